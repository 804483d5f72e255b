/*
 * Supplies the avatar, card and share click handlers for one video card.
 */
package cn.callerio.flowervideo.ui.feed.model;

import android.view.View;

import cn.callerio.flowervideo.model.VideoModel;

public interface  VideoCallListener {

    View.OnClickListener avatorListener(VideoModel model);

    View.OnClickListener clickListener(VideoModel model);

    View.OnClickListener shareListener(VideoModel model);
}
