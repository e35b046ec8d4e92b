/*
 * Keeps one ongoing notification for an audio recording in step with the elapsed recording time.
 * The constructor builds a reusable Notification.Builder and then subscribes to RxBus record-time
 * events. Each event rewrites the content text as mm:ss and reposts under the same id, while
 * showPaused and showRecording swap only the title. Every repost goes through the one shared
 * builder, so a title set earlier stays on later time updates. cancel ends the subscription and
 * removes the notification.
 */
package com.norlaro.module.videodiary.model.notify;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;

import com.norlaro.module.videodiary.R;
import com.norlaro.recordvoice.manager.RecordTimeObservable;
import com.norlaro.recordvoice.view.RecordTime;

import rx.Subscription;

public class RecordNotification {

    private static final String recordingTitle = "示例应用正在录音..";
    private static final String pausedTitle = "示例应用录音已暂停";
    private NotificationManager notificationManager;
    private Notification.Builder builder;
    private int notificationId;
    private Subscription timerSubscription;

    public RecordNotification(Context context,
                              Class<? extends Activity> activityClass) {
        // Setup runs before the subscription so the builder and id are in place before the first
        // time event can repost.
        setupNotification(context, activityClass);
        subscribeRecordTime();
    }

    private void setupNotification(Context context,
                                   Class<? extends Activity> activityClass) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; older versions skip straight to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("2", "Record", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.enableLights(false);
            notificationChannel.setShowBadge(false);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }

        builder = new Notification.Builder(context);
        Intent intent = new Intent(context, activityClass);
        // The intent's hash serves as both the PendingIntent request code and the notification id,
        // so every notify and cancel call in this class targets the same single notification.
        notificationId = intent.hashCode();
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Ongoing with auto-cancel off means the user cannot swipe it away and tapping it does not
        // dismiss it; only-alert-once keeps the many time reposts from sounding again after the
        // first.
        builder.setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.thirdlib_push_logo)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                        R.drawable.base_icon_launcher))
                .setContentTitle(recordingTitle)
                .setContentText("00:00")
                .setAutoCancel(false)
                .setOngoing(true)
                .setOnlyAlertOnce(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The id matches the channel created above; on API 26 and later a notification without
            // a channel is not shown.
            builder.setChannelId("2");
        }
    }

    private void subscribeRecordTime() {
        // -2345 is the bus code carrying recording time updates
        timerSubscription = RxBus.getDefault()
                .toObservable(RecordTimeObservable.RECORD_TIME_EVENT_KEY, RecordTime.class)
                .subscribe(recordTime -> updateTime(recordTime),
                        throwable -> {
                        });
    }

    private void updateTime(RecordTime recordTime) {
        long minute = recordTime.minutes;
        long second = recordTime.seconds;
        if (notificationManager != null && builder != null) {
            // Single digits get a leading zero, so 5 minutes 7 seconds shows as 05:07, while 125
            // minutes shows as 125 with no padding or cap.
            String minuteStr = minute < 10 ? "0" + minute : "" + minute;
            String secondStr = second < 10 ? "0" + second : "" + second;
            builder.setContentText(minuteStr + ":" + secondStr);
            Notification n = builder.build();
            notificationManager.notify(notificationId, n);
        }
    }

    /**
     * Only the title changes; the text keeps the last time posted until another time event
     * arrives.
     */
    public void showPaused() {
        if (notificationManager != null && builder != null) {
            builder.setContentTitle(pausedTitle);
            Notification n = builder.build();
            notificationManager.notify(notificationId, n);
        }
    }

    public void cancel() {
        if (timerSubscription != null) {
            timerSubscription.unsubscribe();
            // Clearing the field makes a repeated cancel skip the unsubscribe, while the
            // notification cancel still runs each time.
            timerSubscription = null;
        }
        if (notificationManager != null) {
            notificationManager.cancel(notificationId);
        }
    }

    public void showRecording() {
        if (notificationManager != null && builder != null) {
            builder.setContentTitle(recordingTitle);
            Notification n = builder.build();
            notificationManager.notify(notificationId, n);
        }
    }

    /**
     * Reposts the builder exactly as it stands; after cancel this brings the notification back,
     * but time updates no longer follow.
     */
    public void refresh() {
        if (notificationManager != null && builder != null) {
            Notification n = builder.build();
            notificationManager.notify(notificationId, n);
        }
    }
}
