/*
 * Wraps the Baidu location SDK so callers configure, start and release a LocationClient through
 * one object. Builder creates the client and a LocationClientOption, and each setter writes
 * straight into that option. build() applies the option to the client and hands both to a new
 * BdLocationUtils. setLocationListener registers an adapter on the client at once, forwarding
 * every BDLocation to the caller's LocationListener. The expected order is configure, build(),
 * startRecord(), then requestLocation or stopLocation, and release() last.
 */
package cn.garnetro.thirdlib.utils;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 *    desc   : 百度定位二次包装
 */
public class BdLocationUtils {
    private Context appContext;

    /**
     * The Boolean fields stay null when the matching builder setter was never called; only
     * needAltitude and scanSpan default to false and 0.
     */
    private int scanSpan; // 扫描间隔
    private Boolean needAddress; //是否需要返回地址信息
    private boolean needAltitude; //是否需要返回海拔高度信息
    private Boolean openGps; //是否需要GPS
    private String coorType; //返回的定位结果坐标系
    private Boolean needLocationDescribe; //是否需要位置描述信息


    private com.baidu.location.LocationClientOption.LocationMode locationMode;



    /**
     * Shared with the Builder that created it. release() sets it to null, after which isStarted,
     * requestLocation, startRecord and stopLocation all throw IllegalArgumentException.
     */
    private LocationClient locationClient;
    private LocationClientOption locationOption;
    /**
     * The adapter the Builder registered on the client, kept here so release() can unregister it.
     */
    private BDAbstractLocationListener bdLocationListener;
    private LocationListener locationListener;

    /**
     * Takes the client and option from the builder instead of creating them; build() has already
     * applied the option with setLocOption.
     */
    public BdLocationUtils(Builder builder) {
        this.appContext = builder.appContext;
        this.locationClient = builder.locationClient;
        this.locationOption = builder.locationOption;

        this.locationMode = builder.locationMode;
        this.coorType = builder.coorType;
        this.scanSpan = builder.scanSpan;
        this.needAddress = builder.needAddress;
        this.openGps = builder.openGps;
        this.needLocationDescribe = builder.needLocationDescribe;
        this.needAltitude = builder.needAltitude;
        this.locationListener = builder.locationListener;
        this.bdLocationListener = builder.bdLocationListener;
    }


    /**
     * 释放内存以及资源..
     */
    public void release() {
        // A null client means release() already ran, so calling it twice does nothing.
        if (locationClient != null) {
            // A running client is stopped before its listener is removed; in both branches the
            // adapter is unregistered and the reference dropped.
            if (locationClient.isStarted()) {
                locationClient.stop();
                if (bdLocationListener != null) {
                    locationClient.unRegisterLocationListener(bdLocationListener);
                }
                locationClient = null;
            } else {
                if (bdLocationListener != null) {
                    locationClient.unRegisterLocationListener(bdLocationListener);
                }
                locationClient = null;
            }
        }

    }

    public LocationClient getLocationClient() {
        return locationClient;
    }

    /**
     * Returns a boxed Boolean read from the client.
     */
    public Boolean isStarted() {
        if (locationClient == null) {
            throw new IllegalArgumentException("locationclien is null..can't invoke this isStart method");
        } else {
            return locationClient.isStarted();
        }
    }

    /**
     * 发送请求定位
     */
    public void requestLocation() {
        // Needs a built, unreleased instance.
        if (locationClient == null) {
            throw new IllegalArgumentException("locationclien is null..can't invoke this requestLocation method");
        } else {
            locationClient.requestLocation();
        }
    }

    public void startRecord() {
        if (locationClient == null) {
            throw new IllegalArgumentException("locationclien is null..can't invoke this startRecord method");
        } else {
            // Starts the client with the option applied in build(); results arrive through the
            // listener registered by the builder.
            locationClient.start();
        }
    }

    public void stopLocation() {
        if (locationClient == null) {
            throw new IllegalArgumentException("locationclien is null.. can't invoke this stop method");
        } else {
            locationClient.stop();
        }
    }

    /**
     * Callers implement this instead of extending the SDK's abstract listener;
     * Builder.setLocationListener wraps it in one.
     */
    public interface LocationListener {
        void onReceiveLocation(BDLocation bdLocation);
    }


    /**
     * Each setter records its value in a field and also applies it to locationOption immediately,
     * so the option is complete when build() runs.
     */
    public static class Builder {
        private LocationClientOption locationOption;
        private LocationClient locationClient;
        private Context appContext;

        private com.baidu.location.LocationClientOption.LocationMode locationMode;

        private String coorType;

        private int scanSpan; // 扫描间隔
        private Boolean needAddress; //是否需要返回地址信息

        private Boolean needLocationPoiList; //是否需要返回周边POI信息
        private boolean needAltitude; //是否需要返回海拔高度信息
        private Boolean needLocationDescribe; //是否需要位置描述信息

        private Boolean openGps; //是否需要GPS

        private BDAbstractLocationListener bdLocationListener;
        private LocationListener locationListener;

        /**
         * Only the application context is stored, but the LocationClient is created with the
         * context passed in.
         */
        public Builder(Context context) {
            this.appContext = context.getApplicationContext();
            if (locationClient == null) {
                locationClient = new LocationClient(context);
                locationOption = new LocationClientOption();
            }
        }

        public BdLocationUtils build() {
            // Values set on the builder after this call are not passed through setLocOption here.
            locationClient.setLocOption(locationOption);
            return new BdLocationUtils(this);
        }

        /**
         * Gives access to the client before build(), for example to work with it directly.
         */
        public LocationClient getLocationClient() {
            return locationClient;
        }

        /**
         * 设置返回的定位结果坐标系
         */
        public Builder setCoorType(String coorType) {
            this.coorType = coorType;
            locationOption.setCoorType(coorType);
            return this;
        }

        /**
         * 设置是否需要返回地址信息
         */
        public Builder setNeedAddress(boolean isNeedAddr) {
            this.needAddress = isNeedAddr;
            locationOption.setIsNeedAddress(isNeedAddr);
            return this;
        }

        /**
         * 设置是否需要返回海拔高度信息
         */
        public Builder setNeedAltitude(boolean isNeedAltitude) {
            this.needAltitude = isNeedAltitude;
            locationOption.setIsNeedAltitude(isNeedAltitude);
            return this;
        }

        /**
         * @desc：设置是否需要返回周边POI信息
         */
        public Builder setNeedLocationPoiList(boolean isNeedLocationPoiList) {
            this.needLocationPoiList = isNeedLocationPoiList;
            locationOption.setIsNeedLocationPoiList(isNeedLocationPoiList);
            return this;
        }

        /**
         * 设置是否打开GPS
         */
        public Builder setOpenGps(boolean isOpenGps) {
            this.openGps = isOpenGps;
            locationOption.setOpenGps(isOpenGps);
            return this;
        }


        /**
         * 注册定位监听
         */
        public Builder setLocationListener(LocationListener lisnter) {
            this.locationListener = lisnter;
            // The adapter reads the builder's locationListener field when a location arrives, so a
            // null listener makes the first delivered location throw NullPointerException.
            bdLocationListener = new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation bdLocation) {
                    locationListener.onReceiveLocation(bdLocation);
                }
            };
            // Registration happens on the client at once, so the listener is already in place
            // before build() and startRecord().
            locationClient.registerLocationListener(bdLocationListener);
            return this;
        }

        /**
         * 设置定位模式
         */
        public Builder setLocationMode(com.baidu.location.LocationClientOption.LocationMode locationMode) {
            this.locationMode = locationMode;
            locationOption.setLocationMode(locationMode);
            return this;
        }

        /**
         * 打开自动定位提醒模式
         */
        public Builder enableAutoNotify() {
            // Changes only the option; no builder field records it.
            locationOption.setOpenAutoNotifyMode();
            return this;
        }

        /**
         * 打开自动定位提醒模式，指定最小时间间隔、最小距离和定位灵敏度
         */
        public Builder enableAutoNotifyMode(int minTimeInterval,
                                            int minDistance,
                                            int locSensitivity) {
            locationOption.setOpenAutoNotifyMode(minTimeInterval, minDistance, locSensitivity);
            return this;
        }

        /**
         * 设置发起定位请求的间隔时间
         */
        public Builder setScanSpan(int scanSpan) {
            this.scanSpan = scanSpan;
            locationOption.setScanSpan(scanSpan);
            return this;
        }

        /**
         * 设置是否需要返回位置描述信息
         */
        public Builder setNeedLocationDescribe(boolean isNeedLocationDescribe) {
            this.needLocationDescribe = isNeedLocationDescribe;
            locationOption.setIsNeedLocationDescribe(isNeedLocationDescribe);
            return this;
        }
    }
}
