/*
 * Shows a live camera preview behind a frame sized to a certificate card, and hands one
 * certificate image to whoever listens on the RxBus. The "flag" extra picks the frame drawable and
 * the tip text. The image comes either from the camera, through capturePicture and the
 * onPictureTaken listener, or from a Matisse gallery pick handled in onActivityResult. Both paths
 * post the bitmap as an RxBusBaseMessage with code 10112 on channel 0. The camera is started in
 * onResume, stopped in onPause and destroyed in releaseResources.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.view.act;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityCertificatesPhotoBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.library.mvvmbase.utils.file.filter.GifSizeFilter;
import cn.garnetro.library.mvvmbase.utils.file.FileUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.Flash;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

/**
 * 证件拍照Activity
 *
 * 核心功能：
 * 1. 相机拍照功能
 * 2. 相册选择功能
 * 3. 闪光灯控制
 * 4. 证件类型切换（驾驶证/行驶证）
 */
public class CertificatesPhotoActivity extends BaseBindingActivity<ActivityCertificatesPhotoBinding> {

    /**
     * Read from the "flag" extra: "1" selects the driving-licence frame and "2" the
     * vehicle-licence frame; any other value, null included, keeps the layout's default frame
     * image and empty tips.
     */
    private String certificateType;
    /**
     * Changed only by toggleFlash and never applied to the camera at startup, so the first tap is
     * the first time a flash mode is set in this class.
     */
    private boolean flashOn = false;
    /**
     * Lets onActivityResult tell the Matisse pick apart from any other result delivered to this
     * activity.
     */
    private static final int pickRequestCode = 102;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certificates_photo;
    }

    @Override
    protected void initView() {
        // 初始化Intent数据
        certificateType = getIntent().getStringExtra("flag");
        binding.titleBar.titleText.setText(getIntent().getStringExtra("view.Title"));

        // 计算取景框尺寸（宽高比 1002:698）
        int screenWidth = getResources().getDisplayMetrics().widthPixels
                - DensityUtils.dp2px(context, 40.0F);
        int imageWidth = screenWidth;
        // The frame's height keeps a 1002:698 ratio to its width in integer arithmetic,
        // multiplying before dividing so the ratio is not truncated to zero. For example, a 1080px
        // screen at density 3 loses 120px for the 40dp, giving width 960 and height 698*960/1002 =
        // 668 (668.74 truncated).
        int imageHeight = 698 * imageWidth / 1002;
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(imageWidth, imageHeight);
        // These are LinearLayout.LayoutParams, so they only take effect while ivFrame's parent is
        // a LinearLayout; gravity centres the frame within that parent.
        layoutParams.gravity = Gravity.CENTER;
        binding.ivFrame.setLayoutParams(layoutParams);

        // 根据证件类型设置引导文案
        String tipsHtml = "";
        if ("2".equals(certificateType)) {
            binding.ivFrame.setImageResource(R.drawable.xingshizheng3x);
            tipsHtml = "<font color='#ffffff'>请将行驶证置于此区域</font><br/>"
                     + "<font color='#0072ff'>点击下方按钮拍照</font>";
        } else if ("1".equals(certificateType)) {
            binding.ivFrame.setImageResource(R.drawable.jiashizhengzy3x);
            tipsHtml = "<font color='#ffffff'>请将驾驶证置于此区域</font><br/>"
                     + "<font color='#0072ff'>点击下方按钮拍照</font>";
        }
        // The two font tags draw the first line in white and the second in blue; with an unknown
        // flag the empty string leaves the tips blank.
        binding.tvTips.setText(Html.fromHtml(tipsHtml));

        // 设置相机监听
        binding.cameraView.addCameraListener(
                new CameraListener() {
                    @Override
                    public void onCameraError(@NonNull CameraException exception) {
                        // A camera error only logs and toasts; the activity stays open so the user
                        // can retry or use the album.
                        LogUtils.d("exception :" + exception.getMessage());
                        ToastUtils.showToast("打开相机错误，请重试");
                    }

                    @Override
                    public void onPictureTaken(byte[] jpeg) {
                        super.onPictureTaken(jpeg);
                        // Ends the loading state that takePhoto began before the capture request.
                        hideLoading();
                        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
                        // Listeners recognise the certificate image by code 10112 on channel 0;
                        // the gallery path posts the same code, so the receiver cannot tell which
                        // source was used.
                        RxBus.getDefault().post(0, new RxBusBaseMessage(10112, bitmap));
                        // The screen closes right after posting, so each opening yields at most
                        // one camera capture.
                        closeActivity();
                    }
                });
    }

    @Override
    protected void initData() {
        // 无需额外数据加载
    }

    @Override
    protected void initListener() {
        // 拍照按钮
        RxViewUtils.setOnClick(binding.btnTakePhoto, () -> takePhoto());

        // 相册选择按钮
        RxViewUtils.setOnClick(binding.btnAlbum, () -> openImagePicker());

        // 闪光灯按钮
        RxViewUtils.setOnClick(binding.btnFlash, () -> toggleFlash());

        // 返回按钮
        RxViewUtils.setOnClick(binding.titleBar.backIcon, () -> goBack());
    }

    @Override
    protected void releaseResources() {
        releaseCamera();
    }

    /**
     * 拍照功能
     */
    private void takePhoto() {
        // The loading state stays on until onPictureTaken hides it.
        showLoading("拍照中。。。");
        binding.cameraView.capturePicture();
    }

    /**
     * 打开相册选择器
     */
    private void openImagePicker() {
        // Opens a portrait-only picker limited to one image with no in-picker camera; the chosen
        // path comes back through onActivityResult under pickRequestCode.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(false)
                .capture(false)
                .captureStrategy(new CaptureStrategy(true, "cn.garnetro.obtera.provider"))
                .maxSelectable(1)
                .addFilter(new GifSizeFilter(320, 320, 5242880))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .originalEnable(true)
                .maxOriginalSize(1)
                .forResult(pickRequestCode);
    }

    /**
     * 切换闪光灯
     */
    private void toggleFlash() {
        // Each tap flips flashOn and sets the camera's flash mode from the value flashOn held
        // before the flip.
        if (flashOn) {
            flashOn = false;
            binding.cameraView.setFlash(Flash.ON);
        } else {
            binding.cameraView.setFlash(Flash.OFF);
            flashOn = true;
        }
    }

    /**
     * 返回上一页
     */
    private void goBack() {
        closeActivity();
    }

    /**
     * 释放相机资源
     */
    private void releaseCamera() {
        // Called from releaseResources at destroy. onPause only stops the camera, which onResume
        // starts again, because destroy also drops the capture listener.
        if (binding.cameraView != null) {
            binding.cameraView.destroy();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a null intent or another request code is ignored, and, unlike the
        // camera path, the screen stays open after a pick.
        if (requestCode == pickRequestCode && resultCode == RESULT_OK && data != null) {
            List<String> pathList = Matisse.obtainPathResult(data);
            if (pathList != null && !pathList.isEmpty()) {
                String path = pathList.get(0);
                // Only the first path is used, which matches maxSelectable(1).
                RxBus.getDefault().post(0, new RxBusBaseMessage(10112, FileUtils.getBitmapFromPath(path)));
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the preview while the activity is in the background; onResume starts it again.
        binding.cameraView.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 相机未启动时启动相机
        if (!binding.cameraView.isStarted()) {
            // The isStarted check keeps resume from starting a camera that is already running.
            binding.cameraView.start();
        }
    }
}
