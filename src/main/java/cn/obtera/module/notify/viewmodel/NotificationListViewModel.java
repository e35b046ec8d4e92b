package cn.obtera.module.notify.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.widget.mdui.SwipeMenuLayout;
import cn.garnetro.thirdlib.config.ThirdLibConfig;
import cn.garnetro.thirdlib.dao.GPushPayloadBean;
import cn.obtera.module.notify.R;
import cn.obtera.module.notify.model.NotificationMessageModel;
import cn.obtera.module.notify.model.NotifyCode;
import cn.obtera.module.notify.view.adapter.NotificationListAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class NotificationListViewModel extends BaseViewModel<NotificationMessageModel> {
    
    public ObservableInt emptyVisibility = new ObservableInt(View.GONE);
    public NotificationListAdapter adapter = new NotificationListAdapter();
    
    public NotificationListViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }
    
    // Mark all unread items as read
    public void markAllAsRead() {
        Observable.just(adapter.getData())
                .doOnNext(data -> {
                    for (int i = 0; i < data.size(); i++) {
                        GPushPayloadBean datum = data.get(i);
                        if (datum.getIsclick().equals("0")) {
                            datum.setIsclick("1");
                            datum.save();
                        }
                    }
                })
                .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applyIoToMainSchedulers())
                .subscribe(this::onReadStateUpdated);
    }
    
    // Update UI after read state changed
    private void onReadStateUpdated(List<GPushPayloadBean> beanList) {
        adapter.notifyDataSetChanged();
        // Tell the summary page that everything was read
        RxBus.getDefault().post(0, 230);
    }
    
    // Load messages from model by code and display on screen
    public void loadMessages(NotifyCode messageCode) {
        model.getByCode(messageCode)
                .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<List<GPushPayloadBean>>() {
                    @Override
                    public void onNext(List<GPushPayloadBean> list) {
                        Collections.reverse(list);
                        if (!list.isEmpty()) {
                            emptyVisibility.set(View.GONE);
                            adapter.setNewInstance(list);
                        } else {
                            emptyVisibility.set(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        ToastUtils.showShort("获取失败");
                        emptyVisibility.set(View.VISIBLE);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialog("获取中");
                    }
                });
    }
    
    public void bindItemClicks() {
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int mViewId = view.getId();
                if (mViewId == R.id.ll_item) {
                    
                    GPushPayloadBean itemData = NotificationListViewModel.this.adapter.getData().get(position);
                    if (itemData.getIsclick().equals("0")) {
                        // Mark item as read
                        itemData.setIsclick("1");
                        itemData.save();
                        NotificationListViewModel.this.adapter.notifyItemChanged(position);
                        // Notify total unread count changed
                        RxBus.getDefault().post(0, 23);
                    }
                    
                    // Handle notification content click event
                    ThirdLibConfig.handlePayloadAction(itemData);
                    
                    // Update notification count
                    ThirdLibConfig.updateBadgeCount(getApplication());
                
                } else if (mViewId == R.id.btn_del) {
                    GPushPayloadBean itemData = NotificationListViewModel.this.adapter.getData().get(position);
                    // Delete the stored notification
                    ThirdLibConfig.deletePayload(itemData.getPid());
                    // Remove item from the adapter
                    NotificationListViewModel.this.adapter.removeAt(position);
                    // Notify total unread count changed
                    RxBus.getDefault().post(0, 23);
                    // Update notification count
                    ThirdLibConfig.updateBadgeCount(getApplication());
                    // Close delete swipe view
                    if (SwipeMenuLayout.getViewCache() != null) {
                        SwipeMenuLayout.getViewCache().quickClose();
                    }
                }
            }
        });
    }
    
}
