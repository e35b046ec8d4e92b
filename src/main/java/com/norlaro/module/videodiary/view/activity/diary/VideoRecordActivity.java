/*
 * Records a video diary clip over a camera preview: the record button starts capture along with a
 * one-second timer, then stops it, and an edit panel offers discard or save. Starting creates a
 * paired video file and image file named from the start time. Stopping hides the recording
 * controls and stops both the camera and the capture. The fields recordState, recordSeconds,
 * videoSaved, recordStopped and videoKept are shared by the click handlers, the camera listener
 * and the lifecycle callbacks, and together decide whether a clip may be stopped, saved, kept or
 * deleted. Saving returns both file paths to the caller as result extras and, outside edit mode,
 * also posts them on the bus.
 */
package com.norlaro.module.videodiary.view.activity.diary;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.kttop.KtUtilKt;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DialogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.norlaro.module.videodiary.R;
import com.norlaro.module.videodiary.databinding.ActivityVideoRecordBinding;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.Facing;
import com.otaliastudios.cameraview.Flash;
import com.bradalio.helper.AlbumNotifyHelper;
import com.bradalio.util.FileUtils;

import java.io.File;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * desc   : 视频录制界面
 */
@Route(path = "/diary/pager_video_record")
public class VideoRecordActivity extends BaseActivity<ActivityVideoRecordBinding, BaseViewModel> {

    /**
     * Filled from the "diary_is_edit" extra by the generated injector; only the value "1"
     * suppresses the bus post on save.
     */
    @Autowired(name = "diary_is_edit")
    String diaryIsEdit;

    private boolean flashOn = false;
    private boolean frontFacing = false;
    /**
     * Set to 1 by startRecording. Set back to 0 when stopRecording passes its length check or when
     * onPause discards a short clip. While it is 1, back is refused.
     */
    private int recordState = 0; //0:未开始录制, 1:录制中
    /**
     * Holds the last timer tick value, which is 0 one second after capture begins, so 3 is first
     * reached about four seconds in.
     */
    private long recordSeconds = 0;

    private Subscription timerSubscription;
    /**
     * Recreated on each start; deleted on cancel, on a short clip in onPause, and on back unless
     * videoKept is set.
     */
    private File videoFile;
    private File videoImageFile;
    /**
     * Milliseconds since the epoch, taken at start; it names both files and is handed to the album
     * helper on save.
     */
    private long recordStartTime;
    /** 录制视频是否保存 */
    private boolean videoSaved = false;
    /** 是否停止了录制 */
    private boolean recordStopped = false;
    /** 用户是否点击保存了视频 */
    private boolean videoKept = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the camera and cancels any running timer so no tick reaches the views after
        // destruction.
        if (binding.cameraView != null) {
            binding.cameraView.destroy();
        }
        if (timerSubscription != null) {
            timerSubscription.unsubscribe();
            timerSubscription = null;
        }

    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        KtUtilKt.setupWindow(this);
        return R.layout.activity_video_record;
    }

    @Override
    public void initView() {
        bindEvents();
    }


    /**
     * 事件绑定
     */
    private void bindEvents() {
        //相机事件监听
        binding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onCameraError(@NonNull CameraException exception) {
                // The dialog's only button leaves the screen, since recording cannot continue
                // after a camera error.
                DialogUtils.showMessageDialog(context, "提示"
                        , "相机错误，请重新打开"
                        , "确定"
                        , false, v -> {
                            //退出当前界面
                            goBack();
                        });
            }

            @Override
            public void onPictureTaken(byte[] jpeg) {
                LogUtils.d("onPictureTaken");
            }

            @Override
            public void onVideoTaken(File video) {
                LogUtils.d("onVideoTaken :" + video.getAbsolutePath());
                // Marks the clip as finished; the save button refuses to proceed until this has
                // run after the latest start.
                videoSaved = true;
            }
        });

        //关闭界面
        RxViewUtils.clicks(binding.ivClose).subscribe(this::onBackClicked);
        //切换闪光灯
        RxViewUtils.clicks(binding.ivFlash).subscribe(this::onFlashClicked);
        //切换前后置摄像头
        RxViewUtils.clicks(binding.ivFacing).subscribe(this::onFacingClicked);
        //开始、停止录制
        RxViewUtils.clicks(binding.ivRecord).subscribe(this::onRecordClicked);
        //取消编辑
        RxViewUtils.clicks(binding.ivDelete).subscribe(this::onCancelClicked);
        //保存录制视频
        RxViewUtils.clicks(binding.ivSave).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Capture ends after stopCapturingVideo returns, so a tap before onVideoTaken only
                // shows a toast.
                if (!videoSaved) {
                    ToastUtils.showShort("正在保存视频中...");
                    return;
                }

                // Marks the clip as kept so onBackPressed no longer deletes videoFile.
                videoKept = true;
                AlbumNotifyHelper.importVideo(context, videoFile.getAbsolutePath(), recordStartTime);
                // Unless diaryIsEdit is "1" (null counts as not edit mode), the two paths are also
                // broadcast on the bus under code -6004, wrapped in a message with code 0.
                if (!"1".equals(diaryIsEdit)) {
                    RxBus.getDefault().post(-6004, new RxBusBaseMessage(0, new VideoPath(videoImageFile.getAbsolutePath(), videoFile.getAbsolutePath())));
                }
                // The same two paths go back to the caller as result extras before the activity
                // finishes.
                new IntentUtils.Builder(context)
                        .putExtra("video_file_path", videoFile.getAbsolutePath())
                        .putExtra("video_image_file_path", videoImageFile.getAbsolutePath())
                        .build()
                        .setResultAndFinish();
            }
        });
    }

    /**
     * 关闭界面
     */
    private void onBackClicked(Void v) {
        onBackPressed();
    }

    /**
     * 切换闪光灯效果事件
     */
    private void onFlashClicked(Void v) {
        // Each tap flips the flag and applies it, so two taps return the flash to off.
        flashOn = !flashOn;
        binding.cameraView.setFlash(flashOn ? Flash.ON : Flash.OFF);
    }

    /**
     * 切换前后置摄像头事件
     */
    private void onFacingClicked(Void v) {
        frontFacing = !frontFacing;
        binding.cameraView.setFacing(frontFacing ? Facing.FRONT : Facing.BACK);
    }


    /**
     * 【开始、完成】录制事件
     */
    private void onRecordClicked(Void v) {
        // State 0 starts a new clip; state 1 stops it only after enough timer ticks.
        switch (recordState) {
            case 0://开始录制
                // Cleared so that saving waits for this clip's onVideoTaken rather than an earlier
                // one.
                videoSaved = false;
                startRecording();
                break;
            case 1://完成录制
                // Because recordSeconds holds the last tick value, a stop is accepted from tick 3
                // onward, about four seconds after starting; stopRecording repeats this check.
                if (recordSeconds < 3) {
                    ToastUtils.showShort("录制不能少于3秒");
                    return;
                }
                stopRecording();
                break;
        }
    }

    /**
     * 取消编辑
     */
    private void onCancelClicked(Void v) {
        restartPreview();
    }


    /**
     * 重置录制相关视图
     */
    private void resetRecordingViews() {
        // Restores the pre-recording controls and deletes the current file, but leaves the camera
        // alone; onPause stops the camera itself.
        binding.rlEditVideo.setVisibility(View.GONE);
        binding.ivRecord.setVisibility(View.VISIBLE);
        binding.ivClose.setVisibility(View.VISIBLE);
        binding.ivFacing.setVisibility(View.VISIBLE);
        binding.ivFlash.setVisibility(View.VISIBLE);
        binding.tvTime.setVisibility(View.VISIBLE);
        binding.tvTime.setText("00:00");
        binding.ivRecord.setImageResource(R.drawable.video_start_record);
        if (videoFile != null) {
            FileUtils.deleteFile(videoFile);
        }
    }

    /**
     * 取消录制，重新开启预览
     */
    private void restartPreview() {
        // Same view reset as resetRecordingViews, plus restarting the camera that stopRecording
        // stopped, so a new clip can be recorded after discarding the last one.
        binding.rlEditVideo.setVisibility(View.GONE);
        binding.ivRecord.setVisibility(View.VISIBLE);
        binding.ivClose.setVisibility(View.VISIBLE);
        binding.ivFacing.setVisibility(View.VISIBLE);
        binding.ivFlash.setVisibility(View.VISIBLE);
        binding.tvTime.setVisibility(View.VISIBLE);
        binding.tvTime.setText("00:00");
        binding.ivRecord.setImageResource(R.drawable.video_start_record);
        binding.cameraView.start();
        if (videoFile != null) {
            FileUtils.deleteFile(videoFile);
        }

    }


    /**
     * 开始计时
     */
    private void startTimer() {
        // Emits 0 one second after subscribing and one higher each second after that; take(300)
        // ends the stream after value 299, five minutes in, which triggers onCompleted.
        timerSubscription = Observable
                .interval(1, 1, TimeUnit.SECONDS)
                .take(60 * 5)//限制最长录制为5分钟
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(Long aLong) {
                        // Example: tick 75 gives minute 1 and second 15, shown as "01:15"; tick 5
                        // shows "00:05". Since ticks stop at 299, minute stays below 5 and one
                        // leading zero is enough.
                        long second = aLong % 60;
                        long minute = aLong / 60;
                        recordSeconds = aLong;
                        binding.tvTime.setText((minute == 0 ? "00" : ("0" + minute)) + ":" + (second < 10 ? ("0" + second) : second));
                    }

                    @Override
                    public void onCompleted() {
                        // Reaching the five-minute cap stops capture as if stop had been tapped;
                        // recordSeconds is 299 then, so the length check passes.
                        stopRecording();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * 录制视频
     */
    private void startRecording() {
        recordState = 1;
        recordStopped = false;
        binding.rlTitle.setVisibility(View.VISIBLE);//显示计时
        binding.ivClose.setVisibility(View.GONE);//隐藏关闭按钮
        binding.ivFacing.setVisibility(View.GONE);//隐藏切换摄像头按钮
        binding.ivFlash.setVisibility(View.GONE);//隐藏闪光灯按钮
        binding.ivRecord.setImageResource(R.drawable.video_stop_record);//显示停止按钮

        //生成视频文件
        recordStartTime = new Date().getTime();
        String path = FileUtils.createFileNames(recordStartTime);
        // createFileNames returns both names in one string separated by '|'; index 0 names the
        // video file and index 1 the image file.
        String[] pathArray = path.split("\\|");

        videoFile = FileUtils.createVideoFile(context, pathArray[0]);
        videoImageFile = FileUtils.createImageFile(context, pathArray[1]);

        LogUtils.d("mVideoFile path : " + videoFile.getAbsolutePath() + " \n videoImagePath : " + videoImageFile.getAbsolutePath());

        // The finished file is reported later through onVideoTaken, which sets videoSaved.
        binding.cameraView.startCapturingVideo(videoFile);
        startTimer();
    }

    /**
     * 停止计时
     */
    private void stopTimer() {
        if (timerSubscription != null)
            timerSubscription.unsubscribe();
    }

    /**
     * 完成视频录制
     */
    private void stopRecording() {
        // Repeats the button's check; when it fails, state stays 1 and capture continues.
        if (recordSeconds < 3) {
            ToastUtils.showShort("录制不能少于3秒");
            return;
        }

        recordState = 0;
        recordSeconds = 0;
        // Keeps onResume from restarting the preview while the edit panel is shown.
        recordStopped = true;
        binding.rlTitle.setVisibility(View.GONE);//隐藏计时
        binding.tvTime.setVisibility(View.GONE);//隐藏计时
        binding.ivRecord.setVisibility(View.GONE);//隐藏录制按钮
        binding.ivClose.setVisibility(View.VISIBLE);//显示关闭按钮
        binding.rlEditVideo.setVisibility(View.VISIBLE);//显示编辑按钮

        binding.cameraView.stop();
        // The file is delivered afterwards through onVideoTaken, not by this call.
        stopTimer();
        binding.cameraView.stopCapturingVideo();
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    @Override
    public void onBackPressed() {
        // Leaving mid-capture is refused; the user must stop first.
        if (recordState == 1) {
            ToastUtils.showShort("请先停止录制");
            return;
        }
        //未保存视频
        if (!videoKept) {
            //丢弃视频文件
            if (videoFile != null) {
                // The clip is deleted on exit unless the user has saved it.
                FileUtils.deleteFile(videoFile);
            }
        }
        goBack();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //正在录制中
        if (recordState == 1) {
            // Going to the background before tick 3 discards the clip and resets the controls; a
            // longer clip is finished normally so it can still be saved on return.
            if (recordSeconds < 3) {
                stopTimer();
                resetRecordingViews();
                binding.cameraView.stop();
                binding.cameraView.stopCapturingVideo();

                // Set here directly because stopRecording would refuse such a short clip.
                recordState = 0;
                recordSeconds = 0;
                //丢弃视频文件
                if (videoFile != null) {
                    FileUtils.deleteFile(videoFile);
                }
            } else {
                stopRecording();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The preview restarts on return only while no finished clip is waiting in the edit panel,
        // since recordStopped stays true after stopRecording.
        if (!binding.cameraView.isStarted() && !recordStopped) {
            binding.cameraView.start();
        }


    }


    /**
     * Payload of the bus message posted on save, holding the image path and the video path. As a
     * non-static inner class, each instance holds a reference to this activity.
     */
    public class VideoPath {
        public String imagePath;
        public String videoPath;

        public VideoPath(String imgPath, String videoPath) {
            this.imagePath = imgPath;
            this.videoPath = videoPath;
        }
    }
}
