/*
 * Supplies a tabbed pager with fragments and tab titles from two lists paired by index, with the
 * page count taken from the title list.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.course;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MyViewPagerAdapter extends FragmentPagerAdapter {

    //页卡内容
    private List<Fragment> fragments;

    // Tab提示
    private List<String> titles;

    public MyViewPagerAdapter(FragmentManager fm,
                              List<Fragment> list_fragment,
                              List<String> list_title) {
        super(fm);
        this.fragments = list_fragment;
        this.titles = list_title;
    }

    @Override
    public int getCount() {
        // The count follows the titles, so the fragment list needs at least as many entries, or
        // getItem will fail for the extra positions.
        return titles.size();
    }

    @Override
    public Fragment getItem(int position) {
        return (fragments.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
