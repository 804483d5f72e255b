package cn.callerio.flowervideo.view.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implementation of {@link FragmentStatePagerAdapter} backed by a list of
 * {@link Fragment} instances.
 * <p>
 * Uses {@link FragmentManager} to commit each page and maintains an in-memory
 * cache of each fragment's saved state (provided a reference to the fragment is
 * no longer in the back stack).
 *
 */
public class SimpleFragmentStatePagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Copied into its own list so remove does not touch the caller's array.
     */
    public final List<Fragment> fragments = new ArrayList();
    public final List<String> titles;

    public SimpleFragmentStatePagerAdapter(FragmentManager fm, Fragment[] fragments) {
        this(fm, fragments, null);
    }

    public SimpleFragmentStatePagerAdapter(FragmentManager fm, Fragment[] fragments, String[] titles) {
        super(fm);
        this.fragments.addAll(Arrays.asList(fragments));
        this.titles = new ArrayList<>();
        if (titles != null) {
            this.titles.addAll(Arrays.asList(titles));
        }
    }

    /**
     * POSITION_NONE makes every page be rebuilt on notifyDataSetChanged, so a removed fragment
     * disappears and the later pages move down.
     */
    @Override
    public int getItemPosition(Object object){
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Once titles are given, each position needs one, or get throws.
        return !titles.isEmpty() ? titles.get(position) : super.getPageTitle(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    public void remove(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        fragments.remove(position);
        // titles may be empty when the adapter was created without them
        if (position < titles.size()) {
            titles.remove(position);
        }
        notifyDataSetChanged();
    }
}
