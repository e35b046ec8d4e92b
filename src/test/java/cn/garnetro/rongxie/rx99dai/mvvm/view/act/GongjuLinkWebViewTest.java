package cn.garnetro.rongxie.rx99dai.mvvm.view.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.widget.jsbridge.LineBridgeWebView;
import cn.garnetro.module.module_integral.MineSession;
import cn.garnetro.rongxie.rx99dai.MainScreen;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.widget.convenientbanner.ConvenientBanner;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.server.Reply;

/** The tool web page: a home banner's link opens by the /webs/webview route with the banner's long title, which reads from its start; back with no page history closes it, and so does a finger on the close button's word. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = RxApplication.class)
public class GongjuLinkWebViewTest {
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
    public void aHomeBannerOpensItsLinkWithItsTitle() {
        // the adverts of the home: one banner in the middle slot (the stand-in has none)
        session.server.on("GetToolAddress.aspx", "GetAdvertisingV2", request -> {
            JsonObject adverts = Reply.obj("result", "suc", "msg", "", "home_top", new JsonArray());
            JsonArray centre = new JsonArray();
            centre.add(Reply.obj("pictureAddress", session.server.url() + "banner.png", "chainedAddress",
                    "http://127.0.0.1/tools/wannianli.html", "title", "全国各省市今日汽油柴油价格一览", "code", ""));
            adverts.add("home_centre", centre);
            return adverts;
        });
        RecyclerView rows = MainScreen.open().findViewById(R.id.recyclerView);
        View[] page = new View[1];
        MineSession.waitFor(() -> {
            MineSession.listItem(rows, "");
            ConvenientBanner<?> banner = find(rows, ConvenientBanner.class);
            page[0] = banner == null ? null : find(banner.getViewPager(), ImageView.class);
            return page[0] != null;
        });
        page[0].performClick();
        Intent started = MainScreen.next();
        assertEquals(GongjuLinkWebViewActivity.class.getName(), started.getComponent().getClassName());

        GongjuLinkWebViewActivity activity = Robolectric.buildActivity(GongjuLinkWebViewActivity.class, started).setup().get();
        assertEquals("全国各省市今日汽油柴油价格一览", ((TextView) activity.findViewById(R.id.tv_titlebar_title)).getText().toString());
        LineBridgeWebView webView = activity.findViewById(R.id.webView);
        assertEquals("http://127.0.0.1/tools/wannianli.html", shadowOf(webView).getLastLoadedUrl());

        MainScreen.touch(activity.findViewById(R.id.iv_back));
        assertTrue(activity.isFinishing());

        // the close button shows its word, clear of the back arrow; a finger on the word closes the page
        GongjuLinkWebViewActivity again = Robolectric.buildActivity(GongjuLinkWebViewActivity.class, started).setup().get();
        View close = MineSession.findText(again.getWindow().getDecorView(), "关闭");
        assertFalse(Rect.intersects(MainScreen.onScreen(close), MainScreen.onScreen(again.findViewById(R.id.iv_back))));
        // the long title reads from its first character, clear of the close word (cut at its end)
        assertFalse(Rect.intersects(MainScreen.onScreen(close), MainScreen.onScreen(again.findViewById(R.id.tv_titlebar_title))));
        MainScreen.touch(close);
        assertTrue(again.isFinishing());
    }

    /** The first view of this type in the tree, or null. */
    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }
}
