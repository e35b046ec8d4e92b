package com.norlaro.module.videodiary;

import static com.norlaro.module.videodiary.DiaryTestSupport.idle;
import static com.norlaro.module.videodiary.DiaryTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.baidu.speech.EventManager;
import com.bradalio.db.EditData;
import com.google.gson.JsonObject;
import com.bradalio.db.EditItem;
import com.norlaro.module.videodiary.view.activity.DiaryRecordPlayActivity;
import com.norlaro.module.videodiary.view.activity.DiaryRecordVoiceActivity;
import com.norlaro.module.videodiary.view.activity.diary.DiaryEditActivity;
import com.bradalio.richtext.RichTextEditor;
import com.norlaro.recordvoice.view.RecordVoiceView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.time.Duration;
import java.util.List;


/**
 * A voice diary is recorded from the microphone (offline, so by the phone's own recorder), saved and played
 * back; online the speech recogniser records it, its text goes with each clip and the sound is uploaded.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication.class)
public class DiaryVoiceTest {

    @Before
    public void setUp() throws Exception {
        DiaryTestSupport.start();
        // the microphone hears a tone, in real time
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(Math.max(1, size / 32));
                } catch (InterruptedException e) {
                    return 0;
                }
                for (int i = offset; i + 1 < offset + size; i += 2) {
                    short sample = (short) (8000 * Math.sin(i / 8.0));
                    data[i] = (byte) sample;
                    data[i + 1] = (byte) (sample >> 8);
                }
                return size;
            }
        });
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    @After
    public void tearDown() {
        DiaryTestSupport.end();
        ShadowAudioRecord.clearSource();
        System.clearProperty(EventManager.PROPERTY);
    }

    @Test
    public void recordsSavesAndPlaysAVoiceDiary() throws Exception {
        cn.garnetro.rongxie.rx99dai.MainScreen.tool("3014", "日记", com.norlaro.module.videodiary.view.activity.DiaryMainActivity.class);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ActivityController<DiaryRecordVoiceActivity> recording = Robolectric.buildActivity(DiaryRecordVoiceActivity.class).setup();
        DiaryRecordVoiceActivity recorder = recording.get();
        RecordVoiceView voice = recorder.findViewById(R.id.rv_view);
        recorder.findViewById(R.id.tv_record).performClick();
        waitUntil("recording", voice::isRecording);
        long start = System.currentTimeMillis();
        waitUntil("three seconds of sound", () -> System.currentTimeMillis() - start > 3500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        recorder.findViewById(R.id.tv_add_more).performClick();
        waitUntil("the voice diary saved", recorder::isFinishing);
        recording.pause().stop().destroy();
        shadowOf(connectivity).setActiveNetworkInfo(online);

        EditItem saved = LitePal.findFirst(EditItem.class);
        assertEquals("2", saved.getType());
        assertTrue("seconds recorded: " + saved.getTotaltime(), saved.getTotaltime() >= 3);
        List<EditData> clips = LitePal.where("edititem_id=?", String.valueOf(saved.getId())).find(EditData.class);
        assertEquals(1, clips.size());
        File wav = new File(clips.get(0).getAndroidLocalPath());
        assertTrue(wav.getName(), wav.getName().endsWith(".wav") && wav.length() > 44 + 16000 * 2 * 3);

        // the saved diary opens in the player and plays
        Intent play = DiaryTestSupport.started(DiaryRecordPlayActivity.class);
        DiaryRecordPlayActivity player = Robolectric.buildActivity(DiaryRecordPlayActivity.class, play).setup().get();
        RecordVoiceView clipsView = player.findViewById(R.id.rv_view);
        waitUntil("the clips loaded", clipsView::canPlay);
        cn.garnetro.rongxie.rx99dai.MainScreen.touch(DiaryWriteTest.findText(player.getWindow().getDecorView(), "播放/暂停"));
        idle();
        assertTrue(clipsView.isPlaying());
        // the player's ⋯ reads 更多: a finger on the word opens its menu
        cn.garnetro.rongxie.rx99dai.MainScreen.touch(cn.garnetro.module.module_integral.MineSession.findText(player.getWindow().getDecorView(), "更多"));
        DiaryWriteTest.dialogText("继续录音");
    }

    /** The writer's 录音 tool records a clip in its dialog; a finger on 删除 throws the clip away and closes the dialog. */
    @Test
    public void theWritersVoiceDialogDeletesItsClip() throws Exception {
        cn.garnetro.rongxie.rx99dai.MainScreen.tool("3014", "日记", com.norlaro.module.videodiary.view.activity.DiaryMainActivity.class);
        DiaryEditActivity editor = Robolectric.buildActivity(DiaryEditActivity.class).setup().get();
        cn.garnetro.rongxie.rx99dai.MainScreen.touch(DiaryWriteTest.findText(editor.getWindow().getDecorView(), "录音"));
        View dialog = DiaryWriteTest.dialogText("点击录音，至少3秒").getRootView();
        cn.garnetro.rongxie.rx99dai.MainScreen.touch(dialog.findViewById(R.id.iv_voice_record));
        long start = System.currentTimeMillis();
        waitUntil("four seconds of sound", () -> System.currentTimeMillis() - start > 4200);
        cn.garnetro.rongxie.rx99dai.MainScreen.touch(dialog.findViewById(R.id.iv_voice_record));
        idle();
        cn.garnetro.rongxie.rx99dai.MainScreen.touch(DiaryWriteTest.findText(dialog, "删除"));
        waitUntil("the dialog closed", () -> !dialog.isShown());
        assertEquals(View.GONE, dialog.findViewById(R.id.rl_edit_voice).getVisibility());
        // no clip went into the diary, as 保存 would put it
        RichTextEditor richEditor = editor.findViewById(R.id.rich_editor);
        assertFalse(richEditor.getEditDatas().stream().anyMatch(data -> "3".equals(data.getCellType())));
    }

    @Test
    public void onlineTheRecognisedTextGoesWithTheClipAndTheSoundIsUploaded() throws Exception {
        cn.garnetro.rongxie.rx99dai.MainScreen.tool("3014", "日记", com.norlaro.module.videodiary.view.activity.DiaryMainActivity.class);
        System.setProperty(EventManager.PROPERTY, "今天天气很好");
        ActivityController<DiaryRecordVoiceActivity> recording = Robolectric.buildActivity(DiaryRecordVoiceActivity.class).setup();
        DiaryRecordVoiceActivity recorder = recording.get();
        RecordVoiceView voice = recorder.findViewById(R.id.rv_view);
        recorder.findViewById(R.id.tv_record).performClick();
        waitUntil("recording", voice::isRecording);
        // under four seconds, so the clip is not cut for want of text (the recogniser gives it at the pause)
        long start = System.currentTimeMillis();
        waitUntil("a second and a half of sound", () -> System.currentTimeMillis() - start > 1500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        recorder.findViewById(R.id.tv_record).performClick();
        waitUntil("the text recognised", () -> DiaryWriteTest.findText(voice, "今天天气很好") != null);
        recorder.findViewById(R.id.tv_add_more).performClick();
        waitUntil("the voice diary saved", recorder::isFinishing);
        recording.pause().stop().destroy();

        waitUntil("the voice diary synced", () -> {
            EditItem item = LitePal.findFirst(EditItem.class);
            return item != null && item.getRijiid() != null && !item.getRijiid().isEmpty()
                    && LitePal.where("rijiid=?", item.getRijiid()).findFirst(EditData.class) != null;
        });
        EditItem saved = LitePal.findFirst(EditItem.class);
        EditData clip = LitePal.where("rijiid=?", saved.getRijiid()).findFirst(EditData.class);
        assertEquals("今天天气很好", clip.getWord());
        JsonObject media = DiaryTestSupport.store().records("diary_media").get(0);
        String cells = DiaryTestSupport.store().find("diary", saved.getRijiid()).get("cells").toString();
        assertTrue(cells, cells.contains(media.get("id").getAsString()));
        assertTrue(new File(clip.getAndroidLocalPath()).length() > 44 + 16000 * 2);
    }
}
