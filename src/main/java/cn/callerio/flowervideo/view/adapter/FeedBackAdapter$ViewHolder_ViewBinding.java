/*
 * Connects a FeedBackAdapter.ViewHolder to the views of one inflated message row by ID, and can
 * later clear those references again through unbind.
 */
package cn.callerio.flowervideo.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.callerio.flowervideo.R;

public class FeedBackAdapter$ViewHolder_ViewBinding implements Unbinder {
    public FeedBackAdapter.ViewHolder target;

    /**
     * Each lookup throws if source has no view with that ID or the view is not of the requested
     * class; the quoted field name goes into that error message.
     */
    public FeedBackAdapter$ViewHolder_ViewBinding(FeedBackAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mDate = Utils.findRequiredViewAsType(source, R.id.message_date, "field 'mDate'", TextView.class);
        target.mUserCover = Utils.findRequiredViewAsType(source, R.id.message_user_cover, "field 'mUserCover'", ImageView.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.message_user_name, "field 'mUserName'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.message_content, "field 'mContent'", TextView.class);
        target.mThumb = Utils.findRequiredViewAsType(source, R.id.message_thumb, "field 'mThumb'", ImageView.class);
    }

    @Override
    public void unbind() {
        FeedBackAdapter.ViewHolder target = this.target;
        // unbind works once: it drops target before nulling the holder's fields, so a second call
        // finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDate = null;
        target.mUserCover = null;
        target.mUserName = null;
        target.mContent = null;
        target.mThumb = null;
    }
}
