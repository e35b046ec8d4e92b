package cn.garnetro.rongxie.rx99dai.mvvm.view.act;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.thirdlib.ad.AdLoadManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;

import java.util.Arrays;

import standin.server.StandInServer;

/** The noise meter: samples from the microphone become a decibel reading (mean square 100² → 40 dB, +5 offset). */
@RunWith(RobolectricTestRunner.class)
public class NoiseMeterTest {

    private StandInServer server;

    @After
    public void clearMicrophone() {
        ShadowAudioRecord.clearSource();
        if (server != null) server.stop();
    }

    @Test
    public void theMeterShowsTheMicrophoneLevelInDecibels() throws Exception {
        server = new StandInServer().start();
        // The feed ad below the meter is asked for as the app's start sets the ad loader up.
        LitePal.initialize(RuntimeEnvironment.getApplication());
        SpUtils.init(RuntimeEnvironment.getApplication());
        AdLoadManager.getInstance().init(RuntimeEnvironment.getApplication());
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                Arrays.fill(audioData, offsetInShorts, offsetInShorts + sizeInShorts, (short) 100);
                return sizeInShorts;
            }
        });
        ActivityController<TestNoiseActivity> controller = Robolectric.buildActivity(TestNoiseActivity.class).setup();
        TextView reading = controller.get().findViewById(R.id.tv_fenbei);
        // The meter samples every 100 ms and skips its first sample.
        for (int i = 0; i < 50 && !"45".contentEquals(reading.getText()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("45", reading.getText().toString());
        controller.pause().stop().destroy();
    }
}
