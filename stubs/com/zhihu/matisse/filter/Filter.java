// Stand-in for Matisse (com.zhihu.matisse.filter.Filter): a rule that refuses some picked files.
package com.zhihu.matisse.filter;

import android.content.Context;

import java.util.Set;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

public abstract class Filter {
    protected abstract Set<MimeType> constraintTypes();

    public abstract IncapableCause filter(Context context, Item item);

    /**
     * Compares MIME strings exactly; Matisse checks the item's URI against each type.
     */
    protected boolean needFiltering(Context context, Item item) {
        for (MimeType type : constraintTypes()) {
            if (type.toString().equals(item.mimeType)) return true;
        }
        return false;
    }
}
