/*
 * Serves a fixed list of fragments to a ViewPager by index. It keeps their pages alive and makes
 * the pager refresh all pages when the data changes.
 */
package com.norlaro.shiwu.view.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class ShiwuAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments;

    public ShiwuAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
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
     * Leaving this empty keeps each fragment attached when it leaves the pager's range, so it is
     * not detached or rebuilt.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // 不销毁页面
    }

    /**
     * Returning POSITION_NONE for every object makes notifyDataSetChanged treat all pages as
     * changed, so the pager asks for them again.
     */
    @Override
    public int getItemPosition(Object object) {
        //这里一定要设置为POSITION_NONE
        //表示页卡内容会被刷新
        return POSITION_NONE;
    }
}
