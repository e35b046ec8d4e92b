package com.norlaro.module.discover.view.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages come straight from the caller's list. Changes to that list show up after
 * notifyDataSetChanged.
 */
public class DiscoverInnerItemAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> fragments;

    public DiscoverInnerItemAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * The superclass is only called for fragments no longer in the list, so current fragments
     * stay attached to the FragmentManager.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // pages are kept instead of being destroyed
        if (!fragments.contains(object)) {
            super.destroyItem(container, position, object);
        }
    }

    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page counts as changed on notifyDataSetChanged, so the pager instantiates each
        // position again.
        return POSITION_NONE;
    }


}
