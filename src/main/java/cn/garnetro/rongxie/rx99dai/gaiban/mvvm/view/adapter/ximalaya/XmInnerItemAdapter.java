/*
 * Serves ViewPager pages straight from the given fragment list by index, and the page count is the
 * list size. Pages are never torn down when they leave view.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.ximalaya;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 固定 Fragment 列表的 viewpager adapter
 */
public class XmInnerItemAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments;

    public XmInnerItemAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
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

    // 不销毁 Fragment
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every page as changed, so each notifyDataSetChanged makes the pager
        // look up every position again.
        return POSITION_NONE;
    }
}
