/*
 * Builds the home screen: a title bar pushed below the status bar, and a ViewPager of four
 * RecObjFragment tabs, one per category title. Each tab is created through the router with its
 * title as the "flag" argument. initData lays out the title bar, builds the pages and tab strip,
 * then subscribes to bus messages carrying a bind_num string; any value other than "0" opens the
 * view model's bind dialog. getCurrentTabIndex reports the selected page to other callers.
 */
package com.norlaro.shiwu.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.garnetro.library.mvvmbase.base.BaseFragment;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norlaro.shiwu.BR;
import com.norlaro.shiwu.R;
import com.norlaro.shiwu.databinding.FragmentRecObjHomeBinding;
import com.norlaro.shiwu.view.adapter.ShiwuAdapter;
import com.norlaro.shiwu.viewmodel.HomeFragmentViewModel;

import java.lang.reflect.Field;
import java.util.ArrayList;

import rx.Subscription;
import rx.functions.Action1;

@Route(path = "/recf/PagerHome")
public class RecObjHomeFragment extends BaseFragment<FragmentRecObjHomeBinding, HomeFragmentViewModel> {

    private ArrayList<Fragment> fragments;
    private String[] titles;

    private RecObjFragment createChildFragment(String mFlag) {
        RecObjFragment fragment = (RecObjFragment) RouterManager.getInstance().createFragment("/recf/rec_obj");
        Bundle bundle = new Bundle();
        bundle.putString("flag", mFlag);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reads the system status_bar_height dimension id by reflection on the internal R$dimen class
     * and converts it to pixels. If any step throws, it falls back to 20 dp rounded up; for
     * example, density 2.75 gives ceil(55.0) = 55 px.
     */
    private int getStatusBarHeight() {
        int statusBarHeight = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(o).toString());
            statusBarHeight = getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
            statusBarHeight = (int) Math.ceil(20 * getResources().getDisplayMetrics().density);
        }
        return statusBarHeight;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_rec_obj_home;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
    Subscription bindNumSubscription;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bindNumSubscription != null) {
            bindNumSubscription.unsubscribe();
        }
    }

    @Override
    public void initData() {

        // The title bar keeps a fixed 45 dp height and gets a top margin equal to the status bar
        // height, so its content starts below the status bar.
        int statusBarHeight = getStatusBarHeight();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                DensityUtils.dip2px(getActivity(), 45));
        params.topMargin = statusBarHeight;
        binding.titleBar.rlTitlebar.setLayoutParams(params);
        binding.titleBar.ivBack.setVisibility(View.GONE);
        binding.titleBar.tvTitlebarTitle.setTextSize(18);

        fragments = new ArrayList<>();
        titles = new String[]{"植物", "动物", "果蔬", "菜品"};
        fragments.add(createChildFragment("植物"));
        fragments.add(createChildFragment("动物"));
        fragments.add(createChildFragment("果蔬"));
        fragments.add(createChildFragment("菜品"));
        binding.viewPager.setAdapter(new ShiwuAdapter(getChildFragmentManager(), fragments));
        // With the limit equal to the page count, all four tabs stay attached, so each
        // RecObjFragment keeps its bus subscriptions while off-screen and can defer refreshes
        // instead of missing them.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.slidingTabLayout.setViewPager(binding.viewPager, titles);

        subscribeBindNum();

    }

    private void subscribeBindNum() {
        bindNumSubscription = RxBus.getDefault().toObservable(3, String.class)
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String bind_num) {
                        // A null value and "0" both leave the dialog closed; any other value, such
                        // as "2", is passed on to showBindDialog.
                        if (bind_num == null) return;
                        if (!bind_num.equals("0")) {
                            viewModel.showBindDialog(bind_num);
                        }
                    }
                });
    }

    /**
     * 获取当前tab位置
     *
     * @return tab位置 0-植物, 1-动物, 2-果蔬, 3-菜品
     */
    public int getCurrentTabIndex() {
        // Before the binding exists this returns 0, which is also the first tab's index.
        if (binding != null && binding.viewPager != null) {
            return binding.viewPager.getCurrentItem();
        }
        return 0;
    }
}
