/*
 * Declares the views and bindable values of the publish-rank item layout, leaving the actual
 * binding to a subclass. It also binds an existing view to that layout: bind passes the default
 * component from DataBindingUtil to bindDeprecated, which asks ViewDataBinding to bind the view as
 * item_publish_rank and casts the result.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.model.PublishRankModel;
import cn.callerio.flowervideo.view.CircleImageView;

public abstract class PublishRankBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatarView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView coverView;

    @Bindable
    public PublishRankModel publishRank;
    @Bindable
    public View.OnClickListener clickListener;

    /**
     * Arguments arrive as avatar, cover, title, an order unlike the field declarations, and each
     * is assigned by name.
     */
    public PublishRankBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView avatarView, ImageView coverView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.coverView = coverView;
        this.titleView = titleView;
    }

    @NonNull
    @Deprecated
    public static PublishRankBinding bindDeprecated(@NonNull View view,
            @Nullable Object component) {
        return (PublishRankBinding)ViewDataBinding.bind(component, view,
                R.layout.item_publish_rank);
    }
    @NonNull
    public static PublishRankBinding bind(@NonNull View view) {
        return bindDeprecated(view, DataBindingUtil.getDefaultComponent());
    }

}
