/*
 * Shows the current user's order list fetched from WeiZhangViewModel. initData gets the view
 * models and takes the user id from UserInfoViewModel.getRegion(). A pull-down on the refresh
 * layout calls loadData, which subscribes to getOrderList. On a "suc" status with at least one
 * order, loadData installs a fresh vertical list adapter; any other status, an empty list or an
 * error shows the empty text instead. The back icon closes the activity.
 */
package cn.garnetro.rongxie.rx99dai.activity.gongju.chaweizhang;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.adapter.car.MyOrderItemAdapter;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityMyOrderBinding;
import cn.garnetro.rongxie.rx99dai.entity.car.MyOrderListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.WeiZhangViewModel;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import rx.Subscriber;

/**
 * 类说明：我的订单列表
 */
public class MyOrderActivity extends BaseBindingActivity<ActivityMyOrderBinding> {
    private static final int PAGE_SIZE = 1;
    //订单列表
    private List<MyOrderListEntity.ListBean> orderList;
    private MyOrderItemAdapter orderAdapter;
    private WeiZhangViewModel weiZhangViewModel;
    private String pendingUserId;
    private String userId; //userId
    private UserInfoViewModel userInfoViewModel; //UserViewModel
    private String pendingOrderId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initData() {
        weiZhangViewModel = ViewModelProviders.of(this).get(WeiZhangViewModel.class);
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        // The value sent as the user id with every order request comes from getRegion(); loadData
        // relies on this field and on weiZhangViewModel being set here first.
        userId = userInfoViewModel.getRegion();
        binding.titleBar.titleText.setText("我的订单");
    }

    @Override
    protected void initListener() {
        // Each pull-down reloads the whole list through loadData.
        binding.refreshLayout.setOnRefreshListener(layout -> onRefresh(layout));

        RxViewUtils.setOnClick(binding.titleBar.backIcon, view -> onBackClick(view));
    }

    /**
     * 下拉加载
     *
     * @param refreshLayout
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        loadData();
    }

    /**
     * 点击返回
     */
    private void onBackClick(View view) {
        closeActivity();
    }

    /**
     * 加载订单列表的
     */
    @Override
    protected void loadData() {
        // The subscriber drives both the loading dialog and the refresh spinner: onStart shows the
        // dialog, while both onCompleted and onError hide it and finish the refresh so the
        // pull-down indicator does not stay open.
        weiZhangViewModel.getOrderList(userId).subscribe(new Subscriber<MyOrderListEntity>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoading("加载中");
            }

            @Override
            public void onCompleted() {
                hideLoading();
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                binding.emptyText.setVisibility(View.VISIBLE);
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onNext(MyOrderListEntity bean) {
                String status = bean.getStatus();
                // Only the "suc" status fills the list; any other status value falls to the
                // default branch and shows the empty text.
                switch (status) {
                    case "suc":
                        orderList = bean.getList();
                        if (orderList.size() > 0) {
                            // A new layout manager and adapter are created on every successful
                            // load, so a refresh swaps in a new adapter over the new list instead
                            // of updating the old one.
                            binding.recyclerOrders.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                            orderAdapter = new MyOrderItemAdapter(context, R.layout.item_che_wei_zhang_my_order, orderList);
                            binding.recyclerOrders.setAdapter(orderAdapter);
                            binding.refreshLayout.setVisibility(View.VISIBLE);
                        } else {
                            binding.emptyText.setVisibility(View.VISIBLE);
                        }
                        break;
                    default:
                        binding.emptyText.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }
}
