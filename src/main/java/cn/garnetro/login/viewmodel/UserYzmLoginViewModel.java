/*
 * Drives a code-entry screen for phone login. A four-slot display and a twelve-key on-screen
 * keypad build the entered code, and the fourth digit triggers loginByPhone with the phone set by
 * the caller. Code requests use a countdown scheme: SMS or voice is chosen through codeType, a
 * 60-second timer starts when the request subscription starts, and it is cancelled on a "fail"
 * result or an error. Key presses are handled only after bindKeypadListener has been called. Any
 * failed or finished login clears the entered code and the display.
 */
package cn.garnetro.login.viewmodel;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.binding.command.BindingAction;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.login.model.UserLoginModel;
import cn.garnetro.login.view.adapter.YzmNumberAdapter;
import cn.garnetro.login.view.adapter.YzmNumberInputAdatper;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;
import cn.garnetro.userinfo.pojo.UserLoginEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class UserYzmLoginViewModel extends BaseViewModel<UserLoginModel> {
    /**
     * Phone number set by the caller, used both for code requests and for the login; this class
     * does no format check on it.
     */
    private String phone;

    public ObservableField<String> title = new ObservableField<>("验证码发送");
    public ObservableField<String> smsButtonText = new ObservableField<>("获取验证码");
    public ObservableBoolean smsButtonEnabled = new ObservableBoolean(true);
    public ObservableField<String> voiceButtonText = new ObservableField<>("获取语音验证码");
    public ObservableBoolean voiceButtonEnabled = new ObservableBoolean(true);

    /**
     * Four empty strings, one per code slot, backing displayAdapter. Typed digits reach the
     * adapter through setNumber and are not written into this list here.
     */
    public ObservableList<String> codeDisplayItems = new ObservableArrayList<>();

    /**
     * Twelve keypad labels in grid order. The default key branch appends the label at the pressed
     * position, so positions and labels must stay aligned.
     */
    public ObservableList<String> keypadItems = new ObservableArrayList<>();

    /**
     * Created once in the constructor over the two lists above and exposed for the view to bind.
     */
    public YzmNumberAdapter displayAdapter;
    public YzmNumberInputAdatper keypadAdapter;

    // 0 = SMS code, 1 = voice code
    private int codeType;
    /**
     * Digits typed so far; starts empty and is reset by clearInput.
     */
    private String enteredCode;

    /**
     * Countdown handles kept so resetCountdown can cancel the running timer early.
     */
    private Subscription smsSubscription, voiceSubscription;

    /**
     * Created in the constructor: back finishes the screen, and switchToVoice requests a voice
     * code.
     */
    public BindingCommand backCommand;
    public BindingCommand switchToVoiceCommand;

    public UserYzmLoginViewModel(@NonNull Application application) {
        super(application);
        codeDisplayItems.add("");
        codeDisplayItems.add("");
        codeDisplayItems.add("");
        codeDisplayItems.add("");

        // Positions 0 to 8 hold 1 to 9, position 9 holds "10", 10 holds "0" and 11 holds "11". The
        // listener treats positions 9 and 11 as clear and delete, so their labels are never
        // appended.
        keypadItems.add("1");
        keypadItems.add("2");
        keypadItems.add("3");
        keypadItems.add("4");
        keypadItems.add("5");
        keypadItems.add("6");
        keypadItems.add("7");
        keypadItems.add("8");
        keypadItems.add("9");
        keypadItems.add("10");
        keypadItems.add("0");
        keypadItems.add("11");

        displayAdapter = new YzmNumberAdapter(codeDisplayItems);
        keypadAdapter = new YzmNumberInputAdatper(keypadItems);
        codeType = 0;

        enteredCode = "";

        backCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                finish();
            }
        });

        // Sets codeType to voice before requesting, so the voice button's fields run the
        // countdown.
        switchToVoiceCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                codeType = 1;
                requestVerificationCode();
            }
        });
        initModel();
    }

    /**
     * Passes the current code string to the display adapter so the slots reflect it.
     */
    private void refreshDisplay(String data) {
        displayAdapter.setNumber(data);
    }

    public void bindKeypadListener() {
        keypadAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // key 9 clears the input, key 11 deletes the last digit
                switch (position) {
                    case 9:
                        clearInput();
                        break;
                    case 11:
                        // Delete: a code of one character or none becomes empty; otherwise the
                        // last character is dropped, so "123" becomes "12". The display is
                        // refreshed either way.
                        if (enteredCode.length() <= 1) {
                            enteredCode = "";
                        } else {
                            enteredCode = enteredCode.substring(0,enteredCode.length()-1);
                        }
                        refreshDisplay(enteredCode);
                        break;
                    default:
                        // A digit key appends its label. While the code has at most four
                        // characters the display updates, and the fourth starts login; for example
                        // "127" plus "0" reaches length 4. A further press pushes the length past
                        // four, which skips both the display update and login.
                        enteredCode += keypadItems.get(position);
                        if (enteredCode.length() <= 4) {
                            refreshDisplay(enteredCode);
                            if (enteredCode.length() == 4) {
                                // 登录逻辑
                                loginWithCode();
                            }
                        }
                        break;
                }
            }
        });
    }
    private void clearInput() {
        // Resets the slots and the typed code together so the two stay in step; nothing happens if
        // either is null.
        if (displayAdapter != null &&enteredCode != null) {
            displayAdapter.resetNumbers();
            enteredCode = "";
        }
    }
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setTitle(String title) {
        this.title.set(title);
    }

    /**
     * Requests a code for the stored phone and the current codeType without its own format check.
     * The countdown starts in onStart and is cancelled on error.
     */
    public void requestVerificationCode() {
        model.requestVerifyCode(codeType, getPhone())
                .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                .subscribe(new NetWorkSubscriber<BaseEntity<BaseEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<BaseEntity> baseEntityBaseEntity) {
                        // Only the first row's result is read; "fail" shows the server message and
                        // cancels the countdown so the user can ask again.
                        BaseEntity entity = baseEntityBaseEntity.getRows().get(0);
                        if (entity.getResult().equals("fail")) {
                            ToastUtils.show(entity.getMsg());
                            resetCountdown();
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        startCountdown();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        resetCountdown();
                    }
                });
    }

    /**
     * Sends the stored phone and the four typed characters. The loading dialog opens in onStart
     * and closes in onCompleted or onError.
     */
    private void loginWithCode() {
        model.loginByPhone(phone, enteredCode)
                .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                .subscribe(new NetWorkSubscriber<UserLoginEntity.LoginBean>() {
                    @Override
                    public void onSuccess(UserLoginEntity.LoginBean loginBean) {
                        // Only "suc" is success. It stores the login state and finishes the screen
                        // with a result, which requires the lifecycle provider to be a Context.
                        if (loginBean.getResult().equals("suc")) {
                            UserInfoStatusConfig.handleLoginResult(loginBean);
                            ToastUtils.show("登录成功");
                            new IntentUtils.Builder((Context) UserYzmLoginViewModel.this.getLifecycleProvider())
                                    .build()
                                    .setResultAndFinish();
                        } else {
                            ToastUtils.show(loginBean.getMsg());
                            // A rejected code is cleared so the user can type a fresh one.
                            clearInput();
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        UserYzmLoginViewModel.this.showLoading();
                    }

                    @Override
                    public void onCompleted() {
                        UserYzmLoginViewModel.this.dismissDialog();
                        // Clears the input after every completed call, so the keypad starts from
                        // an empty code on the next attempt.
                        clearInput();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        UserYzmLoginViewModel.this.dismissDialog();
                        clearInput();
                    }
                });
    }

    /**
     * Returns a new command on each call instead of sharing a field. The command selects SMS and
     * requests a code.
     */
    public BindingCommand createSmsCodeCommand() {
        return new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                codeType = 0;
                requestVerificationCode();
            }
        });
    }

    /**
     * Unsubscribing first keeps the timer's own onCompleted from firing. Then the button picked by
     * codeType is re-enabled with its retry label.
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
     * Chooses and stores the timer by codeType; any other value starts nothing.
     */
    private void startCountdown() {
        switch (codeType) {
            case 0:
                // 60 one-second ticks, bound to the lifecycle provider and observed on the main
                // thread, where the fields are set.
                smsSubscription = Observable.interval(1, TimeUnit.SECONDS)
                        .take(60)
                        .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                smsButtonEnabled.set(false);
                            }
                        })
                        .subscribe(new Subscriber<Long>() {
                            @Override
                            public void onCompleted() {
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
                                // Tick 0 shows 59 and tick 59 shows 0, just before onCompleted
                                // re-enables the button.
                                smsButtonText.set((59-aLong) + "秒后重试");
                            }

                            @Override
                            public void onStart() {
                                super.onStart();
                                // Shows 60 on subscribe, a second before the first tick arrives.
                                smsButtonText.set("60秒后重试");
                            }
                        });

                break;
            case 1:
                // Voice timer on the same schedule as the SMS one, driving the voice button's
                // fields.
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
                        .subscribe(new Subscriber<Long >() {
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
}
