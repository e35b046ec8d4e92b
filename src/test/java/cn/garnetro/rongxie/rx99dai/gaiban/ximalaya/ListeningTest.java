package cn.garnetro.rongxie.rx99dai.gaiban.ximalaya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.widget.tab.SlidingTabLayout;
import cn.garnetro.module.module_integral.MineSession;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao.XiMaRecentSearch;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya.XmAlbumBrowseActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya.XmSearchActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.fragment.ximalaya.XmTrackListFragment;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.MainActivity;

import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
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

    @Test
    public void anAlbumOfACategoryOpensAndItsTrackPlays() {
        View home = listeningTab();
        View pager = home.findViewById(R.id.viewPager);
        View[] album = new View[1];
        MineSession.waitFor(() -> {
            layout(home);
            return (album[0] = MineSession.findText(pager, "三国演义(评书)")) != null;
        });
        View item = album[0];
        while (!(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
        item.performClick();
        Intent detail = session.nextStarted();
        assertEquals(XmAlbumBrowseActivity.class.getName(), detail.getComponent().getClassName());

        XmAlbumBrowseActivity browse = Robolectric.buildActivity(XmAlbumBrowseActivity.class, detail).setup().get();
        RecyclerView[] tracks = new RecyclerView[1];
        View[] track = new View[1];
        MineSession.waitFor(() -> {
            for (Fragment f : browse.getSupportFragmentManager().getFragments())
                if (f instanceof XmTrackListFragment && f.getView() != null) tracks[0] = f.getView().findViewById(R.id.recycler_view);
            return tracks[0] != null && (track[0] = MineSession.listItem(tracks[0], "第二回 张翼德怒鞭督邮")) != null;
        });
        track[0].performClick();
        shadowOf(Looper.getMainLooper()).idle();
        XmPlayerManager player = XmPlayerManager.getInstance(browse);
        assertTrue(player.isPlaying());
        assertEquals("第二回 张翼德怒鞭督邮", ((Track) player.getCurrSound()).getTrackTitle());
    }

    @Test
    public void searchShowsTheAlbumsFoundAndKeepsTheWord() {
        View home = listeningTab();
        home.findViewById(R.id.llSouSuo).performClick();
        Intent search = session.nextStarted();
        assertEquals(XmSearchActivity.class.getName(), search.getComponent().getClassName());

        XmSearchActivity activity = Robolectric.buildActivity(XmSearchActivity.class, search).setup().get();
        EditText input = activity.findViewById(R.id.searchInput);
        input.setText("钢琴");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals("钢琴", LitePal.findFirst(XiMaRecentSearch.class).getName());
        View content = activity.findViewById(R.id.contentLayout);
        MineSession.waitFor(() -> {
            layout(content);
            return MineSession.findText(content, "古典钢琴小品") != null;
        });
    }
}
