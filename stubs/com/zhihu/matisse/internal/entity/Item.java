// Stand-in for Matisse (com.zhihu.matisse.internal.entity.Item): one picked media file.
package com.zhihu.matisse.internal.entity;

import android.net.Uri;

/**
 * Not Parcelable, unlike Matisse's Item.
 */
public class Item {
    public final Uri uri;
    public final String mimeType;
    public final long size;
    public final long duration;

    public Item(Uri uri, String mimeType, long size, long duration) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.size = size;
        this.duration = duration;
    }
}
