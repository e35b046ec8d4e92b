/*
 * Shows a live camera preview behind an image view that turns to follow how the device is tilted,
 * using accelerometer readings. The surface callbacks drive the camera: surfaceCreated opens the
 * camera or reuses a held one, sets its display orientation and preview size, and starts the
 * preview, and surfaceChanged restarts the preview. onPause stops the preview and unregisters all
 * sensor listeners. onResume restarts the preview on the held camera and re-registers each sensor
 * found in initData. releaseResources frees the camera. mSensorManager is assigned only in
 * initData and is used without a check in onPause and onResume.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.xiaogongju;

import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityGuahuaJiaozhengBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.orhanobut.logger.Logger;

import java.util.List;

public class PictureCorrectionActivity extends BaseBindingActivity<ActivityGuahuaJiaozhengBinding> implements SurfaceHolder.Callback, SensorEventListener {

    private Camera camera;
    private SurfaceHolder surfaceHolder;

    /**
     * 获取Camera实例，打开失败时返回null
     */
    public static Camera openCamera() {
        Camera c = null;
        try {
            // Camera.open() with no argument opens the first back-facing camera and returns null
            // if the device has none; any exception is swallowed here, so the caller sees null in
            // both cases.
            c = Camera.open();
        } catch (Exception e) {
        }
        return c;
    }

    /**
     * 处理预览图像的旋转
     */
    private int calculateDisplayOrientation() {
        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;
        // Turns the rotation constant into degrees; a value outside the four cases leaves degrees
        // at 0.
        switch (rotation) {
            case Surface.ROTATION_0: degrees = 0; break;
            case Surface.ROTATION_90: degrees = 90; break;
            case Surface.ROTATION_180: degrees = 180; break;
            case Surface.ROTATION_270: degrees = 270; break;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Camera id 0 is read no matter which camera openCamera returned.
        Camera.getCameraInfo(0, info);
        // Adding 360 keeps the value non-negative before the modulo. Example: sensor orientation
        // 90 with ROTATION_0 gives 90, and sensor 0 with ROTATION_270 gives (0-270+360)%360 = 90.
        return (info.orientation - degrees + 360) % 360;
    }

    /**
     * 重新启动预览
     */
    private void restartPreview() {
        // Leaves the camera untouched if the surface does not exist yet.
        if (surfaceHolder.getSurface() == null)
            return;
        try {
            // Any failure to stop is ignored so that the rebind and restart below still run.
            camera.stopPreview();
        } catch (Exception e) {
        }

        try {
            // The holder is bound again before starting; on failure the preview just stays
            // stopped.
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (Exception e) {
        }
    }

    /**
     * 选择一个合适的预览分辨率
     */
    protected void setOptimalPreviewSize(Camera camera, int width, int height) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<Camera.Size> previewSizes = parameters.getSupportedPreviewSizes();
        Camera.Size optimalSize = null;

        // 尝试找到与目标尺寸相同的预览尺寸
        for (Camera.Size previewSize : previewSizes) {
            // There is no break, so if several entries match exactly, the last one wins.
            if (previewSize.width == width && previewSize.height == height) {
                optimalSize = previewSize;
            }
        }

        // 如果没有找到相同尺寸的预览尺寸，在宽度不小于1024的尺寸中选择宽高比最接近的
        if (optimalSize == null) {
            float minRatioDiff = Float.MAX_VALUE;
            float targetRatio = (float) width / height;
            for (Camera.Size size : previewSizes) {
                // Only sizes at least 1024 wide are candidates; if none qualifies, optimalSize
                // stays null and the parameters are not changed.
                if (size.width < 1024)
                    continue;
                float ratio = (float) size.width / size.height;
                float ratioDiff = Math.abs(targetRatio - ratio);
                // Strict less-than keeps the earlier size on a tie. Example: for a 2340x1080
                // target (ratio 2.167), 1920x1080 and 1280x720 both give 1.778, so whichever is
                // listed first is chosen.
                if (ratioDiff < minRatioDiff) {
                    minRatioDiff = ratioDiff;
                    optimalSize = size;
                }
            }
        }

        // 设置新的预览分辨率
        if (optimalSize != null) {
            Logger.d("预览尺寸修改为：" + optimalSize.width + "*" + optimalSize.height);
            parameters.setPreviewSize(optimalSize.width, optimalSize.height);
            camera.setParameters(parameters);
        }
    }

    /**
     * Acceleration sensor for gravity detection
     */
    private Sensor accelerometer = null;
    /**
     * Gyroscope sensor for rotation detection
     */
    private Sensor gyroscope = null;
    /**
     * Rotation vector sensor
     */
    private Sensor rotationVector = null;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_guahua_jiaozheng;
    }


    @Override
    protected void initParams() {

    }


    @Override
    protected void onPause() {
        super.onPause();

        // Turn off preview
        if (camera != null) {
            // Only the preview stops; the camera stays held so onResume can restart it without
            // reopening.
            camera.stopPreview();
        }

        // Cancel subscription
        mSensorManager.unregisterListener(this);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Resume preview
        if (camera != null) {
            // The preview restarts on the camera that is still held. After releaseResources
            // sets it to null, this block is skipped.
            try {

                camera.setPreviewDisplay(surfaceHolder);
                camera.startPreview();


            } catch (Exception e) {

            }
        }

        // Re-register the handler and monitor
        if (gyroscope != null) {
            // getDefaultSensor returned null for any sensor the device lacks, so only sensors that
            // exist are registered.
            mSensorManager.registerListener(this, gyroscope,
                    SensorManager.SENSOR_DELAY_NORMAL);
        }
        if (accelerometer != null) {
            mSensorManager.registerListener(this, accelerometer,
                    SensorManager.SENSOR_DELAY_NORMAL);
        }
        if (rotationVector != null) {
            mSensorManager.registerListener(this, rotationVector,
                    SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only accelerometer events are handled; events from the gyroscope and rotation vector
        // registered in onResume fall through and are ignored.
        if(Sensor.TYPE_ACCELEROMETER == event.sensor.getType()) {


            //图标旋转代码
            double angle = event.values[1]/Math.sqrt((event.values[0]*event.values[0]+event.values[1]*event.values[1]));
            // Rounding can push the ratio slightly past ±1, which would make acos return NaN;
            // clamping prevents that.
            if(angle>1) {
                angle = 1;
            } else if(angle < -1) {
                angle = -1;
            }
            angle = Math.acos(angle);
            // acos alone covers 0..π, so a negative x mirrors the angle into π..2π to get a full
            // turn. Example: x=9.8, y=0 gives 90°, and x=-9.8, y=0 gives 270°.
            if(event.values[0] < 0) {
                angle = 2*Math.PI - angle;
            }
            // getRotation returns 0..3, so each quarter turn of the display takes off π/2 and
            // keeps the icon's angle relative to the screen.
            angle -= getWindowManager().getDefaultDisplay().getRotation()*Math.PI/2;
            angle = 180*angle/Math.PI;



            RotateAnimation ra;

            // Rotates from the previous end angle to the new negated angle, pivoting at 70% of the
            // view's width and 30% of its height.
            ra = new RotateAnimation(lastAngle,
                    (float) -angle, Animation.RELATIVE_TO_SELF, 0.7f,
                    Animation.RELATIVE_TO_SELF, 0.3f);
            ra.setDuration(100);
            ra.setRepeatCount(0);
            // Keeping the final transform means the view rests at lastAngle, so the next animation
            // starts where this one ended.
            ra.setFillAfter(true);
            ra.setStartOffset(0);
            binding.ivGuahua.startAnimation(ra);
            lastAngle = (float) -angle;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * End angle of the last animation in degrees; it starts at 0 before the first event.
     */
    float lastAngle;

    /**
     * Sensor manager
     */
    private SensorManager mSensorManager;


    //释放摄像头
    @Override
    protected void releaseResources() {
        if (camera != null) {
            // The preview callback is cleared before release. Setting the field to null makes
            // onResume skip the preview and makes surfaceCreated open a fresh camera.
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void initData() {
        // 获取传感器管理器
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        accelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        gyroscope = mSensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        // All three sensors are looked up once here; any that are missing stay null and are
        // skipped in onResume.
        rotationVector = mSensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.ivBack, 1, this::closeActivity);
    }


    @Override
    protected void initView() {
        surfaceHolder = binding.surface.getHolder();
        // From here on, surfaceCreated and surfaceChanged open and restart the camera.
        surfaceHolder.addCallback(this);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        restartPreview();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A camera still held from before a pause is reused; opening it again would fail.
        if (camera == null) {
            camera = openCamera();
        }
        // If no camera could be opened, the first call on it throws, the catch swallows it, and no
        // preview appears.
        try {
            int orientation = calculateDisplayOrientation();
            camera.setDisplayOrientation(orientation);
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            // Screen height is passed as the width and screen width as the height, so on a
            // portrait display the target matches the camera's landscape sizes.
            setOptimalPreviewSize(camera, displayMetrics.heightPixels, displayMetrics.widthPixels);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {

        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }
}
