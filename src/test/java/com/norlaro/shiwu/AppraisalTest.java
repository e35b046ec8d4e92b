package com.norlaro.shiwu;

import static com.norlaro.shiwu.ShiwuTestSupport.forResult;
import static com.norlaro.shiwu.ShiwuTestSupport.list;
import static com.norlaro.shiwu.ShiwuTestSupport.login;
import static com.norlaro.shiwu.ShiwuTestSupport.nextScreen;
import static com.norlaro.shiwu.ShiwuTestSupport.photo;
import static com.norlaro.shiwu.ShiwuTestSupport.texts;
import static com.norlaro.shiwu.ShiwuTestSupport.view;
import static com.norlaro.shiwu.ShiwuTestSupport.waitFor;
import static cn.garnetro.module.module_integral.MineSession.word;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.norlaro.shiwu.view.activity.AppraisalDetailActivity;
import com.norlaro.shiwu.view.activity.PublicAppraisalActivity;
import com.norlaro.shiwu.view.activity.RecObjMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import standin.server.StandInServer;
import standin.server.User;

/** The appraisal community: one user posts a photo to be appraised; another lists it, opens it, comments, likes, favourites, reports. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication.class)
public class AppraisalTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = ShiwuTestSupport.start();
    }

    @After
    public void stop() {
        cn.garnetro.rongxie.rx99dai.MainScreen.afterWork();
        server.stop();
    }

    @Test
    public void postListOpenCommentLikeFavouriteAndReport() throws Exception {
        login(server, "13800000001", "小红");
        Fragment appraisal = appraisalTab();
        // a finger on the publish button's word 发布
        cn.garnetro.rongxie.rx99dai.MainScreen.touch(word(appraisal.getView(), "发布"));

        Activity publish = Robolectric.buildActivity(PublicAppraisalActivity.class, nextScreen()).setup().get();
        // a finger on the add square's word 添加图片 opens the picker
        cn.garnetro.rongxie.rx99dai.MainScreen.touch(word(publish.getWindow().getDecorView(), "添加图片"));
        ShadowActivity.IntentForResult picker = forResult(publish);
        shadowOf(publish).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo("flower.jpg", 0x802040))));
        // the photo is compressed off the main thread: the screen answers at once, and shows the picture once it is read
        assertEquals(View.GONE, publish.findViewById(R.id.iv_fabu).getVisibility());
        waitFor(() -> publish.findViewById(R.id.iv_fabu).getVisibility() == View.VISIBLE);
        ((TextView) publish.findViewById(R.id.et_title)).setText("这是什么花？");
        // the bar's 发布 (its title, 发布鉴定, is the caller's)
        view(publish.findViewById(R.id.tv_add_more), "发布").performClick();
        waitFor(publish::isFinishing);
        waitFor(() -> texts(list(appraisal.getView())).contains("这是什么花？"));

        User other = login(server, "13800000002", "小明");
        row(list(appraisal.getView()), "这是什么花？").findViewById(R.id.root_view).performClick();
        Activity detail = Robolectric.buildActivity(AppraisalDetailActivity.class, nextScreen()).setup().get();
        RecyclerView comments = ShiwuTestSupport.find(detail.getWindow().getDecorView(), RecyclerView.class);
        waitFor(() -> comments.getAdapter().getItemCount() == 1);

        ((TextView) detail.findViewById(R.id.et_comment)).setText("像是月季");
        view(detail, "发送").performClick();
        waitFor(() -> texts(list(comments)).contains("小明|像是月季"));
        View like = row(list(comments), "像是月季").findViewById(R.id.iv_zan);
        like.performClick();
        waitFor(() -> texts(list(comments)).contains("像是月季|1|"));

        int[] reloads = {0};
        list(appraisal.getView()).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reloads[0]++;
            }
        });
        cn.garnetro.rongxie.rx99dai.MainScreen.touch(word(detail.getWindow().getDecorView(), "更多"));
        PopupWindow more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        more.getContentView().findViewById(R.id.ll_shoucang).performClick();
        waitFor(() -> !other.store.records("jd_shoucang").isEmpty());
        // the favourite reloads the list; its answer lands before the report's reload is asked (the later answer wins)
        waitFor(() -> reloads[0] > 0);
        view(detail, "更多").performClick();
        more.getContentView().findViewById(R.id.ll_complaint).performClick();
        waitFor(detail::isFinishing);

        JsonObject saved = ShiwuTestSupport.send(other, "jianding_info", "jd_id", "1");
        assertEquals("1", saved.get("is_shoucang").getAsString());
        assertEquals("0", saved.get("is_jubao").getAsString());
        assertEquals("像是月季", saved.getAsJsonArray("pl").get(0).getAsJsonObject().get("neirong").getAsString());
        waitFor(() -> !texts(list(appraisal.getView())).contains("这是什么花？"));
        assertFalse(ShiwuTestSupport.send(other, "jianding_list", "page", "0").getAsJsonArray("ds").size() > 0);
        assertTrue(ShiwuTestSupport.send(server.userByPhone("13800000001"), "jianding_list", "page", "0").getAsJsonArray("ds").size() > 0);
    }

    @Test
    public void anEmptyCommunityShowsItsEmptyWord() throws Exception {
        login(server, "13800000007", "小白");
        Fragment appraisal = appraisalTab();
        waitFor(() -> texts(appraisal.getView()).contains("暂无鉴定"));
    }

    /** The tool's 鉴定 tab, from its cell on the home grid. */
    private static Fragment appraisalTab() throws Exception {
        RecObjMainActivity main = cn.garnetro.rongxie.rx99dai.MainScreen.tool("3028", "识别大全", RecObjMainActivity.class);
        main.findViewById(R.id.ll_appraisal).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("2") != null);
        return main.getSupportFragmentManager().findFragmentByTag("2");
    }

    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        throw new AssertionError("no row shows " + text);
    }
}
