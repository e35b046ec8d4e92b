package cn.garnetro.rongxie.rx99dai.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import androidx.annotation.Nullable;

public class BDLocService extends Service {
    public BDLocService() {
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }
}
