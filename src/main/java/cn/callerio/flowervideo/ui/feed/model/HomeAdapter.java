/*
 * Backs a RecyclerView feed of VideoModel items that loads more as the user scrolls. A null entry
 * in the shared list stands for a loading row, so the view type, holder creation and binding all
 * branch on null. addProgress appends that null before a page loads, and removeProgress drops it
 * afterwards. The addAll variants append or insert fetched items and send RecyclerView change
 * notifications. Real items are bound through VideoViewHolder with the listener given at
 * construction.
 */
package cn.callerio.flowervideo.ui.feed.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.VideoCardBinding2;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.model.VideoModel;

import java.util.List;

/**
 * 上拉加载 适配器
 */

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the caller's list by reference, so the caller and the adapter see the same additions
     * and removals.
     */
    public List<VideoModel> movieList;

    public VideoCallListener callListener;

    public HomeAdapter(List<VideoModel> movieList, VideoCallListener callListener) {
        this.movieList = movieList;
        this.callListener = callListener;
    }


    public final int VIEW_ITEM = 1;
    public final int VIEW_PROG = 0;

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(View v) {
            super(v);
        }
    }

    public int getCount() {
        return movieList.size();
    }

    public VideoModel getItem(int index) {
        return movieList.get(index);
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list.
        return movieList != null ? movieList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry gives the progress view type 0; any other entry gives 1.
        return movieList.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_ITEM) {
            VideoCardBinding2 binding = VideoCardBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new VideoViewHolder(binding);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress, parent, false);
            return new ProgressViewHolder(v);
        }
    }

    public List<VideoModel> getMovieList() {
        return movieList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        // Progress rows have nothing to bind, so only non-null items are cast to VideoViewHolder.
        VideoModel item = movieList.get(pos);
        if (item != null) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            videoViewHolder.bind(item, callListener);
        }
    }

    public void addAll(List<VideoModel> mcList) {
        // The start is the old size: with 10 existing items and 5 new ones, the notification
        // covers positions 10 to 14.
        int start = movieList.size();
        movieList.addAll(mcList);
        notifyItemRangeInserted(start, mcList.size());
    }

    public void addAll(int start, List<VideoModel> mcList) {
        movieList.addAll(start, mcList);
        // Inserting in the middle shifts every later position, and a full refresh is sent here
        // instead of a ranged one.
        notifyDataSetChanged();
    }

    public void addProgress() {
        movieList.add(null);
        notifyItemInserted(movieList.size() - 1);
    }

    /**
     * Expects the last entry to be the null placeholder from addProgress, because it removes
     * whatever entry is last.
     */
    public void removeProgress() {
        int postion = movieList.size();
        movieList.remove(postion - 1);
        notifyItemRemoved(postion - 1);
    }
    public void clear() {
        movieList.clear();
        notifyDataSetChanged();
    }

}
