package com.norlaro.dream;

import static com.norlaro.dream.ScreenTestSupport.assertContentShown;
import static com.norlaro.dream.ScreenTestSupport.binding;
import static com.norlaro.dream.ScreenTestSupport.waitFor;
import static cn.garnetro.module.module_integral.MineSession.word;
import static com.norlaro.dream.ScreenTestSupport.word;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.MainScreen;

import com.norlaro.dream.databinding.ActivityBrainteasersBinding;
import com.norlaro.dream.databinding.ActivityBrainteasersDetailBinding;
import com.norlaro.dream.databinding.ActivityBrainteasersListBinding;
import com.norlaro.dream.databinding.ActivityBrainteasersSearchBinding;
import com.norlaro.dream.databinding.ActivityBrainteasersSearchResultBinding;
import com.norlaro.dream.databinding.ActivityTwisterBinding;
import com.norlaro.dream.databinding.ActivityTwisterDetailBinding;
import com.norlaro.dream.databinding.ActivityTwisterSearchBinding;
import com.norlaro.dream.databinding.ActivityTwisterSearchResultBinding;
import com.norlaro.dream.model.dao.TwisterSearchDao;
import com.norlaro.dream.view.activity.BrainteasersActivity;
import com.norlaro.dream.view.activity.BrainteasersDetailActivity;
import com.norlaro.dream.view.activity.BrainteasersListActivity;
import com.norlaro.dream.view.activity.BrainteasersSearchActivity;
import com.norlaro.dream.view.activity.BrainteasersSearchResultActivity;
import com.norlaro.dream.view.activity.TwisterActivity;
import com.norlaro.dream.view.activity.TwisterDetailActivity;
import com.norlaro.dream.view.activity.TwisterSearchActivity;
import com.norlaro.dream.view.activity.TwisterSearchResultActivity;
import com.norlaro.dream.viewmodel.BrainteasersDetailViewModel;
import com.norlaro.dream.databinding.ActivityRiddlesBinding;
import com.norlaro.dream.databinding.ActivityRiddlesDetailBinding;
import com.norlaro.dream.databinding.ActivityRiddlesListBinding;
import com.norlaro.dream.databinding.ActivityRiddlesSearchBinding;
import com.norlaro.dream.databinding.ActivityRiddlesSearchResultBinding;
import com.norlaro.dream.databinding.ActivityTwoPartsListBinding;
import com.norlaro.dream.databinding.ActivityTwoPartsBinding;
import com.norlaro.dream.databinding.ActivityTwoPartsListDetailBinding;
import com.norlaro.dream.databinding.ActivityTwoPartsSearchBinding;
import com.norlaro.dream.databinding.ActivityTwoPartsSearchResultBinding;
import com.norlaro.dream.model.dao.TwoPartsSearchDao;
import com.norlaro.dream.view.activity.TwoPartsActivity;
import com.norlaro.dream.view.activity.TwoPartsListDetailActivity;
import com.norlaro.dream.view.activity.TwoPartsSearchActivity;
import com.norlaro.dream.view.activity.TwoPartsSearchResultActivity;
import com.norlaro.dream.model.dao.BrainteasersSearchDao;
import com.norlaro.dream.model.dao.RiddlesSearchDao;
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
 * Riddles, brain-teasers, two-part sayings and tongue-twisters from their home-grid tools: categories, a category's
 * list, search with its history (each tool's own table) and clearing it, the results, an item with its answer and paging.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication.class)
public class RiddleToolsTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = ScreenTestSupport.start();
        MainScreen.signIn(server, "13800000036");
    }

    @After
    public void stop() {
        MainScreen.afterWork();
        server.stop();
        cn.garnetro.userinfo.config.UserInfoStatusConfig.clearUser();
    }

    @Test
    public void categoriesSearchHistoryAndPagedDetail() throws Exception {
        ActivityRiddlesBinding main = binding(MainScreen.tool("3036", "猜谜语", RiddlesActivity.class));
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

        // a finger on 清空历史 clears the history
        MainScreen.touch(word(search.getRoot(), "清空历史"));
        waitFor(() -> search.flowLayout.getVisibility() == View.GONE);
        assertEquals(0, LitePal.findAll(RiddlesSearchDao.class).size());

        // a category tapped on the riddles screen opens its list under the category's name; tapping a riddle hands the list to the detail screen
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens the search started above are not the category's
        }
        MainScreen.touch(main.recyclerview.getChildAt(1));
        ActivityRiddlesListBinding list = binding(MainScreen.next(RiddlesListActivity.class));
        assertEquals("动物谜语", ((TextView) list.layoutTop.findViewById(R.id.title)).getText().toString());
        waitFor(() -> list.recyclerView.getAdapter().getItemCount() == 3);
        layout(list.recyclerView);
        list.recyclerView.getChildAt(1).performClick();

        RiddlesDetailActivity detailScreen = Robolectric.buildActivity(RiddlesDetailActivity.class,
                intent(RiddlesDetailActivity.class).putExtra("clickPosition", 1)).setup().get();
        ActivityRiddlesDetailBinding detail = binding(detailScreen);
        waitFor(() -> detail.getRiddlesInfo() != null);
        assertContentShown(detailScreen);
        assertTrue(detail.getRiddlesInfo().getTitle().contains("小小姑娘满身黑"));
        assertEquals("2/3", detail.questionTotal.getText().toString());
        View answer = (View) detail.llAnswer.getParent();
        assertEquals(View.GONE, answer.getVisibility());

        // the answer shows (behind a full-screen ad, which the ad service does not serve); a finger on each button's word
        MainScreen.touch(word(detailScreen, "查看答案"));
        waitFor(() -> answer.getVisibility() == View.VISIBLE);
        assertEquals("燕子", ((TextView) detail.llAnswer.getChildAt(0)).getText().toString());

        MainScreen.touch(word(detailScreen, "下一题"));
        waitFor(() -> detail.getRiddlesInfo().getTitle().contains("耳朵长"));
        assertEquals("3/3", detail.questionTotal.getText().toString());
        detail.next.performClick();
        waitFor(() -> "已经是最后一题了".equals(ShadowToast.getTextOfLatestToast()));
        detail.previous.performClick();
        MainScreen.touch(word(detailScreen, "上一题"));
        waitFor(() -> detail.getRiddlesInfo().getTitle().contains("头戴红帽子"));
    }

    /** Two-part sayings (3034), tapped through: a category's second-level types (paging them asks for sayings, riddlesCode 3, not brain-teasers), one type's sayings, whose 分享 a finger reaches; a search keeps its word, and a finger on the result's 清除 empties the box. */
    @Test
    public void twoPartsCategorySayingsAndSearch() throws Exception {
        ActivityTwoPartsBinding main = binding(MainScreen.tool("3034", "歇后语", TwoPartsActivity.class));
        waitFor(() -> main.recyclerview.getAdapter().getItemCount() == 2);
        layout(main.recyclerview);
        main.recyclerview.getChildAt(0).performClick();
        TwoPartsListActivity types = MainScreen.next(TwoPartsListActivity.class);
        ActivityTwoPartsListBinding list = binding(types);
        waitFor(() -> list.recyclerView.getAdapter().getItemCount() == 2);
        assertContentShown(types);
        list.getViewModel().getRefreshCommand().execute(list.refreshLayout);
        waitFor(() -> list.getViewModel().getTotalPage() == 1);
        assertEquals(2, list.recyclerView.getAdapter().getItemCount());
        layout(list.recyclerView);
        list.recyclerView.getChildAt(0).performClick();
        TwoPartsListDetailActivity sayingsScreen = MainScreen.next(TwoPartsListDetailActivity.class);
        ActivityTwoPartsListDetailBinding sayings = binding(sayingsScreen);
        waitFor(() -> sayings.recyclerView.getAdapter().getItemCount() == 3);
        // a finger on 分享 starts the share, which first asks for the storage its picture needs
        MainScreen.touch(word(sayingsScreen, "分享"));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", asked.getAction());
        assertEquals("android.permission.WRITE_EXTERNAL_STORAGE", asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")[0]);

        main.llSearch.performClick();
        ActivityTwoPartsSearchBinding search = binding(MainScreen.next(TwoPartsSearchActivity.class));
        search.etSearch.setText("耗子");
        search.tvSearch.performClick();
        ActivityTwoPartsSearchResultBinding result = binding(MainScreen.next(TwoPartsSearchResultActivity.class));
        waitFor(() -> result.recyclerView.getAdapter().getItemCount() == 2);
        assertEquals(1, LitePal.findAll(TwoPartsSearchDao.class).size());
        // a finger on 清除 empties the search box, and the word goes with its icon
        View clear = word(result.getRoot(), "清除");
        MainScreen.touch(clear);
        waitFor(() -> result.etSearch.getText().length() == 0 && clear.getWidth() == 0);
        assertEquals(View.GONE, result.ivClear.getVisibility());
        MainScreen.touch(word(search.getRoot(), "清空历史"));
        waitFor(() -> LitePal.findAll(TwoPartsSearchDao.class).isEmpty());
    }

    /** Brain-teasers (3033), tapped through: a category's list, a teaser whose answer shows and the next one; a search keeps its word, and clearing the history empties it. */
    @Test
    public void brainteasersCategoryTeaserAnswerAndSearch() throws Exception {
        ActivityBrainteasersBinding main = binding(MainScreen.tool("3033", "脑筋急转弯", BrainteasersActivity.class));
        waitFor(() -> main.recyclerview.getAdapter().getItemCount() == 2);
        layout(main.recyclerview);
        main.recyclerview.getChildAt(0).performClick();
        ActivityBrainteasersListBinding list = binding(MainScreen.next(BrainteasersListActivity.class));
        waitFor(() -> list.recyclerView.getAdapter().getItemCount() >= 3);
        layout(list.recyclerView);
        list.recyclerView.getChildAt(0).performClick();
        BrainteasersDetailActivity teaserScreen = MainScreen.next(BrainteasersDetailActivity.class);
        ActivityBrainteasersDetailBinding teaser = binding(teaserScreen);
        assertContentShown(teaserScreen);
        BrainteasersDetailViewModel shown = teaser.getViewModel();
        assertTrue(teaser.getEntity().getTitle().contains("什么东西越洗越脏"));
        MainScreen.touch(word(teaserScreen, "查看答案"));
        waitFor(() -> shown.getAnswerVisibility().get() == View.VISIBLE);
        MainScreen.touch(word(teaserScreen, "下一题"));
        waitFor(() -> teaser.getEntity().getTitle().contains("什么书在书店里买不到"));
        MainScreen.touch(word(teaserScreen, "上一题"));
        waitFor(() -> teaser.getEntity().getTitle().contains("什么东西越洗越脏"));

        main.llSearch.performClick();
        ActivityBrainteasersSearchBinding search = binding(MainScreen.next(BrainteasersSearchActivity.class));
        search.etSearch.setText("车");
        search.tvSearch.performClick();
        ActivityBrainteasersSearchResultBinding result = binding(MainScreen.next(BrainteasersSearchResultActivity.class));
        waitFor(() -> result.recyclerView.getAdapter().getItemCount() == 1);
        assertEquals(1, LitePal.findAll(BrainteasersSearchDao.class).size());
        MainScreen.touch(word(search.getRoot(), "清空历史"));
        waitFor(() -> LitePal.findAll(BrainteasersSearchDao.class).isEmpty());
    }

    /** Brain-teasers' search box: the soft keyboard's search key (an editor action with no key event) searches the typed word. */
    @Test
    public void brainteasersSearchFromTheKeyboardsSearchKey() throws Exception {
        ActivityBrainteasersBinding main = binding(MainScreen.tool("3033", "脑筋急转弯", BrainteasersActivity.class));
        waitFor(() -> main.recyclerview.getAdapter().getItemCount() == 2);
        main.llSearch.performClick();
        ActivityBrainteasersSearchBinding search = binding(MainScreen.next(BrainteasersSearchActivity.class));
        search.etSearch.setText("车");
        search.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ActivityBrainteasersSearchResultBinding result = binding(MainScreen.next(BrainteasersSearchResultActivity.class));
        waitFor(() -> result.recyclerView.getAdapter().getItemCount() == 1);
    }

    /** Tongue-twisters (3035): the first category's twisters, one opened with its tip; a search keeps its word in the twisters' history. */
    @Test
    public void twistersListOpenAndSearch() throws Exception {
        ActivityTwisterBinding main = binding(MainScreen.tool("3035", "绕口令", TwisterActivity.class));
        waitFor(() -> main.recyclerView.getAdapter().getItemCount() >= 2);
        layout(main.recyclerView);
        main.recyclerView.getChildAt(1).performClick();
        TwisterDetailActivity twisterScreen = MainScreen.next(TwisterDetailActivity.class);
        ActivityTwisterDetailBinding twister = binding(twisterScreen);
        waitFor(() -> twister.content.getText().toString().contains("四是四"));
        assertContentShown(twisterScreen);
        MainScreen.touch(word(twisterScreen, "上一题"));
        waitFor(() -> twister.content.getText().toString().contains("吃葡萄"));
        MainScreen.touch(word(twisterScreen, "下一题"));
        waitFor(() -> twister.content.getText().toString().contains("四是四"));

        main.llSearch.performClick();
        ActivityTwisterSearchBinding search = binding(MainScreen.next(TwisterSearchActivity.class));
        search.etSearch.setText("葡萄");
        search.tvSearch.performClick();
        ActivityTwisterSearchResultBinding result = binding(MainScreen.next(TwisterSearchResultActivity.class));
        waitFor(() -> result.recyclerView.getAdapter().getItemCount() >= 1);
        assertEquals(1, LitePal.findAll(TwisterSearchDao.class).size());
        MainScreen.touch(word(search.getRoot(), "清空历史"));
        waitFor(() -> LitePal.findAll(TwisterSearchDao.class).isEmpty());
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
