// Stand-in for the Aliyun VOD player demo UI (not served): tells its listener when the screen turns off or on, from the system's broadcasts.
package com.aliyun.vodplayerview.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class ScreenStatusController {
    private final Context context;
    private ScreenStatusListener listener;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            if (listener == null) {
                return;
            }
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                listener.onScreenOff();
            } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                listener.onScreenOn();
            }
        }
    };
    private boolean listening;

    public ScreenStatusController(Context context) {
        this.context = context;
    }

    public void setScreenStatusListener(ScreenStatusListener listener) {
        this.listener = listener;
    }

    public void startListen() {
        if (!listening) {
            IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_SCREEN_ON);
            context.registerReceiver(receiver, filter);
            listening = true;
        }
    }

    public void stopListen() {
        if (listening) {
            context.unregisterReceiver(receiver);
            listening = false;
        }
    }

    public interface ScreenStatusListener {
        void onScreenOff();

        void onScreenOn();
    }
}
