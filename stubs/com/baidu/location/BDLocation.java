// Stand-in for the Baidu location SDK (not served): one fix, the fixed place of StandInPlace with its nearby places as POIs.
package com.baidu.location;

import java.util.ArrayList;
import java.util.List;

public class BDLocation {
    private final StandInPlace place;
    private final List<Poi> poiList = new ArrayList<>();
    private final String locationDescribe;

    BDLocation(StandInPlace place) {
        this.place = place;
        List<StandInPlace.Around> around = place.around();
        for (int i = 0; i < around.size(); i++) {
            poiList.add(new Poi(around.get(i).uid, around.get(i).name, i));
        }
        this.locationDescribe = around.isEmpty() ? null : "在" + around.get(0).name + "附近";
    }

    public double getLatitude() {
        return place.latitude;
    }

    public double getLongitude() {
        return place.longitude;
    }

    /** A network fix carries no altitude; the SDK then answers Double.MIN_VALUE. */
    public double getAltitude() {
        return Double.MIN_VALUE;
    }

    public String getProvince() {
        return place.province;
    }

    public String getCity() {
        return place.city;
    }

    public String getDistrict() {
        return place.district;
    }

    public String getAddrStr() {
        return place.address;
    }

    public String getAdCode() {
        return place.adCode;
    }

    public String getCityCode() {
        return null;
    }

    public String getCountryCode() {
        return null;
    }

    public String getLocationDescribe() {
        return locationDescribe;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }
}
