package com.norlaro.module.videodiary;

import static com.norlaro.module.videodiary.DiaryTestSupport.idle;
import static com.norlaro.module.videodiary.DiaryTestSupport.waitUntil;
import static com.norlaro.module.videodiary.DiaryWriteTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaMetadataRetriever;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.bradalio.db.EditData;
import com.norlaro.module.videodiary.view.activity.DiaryMainActivity;
import com.norlaro.module.videodiary.view.activity.diary.PlayVideoActivity;
import com.norlaro.module.videodiary.view.activity.diary.VideoRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;


/** A video diary is recorded with the camera (from 添加, 视频日记), listed as newest and played; the recorder closes unrecorded. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication.class)
public class DiaryVideoTest {

    @Before
    public void setUp() throws Exception {
        DiaryTestSupport.start();
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
    }


    /** The test ends once the app's work is done, then its server. */
    @After
    public void end() {
        DiaryTestSupport.end();
    }

    @Test
    public void recordsListsAndPlaysAVideoDiary() throws Exception {
        DiaryMainActivity main = cn.garnetro.rongxie.rx99dai.MainScreen.tool("3014", "日记", DiaryMainActivity.class);
        RecyclerView list = main.findViewById(R.id.recycler_view);
        waitUntil("the newest list", () -> list.getAdapter() != null);

        // a finger on 添加 between the tabs opens the three ways in, on 关闭 closes them; 视频日记 opens the recorder
        View root = main.getWindow().getDecorView();
        cn.garnetro.rongxie.rx99dai.MainScreen.touch(findText(root, "添加"));
        waitUntil("the ways in shown", () -> main.findViewById(R.id.view_add).getVisibility() == View.VISIBLE);
        cn.garnetro.rongxie.rx99dai.MainScreen.touch(findText(main.findViewById(R.id.view_add), "关闭"));
        waitUntil("the ways in closed", () -> main.findViewById(R.id.view_add).getVisibility() == View.GONE);
        cn.garnetro.rongxie.rx99dai.MainScreen.touch(findText(root, "添加"));
        waitUntil("the ways in shown", () -> main.findViewById(R.id.view_add).getVisibility() == View.VISIBLE);
        cn.garnetro.rongxie.rx99dai.MainScreen.touch(main.findViewById(R.id.ll_video));
        ActivityController<VideoRecordActivity> recording = Robolectric.buildActivity(VideoRecordActivity.class,
                DiaryTestSupport.started(VideoRecordActivity.class)).setup();
        VideoRecordActivity recorder = recording.get();
        View recorderRoot = recorder.getWindow().getDecorView();
        recordFourSeconds(recorderRoot);
        cn.garnetro.rongxie.rx99dai.MainScreen.touch(findText(recorderRoot, "保存"));
        waitUntil("the video kept", recorder::isFinishing);
        recording.pause().stop().destroy();

        waitUntil("the video diary saved", () -> LitePal.where("cellType=?", "2").findFirst(EditData.class) != null);
        String video = LitePal.where("cellType=?", "2").findFirst(EditData.class).getAndroidLocalPath();
        assertTrue(video, video.endsWith(".mp4"));
        waitUntil("the video diary listed", () -> list.getAdapter().getItemCount() >= 2);

        // the camera stand-in writes no frames: the file gets two seconds of "video"
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[1024]);
        }
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(video), MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_img_video1).performClick();
        Intent play = DiaryTestSupport.started(PlayVideoActivity.class);
        assertEquals(video, play.getStringExtra("video_view_source_url"));
        PlayVideoActivity player = Robolectric.buildActivity(PlayVideoActivity.class, play).setup().get();
        idle();
        assertTrue(((AliyunVodPlayerView) player.findViewById(R.id.video_view)).isPlaying());
        assertTrue(new File(video).isFile());
    }

    /** A finger on 录制 starts a take, and on it again four seconds later ends it. */
    private static void recordFourSeconds(View recorder) throws InterruptedException {
        cn.garnetro.rongxie.rx99dai.MainScreen.touch(findText(recorder, "录制"));
        long start = System.currentTimeMillis();
        waitUntil("four seconds of video", () -> System.currentTimeMillis() - start > 4200);
        cn.garnetro.rongxie.rx99dai.MainScreen.touch(findText(recorder, "录制"));
        idle();
    }

    /** A finger on the recorder's words: 闪光灯 turns the flash on, 切换摄像头 opens the front camera, 重录 throws a take away, 关闭 leaves. */
    @Test
    public void theRecorderSwitchesRetakesAndCloses() throws Exception {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(1, front);
        cn.garnetro.rongxie.rx99dai.MainScreen.tool("3014", "日记", DiaryMainActivity.class);
        VideoRecordActivity recorder = Robolectric.buildActivity(VideoRecordActivity.class).setup().get();
        View root = recorder.getWindow().getDecorView();
        // the back camera the recorder opened: its settings, which the stand-in camera keeps per camera
        Camera.Parameters back = Camera.open(0).getParameters();
        shadowOf(back).setSupportedFlashModes(Camera.Parameters.FLASH_MODE_ON, Camera.Parameters.FLASH_MODE_OFF);
        cn.garnetro.rongxie.rx99dai.MainScreen.touch(findText(root, "闪光灯"));
        assertEquals(Camera.Parameters.FLASH_MODE_ON, back.getFlashMode());
        cn.garnetro.rongxie.rx99dai.MainScreen.touch(findText(root, "切换摄像头"));
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());

        recordFourSeconds(root);
        cn.garnetro.rongxie.rx99dai.MainScreen.touch(findText(root, "重录"));
        assertEquals(View.GONE, recorder.findViewById(R.id.rl_edit_video).getVisibility());
        assertTrue(recorder.findViewById(R.id.iv_record).isShown());

        cn.garnetro.rongxie.rx99dai.MainScreen.touch(findText(root, "关闭"));
        assertTrue(recorder.isFinishing());
    }
}
