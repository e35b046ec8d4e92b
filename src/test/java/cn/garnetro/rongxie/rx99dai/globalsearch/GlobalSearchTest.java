package cn.garnetro.rongxie.rx99dai.globalsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.module.module_integral.MineSession;
import cn.garnetro.rongxie.rx99dai.MainScreen;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.globalsearch.view.activity.SearchActivity;
import cn.garnetro.rongxie.rx99dai.globalsearch.view.activity.VoiceSearchActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.GongjuLinkWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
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

    /**
     * The home's search bar (hidden by the home at its start; its tap is wired all the same) opens the search: the
     * words typed bring the tools section; clearing them asks nothing and leaves the last results.
     */
    @Test
    public void typedWordsListTheMatchingToolsAndClearedOnesAskNothing() {
        MainScreen.open().findViewById(R.id.ll_search).performClick();
        SearchActivity search = MainScreen.next(SearchActivity.class);
        ((EditText) search.findViewById(R.id.et_sousuo)).setText("翻译");
        ViewGroup results = search.findViewById(R.id.frame_layout);
        MineSession.waitFor(() -> MineSession.findText(results, "翻译-工具箱") != null);
        RecyclerView tools = results.findViewById(R.id.recyclerview);
        assertEquals(1, tools.getAdapter().getItemCount());
        assertNotNull(MineSession.listItem(tools, "翻译"));

        search.findViewById(R.id.iv_clear).performClick();
        assertEquals(View.GONE, search.findViewById(R.id.iv_clear).getVisibility());
        // an empty query would bring every tool: once no request is left in flight, the results are still the last ones
        MainScreen.afterStart();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((RecyclerView) results.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        assertNotNull(MineSession.findText(results, "翻译-工具箱"));
    }

    /** The home's voice search (its word in the home's top row) opens the page of hot words; a tapped word is searched and the tool found opens. */
    @Test
    public void hotWordFromTheHomeOpensItsTool() {
        View voice = MainScreen.open().findViewById(R.id.ll_voice_search);
        assertNotNull(MineSession.findText(voice, "语音"));
        MainScreen.touch(voice);
        VoiceSearchActivity page = MainScreen.next(VoiceSearchActivity.class);
        ViewGroup words = page.findViewById(R.id.flowLayout);
        MineSession.waitFor(() -> MineSession.findText(words, "万年历") != null);
        MineSession.findText(words, "万年历").performClick();
        Intent tool = MainScreen.next();
        assertEquals(GongjuLinkWebViewActivity.class.getName(), tool.getComponent().getClassName());
        assertEquals("万年历", tool.getStringExtra("gongju.TITLE"));
    }
}
