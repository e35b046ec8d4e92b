package com.norlaro.dream;

import static com.norlaro.dream.ScreenTestSupport.binding;
import static com.norlaro.dream.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlaro.dream.databinding.ActivityRiddlesBinding;
import com.norlaro.dream.databinding.ActivityRiddlesDetailBinding;
import com.norlaro.dream.databinding.ActivityRiddlesListBinding;
import com.norlaro.dream.databinding.ActivityRiddlesSearchBinding;
import com.norlaro.dream.databinding.ActivityRiddlesSearchResultBinding;
import com.norlaro.dream.databinding.ActivityTwoPartsListBinding;
import com.norlaro.dream.model.dao.BrainteasersSearchDao;
import com.norlaro.dream.model.dao.RiddlesSearchDao;
import com.norlaro.dream.model.pojo.RiddlesSecondLevelTypeEntity;
import com.norlaro.dream.model.pojo.RiddlesTypeEntityItem;
import com.norlaro.dream.view.activity.RiddlesActivity;
import com.norlaro.dream.view.activity.RiddlesDetailActivity;
import com.norlaro.dream.view.activity.RiddlesListActivity;
import com.norlaro.dream.view.activity.RiddlesSearchActivity;
import com.norlaro.dream.view.activity.RiddlesSearchResultActivity;
import com.norlaro.dream.view.activity.TwoPartsListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/**
 * Riddles, the code path the brain-teasers, two-part sayings and tongue-twisters share: categories, a category's list,
 * search with its history (kept in the riddles' own table) and clearing it, the results, a riddle with its answer and
 * paging.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication.class)
public class RiddleToolsTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = ScreenTestSupport.start();
        cn.garnetro.rongxie.rx99dai.MainScreen.signIn(server, "13800000036");
    }

    @After
    public void stop() {
        server.stop();
        cn.garnetro.userinfo.config.UserInfoStatusConfig.clearUser();
    }

    @Test
    public void categoriesSearchHistoryAndPagedDetail() throws Exception {
        ActivityRiddlesBinding main = binding(cn.garnetro.rongxie.rx99dai.MainScreen.tool("3036", "猜谜语", RiddlesActivity.class));
        waitFor(() -> main.recyclerview.getAdapter().getItemCount() == 3);

        // the search screen of the first category lists it; no history yet
        ActivityRiddlesSearchBinding search = binding(Robolectric.buildActivity(RiddlesSearchActivity.class,
                intent(RiddlesSearchActivity.class).putExtra("defaultRiddlesId", "101")).setup().get());
        waitFor(() -> search.recyclerView.getAdapter().getItemCount() == 3);
        assertEquals(View.GONE, search.flowLayout.getVisibility());

        // a search keeps the keyword in the riddles' history, which the screen shows
        new BrainteasersSearchDao("急转弯").save();
        search.etSearch.setText("月亮");
        search.tvSearch.performClick();
        waitFor(() -> search.flowLayout.getChildCount() == 1);
        assertEquals(View.VISIBLE, search.flowLayout.getVisibility());
        assertEquals("月亮", ((TextView) search.flowLayout.getChildAt(0)).getText().toString());
        assertEquals(1, LitePal.findAll(RiddlesSearchDao.class).size());

        // the result screen (the search's route extras) finds the riddle; its history is the riddles' one
        ActivityRiddlesSearchResultBinding result = binding(Robolectric.buildActivity(RiddlesSearchResultActivity.class,
                intent(RiddlesSearchResultActivity.class).putExtra("keyWord", "月亮").putExtra("selectRiddlesId", "")).setup().get());
        waitFor(() -> result.recyclerView.getAdapter().getItemCount() == 1);
        assertEquals(java.util.Collections.singletonList("月亮"), result.getViewModel().getKeywordHistory());

        // clearing the history
        search.ivClear.performClick();
        waitFor(() -> search.flowLayout.getVisibility() == View.GONE);
        assertEquals(0, LitePal.findAll(RiddlesSearchDao.class).size());

        // a category's list: tapping a riddle hands the list to the detail screen
        ActivityRiddlesListBinding list = binding(Robolectric.buildActivity(RiddlesListActivity.class,
                intent(RiddlesListActivity.class).putExtra("selectRiddlesId", "102").putExtra("title", "动物")).setup().get());
        waitFor(() -> list.recyclerView.getAdapter().getItemCount() == 3);
        layout(list.recyclerView);
        list.recyclerView.getChildAt(1).performClick();

        ActivityRiddlesDetailBinding detail = binding(Robolectric.buildActivity(RiddlesDetailActivity.class,
                intent(RiddlesDetailActivity.class).putExtra("clickPosition", 1)).setup().get());
        waitFor(() -> detail.getRiddlesInfo() != null);
        assertTrue(detail.getRiddlesInfo().getTitle().contains("小小姑娘满身黑"));
        assertEquals("2/3", detail.questionTotal.getText().toString());
        View answer = (View) detail.llAnswer.getParent();
        assertEquals(View.GONE, answer.getVisibility());

        // the answer shows (behind a full-screen ad, which the ad service does not serve)
        detail.showAnswer.performClick();
        waitFor(() -> answer.getVisibility() == View.VISIBLE);
        assertEquals("燕子", ((TextView) detail.llAnswer.getChildAt(0)).getText().toString());

        detail.next.performClick();
        waitFor(() -> detail.getRiddlesInfo().getTitle().contains("耳朵长"));
        assertEquals("3/3", detail.questionTotal.getText().toString());
        detail.next.performClick();
        waitFor(() -> "已经是最后一题了".equals(ShadowToast.getTextOfLatestToast()));
        detail.previous.performClick();
        detail.previous.performClick();
        waitFor(() -> detail.getRiddlesInfo().getTitle().contains("头戴红帽子"));
    }

    /** Two-part sayings: a category's second-level list; paging it asks for sayings (riddlesCode 3), not brain-teasers. */
    @Test
    public void twoPartsCategoryPagesItsSayings() throws Exception {
        cn.garnetro.rongxie.rx99dai.MainScreen.tool("3034", "歇后语", com.norlaro.dream.view.activity.TwoPartsActivity.class);
        RiddlesTypeEntityItem animals = new RiddlesTypeEntityItem("301", "", new java.util.ArrayList<>(java.util.Arrays.asList(
                new RiddlesSecondLevelTypeEntity("3011", "猫狗"), new RiddlesSecondLevelTypeEntity("3012", "飞禽"))), "动物类");
        ActivityTwoPartsListBinding list = binding(Robolectric.buildActivity(TwoPartsListActivity.class,
                intent(TwoPartsListActivity.class).putExtra("selectRiddlesId", "301").putExtra("riddlesType", animals)).setup().get());
        waitFor(() -> list.recyclerView.getAdapter().getItemCount() == 2);
        list.getViewModel().getRefreshCommand().execute(list.refreshLayout);
        waitFor(() -> list.getViewModel().getTotalPage() == 1);
        assertEquals(2, list.recyclerView.getAdapter().getItemCount());
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    private static void layout(RecyclerView recyclerView) {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        recyclerView.layout(0, 0, 1080, 1920);
    }
}
