/*
 * Backs a screen that shows the user's jindou and huafei values, a sign-in state and two lists,
 * all filled by one request in loadPlayData. That request copies the first user entry into the
 * observable fields and replaces the data of both adapters. Afterwards, two RxBus subscriptions
 * update the same fields when Integer or sign messages arrive. Binding commands and the item-click
 * listeners set in bindItemClicks route through RouterManager to login, detail, web or game pages,
 * and most of them send a logged-out user to login first. The isSign extra sent to detail pages is
 * derived from isNotSign, so it reflects whatever the last load or sign message set.
 */
package cn.garnetro.module.module_integral.mvvm.viewModel;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.binding.command.BindingAction;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.bus.rx.RxSubscriptions;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.config.AppManager;
import cn.garnetro.library.mvvmbase.net.pojo.SignEntity;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.utils.system.NetWorkStateUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DialogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.module.module_integral.R;
import cn.garnetro.module.module_integral.mvvm.model.IntegralModel;
import cn.garnetro.module.module_integral.mvvm.model.entity.GameEntity;
import cn.garnetro.module.module_integral.mvvm.model.entity.PlayBaseEntity;
import cn.garnetro.module.module_integral.mvvm.model.entity.PlayEntity;
import cn.garnetro.module.module_integral.mvvm.view.adapter.GameAdapter;
import cn.garnetro.module.module_integral.mvvm.view.adapter.PlayAdapter;
import cn.garnetro.thirdlib.config.ThirdLibConfig;
import cn.garnetro.thirdlib.pojo.DoSignEntity;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

public class PlayViewModel extends BaseViewModel<IntegralModel>{
    /**
     * Both hold text exactly as received, from the play list response, a sign message or the
     * literal "0" set by Integer message 2.
     */
    public ObservableField<String> jindou = new ObservableField<>();
    public ObservableField<String> huafei = new ObservableField<>();
    //ObservableInt会自动更新绑定属性，而无须手动的去设置setter，可以修改属性get，set方法达到更新视图的目的
    public ObservableInt isNotSign = new ObservableInt(0);
    /**
     * Always set opposite to isNotSign, so exactly one of the sign button and the signed-in layout
     * shows.
     */
    public ObservableInt isSign = new ObservableInt(View.GONE);
    /**
     * Set from UserInfoStatusConfig.getIswanzheng() on load when logged in, and by Integer
     * messages 1, 2 and 40102.
     */
    public ObservableField<String> imgUrlObservable = new ObservableField<>();
    public BindingCommand toIntegralCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the detail page without a login check. isSign is "1" when isNotSign is GONE
            // (already signed) and "0" otherwise.
            RouterManager.getInstance()
                    .build2("/integral/Integral_detail")
                    .withString("isSign",isNotSign.get() == View.GONE ? "1" :"0")
                    .navigation();
        }
    });
    /**
     * Logged-out users go to login; otherwise the edit page opens with its title extra.
     */
    public BindingCommand toEditUserInfoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!UserInfoStatusConfig.isLoggedIn()) {
                RouterManager.getInstance()
                        .navigateToLogin();
            } else {
                RouterManager.getInstance()
                        .build2("/integral/Integral_user_detail")
                        .withString("view.Title","修改个人数据")
                        .navigation();
            }
        }
    });
    public BindingCommand verifyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!UserInfoStatusConfig.isLoggedIn()) {
                RouterManager.getInstance()
                        .navigateToLogin();
            } else {
                // A logged-in user who is not VIP only sees the need-VIP dialog, and the sign
                // check is skipped.
                if (!UserInfoStatusConfig.isVip()) {
                    DialogUtils.showNeedVipDialog(getContext());
                    return;
                }
                // Passes the activity currently in front from AppManager, not a context held by
                // this view model.
                ThirdLibConfig.checkSign(AppManager.INSTANCE.currentActivity());
            }
        }
    });
    public BindingCommand toIntegralDetailRecordCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!UserInfoStatusConfig.isLoggedIn()) {
                RouterManager.getInstance()
                        .navigateToLogin();
            } else {
                RouterManager.getInstance()
                        .build2("/integral/Integral_detail")
                        .withString("isSign",isNotSign.get() == View.GONE ? "1" :"0")
                        .navigation();
            }
        }
    });
    /**
     * The exchange page receives the current huafei text as "jine", so it is null if no load or
     * sign message has set it yet.
     */
    public BindingCommand toIntegralExchangeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!UserInfoStatusConfig.isLoggedIn()) {
                RouterManager.getInstance()
                        .navigateToLogin();
            } else {
                RouterManager.getInstance()
                        .build2("/integral/pager_huan_list")
                        .withString("view.Title","领取奖品")
                        .withString("jine",huafei.get())
                        .navigation();
            }
        }
    });
    /**
     * Created once here; loadPlayData only clears and refills their data lists, so views bound to
     * these instances stay valid.
     */
    public GameAdapter gameAdapter = new GameAdapter();
    public PlayAdapter playAdapter = new PlayAdapter();
    /**
     * Kept so removeRxBus can remove exactly the subscriptions that registerRxBus added.
     */
    private Subscription messageSubscription;
    private Subscription intSubscription;

    public PlayViewModel(Application application) {
        super(application);
        initModel();
    }

    /**
     * Acts only on code 1010105, whose object is cast to DoSignEntity. It copies the new values
     * and switches to the signed layout, with isNotSign GONE and isSign VISIBLE.
     */
    private void onSignMessage(RxBusBaseMessage event) {
        if (event.getCode() == 1010105) {
            DoSignEntity object = (DoSignEntity) event.getObject();
            jindou.set(object.getJindou());
            huafei.set(object.getHuafei());
            isNotSign.set(View.GONE);
            isSign.set(View.VISIBLE);
        }
    }

    @Override
    public void registerRxBus() {
        // Listens for Integer messages of type 0. Any value other than 1, 2 and 40102 is ignored,
        // including the 9999 posted from the settings screen.
        intSubscription = RxBus.getDefault().toObservable(0,Integer.class).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                switch (integer) {
                    case 1:{
                        imgUrlObservable.set(UserInfoStatusConfig.getIswanzheng());
                    }
                    break;
                    case 2:{
                        // Message 2 also resets both values to the literal "0", unlike message 1,
                        // which only refreshes the image.
                        imgUrlObservable.set(UserInfoStatusConfig.getIswanzheng());
                        jindou.set("0");
                        huafei.set("0");
                    }
                    break;
                    case 40102:{
                        // For 40102 the image is replaced only by a non-null, non-empty value, so
                        // an empty value keeps the previous image.
                        if (UserInfoStatusConfig.getIswanzheng() != null && !UserInfoStatusConfig.getIswanzheng().isEmpty()) {
                            imgUrlObservable.set(UserInfoStatusConfig.getIswanzheng());
                        }
                    }
                    break;
                    default:break;
                }
            }
        });
        // Every RxBusBaseMessage of type 0 reaches onSignMessage, which filters by code.
        messageSubscription = RxBus.getDefault().toObservable(0,RxBusBaseMessage.class).subscribe(message -> onSignMessage(message));
        // Registering both subscriptions with RxSubscriptions lets removeRxBus release them later.
        RxSubscriptions.add(intSubscription);
        RxSubscriptions.add(messageSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes both subscriptions added in registerRxBus after the base class cleanup.
        RxSubscriptions.remove(messageSubscription);
        RxSubscriptions.remove(intSubscription);
    }

    public void loadPlayData() {
        // The image is set before the request, so it shows even if the request fails. When logged
        // out, the previous image is kept.
        if (UserInfoStatusConfig.isLoggedIn())
            imgUrlObservable.set(UserInfoStatusConfig.getIswanzheng());
        // The request is bound to the lifecycle provider. Both completion and error dismiss the
        // dialog, and an error leaves every field unchanged.
        model.getPlayList()
                .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<PlayBaseEntity>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }

                    @Override
                    public void onNext(PlayBaseEntity entity) {
                        // Only a "suc" result changes anything; any other result leaves fields and
                        // lists as they were.
                        if (entity.getResult().equals("suc")) {
                            if (entity.getUser().size() > 0) {
                                SignEntity.UserBean userBean = entity.getUser().get(0);
                                jindou.set(userBean.getJindou());
                                huafei.set(userBean.getHuafei());
                                // isqd "0" means not yet signed: isNotSign becomes VISIBLE and
                                // isSign GONE. Any other isqd value gives the reverse.
                                isNotSign.set(userBean.getIsqd().equals("0") ? View.VISIBLE : View.GONE);
                                isSign.set(userBean.getIsqd().equals("0") ? View.GONE : View.VISIBLE);
                                // Each list's data is cleared and refilled, then
                                // notifyDataSetChanged redraws the whole list.
                                gameAdapter.getData().clear();
                                gameAdapter.getData().addAll(entity.getYx_list());
                                gameAdapter.notifyDataSetChanged();
                                playAdapter.getData().clear();
                                playAdapter.getData().addAll(entity.getToplist());
                                playAdapter.notifyDataSetChanged();
                            } else {
                                isNotSign.set(View.VISIBLE);
                                isSign.set(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * Must be called for list rows to respond. Both listeners react only to clicks on
     * R.id.root_view.
     */
    public void bindItemClicks() {
        playAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.root_view) {
                    PlayEntity entity = playAdapter.getItem(position);
                    if (NetWorkStateUtils.isNetworkConnected(view.getContext())) {
                        // Codes "0" to "3" each pick a target. "0" checks login, "1" and "2" open
                        // a web page with the item url, and "3" opens the detail page without a
                        // login check. Any other code does nothing.
                        switch (entity.getCode()) {
                            case "0":{
                                openIntegralDetailChecked();
                            }
                            break;
                            case "1":{//排行榜
                                openWebPage("排行榜",entity.getUrl());
                            }
                            break;
                            case "2":{//抽奖
                                openWebPage("抽奖",entity.getUrl());
                            }
                            break;
                            case "3":{
                                openIntegralDetail();
                            }
                            break;
                        }
                    } else {
                        ToastUtils.show("网络未连接,请检查网络!");
                    }
                }
            }
        });

        // Unlike the play list, this listener checks the network before checking the view id, so a
        // click on any child while offline shows the toast.
        gameAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (NetWorkStateUtils.isNetworkConnected(view.getContext())) {
                    if (view.getId() == R.id.root_view) {
                        if (UserInfoStatusConfig.isLoggedIn()) {
                            GameEntity entity = gameAdapter.getItem(position);
                            // A title containing "大转盘" opens the web page titled "抽奖". Every other
                            // game opens the game page with its title and url and with empty city
                            // and orientation extras.
                            if (entity.getTitle().contains("大转盘")) {
                                openWebPage("抽奖", entity.getYx_url());
                            } else {
                                RouterManager.getInstance()
                                        .build2("/integral/pager_integral_game")
                                        .withString("gongju.TITLE",entity.getTitle())
                                        .withString("gongju.URL",entity.getYx_url())
                                        .withString("gongju.NEED_CITY","")
                                        .withString("gameui_oritation", "")
                                        .navigation();
                            }
                        } else {
                            RouterManager.getInstance().navigateToLogin();
                        }
                    }
                } else {
                    ToastUtils.show("网络未连接,请检查网络!");
                }
            }
        });
    }

    //打开积分详情页面
    private void openIntegralDetail() {
        // Same navigation as openIntegralDetailChecked, but without the login check; only play
        // code "3" uses it.
        RouterManager.getInstance()
                .build2("/integral/Integral_detail")
                .withString("isSign",isNotSign.get() == View.GONE ? "1" :"0")
                .navigation();
    }

    //登录后打开积分详情页面
    private void openIntegralDetailChecked() {
        if (!UserInfoStatusConfig.isLoggedIn()) {
            RouterManager.getInstance()
                    .navigateToLogin();
        } else {
            RouterManager.getInstance()
                    .build2("/integral/Integral_detail")
                    .withString("isSign",isNotSign.get() == View.GONE ? "1" :"0")
                    .navigation();
        }
    }

    //打开网页类窗口
    private void openWebPage(String title,String url) {
        // Used by play codes "1" and "2" and by the "大转盘" game. A logged-out user is sent to login
        // instead and the url is dropped.
        if (UserInfoStatusConfig.isLoggedIn()) {
            RouterManager.getInstance()
                    .build2("/integral/pager_integral_web")
                    .withString("view.Title",title)
                    .withString("gongju.URL",url)
                    .navigation();
        } else {
            RouterManager.getInstance().navigateToLogin();
        }
    }
}
