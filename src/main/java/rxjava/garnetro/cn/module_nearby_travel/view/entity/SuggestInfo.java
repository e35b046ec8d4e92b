package rxjava.garnetro.cn.module_nearby_travel.view.entity;

import org.litepal.crud.LitePalSupport;

/**
 * 地点搜索历史：名称与坐标，存于 LitePal。
 */
public class SuggestInfo extends LitePalSupport {
    private String address;
    private double latitude;
    private double longitude;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
