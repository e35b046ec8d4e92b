// Stand-in for the Baidu location and map SDKs (not served): the one fixed place both answer from, system property "rx99dai.location" ("lat,lng,province,city,district,address[,adcode]"), and a small list of places around it.
package com.baidu.location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StandInPlace {
    public static final String SETTING = "rx99dai.location";
    private static final String DEFAULT_PLACE = "39.908722,116.397499,北京市,北京市,东城区,北京市东城区东长安街,110101";
    private static final double METERS_PER_DEGREE = 111320d;

    /** Name, category, opening hours, and offset from the set place in metres (north, east). */
    private static final Object[][] AROUND = {
            {"中国工商银行(%s支行)", "银行", "09:00-17:00", 320, 180},
            {"中国工商银行ATM(%s)", "银行 ATM 自助", "24小时", 300, 210},
            {"中国建设银行(%s支行)", "银行", "09:00-17:00", -450, 260},
            {"中国建设银行ATM(%s)", "银行 ATM 自助", "24小时", -430, 240},
            {"中国农业银行(%s支行)", "银行", "09:00-17:00", 610, -380},
            {"中国银行(%s支行)", "银行", "09:00-17:00", -720, -510},
            {"招商银行(%s支行)", "银行", "09:00-17:00", 980, 640},
            {"招商银行ATM(%s)", "银行 ATM 自助", "24小时", 960, 660},
            {"中国石化加油站(%s站)", "加油站", "24小时", 1500, -900},
            {"中国石油加油站(%s站)", "加油站", "24小时", -2100, 1700},
            {"%s公共停车场", "停车场", "24小时", 150, -120},
            {"%s人民医院", "医院", "24小时", 2600, 1200},
            {"%s大药房", "药店", "08:00-22:00", -260, 90},
            {"%s快捷酒店", "酒店 住宿", "24小时", 520, 700},
            {"%s家常菜馆", "美食 餐厅 饭店", "10:00-22:00", -180, -240},
            {"%s火锅店", "美食 餐厅 火锅", "11:00-23:00", 400, -560},
            {"%s购物超市", "超市 购物", "08:00-22:00", -640, 420},
            {"%s公共厕所", "厕所 公厕 卫生间", "24小时", 210, 150},
            {"%s地铁站", "地铁站 地铁 交通", "05:30-23:00", 830, 90},
            {"%s公交站", "公交站 公交 交通", "05:00-23:00", -60, 80},
            {"%s影城", "电影院 影院 影城", "10:00-24:00", 1150, -320},
    };

    public final double latitude;
    public final double longitude;
    public final String province;
    public final String city;
    public final String district;
    public final String address;
    public final String adCode;

    private StandInPlace(double latitude, double longitude, String province, String city, String district,
                         String address, String adCode) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.province = province;
        this.city = city;
        this.district = district;
        this.address = address;
        this.adCode = adCode;
    }

    /** The set place, read again on each call so a test's own setting applies at once. */
    public static StandInPlace get() {
        String[] parts = System.getProperty(SETTING, DEFAULT_PLACE).split(",", -1);
        return new StandInPlace(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()),
                parts[2], parts[3], parts[4], parts[5], parts.length > 6 ? parts[6] : null);
    }

    /** The places around the set one, nearest first. */
    public List<Around> around() {
        List<Around> list = new ArrayList<>();
        double metersPerLngDegree = METERS_PER_DEGREE * Math.cos(Math.toRadians(latitude));
        for (int i = 0; i < AROUND.length; i++) {
            Object[] row = AROUND[i];
            int north = (Integer) row[3];
            int east = (Integer) row[4];
            list.add(new Around("place-" + i, String.format((String) row[0], district), (String) row[1], (String) row[2],
                    latitude + north / METERS_PER_DEGREE, longitude + east / metersPerLngDegree,
                    address + " " + direction(north, east) + "约" + Math.round(Math.hypot(north, east)) + "米",
                    Math.hypot(north, east)));
        }
        Collections.sort(list, (a, b) -> Double.compare(a.offset, b.offset));
        return list;
    }

    /** The places whose name or category holds the keyword. */
    public List<Around> matching(String keyword) {
        List<Around> list = new ArrayList<>();
        if (keyword == null || keyword.trim().isEmpty()) {
            return list;
        }
        for (Around place : around()) {
            if (place.name.contains(keyword) || place.category.contains(keyword)) {
                list.add(place);
            }
        }
        return list;
    }

    private static String direction(int north, int east) {
        String ns = north > 0 ? "北" : "南";
        String ew = east > 0 ? "东" : "西";
        if (Math.abs(north) > 2 * Math.abs(east)) {
            return ns;
        }
        if (Math.abs(east) > 2 * Math.abs(north)) {
            return ew;
        }
        return ew + ns;
    }

    public static final class Around {
        public final String uid;
        public final String name;
        public final String category;
        public final String hours;
        public final double latitude;
        public final double longitude;
        public final String address;
        private final double offset;

        Around(String uid, String name, String category, String hours, double latitude, double longitude,
               String address, double offset) {
            this.uid = uid;
            this.name = name;
            this.category = category;
            this.hours = hours;
            this.latitude = latitude;
            this.longitude = longitude;
            this.address = address;
            this.offset = offset;
        }
    }
}
