/*
 * A compass screen: the orientation sensor's azimuth counter-rotates a dial and sets a degree
 * label and a direction label, while repeated location fixes fill a label with latitude and
 * longitude in degrees, minutes and seconds. initData gets the sensor manager and starts the
 * location helper. onResume registers the orientation sensor, plus the pressure sensor if the
 * device has one, and onPause unregisters both. releaseResources releases the location helper.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.xiaogongju;

import android.annotation.SuppressLint;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityZhinanzhenBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.thirdlib.utils.BdLocationUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClientOption;
import com.orhanobut.logger.Logger;

public class SouthCompassActivity extends BaseBindingActivity<ActivityZhinanzhenBinding> implements SensorEventListener {

    private SensorManager sensorManager;
    private BdLocationUtils locationUtils;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhinanzhen;
    }

    @Override
    protected void initView() {

    }

    @SuppressLint("SetTextI18n")
    private void startLocation() {
        // The helper is built once; later calls only start recording again.
        if (locationUtils == null) {
            locationUtils = new BdLocationUtils.Builder(this)
                    .setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
                    .setCoorType("gcj02")
                    .setScanSpan(20000)
                    .setOpenGps(true)
                    .setNeedAltitude(true)
                    .setLocationListener(this::onLocationReceived)
                    .build();

            locationUtils.startRecord();   //开始定位
        } else {
            locationUtils.startRecord();
        }
    }

    private void onLocationReceived(BDLocation location) {
        //定位的海拔，经度，纬度 获取
        double altitude = location.getAltitude();
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();

        // The altitude is only logged; the label shows latitude and longitude.
        Logger.d("海拔 ：" + altitude + "纬度 ：" + latitude + "经度 ：" + longitude);

        try {
            binding.longLatText.setText("北纬" + formatCoordinate(latitude) + "   东经" + formatCoordinate(longitude));
        } catch (Exception e) {
            // Any exception from formatting or setting the text is logged and the label keeps its
            // old value.
            Logger.d("e : " + e.getMessage());
        }

    }

    public String formatCoordinate(double coordinate) {
        // Each part is truncated toward zero. Example: 39.9087 gives 39°, then 0.9087×60 = 54.52
        // gives 54′, then 0.52×60 = 31.3 gives 31″. A negative input carries its sign into every
        // part: -39.9087 gives -39°-54′-31″.
        int degrees = (int) coordinate;
        String coordinateString = String.valueOf(degrees) + "°";

        double minutes = (coordinate - degrees) * 60;
        int wholeMinutes = (int) minutes;
        coordinateString = coordinateString.concat(String.valueOf(wholeMinutes) + "′");

        double seconds = (minutes - wholeMinutes) * 60;
        int wholeSeconds = (int) seconds;
        coordinateString = coordinateString.concat(String.valueOf(wholeSeconds) + "″");

        return coordinateString;
    }

    @Override
    protected void onPause() {
        // 取消传感器监听
        super.onPause();
        // mSensorManager is assigned in initData and is used here without a check.
        sensorManager.unregisterListener(this);
    }


    @Override
    protected void onResume() {
        // 注册传感器监听
        super.onResume();
        // Orientation events carry the azimuth in degrees, 0 to 360, in values[0].
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_NORMAL);
        // Pressure events are registered but ignored by onSensorChanged, which only handles the
        // orientation type.
        Sensor aSensor = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);

        if (null!= aSensor){
            sensorManager.registerListener(this, aSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    /**
     * End angle of the previous dial animation, the negated azimuth in degrees.
     */
    private float lastAngle = 0;

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (Sensor.TYPE_ORIENTATION == sensorEvent.sensor.getType()) {
            float mValue = sensorEvent.values[0];

            // Truncated to whole degrees for the exact-match checks below.
            float tempAngle = (int) mValue;

            // Turns the dial from its last end angle to the negated azimuth about its centre;
            // fillAfter keeps it there for the next event.
            RotateAnimation ra = new RotateAnimation(lastAngle,
                    -mValue, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            ra.setDuration(5);
            ra.setRepeatCount(0);
            ra.setFillAfter(true);
            ra.setStartOffset(0);
            binding.compassImage.startAnimation(ra);
            lastAngle = -mValue;


            binding.angleText.setText((int) mValue + "°");

            // Only the exact whole degrees 0, 90, 180 and 270 get the four cardinal labels;
            // everything strictly between them gets an intercardinal label. Example: 89.9
            // truncates to 89 and shows northeast, while 90.3 truncates to 90 and shows east. A
            // value of 360 matches no branch and leaves the label unchanged.
            if (tempAngle == 0) {
                binding.directionText.setText("北");
            } else if (tempAngle > 0 && tempAngle < 90){
                binding.directionText.setText("东北");
            } else if (tempAngle == 90) {
                binding.directionText.setText("东");
            } else if (tempAngle > 90 && tempAngle < 180){
                binding.directionText.setText("东南");
            } else if (tempAngle == 180) {
                binding.directionText.setText("南");
            } else if (tempAngle > 180 && tempAngle < 270){
                binding.directionText.setText("西南");
            } else if (tempAngle == 270) {
                binding.directionText.setText("西");
            } else if (tempAngle > 270 && tempAngle < 360){
                binding.directionText.setText("西北");
            }

        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    protected void releaseResources() {
        // locationUtils is created in startLocation, which initData calls.
        locationUtils.release();
    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.backIcon, 1, this::closeActivity);
    }

    @Override
    protected void initParams() {
     
    }

    @Override
    protected void initData() {
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        startLocation();
    }
}
