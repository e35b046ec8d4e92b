/*
 * A camera screen run by one button: after the camera permission is granted, a tap opens the
 * preview when it is closed and takes a photo when it is open, and the photo then replaces the
 * preview. All camera work goes through the shared CameraManager, which is initialised in initView
 * and released in onPause. isOpen records whether the preview should be live, and
 * mIsSurfaceCreated tracks the surface, so that initPreview, surfaceCreated and onResume open the
 * camera only once a surface exists. The permission is requested again on every tap.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.xiaogongju;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityLiangjiaoBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.utils.camera.CameraManager;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.tbruyelle.rxpermissions.RxPermissions;

public class ProtractorActivity extends BaseBindingActivity<ActivityLiangjiaoBinding> implements SurfaceHolder.Callback {

    private SurfaceView surfaceView;
    /**
     * Tracks whether the preview surface exists. surfaceDestroyed sets it to false so a later
     * surfaceCreated reopens the camera.
     */
    private boolean mIsSurfaceCreated = false;
    /**
     * True from openCamera until takePhoto or a failed open; it decides whether a tap opens or
     * captures and whether a resume reopens the preview.
     */
    private boolean isOpen = false;
    /**
     * Makes the first onResume skip reopening, since the preview only starts after a tap.
     */
    private boolean isFirst = true;
    private boolean isStartActivity = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_liangjiao;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void onDestroy() {
        // The preview is stopped before the base teardown.
        CameraManager.getInstance().stopPreview();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The camera is released on every pause while isOpen is kept, so onResume can reopen the
        // preview.
        releaseCameraManager();
    }

    /**
     * 打开相机并将图像展示到surfaceHolder上
     */
    private void openCameraPreview(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.getInstance().openDriver(surfaceHolder);
        } catch (Exception e) {
            // On failure isOpen is cleared, so the next granted tap tries to open again.
            ToastUtils.showMessage("相机无法打开");
            isOpen = false;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Reopens only on later resumes, and only if the preview was live before the pause.
        if (!isFirst && isOpen) {
            initPreview();
        }

        isFirst = false;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        CameraManager.init(getApplicationContext());
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The guard stops a second open when initPreview already found a valid surface and opened
        // the camera.
        if (!mIsSurfaceCreated) {
            mIsSurfaceCreated = true;
            if (isOpen) {
                openCameraPreview(holder);
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mIsSurfaceCreated = false;
    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.ivPaishe, this::requestCameraPermission);
        RxViewUtils.setOnClick(binding.ivBack, 1, this::closeActivity);
    }

    @SuppressLint("CheckResult")
    private void requestCameraPermission(View view) {
        // 请求相机权限
        new RxPermissions(ProtractorActivity.this)
                .request(Manifest.permission.CAMERA)
                .subscribe(this::onPermissionResult);
    }

    // 处理权限请求结果
    private void onPermissionResult(Boolean granted) {
        // The permission is checked before each action, so a tap after a denial only shows a
        // message.
        if (granted) {
            if (isOpen) {
                takePhoto();
            } else {
                openCamera();
            }
        } else {
            // 用户拒绝权限
            ToastUtils.showMessage("权限被拒绝了,无法打开相机!");
        }
    }

    /**
     * 显示拍摄后的图像
     */
    private void showPhoto(Bitmap photo) {
        // The captured bitmap takes the place of the hidden surface view.
        binding.ivImage.setVisibility(View.VISIBLE);

        if (surfaceView != null) {
            surfaceView.setVisibility(View.GONE);
        }
        binding.ivImage.setImageBitmap(photo);
    }

    /**
     * 打开照相机
     */
    private void openCamera() {
        isOpen = true;
        isStartActivity = false;
        binding.ivImage.setVisibility(View.GONE);
        binding.ivPaishe.setImageResource(R.drawable.suo_ding);
        binding.tvMiaoshu.setText("拍摄照片");
        if (surfaceView != null) {
            surfaceView.setVisibility(View.VISIBLE);
        }
        initPreview();
    }

    /**
     * 初始化预览界面
     */
    private void initPreview() {
        // The surface view is looked up on each call, and this activity is added as its callback
        // again.
        surfaceView = findViewById(R.id.surface);

        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        if (!mIsSurfaceCreated) {
            // If the surface is already valid, the camera opens at once; otherwise surfaceCreated
            // opens it later because isOpen is set.
            mIsSurfaceCreated = surfaceHolder.getSurface() != null && surfaceHolder.getSurface().isValid();
        }
        if (mIsSurfaceCreated) {
            openCameraPreview(surfaceHolder);
        } else {
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
    }

    /**
     * 关闭相机
     */
    private void stopCamera() {
        isOpen = false;
        binding.ivPaishe.setImageResource(R.drawable.pai_she);
        if (surfaceView != null) {
            surfaceView.setVisibility(View.GONE);
        }
        releaseCameraManager();
        binding.ivImage.setVisibility(View.GONE);
    }

    /**
     * 释放相机
     */
    private void releaseCameraManager() {
        // The preview stops before the driver closes.
        CameraManager.getInstance().stopPreview();
        CameraManager.getInstance().closeDriver();
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        // Flipping isOpen makes the next tap reopen the preview; the captured bitmap arrives in
        // showPhoto.
        isOpen = false;
        isStartActivity = true;
        binding.ivPaishe.setImageResource(R.drawable.quxiao_zhaopian);
        binding.tvMiaoshu.setText("返回重拍");
        releaseCameraManager();

        CameraManager.getInstance().takePicture(this::showPhoto);
    }

}
