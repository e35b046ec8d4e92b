/*
 * Drives the detail page of one recognized item. bindData copies a result bean, its time, address
 * and id into observable fields and loads the signed-in user's name and avatar, after which the
 * commands and methods read the stored detail and swId. changeCollect and delete send requests for
 * that id. A successful delete posts tag 40902 on RxBus, which RecObjHomeFragmentViewModel answers
 * by reloading its list, and then calls finish. An Integer 1 or 60000 on RxBus tag 0 also calls
 * finish, between registerRxBus and removeRxBus.
 */
package com.norlaro.shiwu.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.binding.command.BindingAction;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.bus.event.SingleLiveEvent;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxSubscriptions;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.norlaro.shiwu.model.RecObjDataModel;
import com.norlaro.shiwu.model.pojo.RecObjResultEntity;
import com.orhanobut.logger.Logger;

import rx.Subscription;

public class RecObjDetailViewModel extends BaseViewModel<RecObjDataModel> {
    /**
     * Set by bindData; baikeCommand reads it, so bindData must run before that command fires.
     */
    public RecObjResultEntity.DsBean.ResultBean detail;
    public String swId;

    public ObservableField<String> addTime = new ObservableField<>();
    public ObservableField<String> address = new ObservableField<>();
    public ObservableField<String> imageUrl = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> description = new ObservableField<>();

    public ObservableField<String> titleText = new ObservableField<>();

    public BindingCommand onImageClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            RouterManager.getInstance()
                    .build2("/rec/Show_big_image")
                    .withString("url", imageUrl.get())
                    .navigation();
        }
    });

    /**
     * Both start visible; bindData changes only descriptionVisibility, and only when the bean
     * carries baike info.
     */
    public ObservableInt descriptionVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt infoVisibility = new ObservableInt(View.VISIBLE);

    public ObservableField<String> avatarUrl = new ObservableField<>("");
    /**
     * Defaults shown while signed out; loadUserInfo overwrites both only for a logged-in user.
     */
    public ObservableField<String> userName = new ObservableField<>("未登录");

    public SingleLiveEvent closeEvent = new SingleLiveEvent();

    /**
     * 收藏状态切换成功消息
     */
    public SingleLiveEvent collectEvent = new SingleLiveEvent();

    private Subscription subscription;
    private Subscription busSubscription;

    public RecObjDetailViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    @Override
    public void registerRxBus() {
        // The subscription is kept so removeRxBus can take the same one back out of
        // RxSubscriptions.
        busSubscription = RxBus.getDefault().toObservable(0, Integer.class)
                .subscribe(integer -> onCommonEvent(integer));

        RxSubscriptions.add(busSubscription);
    }

    @Override
    public void removeRxBus() {
        RxSubscriptions.remove(busSubscription);
    }

    private void loadUserInfo() {
        if (UserInfoStatusConfig.isLoggedIn()) {
            userName.set(UserInfoStatusConfig.getName());
            avatarUrl.set(UserInfoStatusConfig.getIswanzheng());
        }
    }

    /**
     * Bound to finish, so it ends the page the same way a matching bus event does.
     */
    public BindingCommand refreshCommand = new BindingCommand<>(this::finish);

    public BindingCommand closeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            closeEvent.call();
        }
    });

    public BindingCommand loginCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!UserInfoStatusConfig.isLoggedIn()) {
                RouterManager.getInstance().navigateToLogin();
            }
        }
    });

    public BindingCommand baikeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A missing baike_info and an empty or null URL both fall through to the "暂无详情" toast
            // instead of opening the web view, whose title is the item name.
            String baikeUrl = detail.getBaike_info() != null ? detail.getBaike_info().getBaike_url() : null;
            if (baikeUrl != null && !baikeUrl.isEmpty()) {
                RouterManager.getInstance()
                        .build2("/webs/webview")
                        .withString("view.Title", name.get())
                        .withString("gongju.URL", baikeUrl)
                        .navigation();
            } else {
                ToastUtils.showShort("暂无详情");
            }
        }
    });


    private void onCommonEvent(Integer integer) {
        if (integer.intValue() == 1 || integer.intValue() == 60000) {
            finish();
        }
    }

    /**
     * 切换收藏
     */
    public void changeCollect(String shoucang) {
        Logger.d("走了几次");
        // 登陆检查
        if (!UserInfoStatusConfig.isLoggedIn()) {
            // A signed-out user is sent to login and no request is made.
            RouterManager.getInstance()
                    .navigateToLogin();
            return;
        }
        
        // 收藏对应的标记，1是收藏，0是取消收藏
        String is_shoucang = "0";
        // The argument is the current state: "0" sends "1" to collect, and any other value, such
        // as "1", sends "0" to remove.
        if (shoucang.equals("0")) {
            is_shoucang = "1";
        }

        // A copy that is never reassigned, because the anonymous subscriber can only capture
        // effectively final locals.
        String finalIs_shoucang = is_shoucang;
        model.collectItem(is_shoucang, swId)
                .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applyIoToMainSchedulers())
                .subscribe(new NetWorkSubscriber<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        // On success the toast follows the value sent, e.g. "1" shows "已收藏", and
                        // collectEvent tells the observer that the toggle went through.
                        if (baseEntity.getResult().equals("suc")) {
                            ToastUtils.showShort(finalIs_shoucang.equals("1") ? "已收藏" : "取消收藏");
                            collectEvent.call();
                        } else {
                            ToastUtils.showShort(baseEntity.getMsg());
                        }
                    }
                });
    }


    public void delete() {
        model.deleteItem(swId)
                .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                .subscribe(new NetWorkSubscriber<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        // The server message is shown whether or not the delete succeeded.
                        ToastUtils.showShort(baseEntity.getMsg());
                        if (baseEntity.getResult().equals("suc")) {
                            // Posted before finish so the listener on tag 40902 reloads its list.
                            RxBus.getDefault().post(40902, 0);
                            finish();
                        }
                    }
                });
    }

    /**
     * 绑定列表时的数据加载
     */
    public void bindData(RecObjResultEntity.DsBean.ResultBean resultBean, String addtime, String address, String sw_id) {
        this.detail = resultBean;
        this.swId = sw_id;

        // Only the type "植物" gets its own title, formed by appending "养护"; every other type shares
        // "详细介绍".
        if (resultBean.getSw_type().equals("植物")) {
            titleText.set(resultBean.getSw_type() + "养护");
        } else {
            titleText.set("详细介绍");
        }

        imageUrl.set(resultBean.getImg_url());
        this.addTime.set(addtime);
        this.address.set(address);
        name.set(resultBean.getName());

        // Without baike info, the description and its visibility keep their earlier values; with
        // it, a null or empty description hides the block.
        if (resultBean.getBaike_info() != null) {
            // 百科详情
            String detailText = resultBean.getBaike_info().getDescription();
            descriptionVisibility.set(detailText != null && !detailText.isEmpty() ? View.VISIBLE : View.GONE);
            description.set(detailText);
        }

        // 加载用户信息
        loadUserInfo();
    }
}
