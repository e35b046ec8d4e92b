package cn.garnetro.library.mvvmbase.binding;

import static org.junit.Assert.assertEquals;

import android.widget.Button;
import android.widget.EditText;

import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.binding.command.BindingConsumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Commands bound by the layouts fire from the view: clicks (with the throttle) and text changes. */
@RunWith(RobolectricTestRunner.class)
public class BindingCommandTest {

    @Test
    public void clickFiresTheCommandOncePerThrottleWindow() {
        AtomicInteger clicks = new AtomicInteger();
        Button button = new Button(RuntimeEnvironment.getApplication());
        cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(button, new BindingCommand<>(clicks::incrementAndGet), true);
        button.performClick();
        button.performClick();
        assertEquals(1, clicks.get());
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
        button.performClick();
        assertEquals(2, clicks.get());
    }

    @Test
    public void textChangesReachTheConsumer() {
        List<String> texts = new ArrayList<>();
        EditText input = new EditText(RuntimeEnvironment.getApplication());
        cn.garnetro.library.mvvmbase.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(input,
                new BindingCommand<>((BindingConsumer<String>) texts::add));
        input.setText("YT123");
        input.append("4");
        assertEquals("YT1234", texts.get(texts.size() - 1));
        assertEquals(2, texts.size());
    }
}
