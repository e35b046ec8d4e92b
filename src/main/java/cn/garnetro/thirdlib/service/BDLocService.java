/*
 * A bare Service that overrides only onBind, which returns null, so it cannot be bound.
 */
package cn.garnetro.thirdlib.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class BDLocService extends Service {


    @Override
    @Nullable
    public IBinder onBind(Intent intent) {

        return null;
    }
}
