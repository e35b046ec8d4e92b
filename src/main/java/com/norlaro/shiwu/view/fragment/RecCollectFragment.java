/*
 * Hosts four collection tabs in a ViewPager. Each tab is a FragmentCollectItem built through the
 * router with one of four category titles and the flag this fragment received. initParam reads
 * "flag" from the arguments. initData builds the pages, installs them through ShiwuAdapter and
 * binds the tab strip to the same titles, so the title array and the page list must stay in the
 * same order.
 */
package com.norlaro.shiwu.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.garnetro.library.mvvmbase.base.BaseFragment;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norlaro.shiwu.BR;
import com.norlaro.shiwu.R;
import com.norlaro.shiwu.databinding.FragmentRecCollectBinding;
import com.norlaro.shiwu.view.adapter.ShiwuAdapter;
import com.norlaro.shiwu.viewmodel.UserCollectionViewModel;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

@Route(path = "/recf/rec_collect")
public class RecCollectFragment extends BaseFragment<FragmentRecCollectBinding, UserCollectionViewModel> {
    private String[] titles;
    private ArrayList<Fragment> fragments;
    private String collectFlag;

    /**
     * Creates the child by route path and casts it, so "/recf/collect_item" must resolve to
     * FragmentCollectItem; the "flag" and "type" keys set here are the ones
     * FragmentCollectItem.initParam reads.
     */
    private FragmentCollectItem createCollectItem(String mType, String mFlag) {
        FragmentCollectItem fragment = (FragmentCollectItem) RouterManager.getInstance().createFragment(
                "/recf/collect_item");
            Bundle bundle = new Bundle();
            bundle.putString("flag", mFlag);
            bundle.putString("type", mType);
            fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_rec_collect;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam(@Nullable Bundle bundle) {
        super.initParam(bundle);
        if(bundle!=null){
            collectFlag = bundle.getString("flag");

        }
    }

    @Override
    public void initData() {
        super.initData();
        Logger.d("flag = " + collectFlag);
        fragments = new ArrayList<>();
        titles = new String[]{"植物", "动物", "果蔬", "菜品"};
        fragments.add(createCollectItem("植物",collectFlag));
        fragments.add(createCollectItem("动物",collectFlag));
        fragments.add(createCollectItem("果蔬",collectFlag));
        fragments.add(createCollectItem("菜品",collectFlag));
        binding.viewPager.setAdapter(new ShiwuAdapter(getChildFragmentManager(), fragments));
        // The limit equals the page count, here 4, so none of the four pages is torn down when the
        // user switches tabs.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.slidingTabLayout.setViewPager(binding.viewPager, titles);
    }
}
