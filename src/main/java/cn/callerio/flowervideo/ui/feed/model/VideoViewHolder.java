/*
 * Binds one VideoModel to a data-bound video card, decides whether its animated element is
 * visible, and wires the click handlers from a VideoCallListener.
 */
package cn.callerio.flowervideo.ui.feed.model;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.VideoCardBinding2;

import cn.callerio.flowervideo.app.MyApp;
import cn.callerio.flowervideo.model.VideoModel;
import cn.callerio.flowervideo.network.SplashIniHelper;

public class VideoViewHolder extends RecyclerView.ViewHolder {
    public VideoCardBinding2 binding;

    public VideoViewHolder(VideoCardBinding2 itemView) {
        super(itemView.getRoot());
        binding=itemView;
    }

    public void bind(VideoModel model, VideoCallListener listener) {
        if(!MyApp.isChecking()){
            // A value of -1 means the choice is not made yet. The first bind stores 1 or 0 on the
            // model, so later rebinds of the same item keep that choice.
            if(model.isAniamtion==-1){
                model.isAniamtion=SplashIniHelper.isAnimation()?1:0;
            }
            binding.setVisible(model.isAniamtion==1);
        }else{
            binding.setVisible(false);
        }

        binding.setVideo(model);
        if(listener!=null){
            binding.setAvatarClickListener(listener.avatorListener(model));
            binding.setItemClickListener(listener.clickListener(model));
            // The share handler is bound to the card's follow click.
            binding.setFollowClickListener(listener.shareListener(model));
        }
        // Applies the new values now instead of on the next frame, so a recycled card does not
        // briefly show the previous item.
        binding.executePendingBindings();

    }



}
