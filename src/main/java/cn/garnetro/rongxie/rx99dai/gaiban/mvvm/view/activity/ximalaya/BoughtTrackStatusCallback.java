/*
 * Receives the bought status of the current track, which AlbumBatchCallback requests for price
 * type 1. If the track is not bought, it shows the track purchase hint; if it is, it hides the pay
 * hint layout. An empty status list changes nothing, and an error is only logged with its code and
 * message.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya;

import android.view.View;

import androidx.annotation.Nullable;

import cn.garnetro.library.mvvmbase.utils.LogUtils;

import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.pay.BoughtStatu;
import com.ximalaya.ting.android.opensdk.model.pay.BoughtStatuList;

import java.util.List;

class BoughtTrackStatusCallback implements IDataCallBack<BoughtStatuList> {

    final AlbumBatchCallback batchCallback;
    BoughtTrackStatusCallback(AlbumBatchCallback batchCallback) {
        this.batchCallback = batchCallback;
    }

    @Override
    public void onSuccess(@Nullable BoughtStatuList boughtStatuList) {
        List<BoughtStatu> list = boughtStatuList.getBoughtStatus();
        if (!list.isEmpty()) {

            BoughtStatu boughtStatu = list.get(0);
            if (!boughtStatu.isHasBought()) {
                // 提示用户购买声音
                batchCallback.activity.showTrackPurchaseHint(batchCallback.track);
            } else {
                batchCallback.activity.payHintLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onError(int code, String s) {
        LogUtils.d("i : " + code + " s:" + s);
    }
}
