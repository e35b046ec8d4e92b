package com.norlaro.shiwu;

import static com.norlaro.shiwu.ShiwuTestSupport.find;
import static com.norlaro.shiwu.ShiwuTestSupport.list;
import static com.norlaro.shiwu.ShiwuTestSupport.login;
import static com.norlaro.shiwu.ShiwuTestSupport.nextScreen;
import static com.norlaro.shiwu.ShiwuTestSupport.texts;
import static com.norlaro.shiwu.ShiwuTestSupport.waitFor;
import static cn.garnetro.module.module_integral.MineSession.word;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;

import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.SpUtils;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.google.gson.JsonObject;
import com.norlaro.shiwu.model.pojo.MapDataEntity;
import com.norlaro.shiwu.view.activity.FootDetailActivity;
import com.norlaro.shiwu.view.activity.FootListActivity;
import com.norlaro.shiwu.view.activity.RecObjMainActivity;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;
import standin.server.User;

/** Footprints: a recognition made here shows on the map (one marker, one city count when zoomed out), in its city's list, and opens. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication.class)
public class FootprintTest {
    private static final LatLngBounds WORLD = new LatLngBounds(new LatLng(90, 180), new LatLng(-90, -180));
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
    public void aRecognitionIsOnTheMapAndInItsCitysList() throws Exception {
        login(server, "13800000003", "小蓝");
        RecObjMainActivity main = cn.garnetro.rongxie.rx99dai.MainScreen.tool("3028", "识别大全", RecObjMainActivity.class);
        waitFor(() -> !SpUtils.getString("ad_code").isEmpty());
        // what the camera screen sends once the photo is cropped: the category and the photo
        RxBus.getDefault().post(40903, new RxBusBaseMessage(0, Base64.encodeToString("银杏叶".getBytes(), Base64.NO_WRAP)));
        nextScreen();
        String name = server.userByPhone("13800000003").store.records("shiwu").get(0).get("name").getAsString();

        main.findViewById(R.id.ll_foot).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("1") != null);
        BaiduMap map = find(main.getSupportFragmentManager().findFragmentByTag("1").getView(), MapView.class).getMap();
        waitFor(() -> map.getMarkersInBounds(WORLD).size() == 1);

        map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(9).build()));
        waitFor(() -> map.getMarkersInBounds(WORLD).size() == 1 && entity(map.getMarkersInBounds(WORLD).get(0)).getNum() == 1);
        tap(map, map.getMarkersInBounds(WORLD).get(0));
        Intent cityList = nextScreen();
        assertEquals(SpUtils.getString("ad_code"), cityList.getStringExtra("code"));

        Activity footList = Robolectric.buildActivity(FootListActivity.class, cityList).setup().get();
        waitFor(() -> texts(list(footList.getWindow().getDecorView())).contains(name));
        RecyclerView month = find(list(footList.getWindow().getDecorView()).getChildAt(0).findViewById(R.id.recycler_view), RecyclerView.class);
        month.measure(0, 0);
        month.layout(0, 0, 1080, 400);
        month.getChildAt(0).performClick();
        Activity detail = Robolectric.buildActivity(FootDetailActivity.class, nextScreen()).setup().get();
        waitFor(() -> texts(detail.getWindow().getDecorView()).startsWith(name));
        assertTrue(texts(detail.getWindow().getDecorView()).contains("植物详情"));
        // a finger on 更多 opens its menu
        cn.garnetro.rongxie.rx99dai.MainScreen.touch(word(detail.getWindow().getDecorView(), "更多"));
        assertTrue(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void aMarkerWhosePictureFailsLeavesTheNextMarkersDrawn() throws Exception {
        User me = login(server, "13800000004", "小绿");
        RecObjMainActivity main = cn.garnetro.rongxie.rx99dai.MainScreen.tool("3028", "识别大全", RecObjMainActivity.class);
        waitFor(() -> !SpUtils.getString("ad_code").isEmpty());
        RxBus.getDefault().post(40903, new RxBusBaseMessage(0, Base64.encodeToString("银杏叶".getBytes(), Base64.NO_WRAP)));
        nextScreen();
        // a second recognition at the same place, with no photo
        JsonObject gone = me.store.records("shiwu").get(0).deepCopy();
        gone.addProperty("id", "gone");
        gone.addProperty("sw_id", "gone");
        gone.addProperty("img_url", "");
        me.store.add("shiwu", gone);

        main.findViewById(R.id.ll_foot).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("1") != null);
        BaiduMap map = find(main.getSupportFragmentManager().findFragmentByTag("1").getView(), MapView.class).getMap();
        waitFor(() -> map.getMarkersInBounds(WORLD).size() == 1);
        // zoomed in, one marker a recognition: the one with no photo shows none
        map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(12).build()));
        waitFor(() -> map.getMarkersInBounds(WORLD).size() == 1 && entity(map.getMarkersInBounds(WORLD).get(0)).getNum() == 0);
        // zoomed out, the map is drawn again
        Marker shown = map.getMarkersInBounds(WORLD).get(0);
        map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(9).build()));
        waitFor(() -> map.getMarkersInBounds(WORLD).size() == 1 && map.getMarkersInBounds(WORLD).get(0) != shown);
    }

    private static MapDataEntity entity(Marker marker) {
        return marker.getExtraInfo().getParcelable("MapDataEntity");
    }

    /** A tap on the marker, as the map SDK reports it to the listener the screen set. */
    private static void tap(BaiduMap map, Marker marker) throws Exception {
        Field listener = BaiduMap.class.getDeclaredField("markerClickListener");
        listener.setAccessible(true);
        ((BaiduMap.OnMarkerClickListener) listener.get(map)).onMarkerClick(marker);
    }
}
