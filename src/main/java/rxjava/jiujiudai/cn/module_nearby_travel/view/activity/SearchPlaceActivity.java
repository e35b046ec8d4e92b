/*
 * Shows a Baidu map and a list of places that match the keyword passed in the intent, and sends
 * the place the user taps back over RxBus as either a start point or an end point. initData reads
 * the flag and keyword, centres the map on the city coordinates saved in SpUtils and starts a city
 * keyword search. The search result listener draws the places on the map and starts a detail
 * search by uid, whose result fills poiDetailList for the adapter. Tapping the map hides the list
 * and enlarges the map, and tapping totalView shrinks the map back and shows the list again. The
 * MapView lifecycle is forwarded in onPause, onResume and onDestroy, and poiSearch is destroyed in
 * onDestroy.
 */
package rxjava.jiujiudai.cn.module_nearby_travel.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiDetailInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchOption;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;

import java.util.ArrayList;

import rxjava.garnetro.cn.module_nearby_travel.BR;
import rxjava.garnetro.cn.module_nearby_travel.R;
import rxjava.garnetro.cn.module_nearby_travel.databinding.NearbyTravelSearchPlaceActivityBinding;
import rxjava.garnetro.cn.module_nearby_travel.view.widget.PoiOverlay;
import rxjava.garnetro.cn.module_nearby_travel.viewModel.SearchPoiViewModel;

@Route(path = "/nearby_travela/search_place")
public class SearchPlaceActivity extends BaseActivity<NearbyTravelSearchPlaceActivityBinding, SearchPoiViewModel>
        implements BaiduMap.OnMapLoadedCallback {

    /**
     * Taken from the MapView in initData, then used by the overlay and by onMapLoaded.
     */
    private BaiduMap baiduMap;

    private LatLng centerPoint;

    /**
     * Built in initData with zoom 12; onMapLoaded checks it is non-null and replaces it with a
     * zoom 9 status.
     */
    private MapStatus mapStatus;

    private PoiSearch poiSearch;

    /**
     * "1" means the user is picking a start point and any other value an end point; this decides
     * both the prompt text and the bus code sent in sendResult.
     */
    private String pickFlag;

    private String searchKey;

    /**
     * The adapter is built on this list, and detail results are appended to it. Nothing in this
     * class clears it, so each detail response adds to the rows already shown.
     */
    private ArrayList<PoiDetailInfo> poiDetailList = new ArrayList<>();

    private CommonAdapter<PoiDetailInfo> poiAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.nearby_travel_search_place_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        pickFlag = intent.getStringExtra("flag");
        searchKey = intent.getStringExtra("searchKey");

        binding.titleText.setText(searchKey);
        // Flag "1" shows the prompt to choose a start point; anything else shows the prompt to
        // choose an end point.
        if (pickFlag.equals("1")) {
            binding.totalView.setText("请选择起点");
        } else {
            binding.totalView.setText("请选择终点");
        }
        // 初始化适配器
        initAdapter();

        // 设置地图不能旋转
        BaiduMapOptions options = new BaiduMapOptions();
        options.rotateGesturesEnabled(false);
        options.overlookingGesturesEnabled(false);

        baiduMap = binding.mapView.getMap();
        baiduMap.setOnMapLoadedCallback(this);
        // Coordinates are stored as strings, so they are parsed into floats below.
        String lon = SpUtils.getString("city.longitude");
        String lat = SpUtils.getString("city.latitude");
        String cityName = SpUtils.getString("city");

        float latitude = 0.0f;
        float longitude = 0.0f;
        // If a string is missing or cannot be parsed, Float.valueOf throws and the value keeps its
        // default of 0. For example, lat "31.2" with a missing lon gives latitude 31.2 and
        // longitude 0.
        try {
            latitude = Float.valueOf(lat);
            longitude = Float.valueOf(lon);
        } catch (Exception e) {

        }
        centerPoint = new LatLng(latitude, longitude);  // 指定一个中心点位置

        // Zoom 12 is animated first; onMapLoaded later animates to zoom 9.
        mapStatus = new MapStatus.Builder().target(centerPoint).zoom(12).build();

        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));

        // 创建检索实例
        poiSearch = PoiSearch.newInstance();

        // 设置适配器
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is attached while poiDetailList is still empty; rows appear only after the
        // detail callback.
        binding.recyclerView.setAdapter(poiAdapter);

        // 创建一个POI检索监听者
        OnGetPoiSearchResultListener poiSearchResultListener = new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                // 返回poi检索的结果
                if (poiResult != null && poiResult.error != SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                    if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                        // 按uid检索兴趣点详情
                        searchPoiDetails(poiResult);

                        PoiOverlay poiOverlay = new PoiOverlay(baiduMap);
                        poiOverlay.setData(poiResult);
                        poiOverlay.addToMap();
                        poiOverlay.zoomToSpan();
                    }
                } else {
                    ToastUtils.show("未找到结果");
                }
            }

            // 返回poi详情页的详细信息的结果回调
            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

            }

            // 返回poi检索详细信息的结果回调
            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
                if (poiDetailSearchResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    LogUtils.d("NearbyPlace = " + poiDetailSearchResult.toString());
                    ArrayList<PoiDetailInfo> detailInfos = (ArrayList<PoiDetailInfo>) poiDetailSearchResult.getPoiDetailInfoList();
                    // Appends rather than replaces, then refreshes the adapter so the new rows are
                    // drawn.
                    poiDetailList.addAll(detailInfos);
                    poiAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show("未找到结果");
                }
            }

            // 返回室内poi检索结果的回调
            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }
        };

        // The listener is registered before searchInCity runs at the end of initData, so the first
        // result is not missed.
        poiSearch.setOnGetPoiSearchResultListener(poiSearchResultListener);

        binding.mapView.getMap().setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // The list is hidden and the map is sized to the screen height minus 45dp; on a
                // 1920px screen at density 3 that is 1920 - 135 = 1785px.
                binding.recyclerView.setVisibility(View.GONE);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        getResources().getDisplayMetrics().heightPixels - DensityUtils.dp2px(context, 45));
                binding.mapView.setLayoutParams(params);
                binding.totalView.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });

        // Restores the 270dp map and shows the list again.
        RxViewUtils.setOnClick(binding.totalView, () ->{
            expandMap();
        });
        // 在城市内检索关键字
        poiSearch.searchInCity(new PoiCitySearchOption()
                .city(cityName).cityLimit(false)
                .keyword(searchKey).pageCapacity(20).pageNum(0).scope(2));
    }

    /**
     * Must run before setAdapter in initData, otherwise poiAdapter would still be null there.
     */
    private void initAdapter() {
        poiAdapter = new CommonAdapter<PoiDetailInfo>(context, R.layout.nearby_travel_layout_search_place_item, poiDetailList) {
            @Override
            protected void convert(ViewHolder holder, PoiDetailInfo poiInfo, int position) {
                holder.setText(R.id.tv_title, poiInfo.getName());
                holder.setText(R.id.tv_distance, poiInfo.getAddress());
                // The click handler is attached again on every bind, so it always refers to the
                // place now shown in that row.
                RxViewUtils.setOnClick(holder.itemView, () -> {
                    sendResult(poiInfo);
                });
            }

            // Posts on bus channel 0 with code 10334 for a start point or 10333 for an end point,
            // then closes this page. SearchPoiActivity listens for both codes and closes itself
            // too.
            private void sendResult(final PoiDetailInfo poiDetailInfo) {
                if (pickFlag.equals("1")) {
                    RxBus.getDefault().post(0, new RxBusBaseMessage(10334, poiDetailInfo));
                } else {
                    RxBus.getDefault().post(0, new RxBusBaseMessage(10333, poiDetailInfo));
                }
                goBack();
            }
        };
    }

    /**
     * 恢复地图大小
     */
    private void expandMap() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                DensityUtils.dp2px(context, 270));
        binding.mapView.setLayoutParams(params);
        binding.recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * 通过uid检索poi详情信息
     */
    private void searchPoiDetails(PoiResult poiResult) {
        // Joins every uid into one comma-separated string with a trailing comma, so uids "a" and
        // "b" give "a,b,". This drives a single detail search.
        if (poiResult != null && poiResult.getAllPoi().size() > 0) {
            String uids = "";
            for (int i = 0; i < poiResult.getAllPoi().size(); i++) {
                uids += poiResult.getAllPoi().get(i).uid + ",";
            }
            LogUtils.d("uids = " + uids);
            poiSearch.searchPoiDetail(new PoiDetailSearchOption().poiUids(uids));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the map view's resources once the activity is destroyed.
        binding.mapView.onDestroy();
        if (poiSearch != null) {
            poiSearch.destroy();
        }
    }

    @Override
    public void onMapLoaded() {
        // Once the map has loaded, it animates to zoom 9 and overrides the zoom 12 set in
        // initData; only the zoom is given to the builder.
        if (mapStatus != null) {
            mapStatus = new MapStatus.Builder().zoom(9.0f).build();
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards pause to the MapView, as its lifecycle is driven by the activity.
        binding.mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards resume to the MapView, matching onPause.
        binding.mapView.onResume();
    }
}
