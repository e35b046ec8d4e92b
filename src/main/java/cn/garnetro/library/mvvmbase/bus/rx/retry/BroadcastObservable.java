package cn.garnetro.library.mvvmbase.bus.rx.retry;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import cn.garnetro.library.mvvmbase.utils.system.NetWorkStateUtils;

import rx.Observable;
import rx.subscriptions.Subscriptions;

/**
 * 网络连接状态的广播：订阅时先发出当前状态，之后每次连接变化发出是否已连接
 */
public class BroadcastObservable {

    @SuppressWarnings("deprecation")
    public static Observable<Boolean> observeConnectivity(final Context context) {
        final Context app = context.getApplicationContext();
        return Observable.create(subscriber -> {
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    subscriber.onNext(NetWorkStateUtils.isNetworkConnected(app));
                }
            };
            app.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            subscriber.add(Subscriptions.create(() -> app.unregisterReceiver(receiver)));
            subscriber.onNext(NetWorkStateUtils.isNetworkConnected(app));
        });
    }
}
