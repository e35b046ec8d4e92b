/*
 * Backs a form that collects a username, a mobile number and a four-character code, then completes
 * a third-party login with ids set by the caller. Two bound buttons request an SMS or a voice
 * code. Each request starts a 60-second countdown as soon as its subscription starts, and cancels
 * it if the server answers "fail" or the call errors. The shared codeType field decides which
 * button's countdown startCountdown and resetCountdown touch, so it must be set before
 * requestVerificationCode runs. On a "suc" login result the login state is stored and the hosting
 * screen finishes with a result.
 */
package cn.garnetro.login.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.binding.command.BindingAction;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.binding.command.BindingConsumer;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.RegexUtils;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.login.model.UserLoginModel;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;
import cn.garnetro.userinfo.pojo.UserLoginEntity;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class UserSupplementViewModel extends BaseViewModel<UserLoginModel> {
    /**
     * Set through the setters before login. The three ids are passed unchanged to
     * loginByThirdParty and stay null until set.
     */
    private String userId;
    private String openId;
    private String unionId;

    /**
     * Form inputs, updated by the change commands below or by setUsername. They start as empty
     * strings, so login's isEmpty and length checks read an empty value, not null, before any
     * edit.
     */
    public ObservableField<String> username = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");

    /**
     * Label and enabled flag for each code button. The countdown rewrites the label every second
     * and disables the button while it runs.
     */
    public ObservableField<String> smsButtonText = new ObservableField<>("获取验证码");
    public ObservableBoolean smsButtonEnabled = new ObservableBoolean(true);
    public ObservableField<String> voiceButtonText = new ObservableField<>("获取语音验证码");
    public ObservableBoolean voiceButtonEnabled = new ObservableBoolean(true);

    // 0 = SMS code, 1 = voice code
    private int codeType = 0;

    /**
     * Handles to the running countdowns, kept so resetCountdown can cancel one early. Each stays
     * null until its countdown has started once.
     */
    private Subscription smsSubscription;
    private Subscription voiceSubscription;

    public UserSupplementViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }



    /**
     * Copies each edit from the bound text view into the matching field, so the field holds the
     * latest text when login reads it.
     */
    public BindingCommand<String> usernameChangeCommand =
            new BindingCommand<>(new BindingConsumer<String>() {
                @Override
                public void call(String text) {
                    username.set(text);
                }
            });

    public BindingCommand<String> phoneChangeCommand =
            new BindingCommand<>(new BindingConsumer<String>() {
                @Override
                public void call(String text) {
                    phone.set(text);
                }
            });

    public BindingCommand<String> codeChangeCommand =
            new BindingCommand<>(new BindingConsumer<String>(){
                @Override
                public void call(String text) {
                    code.set(text);
                }
            });

    public void setUsername(String text) {
        username.set(text);
    }

    /**
     * 快速清空文本
     */
    public BindingCommand clearUsernameCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            username.set("");
        }
    });

    /**
     * Sets codeType before the request because the countdown methods read it to pick which button
     * to drive.
     */
    public BindingCommand sendSmsCodeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            codeType = 0;
            requestVerificationCode();
        }
    });

    /**
     * Same path as the SMS command but with codeType 1, so the voice button's label and flag are
     * the ones updated.
     */
    public BindingCommand sendVoiceCodeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            codeType = 1;
            requestVerificationCode();
        }
    });

    public BindingCommand loginCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            login();
        }
    });

    /**
     * A number that RegexUtils does not accept as mobile gets a toast and no request. Otherwise
     * the model is asked for a code of the current codeType, with the call bound to the lifecycle
     * provider.
     */
    private void requestVerificationCode() {
        if (!RegexUtils.isMobile(phone.get())) {
           ToastUtils.show("请输入正确的手机号");
           return;
        }

        model.requestVerifyCode(codeType, phone.get())
                .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                .subscribe(new NetWorkSubscriber<BaseEntity<BaseEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<BaseEntity> baseEntityBaseEntity) {
                        // Only the first row's result is inspected. On "fail" the server message
                        // is shown and the countdown already started in onStart is cancelled, so
                        // the user can retry at once. Any other result leaves the countdown
                        // running.
                        BaseEntity entity = baseEntityBaseEntity.getRows().get(0);
                        if (entity.getResult().equals("fail")) {
                            ToastUtils.show(entity.getMsg());
                            resetCountdown();
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // Starts the countdown when the subscription starts, before any response,
                        // so the button is locked while the request is in flight.
                        startCountdown();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A network error cancels the countdown the same way a "fail" result does.
                        resetCountdown();
                    }
                });
    }

    /**
     * Unsubscribing stops the timer before its onCompleted can fire, so the label and flag set
     * here are that button's final state.
     */
    private void resetCountdown() {
        switch (codeType) {
            case 0:
                if (smsSubscription != null)
                    smsSubscription.unsubscribe();
                smsButtonEnabled.set(true);
                smsButtonText.set("重新获取验证码");
                break;
            case 1:
                if (voiceSubscription != null)
                    voiceSubscription.unsubscribe();
                voiceButtonEnabled.set(true);
                voiceButtonText.set("重新获取语音验证码");
                break;
        }
    }

    /**
     * Chooses the timer by codeType and stores its subscription for resetCountdown. A value other
     * than 0 or 1 starts nothing.
     */
    private void startCountdown() {
        switch (codeType) {
            case 0:
                // interval emits 0, 1, 2 and so on one second apart, and take(60) stops after the
                // 60th tick, so the countdown lasts about 60 seconds. It is bound to the lifecycle
                // provider and delivered on the main thread, where the fields are set.
                smsSubscription = Observable.interval(1, TimeUnit.SECONDS)
                        .take(60)
                        .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                // Disables the button on every tick, before onNext updates the
                                // label.
                                smsButtonEnabled.set(false);
                            }
                        })
                        .subscribe(new Subscriber<Long>() {
                            @Override
                            public void onCompleted() {
                                // Reached after the 60th tick; re-enables the button with the
                                // retry label.
                                smsButtonText.set("重新获取验证码");
                                smsButtonEnabled.set(true);
                            }

                            @Override
                            public void onError(Throwable e) {
                                smsButtonText.set("重新获取验证码");
                                smsButtonEnabled.set(true);
                            }

                            @Override
                            public void onNext(Long aLong) {
                                // Tick n shows 59 minus n. The first tick, 0, shows 59 and the
                                // last, 59, shows 0, right before onCompleted.
                                smsButtonText.set((59-aLong) + "秒后重试");
                            }

                            @Override
                            public void onStart() {
                                super.onStart();
                                // Runs on subscribe, one second before the first tick, so the
                                // label shows 60 immediately.
                                smsButtonText.set("60秒后重试");
                            }
                        });
                break;
            case 1:
                voiceSubscription = Observable.interval(1,TimeUnit.SECONDS)
                        .take(60)
                        .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                voiceButtonEnabled.set(false);
                            }
                        })
                        .subscribe(new Subscriber<Long>() {
                            @Override
                            public void onCompleted() {
                                voiceButtonText.set("重新获取验证码");
                                voiceButtonEnabled.set(true);
                            }

                            @Override
                            public void onError(Throwable e) {
                                voiceButtonText.set("重新获取验证码");
                                voiceButtonEnabled.set(true);
                            }

                            @Override
                            public void onNext(Long aLong) {
                                voiceButtonText.set((59-aLong) + "秒后重试");
                            }

                            @Override
                            public void onStart() {
                                super.onStart();
                                voiceButtonText.set("60秒后重试");
                            }
                        });
                break;
        }
    }

    /**
     * Checks, in order, for a non-empty username, a mobile number and exactly four characters of
     * code. It stops at the first failure with a toast, so no request is sent with bad input.
     */
    private void login() {
        if (username.get().isEmpty()) {
            ToastUtils.show("请输入用户名");
            return;
        }
        if (!RegexUtils.isMobile(phone.get())) {
            ToastUtils.show("请输入正确的手机号");
        return;
        }

        if (code.get().length() != 4) {
            ToastUtils.show("请输入正确的验证码");
            return;
        }

        // Sends the form values with the caller-supplied ids. showLoading runs in onStart, and
        // dismissDialog runs in onCompleted or onError, so the dialog closes on either ending.
        model.loginByThirdParty(username.get(), getUserId(), phone.get(), code.get(),
                        getOpenId(), getUnionId(), getUserId())
                .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                .subscribe(new NetWorkSubscriber<UserLoginEntity.LoginBean>() {
                    @Override
                    public void onSuccess(UserLoginEntity.LoginBean loginBean) {
                        // Only the exact result "suc" counts as success. Any other result shows
                        // the server message and leaves the form as it is for another try.
                        if (loginBean.getResult().equals("suc")) {
                            UserInfoStatusConfig.handleLoginResult(loginBean);
                            ToastUtils.show("登录成功");
                            // The cast requires the lifecycle provider to be a Context, otherwise
                            // a ClassCastException is thrown. The built helper sets a result and
                            // finishes that screen.
                            new IntentUtils.Builder((Context) UserSupplementViewModel.this.getLifecycleProvider())
                                    .build()
                                    .setResultAndFinish();
                        } else {
                            ToastUtils.show(loginBean.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        UserSupplementViewModel.this.dismissDialog();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        UserSupplementViewModel.this.showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        UserSupplementViewModel.this.dismissDialog();
                    }
                });
    }

    public String getOpenId() {
        return openId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUnionId() {
        return unionId;
    }

    /**
     * Opens the agreement page through the web view route with its title and page address.
     * navigation casts the lifecycle provider to Activity, so the provider must be one.
     */
    public BindingCommand userAgreementCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RouterManager.getInstance().buildWithAnim("/webs/webview", true)
                    .withString("view.Title", "用户服务协议")
                    .withString("gongju.URL", "https://userapp.example/about.aspx?id=75")
                    .withString("gongju.NEED_CITY", "")
                    .navigation((Activity) getLifecycleProvider());
        }
    });
}
