package cn.garnetro.rongxie.rx99dai.gaiban.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.camera2.CameraManager;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import cn.garnetro.module.module_integral.MineSession;
import cn.garnetro.rongxie.rx99dai.MainScreen;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivitySoudiantongBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.xiaogongju.FlashLightActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.xiaogongju.MirrorActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.xiaogongju.NetSpeedTestActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.xiaogongju.PictureCorrectionActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.xiaogongju.PlaneInstrumentActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.xiaogongju.ProtractorActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.xiaogongju.RulerActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.xiaogongju.SouthCompassActivity;

import com.liulishuo.filedownloader.services.FileDownloadService;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

/** Pocket tools from the home grid: each opens and shows its reading from the device's sensors or camera. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RxApplication.class)
public class PocketToolsTest {
    @Rule
    public final ToolsFromStart start = new ToolsFromStart();
    private ShadowSensorManager sensors;

    @Before
    public void setUp() {
        sensors = shadowOf((SensorManager) start.session.app.getSystemService(Context.SENSOR_SERVICE));
    }

    private void send(int type, float... values) {
        Sensor sensor = ((SensorManager) start.session.app.getSystemService(Context.SENSOR_SERVICE)).getDefaultSensor(type);
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).build());
        MineSession.waitFor(() -> true);
    }

    @Test
    public void compassShowsHeadingAndPlace() {
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
        SouthCompassActivity compass = start.open("3010", "指南针", SouthCompassActivity.class);
        send(Sensor.TYPE_ORIENTATION, 90.4f, 0f, 0f);
        assertEquals("东", text(compass, R.id.tv_fangwei));
        assertEquals("90°", text(compass, R.id.tv_jiaodu));
        send(Sensor.TYPE_ORIENTATION, 200f, 0f, 0f);
        assertEquals("西南", text(compass, R.id.tv_fangwei));
        // the place comes from the location service (the stand-in's fixed place, Beijing)
        MineSession.waitFor(() -> text(compass, R.id.tv_jingweidu).startsWith("北纬39°"));
    }

    @Test
    public void toolsThatNeedASensorAreRefusedWithoutIt() {
        start.open("3010", "指南针", null);
        assertEquals("设备不支持，指南针无法使用", ShadowToast.getTextOfLatestToast());
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        start.open("3009", "水平仪", null);
        assertEquals("设备不支持，水平仪无法使用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void levelShowsTheTilt() {
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        PlaneInstrumentActivity level = start.open("3009", "水平仪", PlaneInstrumentActivity.class);
        send(Sensor.TYPE_MAGNETIC_FIELD, 0f, 30f, -30f);
        // lying on its side by 45 degrees: gravity shares x and z
        send(Sensor.TYPE_ACCELEROMETER, 7f, 0f, 7f);
        assertEquals("45°", text(level, R.id.tv_horz));
        assertEquals("0°", text(level, R.id.tv_vertical));
        // the bubble is drawn off the centre sideways, towards the raised right edge
        View dial = level.findViewById(R.id.gv_hv);
        float[] bubble = new float[2];
        dial.draw(new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                bubble[0] = cx - dial.getWidth() / 2f; // the bubble is the last circle drawn
                bubble[1] = cy - dial.getHeight() / 2f;
            }
        });
        assertTrue(bubble[0] > 0);
        assertEquals(0f, bubble[1], 0.01f);
    }

    @Test
    public void pictureCorrectionTurnsTheFrameWithTheTilt() throws Exception {
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        PictureCorrectionActivity correction = start.open("3008", "挂画校正", PictureCorrectionActivity.class);
        // held upright, leaning 45 degrees to the side: the frame is drawn turned back by as much
        send(Sensor.TYPE_ACCELEROMETER, 7f, 7f, 0f);
        Animation turn = correction.findViewById(R.id.iv_guahua).getAnimation();
        Field toDegrees = RotateAnimation.class.getDeclaredField("mToDegrees");
        toDegrees.setAccessible(true);
        assertEquals(-45f, toDegrees.getFloat(turn), 0.01f);
    }

    @Test
    public void protractorOpensTheCameraToMeasureOn() throws Exception {
        ProtractorActivity protractor = start.open("3006", "量角器", ProtractorActivity.class);
        ToolsFromStart.click(protractor.findViewById(R.id.iv_paishe));
        MineSession.waitFor(() -> "拍摄照片".equals(text(protractor, R.id.tv_miaoshu)));
        assertEquals(View.VISIBLE, protractor.findViewById(R.id.surface).getVisibility());
        assertEquals(View.GONE, protractor.findViewById(R.id.iv_image).getVisibility());
    }

    @Test
    public void speedTestEndsWithTheSpeed() throws Exception {
        MainScreen.tool(start.main, "3012", "网速测试");
        ActivityController<NetSpeedTestActivity> page = MainScreen.started(NetSpeedTestActivity.class);
        NetSpeedTestActivity test = page.get();
        ToolsFromStart.click(test.findViewById(R.id.btn_cesu));
        MineSession.clickInDialog("继续"); // not on Wi-Fi: it asks first
        // the host starts the download service the app asks for, as Android would (Robolectric starts none)
        Intent[] service = new Intent[1];
        MineSession.waitFor(() -> (service[0] = shadowOf(start.session.app).getNextStartedService()) != null
                && service[0].getComponent().getClassName().equals(FileDownloadService.SharedMainProcessService.class.getName()));
        Robolectric.buildService(FileDownloadService.SharedMainProcessService.class, service[0]).create().startCommand(0, 1);
        for (int i = 0; i < 100 && !text(test, R.id.tv_kuandai).startsWith("当前网速相当于"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the library hands its news on after a moment
            Thread.sleep(50);
        }
        assertTrue(text(test, R.id.tv_kuandai), text(test, R.id.tv_kuandai).matches("当前网速相当于[1-9]\\d*M宽带"));
        assertEquals("开始测试", text(test, R.id.btn_cesu));
        // the person leaves the page, and the time limits it set on the download end with it
        page.pause().stop().destroy();
    }

    @Test
    public void rulerOpens() {
        RulerActivity ruler = start.open("3013", "尺子", RulerActivity.class);
        assertTrue(ruler.findViewById(R.id.ruler_view).isShown());
    }

    @Test
    public void flashlightSwitchesTheTorch() throws Exception {
        CameraManager cameras = (CameraManager) start.session.app.getSystemService(Context.CAMERA_SERVICE);
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        FlashLightActivity light = start.open("3007", "手电筒", FlashLightActivity.class);
        ActivitySoudiantongBinding lamp = ToolsFromStart.binding(light);
        ToolsFromStart.touch(lamp.ivButton);
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        ToolsFromStart.touch(lamp.ivButton);
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        // a finger on the word SOS starts the strobe, which lights the torch; a second one stops it
        ToolsFromStart.touch(MineSession.findText(light.getWindow().getDecorView(), "SOS"));
        MineSession.waitFor(() -> shadowOf(cameras).getTorchMode("0"));
        ToolsFromStart.touch(MineSession.findText(light.getWindow().getDecorView(), "SOS"));
    }

    @Test
    public void mirrorShowsTheFrontCamera() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
        try {
            MirrorActivity mirror = start.open("3011", "镜子", MirrorActivity.class);
            // the device hands the screen its surface
            SurfaceView surface = mirror.findViewById(R.id.surface);
            ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
            for (SurfaceHolder.Callback callback : holder.getCallbacks()) callback.surfaceCreated(holder);
            assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        } finally {
            ShadowCamera.clearCameraInfo();
        }
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
