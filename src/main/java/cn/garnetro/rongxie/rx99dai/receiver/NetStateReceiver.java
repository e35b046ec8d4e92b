/*
 * Handles each connectivity broadcast by querying NetWorkStateUtils rather than reading the
 * intent. When a network is available it posts to the default RxBus; otherwise it logs an error
 * and shows a toast.
 */
package cn.garnetro.rongxie.rx99dai.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.system.NetWorkStateUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;

import com.orhanobut.logger.Logger;

/**
 * 网络链接变化时接收广播
 */
public class NetStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        //如果网络不可用,通过 ToastUtils提示
        if (NetWorkStateUtils.isNetworkAvailable()) {
            // Passes 0 and Integer 29 to RxBus.post, and nothing is shown to the user in this
            // case.
            RxBus.getDefault().post(0, Integer.valueOf(29));
        } else {
            Logger.e("NetStateReceiver NO_NETWORK");
            ToastUtils.showToast("网络未连接,请检查网络!");
        }
    }
}
