package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.fragment.ximalaya.search;

import android.util.TypedValue;

import androidx.fragment.app.Fragment;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.FragmentXmSearchListBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果fragment
 */
public class XmSearchListFragment extends BaseBindingFragment<FragmentXmSearchListBinding> {
    private List<Fragment> fragments;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        initPager();
    }

    private void initPager() {
        fragments = new ArrayList<>();
        // Converts a 2dp page margin to pixels for the current screen density.
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        binding.viewPager.setPageMargin(width);
        // The fragments are added in the same order as the tab titles: index 0 is albums (type 0)
        // and index 1 is tracks (type 1).
        XmSearchContentFragment xmSearchContentFragment1 = XmSearchContentFragment.newInstance(0);
        XmSearchContentFragment xmSearchContentFragment2 = XmSearchContentFragment.newInstance(1);
        fragments.add(xmSearchContentFragment1);
        fragments.add(xmSearchContentFragment2);
        // The cast works because fragments is created as an ArrayList just above.
        binding.tabLayout.setViewPager(binding.viewPager, new String[]{"专辑", "声音"}, getActivity(), (ArrayList<Fragment>) fragments);
        binding.tabLayout.setCurrentTab(0);
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xm_search_list;
    }

    /**
     * Passes the word to both result tabs, so each one searches the same word. fragments is null
     * until initData runs, so calling this earlier throws.
     */
    public void setSearchWord(String str) {
        for (int i = 0; i < fragments.size(); i++) {
            XmSearchContentFragment fragment = (XmSearchContentFragment) fragments.get(i);
            fragment.setSearchWord(str);
        }
    }
}
