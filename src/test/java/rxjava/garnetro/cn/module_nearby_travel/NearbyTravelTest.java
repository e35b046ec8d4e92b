package rxjava.garnetro.cn.module_nearby_travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.module.target.TargetTestSupport;

import cn.garnetro.rongxie.rx99dai.MainScreen;

import com.baidu.location.StandInPlace;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.PoiDetailInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import rx.Subscription;
import rxjava.garnetro.cn.module_nearby_travel.databinding.NearbyTravelActivityNearbyPlaceBinding;
import rxjava.garnetro.cn.module_nearby_travel.databinding.NearbyTravelActivitySearchPoiBinding;
import rxjava.garnetro.cn.module_nearby_travel.databinding.NearbyTravelActivityTravelPlanBinding;
import rxjava.garnetro.cn.module_nearby_travel.databinding.NearbyTravelFragmentTransitBinding;
import rxjava.garnetro.cn.module_nearby_travel.view.entity.SuggestInfo;
import standin.server.StandInServer;

/** Nearby travel from the home grid: places around here for a keyword, a travel plan to a picked place, the place search with its history. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication.class)
public class NearbyTravelTest {
    private static final LatLngBounds WORLD = new LatLngBounds(new LatLng(90, 180), new LatLng(-90, -180));
    private StandInServer server;
    private Application app;

    @Before
    public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        LitePal.initialize(app);
        server = TargetTestSupport.startServer();
        TargetTestSupport.routes();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void stop() {
        MainScreen.afterWork();
        server.stop();
    }

    /** Tool code 3107's page: the banks around here, nearest first, listed and marked on the map; its search word cleared. */
    @Test
    public void nearbyPlacesForAKeyword() {
        Activity page = open(MainScreen.tap("3107", "附近银行"));
        NearbyTravelActivityNearbyPlaceBinding b = binding(page);
        TargetTestSupport.waitFor(() -> b.recyclerView.getAdapter() != null && b.recyclerView.getAdapter().getItemCount() > 0);
        int rows = b.recyclerView.getAdapter().getItemCount();
        assertEquals(Math.min(10, StandInPlace.get().matching("银行").size()), rows);
        assertEquals(View.VISIBLE, b.refreshLayout.getVisibility());
        assertEquals(rows, b.mapView.getMap().getMarkersInBounds(WORLD).size());
        assertTrue(texts(b.recyclerView).get(0).contains("银行"));
        // the search box's clear reads 清除: a finger on the word empties the box, and the word goes with its icon
        MainScreen.touch(cn.garnetro.module.module_integral.MineSession.findText(b.clearButton, "清除"));
        assertEquals("", b.searchEdit.getText().toString());
        assertEquals(View.GONE, b.clearIcon.getVisibility());
    }

    /** A second search on the nearby page pages through all its places, also while the next word is being typed. */
    @Test
    public void aSecondSearchPagesThroughAllItsPlaces() {
        NearbyTravelActivityNearbyPlaceBinding b = binding(open(MainScreen.tap("3107", "附近银行")));
        TargetTestSupport.waitFor(() -> b.recyclerView.getAdapter() != null && b.recyclerView.getAdapter().getItemCount() > 0);
        // the district's name is in every place's name nearby: more than two pages, where the banks were one
        String district = StandInPlace.get().district;
        int all = StandInPlace.get().matching(district).size();
        b.searchEdit.setText(district);
        MainScreen.touch(b.searchButton);
        TargetTestSupport.waitFor(() -> b.recyclerView.getAdapter().getItemCount() == 10);
        b.searchEdit.setText("酒店");
        for (int rows = 10; rows < all; rows += 10) {
            assertTrue("more places to load", b.refreshLayout.autoLoadMore());
            int shown = Math.min(all, rows + 10);
            TargetTestSupport.waitFor(() -> {
                shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                return b.recyclerView.getAdapter().getItemCount() == shown && b.refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None;
            });
        }
        assertTrue(texts(b.recyclerView).get(0).contains(district));
    }

    /** The travel plan's route to a place some way off shows both its ends on the map. */
    @Test
    public void aRouteShowsBothItsEndsOnTheMap() {
        NearbyTravelActivityTravelPlanBinding b = binding(open(MainScreen.tap("3108", "出行规划")));
        pick(b.tvLastLocation, "医院");
        com.baidu.mapapi.map.BaiduMap map = b.mapView.getMap();
        TargetTestSupport.waitFor(() -> map.getMarkersInBounds(WORLD).size() == 2);
        assertEquals(2, map.getMarkersInBounds(map.getMapStatus().bound).size());
    }

    /** Tool code 3108's page opens from here; the end is picked in the place search: routes by bike (the tool's tag), foot and car, transit plans from the server and one in full. */
    @Test
    public void travelPlanToAPickedPlace() {
        NearbyTravelActivityTravelPlanBinding b = binding(open(MainScreen.tap("3108", "出行规划")));
        assertEquals(Arrays.asList("驾车", "公交", "步行", "骑行"), texts(b.recyclerview));
        assertEquals("我的位置", b.tvPreLocation.getText().toString());
        assertEquals("no end yet, so no route", 0, b.mapView.getMap().getMarkersInBounds(WORLD).size());
        // a place far enough for a bus (the nearest banks are a walk away)
        String end = pick(b.tvLastLocation, "招商银行");
        assertEquals(end, b.tvLastLocation.getText().toString());
        // riding, the tag the tool's name selects: the route's two ends marked, the navigation bar shown
        TargetTestSupport.waitFor(() -> b.llBike.getVisibility() == View.VISIBLE && b.mapView.getMap().getMarkersInBounds(WORLD).size() == 2);
        // transit: the server's plans listed, one opened in full
        b.recyclerview.getLayoutManager().findViewByPosition(1).performClick();
        TargetTestSupport.waitFor(() -> b.recyTransit.getVisibility() == View.VISIBLE && b.recyTransit.getAdapter().getItemCount() == 2);
        assertTrue(texts(b.recyTransit).get(0).endsWith("分钟"));
        b.recyTransit.getLayoutManager().findViewByPosition(0).performClick();
        Activity transit = open(MainScreen.next());
        TargetTestSupport.waitFor(() -> transit.findViewById(R.id.ll_steps) != null);
        NearbyTravelFragmentTransitBinding steps = DataBindingUtil.findBinding(transit.findViewById(R.id.ll_steps));
        assertTrue(texts(steps.llSteps).contains("终点 (" + end + ")"));
        // walking, then driving after the transit list again: each draws its route in the list's place
        b.recyclerview.getLayoutManager().findViewByPosition(2).performClick();
        TargetTestSupport.waitFor(() -> b.recyTransit.getVisibility() == View.GONE && b.mapView.getMap().getMarkersInBounds(WORLD).size() == 2);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        b.recyclerview.getLayoutManager().findViewByPosition(1).performClick();
        TargetTestSupport.waitFor(() -> b.recyTransit.getVisibility() == View.VISIBLE);
        b.recyclerview.getLayoutManager().findViewByPosition(0).performClick();
        TargetTestSupport.waitFor(() -> b.recyTransit.getVisibility() == View.GONE && b.mapView.getMap().getMarkersInBounds(WORLD).size() == 2);
    }

    /** The travel plan's place search: suggestions for the typed text, the picked one handed back and kept in the history that the start's search shows. */
    @Test
    public void placeSearchWithHistory() {
        NearbyTravelActivityTravelPlanBinding b = binding(open(MainScreen.tap("3108", "出行规划")));
        String first = pick(b.tvLastLocation, "银行");
        assertEquals(first, StandInPlace.get().matching("银行").get(0).name);
        assertEquals(1, LitePal.findAll(SuggestInfo.class).size());

        b.tvPreLocation.performClick();
        NearbyTravelActivitySearchPoiBinding again = binding(open(MainScreen.next()));
        TargetTestSupport.waitFor(() -> texts(again.recyclerView).contains("清除历史记录"));
        List<String> rows = texts(again.recyclerView);
        assertEquals(first, rows.get(rows.indexOf("我的位置") + 1));
    }

    /** Opens the place search from the plan's label, types the text and picks the first suggestion; returns its name. */
    private String pick(View label, String text) {
        List<Object> picked = new ArrayList<>();
        Subscription bus = RxBus.getDefault().toObservable(0, RxBusBaseMessage.class).subscribe(m -> picked.add(m.getObject()));
        label.performClick();
        Activity page = open(MainScreen.next());
        NearbyTravelActivitySearchPoiBinding s = binding(page);
        TargetTestSupport.waitFor(() -> texts(s.recyclerView).contains("清除历史记录"));
        s.searchInput.setText(text);
        String first = StandInPlace.get().matching(text).get(0).name;
        TargetTestSupport.waitFor(() -> texts(s.recyclerView).contains(first));
        s.recyclerView.getLayoutManager().findViewByPosition(0).performClick();
        TargetTestSupport.waitFor(() -> !picked.isEmpty());
        bus.unsubscribe();
        assertEquals(first, ((PoiDetailInfo) picked.get(0)).getName());
        assertTrue(page.isFinishing());
        return first;
    }

    private Activity open(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <B extends ViewDataBinding> B binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        B b = (B) DataBindingUtil.getBinding(content.getChildAt(0));
        assertNotNull(b);
        return b;
    }

    /** The texts shown under a view, in order. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof android.widget.TextView) {
            texts.add(((android.widget.TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            if (view instanceof RecyclerView) {
                view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                view.layout(0, 0, 1080, 1920);
            }
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
