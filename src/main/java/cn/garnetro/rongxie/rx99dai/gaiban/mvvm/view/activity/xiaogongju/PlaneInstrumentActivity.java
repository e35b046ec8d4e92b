/*
 * A level gauge that combines accelerometer and magnetometer readings into orientation angles,
 * which move a level view and two degree labels, while a feed ad is loaded into a card container.
 * initData gets the sensor manager and requests the ad. onResume registers both sensors and onStop
 * unregisters them. Each sensor event caches the latest reading of its type, rebuilds the rotation
 * matrix from both cached arrays, and passes the resulting angles to updateLevel. The ad path runs
 * from loadPlaneAd to one of two display helpers by company id; each helper loads an express ad,
 * reports the result, and swaps the ad into the container.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.xiaogongju;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;
import android.view.ViewGroup;

import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityShuipinyiBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.thirdlib.ad.AdCallback;
import cn.garnetro.thirdlib.ad.AdLoadManager;
import cn.garnetro.thirdlib.ad.entity.AdvertisementInfoEntity;
import cn.garnetro.thirdlib.ad.gtd.GtdUtil;
import cn.garnetro.thirdlib.ad.pangle.PangleUtil;

import org.jetbrains.annotations.NotNull;

public class PlaneInstrumentActivity extends BaseBindingActivity<ActivityShuipinyiBinding> implements SensorEventListener {

    private SensorManager sensorManager;
    private Sensor accelerometer;
    private Sensor magnetometer;
    /**
     * Both arrays start at zeros. Until the first accelerometer reading arrives, getRotationMatrix
     * fails and leaves rotationMatrix as it was (all zeros at first), so the angles read 0.
     */
    private float[] accelerometerValues = new float[3];
    private float[] magnetometerValues = new float[3];
    private float[] rotationMatrix = new float[9];
    private float[] orientationAngles = new float[3];

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shuipinyi;
    }


    @Override
    protected void initParams() {

    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void initView() {

    }

    private void loadPlaneAd(){
        // The result callback picks a display helper by company id; any other id, and onError,
        // leave the container unchanged.
        AdLoadManager.getInstance().loadAd("指尖查-安卓-信息流", "1", new AdLoadManager.AdLoadResultCallback() {
            @Override
            public void onAdLoaded(AdvertisementInfoEntity data) {
                //渠道id为1是穿山甲，为3是广点通
                if ("1".equals(data.getCompanyId())) {
                    showPangleAd(binding.cardContainer, 0, data);
                } else if ("3".equals(data.getCompanyId())) {
                    showGdtAd(binding.cardContainer, 0, data);
                }
            }
            @Override
            public void onError() {
            }
        });
    }

    /**
     * 展示广点通广告
     */
    private void showGdtAd(ViewGroup viewGroup, int index, AdvertisementInfoEntity info) {
        // The ad width is the screen width minus 45dp, in pixels, then converted back to dp for
        // the loader. Example: a 1080 px screen at density 3 gives 1080-135 = 945 px, which is 315
        // dp.
        int widthPx = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 45f);
        //展示广告的宽度
        int widthDp = DensityUtils.px2dp(context, Float.valueOf(String.valueOf(widthPx)));

        //预先设置好广告的宽度与高度,高度为0,广点通自适应高度
        GtdUtil.getInstance().loadNativeExpressAd(Float.valueOf(String.valueOf(widthDp)), 0f, info.getAdvertOuterId(), new AdCallback() {

            @Override
            public void onLoaded(@NotNull View adView) {
                //上报数据
                AdLoadManager.getInstance().reportAdResult(info.getAdvertReturnInfoId(), "1", "");
                //先移除已存在的view，再添加
                if (viewGroup.getChildCount() > 0) {
                    // Clearing first means the container holds only the newest ad.
                    viewGroup.removeAllViews();
                }
                viewGroup.addView(adView);
                if (viewGroup.getVisibility() != View.VISIBLE) {
                    // The container is made visible only once an ad view is present.
                    viewGroup.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onClose() {
                viewGroup.removeAllViews();
            }

            @Override
            public void onError(int code, @NotNull String msg) {
                //广告展示失败
                //上报数据
                AdLoadManager.getInstance().reportAdResult(info.getAdvertReturnInfoId(), "2", code + " : " + msg);
            }

            @Override
            public void onTimeout() {
            }
        });
    }

    /**
     * 穿山甲广告展示
     */
    private void showPangleAd(ViewGroup viewGroup, int index, AdvertisementInfoEntity info) {
        // Uses the same width calculation and the same report, swap and remove flow as showGdtAd,
        // through the other loader.
        int widthPx = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 45f);
        //展示广告的宽度
        int widthDp = DensityUtils.px2dp(context, Float.valueOf(String.valueOf(widthPx)));

        //预先设置好广告的宽度与高度,高度为0,自适应高度
        PangleUtil.getInstance().loadNativeExpressAd(Float.valueOf(String.valueOf(widthDp)), 0f, info.getAdvertOuterId(), new AdCallback() {
            @Override
            public void onLoaded(@NotNull View adView) {
                //上报数据
                AdLoadManager.getInstance().reportAdResult(info.getAdvertReturnInfoId(), "1", "");
                //先移除已存在的view，再添加
                if (viewGroup.getChildCount() > 0) {
                    viewGroup.removeAllViews();
                }
                viewGroup.addView(adView);
                if (viewGroup.getVisibility() != View.VISIBLE) {
                    viewGroup.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onClose() {
                viewGroup.removeAllViews();
            }

            @Override
            public void onError(int code, @NotNull String msg) {
                //广告展示失败
                //上报数据
                AdLoadManager.getInstance().reportAdResult(info.getAdvertReturnInfoId(), "2", code + " : " + msg);
            }

            @Override
            public void onTimeout() {
            }
        });
    }

    @Override
    protected void initData() {
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        loadPlaneAd();
    }

    
    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.backIcon, 1, this::closeActivity);
    }

    /**
     * 更新水平仪位置
     */
    private void updateLevel(float northDegrees, float horizontalDegrees, float verticalDegrees) {
        // Receives the negated roll and the pitch from onSensorChanged in radians; the third
        // argument is not read here.
        binding.levelView.updateAngle(northDegrees, horizontalDegrees);

        // The labels show whole degrees truncated toward zero. Example: 0.5236 rad becomes 30°.
        binding.horizontalText.setText(((int) Math.toDegrees(northDegrees)) + "°");
        binding.verticalText.setText(((int) Math.toDegrees(horizontalDegrees)) + "°");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The sensors are looked up again on each resume and registered at the normal rate; onStop
        // undoes the registration.
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        // 注册传感器监听器
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // values is the event's own array. getOrientation below writes azimuth, pitch and roll
        // into it in place.
        float[] values = event.values;
        // 保存加速度或磁场传感器的最新数据
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                // Cloning keeps the cached reading separate from the event array, which the
                // framework reuses and which getOrientation overwrites below.
                accelerometerValues = event.values.clone();
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                magnetometerValues = event.values.clone();
                break;
        }

        // 计算旋转矩阵和方向角度
        SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magnetometerValues);
        SensorManager.getOrientation(rotationMatrix, values);

        // 计算方向
        float azimuth = values[0];
        float pitch = values[1];
        float roll = values[2];

        // The first argument is the negated roll, the second the pitch and the third the azimuth.
        updateLevel(-roll, pitch, azimuth);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    protected void onStop() {
        // 取消注册传感器监听器
        sensorManager.unregisterListener(this);
        super.onStop();
    }
}
