/*
 * Hosts a tabbed pager of four record lists, one per category, each filtered by the region code
 * and city level from the intent. Each page is a FootListItemFragment created through the router
 * and given code, city_level and its own type as arguments. The titles array and the fragment list
 * are filled in the same order, so index i of one matches index i of the other.
 */
package com.norlaro.shiwu.view.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norlaro.shiwu.BR;
import com.norlaro.shiwu.R;
import com.norlaro.shiwu.databinding.ActivityFootListBinding;
import com.norlaro.shiwu.view.adapter.ShiwuAdapter;
import com.norlaro.shiwu.view.fragment.FootListItemFragment;
import com.norlaro.shiwu.viewmodel.FootporintViewModel;

import java.util.ArrayList;

@Route(path = "/rec/Foot_list")
public class FootListActivity extends BaseActivity<ActivityFootListBinding, FootporintViewModel> {

    private String code;
    private String cityLevel;
    private String[] tabTitles;
    private ArrayList<Fragment> fragments;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_foot_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        code = getIntent().getStringExtra("code");
        cityLevel = getIntent().getStringExtra("city_level");

        // Titles and type strings are the same four words; keep both sequences in step when adding
        // or reordering a category.
        fragments = new ArrayList<>();
        tabTitles = new String[]{"植物", "动物", "果蔬", "菜品"};
        fragments.add(createItemFragment("植物", code, cityLevel));
        fragments.add(createItemFragment("动物", code, cityLevel));
        fragments.add(createItemFragment("果蔬", code, cityLevel));
        fragments.add(createItemFragment("菜品", code, cityLevel));

        binding.viewPager.setAdapter(new ShiwuAdapter(getSupportFragmentManager(), fragments));
        // The limit equals the page count of 4, so every page stays alive once created and is not
        // rebuilt when the user swipes back to it.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.slidingTabLayout.setViewPager(binding.viewPager, tabTitles);
    }

    public FootListItemFragment createItemFragment(String type, String code, String cityLevel) {
        // The cast relies on this router path resolving to a FootListItemFragment.
        FootListItemFragment footListItemFragment = (FootListItemFragment) RouterManager.getInstance().createFragment("/recf/rec_foot_item");

        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        bundle.putString("city_level", cityLevel);
        bundle.putString("type", type);
        footListItemFragment.setArguments(bundle);

        return footListItemFragment;
    }
}
