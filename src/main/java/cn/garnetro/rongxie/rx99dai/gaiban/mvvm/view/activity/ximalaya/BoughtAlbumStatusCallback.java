/*
 * Receives the bought status of the current album, which AlbumBatchCallback requests for price
 * type 2. Only the first status entry is read. If the album is not bought, it shows the album
 * purchase hint for the track being bound; otherwise it hides the activity's pay hint layout.
 * Errors are ignored.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya;

import android.view.View;

import androidx.annotation.Nullable;

import cn.garnetro.library.mvvmbase.utils.LogUtils;

import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.pay.BoughtStatu;
import com.ximalaya.ting.android.opensdk.model.pay.BoughtStatuList;

import java.util.List;

class BoughtAlbumStatusCallback implements IDataCallBack<BoughtStatuList> {

    final AlbumBatchCallback batchCallback;
    BoughtAlbumStatusCallback(AlbumBatchCallback batchCallback) {
        this.batchCallback = batchCallback;
    }

    @Override
    public void onSuccess(@Nullable BoughtStatuList boughtStatuList) {
        List<BoughtStatu> albums = boughtStatuList.getBoughtStatus();
        LogUtils.d("boughtStatus : " + albums);
        if (!albums.get(0).isHasBought()) {
            batchCallback.activity.showAlbumPurchaseHint(batchCallback.track);
        } else {
            // 不需要显示提示框了
            batchCallback.activity.payHintLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(int code, String s) {

    }
}
