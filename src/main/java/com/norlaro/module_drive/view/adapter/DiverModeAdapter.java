/*
 * Supplies a fragment pager with a fixed list of fragments and optional titles, where position n
 * maps to fragments.get(n) and, when titles exist, to titles.get(n).
 */
package com.norlaro.module_drive.view.adapter;

import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 行车界面 - 模式适配器
 */
public class DiverModeAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;

    public DiverModeAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;

    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Does not call the base implementation, so a fragment that leaves the pager's range is not
     * detached here.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // do nothing.
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A null title list gives every page an empty title. A non-null list needs an entry for
        // each fragment position, or get throws.
        if(titles==null) return "";
        return titles.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged, so it
        // asks getItem again for each position.
        return POSITION_NONE;
    }
}
