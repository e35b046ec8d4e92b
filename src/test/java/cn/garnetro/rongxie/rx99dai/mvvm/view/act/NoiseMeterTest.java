package cn.garnetro.rongxie.rx99dai.mvvm.view.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import cn.garnetro.module.module_integral.MineSession;
import cn.garnetro.rongxie.rx99dai.MainScreen;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.thirdlib.ad.AdLoadManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;

import java.util.Arrays;

/** The noise meter (home tool 4001): samples from the microphone become a decibel reading (mean square 100² → 40 dB, +5 offset). */
@RunWith(RobolectricTestRunner.class)
@Config(application = RxApplication.class)
public class NoiseMeterTest {
    private MineSession session;

    @Before
    public void start() throws Exception {
        session = new MineSession();
    }

    @After
    public void stop() {
        ShadowAudioRecord.clearSource();
        session.close();
    }

    @Test
    public void theMeterShowsTheMicrophoneLevelInDecibels() throws Exception {
        // The feed ad below the meter is asked for as the app's start sets the ad loader up.
        AdLoadManager.getInstance().init(session.app);
        shadowOf(session.app).grantPermissions("android.permission.RECORD_AUDIO");
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                Arrays.fill(audioData, offsetInShorts, offsetInShorts + sizeInShorts, (short) 100);
                return sizeInShorts;
            }
        });
        MainScreen.tool(MainScreen.open(), "4001", "测噪音");
        Intent started = MainScreen.next();
        assertEquals(TestNoiseActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<TestNoiseActivity> meter = Robolectric.buildActivity(TestNoiseActivity.class, started).setup();
        TextView reading = meter.get().findViewById(R.id.tv_fenbei);
        // the title reads on the dark page under the see-through bar
        TextView title = meter.get().findViewById(R.id.tv_titlebar_title);
        assertEquals("测噪音", title.getText().toString());
        assertTrue(Color.luminance(title.getCurrentTextColor()) > 0.8f);
        // The meter samples every 100 ms and skips its first sample.
        MineSession.waitFor(() -> "45".contentEquals(reading.getText()));
        meter.pause().stop().destroy();
    }
}
