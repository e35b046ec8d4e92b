package cn.garnetro.rongxie.rx99dai.gaiban.ximalaya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.garnetro.module.module_integral.MineSession;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.gaiban.ximalaya.fragment.XiMaLaYaHomeFragment;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.MainActivity;

import cn.garnetro.library.mvvmbase.widget.tab.SlidingTabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The listening tab of the main screen: the audio home, and the jobs it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RxApplication.class)
public class ListeningTest {
    private MineSession session;

    @Before
    public void start() throws Exception {
        session = new MineSession();
        session.login("13800000071");
    }

    @After
    public void stop() {
        session.close();
    }

    /** The main screen's listening tab, its home shown: the catalogue's categories as tabs. */
    private View listeningTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_tingshu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("3");
        MineSession.waitFor(() -> home.getView() != null
                && ((SlidingTabLayout) home.getView().findViewById(R.id.slidingTabLayout)).getTabCount() == 3);
        return home.getView();
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    @Test
    public void theListeningTabShowsTheAudioHome() {
        View home = listeningTab();
        MineSession.waitFor(() -> {
            layout(home);
            return MineSession.findText(home, "红楼梦精讲") != null && MineSession.findText(home, "三国演义(评书)") != null;
        });
        assertNotNull(MineSession.findText(home.findViewById(R.id.slidingTabLayout), "有声书"));
    }
}
