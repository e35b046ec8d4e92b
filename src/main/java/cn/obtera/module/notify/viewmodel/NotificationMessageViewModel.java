package cn.obtera.module.notify.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxSubscriptions;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.thirdlib.dao.GPushPayloadBean;
import cn.obtera.module.notify.R;
import cn.obtera.module.notify.model.NotificationMessageModel;
import cn.obtera.module.notify.model.NotifyCode;
import cn.obtera.module.notify.model.pojo.NotifyMessageEntity;
import cn.obtera.module.notify.view.adapter.NotificationMessageAdapter;

import com.alibaba.android.arouter.facade.Postcard;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class NotificationMessageViewModel extends BaseViewModel<NotificationMessageModel> {
    
    public NotificationMessageAdapter adapter = new NotificationMessageAdapter();
    public ObservableInt emptyVisibility = new ObservableInt(View.GONE);
    
    private Subscription eventSubscription;
    
    // Message item index selected by user
    private int selectedPosition = 0;
    
    public NotificationMessageViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }
    
    // Build one summary entry per message category from the push list
    private void buildMessageEntities(List<GPushPayloadBean> list, List<NotifyMessageEntity> data) {
    
        NotifyMessageEntity discoverMessage = new NotifyMessageEntity();
        discoverMessage.setTitle("咨询");
        discoverMessage.setImageRes(R.drawable.notify_zjc_xxzx);
        discoverMessage.setCode(NotifyCode.CODE_DISCOVER);
        data.add(discoverMessage);
        
        NotifyMessageEntity cardMessage = new NotifyMessageEntity();
        cardMessage.setTitle("名片管理");
        cardMessage.setImageRes(R.drawable.notify_zjc_xxmp);
        cardMessage.setCode(NotifyCode.CODE_BUSINESS_CARD);
        data.add(cardMessage);
        
        NotifyMessageEntity systemMessage = new NotifyMessageEntity();
        systemMessage.setTitle("系统消息");
        systemMessage.setImageRes(R.drawable.notify_zjc_xxxt);
        systemMessage.setCode(NotifyCode.CODE_SYSTEM);
        data.add(systemMessage);
        
        NotifyMessageEntity otherMessage = new NotifyMessageEntity();
        otherMessage.setTitle("其他消息");
        otherMessage.setImageRes(R.drawable.notify_zjc_xxqt);
        otherMessage.setCode(NotifyCode.CODE_OTHER);
        data.add(otherMessage);
        
        // Unread message counter
        int dcount = 0;
        int ccount = 0;
        int scount = 0;
        int ocount = 0;
        
        for (int i = 0; i < list.size(); i++) {
            GPushPayloadBean messageData = list.get(i);
            
            String code = messageData.getCode();
            String msg = messageData.getMsg();
            String time = messageData.getTime();
            String isclick = messageData.getIsclick();
            switch (code) {
                case "3020":
                    if (isclick.equals("0")) {
                        ccount++;
                    }
                    cardMessage.setContent(msg);
                    cardMessage.setUpdateTime(time);
                    cardMessage.setCount(ccount);
                    break;
                case "8000":
                    if (isclick.equals("0")) {
                        dcount++;
                    }
                    discoverMessage.setContent(msg);
                    discoverMessage.setUpdateTime(time);
                    discoverMessage.setCount(dcount);
                    break;
                case "9000":
                    if (isclick.equals("0")) {
                        scount++;
                    }
                    systemMessage.setContent(msg);
                    systemMessage.setUpdateTime(time);
                    systemMessage.setCount(scount);
                    break;
                default:
                    if (isclick.equals("0")) {
                        ocount++;
                    }
                    otherMessage.setContent(msg);
                    otherMessage.setUpdateTime(time);
                    otherMessage.setCount(ocount);
                    break;
            }
        }
        
    }
    
    private void updateEntityCount(NotifyMessageEntity notifyMessageEntity, List beans) {
        notifyMessageEntity.setCount(beans.size());
        adapter.notifyItemChanged(selectedPosition);
    }
    
    // 23: unread count changed, reload it; 230: all messages of the category read
    private void handleEvent(Integer integer) {
        if (integer == 23) {
            NotifyMessageEntity dataEntity = adapter.getData().get(selectedPosition);
            NotifyCode code = dataEntity.getCode();
            model.getUnclickedByCode(code).subscribe(list -> updateEntityCount(dataEntity, list));
        } else if (integer == 230) {
            NotifyMessageEntity dataEntity = adapter.getData().get(selectedPosition);
            if (dataEntity.getCount() == 0) {
                return;
            }
            dataEntity.setCount(0);
            adapter.notifyItemChanged(selectedPosition);
        }
    }
    
    private void onMessageItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedPosition = position;
        NotifyCode code = this.adapter.getData().get(position).getCode();
        Postcard postcard = RouterManager.getInstance().build2("/notify/PagerNotifyList");
        if (code == null) {
            ToastUtils.showShort("未获取通知类型，请重试");
            return;
        }
        switch (code) {
            case CODE_DISCOVER:
                postcard.withString("view.Title", "咨询消息列表");
                break;
            case CODE_BUSINESS_CARD:
                postcard.withString("view.Title", "名片消息列表");
                break;
            case CODE_SYSTEM:
                postcard.withString("view.Title", "系统消息列表");
                break;
            case CODE_OTHER:
                postcard.withString("view.Title", "其他消息列表");
                break;
        }
        postcard.withSerializable("message_code", code).navigation((Activity) getLifecycleProvider());
    }
    
    public void bindItemClick() {
        adapter.setOnItemClickListener(this::onMessageItemClick);
    }
    
    @Override
    public void registerRxBus() {
        RxSubscriptions.add(eventSubscription = RxBus.getDefault().toObservable(0, Integer.class)
                .subscribe(this::handleEvent));
    }
    @Override
    public void removeRxBus() {
        RxSubscriptions.remove(eventSubscription);
    }
    
    // Load messages in background and display
    public void loadMessageSummaries() {
        model.getAll()
                .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                .observeOn(Schedulers.io())
                .map(new Func1<List<GPushPayloadBean>, List<NotifyMessageEntity>>() {
                    @Override
                    public List<NotifyMessageEntity> call(List<GPushPayloadBean> list) {
                        final List<NotifyMessageEntity> data = new ArrayList<>();
                        buildMessageEntities(list, data);
                        return data;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<NotifyMessageEntity>>() {
                    @Override
                    public void onNext(List<NotifyMessageEntity> notifyMessageEntities) {
                        if (!notifyMessageEntities.isEmpty()) {
                            emptyVisibility.set(View.GONE);
                            adapter.setNewInstance(notifyMessageEntities);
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
}
