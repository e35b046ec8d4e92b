package cn.garnetro.module.module_integral;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.module.module_integral.mvvm.view.activity.IntegralGameActivity;
import cn.garnetro.module.module_integral.mvvm.view.fragment.PlayFragment;
import cn.garnetro.module.module_integral.mvvm.view.widget.LineBridgeX5WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.server.User;

/** The play tab: the H5 game list from the server, and a game opening in the game page. */
@RunWith(RobolectricTestRunner.class)
public class PlayTabTest {
    private MineSession session;

    @Before
    public void start() throws Exception {
        session = new MineSession();
    }

    @After
    public void stop() {
        session.close();
    }

    @Test
    public void opensAGameFromTheList() throws Exception {
        User user = session.login("13800000009");
        user.store.settings.put("jindou", "30");
        ActivityController<AppCompatActivity> host = MineSession.host(new PlayFragment());
        RecyclerView games = host.get().findViewById(R.id.rv_games);
        MineSession.waitFor(() -> games.getAdapter().getItemCount() == 2);
        assertEquals("30", ((TextView) host.get().findViewById(R.id.tv_jindou_count)).getText().toString());

        MineSession.listItem(games, "消消乐").performClick();
        Intent game = session.nextStarted();
        assertEquals(IntegralGameActivity.class.getName(), game.getComponent().getClassName());
        String url = game.getStringExtra("gongju.URL");
        assertEquals(session.server.url() + "h5/game?name=xiaoxiaole", url);
        ActivityController<IntegralGameActivity> page = Robolectric.buildActivity(IntegralGameActivity.class, game).setup();
        LineBridgeX5WebView web = page.get().findViewById(R.id.x5CoreWebView);
        assertEquals(url, web.getUrl());
        page.destroy();
        host.destroy();
    }
}
