/*
 * Receives the result of an OCR access-token request for AddCarActivity. On failure it only logs
 * the message. On success it marks the activity's CustomViewModel as location-enabled, logs the
 * token and opens a Matisse image picker. The picker is started with code 102, the same value as
 * AddCarActivity.pickImageRequestCode, so the chosen image comes back through that activity's
 * onActivityResult and on into license recognition.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.view.act;

import android.content.pm.ActivityInfo;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.utils.file.filter.GifSizeFilter;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

class AccessTokenListener implements OnResultListener<AccessToken> {
    /**
     * Held so the callback can reach the package-private customViewModel field and host the picker
     * launch.
     */
    final AddCarActivity activity;

    AccessTokenListener(final AddCarActivity addCarActivity) {
        this.activity = addCarActivity;
    }

    @Override
    public void onResult(AccessToken accessToken) {
        String token = accessToken.getAccessToken();
        activity.customViewModel.setLocationEnabled(true);
        LogUtils.d("token : " + token);
        Matisse.from(activity)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "cn.garnetro.obtera.provider"))
                .maxSelectable(1)
                .addFilter(new GifSizeFilter(320, 320, 5242880))
                .gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .originalEnable(true)
                .maxOriginalSize(1)
                .forResult(102);
    }

    @Override
    public void onError(OCRError error) {
        LogUtils.d("licence方式获取token失败" + error.getMessage());
    }
}
