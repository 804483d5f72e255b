/*
 * Pager adapter over a fixed array of fragments, with optional titles. Besides the standard page
 * callbacks, it forwards an integer and a Bundle to the fragments that implement OperatListener.
 * notifyData sends them to all such fragments, and notifyDataByPosition sends them to one fragment
 * by index.
 */
package cn.callerio.flowervideo.view.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.callerio.flowervideo.listener.OperatListener;

/**
 * 适用于固定数量的视图的 FragmentPagerAdapter，并提供了通知 PagerAdapter 更新到数据改变的功能。
 */
public class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * This array supplies the page count and the pages. Passing null makes getCount throw.
     */
    public Fragment[] fragments = null;
    public String[] titles;

    public SimpleFragmentPagerAdapter(FragmentManager fm, Fragment[] fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public SimpleFragmentPagerAdapter(FragmentManager fm, Fragment[] fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // The page count is the array length, so changing the pages means replacing the array.
        return fragments.length;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are optional. When titles is null or shorter than the page count, the base
        // adapter's title is returned, and any exception falls through to an empty string. For
        // example, position -1 makes the array access throw, and the result is "".
        try {
            if (titles != null && position < titles.length) {
                return titles[position];
            }
            return super.getPageTitle(position);
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * 通知所有的当前衍生的 Fragment 中携带 onOperate Listener 的 {@link Fragment}，
     * 将参数用 onOperate 传递
     */
    public void notifyData(int position, Bundle bundle) {
        // Fragments are called in array order. The position argument is passed as onOperate's
        // first parameter, unlike notifyDataByPosition, which passes message there.
        for (int i = 0, len = fragments.length; i < len; i++) {
            if (fragments[i] instanceof OperatListener) {
                ((OperatListener) fragments[i]).onOperate(position, bundle);
            }
        }
    }

    /**
     * 通过 position 通知 {@link Fragment}，将参数用 onOperate 传递
     */
    public void notifyDataByPosition(int position, int message, Bundle bundle) {
        // Out-of-range positions are ignored, whether negative or at least the array length.
        if (position < 0) return;
        if (position < fragments.length) {
            if (fragments[position] instanceof OperatListener) {
                ((OperatListener) fragments[position]).onOperate(message, bundle);
            }
        }
    }
}
