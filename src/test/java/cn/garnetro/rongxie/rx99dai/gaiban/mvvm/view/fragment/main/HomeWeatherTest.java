package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.module.module_integral.MineSession;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.LocationActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.MainActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.WeatherDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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

    @Test
    public void headerShowsThePlaceAndItsWeatherAndOpensTheDetails() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView place = main.findViewById(R.id.tv_location);
        TextView temperature = main.findViewById(R.id.tv_temp);
        MineSession.waitFor(() -> temperature.getText().toString().endsWith("°C"));
        assertEquals("北京市 东城区", place.getText().toString());
        assertTrue(((TextView) main.findViewById(R.id.tv_weather)).getText().length() > 0);

        main.findViewById(R.id.ll_temp).performClick();
        Intent details = session.nextStarted();
        assertEquals(WeatherDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("北京市", details.getStringExtra("City"));
        WeatherDetailsActivity page = Robolectric.buildActivity(WeatherDetailsActivity.class, details).setup().get();
        TextView degree = page.findViewById(R.id.tv_wd);
        MineSession.waitFor(() -> degree.getText().toString().endsWith("°"));
        assertEquals(temperature.getText().toString().replace("C", ""), degree.getText().toString());
    }

    /** The place in the header opens the city picker; a city found by its spelling is picked and handed back. */
    @Test
    public void placePickerFindsACityBySpelling() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_location).performClick();
        Intent picker = session.nextStarted();
        assertEquals(LocationActivity.class.getName(), picker.getComponent().getClassName());
        LocationActivity page = Robolectric.buildActivity(LocationActivity.class, picker).setup().get();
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
}
