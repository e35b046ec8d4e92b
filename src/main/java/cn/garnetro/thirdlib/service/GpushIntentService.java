/*
 * Receives callbacks from the igexin push SDK. onReceiveMessageData acknowledges a transparent
 * message, records it under a pid taken from the message hash and passes its payload to
 * handlePayload. handlePayload parses the JSON, drops messages meant for another user, stamps and
 * stores the rest, and refreshes the badge. In the background it posts a system notification; in
 * the foreground it shows an in-app alert on the main thread. onReceiveClientId stores the client
 * id and reports app start once per process, and online state changes are relayed over RxBus.
 */
package cn.garnetro.thirdlib.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteConstraintException;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.util.SparseArray;

import androidx.core.app.NotificationCompat;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.config.AppConfig;
import cn.garnetro.library.mvvmbase.config.AppManager;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.rongxie.rx99dai.dao.GPushBean;
import cn.garnetro.thirdlib.R;
import cn.garnetro.thirdlib.config.ThirdLibConfig;
import cn.garnetro.thirdlib.dao.GPushPayloadBean;
import cn.garnetro.thirdlib.view.PreloadingActivity;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class GpushIntentService extends GTIntentService {


    /**
     * Keyed by the same pid later used as the notification id and PendingIntent request code.
     */
    private SparseArray<GPushBean> pushBeans = new SparseArray<>();
    private GPushBean currentBean;

    /**gpush在线状态数据事件 Bool*/
    public static final int ONLINE_STATE_EVENT = -4967;


    private boolean initialized = false;

    private void handlePayload(Context context, int pid, String payload) {
        GPushPayloadBean payloadBean = GsonUtil.fromJson(payload, GPushPayloadBean.class);

        // Filtering happens only when both the payload user id and the logged-in id are non-empty;
        // a case-insensitive mismatch drops the message. For example, "AbC" against "abc" passes.
        if (payloadBean.getClientUserID() != null && !payloadBean.getClientUserID().isEmpty() && !UserInfoStatusConfig.getUserId().isEmpty()) {
            if (!payloadBean.getClientUserID().toLowerCase().equals(UserInfoStatusConfig.getUserId().toLowerCase())) {
                return;
            }
        }
        // Without a payload id, the current user id is used, which may itself be empty. The id is
        // then lowercased so stored ids compare consistently.
        if (payloadBean.getClientUserID() == null || payloadBean.getClientUserID().isEmpty()) {
            payloadBean.setClientUserID(UserInfoStatusConfig.getUserId());
        }
        payloadBean.setClientUserID(payloadBean.getClientUserID().toLowerCase());
        payloadBean.setIsclick("0");
        payloadBean.setPid(pid);
        payloadBean.setPhone(UserInfoStatusConfig.getAllMoble());
        // Only payloads with a non-empty RandID are stored. A save returning false, or a
        // SQLiteConstraintException such as a duplicate key raises, drops the message before the
        // badge and notification steps. Payloads without a RandID skip storage but still notify.
        if (payloadBean.getRandID() != null && !payloadBean.getRandID().equals("")) {
            try {
                if (!payloadBean.save()) {
                    return;
                }
            } catch (SQLiteConstraintException e) {
                return;
            }
        }
        // Runs after the save so the badge can include this message.
        ThirdLibConfig.updateBadgeCount(getApplicationContext());
        if (AppConfig.isBackground()) {

            NotificationManager mNotifyManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
            // On Android O and later, notifications need channel "1" to exist. Re-creating an
            // existing channel id does not reset settings the user has changed, so calling this
            // per message is harmless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channel = "1";
                CharSequence name = "Channel1";
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel mChannel = new NotificationChannel(channel, name, importance);
                mChannel.enableLights(true);
                mChannel.setLightColor(Color.GREEN);
                mChannel.setShowBadge(false);
                if (mNotifyManager != null) {
                    mNotifyManager.createNotificationChannel(mChannel);
                }
            }
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
            Intent preloadingIntent = new Intent(context, PreloadingActivity.class);
            preloadingIntent.putExtra("bean", payloadBean);
            // MainActivity is looked up by name at run time; if lookup fails, clazz stays null.
            Class<?> clazz = null;
            try {
                clazz = Class.forName("cn.garnetro.rongxie.rx99dai.mvvm.view.act.MainActivity");
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            // getActivities builds a back stack with MainActivity under PreloadingActivity, so
            // Back from PreloadingActivity lands in MainActivity. pid is the request code: a new
            // pid gives a separate PendingIntent, and a repeated pid replaces the extras because
            // of FLAG_UPDATE_CURRENT.
            PendingIntent resultPendingIntent = PendingIntent.getActivities(
                    context,
                    pid,
                    new Intent[]{
                            new Intent(context, clazz),
                            preloadingIntent
                    }, PendingIntent.FLAG_UPDATE_CURRENT);

            mBuilder
                    .setContentIntent(resultPendingIntent)
                    .setSmallIcon(R.drawable.thirdlib_push_logo)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.base_icon_launcher))
                    .setContentTitle(payloadBean.getTitle()).setContentText(payloadBean.getMsg())
                    .setAutoCancel(true)
                    .setOnlyAlertOnce(true)
                    .setDefaults(Notification.DEFAULT_SOUND)
                    .setSound(RingtoneManager.getActualDefaultRingtoneUri(getBaseContext(), RingtoneManager.TYPE_NOTIFICATION));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mBuilder.setChannelId("1");
            }
            //生成并发送该消息
            if (mNotifyManager != null) {
                // Posting again under the same pid replaces the earlier notification instead of
                // adding one.
                mNotifyManager.notify(pid, mBuilder.build());
            }
            // Both branches post code 0 with value 22 on the main thread, so RxBus listeners
            // receive it on the UI thread.
            Observable.just(null)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> RxBus.getDefault().post(0, 22));
        } else {

            Observable.just("1")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        LogUtils.d("app顶部弹出dialog");
                        RxBus.getDefault().post(0, 22);
                        // The alert is attached to whichever activity AppManager reports as
                        // current.
                        ThirdLibConfig.showPushAlert(AppManager.INSTANCE.currentActivity(), payloadBean);
                    });
        }
    }


    @Override
    public void onReceiveClientId(Context context, String clientid) {
        // The static flag limits handling to the first client id callback per process.
        if (ThirdLibConfig.pushClientIdReceived) {
            return;
        }
        LogUtils.d("onReceiveClientId -> " + "clientid = " + clientid);
        ThirdLibConfig.pushClientIdReceived = true;
        // Storing the id and reporting start happen only while no id is saved yet. The report is
        // sent even when clientid is null or empty, and then nothing is stored, so a later
        // callback in a new process tries again.
        if (SpUtils.getString("g_push_cid").isEmpty()) {
            LogUtils.d("GpushIntentService getcidstart");
            if (clientid != null && !clientid.isEmpty()) {
                SpUtils.putString("g_push_cid", clientid);
            }
            ThirdLibConfig.reportAppStartWithId("1");
        }
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        // Sends feedback with action id 90001 for this task and message before any processing, so
        // it goes out even if parsing later fails.
        PushManager.getInstance().sendFeedbackMessage(context, msg.getTaskId(), msg.getMessageId(), 90001);
        byte[] payload = msg.getPayload();
        // Decoded with the platform default charset, which is UTF-8 on Android.
        String pay = new String(payload);
        currentBean = new GPushBean();
        currentBean.isNotification = true;
        currentBean.payload = pay;
        // The message's hashCode becomes the shared id, so separate messages usually get separate
        // notifications and pending intents.
        int pid = msg.hashCode();
        pushBeans.put(pid, currentBean);
        handlePayload(context, pid, pay);
    }


    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        LogUtils.d("onReceiveOnlineState: online-->>bo>>" + online);
        // The online flag is posted as a Boolean under ONLINE_STATE_EVENT for any RxBus
        // subscriber.
        RxBus.getDefault().post(ONLINE_STATE_EVENT, online);
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
        LogUtils.d("onReceiveCommandResult: " + gtCmdMessage);
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {

    }

    @Override
    public void onReceiveServicePid(Context context, int i) {
        LogUtils.d("onReceiveServicePid: pid===>" + i);
    }
}
