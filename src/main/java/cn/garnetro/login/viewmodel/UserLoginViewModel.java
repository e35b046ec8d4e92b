/*
 * Runs the login page's logic: phone entry leading to the verification-code page, third-party
 * authorization through UMShareAPI for WeChat, QQ and Weibo, and one-key login started from the
 * constructor. The loginType field is state shared between steps: each platform command sets it
 * before authorizeThirdParty, and authListener reads it again on completion to choose the source
 * label sent to verifyThirdPartyUser. SMS and third-party login both stop unless agreementChecked,
 * fed by onAgreementChanged, holds true. Pages opened with request code 110 report back to
 * UserLoginActivity. Successful logins are stored through UserInfoStatusConfig before navigateMain
 * closes the page.
 */
package cn.garnetro.login.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.binding.command.BindingAction;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.binding.command.BindingConsumer;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.RegexUtils;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.library.mvvmbase.utils.system.NetWorkStateUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.widget.dialog.LikeIosDialog;
import cn.garnetro.login.model.UserLoginModel;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;
import cn.garnetro.userinfo.pojo.UserLoginEntity;
import cn.garnetro.userinfo.pojo.UserShanYanentity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class UserLoginViewModel extends BaseViewModel<UserLoginModel> {

    /**
     * Starts empty and changes through typing, the clear command or setPhone. requestSmsCode
     * validates it only when the send command fires.
     */
    public ObservableField<String> phoneNumber = new ObservableField<>("");
    /**
     * Holds no value until the checkbox is first toggled, and checkAgreement treats that the same
     * as unchecked.
     */
    public MutableLiveData<Boolean> agreementChecked = new MutableLiveData<>();

    // 0: WeChat, 1: QQ, 2: Weibo
    private int loginType = 0;

    public BindingCommand<String> phoneChangeCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String data) {
            phoneNumber.set(data);
        }
    });

    /**
     * Only closes the page, through navigateMain's finish call.
     */
    public BindingCommand navigateMainCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            navigateMain();
        }
    });

    public BindingCommand clearPhoneCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            phoneNumber.set("");
        }
    });

    public BindingCommand sendCodeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            requestSmsCode();
        }
    });

    /**
     * loginType must be set before authorizeThirdParty runs, since both that method and
     * authListener switch on it.
     */
    public BindingCommand wechatLoginCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            loginType = 0;
            authorizeThirdParty();
        }
    });

    public BindingCommand qqLoginCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            loginType = 1;
            authorizeThirdParty();
        }
    });

    public BindingCommand weiboLoginCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            loginType = 2;
            authorizeThirdParty();
        }
    });

    /**
     * Opens the shared webview route with a fixed title and the agreement address.
     * gongju.NEED_CITY is sent as an empty string.
     */
    public BindingCommand agreementCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RouterManager.getInstance()
                    .buildWithAnim("/webs/webview", true)
                    .withString("view.Title", "用户协议")
                    .withString("gongju.URL", "https://app.example/about.aspx?id=75")
                    .withString("gongju.NEED_CITY", "")
                    .navigation(getContext());
        }
    });

    public BindingCommand emptyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public UserLoginViewModel(@NonNull Application application) {
        super(application);
        // One-key login is tried first; when it can't open, the phone form below stays.
        startOneKeyLogin();
    }

    /**
     * The number format is checked before the agreement, so an invalid number gets the number
     * toast even when the box is unchecked. Request code 110 is what
     * UserLoginActivity.onActivityResult waits for. The lifecycle provider must be an Activity,
     * because it is cast to one here.
     */
    private void requestSmsCode() {
        if (RegexUtils.isPhoneNumber(phoneNumber.get())) {
            if (!checkAgreement())
                return;
            RouterManager.getInstance()
                    .buildWithAnim("/login/PagerYzmLogin", true)
                    .withString("login_phone", phoneNumber.get())
                    .navigation((Activity) getLifecycleProvider(), 110);
        } else {
            ToastUtils.show("请输入正确的手机号.");
        }
    }

    /**
     * The agreement check comes before any install check, so nothing starts without it. Each case
     * stops with a toast if that platform's app is missing; otherwise getPlatformInfo reports back
     * through authListener. A loginType outside 0 to 2 matches no case and does nothing.
     */
    private void authorizeThirdParty() {
        UMShareAPI shareAPI = UMShareAPI.get(getApplication());
        Activity context = (Activity) getLifecycleProvider();
        if (!checkAgreement())
            return;
        switch (loginType) {
            case 0:
                SHARE_MEDIA mediaWx = SHARE_MEDIA.WEIXIN;
                if (!shareAPI.isInstall(context, mediaWx)) {
                    ToastUtils.show("请先安装微信");
                    return;
                }
                shareAPI.getPlatformInfo(context, mediaWx, authListener);
                break;
            case 1:
                SHARE_MEDIA mediaQQ = SHARE_MEDIA.QQ;
                if (!shareAPI.isInstall(context, mediaQQ)) {
                    ToastUtils.show("请先安装QQ");
                    return;
                }
                shareAPI.getPlatformInfo(context, mediaQQ, authListener);
                break;
            case 2:
                SHARE_MEDIA mediaSina = SHARE_MEDIA.SINA;
                if (!shareAPI.isInstall(context, mediaSina)) {
                    ToastUtils.show("请先安装新浪微博");
                    return;
                }
                shareAPI.getPlatformInfo(context, mediaSina, authListener);
                break;
        }
    }

    /**
     * Returns true only when the LiveData holds TRUE. An unset value or false shows the toast and
     * returns false.
     */
    private boolean checkAgreement() {
        if (agreementChecked.getValue() == null || !agreementChecked.getValue()) {
            ToastUtils.show("请先勾选用户服务协议！");
            return false;
        }
        return true;
    }

    /**
     * One callback serves all three platforms. The platform argument is not read, so the source
     * label comes only from loginType.
     */
    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            showLoading();
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Each early exit dismisses the loading shown in onStart, since no network call will
            // follow to dismiss it.
            if (data == null) {
                ToastUtils.show("登录失败，请重新登录");
                dismissLoading();
                return;
            }
            // For example, loginType 1 yields "qq"; a value outside 0 to 2 leaves the label empty.
            String infoFrom = "";
            switch (loginType) {
                case 0:
                    infoFrom = "微信";
                    break;
                case 1:
                    infoFrom = "qq";
                    break;
                case 2:
                    infoFrom = "微博";
                    break;
            }
            // Any key missing from the platform map gives null. Only uid is checked; the other
            // values are sent and routed as they are.
            String uid = data.get("uid");
            String name = data.get("name");
            String gender = data.get("gender");
            String iconurl = data.get("iconurl");
            String openid = data.get("openid");
            String unionid = data.get("unionid");
            LogUtils.d("onComplete: uid : " + uid + " name :" + name + " iconurl :" + iconurl + " gender : " + gender + " openid : " + openid);
            if (uid == null || uid.isEmpty()) {
                ToastUtils.show("登录失败，请重新登录");
                dismissLoading();
                return;
            }
            final String finalName = name;
            final String finalIconUrl = iconurl;
            final String finalGender = gender;
            final String finalUid = uid;
            final String finalOpenId = openid;
            final String finalUnionId = unionid;
            // uid is passed in both the first and sixth positions, so keep the argument order
            // aligned with verifyThirdPartyUser's parameters.
            model.verifyThirdPartyUser(uid, name, iconurl, gender, infoFrom, uid, openid, unionid)
                    .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                    .subscribe(new NetWorkSubscriber<UserLoginEntity.LoginBean>() {
                        @Override
                        public void onCompleted() {
                            dismissLoading();
                        }

                        @Override
                        public void onSuccess(UserLoginEntity.LoginBean loginBean) {
                            // There are three outcomes: "replenish" opens the supplement page,
                            // "suc" stores the login and moves on, and any other result shows the
                            // server message.
                            String result = loginBean.getResult();
                            LogUtils.d("result :" + result);
                            if (result.equals("replenish")) {
                                // These extra keys must match UserSupplementActivity's @Autowired
                                // names. Request code 110 lets UserLoginActivity handle the page's
                                // return.
                                RouterManager.getInstance()
                                        .buildWithAnim("/login/PagerLoginSupplement", true)
                                        .withString("sanfang.user_name", finalName)
                                        .withString("sanfang.icon_url", finalIconUrl)
                                        .withString("sanfang.gender", finalGender)
                                        .withString("sanfang.uid", finalUid)
                                        .withString("sanfang.openid", finalOpenId)
                                        .withString("sanfang.unionid", finalUnionId)
                                        .withString("view.Title", "补充信息")
                                        .navigation((Activity) getLifecycleProvider(), 110);
                            } else if (result.equals("suc")) {
                                // The login result is stored before routing. The page closes only
                                // once the main or guide route arrives, chosen by the same
                                // is_showed_guide_v1 rule as in UserLoginActivity.
                                UserInfoStatusConfig.handleLoginResult(loginBean);
                                ToastUtils.show("登录成功");
                                RouterManager.getInstance()
                                        .build2(SpUtils.getString("is_showed_guide_v1").equals("1") ? "/main/Main" : "/guide/pager_guide")
                                        .navigation(getContext(), new NavCallback() {
                                            @Override
                                            public void onArrival(Postcard postcard) {
                                                navigateMain();
                                            }
                                        });
                            } else {
                                ToastUtils.show(loginBean.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dismissLoading();
                        }
                    });
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            dismissLoading();
            LogUtils.d("onError" + t.getMessage());
            ToastUtils.show("授权出错");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            dismissLoading();
            LogUtils.d("onCancel");
            ToastUtils.show("授权取消");
        }
    };

    /**
     * openLoginAuth takes two listeners: the first receives the status of opening the
     * authorization page, the second the status of the one-key login on it.
     */
    private void startOneKeyLogin() {
        OneKeyLoginManager.getInstance().openLoginAuth(true, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int code, String result) {
                // Code 1000 shows nothing. For any other code, when the network is up and the
                // result text holds resultCode 200023 or 200027, a dialog asks the user to
                // authorize over mobile data; otherwise a timeout toast appears unless the code is
                // 1011. Example: code 1011 with 200027 in the result gives the dialog while online
                // and nothing at all while offline.
                switch (code) {
                    case 1000:
                        break;
                    default:
                        if (NetWorkStateUtils.isNetworkConnected(getApplication())) {
                            // contains matches the exact quoted key-value text, so the same code
                            // written with different spacing would not match.
                            if (result.contains("\"resultCode\":\"200023\"") || result.contains("\"resultCode\":\"200027\"")) {
                                new LikeIosDialog.Builder((Context) getLifecycleProvider())
                                        .setTitle("提示")
                                        .setMessage("首次安装一键登录，请在移动网络模式下进行授权。")
                                        .setCancelable(false)
                                        .setPositiveButton("确定", (dialog, v) -> dialog.dismiss())
                                        .show();
                            } else {
                                if (code != 1011)
                                    ToastUtils.show("认证超时，请重试或选择其他登录方式");
                            }
                        } else {
                            if (code != 1011)
                                ToastUtils.show("认证超时，请重试或选择其他登录方式");
                        }
                        break;
                }
                // Loading is dismissed after every open status, including 1000.
                dismissLoading();
            }
        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int code, String result) {
                // Only code 1000 is acted on, and other codes just dismiss loading. A null parse
                // result shows a toast and stops.
                if (code == 1000) {
                    UserShanYanentity shanYanentity = GsonUtil.fromJson(result, UserShanYanentity.class);
                    if (shanYanentity == null) {
                        ToastUtils.show("获取失败，请重试");
                        return;
                    }
                    loginWithOneKey(shanYanentity);
                }
                dismissLoading();
            }
        });
    }

    /**
     * Shows loading from onStart and dismisses it in onError or onCompleted. A "suc" result stores
     * the login and closes the page at once, without the main-or-guide routing used after
     * third-party login. Any other result shows the server message.
     */
    private void loginWithOneKey(UserShanYanentity shanYanentity) {
        model.loginByOneKey(shanYanentity).compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                .subscribe(new NetWorkSubscriber<UserLoginEntity.LoginBean>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading();
                    }

                    @Override
                    public void onSuccess(UserLoginEntity.LoginBean loginBean) {
                        if (loginBean.getResult().equals("suc")) {
                            UserInfoStatusConfig.handleLoginResult(loginBean);
                            ToastUtils.show("登录成功");
                            navigateMain();
                        } else {
                            ToastUtils.show(loginBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoading();
                    }

                    @Override
                    public void onCompleted() {
                        dismissLoading();
                    }
                });
    }

    /**
     * A null view leaves agreementChecked unchanged.
     */
    public void onAgreementChanged(CompoundButton view) {
        if (view != null)
            agreementChecked.setValue(view.isChecked());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (authListener != null)
            authListener = null;
    }

    /**
     * UserLoginActivity passes its optional extra here, so the field may be set to null.
     */
    public void setPhone(String phone) {
        phoneNumber.set(phone);
    }

    /**
     * Closes the login page, back to the screen that opened it.
     */
    private void navigateMain() {
        finish();
    }
}
