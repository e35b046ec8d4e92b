package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.module.module_integral.MineSession;
import cn.garnetro.rongxie.rx99dai.MainScreen;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.activity.shebaov2.SheBaoTipActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.UtilItemEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.container.UtilsContainerActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express.ExpressHomeActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.mineutil.CategoryUtilActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.mineutil.MineUtilsEditActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.mineutil.RecentlyUserMoreActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.GongjuLinkWebViewActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.MainActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.TestNoiseActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.WeatherDetailsActivity;
import cn.garnetro.rongxie.rx99dai.widget.convenientbanner.ConvenientBanner;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import standin.server.Reply;
import standin.server.User;

/** The home tab of the main screen: tool rows and category tabs from the server; a tap opens the tool and is kept as recently used. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RxApplication.class)
public class HomeTabTest {
    private MineSession session;

    @Before
    public void start() throws Exception {
        session = new MineSession();
    }

    @After
    public void stop() {
        session.close();
    }

    /** The item of a tool grid that shows this name (the clickable cell around the name). */
    static View tool(RecyclerView rows, String name) {
        View text = MineSession.findText(MineSession.listItem(rows, name), name);
        while (text.getId() != R.id.ll_item) text = (View) text.getParent();
        return text;
    }

    @Test
    public void homeRowsOpenTheToolAndRecordIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rows = main.findViewById(R.id.recyclerView);
        MineSession.waitFor(() -> MineSession.listItem(rows, "万年历") != null);
        TabLayout tabs = main.findViewById(R.id.tab);
        MineSession.waitFor(() -> tabs.getTabCount() > 0);
        assertEquals("我的工具", tabs.getTabAt(0).getText().toString());

        tool(rows, "万年历").performClick();
        Intent web = session.nextStarted();
        assertEquals(GongjuLinkWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://tools.example/Html/wannianli/wnl_index.html", web.getStringExtra("gongju.URL"));
        assertEquals("万年历", web.getStringExtra("gongju.TITLE"));
        GongjuLinkWebViewActivity page = Robolectric.buildActivity(GongjuLinkWebViewActivity.class, web).setup().get();
        assertEquals("万年历", ((TextView) page.findViewById(R.id.tv_titlebar_title)).getText().toString());
        assertEquals("https://tools.example/Html/wannianli/wnl_index.html", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        MineSession.waitFor(() -> LitePal.where("name=?", "万年历").find(UtilItemEntity.class).size() == 1);
        assertTrue(LitePal.where("name=?", "万年历").findFirst(UtilItemEntity.class).getClickTime() > 0);
    }

    /**
     * 生活 (code 10007) opens the tool container on the life page, with the life rows and today's almanac from the server;
     * a finger on the weather block opens the weather details, one on the almanac block (its 宜 and 忌 in it) the almanac.
     */
    @Test
    public void lifeToolOpensTheLifePage() {
        UtilsContainerActivity page = MainScreen.tool("10007", "生活", UtilsContainerActivity.class);
        RecyclerView life = page.findViewById(R.id.fl_content).findViewById(R.id.recyclerView);
        MineSession.waitFor(() -> MineSession.listItem(life, "翻译") != null);
        TextView lunar = page.findViewById(R.id.tv_xingqi), yi = page.findViewById(R.id.tv_yi);
        MineSession.waitFor(() -> yi.getText().length() > 0);
        assertTrue(lunar.getText().toString().matches("\\((闰)?[正二三四五六七八九十冬腊]月(初|十|廿|二十|三十)[一二三四五六七八九十]?\\)"));
        MineSession.layOutInPlace(life);
        View weather = page.findViewById(R.id.ll_tianqi), almanac = page.findViewById(R.id.fl_wannianli);
        assertTrue(MainScreen.onScreen(weather).contains(MainScreen.onScreen(lunar)));
        assertTrue(MainScreen.onScreen(almanac).contains(MainScreen.onScreen(yi)) && MainScreen.onScreen(almanac).contains(MainScreen.onScreen(page.findViewById(R.id.tv_ji))));
        MainScreen.touch(weather);
        assertEquals(WeatherDetailsActivity.class.getName(), MainScreen.next().getComponent().getClassName());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        MainScreen.touch(almanac);
        String url = MainScreen.next().getStringExtra("gongju.URL");
        assertTrue(url, url.matches("https://tools\\.example/Html/wannianli/wnl_index\\.html\\?date=\\d{4}-\\d\\d-\\d\\d&comfrom=android&wnl_xingzuo=1"));
    }

    /** 生活 (code 10007) turned with the device: the container, made anew from what it kept, shows the life page once. */
    @Test
    public void lifePageTurnedShowsOnce() {
        MainScreen.tool(MainScreen.open(), "10007", "生活");
        ActivityController<UtilsContainerActivity> page = MainScreen.started(UtilsContainerActivity.class);
        MineSession.waitFor(() -> MineSession.listItem(page.get().findViewById(R.id.fl_content).findViewById(R.id.recyclerView), "翻译") != null);
        page.recreate();
        MineSession.waitFor(() -> true);
        assertEquals(1, ((ViewGroup) page.get().findViewById(R.id.fl_content)).getChildCount());
    }

    /** The edit cell of my tools opens the editor: a category's tool added, one of mine removed, 完成 saves; the next start's home brings them. */
    @Test
    public void myToolsEditIsKeptAcrossARestart() throws Exception {
        User user = session.login("13600136000");
        // opened as the shared helper does, which waits for the home's answers: a row bound again after the tap puts 编辑
        // back into the list the editor gets, which Android would have written into the start already
        RecyclerView rows = MainScreen.open().findViewById(R.id.recyclerView);
        MineSession.waitFor(() -> MineSession.listItem(rows, "编辑") != null);
        tool(rows, "编辑").performClick();
        Intent edit = session.nextStarted();
        assertEquals(MineUtilsEditActivity.class.getName(), edit.getComponent().getClassName());
        MineUtilsEditActivity page = Robolectric.buildActivity(MineUtilsEditActivity.class, edit).setup().get();
        assertEquals("我的应用编辑", ((TextView) page.findViewById(R.id.tv_titlebar_title)).getText().toString());
        RecyclerView mine = page.findViewById(R.id.recyclerView), categories = page.findViewById(R.id.recycler_view_wode);
        MineSession.waitFor(() -> MineSession.listItem(categories, "翻译") != null
                && ((RecyclerView) page.findViewById(R.id.recycler_view_zuijin)).getAdapter() != null);
        tool(categories, "翻译").performClick();
        tool(mine, "解梦").performClick();
        page.findViewById(R.id.tv_add_more).performClick();
        MineSession.waitFor(() -> "万年历|测噪音|查快递|社保|公积金|翻译".equals(user.store.settings.get("mine_tools.names")));

        RecyclerView again = restartedHomeRows();
        MineSession.waitFor(() -> MineSession.listItem(again, "编辑") != null
                && MineSession.findText(MineSession.listItem(again, "编辑"), "翻译") != null);
        assertNull(MineSession.listItem(again, "解梦"));
    }

    /** The home rows of the next start, pulled to refresh once they show (it shows the rows it kept from the last load first). */
    private static RecyclerView restartedHomeRows() {
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView again = next.findViewById(R.id.recyclerView);
        MineSession.waitFor(() -> MineSession.listItem(again, "编辑") != null);
        ((SmartRefreshLayout) next.findViewById(R.id.refresh_layout)).autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return again;
    }

    /**
     * My tools keep one: some removed and 完成, then 编辑 again in the same editor and removed down to one, the last is
     * refused and 完成 saves that one; the next start's home row shows it and 编辑, with no 编辑 among the tools.
     */
    @Test
    public void myToolsKeepOne() throws Exception {
        User user = session.login("13600136003");
        RecyclerView rows = MainScreen.open().findViewById(R.id.recyclerView);
        MineSession.waitFor(() -> MineSession.listItem(rows, "编辑") != null);
        tool(rows, "编辑").performClick();
        MineUtilsEditActivity page = MainScreen.next(MineUtilsEditActivity.class);
        RecyclerView mine = page.findViewById(R.id.recyclerView);
        TextView done = page.findViewById(R.id.tv_add_more);
        for (String name : new String[]{"万年历", "测噪音"}) {
            MineSession.waitFor(() -> MineSession.listItem(mine, name) != null);
            tool(mine, name).performClick();
        }
        done.performClick();
        MineSession.waitFor(() -> "解梦|查快递|社保|公积金".equals(user.store.settings.get("mine_tools.names")));
        assertEquals("编辑", done.getText().toString());
        done.performClick();
        assertNull(MineSession.listItem(mine, "编辑"));
        for (String name : new String[]{"解梦", "查快递", "社保", "公积金"}) tool(mine, name).performClick();
        assertEquals("请至少保留一个工具", ShadowToast.getTextOfLatestToast());
        done.performClick();
        MineSession.waitFor(() -> "公积金".equals(user.store.settings.get("mine_tools.names")));

        RecyclerView again = restartedHomeRows();
        MineSession.waitFor(() -> MineSession.listItem(again, "公积金") != null);
        RecyclerView kept = MineSession.listItem(again, "公积金").findViewById(R.id.recyclerView);
        assertEquals(2, kept.getAdapter().getItemCount());
        assertNotNull(MineSession.listItem(kept, "编辑"));
    }

    /** 编辑 → 取消 (back takes the same path) leaves my tools and 编辑 on the home; 编辑 again opens the same tools, no 编辑 among them. */
    @Test
    public void myToolsCancelKeepsTheEditCell() throws Exception {
        session.login("13600136004");
        RecyclerView rows = MainScreen.open().findViewById(R.id.recyclerView);
        MineSession.waitFor(() -> MineSession.listItem(rows, "编辑") != null);
        List<String> mine = Arrays.asList("万年历", "测噪音", "解梦", "查快递", "社保", "公积金", "编辑");
        for (int i = 0; i < 2; i++) {
            MineSession.layOutInPlace(rows);
            MainScreen.touch(MineSession.word(rows, "编辑"));
            MineUtilsEditActivity page = MainScreen.next(MineUtilsEditActivity.class);
            assertEquals(mine.subList(0, 6), names(page.findViewById(R.id.recyclerView)));
            MainScreen.touch(MineSession.word(page.getWindow().getDecorView(), "取消"));
            assertTrue(page.isFinishing());
            assertEquals(mine, names(rows));
        }
    }

    /** 编辑, a tool removed, then 取消 and 保存 while the server can't be reached: the editor says so and stays for another try. */
    @Test
    public void myToolsSavedOnLeavingWhenTheServerFailsSaySo() throws Exception {
        session.login("13600136005");
        session.server.on("KeepAccounts.aspx", "savetuijianv1", request -> Reply.raw(500, "text/plain", new byte[0]));
        RecyclerView rows = MainScreen.open().findViewById(R.id.recyclerView);
        MineSession.waitFor(() -> MineSession.listItem(rows, "编辑") != null);
        MineSession.layOutInPlace(rows);
        MainScreen.touch(MineSession.word(rows, "编辑"));
        MineUtilsEditActivity page = MainScreen.next(MineUtilsEditActivity.class);
        RecyclerView mine = page.findViewById(R.id.recyclerView);
        MineSession.waitFor(() -> MineSession.listItem(mine, "解梦") != null);
        tool(mine, "解梦").performClick();
        MainScreen.touch(MineSession.word(page.getWindow().getDecorView(), "取消"));
        MineSession.clickInDialog("保存");
        MineSession.waitFor(() -> "保存失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(page.isFinishing());
    }

    /** The names that the tool grid of my tools (the first row of these rows) shows. */
    private static List<String> names(RecyclerView rows) {
        RecyclerView grid = MineSession.listItem(rows, "万年历").findViewById(R.id.recyclerView);
        MineSession.listItem(grid, "万年历");
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) names.add(((TextView) grid.getChildAt(i).findViewById(R.id.tv_content)).getText().toString());
        return names;
    }

    /** 全部应用 (10006) lists the tools to open: a tap on one opens it. */
    @Test
    public void allAppsOpensTheToolTapped() throws Exception {
        session.login("13600136002");
        MineUtilsEditActivity all = MainScreen.tool("10006", "全部应用", MineUtilsEditActivity.class);
        assertEquals("全部应用", ((TextView) all.findViewById(R.id.tv_titlebar_title)).getText().toString());
        RecyclerView categories = all.findViewById(R.id.recycler_view_wode);
        MineSession.waitFor(() -> MineSession.listItem(categories, "翻译") != null);
        tool(categories, "翻译").performClick();
        Intent web = started();
        assertEquals(GongjuLinkWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("翻译", web.getStringExtra("gongju.TITLE"));
    }

    /** Past ten recently used tools the editor's recent row shows "更多" out of edit mode: it opens every tool used, the latest first. */
    @Test
    public void moreListsEveryRecentTool() throws Exception {
        session.login("13600136001");
        String[] used = {"万年历", "测噪音", "解梦", "查快递", "社保", "公积金", "翻译", "征信", "急转弯", "歇后语", "绕口令"};
        for (int i = 0; i < used.length; i++) {
            UtilItemEntity tool = new UtilItemEntity();
            tool.setName(used[i]);
            tool.setClickTime(1_000_000L * (i + 1));
            tool.save();
        }
        RecyclerView rows = MainScreen.open().findViewById(R.id.recyclerView);
        MineSession.waitFor(() -> MineSession.listItem(rows, "编辑") != null);
        tool(rows, "编辑").performClick();
        MineUtilsEditActivity edit = MainScreen.next(MineUtilsEditActivity.class);
        RecyclerView recent = edit.findViewById(R.id.recycler_view_zuijin);
        MineSession.waitFor(() -> MineSession.listItem(edit.findViewById(R.id.recycler_view_wode), "翻译") != null
                && recent.getAdapter() != null);
        // the editor opens in edit mode, where "更多" stays hidden; 完成 leaves it
        edit.findViewById(R.id.tv_add_more).performClick();
        MineSession.waitFor(() -> MineSession.listItem(recent, "更多") != null);
        MineSession.findText(recent, "更多").performClick();
        RecentlyUserMoreActivity more = MainScreen.next(RecentlyUserMoreActivity.class);
        RecyclerView all = more.findViewById(R.id.recycler);
        MineSession.waitFor(() -> all.getAdapter() != null && all.getAdapter().getItemCount() == used.length);
        assertEquals(all.getChildAt(0), MineSession.listItem(all, "绕口令"));
        assertEquals(all.getChildAt(used.length - 1), MineSession.listItem(all, "万年历"));
    }

    /** A category code (10010, the measuring tools) opens the category page with the server's tools; a finger on each opens it. */
    @Test
    public void measuringToolsPageOpensEachOfItsTools() throws Exception {
        session.login("13500135002");
        shadowOf(session.app).grantPermissions(session.app.getPackageManager()
                .getPackageInfo(session.app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        for (int type : new int[]{Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_ORIENTATION})
            shadowOf((SensorManager) session.app.getSystemService(Context.SENSOR_SERVICE)).addSensor(ShadowSensor.newInstance(type));
        MainActivity main = MainScreen.open();
        MainScreen.tool(main, "10010", "测量工具");
        CategoryUtilActivity page = MainScreen.next(CategoryUtilActivity.class);
        assertEquals("测量工具", ((TextView) page.findViewById(R.id.tv_titlebar_title)).getText().toString());
        View screen = page.getWindow().getDecorView();
        Set<String> opened = new HashSet<>();
        for (String name : new String[]{"量角器", "手电筒", "挂画校正", "水平仪", "指南针", "镜子", "网速测试", "尺子"}) {
            View[] cell = new View[1];
            MineSession.waitFor(() -> (cell[0] = MineSession.findText(screen, name)) != null);
            while (cell[0].getId() != R.id.ll_item) cell[0] = (View) cell[0].getParent();
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // a moment after the last tap: a cell takes one a second
            MainScreen.touch(cell[0]);
            opened.add(MainScreen.next().getComponent().getClassName());
        }
        assertEquals(8, opened.size());
    }

    /** Tool codes that open screens of their own: a tip page (2005), parcel tracking by route (3003); the noise meter (4001) in NoiseMeterTest. */
    @Test
    public void toolCodesReachTheirScreens() throws Exception {
        session.login("13500135000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rows = main.findViewById(R.id.recyclerView);
        MineSession.waitFor(() -> MineSession.listItem(rows, "查快递") != null);
        tool(rows, "社保").performClick();
        assertEquals(SheBaoTipActivity.class.getName(), started().getComponent().getClassName());
        tool(rows, "查快递").performClick();
        assertEquals(ExpressHomeActivity.class.getName(), started().getComponent().getClassName());
    }

    /**
     * Every tool code UtilJumpManager opens from a bare cell has its cell on the home tab, and the cell opens its screen,
     * which starts (the person allowed what the manifest asks for; the device has the sensors the pocket tools read).
     */
    @Test
    public void everyToolCodeOpensItsScreenFromItsCell() throws Exception {
        session.login("13500135001");
        shadowOf(session.app).grantPermissions(session.app.getPackageManager()
                .getPackageInfo(session.app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        for (int type : new int[]{Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_ORIENTATION})
            shadowOf((SensorManager) session.app.getSystemService(Context.SENSOR_SERVICE)).addSensor(ShadowSensor.newInstance(type));
        MainActivity main = MainScreen.open();
        List<String> failed = new ArrayList<>();
        for (String code : ("1001 1002 1003 1005 1101 1106 1109 1110 1111 2001 2005 2006 2007 3001 3002 3003 3004 3005 3006 3007 3008 "
                + "3009 3010 3011 3012 3013 3014 3015 3017 3018 3020 30201 3021 3022 3023 3024 3025 3026 3027 3028 3032 3033 3034 "
                + "3035 3036 3037 3038 3101 3102 3103 3104 3105 3106 3107 3108 4001 6001 6002 6003 6004 6005 6006 6007 6008 7002 "
                + "8000 10003 10006 10007 10009 10010").split(" ")) {
            try {
                MainScreen.tool(main, code, "");
                Intent screen = MainScreen.next();
                ActivityController<? extends Activity> opened = Robolectric.buildActivity(Class.forName(screen.getComponent().getClassName()).asSubclass(Activity.class), screen).setup();
                // the noise meter samples the microphone until the person leaves it
                if (opened.get() instanceof TestNoiseActivity) opened.pause().stop().destroy();
            } catch (Throwable e) {
                failed.add(code + ": " + e);
            }
        }
        assertEquals(new ArrayList<>(), failed);
    }

    /**
     * A cell of each link kind opens its web page, which this server serves: a page (999), one given the user's uid and
     * token (333, 888), one with the script the web view runs on it (444, 555), a game (666, 777), a system page (9000).
     */
    @Test
    public void everyLinkKindOpensItsPageFromItsCell() throws Exception {
        User user = session.login("13500135002");
        MainActivity main = MainScreen.open();
        for (String code : "999 333 444 555 666 777 888 9000".split(" ")) {
            MainScreen.tool(main, code, "");
            Intent opened = MainScreen.next();
            Activity page = Robolectric.buildActivity(Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class), opened).setup().get();
            WebView web = page.findViewById(R.id.webView);
            String url = shadowOf(web).getLastLoadedUrl();
            assertTrue(code + ": " + url, url.startsWith(session.server.url() + "links/"));
            String shown = served(url);
            if (code.equals("333") || code.equals("888")) assertTrue(shown, shown.contains("用户编号：" + user.id));
            if (code.equals("444")) {
                shadowOf(web).getWebViewClient().onPageFinished(web, url);
                assertEquals("javascript:document.getElementById('ad').style.display='none'", shadowOf(web).getLastLoadedUrl());
            }
        }
    }

    /** The home shows the server's top banner and, under its first row, the centre one; a tap on each opens its page. */
    @Test
    public void theHomeBannersShowAndOpenTheirPages() throws Exception {
        session.login("13500135003");
        MainActivity main = MainScreen.open();
        View top = main.findViewById(R.id.fl_banner);
        MineSession.waitFor(top::isShown);
        MainScreen.touch(page(top));
        Intent lottery = MainScreen.next();
        assertEquals("抽奖", lottery.getStringExtra("view.Title"));
        served(lottery.getStringExtra("gongju.URL"));

        RecyclerView rows = main.findViewById(R.id.recyclerView);
        View[] centre = new View[1];
        MineSession.waitFor(() -> {
            MineSession.listItem(rows, "");
            return rows.getChildCount() > 1 && (centre[0] = rows.getChildAt(1).findViewById(R.id.convenientBanner)) != null;
        });
        MainScreen.touch(page(centre[0]));
        Intent web = MainScreen.next();
        assertEquals(GongjuLinkWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("生活百科", web.getStringExtra("gongju.TITLE"));
        assertTrue(served(web.getStringExtra("gongju.URL")).contains("<h3>生活百科</h3>"));
    }

    /** The banner's page shown (its picture, which takes the tap). */
    private static View page(View banner) {
        ViewGroup pages = ((ConvenientBanner<?>) banner.findViewById(R.id.convenientBanner)).getViewPager();
        View[] shown = new View[1];
        MineSession.waitFor(() -> pages.getChildCount() > 0 && (shown[0] = pages.getChildAt(0)).hasOnClickListeners());
        return shown[0];
    }

    /** The page at this address, which must be this server's. */
    private String served(String url) throws Exception {
        assertTrue(url, url.startsWith(session.server.url()));
        try (okhttp3.Response page = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            assertEquals(url, 200, page.code());
            return page.body().string();
        }
    }

    /** The next screen started (the permission requests of the home and the microphone check are no screens). */
    private Intent started() {
        Intent next;
        do next = session.nextStarted(); while (next.getComponent() == null);
        return next;
    }

}
