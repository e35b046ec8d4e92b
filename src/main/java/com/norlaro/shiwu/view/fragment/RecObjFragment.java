/*
 * Shows one category's list of recognition records, with the category taken from the "flag"
 * argument, and refreshes the first page in response to three RxBus streams. When a deferrable
 * refresh event arrives while the fragment is not visible, pendingRefresh is set instead.
 * setUserVisibleHint then performs that deferred refresh once the page becomes visible to the
 * user. onLazyLoad sets the category and loads page 0, and onDestroy unsubscribes all three
 * streams.
 */
package com.norlaro.shiwu.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cn.garnetro.library.mvvmbase.base.BaseFragment;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norlaro.shiwu.BR;
import com.norlaro.shiwu.R;
import com.norlaro.shiwu.databinding.FragmentRecObjBinding;
import com.norlaro.shiwu.viewmodel.RecObjViewModel;
import com.orhanobut.logger.Logger;

import rx.Subscription;
import rx.functions.Action1;

@Route(path = "/recf/rec_obj")
public class RecObjFragment extends BaseFragment<FragmentRecObjBinding, RecObjViewModel> {

    private String flag;
    /**
     * Records that a refresh was skipped while the fragment was not visible; every path that calls
     * refreshFirstPage clears it first, so a later visibility change does not refresh a second
     * time.
     */
    private boolean pendingRefresh = false;
    private Subscription visibilitySubscription;
    private Subscription tabSwitchSubscription;
    private Subscription refreshSubscription;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_rec_obj;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam(@Nullable Bundle bundle) {
        super.initParam(bundle);
        if (bundle != null) {
            flag = bundle.getString("flag");
        }
    }


    @Override
    public void initViewObservable() {
        viewModel.setItemClickListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (visibilitySubscription != null) {
            visibilitySubscription.unsubscribe();
        }
        if (tabSwitchSubscription != null) {
            tabSwitchSubscription.unsubscribe();
        }
        if (refreshSubscription != null) {
            refreshSubscription.unsubscribe();
        }
    }

    @Override
    public void initData() {
        super.initData();
        subscribeEvents();
    }

    private void subscribeEvents() {
        // Code 40902 refreshes at once when the fragment is visible and otherwise defers through
        // onRefreshEvent; the Integer payload is ignored.
        refreshSubscription = RxBus.getDefault().toObservable(40902, Integer.class)
                .subscribe(integer -> onRefreshEvent(integer));

        // 如果当前Fragment可见，立即刷新
        tabSwitchSubscription = RxBus.getDefault().toObservable(40904, Integer.class)
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer flag) {
                        // Unlike the other two streams, a 40904 event received while the fragment
                        // is not visible is dropped rather than deferred.
                        if (isVisible()) {
                            pendingRefresh = false;
                            viewModel.refreshFirstPage();
                        }
                    }
                });

        // 收到类型为1、2或40906的消息后刷新
        visibilitySubscription = RxBus.getDefault().toObservable(0, Integer.class)
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer flagCheck) {
                        // Any other value on this stream is ignored; for example, a value of 2
                        // arriving while the page is off-screen only sets pendingRefresh.
                        if (flagCheck == 1 ||
                                flagCheck == 2 ||
                                flagCheck == 40906) {
                            // 如果当前Fragment可见，直接刷新；否则标记为待刷新
                            if (isVisible()) {
                                pendingRefresh = false;
                                viewModel.refreshFirstPage();
                            } else {
                                pendingRefresh = true;
                            }
                        }
                    }
                });
    }

    private void onRefreshEvent(Integer integer){
        if (isVisible()) {
            pendingRefresh = false;
            viewModel.refreshFirstPage();
        } else {
            pendingRefresh = true;
        }
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // This depends on initParam having stored flag; a fragment created without arguments
        // passes null as the category.
        viewModel.setCategory(flag);
        viewModel.loadData(0);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * 监听Fragment可见性变化
     * 变为可见时，如果有待刷新的数据，自动刷新
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Logger.d("type "+flag + " 是否可见 = " + isVisibleToUser +"  visiable = "+ isVisible());
        // Only the change to visible with a refresh pending triggers a reload; becoming invisible
        // leaves pendingRefresh as it is.
        if (isVisibleToUser && pendingRefresh) {
            pendingRefresh = false;
            viewModel.refreshFirstPage();
        }
    }
}
