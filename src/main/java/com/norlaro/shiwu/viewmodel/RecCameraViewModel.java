/*
 * Runs a photo screen that ends by posting a compressed, Base64-encoded image on RxBus key 40903,
 * together with the position set by setPosition, and then finishing. An image comes either from
 * the camera, through saveCapturedJpeg, or from a one-item Matisse album pick; both go to the
 * CropImage cropper. handleActivityResult takes the crop result, or the saved capture if cropping
 * reports an error, then compresses it with Luban, reads and encodes it on the io scheduler, and
 * posts on the main thread. Flash and shutter presses reach the view only as SingleLiveEvent
 * signals. The saved capture file lives until onDestroy deletes it.
 */
package com.norlaro.shiwu.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;

import androidx.annotation.NonNull;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.bus.event.SingleLiveEvent;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.utils.file.FileUtils;
import cn.garnetro.library.mvvmbase.utils.file.filter.GifSizeFilter;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;

import com.norlaro.shiwu.R;
import com.theartofdev.edmodo.cropper.CropImage;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.IOException;

import org.litepal.LitePalApplication;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

public class RecCameraViewModel extends BaseViewModel {
    //闪光模式
    public SingleLiveEvent<Boolean> flashState = new SingleLiveEvent<>();
    //拍照的事件
    public SingleLiveEvent captureEvent = new SingleLiveEvent<>();
    /**
     * Set only by saveCapturedJpeg; it is the fallback image when cropping fails and is deleted in
     * onDestroy.
     */
    private File capturedFile;
    public BindingCommand finishCommand = new BindingCommand<>(this::finish);
    public BindingCommand flashCommand = new BindingCommand<>(() -> toggleFlash());

    public BindingCommand captureCommand = new BindingCommand<>(() -> postCaptureEvent());

    public BindingCommand albumCommand = new BindingCommand<>(() -> openAlbum());

    public RecCameraViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 切换闪光灯模式
     */
    private void toggleFlash() {
        // An unset state counts as off, so the first toggle emits true.
        Boolean value = flashState.getValue();
        if (value == null)
            value = false;
        flashState.setValue(!value);
    }

    /**
     * 发送拍照事件
     */
    private void postCaptureEvent() {
        // The value is null because observers only need the signal that a shot was requested.
        captureEvent.postValue(null);
    }

    /**
     * getLifecycleProvider must be an Activity here, since it is cast to launch the picker and
     * read a dimension. The result arrives in handleActivityResult under request code 110, and
     * maxSelectable(1) means exactly one Uri is expected there.
     */
    private void openAlbum() {
        Matisse.from((Activity) getLifecycleProvider())
                .choose(MimeType.ofImage())
                .theme(R.style.Matisse_Dracula)
                .countable(false)
                .capture(false)
                .captureStrategy(new CaptureStrategy(true, "cn.garnetro.obtera.provider"))
                .addFilter(new GifSizeFilter(320, 320, 4194304))
                .gridExpectedSize(((Activity) getLifecycleProvider()).getResources().getDimensionPixelSize(R.dimen.base_grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .originalEnable(true)
                .maxSelectable(1)
                .maxOriginalSize(1)
                .forResult(110);
    }

    /**
     * The two stages run in order: request 110 is the album pick, which leads into the cropper,
     * and CROP_IMAGE_ACTIVITY_REQUEST_CODE is the crop result, which leads into compression and
     * posting.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 110 && resultCode == Activity.RESULT_OK && data != null) {

            // Index 0 is the only item, since the picker allows one selection.
            Uri result = Matisse.obtainResult(data).get(0);
            CropImage.activity(result)
                    .start((Activity) getLifecycleProvider());
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // A crop error falls back to the original camera file instead of dropping the shot.
            if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // 裁剪出错时压缩拍摄的原图
                Observable.just(capturedFile)
                        .map(files -> {
                            try {
                                return Luban.with(LitePalApplication.getContext())
                                        .load(files)                     //传人要压缩的图片
                                        .get();

                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // On an IOException this returns null, so the next map step fails and
                            // the chain ends in the error handler, which shows the toast.
                            return null;
                        })
                        .map(files -> files.get(0).getAbsolutePath())
                        .map(FileUtils::readBytes)
                        .map(FileUtils::encodeBase64)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                        .subscribe(new Action1<String>() {
                            @Override
                            public void call(String base64) {
                                // Posted on the main thread; the receiver tells which slot the
                                // image belongs to from position.
                                RxBus.getDefault().post(40903, new RxBusBaseMessage(
                                        position, base64
                                ));
                                finish();
                            }
                        }, throwable -> ToastUtils.show("解析失败"));
            } else {
                // A cancelled crop or missing data ends the flow quietly; the screen stays open.
                if (data == null || resultCode != Activity.RESULT_OK) {
                    return;
                }
                Uri uri = CropImage.getActivityResult(data).getUri();
                // The crop output Uri is turned into a file path because Luban is given a path
                // here.
                Observable.just(FileUtils.getPathFromUri(getApplication(), uri))
                        .map(files -> {
                            try {
                                return Luban.with(LitePalApplication.getContext())
                                        .load(files)                     //传人要压缩的图片
                                        .get();

                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            return null;
                        })
                        .map(files -> files.get(0).getAbsolutePath())
                        .map(FileUtils::readBytes)
                        .map(FileUtils::encodeBase64)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                        .subscribe(new Action1<String>() {
                            @Override
                            public void call(String base64) {
                                RxBus.getDefault().post(40903, new RxBusBaseMessage(
                                        position, base64
                                ));
                                finish();
                            }
                        }, throwable -> ToastUtils.show("解析失败"));
            }
        }
    }

    /**
     * Echoed back in every 40903 message; it keeps its default of 0 unless setPosition is called
     * before a result arrives.
     */
    private int position;

    public void saveCapturedJpeg(byte[] bytes) {
        // The fixed name means each new shot overwrites the previous one in the external cache
        // directory.
        capturedFile = FileUtils.saveBytesToFile(bytes, getApplication().getExternalCacheDir().getAbsolutePath(), "sw_capture.jpg");
        Uri uri = Uri.fromFile(capturedFile);
        CropImage.activity(uri)
                .start((Activity) getLifecycleProvider());
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (capturedFile != null)
            FileUtils.deleteFile(capturedFile.getAbsolutePath());
    }
}
