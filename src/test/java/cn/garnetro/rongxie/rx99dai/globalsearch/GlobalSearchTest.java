package cn.garnetro.rongxie.rx99dai.globalsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.module.module_integral.MineSession;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.globalsearch.view.activity.SearchActivity;
import cn.garnetro.rongxie.rx99dai.globalsearch.view.activity.VoiceSearchActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.GongjuLinkWebViewActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Global search as the home's search bar opens it: the words typed bring the tools section from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RxApplication.class)
public class GlobalSearchTest {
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
    public void typedWordsListTheMatchingTools() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_sousuo)).setText("翻译");
        ViewGroup results = search.findViewById(R.id.frame_layout);
        MineSession.waitFor(() -> MineSession.findText(results, "翻译-工具箱") != null);
        RecyclerView tools = results.findViewById(R.id.recyclerview);
        assertEquals(1, tools.getAdapter().getItemCount());
        assertNotNull(MineSession.listItem(tools, "翻译"));
    }

    /** The home's voice search page shows the hot words; a tapped word is searched and the tool found opens. */
    @Test
    public void hotWordFromTheHomeOpensItsTool() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_voice_search).performClick();
        Intent voice = session.nextStarted();
        assertEquals(VoiceSearchActivity.class.getName(), voice.getComponent().getClassName());
        VoiceSearchActivity page = Robolectric.buildActivity(VoiceSearchActivity.class, voice).setup().get();
        ViewGroup words = page.findViewById(R.id.flowLayout);
        MineSession.waitFor(() -> MineSession.findText(words, "万年历") != null);
        MineSession.findText(words, "万年历").performClick();
        Intent tool = session.nextStarted();
        assertEquals(GongjuLinkWebViewActivity.class.getName(), tool.getComponent().getClassName());
        assertEquals("万年历", tool.getStringExtra("gongju.TITLE"));
    }
}
