/*
 * Hosts the discover category tabs: initData asks the view model for titles, and
 * initViewObservable turns each emitted title list into one NEW_ITEM DiscoverItemFragment per
 * category, built with its code, shown in a view pager linked to a sliding tab strip. Selecting a
 * tab reports the category name to a third-party hook and uploads a statistics record. The view
 * model's scroll-to-top event makes the current tab's fragment scroll up and auto refresh, and its
 * show and hide events toggle the base loading view.
 */
package com.norlaro.module.discover.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import cn.garnetro.library.mvvmbase.base.BaseFragment;
import cn.garnetro.library.mvvmbase.net.RetrofitClient;
import cn.garnetro.library.mvvmbase.net.pojo.AppStatisticsEntity;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.thirdlib.config.ThirdLibConfig;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.norlaro.module.discover.BR;
import com.norlaro.module.discover.R;
import com.norlaro.module.discover.databinding.DiscoverFragmentInnerBinding;
import com.norlaro.module.discover.databinding.DiscoverFragmentNewBinding;
import com.norlaro.module.discover.model.flag.DiscoverSelectFlag;
import com.norlaro.module.discover.model.pojo.DiscoverNewTitleEntity;
import com.norlaro.module.discover.view.adapter.DiscoverInnerItemAdapter;
import com.norlaro.module.discover.viewmodel.DiscoverNewViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * mvvm 支持ViewModel viewDataBinding
 */
@Route(path = "/discoverf/main")
public class DiscoverNewFragment extends BaseFragment<DiscoverFragmentNewBinding, DiscoverNewViewModel> {
    /**
     * Same literal key that DiscoverItemFragment stores and reads for the category code.
     */
    public static final String DATA_CODE = "data_code";
    public static final String DATA_NAME = "data_name";
    /**
     * Indexed in pager order and rebuilt on every title emission, so pager positions map straight
     * to entries.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.discover_fragment_new;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // 数据接口请求
        viewModel.requestTitles();
    }

    @Override
    public void initViewObservable() {
        /*
          接口里面会触发 tab类型填充
         */
        viewModel.titleBeans.observe(this, new Observer<List<DiscoverNewTitleEntity.TitleBean>>() {
            @Override
            public void onChanged(@Nullable List<DiscoverNewTitleEntity.TitleBean> titleBeans) {
                // A null emission is ignored and the existing tabs stay.
                if (titleBeans == null) {
                    return;
                }
                List<String> titles = new ArrayList<>();
                // Cleared so a new emission replaces the pages rather than adding to them.
                fragments.clear();
                for (DiscoverNewTitleEntity.TitleBean bean : titleBeans) {
                    titles.add(bean.getName());
                    DiscoverItemFragment fragment = DiscoverItemFragment.newInstanceWithCode(DiscoverSelectFlag.NEW_ITEM, bean.getCode(), bean.getName());
                    fragments.add(fragment);
                }
                String[] titleNames = new String[titles.size()];
                titles.toArray(titleNames);
                // The emission can arrive after detach, when the child fragment manager cannot be
                // used; fragments has already been rebuilt by then.
                if (!isAdded()) {
                    return;
                }
                // The cast holds because fragments is created as an ArrayList.
                binding.viewPager.setAdapter(new DiscoverInnerItemAdapter(getChildFragmentManager(), (ArrayList<Fragment>) fragments));
                binding.slidingTabLayout.setViewPager(binding.viewPager, titleNames);
                binding.slidingTabLayout.setCurrentTab(0);
                binding.slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                    @Override
                    public void onTabSelect(int position) {
                        LogUtils.d("onTabSelect :" + position);
                        // 触发标签点击事件
                        if (position > titles.size() - 1) return;
                        ThirdLibConfig.onDiscoverCategoryClick(titles.get(position));
                        // Statistics record carrying the category name and the current user id.
                        AppStatisticsEntity entity = new AppStatisticsEntity("1007",
                                titles.get(position),
                                UserInfoStatusConfig.getUserId(),
                                false);
                        RetrofitClient.getInstance(getContext()).uploadStatistics(entity);
                    }

                    @Override
                    public void onTabReselect(int position) {
                    }
                });
            }
        });

        viewModel.scrollTopRefreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                int currentItem = binding.viewPager.getCurrentItem();
                // Acts only when the pager position has a page; the cast holds because only
                // DiscoverItemFragment instances are added.
                if (!fragments.isEmpty() && fragments.size() - 1 >= currentItem) {
                    ((DiscoverItemFragment) fragments.get(currentItem)).binding.recyclerView.scrollToPosition(0);
                    ((DiscoverItemFragment) fragments.get(currentItem)).binding.refreshLayout.autoRefresh(100, 250, 1f, false);
                }
            }
        });

        viewModel.hideLoadingEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                View view = getLoadingView();
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
        });
        viewModel.showLoadingEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                View view = getLoadingView();
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
