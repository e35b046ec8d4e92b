package com.norlaro.dream;

import static com.norlaro.dream.ScreenTestSupport.binding;
import static com.norlaro.dream.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.norlaro.dream.databinding.ActivityDreamBinding;
import com.norlaro.dream.databinding.ActivityDreamDetailBinding;
import com.norlaro.dream.databinding.ActivityDreamSearchBinding;
import com.norlaro.dream.databinding.DreamItemDreamSearchBinding;
import com.norlaro.dream.view.activity.DreamActivity;
import com.norlaro.dream.view.activity.DreamDetailActivity;
import com.norlaro.dream.view.activity.DreamSearchResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** Dream meanings: categories and hot words, a category's meanings, a keyword's, no match, one meaning. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication.class)
public class DreamMeaningsTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = ScreenTestSupport.start();
        cn.garnetro.rongxie.rx99dai.MainScreen.signIn(server, "13800000032");
    }

    @After
    public void stop() {
        cn.garnetro.rongxie.rx99dai.MainScreen.afterWork();
        server.stop();
        cn.garnetro.userinfo.config.UserInfoStatusConfig.clearUser();
    }

    @Test
    public void browseSearchAndOpenAMeaning() throws Exception {
        ActivityDreamBinding main = binding(cn.garnetro.rongxie.rx99dai.MainScreen.tool("3032", "解梦", DreamActivity.class));
        waitFor(() -> main.recyclerview.getAdapter().getItemCount() == 5);
        assertEquals(6, main.flowLayoutHot.getChildCount());

        // a category opens the query screen with its id (the route's extras)
        Intent query = new Intent(RuntimeEnvironment.getApplication(), DreamSearchResultActivity.class)
                .putExtra("parentCategoryId", "2").putExtra("parentCategoryName", "动物").putExtra("searchCode", "动物");
        DreamSearchResultActivity searchScreen = Robolectric.buildActivity(DreamSearchResultActivity.class, query).setup().get();
        ActivityDreamSearchBinding search = binding(searchScreen);
        waitFor(() -> search.recyclerView.getAdapter().getItemCount() == 2);
        assertEquals("蛇", headOf(search, 0));

        // a keyword
        search.searchEdit.setText("洪水");
        search.searchButton.performClick();
        waitFor(() -> search.recyclerView.getAdapter().getItemCount() == 1 && "水".equals(headOf(search, 0)));
        assertEquals(View.GONE, search.noDataLayout.getVisibility());

        // no match: the empty state
        search.searchEdit.setText("飞碟");
        search.searchButton.performClick();
        waitFor(() -> search.noDataLayout.getVisibility() == View.VISIBLE);
        assertEquals(0, search.recyclerView.getAdapter().getItemCount());

        // a meaning: it on top, the sub-category's others below
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), DreamDetailActivity.class)
                .putExtra("subCategoryId", "201").putExtra("subCategoryName", "梦见白蛇").putExtra("dreamAnalysisId", "201-2");
        ActivityDreamDetailBinding meaning = binding(Robolectric.buildActivity(DreamDetailActivity.class, detail).setup().get());
        waitFor(() -> meaning.topAnalysisResult.getText().toString().contains("贵人相助"));
        assertTrue(meaning.recyclerView.getAdapter().getItemCount() >= 2);
    }

    private static String headOf(ActivityDreamSearchBinding search, int position) {
        search.recyclerView.measure(0, 0);
        search.recyclerView.layout(0, 0, 1080, 1920);
        DreamItemDreamSearchBinding item = androidx.databinding.DataBindingUtil.getBinding(search.recyclerView.getChildAt(position));
        return item == null ? null : item.headInfo.getText().toString();
    }
}
