// Stand-in for the Baidu map SDK's search (not served): finds places by keyword among StandInPlace's places around the set location, and answers on the main looper.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.StandInPlace;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiDetailInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /** Places within the radius of the option's point, nearest first. */
    public boolean searchNearby(PoiNearbySearchOption option) {
        List<StandInPlace.Around> found = new ArrayList<>();
        for (StandInPlace.Around place : StandInPlace.get().matching(option.keyword)) {
            if (option.location == null
                    || DistanceUtil.getDistance(option.location, new LatLng(place.latitude, place.longitude)) <= option.radius) {
                found.add(place);
            }
        }
        if (option.location != null) {
            Collections.sort(found, (a, b) -> Double.compare(
                    DistanceUtil.getDistance(option.location, new LatLng(a.latitude, a.longitude)),
                    DistanceUtil.getDistance(option.location, new LatLng(b.latitude, b.longitude))));
        }
        answer(page(found, option.pageNum, option.pageCapacity));
        return true;
    }

    /** The places are all in the set city, so the city narrows nothing. */
    public boolean searchInCity(PoiCitySearchOption option) {
        answer(page(StandInPlace.get().matching(option.keyword), option.pageNum, option.pageCapacity));
        return true;
    }

    /** Details of the places named by a comma-separated uid list; the distance is left 0, as the SDK does. */
    public boolean searchPoiDetail(PoiDetailSearchOption option) {
        List<String> uids = Arrays.asList(option.poiUids == null ? new String[0] : option.poiUids.split(","));
        PoiDetailSearchResult result = new PoiDetailSearchResult();
        for (StandInPlace.Around place : StandInPlace.get().around()) {
            if (uids.contains(place.uid)) {
                PoiDetailInfo info = new PoiDetailInfo();
                info.setName(place.name);
                info.setAddress(place.address);
                info.setTag(place.category.split(" ")[0]);
                info.setShopHours(place.hours);
                info.setLocation(new LatLng(place.latitude, place.longitude));
                result.details.add(info);
            }
        }
        if (result.details.isEmpty()) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        }
        post(() -> {
            if (listener != null) {
                listener.onGetPoiDetailResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }

    private static PoiResult page(List<StandInPlace.Around> found, int pageNum, int pageCapacity) {
        PoiResult result = new PoiResult();
        int capacity = pageCapacity > 0 ? pageCapacity : 10;
        int from = pageNum * capacity;
        if (found.isEmpty() || from >= found.size()) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            return result;
        }
        result.totalPoiNum = found.size();
        result.totalPageNum = (found.size() + capacity - 1) / capacity;
        result.allPoi = new ArrayList<>();
        for (StandInPlace.Around place : found.subList(from, Math.min(found.size(), from + capacity))) {
            PoiInfo info = new PoiInfo();
            info.uid = place.uid;
            info.name = place.name;
            info.address = place.address;
            info.phoneNum = "";
            info.location = new LatLng(place.latitude, place.longitude);
            result.allPoi.add(info);
        }
        return result;
    }

    private void answer(PoiResult result) {
        post(() -> {
            if (listener != null) {
                listener.onGetPoiResult(result);
            }
        });
    }

    private static void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }
}
