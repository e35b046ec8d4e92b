/*
 * Loads the exchange list from IntegralModel into a RewarAdapter and turns taps on an item's
 * tv_huanqu child view into a dialog that collects a name and phone, then submits the exchange for
 * that item. The constructor creates the adapter before initModel. setItemClickListener must be
 * called once to wire the taps, and setMimeHuafei forwards a string straight into the adapter.
 */
package cn.garnetro.module.module_integral.mvvm.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.module.module_integral.R;
import cn.garnetro.module.module_integral.mvvm.model.IntegralModel;
import cn.garnetro.module.module_integral.mvvm.model.entity.ExchangeEntity;
import cn.garnetro.module.module_integral.mvvm.view.adapter.RewarAdapter;
import cn.garnetro.module.module_integral.mvvm.view.widget.DialogUtils;

import rx.Subscriber;

public class HuanQuViewModel extends BaseViewModel<IntegralModel> {

    /**
     * Shared with the view. loadExchanges replaces its data, and the click handler reads the
     * tapped entry back out of it by position.
     */
    public RewarAdapter adapter;

    public HuanQuViewModel(@NonNull Application application) {
        super(application);
        adapter = new RewarAdapter();
        initModel();
    }

    /**
     * Only a result of "suc" replaces the adapter's list. Any other result shows the server
     * message and leaves the list unchanged. An error only hides the loading indicator.
     */
    public void loadExchanges() {
        model.getExchangeList()
                .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<BaseEntity<ExchangeEntity>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading();
                    }

                    @Override
                    public void onCompleted() {
                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                    }

                    @Override
                    public void onNext(BaseEntity<ExchangeEntity> entity) {
                        if (entity.getResult().equals("suc")) {
                            adapter.setNewInstance(entity.getList());
                        } else {
                            ToastUtils.showToast(entity.getMsg());
                        }
                    }
                });
    }

    //设置奖品项目点击事件
    public void setItemClickListener() {
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the tv_huanqu child view reacts. Taps on any other child view of the item do
            // nothing.
            if (view.getId() == R.id.tv_huanqu) {
                DialogUtils.showReceiveRewardDialog(getContext(), new DialogUtils.OnApplyInformation() {
                    @Override
                    public void onApply(String name, String phone) {
                        // The lambda parameter named adapter shadows the field, so the field is
                        // reached through HuanQuViewModel.this. The entry is looked up when the
                        // dialog is confirmed, not when it was opened, so position indexes
                        // whatever list the adapter holds at that moment.
                        String jf_dh_id = HuanQuViewModel.this.adapter.getData().get(position).getJf_dh_id();
                        model.submitExchange(jf_dh_id, name, phone);
                    }
                });
            }
        });
    }

    /**
     * The string is passed unchanged to the adapter's setType.
     */
    public void setMimeHuafei(String jine){
        adapter.setType(jine);
    }
}
