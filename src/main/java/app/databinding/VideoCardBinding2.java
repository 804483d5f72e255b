/*
 * Declares the binding for the binding_home_item video card. It has five bindable inputs: a video,
 * a visibility flag and three listeners, one each for the item, the avatar and follow. Each input
 * has an abstract setter that a concrete subclass supplies. The avatar, title, count and name
 * views are kept as fields. Static bind and inflate methods obtain the binding, either from an
 * inflated view or by inflating the layout, and the shorter overloads fill in the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.model.VideoModel;
import cn.callerio.flowervideo.view.CircleImageView;

public abstract class VideoCardBinding2 extends ViewDataBinding {
    @Bindable
    public VideoModel mVideo;
    @Bindable
    public Boolean mVisible;
    @Bindable
    public View.OnClickListener mItemClickListener;
    @Bindable
    public View.OnClickListener mAvatarClickListener;
    @Bindable
    public View.OnClickListener mFollowClickListener;
    public final CircleImageView avatarView;
    public final TextView titleView;
    public final TextView countView;
    public final TextView nameView;
    /**
     * Of the eight views passed in, only the avatar, title, count and name views are kept as
     * fields in this class.
     */
    public VideoCardBinding2(Object arg0, View arg1, int arg2,
        CardView itemView2,
        Group followGroup,
        CircleImageView avatarView,
        ImageView coverView,
        ImageView followView,
        TextView titleView,
        TextView countView,
        TextView nameView) {
            super(arg0, arg1, arg2);
        this.avatarView = avatarView;
        this.titleView = titleView;
        this.countView = countView;
        this.nameView = nameView;
    }
    @Deprecated
    public static VideoCardBinding2 bind(View view, Object component) {
        // The cast relies on views inflated from binding_home_item producing this binding type.
        return (VideoCardBinding2) ViewDataBinding.bind(component, view, R.layout.binding_home_item);
    }
    public static VideoCardBinding2 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static VideoCardBinding2 inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Delegates to the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VideoCardBinding2 inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // inflateInternal inflates binding_home_item with root as the parent, attaches it only
        // when attachToRoot is true, and returns its binding.
        return (VideoCardBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.binding_home_item, root, attachToRoot, component);
    }
    /**
     * A concrete subclass implements these setters for the five bindable fields declared above.
     */
    public abstract void setItemClickListener(View.OnClickListener itemClickListener);
    public abstract void setAvatarClickListener(View.OnClickListener avatarClickListener);
    public abstract void setVideo(VideoModel video);
    public abstract void setVisible(Boolean visible);
    public abstract void setFollowClickListener(View.OnClickListener followClickListener);
}
