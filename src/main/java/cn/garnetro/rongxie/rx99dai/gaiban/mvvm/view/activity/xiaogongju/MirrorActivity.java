/*
 * Shows a live preview from the front camera as a mirror, with a seek bar for zoom. surfaceCreated
 * opens the camera, sets its display orientation and preview size, sizes the seek bar from the
 * camera's maximum zoom, and starts the preview. surfaceChanged restarts the preview. onPause
 * releases the camera, and onResume reopens it only when the surface is still valid. Zoom is
 * applied when the seek bar reports its final value.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.xiaogongju;

import android.annotation.TargetApi;
import android.hardware.Camera;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.SurfaceHolder;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityJingziBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.orhanobut.logger.Logger;
import com.xw.repo.BubbleSeekBar;

import java.util.List;

public class MirrorActivity extends BaseBindingActivity<ActivityJingziBinding> implements SurfaceHolder.Callback{

    /**
     * Set in initView; every camera path reads it to attach the preview.
     */
    private SurfaceHolder surfaceHolder;
    private Camera mCamera;
    /**
     * Cached camera parameters. The zoom handler reads them again before each change.
     */
    private Camera.Parameters mCameraParameters;

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    private int findFrontCameraId() {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int numberOfCamera = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCamera; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return i;
            }
        }
        return -1;
    }

    /**
     * This uses the info of the front camera that was opened. Result = (360 - (sensor
     * orientation + display rotation) % 360) % 360, which compensates for the mirror. For example,
     * a sensor at 270 with the display at ROTATION_90 gives (360 - 0) % 360 = 0.
     */
    private int computeDisplayOrientation(){
        // Maps the Surface rotation constant to degrees; any other value leaves 0.
        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        int degress = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degress = 0;
                break;
            case Surface.ROTATION_90:
                degress = 90;
                break;
            case Surface.ROTATION_180:
                degress = 180;
                break;
            case Surface.ROTATION_270:
                degress = 270;
                break;
        }

        android.hardware.Camera.CameraInfo camInfo = new android.hardware.Camera.CameraInfo();
        // Reads the sensor orientation of the front camera by its id.
        android.hardware.Camera.getCameraInfo(findFrontCameraId(), camInfo);

        return (360 - (camInfo.orientation + degress) % 360) % 360;
    }

    /**
     * Stops and restarts the preview on the current holder, and ignores any failure. It returns
     * early while the holder has no surface.
     */
    private void restartPreview() {
        if (surfaceHolder.getSurface() == null) {
            return;
        }

        try {
            // The stop runs in its own try, so a failure there still lets the restart run.
            mCamera.stopPreview();
        } catch (Exception e) {

        }

        try {
            mCamera.setPreviewDisplay(surfaceHolder);
            mCamera.startPreview();
        } catch (Exception e) {

        }
    }

    /**
     * Looks for a supported preview size that exactly matches width×height. Both branches assign,
     * so the last exact match in the list wins. If nothing matches, it falls back as the comment
     * below says.
     */
    protected void chooseOptimalPreviewSize(Camera camera, int width, int height) {
        if (camera == null) {
            return;
        }

        Camera.Parameters parameters = camera.getParameters();
        List<Camera.Size> previewSizes = parameters.getSupportedPreviewSizes();

        Camera.Size optSize = null;
        for (Camera.Size s : previewSizes) {
            if (optSize == null) {
                if (s.width == width && s.height == height) {
                    optSize = s;
                }
            } else {
                if (s.width == width && s.height == height) {
                    optSize = s;
                }
            }
        }

        // 没有完全匹配的尺寸时，取宽度不小于1024且宽高比最接近的尺寸
        if (optSize == null) {
            // For example, with 1920×1080 the target ratio is 1.778. A supported 1280×720 would
            // have a diff of 0 and win, while 800×480 is skipped for having a width under 1024.
            float ratio = (float) width / height;
            float tmpRatio = Float.MAX_VALUE;
            for (Camera.Size s : previewSizes) {
                if (s.width < 1024) {
                    continue;
                }

                float diff = Math.abs(ratio - (float) s.width / s.height);
                if (diff < tmpRatio) {
                    tmpRatio = diff;
                    optSize = s;
                }
            }
        }
        // If every size is under 1024 wide and none matches exactly, the parameters are left
        // unchanged.
        if (null != optSize) {
            Logger.d("预览尺寸修改为："+optSize.width+"*"+optSize.height);
            parameters.setPreviewSize(optSize.width, optSize.height);
            camera.setParameters(parameters);
        }
    }

    /**
     * Opens the front camera and returns null if that fails. The callers' next calls on the result
     * then throw inside their own try blocks and are logged.
     */
    public Camera openCamera() {

        Camera camera = null;
        try {
            camera = Camera.open(findFrontCameraId());
        } catch (Exception e){
            Logger.d("camera is not available");
        }
        return camera;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPause nulls mCamera. If the surface survived the pause the camera is reopened here;
        // otherwise the preview relies on surfaceCreated reopening the camera.
        if (mCamera == null && surfaceHolder != null && surfaceHolder.getSurface() != null
                && surfaceHolder.getSurface().isValid()) {
            try {
                mCamera = openCamera();
                mCameraParameters = mCamera.getParameters();
                mCamera.setDisplayOrientation(computeDisplayOrientation());
                mCamera.setPreviewDisplay(surfaceHolder);
                mCamera.startPreview();

            } catch (Exception e) {
                Logger.d("Error setting camera preview: " + e.getMessage());
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jingzi;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Registering the callback is what makes surfaceCreated and surfaceChanged drive the
        // camera.
        surfaceHolder = binding.surfaceView.getHolder();
        surfaceHolder.addCallback(this);
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void initListener() {
        binding.seekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            // getProgressOnFinally is the only callback that applies the zoom. The progress is passed to setZoom
            // directly, so it must stay within 0..maxZoom, which is the range surfaceCreated sets
            // on the bar.
            @Override
            public void getProgressOnFinally(BubbleSeekBar seekBar, int progress, float progressFloat) {
                try {
                    // Reads the parameters again so this write keeps the preview size that
                    // chooseOptimalPreviewSize set after the cached copy was taken. A null camera
                    // after onPause, or a rejected zoom value, is only logged.
                    mCameraParameters = mCamera.getParameters();
                    mCameraParameters.setZoom(progress);
                    mCamera.setParameters(mCameraParameters);
                } catch (Exception e){
                    Logger.e("error change scan camera: " + e.getMessage());
                }
            }
            @Override
            public void onProgressChanged(BubbleSeekBar seekBar, int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar seekBar, int progress, float progressFloat) {

            }
        });
        // Back navigation.
        RxViewUtils.setOnClick(binding.backButton,1,this::closeActivity);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Restarts the preview so it is attached to the holder again after a change.
        restartPreview();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Opens the camera first. Everything after that is in one try, so a null camera or any
        // setup failure only logs, and no preview starts.
        mCamera = openCamera();
        try {
            mCameraParameters = mCamera.getParameters();
            int displayOrientation = computeDisplayOrientation();
            mCamera.setDisplayOrientation(displayOrientation);

            DisplayMetrics dm = getResources().getDisplayMetrics();
            // Passes the screen height as the preview width and the screen width as the preview
            // height.
            chooseOptimalPreviewSize(mCamera,dm.heightPixels,dm.widthPixels);
            // The bar range comes from the camera's maximum zoom. When that maximum is 0, the bar
            // is still given 0..20.
            int maxZoom = mCameraParameters.getMaxZoom();
            Logger.d("maxZoom : "+maxZoom);
            binding.seekBar.getConfigBuilder()
                    .min(0)
                    .max(maxZoom == 0 ? 20 : maxZoom)
                    .build();
            // The preview starts last, after the orientation, size and seek bar have been set.
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (Exception e) {
            Logger.d("Error setting camera preview: " + e.getMessage());
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }
}
