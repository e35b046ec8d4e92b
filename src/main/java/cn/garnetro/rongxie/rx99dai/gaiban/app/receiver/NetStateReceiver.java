/*
 * Checks connectivity on each broadcast. When connected, it posts an RxBus event with the values 0
 * and 29 to subscribers. Otherwise it shows a toast.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.system.NetWorkStateUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;

public class NetStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (NetWorkStateUtils.isNetworkConnected(context)) {
            //有网
            RxBus.getDefault().post(0, 29);
        } else {
            ToastUtils.showToast("网络未连接,请检查网络!");
        }
    }
}
