/*
 * Shows two text views that each hand a route path and extras to RouterManager. One sends a fixed
 * searchName to the nearby_place route. The other reads the stored city coordinates, wraps them in
 * a LatLng and sends it with a fixed travelType to the travel_plan route.
 */
package rxjava.garnetro.cn.module_nearby_travel;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.utils.SpUtils;

import com.baidu.mapapi.model.LatLng;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        TextView tv_jiayouzhan = findViewById(R.id.tv_jiayouzhan);
        TextView tv_jiache = findViewById(R.id.tv_jiache);
        tv_jiayouzhan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterManager.getInstance().build2("/nearby_travela/nearby_place")
                        .withString("searchName", "加油站").navigation();
            }
        });
        tv_jiache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The coordinates are stored as strings under "city.longitude" and
                // "city.latitude". If either is null or not a number, Float.valueOf throws and the
                // catch below takes it.
                String stringLong = SpUtils.getString("city.longitude");
                String stringLat = SpUtils.getString("city.latitude");
                float longitude = 0F, latitude = 0f;
                try {
                    // Latitude is parsed first, so if it succeeds and longitude then fails,
                    // latitude keeps its value while longitude stays 0: "31.2" and "abc" give
                    // (31.2, 0).
                    latitude = Float.valueOf(stringLat);
                    longitude = Float.valueOf(stringLong);
                } catch (Exception e) {
                    // unparsable or missing coordinates leave the values at zero
                }
                float finalLongitude = longitude;
                float finalLatitude = latitude;
                // LatLng takes latitude first and longitude second.
                LatLng startLocation = new LatLng(finalLatitude, finalLongitude);
                RouterManager.getInstance()
                        .build2("/nearby_travela/travel_plan")
                        .withString("travelType", "驾车")
                        .withParcelable("StartLocation", startLocation)
                        .navigation();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
