/*
 * Drives a settings screen covering the cache size label and clearing, login or logout, privacy,
 * app-market rating, gesture settings and a releaseAccount flow checked by an SMS code.
 * refreshState sets loginOrLogout from the current login state. Integer messages 1 and 2 on RxBus
 * update the label later, and logoutCommand picks its branch by comparing the label's text. Both
 * the logout confirmation and a successful releaseAccount post 9999 on that bus, which this
 * class's own subscriber ignores.
 */
package cn.garnetro.module.module_integral.mvvm.viewModel;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.binding.command.BindingAction;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxSubscriptions;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.config.AppConfig;
import cn.garnetro.library.mvvmbase.config.AppManager;
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.library.mvvmbase.utils.file.DataCleanUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DialogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.module.module_integral.mvvm.model.IntegralModel;
import cn.garnetro.module.module_integral.mvvm.model.entity.ResultEntity;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;
import cn.garnetro.userinfo.pojo.UserInfo;

import com.orhanobut.logger.Logger;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 设置页面
 */
public class SettingViewModel extends BaseViewModel<IntegralModel> {
    Subscription loginStateSubscription;
    /**
     * true only when AppConfig.enableFlag is exactly "0". A null flag gives false, because equals
     * is called on the literal.
     */
    public ObservableBoolean isAuditVisible = new ObservableBoolean("0".equals(AppConfig.enableFlag));
    public ObservableField<String> loginOrLogout = new ObservableField<>();
    public ObservableField<String> cache = new ObservableField<>();
    public BindingCommand clearCacheCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Clearing runs only from the confirm button; the cancel handler does nothing.
            DialogUtils.showConfirmDialog(getContext(), "提示", "确认要清除图片，文件及视频等相关缓存吗？", "确定", "取消", v -> {
                clearCache(v);
            }, v -> {
            });
        }

        private void clearCache(View v) {
            // The cache is cleared and the label is set straight to "0 KB" without measuring the
            // size again.
            SpUtils.putString("city.QIEHUAN_FLAG","0");
            DataCleanUtils.clearAllCache(getContext());
            cache.set("清除缓存( 0 KB )");
        }
    });
    public BindingCommand privacyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RouterManager.getInstance()
                    .build2("/integral/Integral_private_policy")
                    .withString("view.Title","隐私说明")
                    .navigation();
        }
    });
    public BindingCommand rateCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Any exception while building or starting the market intent is caught, shown as a
            // toast and logged, so the command never throws.
            try {
                new IntentUtils.Builder(AppManager.INSTANCE.currentActivity())
                        .setAction(Intent.ACTION_VIEW)
                        .setData(Uri.parse("market://details?id=com.example.app"))
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .build()
                        .startActivity(false);
            } catch (Exception e) {
                ToastUtils.show("请先安装应用市场!");
                Logger.e("评分出错了 :" + e.getMessage());
            }
        }
    });
    public BindingCommand gestureCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (UserInfoStatusConfig.isLoggedIn()) {
                RouterManager.getInstance()
                        .build2("/main/pager_gesture_set")
                        .navigation();
            } else {
                RouterManager.getInstance()
                        .navigateToLogin();
            }
        }
    });

    /**
     * A logged-out user is sent to login before any listener or dialog is created.
     */
    private void showPhoneVerifyDialog() {
        if (!UserInfoStatusConfig.isLoggedIn()) {
            RouterManager.getInstance()
                    .navigateToLogin();
            return;
        }
        DialogUtils.OnUserLogoutListener onUserLogoutListener = new DialogUtils.OnUserLogoutListener() {
            @Override
            public void onCaptchaRequested(String moble,CountDownTimer countDownTimer) {
                // Asks the model to send the code. The countdown starts only when the first row's
                // result is "suc", and any non-empty message is shown whatever the result.
                model.sendReleaseSms(moble)
                        .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                        .subscribe(new NetWorkSubscriber<BaseEntity<ResultEntity>>() {
                            @Override
                            public void onSuccess(BaseEntity<ResultEntity> resultEntityBaseEntity) {
                                if (resultEntityBaseEntity != null && resultEntityBaseEntity.getRows() != null) {
                                    // Reads only the first row; the null checks cover the entity
                                    // and the row list but not an empty list.
                                    ResultEntity resultEntity = resultEntityBaseEntity.getRows().get(0);
                                    if (resultEntity != null){
                                        if ("suc".equals(resultEntity.getResult()))
                                            countDownTimer.start();
                                        if (!TextUtils.isEmpty(resultEntity.getMsg()))
                                            ToastUtils.show(resultEntity.getMsg());
                                    }
                                }
                            }
                        });
            }

            @Override
            public void onLogoutConfirmed(String moble,String code) {
                model.releaseAccount(moble,code)
                        .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                        .subscribe(new NetWorkSubscriber<BaseEntity<ResultEntity>>() {
                            @Override
                            public void onSuccess(BaseEntity<ResultEntity> resultEntityBaseEntity) {
                                // On "suc" the dialog closes and 9999 is posted on bus type 0. The
                                // message toast appears for success and failure alike.
                                if ("suc".equals(resultEntityBaseEntity.getResult())) {
                                    DialogUtils.dismissDialog();
                                    RxBus.getDefault().post(0,9999);
                                }
                                if (!TextUtils.isEmpty(resultEntityBaseEntity.getMsg()))
                                    ToastUtils.show(resultEntityBaseEntity.getMsg());
                            }
                        });
            }
        };

        UserInfo info = UserInfoStatusConfig.getUser();
        // The dialog opens only when a user is stored with a non-empty getAllMoble; otherwise the
        // command does nothing visible.
        if (info != null && !TextUtils.isEmpty(info.getAllMoble())) {
            DialogUtils.showLogoutDialog(getContext(),info.getAllMoble(),onUserLogoutListener);
        }
    }

    public BindingCommand logoutCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The branch depends on the label text. "安全退出" asks for confirmation and then posts
            // 9999. Any other value, including null before refreshState has run, takes the login
            // branch.
            if ("安全退出".equals(loginOrLogout.get())) {
                DialogUtils.showConfirmDialog(getContext(), "提示", "确定退出账户吗？", "确定", "取消", v -> RxBus.getDefault().post(0,9999), v -> {
                });
            } else {
                try {
                    // The main activity class is looked up by name and finished before login
                    // opens. If the class is missing, the stack trace is printed, and neither
                    // navigation nor finish happens.
                    Class aClass = Class.forName("cn.garnetro.rongxie.rx99dai.mvvm.view.act.MainActivity");
                    AppManager.INSTANCE.finishActivity(aClass);
                    RouterManager.getInstance()
                            .navigateToLogin();
                    finish();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    });
    public BindingCommand phoneVerifyCommand = new BindingCommand(() -> {
        showPhoneVerifyDialog();
    });

    public SettingViewModel(Application application) {
        super(application);
        initModel();
    }

    @Override
    public void registerRxBus() {
        // The base class registration runs first; the subscription is then added to
        // RxSubscriptions so removeRxBus can drop it.
        super.registerRxBus();
        loginStateSubscription = RxBus.getDefault().toObservable(0,Integer.class)
                .subscribe(new Action1<Integer>() {
                               @Override
                               public void call(Integer integer) {
                                   // Only 1 and 2 change the label; other values, such as 9999,
                                   // are ignored.
                                   switch (integer) {
                                       case 1:
                                           loginOrLogout.set("安全退出");
                                           break;
                                       case 2:
                                           loginOrLogout.set("登录");
                                           break;
                                       default:
                                           break;
                                   }
                               }
                           });
        RxSubscriptions.add(loginStateSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(loginStateSubscription);
    }

    public void refreshState() {
        // Sets the label from the stored state; later bus messages 1 and 2 keep it current.
        if (UserInfoStatusConfig.isLoggedIn()) {
            loginOrLogout.set("安全退出");
        } else {
            loginOrLogout.set("登录");
        }

        try {
            String cache = DataCleanUtils.getTotalCacheSize(getContext());
            // Any size text starting with "0.0" is shown as 0 KB. A failure in reading it only logs
            // and keeps the previous label.
            if (cache.startsWith("0.0")) {
                this.cache.set("清除缓存( 0 KB )");
            } else {
                // A size text such as "12.5MB" becomes "清除缓存( 12.5MB )", with the size inserted as
                // returned.
                this.cache.set("清除缓存( " + cache + " )");
            }
        } catch (Exception e) {
            Logger.d("获取缓存失败 : " + e.getMessage());
        }
    }
}
