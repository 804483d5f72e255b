/*
 * Pages through a list of channels, creating one HomeNormalItemFragment for each ChannelItem id
 * when that page is needed. The list is changed in place by the swap, add and remove methods, and
 * each of them calls notifyDataSetChanged so the pager rebuilds its pages. notifyDataByPosition
 * passes an operation code and extras to the fragment already created for a position.
 */
package cn.callerio.flowervideo.view.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.flowervideo.listener.OperatListener;
import cn.callerio.flowervideo.model.ChannelItem;
import cn.callerio.flowervideo.ui.feed.HomeNormalItemFragment;

import app.util.LogUtils;

import java.util.List;

public class HomeSimpleFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    public static final String TAG = "HomeSimpleFragmentStatePagerAdapter";

    /**
     * Holds the caller's list itself, so outside changes to it must also be followed by
     * notifyDataSetChanged.
     */
    public final List<ChannelItem> items;

    public HomeSimpleFragmentStatePagerAdapter(FragmentManager fm, List<ChannelItem> items) {
        super(fm);
        this.items = items;
    }

    @Override
    public Fragment getItem(int position) {
        ChannelItem item = items.get(position);
        LogUtils.getLogger(TAG).i("getItem: %s %s", item.name, item.id);
        return HomeNormalItemFragment.Companion.instance(item.id, null);
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting POSITION_NONE for every page makes the pager drop and recreate all pages on
        // each notifyDataSetChanged, so no stale fragment is kept.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public void setOnScrollListener(RecyclerView.OnScrollListener listener) {
    }

    public void swapItem(int fromPosition, int toPosition) {
        // The inner set puts the from item at toPosition and returns the old item there, which the
        // outer set stores at fromPosition: [A, B, C] with 0 and 2 becomes [C, B, A].
        items.set(fromPosition, items.set(toPosition, items.get(fromPosition)));
        notifyDataSetChanged();
    }

    public void swapFragments(List<ChannelItem> items) {
        if (null == items) return;
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void addFragments(List<ChannelItem> items) {
        if (null == items) return;
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        items.remove(position);
        notifyDataSetChanged();
    }

    public void addItem(ChannelItem item) {
        items.add(item);
        notifyDataSetChanged();
    }

    public void addItem(int position, ChannelItem item) {
        items.add(position, item);
        notifyDataSetChanged();
    }

    public void removeItems(int begin) {
        try {
            // Cuts the list down to its first begin items: size 5 with begin 2 removes index 2
            // three times.
            while (begin < items.size()) {
                items.remove(begin);
            }
            notifyDataSetChanged();
        } catch (Exception ignored) {
        }
    }

    public void notifyDataByPosition(int position, int which, Bundle extras) {
        // Only reaches fragments the superclass has stored in mFragments, and only those that
        // implement OperatListener.
        if (position < mFragments.size()) {
            Fragment fragment = mFragments.get(position);

            if (fragment instanceof OperatListener) {
                ((OperatListener) fragment).onOperate(which, extras);
            }
        }
    }
}
