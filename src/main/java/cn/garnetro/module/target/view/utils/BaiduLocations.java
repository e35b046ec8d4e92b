/*
 * Starts Baidu location updates once, re-requests a fix on later calls and broadcasts each result
 * on the RxBus. The first locate() builds a client from the application context, set up for high
 * accuracy, gcj02 coordinates and addresses, and starts it. Later calls reuse the shared static
 * client.
 */
package cn.garnetro.module.target.view.utils;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.thirdlib.utils.BdLocationUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClientOption;

import org.litepal.LitePalApplication;

public class BaiduLocations {
    private static BdLocationUtils locationUtils = null;

    public static void locate() {
        if (locationUtils == null) {
            locationUtils = new BdLocationUtils.Builder(LitePalApplication.getContext())
                    .locationMode(LocationClientOption.LocationMode.Hight_Accuracy)
                    .coorType("gcj02")
                    .needAddress(true)
                    .enableSimulateGps(false)
                    .openGps(true)
                    .locationNotify(true)
                    .defaultScanSpan()
                    .needLocationDescribe(true)
                    .openGps(true)
                    .locationListener(new BdLocationUtils.LocationListener() {
                        @Override
                        public void onReceiveLocation(BDLocation location) {
                            // Each fix is posted on channel 0, wrapped in a message with code 306
                            // that carries the raw BDLocation for subscribers.
                            RxBus.getDefault().post(0, new RxBusBaseMessage(306, location));
                        }
                    })
                    .build();

            locationUtils.start();
        } else {
            locationUtils.requestLocation();
        }
    }
}
