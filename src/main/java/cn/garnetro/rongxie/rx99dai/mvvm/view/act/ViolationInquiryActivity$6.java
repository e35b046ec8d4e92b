/*
 * Callback for the OCR SDK's access-token request: on success it calls setLocationEnabled(true) on
 * the activity's customViewModel and opens the Matisse image picker. On failure it passes the
 * error message to LogUtils.d and does nothing else.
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

class ViolationInquiryActivity$6 implements OnResultListener<AccessToken> {
  final ViolationInquiryActivity activity;

  ViolationInquiryActivity$6(final ViolationInquiryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(AccessToken accessToken) {
    activity.customViewModel.setLocationEnabled(true);
    LogUtils.d("token received");
    // The picker offers camera capture through the given file-provider authority, locks portrait
    // and allows one image. forResult(102) must stay equal to REQUEST_PICK_PHOTO, the code
    // onActivityResult checks before recognizing the first returned path.
    Matisse.from(activity).choose(MimeType.ofImage()).countable(true).capture(true)
        .captureStrategy(new CaptureStrategy(true, "cn.garnetro.obtera.provider")).maxSelectable(1)
        .addFilter(new GifSizeFilter(320, 320, 5242880))
        .gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.grid_expected_size)).restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT).thumbnailScale(0.85F)
        .imageEngine(new GlideEngine()).originalEnable(true).maxOriginalSize(1).forResult(102);
  }

  @Override
  public void onError(OCRError error) {
    LogUtils.d("licence方式获取token失败" + error.getMessage());
  }
}
