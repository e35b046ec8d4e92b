package cn.garnetro.rongxie.rx99dai;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import cn.garnetro.rongxie.rx99dai.utils.filerelated.FileUtils;
import cn.garnetro.rongxie.rx99dai.widget.GestureLockViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rules of the rx99dai shared core that jobs rest on: the gesture password and the text caches. */
@RunWith(RobolectricTestRunner.class)
public class SharedCoreRulesTest {

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.onTouchEvent(event);
        event.recycle();
    }

    @Test
    public void gestureLockReportsTheConnectedPointsInOrder() {
        Context context = RuntimeEnvironment.getApplication();
        GestureLockViewGroup lock = new GestureLockViewGroup(context);
        lock.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        lock.layout(0, 0, 300, 300);
        List<String> events = new ArrayList<>();
        lock.setOnGestureLockViewListener(new GestureLockViewGroup.OnGestureLockViewListener() {
            @Override
            public void onInputStart() {
                events.add("start");
            }

            @Override
            public void onInputComplete(String password) {
                events.add(password);
            }
        });

        // points are numbered 1..9 row by row, cells of 100 x 100
        touch(lock, MotionEvent.ACTION_DOWN, 50, 50);
        touch(lock, MotionEvent.ACTION_MOVE, 150, 50);
        touch(lock, MotionEvent.ACTION_MOVE, 150, 150);
        touch(lock, MotionEvent.ACTION_MOVE, 150, 50);
        touch(lock, MotionEvent.ACTION_MOVE, 250, 250);
        touch(lock, MotionEvent.ACTION_UP, 250, 250);
        // a wrong pattern is shown in red and the lock takes no input until it resets
        lock.showError(1000);
        touch(lock, MotionEvent.ACTION_DOWN, 50, 250);
        touch(lock, MotionEvent.ACTION_UP, 50, 250);
        lock.resetView(0);
        touch(lock, MotionEvent.ACTION_DOWN, 50, 250);
        touch(lock, MotionEvent.ACTION_UP, 50, 250);

        assertEquals(Arrays.asList("start", "1259", "start", "7"), events);
    }

    @Test
    public void textCachesOverwriteOrAppend() {
        Context context = RuntimeEnvironment.getApplication();
        LitePal.initialize(context);
        FileUtils.saveStringToFile("{\"a\":1}", "car_data", false);
        FileUtils.saveStringToFile("{\"a\":2}", "car_data", false);
        assertEquals(Arrays.asList("{\"a\":2}"), FileUtils.readFileLines("car_data"));

        FileUtils.saveStringToFile("{\"id\":\"\"}", "iloanuser.txt", true);
        FileUtils.saveStringToFile("{\"id\":\"7\"}", "iloanuser.txt", true);
        assertEquals(Arrays.asList("{\"id\":\"\"}", "{\"id\":\"7\"}"), FileUtils.readFileLines("iloanuser.txt"));
        assertEquals(0, FileUtils.readFileLines("never_saved").size());
    }
}
