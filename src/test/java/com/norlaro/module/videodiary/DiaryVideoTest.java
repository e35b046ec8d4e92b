package com.norlaro.module.videodiary;

import static com.norlaro.module.videodiary.DiaryTestSupport.idle;
import static com.norlaro.module.videodiary.DiaryTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaMetadataRetriever;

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


/** Job 4: a video diary is recorded with the camera (from 添加, 视频日记), listed as newest and played; the recorder closes unrecorded. */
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

        // 添加 between the tabs opens the three ways in; 视频日记 opens the recorder
        cn.garnetro.rongxie.rx99dai.MainScreen.touch(main.findViewById(R.id.iv_add));
        waitUntil("the ways in shown", () -> main.findViewById(R.id.view_add).getVisibility() == android.view.View.VISIBLE);
        cn.garnetro.rongxie.rx99dai.MainScreen.touch(main.findViewById(R.id.ll_video));
        ActivityController<VideoRecordActivity> recording = Robolectric.buildActivity(VideoRecordActivity.class,
                DiaryTestSupport.started(VideoRecordActivity.class)).setup();
        VideoRecordActivity recorder = recording.get();
        cn.garnetro.rongxie.rx99dai.MainScreen.touch(recorder.findViewById(R.id.iv_record));
        long start = System.currentTimeMillis();
        waitUntil("four seconds of video", () -> System.currentTimeMillis() - start > 4200);
        cn.garnetro.rongxie.rx99dai.MainScreen.touch(recorder.findViewById(R.id.iv_record));
        idle();
        cn.garnetro.rongxie.rx99dai.MainScreen.touch(recorder.findViewById(R.id.iv_save));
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

    /** The recorder's close button leaves it before anything is recorded. */
    @Test
    public void theRecorderClosesUnrecorded() throws Exception {
        cn.garnetro.rongxie.rx99dai.MainScreen.tool("3014", "日记", DiaryMainActivity.class);
        VideoRecordActivity recorder = Robolectric.buildActivity(VideoRecordActivity.class).setup().get();
        cn.garnetro.rongxie.rx99dai.MainScreen.touch(recorder.findViewById(R.id.iv_close));
        assertTrue(recorder.isFinishing());
    }
}
