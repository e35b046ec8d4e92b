/*
 * Supplies a ViewPager with one WeatherFragment per entry of a caller-owned list, through a
 * state-saving fragment adapter. Page count and items come straight from that list. Because
 * getItemPosition reports every page as gone, calling notifyDataSetChanged after setFragments
 * rebuilds all pages from the new list.
 */
package cn.garnetro.rongxie.rx99dai.adapter.weather;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.garnetro.rongxie.rx99dai.mvvm.view.frag.xin.WeatherFragment;

import java.util.ArrayList;

public class WeatherAdapter extends FragmentStatePagerAdapter {
    private ArrayList<WeatherFragment> fragments;
    private boolean pendingRefresh = false;
    private FragmentManager fragmentManager;

    public WeatherAdapter(FragmentManager fm, ArrayList<WeatherFragment> fragmentList) {
        super(fm);
        this.fragmentManager = fm;
        fragmentManager.getFragments().clear();
        fragments = fragmentList;
    }

    public int getFragmentCount() {
        return fragments.size();
    }

    public void setFragments(ArrayList<WeatherFragment> data) {
        // Keeps the reference without copying, and the pager sees the new count only after
        // notifyDataSetChanged.
        fragments = data;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Pages have no titles.
        return "";
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE for every object makes the pager destroy and recreate all pages
        // on each notifyDataSetChanged, instead of matching fragments to new positions.
        return POSITION_NONE;
    }
}
