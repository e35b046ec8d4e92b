package cn.garnetro.rongxie.rx99dai.gaiban.ximalaya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.garnetro.library.mvvmbase.widget.tab.SlidingTabLayout;
import cn.garnetro.module.module_integral.MineSession;
import cn.garnetro.rongxie.rx99dai.MainScreen;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao.XiMaRecentSearch;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao.XmTrackPlayHistoryEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya.XmAlbumBrowseActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya.XmSearchActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya.XmBatchDownloadActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya.XmChoiceTracksPayActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya.XmOneClickListenActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya.XmOneClickListenMusicDetailActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya.XmPayActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya.XmPlayMusicActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.fragment.ximalaya.XmTrackListFragment;
import cn.garnetro.rongxie.rx99dai.gaiban.ximalaya.XiMaAllCategoriesActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.ximalaya.XiMaAlteamActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.ximalaya.XiMaAlteamDownloadAlbumsActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.ximalaya.XiMaAlteamLikesActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.ximalaya.XiMaCategoryListingsActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.ximalaya.XiMaPlayHistoryListActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.MainActivity;

import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.ximalaya.ting.android.sdkdownloader.XmDownloadManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonObject;

import standin.server.Reply;
import standin.server.User;

/** The listening tab of the main screen: the audio home, and the jobs it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RxApplication.class)
public class ListeningTest {
    private MineSession session;
    private User listener;
    /** The screens the test opened: the person leaves them at its end, and their pollers and players stop with them. */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    @Before
    public void start() throws Exception {
        session = new MineSession();
        listener = session.login("13800000071");
    }

    @After
    public void stop() {
        try {
            for (int i = screens.size() - 1; i >= 0; i--) screens.get(i).pause().stop().destroy();
        } finally {
            session.close();
        }
    }

    /** The main screen's listening tab, its home shown: the catalogue's categories as tabs. */
    private View listeningTab() {
        MainActivity main = MainScreen.tab(R.id.ll_tingshu);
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
        // the lists it reloads sit in its refresh layout, which, left empty, draws the library's warning over the home
        assertNull(MineSession.findText(home, home.getResources().getString(R.string.srl_content_empty)));
    }

    /** The screen the app started next, which must be of this type, started. */
    private <A extends Activity> A next(Class<A> screen) {
        Intent intent = session.nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<A> opened = Robolectric.buildActivity(screen, intent).setup();
        screens.add(opened);
        return opened.get();
    }

    /** Taps the list item showing this text once it is shown (the text, or the item around it that takes taps). */
    private static void tapItem(View root, String text) {
        View[] shown = new View[1];
        MineSession.waitFor(() -> {
            layout(root);
            return (shown[0] = MineSession.findText(root, text)) != null;
        });
        View item = shown[0];
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        item.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the album shown on the audio home and opens its page. */
    private XmAlbumBrowseActivity openAlbum(View home, String title) {
        tapItem(home, title);
        return next(XmAlbumBrowseActivity.class);
    }

    /** The track's row in the album page's track list, once it is listed. */
    private static View track(XmAlbumBrowseActivity browse, String title) {
        RecyclerView[] tracks = new RecyclerView[1];
        View[] track = new View[1];
        MineSession.waitFor(() -> {
            for (Fragment f : browse.getSupportFragmentManager().getFragments())
                if (f instanceof XmTrackListFragment && f.getView() != null) tracks[0] = f.getView().findViewById(R.id.recycler_view);
            return tracks[0] != null && (track[0] = MineSession.listItem(tracks[0], title)) != null;
        });
        return track[0];
    }

    /** Taps the track in the album page's track list; the player plays it. */
    private static void play(XmAlbumBrowseActivity browse, String title) {
        track(browse, title).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger drawn from the middle of the view's shown part up (dy below 0) or down by dy pixels of its window, the looper run after. */
    private static void swipe(View view, float dy) {
        Rect at = new Rect();
        view.getGlobalVisibleRect(at);
        MainScreen.drag(view, at.centerX(), at.centerY(), 0, dy);
    }

    /** Whether a finger on the view (a control, or the word on it) reaches the control's click, which is then left as it was. */
    private static boolean reaches(View finger, View control) {
        View.OnClickListener own = shadowOf(control).getOnClickListener();
        boolean[] reached = {false};
        control.setOnClickListener(v -> reached[0] = true);
        MainScreen.touch(finger);
        control.setOnClickListener(own);
        return reached[0];
    }

    /** A finger on the album's 分享 reaches its share button. */
    private static boolean fingerShares(XmAlbumBrowseActivity browse) {
        return reaches(MineSession.findText(browse.getWindow().getDecorView(), "分享"), browse.findViewById(R.id.ivShare));
    }

    /** The audio home's "my listening" icon: history, likes, downloads, bought, and the subscriptions below. */
    private XiMaAlteamActivity myListening(View home) {
        home.findViewById(R.id.ivWoTing).performClick();
        return next(XiMaAlteamActivity.class);
    }

    @Test
    public void allCategoriesOpenACategorysTagWithItsAlbums() {
        listeningTab().findViewById(R.id.ivLeiMu).performClick();
        XiMaAllCategoriesActivity categories = next(XiMaAllCategoriesActivity.class);
        View screen = categories.getWindow().getDecorView();
        MineSession.waitFor(() -> {
            layout(screen);
            return MineSession.findText(screen, "评书") != null; // the first category's tags, shown at the start
        });
        tapItem(screen, "音乐");
        tapItem(screen, "钢琴");
        View listings = next(XiMaCategoryListingsActivity.class).getWindow().getDecorView();
        MineSession.waitFor(() -> {
            layout(listings);
            return MineSession.findText(listings, "古典钢琴小品") != null;
        });
    }

    @Test
    public void anAlbumOfACategoryOpensAndItsTrackPlays() {
        XmAlbumBrowseActivity browse = openAlbum(listeningTab(), "三国演义(评书)");
        play(browse, "第二回 张翼德怒鞭督邮");
        XmPlayerManager player = XmPlayerManager.getInstance(browse);
        assertTrue(player.isPlaying());
        assertEquals("第二回 张翼德怒鞭督邮", ((Track) player.getCurrSound()).getTrackTitle());
        assertTrue(fingerShares(browse)); // the album's 分享 lies on its share button
    }

    /** The album's list swiped up as far as it goes folds the header under the page's bar, whose back, title and 分享 stay on top and take a finger; swiped down, the cover shows again. */
    @Test
    public void theAlbumsBarStaysOnTopOfItsFoldedHeader() {
        XmAlbumBrowseActivity browse = openAlbum(listeningTab(), "三国演义(评书)");
        View list = browse.findViewById(R.id.viewPager), appBar = browse.findViewById(R.id.appBar), bar = browse.findViewById(R.id.titleBar);
        MineSession.layOutInPlace(track(browse, "第一回 宴桃园豪杰三结义"));
        swipe(list, -400);
        assertEquals(-((AppBarLayout) appBar).getTotalScrollRange(), appBar.getTop());
        // the bar is drawn over the app bar, whose intro and tabs stay below it
        assertTrue(bar.getZ() >= appBar.getZ());
        assertTrue(MainScreen.onScreen(browse.findViewById(R.id.tvAlbumIntro)).top >= MainScreen.onScreen(bar).bottom);
        TextView title = browse.findViewById(R.id.tvTitleBar); // shown with its size in the bar, naming the album
        assertTrue(title.isShown() && title.getWidth() > 0 && MainScreen.onScreen(bar).contains(MainScreen.onScreen(title)));
        assertEquals("三国演义(评书)", title.getText().toString());
        assertTrue(fingerShares(browse));
        assertTrue(reaches(browse.findViewById(R.id.ivBack), browse.findViewById(R.id.ivBack)));

        swipe(list, 400);
        assertEquals(0, appBar.getTop());
    }

    /** 一键听 on the audio home lists the channels; a channel's tap plays a track of its albums; a track tapped on the channel's page plays once, then the next, which the 正在播放 bar names. */
    @Test
    public void oneClickListenPlaysAChannelsTrack() {
        tapItem(listeningTab(), "一键听");
        XmOneClickListenActivity channels = next(XmOneClickListenActivity.class);
        tapItem(channels.getWindow().getDecorView(), "有声书频道");
        // the channel's track is played and its page opened
        XmOneClickListenMusicDetailActivity page = next(XmOneClickListenMusicDetailActivity.class);
        XmPlayerManager player = XmPlayerManager.getInstance(channels);
        assertTrue(player.isPlaying());
        assertEquals("第一回 宴桃园豪杰三结义", ((Track) player.getCurrSound()).getTrackTitle());

        tapItem(page.getWindow().getDecorView(), "第二回 张翼德怒鞭督邮");
        assertEquals("第二回 张翼德怒鞭督邮", ((Track) player.getCurrSound()).getTrackTitle());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(811)); // its 810 s played through once
        assertEquals("第三回 议温明董卓叱丁原", ((Track) player.getCurrSound()).getTrackTitle());
        assertEquals("第三回 议温明董卓叱丁原", ((TextView) page.findViewById(R.id.tv_song)).getText().toString());
        assertNotNull(MineSession.findText(page.getWindow().getDecorView(), "正在播放：第三回 议温明董卓叱丁原"));
    }

    @Test
    public void thePlayHistoryKeepsEachAlbumsTrackAndDeletesTheChosenRow() {
        View home = listeningTab();
        play(openAlbum(home, "三国演义(评书)"), "第二回 张翼德怒鞭督邮");
        MineSession.waitFor(() -> LitePal.findAll(XmTrackPlayHistoryEntity.class).size() == 1);
        play(openAlbum(home, "古典钢琴小品"), "梦幻曲");
        MineSession.waitFor(() -> LitePal.findAll(XmTrackPlayHistoryEntity.class).size() == 2);
        play(openAlbum(home, "三国演义(评书)"), "第三回 议温明董卓叱丁原"); // the album's row now holds this track
        MineSession.waitFor(() -> {
            XmTrackPlayHistoryEntity row = LitePal.where("albumId = ?", "1001").findFirst(XmTrackPlayHistoryEntity.class);
            return row != null && row.getTrackBeanJson().contains("第三回");
        });
        assertEquals(2, LitePal.findAll(XmTrackPlayHistoryEntity.class).size());

        myListening(home).findViewById(R.id.llLiShi).performClick();
        XiMaPlayHistoryListActivity history = next(XiMaPlayHistoryListActivity.class);
        RecyclerView list = history.findViewById(R.id.recyclerView);
        MineSession.waitFor(() -> MineSession.listItem(list, "梦幻曲") != null && MineSession.listItem(list, "第三回 议温明董卓叱丁原") != null);
        history.findViewById(R.id.tv_add_more).performClick();
        MineSession.listItem(list, "第三回 议温明董卓叱丁原").findViewById(R.id.rlGetAlbumList).performClick();
        history.findViewById(R.id.tvDel).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<XmTrackPlayHistoryEntity> left = LitePal.findAll(XmTrackPlayHistoryEntity.class);
        assertEquals(1, left.size());
        assertEquals(1003, left.get(0).getAlbumId());
        assertNull(MineSession.listItem(list, "第三回 议温明董卓叱丁原"));
        assertNotNull(MineSession.listItem(list, "梦幻曲"));
    }

    @Test
    public void aSubscribedAlbumIsListedInMyListening() {
        View home = listeningTab();
        XmAlbumBrowseActivity browse = openAlbum(home, "三国演义(评书)");
        browse.findViewById(R.id.tvSubscribe).performClick();
        MineSession.waitFor(() -> "1".equals(listener.store.settings.get("audio.shoucang.1001")));

        View mine = myListening(home).getWindow().getDecorView();
        MineSession.waitFor(() -> {
            layout(mine);
            return MineSession.findText(mine, "三国演义(评书)") != null;
        });
    }

    @Test
    public void aLikedTrackIsListedInLikes() {
        View home = listeningTab();
        XmAlbumBrowseActivity browse = openAlbum(home, "三国演义(评书)");
        play(browse, "第二回 张翼德怒鞭督邮");
        MineSession.findText(browse.getWindow().getDecorView(), "正在播放：第二回 张翼德怒鞭督邮").performClick();
        XmPlayMusicActivity player = next(XmPlayMusicActivity.class);
        player.findViewById(R.id.xihuanImage).performClick();
        MineSession.waitFor(() -> "1".equals(listener.store.settings.get("audio.like.2002")));

        myListening(home).findViewById(R.id.llLike).performClick();
        XiMaAlteamLikesActivity likes = next(XiMaAlteamLikesActivity.class);
        RecyclerView list = likes.findViewById(R.id.recyclerView);
        MineSession.waitFor(() -> MineSession.listItem(list, "第二回 张翼德怒鞭督邮") != null);
    }

    /** A track the server sends no like mark for is not liked yet: a tap on 喜欢 likes it. */
    @Test
    public void aTrackWithNoLikeMarkIsLikedByATap() throws Exception {
        boolean[] asked = {false};
        session.server.on("xmly_api.aspx", "ziding_is_like", request -> {
            asked[0] = true;
            return Reply.aes(Reply.obj());
        });
        XmAlbumBrowseActivity browse = openAlbum(listeningTab(), "三国演义(评书)");
        play(browse, "第二回 张翼德怒鞭督邮");
        MineSession.findText(browse.getWindow().getDecorView(), "正在播放：第二回 张翼德怒鞭督邮").performClick();
        XmPlayMusicActivity player = next(XmPlayMusicActivity.class);
        MineSession.waitFor(() -> asked[0]);
        // the answer reaches the player a moment after the server gave it
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        player.findViewById(R.id.xihuanImage).performClick();
        MineSession.waitFor(() -> "1".equals(listener.store.settings.get("audio.like.2002")));
    }

    /** An album the server sends no subscription mark for is not subscribed yet: a tap on the player's +订阅 subscribes it. */
    @Test
    public void anAlbumWithNoSubscriptionMarkIsSubscribedByATap() throws Exception {
        boolean[] asked = {false};
        session.server.on("xmly_api.aspx", "ziding_is_shoucang", request -> {
            asked[0] = true;
            return Reply.aes(Reply.obj());
        });
        XmAlbumBrowseActivity browse = openAlbum(listeningTab(), "三国演义(评书)");
        play(browse, "第二回 张翼德怒鞭督邮");
        MineSession.findText(browse.getWindow().getDecorView(), "正在播放：第二回 张翼德怒鞭督邮").performClick();
        XmPlayMusicActivity player = next(XmPlayMusicActivity.class);
        MineSession.waitFor(() -> asked[0]);
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        player.findViewById(R.id.dingyueText).performClick();
        MineSession.waitFor(() -> "1".equals(listener.store.settings.get("audio.shoucang.1001")));
    }

    /** Deleting likes in the edit mode unlikes the chosen rows only: not rows chosen before a cancel, nor after select-all was turned off. */
    @Test
    public void deletingLikesUnlikesOnlyTheChosenTracks() {
        for (String track : new String[]{"2001", "2002", "2003"}) listener.store.settings.put("audio.like." + track, "1");
        myListening(listeningTab()).findViewById(R.id.llLike).performClick();
        XiMaAlteamLikesActivity likes = next(XiMaAlteamLikesActivity.class);
        RecyclerView list = likes.findViewById(R.id.recyclerView);
        MineSession.waitFor(() -> MineSession.listItem(list, "第三回 议温明董卓叱丁原") != null);
        View edit = likes.findViewById(R.id.tv_add_more);

        edit.performClick();
        MineSession.listItem(list, "第一回 宴桃园豪杰三结义").findViewById(R.id.rlGetAlbumList).performClick();
        afterASecond();
        edit.performClick();
        afterASecond();
        edit.performClick();
        MineSession.listItem(list, "第二回 张翼德怒鞭督邮").findViewById(R.id.rlGetAlbumList).performClick();
        likes.findViewById(R.id.delText).performClick();
        MineSession.waitFor(() -> "0".equals(listener.store.settings.get("audio.like.2002")) && MineSession.listItem(list, "第二回 张翼德怒鞭督邮") == null);
        assertEquals("1", listener.store.settings.get("audio.like.2001"));

        likes.findViewById(R.id.allSelectText).performClick();
        afterASecond();
        likes.findViewById(R.id.allSelectText).performClick();
        MineSession.listItem(list, "第三回 议温明董卓叱丁原").findViewById(R.id.rlGetAlbumList).performClick();
        afterASecond();
        likes.findViewById(R.id.delText).performClick();
        MineSession.waitFor(() -> "0".equals(listener.store.settings.get("audio.like.2003")));
        assertEquals("1", listener.store.settings.get("audio.like.2001"));
    }

    /** The app's buttons take one tap a second. */
    private static void afterASecond() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    @Test
    public void aBatchDownloadIsListedInDownloads() {
        View home = listeningTab();
        XmAlbumBrowseActivity browse = openAlbum(home, "古典钢琴小品");
        View[] batch = new View[1];
        MineSession.waitFor(() -> {
            for (Fragment f : browse.getSupportFragmentManager().getFragments())
                if (f instanceof XmTrackListFragment && f.getView() != null) batch[0] = f.getView().findViewById(R.id.tv_piliang_xiazai);
            return batch[0] != null && batch[0].isShown();
        });
        batch[0].performClick();
        XmBatchDownloadActivity download = next(XmBatchDownloadActivity.class);
        RecyclerView tracks = download.findViewById(R.id.recycler_view);
        MineSession.waitFor(() -> MineSession.listItem(tracks, "致爱丽丝") != null);
        download.findViewById(R.id.tv_quanxuan).performClick();
        download.findViewById(R.id.tv_download).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        myListening(home).findViewById(R.id.llXiaZai).performClick();
        XiMaAlteamDownloadAlbumsActivity downloads = next(XiMaAlteamDownloadAlbumsActivity.class);
        RecyclerView albums = downloads.findViewById(R.id.recyclerView);
        MineSession.waitFor(() -> MineSession.listItem(albums, "古典钢琴小品") != null);
    }

    /** A paid album's purchase: the order is placed, WeChat can't be had, so nothing is paid and the app says so. */
    @Test
    public void buyingAPaidAlbumPlacesAnOrderThatStaysUnpaid() {
        XmAlbumBrowseActivity browse = openAlbum(listeningTab(), "红楼梦精讲");
        View buy = browse.findViewById(R.id.payButton);
        MineSession.waitFor(buy::isShown);
        buy.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MineSession.clickInDialog("立即购买");

        XmPayActivity pay = next(XmPayActivity.class);
        assertEquals("￥ 19.9", ((TextView) pay.findViewById(R.id.tv_jine)).getText().toString());
        pay.findViewById(R.id.btn_pay).performClick();
        MineSession.waitFor(() -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));

        List<JsonObject> orders = listener.store.records("xm_order");
        assertEquals(1, orders.size());
        assertEquals("1002", orders.get(0).get("pay_content").getAsString());
        assertEquals("unpaid", orders.get(0).get("state").getAsString());
        assertTrue(!pay.isFinishing());
    }

    /** Tracks of a per-track album chosen on its 选集 page: the order asks the price the pay page shows for them, two tracks at 2.0 each. */
    @Test
    public void choosingTracksOrdersThemAtTheirShownPrice() {
        XmAlbumBrowseActivity browse = openAlbum(listeningTab(), "理财入门十讲");
        track(browse, "第二讲 储蓄与应急金").findViewById(R.id.iv_suole).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View choose = MineSession.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "选集");
        while (!choose.hasOnClickListeners()) choose = (View) choose.getParent();
        choose.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        XmChoiceTracksPayActivity tracks = next(XmChoiceTracksPayActivity.class);
        RecyclerView list = tracks.findViewById(R.id.recyclerView);
        MineSession.waitFor(() -> MineSession.listItem(list, "第三讲 认识基金") != null);
        MineSession.listItem(list, "第二讲 储蓄与应急金").performClick();
        MineSession.listItem(list, "第三讲 认识基金").performClick();
        tracks.findViewById(R.id.tv_pay).performClick();

        XmPayActivity pay = next(XmPayActivity.class);
        assertEquals("￥ 4.0", ((TextView) pay.findViewById(R.id.tv_jine)).getText().toString());
        pay.findViewById(R.id.btn_pay).performClick();
        MineSession.waitFor(() -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject order = listener.store.records("xm_order").get(0);
        assertEquals("2042,2043", order.get("pay_content").getAsString());
        assertEquals("4.0", order.get("price").getAsString());
    }

    @Test
    public void searchShowsTheAlbumsFoundAndKeepsTheWord() {
        View home = listeningTab();
        MainScreen.touch(home.findViewById(R.id.llSouSuo));
        Intent search = session.nextStarted();
        assertEquals(XmSearchActivity.class.getName(), search.getComponent().getClassName());

        XmSearchActivity activity = Robolectric.buildActivity(XmSearchActivity.class, search).setup().get();
        EditText input = activity.findViewById(R.id.searchInput);
        input.setText("钢琴"); // one change: the search's first call is the box's starting text, which it passes over
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals("钢琴", LitePal.findFirst(XiMaRecentSearch.class).getName());
        View content = activity.findViewById(R.id.contentLayout);
        MineSession.waitFor(() -> {
            layout(content);
            return MineSession.findText(content, "古典钢琴小品") != null;
        });
        // the results were laid out by hand to find the album: the screen lays them out again in their place under the box
        content.requestLayout();
        // 声音 lists the tracks found: a finger on a row's 播放 plays that track
        MainScreen.touch(MineSession.findText(activity.findViewById(R.id.tabLayout), "声音"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewPager pages = activity.findViewById(R.id.viewPager);
        pages.computeScroll(); // the tracks' page slides in on the next frame, which Robolectric doesn't draw
        View[] row = new View[1];
        MineSession.waitFor(() -> (row[0] = MineSession.findText(pages, "致爱丽丝")) != null);
        while (!(row[0].getParent() instanceof RecyclerView)) row[0] = (View) row[0].getParent();
        MainScreen.touch(MineSession.findText(row[0], "播放"));
        assertEquals("致爱丽丝", ((Track) XmPlayerManager.getInstance(activity).getCurrSound()).getTrackTitle());
        // the box's clear reads 清除: a finger on the word empties it
        MainScreen.touch(MineSession.findText(activity.findViewById(R.id.searchClearIcon).getRootView(), "清除"));
        assertEquals("", input.getText().toString());
    }

    /** A downloaded track deleted by its own button is the only one deleted, not one ticked in an edit mode left before. */
    @Test
    public void deletingADownloadedTrackKeepsTheOneTickedBefore() {
        for (long track : new long[]{2021, 2022, 2023}) XmDownloadManager.getInstance().downloadSingleTrack(track, null);
        myListening(listeningTab()).findViewById(R.id.llXiaZai).performClick();
        tapItem(next(XiMaAlteamDownloadAlbumsActivity.class).getWindow().getDecorView(), "古典钢琴小品");
        XiMaAlteamDownloadAlbumsDetailsActivity album = next(XiMaAlteamDownloadAlbumsDetailsActivity.class);
        RecyclerView list = album.findViewById(R.id.recyclerView);
        MineSession.waitFor(() -> MineSession.listItem(list, "梦幻曲") != null);
        View edit = album.findViewById(R.id.tv_add_more);
        edit.performClick();
        MineSession.listItem(list, "致爱丽丝").findViewById(R.id.rlGetAlbumList).performClick();
        afterASecond();
        edit.performClick();
        MineSession.listItem(list, "梦幻曲").findViewById(R.id.btnDelete).performClick();
        MineSession.waitFor(() -> MineSession.listItem(list, "梦幻曲") == null);
        assertNull(XmDownloadManager.getInstance().getDownloadInfo(2023, true));
        assertNotNull(XmDownloadManager.getInstance().getDownloadInfo(2021, true));
    }
}
