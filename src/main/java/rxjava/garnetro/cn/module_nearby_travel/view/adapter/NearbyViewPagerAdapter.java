/*
 * Serves a list of fragments to a ViewPager by index, reports every page as changed so a data
 * refresh rebuilds them, and keeps fragments attached when their pages leave view.
 */
package rxjava.garnetro.cn.module_nearby_travel.view.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.garnetro.library.mvvmbase.base.BaseFragment;

import java.util.ArrayList;

public class NearbyViewPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<BaseFragment> fragments;

    public NearbyViewPagerAdapter(FragmentManager fm, ArrayList<BaseFragment> fragments) {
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
     * Returning POSITION_NONE makes notifyDataSetChanged treat each current page as removed, so
     * changes to the fragment list show up.
     */
    @Override
    public int getItemPosition(Object object) {
        //防止FragmentPagerAdapter的数据不会刷新的现象
        return POSITION_NONE;
    }

    /**
     * Because super is not called, the fragment is never detached when its page scrolls away.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        //页面不销毁
    }
}
