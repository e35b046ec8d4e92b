/*
 * Serves a fixed list of fragments to a pager by position, with the page count equal to the list
 * size.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.jizhang;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class KeepAnAccountFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public KeepAnAccountFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments=fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // The list must hold a fragment for every position below getCount.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
