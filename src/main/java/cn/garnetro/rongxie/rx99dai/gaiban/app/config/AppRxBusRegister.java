/*
 * Wires app-wide reactions to bus events once registerRxBusListeners is called: four subscriptions
 * on the default RxBus, each picked by an event code and a payload type. Integer events on code 0
 * drive a third-party login with a token check, a logout, and a daily usage report. Message 911
 * shows a blocking dialog that logs out and opens the login route, and message 1010101 forwards a
 * push payload to UtilJumpManager. Code-0 messages carrying 1010104 map a string code to a page, a
 * re-posted Integer event, or the app settings.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.app.config;

import android.app.Activity;
import android.view.View;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.config.AppManager;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.system.AppSystemUtils;
import cn.garnetro.library.mvvmbase.widget.dialog.LikeIosDialog;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity.BuyVipActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.UtilItemEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.UtilJumpManager;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmDataManager;
import cn.garnetro.rongxie.rx99dai.mvvm.model.DateModel;
import cn.garnetro.rongxie.rx99dai.mvvm.model.UserInfoModel;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.MainActivity;
import cn.garnetro.thirdlib.config.ThirdLibConfig;
import cn.garnetro.thirdlib.dao.AppUseTime;
import cn.garnetro.thirdlib.dao.GPushPayloadBean;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import org.litepal.LitePal;

import rx.functions.Action1;

public class AppRxBusRegister {
    /**
     * Called for its side effects only: the Subscription objects returned by subscribe() are
     * dropped, so none of these listeners is unsubscribed here, and a second call adds a second
     * set of handlers.
     */
    public static void registerRxBusListeners() {
        RxBus.getDefault().toObservable(0, Integer.class)
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        // The Integer is unboxed for each comparison, so a null payload would
                        // throw here; only 613, 9999 and 1 are acted on, and any other value is
                        // ignored by this listener.
                        if (integer == 613) {
                            XmDataManager xmDataManager = XmDataManager.INSTANCE;
                            xmDataManager.authXmThirdLogin();
                            // The token status check is started only while getTokenStateChange()
                            // still returns null, so later 613 events after a state exists just
                            // repeat the login step.
                            if (xmDataManager.getTokenStateChange() == null) {
                                xmDataManager.checkXmTokenStatus();
                            }
                        } else if (integer == 9999) {//登出
                            UserInfoModel.getInstance().logout();
                        } else if (integer == 1) {
                            // Reads the first stored AppUseTime row; the report fires only when
                            // that row exists, its date equals today's dashed date, and its total
                            // is at least 30. Example: a row dated today with total 45 reports
                            // event "1001", while a row from the previous day or a total of 29
                            // reports nothing.
                            AppUseTime appUseTime = LitePal.findFirst(AppUseTime.class);
                            if (appUseTime != null && DateModel.getInstance().getDateDashed().equals(appUseTime.getDate())) {
                                long appTotalTime = appUseTime.getAppTotalTime();
                                if (appTotalTime >= 30) {
                                    ThirdLibConfig.reportEvent("1001");
                                }
                            }
                        }
                    }
                });

        // 弹窗提示后退出登录并跳转到登录页
        RxBus.getDefault().toObservable(911, RxBusBaseMessage.class)
                .subscribe(new Action1<RxBusBaseMessage>() {
                    @Override
                    public void call(RxBusBaseMessage message) {
                        // The dialog goes on whatever activity is in front; with no current
                        // activity, or when that is MainActivity, the message is dropped and no
                        // logout happens.
                        Activity activity = AppManager.INSTANCE.currentActivity();
                        if (activity == null) {
                            return;
                        }

                        if (activity instanceof MainActivity) {
                            return;
                        }

                        // The payload must be a String (or null); any other object type makes this
                        // cast throw ClassCastException.
                        String content = (String) message.getObject();
                        // Not cancelable, so back presses and outside taps cannot close it; the
                        // confirm button is the only way out.
                        new LikeIosDialog.Builder(activity)
                                .setTitle("提示")
                                .setMessage(content)
                                .setCancelable(false)
                                .setPositiveButton("确定", new LikeIosDialog.OnClickListener() {

                                    @Override
                                    public void onClick(LikeIosDialog dialog, View view) {
                                        dialog.dismiss();
                                        // The phone is read before logout() runs, so the value
                                        // from the ending session is what the login route receives
                                        // as its "phone" extra.
                                        String phone = UserInfoStatusConfig.getAllMoble();
                                        UserInfoModel.getInstance().logout();
                                        RouterManager.getInstance()
                                                .buildWithAnim("/login/PagerLogin", false)
                                                .withString("phone", phone)
                                                .navigation(activity);
                                        // Finished only after navigation(activity) has used it as
                                        // the starting context.
                                        activity.finish();
                                    }
                                })
                                .show();
                    }
                });

        // 处理推送的逻辑
        RxBus.getDefault().toObservable(1010101, RxBusBaseMessage.class)
                .subscribe(new Action1<RxBusBaseMessage>() {
                    @Override
                    public void call(RxBusBaseMessage message) {
                        // Cast without a check, so any message posted on 1010101 must carry a
                        // GPushPayloadBean.
                        GPushPayloadBean pushPayloadBean = (GPushPayloadBean) message.getObject();
                        UtilJumpManager.INSTANCE.jump2Page(AppManager.INSTANCE.currentActivity(), pushPayloadBean);
                    }
                });

        // Shares code 0 with the Integer listener above but asks for RxBusBaseMessage payloads,
        // then filters further on getCode() == 1010104.
        RxBus.getDefault().toObservable(0, RxBusBaseMessage.class)
                .subscribe(new Action1<RxBusBaseMessage>() {
                    @Override
                    public void call(RxBusBaseMessage message) {
                        if (message.getCode() == 1010104) {
                            // toString() accepts any payload type but throws on a null object; the
                            // resulting text is matched exactly by the String switch.
                            String code = message.getObject().toString();
                            switch (code) {
                                case "1002":
                                    // Re-posts a plain Integer on code 0, which reaches Integer
                                    // subscribers such as the one registered above; that one
                                    // ignores both 31 and 32.
                                    RxBus.getDefault().post(0, 32);
                                    break;
                                case "1003":
                                    // Codes 1003, 1005 and 1007 all lead to the same Integer event
                                    // 31.
                                    RxBus.getDefault().post(0, 31);
                                    break;
                                case "1004":
                                    RouterManager.getInstance().build2("/idphoto/PagerIdphotoMain")
                                            .navigation();
                                    break;
                                case "1005":
                                    RxBus.getDefault().post(0, 31);
                                    break;
                                case "1006":
                                    // The entity carries nothing but its code ("10009" here,
                                    // "2001" for case 1008), which is all UtilJumpManager is given
                                    // to choose a target.
                                    UtilItemEntity carEvaluation = new UtilItemEntity();
                                    carEvaluation.setCode("10009");
                                    UtilJumpManager.INSTANCE.jump2Page(AppManager.INSTANCE.currentActivity(), carEvaluation);
                                    break;
                                case "1007":
                                    RxBus.getDefault().post(0, 31);
                                    break;
                                case "1008":
                                    UtilItemEntity credit = new UtilItemEntity();
                                    credit.setCode("2001");
                                    UtilJumpManager.INSTANCE.jump2Page(AppManager.INSTANCE.currentActivity(), credit);
                                    break;
                                case "2001":
                                    new IntentUtils.Builder(AppManager.INSTANCE.currentActivity())
                                            .setTargetClass(BuyVipActivity.class)
                                            .build()
                                            .startActivity(true);
                                    break;
                                case "2002":
                                    RouterManager.getInstance().navigateToLogin();
                                    break;
                                case "2004":
                                    AppSystemUtils.openAppSettings();
                                    break;
                                // Any other code has no effect.
                                default:
                                    break;
                            }
                        }
                    }
                });
    }
}
