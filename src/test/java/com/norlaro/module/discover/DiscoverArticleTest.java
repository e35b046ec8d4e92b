package com.norlaro.module.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.module.module_integral.MineSession;
import cn.garnetro.rongxie.rx99dai.MainScreen;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.UtilItemEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.UtilJumpManager;

import com.google.gson.JsonObject;
import com.norlaro.module.discover.databinding.DiscoverActivityDetailBinding;
import com.norlaro.module.discover.databinding.DiscoverActivityVideoDetailBinding;
import com.norlaro.module.discover.model.pojo.DiscoverItemEntity;
import com.norlaro.module.discover.view.activity.DiscoverArticleActivity;
import com.norlaro.module.discover.view.activity.DiscoverVideoActivity;
import com.norlaro.module.discover.view.activity.DiscoverVideoListActivity;
import com.norlaro.module.discover.view.adapter.DiscoverVideoListAdapter;

import java.time.Duration;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.User;

/** A feed item of the main screen (tool code 8000) opens an article or a video: read, liked, commented (each comment shown), played. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RxApplication.class)
public class DiscoverArticleTest {
    private MineSession session;

    @After
    public void stop() {
        if (session != null) session.close();
    }

    @Test
    public void readAnArticleLikeAndCommentIt() throws Exception {
        session = new MineSession();
        User user = session.login("13800138001");
        DiscoverArticleActivity screen = feed("1002", "1", DiscoverArticleActivity.class);
        DiscoverActivityDetailBinding binding = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        MineSession.waitFor(() -> "点赞0".equals(binding.tvDianzan.getText().toString()));
        assertNotNull(user.store.find("discover_read", "1"));
        // the article's page is shown in the web view
        assertEquals(session.server.url() + "discover/article.aspx?id=1&shebeitype=android", shadowOf(binding.webView).getLastLoadedUrl());

        MainScreen.touch(binding.llDianzan);
        MineSession.waitFor(() -> user.store.find("discover_like", "1") != null);
        assertEquals("点赞1", binding.tvDianzan.getText().toString());

        // the page has loaded; the write field opens the comment box, whose button sends once text is in
        shadowOf(binding.webView).performSuccessfulPageLoadClientCallbacks();
        MainScreen.touch(binding.etWrite);
        binding.etComment.setText("少量多次记住了");
        assertEquals("发表", binding.tvCancel.getText().toString());
        MainScreen.touch(binding.tvCancel);
        MineSession.waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", binding.etComment.getText().toString());

        JsonObject comment = session.post("Information.aspx", "{\"type\":\"getcomment\",\"articleId\":\"1\",\"page\":\"0\"}")
                .getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("少量多次记住了", comment.get("content").getAsString());
        assertEquals(user.id, comment.get("uid").getAsString());
    }

    /** A finger on 回复 under another reader's comment answers it: the reply shows under the comment as who 回复 whom, then its words. */
    @Test
    public void aReplyReadsWhoAnswersWhom() throws Exception {
        session = new MineSession();
        User user = session.login("13800138010");
        user.store.settings.put("discover_name", "小周");
        User other = session.server.login("13800138011");
        other.store.settings.put("discover_name", "阿明");
        session.post("Information.aspx", "{\"type\":\"addcomment\",\"articleId\":\"2\",\"content\":\"很实用\",\"token\":\"" + other.token + "\"}");
        DiscoverArticleActivity screen = feed("1002", "2", DiscoverArticleActivity.class);
        DiscoverActivityDetailBinding binding = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        MineSession.waitFor(() -> shadowOf(binding.webView).getLastLoadedUrl() != null);
        shadowOf(binding.webView).getWebViewClient().onPageFinished(binding.webView, shadowOf(binding.webView).getLastLoadedUrl());
        View[] comment = new View[1];
        MineSession.waitFor(() -> (comment[0] = MineSession.findText(binding.llNestedContent, "很实用")) != null);
        while (!(comment[0].getParent() instanceof RecyclerView)) comment[0] = (View) comment[0].getParent();
        View row = comment[0];
        int[] at = new int[2], top = new int[2];
        row.getLocationInWindow(at);
        binding.scrollView.getLocationInWindow(top);
        binding.scrollView.scrollBy(0, at[1] - top[1]);
        MainScreen.touch(row.findViewById(R.id.tv_reply));
        assertEquals("回复：阿明", binding.etComment.getHint().toString());
        binding.etComment.setText("谢谢分享");
        MainScreen.touch(binding.tvCancel);
        MineSession.waitFor(() -> MineSession.findText(binding.llNestedContent, "谢谢分享") != null);
        View reply = MineSession.findText(binding.llNestedContent, "谢谢分享");
        while (!(reply.getParent() instanceof RecyclerView)) reply = (View) reply.getParent();
        assertEquals("小周", ((TextView) reply.findViewById(R.id.tv_uid_name)).getText().toString());
        assertNotNull(MineSession.findText(reply, "回复"));
        assertEquals("阿明", ((TextView) reply.findViewById(R.id.tv_build_name)).getText().toString());
        MainScreen.touch(reply.findViewById(R.id.tv_build_name));
        assertEquals("回复：阿明", binding.etComment.getHint().toString());
    }

    /** The page loaded, the article's related items show under it: the other article and the videos with their lengths. */
    @Test
    public void anArticleListsItsRelatedVideosWithTheirLengths() throws Exception {
        session = new MineSession();
        session.login("13800138007");
        View video = relatedVideo("三分钟学会折纸鹤");
        assertEquals("3:00", ((TextView) video.findViewById(R.id.tv_time)).getText().toString());
    }

    /** A related video opens the video list: the video tapped, then the others the server has, each once. */
    @Test
    public void aRelatedVideoOpensTheVideoListWithEachVideoOnce() throws Exception {
        session = new MineSession();
        session.login("13800138008");
        MainScreen.touch(relatedVideo("三分钟学会折纸鹤"));
        DiscoverVideoListActivity list = MainScreen.next(DiscoverVideoListActivity.class);
        RecyclerView videos = list.findViewById(R.id.recyclerView);
        MineSession.waitFor(() -> videos.getAdapter() != null && videos.getAdapter().getItemCount() > 1); // the server's videos came
        assertEquals("三分钟学会折纸鹤|城市夜景延时摄影", ((DiscoverVideoListAdapter) videos.getAdapter()).getDatas().stream()
                .map(DiscoverItemEntity::getTitle).collect(Collectors.joining("|")));
    }

    /** Article 1 opened from the feed, its page loaded, scrolled until the related row of this title shows. */
    private static View relatedVideo(String title) {
        DiscoverArticleActivity screen = feed("1002", "1", DiscoverArticleActivity.class);
        DiscoverActivityDetailBinding binding = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        MineSession.waitFor(() -> shadowOf(binding.webView).getLastLoadedUrl() != null);
        shadowOf(binding.webView).getWebViewClient().onPageFinished(binding.webView, shadowOf(binding.webView).getLastLoadedUrl());
        View[] row = new View[1];
        MineSession.waitFor(() -> (row[0] = MineSession.findText(binding.llNestedContent, title)) != null);
        while (row[0].getId() != R.id.ll_item) row[0] = (View) row[0].getParent();
        int[] at = new int[2], top = new int[2];
        row[0].getLocationInWindow(at);
        binding.scrollView.getLocationInWindow(top);
        binding.scrollView.scrollBy(0, at[1] - top[1]);
        return row[0];
    }

    @Test
    public void playAVideo() throws Exception {
        session = new MineSession();
        User user = session.login("13800138003");
        DiscoverVideoActivity screen = feed("1001", "3", DiscoverVideoActivity.class);
        DiscoverActivityVideoDetailBinding binding = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        MineSession.waitFor(() -> "三分钟学会折纸鹤".equals(binding.tvContentTitle.getText().toString()));
        assertEquals("http://127.0.0.1/discover/3.mp4", binding.videoView.getCurrentUrl().toString());
        // the player has started: its start is reported with the video's title
        MineSession.waitFor(() -> user.store.records("add_info").stream()
                .anyMatch(report -> "1005".equals(report.get("shijianid").getAsString())
                        && "三分钟学会折纸鹤".equals(report.get("canshuname").getAsString())));
    }

    @Test
    public void aVideoIsLikedAndAFirstCommentAsksForANickname() throws Exception {
        session = new MineSession();
        User user = MainScreen.signIn(session.server, "13800138006"); // a user who has set no name yet
        User other = session.server.login("13800138009"); // another viewer has commented on the video
        session.post("Information.aspx", "{\"type\":\"addcomment\",\"articleId\":\"4\",\"content\":\"太美了\",\"token\":\"" + other.token + "\"}");
        DiscoverVideoActivity screen = feed("1001", "4", DiscoverVideoActivity.class);
        DiscoverActivityVideoDetailBinding binding = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        MineSession.waitFor(() -> "城市夜景延时摄影".equals(binding.tvContentTitle.getText().toString()));
        // liked
        MainScreen.touch(binding.llDianzan);
        MineSession.waitFor(() -> user.store.find("discover_like", "4") != null);
        assertEquals("点赞1", binding.tvDianzan.getText().toString());

        // the write field opens the comment box, whose button reads 取消 until text is in
        assertEquals(View.GONE, binding.slComment.getVisibility());
        MainScreen.touch(binding.etWrite);
        assertEquals(View.VISIBLE, binding.slComment.getVisibility());
        assertEquals("取消", binding.tvCancel.getText().toString());
        binding.etComment.setText("拍得真美");
        MainScreen.touch(binding.tvCancel);
        shadowOf(Looper.getMainLooper()).idle();
        // a blank nickname is refused with the field's hint; a given one is saved, then the comment is sent
        EditText name = (EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_name);
        MineSession.clickInDialog("确定");
        assertEquals(name.getHint().toString(), ShadowToast.getTextOfLatestToast());
        assertEquals("", user.store.settings.getOrDefault("discover_name", ""));
        name.setText("夜猫子");
        MineSession.clickInDialog("确定");
        MineSession.waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("夜猫子", user.store.settings.get("discover_name"));
        JsonObject comment = session.post("Information.aspx", "{\"type\":\"getcomment\",\"articleId\":\"4\",\"page\":\"0\"}")
                .getAsJsonArray("list").get(1).getAsJsonObject(); // after the other viewer's
        assertEquals("拍得真美", comment.get("content").getAsString());
        assertEquals("夜猫子", comment.get("uidName").getAsString());

        // both comments show under the video, this one above the other viewer's
        RecyclerView comments = (RecyclerView) binding.llContentDetail.getChildAt(binding.llContentDetail.getChildCount() - 1);
        MineSession.waitFor(() -> MineSession.findText(comments, "拍得真美") != null);
        assertEquals(2, comments.getChildCount());
        View own = comments.getChildAt(0), others = comments.getChildAt(1);
        assertTrue(own.getHeight() > 0 && others.getHeight() > 0 && own.getBottom() <= others.getTop());
        assertNotNull(MineSession.findText(others, "太美了"));
    }

    /** The main screen hands a feed item on as a tool code (8000) with its category (1002 article, 1001 video) and id. */
    private static <A extends Activity> A feed(String category, String id, Class<A> screen) {
        UtilItemEntity item = new UtilItemEntity();
        item.setCode("8000");
        item.setCategoryId(category);
        item.setProductid(id);
        UtilJumpManager.INSTANCE.jump2Page(MainScreen.open(), item);
        A opened = MainScreen.next(screen);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return opened;
    }
}
