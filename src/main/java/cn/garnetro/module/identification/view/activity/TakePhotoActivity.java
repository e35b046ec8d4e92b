/*
 * Camera screen that turns a photo into a bitmap and passes it to the view model for upload, one
 * upload per size id. The photo is either taken with the camera view or picked from the gallery.
 * User actions arrive as coded messages on the view model's UI event, and a switch in initView
 * dispatches them to flash, camera, capture, gallery, introduce, reset and result handling. The
 * result handler opens the watermarked-photo screen. For a single id it does so at once; for
 * comma-separated ids it waits until as many results as ids have been merged into two accumulated
 * beans. The camera is stopped on pause, started on resume and destroyed on destroy.
 */
package cn.garnetro.module.identification.view.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.file.FileUtils;
import cn.garnetro.library.mvvmbase.utils.file.filter.GifSizeFilter;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.module.identification.BR;
import cn.garnetro.module.identification.R;
import cn.garnetro.module.identification.databinding.IdphotoActivityTakePhotoBinding;
import cn.garnetro.module.identification.model.entity.SizeEntity;
import cn.garnetro.module.identification.model.entity.WatermrkedPhoto;
import cn.garnetro.module.identification.viewmodel.TakePhotoViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaeger.library.StatusBarUtil;
import com.orhanobut.logger.Logger;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.Facing;
import com.otaliastudios.cameraview.Flash;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

@Route(path = "/idphoto/PagerIdphotoTakePhoto")
public class TakePhotoActivity extends BaseActivity<IdphotoActivityTakePhotoBinding, TakePhotoViewModel> {

    public static final String EXTRA_IMAGE_PATH = "imagePath";
    /**
     * Codes carried by the RxBusBaseMessage values posted to the view model's UI event; the switch
     * in initView maps each code to its action.
     */
    public final static int ACTION_TOGGLE_FLASH = 1;
    public final static int ACTION_SWITCH_CAMERA = 2;
    public final static int ACTION_CAPTURE = 3;
    public final static int ACTION_OPEN_GALLERY = 4;
    public final static int ACTION_OPEN_INTRODUCE = 5;
    public final static int ACTION_RESET = 6;
    public final static int ACTION_SHOW_RESULT = 7;
    /**
     * The two values of cameraFacingState: switchCamera alternates between them, and
     * onPictureTaken rotates the JPEG only in the FRONT state.
     */
    private static final int FACING_STATE_FRONT = 1;
    private static final int FACING_STATE_BACK = 2;
    /**
     * Request code given to the picker's forResult and checked again in onActivityResult.
     */
    public static final int REQUEST_PICK_IMAGE = 11;

    /**
     * Read from the "SizeEntity" intent extra in initView. Its id, either one id or a
     * comma-separated list, decides how many uploads run and how their results are combined.
     */
    private SizeEntity sizeEntity;
    private boolean flashOff;
    /**
     * Stays -1 until initView sets FACING_STATE_FRONT; while it is -1, switchCamera matches
     * neither branch and does nothing.
     */
    private int cameraFacingState = -1;
    /**
     * Accumulators for the results under keys "1" and "5" when several ids are uploaded;
     * ACTION_RESET replaces both with new beans.
     */
    private WatermrkedPhoto.ResultBean waterPhoto1 = new WatermrkedPhoto.ResultBean();
    private WatermrkedPhoto.ResultBean waterPhoto5 = new WatermrkedPhoto.ResultBean();
    /**
     * Counts ACTION_SHOW_RESULT events in multi-id mode; when it reaches the number of ids, the
     * screen navigates on.
     */
    private int processedCount = 0;

    /**
     * Sets the facing from the current state, then stores the other state, so successive calls
     * alternate. For example, the FRONT state applies Facing.FRONT and stores BACK, and the next
     * call applies Facing.BACK.
     */
    private void switchCamera() {
        if (cameraFacingState == FACING_STATE_FRONT) {
            binding.cameraView.setFacing(Facing.FRONT);
            cameraFacingState = FACING_STATE_BACK;
        } else if (cameraFacingState == FACING_STATE_BACK) {
            binding.cameraView.setFacing(Facing.BACK);
            cameraFacingState = FACING_STATE_FRONT;
        }
    }

    /**
     * Reads the system status bar height via reflection, falling back to 20dp.
     */
    private int getStatusBarHeight() {
        try {
            // Looks up the platform's internal dimension resource by reflection and converts it to
            // pixels. Any failure along the way falls through to the fallback below.
            Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
            Object dimen = dimenClass.newInstance();
            Field field = dimenClass.getField("status_bar_height");
            int resId = Integer.parseInt(field.get(dimen).toString());
            return getResources().getDimensionPixelSize(resId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fallback of 20dp rounded up: density 2.75 gives 55 px, and density 1.5 gives 30 px.
        return (int) Math.ceil((20 * getResources().getDisplayMetrics().density));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && null != data) {
            // Only a successful result that carries data is handled; the picked paths come from
            // Matisse.obtainPathResult.
            if (requestCode == REQUEST_PICK_IMAGE) {
                showLoading("\u7167\u7247\u6392\u961f\u5904\u7406\u4e2d\uff0c\u8bf7\u7a0d\u540e\u3002\u3002\u3002", false);
                final List<String> pathList = Matisse.obtainPathResult(data);
                // Takes the first path, since the picker allows one. It decodes that path on an IO
                // thread and delivers the bitmap or the error on the main thread, where an error
                // dismisses the loading dialog.
                Observable.just(pathList)
                        .map(strings -> pathList.get(0))
                        .map(FileUtils::decodeBitmap).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleDecodedBitmap, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                dismissLoading();
                                Logger.d("photo cut e : " + throwable.getMessage());
                                ToastUtils.showToast("\u56fe\u7247\u89e3\u6790\u51fa\u9519\uff0c\u8bf7\u91cd\u8bd5!");
                            }
                        });
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void handleDecodedBitmap(Bitmap bodyBitmap) {
        // decodeBitmap can return null; that case ends here with the loading dialog dismissed and
        // a toast.
        if (bodyBitmap == null) {
            dismissLoading();
            ToastUtils.showToast("\u56fe\u7247\u89e3\u6790\u51fa\u9519\uff0c\u8bf7\u91cd\u8bd5!");
            return;
        }
        processBitmap(bodyBitmap);
    }

    private void uploadPhoto(final Bitmap bodyBitmap, Object o) {
        // Converts the bitmap to a string with FileUtils and uploads it under the size entity's
        // whole id; processBitmap calls this only when that id has no comma.
        String img64 = FileUtils.bitmapToString(bodyBitmap);
        viewModel.uploadImage(img64, sizeEntity.getId());
    }

    private void uploadPhotoForId(final Bitmap bodyBitmap, final String id, Object o) {
        // The same upload, but under one id taken from the comma-separated list.
        String img64 = FileUtils.bitmapToString(bodyBitmap);
        viewModel.uploadImage(img64, id);
    }

    private void releaseCamera() {
        if (binding.cameraView != null) {
            binding.cameraView.destroy();
        }
    }

    /**
     * Appends the file name lists of the result stored under the given key to the accumulated result.
     */
    private void mergeResult(WatermrkedPhoto.ResultBean result, String key, Map<String, WatermrkedPhoto> resultMap) {
        // The key must map to an entry with a non-null result, or the chained calls throw. Each
        // list is appended to, not replaced.
        result.getFile_name_print_wm().addAll(resultMap.get(key).getResult().getFile_name_print_wm());
        result.getFile_name_print().addAll(resultMap.get(key).getResult().getFile_name_print());
        result.getFile_name().addAll(resultMap.get(key).getResult().getFile_name());
        result.getFile_name_wm().addAll(resultMap.get(key).getResult().getFile_name_wm());
    }

    /**
     * Receives camera events from the camera view; initView registers it.
     */
    CameraListener cameraListener = new CameraListener() {
        @Override
        public void onCameraError(@NonNull CameraException exception) {
            LogUtils.d("exception :" + exception.getMessage());
            ToastUtils.showToast("\u6253\u5f00\u76f8\u673a\u9519\u8bef\uff0c\u8bf7\u91cd\u8bd5");
        }

        @Override
        public void onPictureTaken(byte[] jpeg) {
            LogUtils.d("onPictureTaken");
            showLoading("\u7167\u7247\u6392\u961f\u5904\u7406\u4e2d\uff0c\u8bf7\u7a0d\u540e\u3002\u3002\u3002", false);
            final Bitmap bodyBitmap;
            // In the FRONT state the decoded image is turned 180 degrees about its centre before
            // it is processed.
            if (cameraFacingState == FACING_STATE_FRONT) {
                bodyBitmap = rotateBitmap(BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length), 180);
            } else {
                bodyBitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
            }
            // Null here means the JPEG could not be decoded or rotateBitmap ran out of memory.
            if (null == bodyBitmap) {
                dismissLoading();
                ToastUtils.showToast("\u672a\u8bc6\u522b\u5230\u4eba\u8138\uff0c\u8bf7\u91cd\u65b0\u62cd\u6444");
                return;
            }
            processBitmap(bodyBitmap);
        }

        @Override
        public void onVideoTaken(File video) {
            LogUtils.d("onVideoTaken :" + video.getAbsolutePath());
        }

        @Override
        public void onZoomChanged(float newValue, @NonNull float[] bounds, @Nullable PointF[] fingers) {
            super.onZoomChanged(newValue, bounds, fingers);
        }
    };

    private void toggleFlash() {
        // flashOff starts false, so the first toggle sets Flash.OFF and marks the icon selected;
        // the next toggle turns the flash back on.
        flashOff = !flashOff;
        binding.ivFlash.setSelected(flashOff);
        binding.cameraView.setFlash(flashOff ? Flash.OFF : Flash.ON);
    }

    /**
     * Uploads the bitmap once, or once per id when the size id lists several comma-separated ids.
     */
    private void processBitmap(Bitmap bitmap) {
        // With no comma there is one upload of the whole id. With "a,b,c" the split gives three
        // ids and three uploads that share the same bitmap. Each upload is subscribed on an IO
        // scheduler, so the string conversion runs off the main thread.
        if (!sizeEntity.getId().contains(",")) {
            Observable.just(null).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .subscribe(s -> uploadPhoto(bitmap, s));
        } else {
            String[] split = sizeEntity.getId().split(",");
            for (String id : split) {
                Observable.just(null).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                        .subscribe(s -> uploadPhotoForId(bitmap, id, s));
            }
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        return R.layout.idphoto_activity_take_photo;
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Rotates about the bitmap's centre with filtering and returns a new bitmap, or returns null
     * if allocation runs out of memory.
     */
    Bitmap rotateBitmap(Bitmap bm, final int orientationDegree) {
        Matrix m = new Matrix();
        m.setRotate(orientationDegree, (float) bm.getWidth() / 2, (float) bm.getHeight() / 2);
        try {
            return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), m, true);
        } catch (OutOfMemoryError ex) {
        }
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        // initStatusBar makes the status bar translucent, so the title bar is moved down by the
        // status bar height to stay below it.
        int statusBarHeight = getStatusBarHeight();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = statusBarHeight;
        binding.llTitleBar.setLayoutParams(params);
        // processBitmap and the result handling both call sizeEntity.getId(), so this extra must
        // be present.
        sizeEntity = getIntent().getParcelableExtra("SizeEntity");
        binding.cameraView.addCameraListener(cameraListener);
        cameraFacingState = FACING_STATE_FRONT;
        // Dispatches each UI event by its code; the object is cast to RxBusBaseMessage without a
        // check.
        viewModel.getUiEvent().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                RxBusBaseMessage data = (RxBusBaseMessage) o;
                switch (data.getCode()) {
                    case ACTION_TOGGLE_FLASH:
                        toggleFlash();
                        break;
                    case ACTION_SWITCH_CAMERA:
                        switchCamera();
                        break;
                    case ACTION_CAPTURE:
                        // The picture arrives later, asynchronously, in
                        // cameraListener.onPictureTaken.
                        binding.cameraView.capturePicture();
                        break;
                    case ACTION_RESET:
                        dismissLoading();
                        // New accumulators and a zeroed counter, so the next multi-id round does
                        // not carry over lists from an earlier one.
                        waterPhoto1 = new WatermrkedPhoto.ResultBean();
                        waterPhoto5 = new WatermrkedPhoto.ResultBean();
                        processedCount = 0;
                        break;
                    case ACTION_OPEN_GALLERY:
                        // Opens the picker for one image in portrait; its result returns to
                        // onActivityResult under REQUEST_PICK_IMAGE.
                        Matisse.from(TakePhotoActivity.this)
                                .choose(MimeType.ofImage()).countable(false)
                                .capture(false)
                                .captureStrategy(new CaptureStrategy(true, "cn.garnetro.obtera.provider"))
                                .maxSelectable(1)
                                .addFilter(new GifSizeFilter(320, 320, 5242880))
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .thumbnailScale(0.85F)
                                .imageEngine(new GlideEngine())
                                .originalEnable(true)
                                .maxOriginalSize(1)
                                .forResult(REQUEST_PICK_IMAGE);
                        break;
                    case ACTION_OPEN_INTRODUCE:
                        RouterManager.getInstance().build2("/idphoto/PagerIdphotoTakePhotoIntroduce")
                                .navigation(context);
                        break;
                    case ACTION_SHOW_RESULT:
                        Map<String, WatermrkedPhoto> resultMap = (Map<String, WatermrkedPhoto>) data.getObject();
                        // Multi-id example: the id "a,b,c" gives a length of 3. The first two
                        // results are only merged. The third is merged too, then the accumulated
                        // beans are passed on and the activity finishes.
                        if (sizeEntity.getId().contains(",")) {
                            int length = sizeEntity.getId().split(",").length;
                            processedCount++;
                            if (processedCount == length) {
                                mergeResult(waterPhoto1, "1", resultMap);
                                mergeResult(waterPhoto5, "5", resultMap);
                                dismissLoading();
                                RouterManager.getInstance().build2("/idphoto/PagerIdphotoWaterPhoto")
                                        .withParcelable("WaterPhoto1", waterPhoto1)
                                        .withParcelable("WaterPhoto5", waterPhoto5)
                                        .withParcelable("SizeEntity", sizeEntity)
                                        .navigation(context);
                                finish();
                            } else {
                                mergeResult(waterPhoto1, "1", resultMap);
                                mergeResult(waterPhoto5, "5", resultMap);
                            }
                        } else {
                            // Single id: the result beans under keys "1" and "5" are passed on
                            // directly, with no accumulation.
                            dismissLoading();
                            RouterManager.getInstance().build2("/idphoto/PagerIdphotoWaterPhoto")
                                    .withParcelable("WaterPhoto1", resultMap.get("1").getResult())
                                    .withParcelable("WaterPhoto5", resultMap.get("5").getResult())
                                    .withParcelable("SizeEntity", sizeEntity)
                                    .navigation(context);
                            finish();
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The camera is stopped on every pause; onResume restarts it only when it is not already
        // running. It is destroyed, with its listener, only at destroy.
        binding.cameraView.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the camera only when it is not already running.
        if (!binding.cameraView.isStarted()) {
            binding.cameraView.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the camera view after the base class teardown.
        releaseCamera();
    }
}
