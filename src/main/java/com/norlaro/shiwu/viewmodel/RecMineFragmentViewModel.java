/*
 * Backs the "mine" tab. Login-dependent fields are first set from UserInfoStatusConfig when the
 * view model is built and are then updated by RxBus key 0 events with codes 1, 2 and 4. Commands
 * either route to other pages or, for clearing the cache and logging out, show a confirmation
 * dialog that is built on first use and reused afterwards. refreshCacheSize and
 * loadUnreadMessageStatus must be called by the view to fill the cache label and the
 * unread-message dot. The dialogs cast getLifecycleProvider to Fragment, so the lifecycle provider
 * must be a Fragment.
 */
package com.norlaro.shiwu.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.binding.command.BindingAction;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxSubscriptions;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.utils.file.DataCleanUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.widget.dialog.LikeIosDialog;
import cn.garnetro.userinfo.config.LoginStatusCallBack;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.norlaro.shiwu.R;
import com.norlaro.shiwu.model.RecObjDataModel;
import com.umeng.analytics.MobclickAgent;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

public class RecMineFragmentViewModel extends BaseViewModel<RecObjDataModel> {
    /**
     * Created on the first clear-cache click and shown again on later clicks.
     */
    private LikeIosDialog clearCacheDialog;
    //添加用户状态变化的订阅
    private Subscription loginStateSubscription;
    private Subscription messageSubscription;

    //登录状态
    public ObservableBoolean loggedIn = new ObservableBoolean(UserInfoStatusConfig.isLoggedIn());

    //昵称
    public ObservableField<String> nickname = new ObservableField<>(
            UserInfoStatusConfig.isLoggedIn() ? UserInfoStatusConfig.getIswanzheng() : ""
    );
    //用户名
    public ObservableField<String> userName = new ObservableField<>(
            UserInfoStatusConfig.isLoggedIn() ? (UserInfoStatusConfig.getName().isEmpty() ? UserInfoStatusConfig.getMoble() : UserInfoStatusConfig.getName())
                    : "未登录"
    );
    //登录按钮的文字
    public ObservableField<String> loginButtonText = new ObservableField<>(
            UserInfoStatusConfig.isLoggedIn() ? "退出登录" : "去登录"
    );

    //登出按钮是否可见
    public ObservableField<Integer> logoutVisibility = new ObservableField<>(
            UserInfoStatusConfig.isLoggedIn() ? View.VISIBLE : View.GONE
    );

    /**
     * Stays empty until refreshCacheSize or a cache clear sets it, and then reads like "( 0 KB )".
     */
    public ObservableField<String> cacheSize = new ObservableField<>("");

    public BindingCommand loginClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // When the user is already logged in, this click does nothing.
            if (!UserInfoStatusConfig.isLoggedIn())
                RouterManager.getInstance().navigateToLogin();
        }
    });

    public BindingCommand collectCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Both list routes open with a flag value, "1" here and "2" for the appraisal list
            // below.
            RouterManager.getInstance().build2("/rec/UserCollect")
                    .withString("view.Title", "我的收藏")
                    .withString("flag", "1")
                    .navigation();
        }
    });


    public BindingCommand appraisalCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            RouterManager.getInstance().build2("/rec/Mime_appraisal")
                    .withString("view.Title", "我的鉴定")
                    .withString("flag", "2")
                    .navigation();
        }
    });


    public BindingCommand placeholderCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public BindingCommand clearCacheCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            // The dialog is built from the Fragment's context only once, so the text and colours
            // set here apply for the life of this view model.
            if (clearCacheDialog == null) {
                clearCacheDialog = new LikeIosDialog.Builder(((Fragment) getLifecycleProvider()).getContext())
                        .setMessage("确定清除缓存吗？")
                        .setPositiveButton("清除", (dialog, view) -> clearCache(dialog, view))
                        .setNegativeButton("取消", (dialog, view) -> {
                            dialog.dismiss();
                        })
                        .setNegativeButtonColor(ContextCompat.getColor(getApplication(), R.color.base_colorText34))
                        .setPositiveButtonColor(ContextCompat.getColor(getApplication(), R.color.base_colorText34))
                        .setMessageColor(ContextCompat.getColor(getApplication(), R.color.base_colorText34))
                        .create();
            }
            clearCacheDialog.show();

        }

        //清除缓存
        private void clearCache(LikeIosDialog dialog, View view) {
            dialog.dismiss();
            DataCleanUtils.clearAllCache(getApplication());
            // The label is set to zero directly after clearing instead of measuring again.
            cacheSize.set("( 0 KB )");
        }

    });

    public BindingCommand messageCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!UserInfoStatusConfig.isLoggedIn()) {
                RouterManager.getInstance().navigateToLogin();
            } else {
                // The dot is hidden before navigating, without waiting for the server count to
                // change.
                messageDotVisibility.set(View.GONE);
                RouterManager.getInstance().build2("/rec/msg")
                        .withString("view.Title", "动态消息")
                        .navigation();
            }
        }
    });

    //消息提示点
    public ObservableInt messageDotVisibility = new ObservableInt(View.GONE);

    private LikeIosDialog logoutDialog;
    public BindingCommand logoutCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            // Reads the observable login state kept up to date by the RxBus handler, not
            // UserInfoStatusConfig directly.
            if (loggedIn.get()) {
                if (logoutDialog == null) {
                    logoutDialog = new LikeIosDialog.Builder(((Fragment) getLifecycleProvider()).getContext())
                            .setMessage("确定退出登录吗？")
                            .setPositiveButton("退出", (dialog, view) -> confirmLogout(dialog, view))
                            .setNegativeButton("取消", (dialog, view) -> {
                                dialog.dismiss();
                            })
                            .setNegativeButtonColor(ContextCompat.getColor(getApplication(), R.color.base_colorText34))
                            .setPositiveButtonColor(ContextCompat.getColor(getApplication(), R.color.base_colorText34))
                            .setMessageColor(ContextCompat.getColor(getApplication(), R.color.base_colorText34))
                            .create();
                }
                logoutDialog.show();
            } else {
                RouterManager.getInstance().navigateToLogin();
            }

        }

        private void confirmLogout(LikeIosDialog dialog, View view) {
            dialog.dismiss();
            UserInfoStatusConfig.logout(new LoginStatusCallBack() {
                @Override
                public void onCallBack() {
                    MobclickAgent.onProfileSignOff();
                    // The toast is posted to the main looper so it shows on the UI thread
                    // whichever thread runs the logout callback.
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show("退出登录");
                        }
                    });
                }
            });
        }

    });

    public RecMineFragmentViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    @Override
    public void registerRxBus() {
        //处理用户登录状态的变化事件
        loginStateSubscription = RxBus.getDefault().toObservable(0, Integer.class).subscribe(
                new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        // Code 1 fills in the user's data, code 2 resets to logged-out defaults,
                        // and code 4 updates only the name; other codes are ignored. Unlike the
                        // initial value, code 1 and code 4 show getName without falling back to
                        // the mobile number.
                        switch (integer) {
                            case 1:
                                loggedIn.set(true);
                                nickname.set(UserInfoStatusConfig.getIswanzheng());
                                userName.set(UserInfoStatusConfig.getName());
                                logoutVisibility.set(View.VISIBLE);
                                loginButtonText.set("退出登录");
                                break;
                            case 2:
                                loggedIn.set(false);
                                nickname.set("");
                                logoutVisibility.set(View.GONE);
                                userName.set("未登录");
                                loginButtonText.set("去登录");
                                break;
                            case 4:
                                userName.set(UserInfoStatusConfig.getName());
                                break;
                        }
                    }
                });
        RxSubscriptions.add(loginStateSubscription);
    }


    @Override
    public void removeRxBus() {
        RxSubscriptions.remove(loginStateSubscription);
    }

    /**
     * Formats the size as "( size )", for example "( 2.5MB )" from a size of 2.5MB. A measuring
     * error is only printed, and the previous label stays.
     */
    public void refreshCacheSize() {
        try {
            String size = DataCleanUtils.getTotalCacheSize(getApplication());
            // Any size string that starts with "0.0" is shown as zero KB.
            if (size.startsWith("0.0")) {
                cacheSize.set("( 0 KB )");
            } else {
                cacheSize.set("( " + size + " )");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadUnreadMessageStatus() {
        // Failures and non-"suc" responses leave the dot as it was.
        model.getMsgNum().subscribe(new Subscriber<BaseEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseEntity baseEntity) {
                if (baseEntity.getResult().equals("suc")) {
                    // Only an exact "0" hides the dot; any other count, including an empty string,
                    // shows it.
                    if (baseEntity.getMsgnum().equals("0")) {
                        messageDotVisibility.set(View.GONE);
                    } else {
                        messageDotVisibility.set(View.VISIBLE);
                    }
                }
            }
        });
    }
}
