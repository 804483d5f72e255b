package cn.callerio.flowervideo.view.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain RecyclerView holder for rows whose fields the subclass binds itself.
 */
public class QuickViewHolder extends RecyclerView.ViewHolder {
    public QuickViewHolder(View itemView) {
        super(itemView);
    }
}
