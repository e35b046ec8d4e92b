/*
 * Shows the user's photo orders with pull-to-refresh. initData styles the title bar, loads orders
 * through the view model and observes its UI events: code 1 shows the list, code 2 shows the empty
 * text, and both end the refresh spinner. Pulling down, or an RxBus message with code 3501 or
 * 3502, reloads the orders; the bus subscription is kept in a field and cancelled in onDestroy.
 */
package cn.garnetro.module.identification.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.garnetro.library.mvvmbase.base.BaseFragment;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.module.identification.BR;
import cn.garnetro.module.identification.R;
import cn.garnetro.module.identification.databinding.IdphotoFragmentMineBinding;
import cn.garnetro.module.identification.viewmodel.IdPhotoMineFragmentViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import rx.Subscription;

@Route(path = "/idphotof/mine")
public class IdPhotoMineFragment extends BaseFragment<IdphotoFragmentMineBinding, IdPhotoMineFragmentViewModel> {
    /**
     * Held so onDestroy can unsubscribe; stays null until subscribeBus runs from initData.
     */
    private Subscription subscription;
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.idphoto_fragment_mine;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //将订阅者取消订阅
        if (null != subscription) {
            // Without this the bus would keep invoking handleBusMessage and the view model after
            // the fragment is destroyed.
            subscription.unsubscribe();
        }
    }

    @Override
    public void initData() {
        binding.titleBar.rlTitlebar.setPadding(0, DensityUtils.dp2px(getContext(), 22), 0, 0);
        binding.titleBar.ivBack.setVisibility(View.GONE);
        binding.titleBar.tvTitlebarTitle.setText("我的照片");
        viewModel.loadOrders("");
        viewModel.setItemClickListener();
        // Every event is cast to RxBusBaseMessage without a check; codes other than 1 and 2 change
        // nothing, so a running refresh keeps spinning.
        viewModel.getUiEvent().observe(IdPhotoMineFragment.this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                RxBusBaseMessage baseMessage = (RxBusBaseMessage) o;
                // 1：显示列表，2：显示空页面
                switch (baseMessage.getCode()) {
                    case 1:
                        binding.recycler.setVisibility(View.VISIBLE);
                        binding.emptyTextView.setVisibility(View.GONE);
                        binding.refreshLayout.finishRefresh();
                        break;
                    case 2:
                        binding.recycler.setVisibility(View.GONE);
                        binding.emptyTextView.setVisibility(View.VISIBLE);
                        binding.refreshLayout.finishRefresh();
                        break;
                }


            }
        });
        subscribeBus();
        // Only pull-to-refresh is used, and each refresh repeats the same load with an empty
        // argument as the first load.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                viewModel.loadOrders("");
            }
        });

    }

    /**
     * 通过订阅的方式监听RxBus事件
     */
    private void subscribeBus() {
        //订阅
        subscription = RxBus.getDefault().toObservable(0, RxBusBaseMessage.class)
                .subscribe((message) -> handleBusMessage(message));
    }

    /**
     * 通过订阅的方式处理事件，收到刷新通知时重新加载照片列表
     *
     * @param message
     */
    private void handleBusMessage(RxBusBaseMessage message) {
        // Both codes log the message's object and reload the list; every other code is ignored.
        switch (message.getCode()) {
            case 3501:
            case 3502:
                Logger.d("userid = " + message.getObject().toString());
                viewModel.loadOrders("");
                break;
            default:
                break;
        }
    }
}
