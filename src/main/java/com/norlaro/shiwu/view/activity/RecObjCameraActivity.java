/*
 * Runs a live camera preview for recognising four kinds of subject, chosen with tabs. Each tab
 * shows its own overlay image and stores its index in the view model through setPosition. The
 * camera starts in onResume, stops in onStop and is destroyed in onDestroy. Flash and shutter are
 * driven by view-model LiveData observed in initListener, and the captured JPEG bytes go back to
 * the view model. Zoom is linked both ways between the seek bar and the camera view.
 */
package com.norlaro.shiwu.view.activity;

import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;

import androidx.annotation.NonNull;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.norlaro.shiwu.BR;
import com.norlaro.shiwu.R;
import com.norlaro.shiwu.databinding.ActivityRecCameraBinding;
import com.norlaro.shiwu.viewmodel.RecCameraViewModel;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.Flash;

import java.io.File;

// 摄像头 搜索
@SuppressWarnings("rawtypes")
@Route(path = "/rec/Rec_ui")
public class RecObjCameraActivity extends BaseActivity<ActivityRecCameraBinding, RecCameraViewModel> {

    /**
     * Only takes effect once initListener adds it to the camera view; its callbacks use viewModel
     * and binding, so both must already be set when events arrive.
     */
    CameraListener cameraListener=new CameraListener(){
        @Override
        public void onCameraError(@NonNull CameraException exception) {
            LogUtils.d("exception :"+exception.getMessage());
            ToastUtils.show("打开相机错误，请重试");
        }

        @Override
        public void onPictureTaken(byte[] jpeg) {
            LogUtils.d("onPictureTaken");
            // The bytes come from the capturePicture call in capturePhoto, so each captureEvent
            // normally ends here once.
            viewModel.saveCapturedJpeg(jpeg);
        }

        @Override
        public void onVideoTaken(File video) {
            LogUtils.d("onVideoTaken :"+video.getAbsolutePath());
        }

        // keeps the zoom bar in step with pinch zoom on the camera
        @Override
        public void onZoomChanged(float newValue, float[] bounds, PointF[] fingers) {
            super.onZoomChanged(newValue, bounds, fingers);
            binding.rangeSeekBar.setValue(newValue);
        }
    };

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        viewModel.handleActivityResult(requestCode,resultCode,data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding.cameraView!=null){
            binding.cameraView.destroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to the foreground, so the isStarted check keeps a preview
        // that is still running from being started twice; onStop stops it again.
        if (!binding.cameraView.isStarted()){
            binding.cameraView.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        binding.cameraView.stop();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_rec_camera;
    }

    @Override
    public void initView() {
        // A missing extra gives 0, the first tab.
        int position = getIntent().getIntExtra("position", 0);
        viewModel.setPosition(position);
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("植物"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("动物"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("果蔬"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("菜品"));
        // The listener is attached after the tabs are added, and TabLayout auto-selects the first
        // tab added, so that first selection never reaches selectCategory.
        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectCategory(tab.getText().toString());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Because the first tab is already selected without a callback, position 0 sets its image
        // directly here; calling select on it would not fire onTabSelected.
        if(position == 0) {
            binding.flowerImage.setImageResource(R.drawable.pz_hua);
        }else{
            // For example, position 2 selects "果蔬", whose callback runs selectCategory, which sets
            // guoshu3x and stores position 2.
            binding.tabLayout.getTabAt(position).select();
        }

    }

    @Override
    public int initVariableId() {
        return BR.idEight;
    }

    @Override
    public void initListener() {

        // true sets Flash.ON and false sets Flash.OFF, each with its own toast.
        viewModel.flashState.observe(this, isOpen -> toggleFlash(isOpen));
        binding.cameraView.addCameraListener(cameraListener);

        binding.rangeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Only the left thumb's value is used and is passed straight to the camera as its
                // zoom.
                binding.cameraView.setZoom(leftValue);
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
        // The event's value is ignored; any emission triggers one picture.
        viewModel.captureEvent.observe(this, event -> capturePhoto(event));
    }

    private void toggleFlash(Boolean isOpen) {
        binding.cameraView.setFlash(isOpen ? Flash.ON : Flash.OFF);
        ToastUtils.show(isOpen ? "打开闪光灯" : "关闭闪光灯");
    }

    private void capturePhoto(Object event) {
        binding.cameraView.capturePicture();
    }

    /**
     * Keys on the tab's displayed text, so these cases must match the texts added in initView
     * exactly; the returned index is the same one stored in the view model.
     */
    private int selectCategory(String item) {
        switch (item)
        {
            case "植物":
                binding.flowerImage.setImageResource(R.drawable.pz_hua);
                viewModel.setPosition(0);
                return 0;
            case "动物":
                binding.flowerImage.setImageResource(R.drawable.dongwu3x);
                viewModel.setPosition(1);
                return 1;
            case "果蔬":
                binding.flowerImage.setImageResource(R.drawable.guoshu3x);
                viewModel.setPosition(2);
                return 2;
            case "菜品":
                binding.flowerImage.setImageResource(R.drawable.caipin3x);
                viewModel.setPosition(3);
                return 3;
            // Unknown text stores position 0 but leaves the current overlay image unchanged.
            default:
                viewModel.setPosition(0);
                return 0;
        }
    }
}
