package cn.garnetro.rongxie.rx99dai.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import androidx.core.app.NotificationCompat;
import android.util.SparseArray;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.dao.GPushBean;
import cn.garnetro.thirdlib.dao.GPushPayloadBean;
import cn.garnetro.rongxie.rx99dai.mvvm.model.CustomModel;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.GongjuLinkWebViewActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.MainActivity;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.orhanobut.logger.Logger;

import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.litepal.crud.DataSupport;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class GpushIntentService extends GTIntentService {


    private SparseArray<GPushBean> beans = new SparseArray<>();
    private GPushBean currentBean;

    @Override
    public void onReceiveServicePid(Context context, int i) {
        Logger.e("onReceiveServicePid: pid===>" + i);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        Logger.e("onReceiveMessageData: isRunningBackground--->>>");
        String payload = new String(gtTransmitMessage.getPayload());
        Logger.e("onReceiveMessageData:==payload=>>> " + payload + "threadId-->" + Thread.currentThread().getId());
        //缓存到内存中
        currentBean = new GPushBean();
        currentBean.isNotification = true;
        currentBean.payload = payload;
        int hashCode = gtTransmitMessage.hashCode();
        beans.put(hashCode, currentBean);
        showNotification(context, hashCode, payload);


    }

    @Override
    public void onReceiveClientId(Context context, String clientId) {
        Logger.e("onReceiveClientId -> clientid = " + clientId);
        CustomModel.getInstance().uploadClientId();
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean bo) {
        Logger.e("onReceiveOnlineState: online-->>bo>>" + bo);
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
        Logger.e("onReceiveCommandResult: " + gtCmdMessage);
    }


    @SuppressLint("InlinedApi")
    private void showNotification(Context context, int hashCode, String payload) {
        GPushPayloadBean bean = GsonUtil.fromJson(payload, GPushPayloadBean.class);
        bean.setIsclick("0");
        bean.setPid(hashCode);
        bean.save();

        List<GPushPayloadBean> list = DataSupport.where("isclick = ?", "0").find(GPushPayloadBean.class);
        Logger.e("showNotification====查询成功==个数=" + list.size());
        ShortcutBadger.applyCount(context, list.size());

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setSmallIcon(R.drawable.logo_push_small)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_launcher))
                .setContentText(bean.getMsg());
        builder.setAutoCancel(true);
        builder.setOnlyAlertOnce(true);
        builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
        builder.setPriority(Notification.PRIORITY_DEFAULT);
        Intent resultIntent = new Intent(context, GongjuLinkWebViewActivity.class);
        //工具網頁打開
        resultIntent.putExtra("gongju.TITLE", "");
        resultIntent.putExtra("gongju.URL", bean.getUrl() + "&apptype=android");
        Logger.e("resultIntent设置了！");
        resultIntent.putExtra("gpush_payload_id", hashCode);
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent mainIntent = new Intent(context, MainActivity.class);
        Logger.e("main intent 设置了！");
        Intent[] intents = new Intent[]{mainIntent, resultIntent};
        PendingIntent pendingIntent = PendingIntent.getActivities(context, hashCode, intents, PendingIntent.FLAG_UPDATE_CURRENT);
        Logger.e("PendingIntent设置了！");
        builder.setContentIntent(pendingIntent);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(hashCode, builder.build());
        Logger.e("打开通知执行了！！");

        Observable.just(null).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        RxBus.getDefault().post(0, 22);
                        Logger.e("rxbus post 执行了。。");
                    }
                });

    }


}
