package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.module.module_integral.MineSession;
import cn.garnetro.rongxie.rx99dai.MainScreen;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.entity.weather.WeatherCarshEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.LocationActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.MainActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.WeatherDetailsActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.frag.xin.AddWeatherCityActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The home header: the located place and its weather from the server; a tap on the weather opens the details page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RxApplication.class)
public class HomeWeatherTest {
    private MineSession session;

    @Before
    public void start() throws Exception {
        session = new MineSession();
        shadowOf(session.app).grantPermissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
    }

    @After
    public void stop() {
        session.close();
    }

    /** The details page, as the header's weather opens it once the located place's weather is shown. */
    private static WeatherDetailsActivity details(MainActivity main) {
        TextView temperature = main.findViewById(R.id.tv_temp);
        MineSession.waitFor(() -> temperature.getText().toString().endsWith("°C"));
        main.findViewById(R.id.ll_temp).performClick();
        WeatherDetailsActivity page = MainScreen.next(WeatherDetailsActivity.class);
        TextView degree = page.findViewById(R.id.tv_wd);
        MineSession.waitFor(() -> degree.getText().toString().endsWith("°"));
        return page;
    }

    @Test
    public void headerShowsThePlaceAndItsWeatherAndOpensTheDetails() {
        MainActivity main = MainScreen.open();
        TextView temperature = main.findViewById(R.id.tv_temp);
        MineSession.waitFor(() -> temperature.getText().toString().endsWith("°C"));
        assertEquals("北京市 东城区", ((TextView) main.findViewById(R.id.tv_location)).getText().toString());
        assertTrue(((TextView) main.findViewById(R.id.tv_weather)).getText().length() > 0);
        WeatherDetailsActivity page = details(main);
        assertEquals("北京市", page.getIntent().getStringExtra("City"));
        assertEquals(temperature.getText().toString().replace("C", ""), ((TextView) page.findViewById(R.id.tv_wd)).getText().toString());
        TextView detail = page.findViewById(R.id.tv_weather_detail);
        MineSession.waitFor(() -> detail.getText().length() > 0);
        assertTrue(detail.getText().toString(), detail.getText().toString().matches("相对湿度 \\d+% 东南风 \\d级"));
    }

    /** The place in the header opens the city picker; a city found by its spelling is picked and handed back. */
    @Test
    public void placePickerFindsACityBySpelling() {
        MainScreen.open().findViewById(R.id.tv_location).performClick();
        LocationActivity page = MainScreen.next(LocationActivity.class);
        ((EditText) page.findViewById(R.id.et_search)).setText("xihu");
        ListView found = page.findViewById(R.id.list_city);
        MineSession.waitFor(() -> found.getAdapter().getCount() > 0);
        assertEquals("浙江,杭州,西湖区", found.getAdapter().getItem(0));
        found.performItemClick(null, 0, 0);
        assertTrue(page.isFinishing());
        assertEquals("杭州", shadowOf(page).getResultIntent().getStringExtra("Location.RESULT"));
        assertEquals("浙江", SpUtils.getString("optional.province"));
        assertEquals("西湖区", SpUtils.getString("optional.district"));
    }

    /**
     * The details page's title opens its city list; "+ 添加城市" opens the picker, whose pick (a hot city, then a
     * district found by its spelling) comes back through the list to a new page of the details, whose weather is kept.
     */
    @Test
    public void citiesAreAddedFromTheHotListAndBySearch() {
        WeatherDetailsActivity details = details(MainScreen.open());

        LocationActivity picker = addCity(details);
        GridView hot = picker.findViewById(R.id.gv_hot_city);
        hot.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        hot.layout(0, 0, 1080, hot.getMeasuredHeight());
        MineSession.findText(hot, "上海").performClick();
        pickedCityReturns(details, picker);
        assertEquals("上海", ((TextView) details.findViewById(R.id.tv_location)).getText().toString());
        MineSession.waitFor(() -> LitePal.where("province = ? and city = ? and county = ?", "上海", "上海", "")
                .find(WeatherCarshEntity.class).size() == 1);

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        picker = addCity(details);
        ((EditText) picker.findViewById(R.id.et_search)).setText("xihu");
        ListView found = picker.findViewById(R.id.list_city);
        MineSession.waitFor(() -> found.getAdapter().getCount() > 0);
        found.performItemClick(null, 0, 0);
        pickedCityReturns(details, picker);
        assertEquals("杭州 西湖区", ((TextView) details.findViewById(R.id.tv_location)).getText().toString());
        MineSession.waitFor(() -> LitePal.where("province = ? and city = ? and county = ?", "浙江", "杭州", "西湖区")
                .find(WeatherCarshEntity.class).size() == 1);
    }

    /**
     * Nine cities are the most: with eight kept beside the located one, "+ 添加城市" opens no picker and says so. In
     * 编辑 a finger on the word 删除 of a kept city deletes it; one on 关闭 leaves.
     */
    @Test
    public void aTenthCityIsRefused() {
        String[] kept = {"上海,上海", "天津,天津", "重庆,重庆", "广东,广州", "广东,深圳", "浙江,杭州", "江苏,南京", "江苏,苏州"};
        for (String place : kept) {
            WeatherCarshEntity city = new WeatherCarshEntity();
            city.setProvince(place.split(",")[0]);
            city.setCity(place.split(",")[1]);
            city.setCounty("");
            city.setisShow("0");
            city.save();
        }
        WeatherDetailsActivity details = details(MainScreen.open());
        MineSession.waitFor(() -> details.getWeatherList().size() == 9);
        details.findViewById(R.id.linear_city_weather).performClick();
        cityList = MainScreen.next(AddWeatherCityActivity.class);
        assertEquals(9, cityList.getIntent().getParcelableArrayListExtra("QqWeathers").size());
        MineSession.listItem(cityList.findViewById(R.id.recycler), "+ 添加城市").performClick();
        assertEquals("最多添加9个城市", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(session.app).getNextStartedActivity());

        RecyclerView rows = cityList.findViewById(R.id.recycler);
        MineSession.layOutInPlace(rows);
        MainScreen.touch(MineSession.findText(cityList.getWindow().getDecorView(), "编辑"));
        View tianjin = MineSession.findText(rows, "天津 ");
        while (tianjin.getParent() != rows) tianjin = (View) tianjin.getParent();
        MainScreen.touch(MineSession.findText(tianjin, "删除"));
        MineSession.waitFor(() -> LitePal.where("city = ?", "天津").find(WeatherCarshEntity.class).isEmpty());
        // a finger on the word 关闭 under its shape leaves the list
        MainScreen.touch(MineSession.findText(cityList.getWindow().getDecorView(), "关闭"));
        assertTrue(cityList.isFinishing());
    }

    private AddWeatherCityActivity cityList;

    /** Opens the city list from the details page's title and taps its "+ 添加城市" row: the picker it starts. */
    private LocationActivity addCity(WeatherDetailsActivity details) {
        details.findViewById(R.id.linear_city_weather).performClick();
        cityList = MainScreen.next(AddWeatherCityActivity.class);
        MineSession.listItem(cityList.findViewById(R.id.recycler), "+ 添加城市").performClick();
        LocationActivity picker = MainScreen.next(LocationActivity.class);
        assertEquals("weather", picker.getIntent().getStringExtra("flag"));
        return picker;
    }

    /** The picker's result handed to the city list, and the list's on to the details page, as Android returns them. */
    private void pickedCityReturns(WeatherDetailsActivity details, LocationActivity picker) {
        assertTrue(picker.isFinishing());
        returnResult(cityList, picker);
        assertTrue(cityList.isFinishing());
        returnResult(details, cityList);
    }

    private static void returnResult(Activity to, Activity from) {
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
