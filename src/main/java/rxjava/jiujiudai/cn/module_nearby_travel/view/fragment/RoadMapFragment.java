/*
 * Plans a route between two points passed in the fragment arguments using Baidu's RoutePlanSearch,
 * and draws a walking result on the embedded map with custom start and end icons. initParam stores
 * the endpoints and a mode string. initData wires the map and search listeners, then starts a
 * walking, biking or driving search depending on that string. The asynchronous walking callback
 * validates the result, draws its first route line and fills a text summary of duration and
 * distance. The pause, resume and destroy overrides forward the lifecycle to the map view and
 * release the search object.
 */
package rxjava.jiujiudai.cn.module_nearby_travel.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cn.garnetro.library.mvvmbase.base.BaseFragment;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRoutePlanOption;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;

import java.math.BigDecimal;

import rxjava.garnetro.cn.module_nearby_travel.BR;
import rxjava.garnetro.cn.module_nearby_travel.R;
import rxjava.garnetro.cn.module_nearby_travel.databinding.NearbyTravelFragmentRoadMapBinding;
import rxjava.garnetro.cn.module_nearby_travel.view.widget.WalkingRouteOverlay;
import rxjava.garnetro.cn.module_nearby_travel.viewModel.NearbyViewModel;

/**
 * 步行路线规划
 */
@Route(path = "/nearby_travelf/road_map")
public class RoadMapFragment extends BaseFragment<NearbyTravelFragmentRoadMapBinding, NearbyViewModel> implements BaiduMap.OnMapClickListener, OnGetRoutePlanResultListener {
    /**
     * Filled by initParam and read by initData to build the start and end plan nodes, so initParam
     * must run first.
     */
    private LatLng startLocation  ;
    private LatLng endLocation  ;
    private String travelMode  ;
    /**
     * Both stay null until initData runs; onDestroy checks only routePlanSearch for null before
     * releasing it.
     */
    private BaiduMap baiduMap = null;
    private RoutePlanSearch routePlanSearch = null;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.nearby_travel_fragment_road_map;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
    @Override
    public void initParam(Bundle bundle) {
        super.initParam(bundle);
        // A null bundle leaves all three fields null, and a null travelMode then makes initData
        // start no search at all.
        if (bundle != null) {
            travelMode = bundle.getString("mType");
            endLocation = bundle.getParcelable("EndLocation");
            startLocation = bundle.getParcelable("StartLocation");
        }
    }
    @Override
    public void onDestroy() {
        // The search object is released before the map view is destroyed; it is still null if
        // initData never ran.
        if (routePlanSearch!=null){
            routePlanSearch.destroy();
        }
        binding.mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {

    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
        // The checks run in order: an ambiguous start or end address gets its own message before
        // the generic error check, and only NO_ERROR falls through to drawing.
        if (walkingRouteResult == null) {
            return;
        }
        if (walkingRouteResult.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            ToastUtils.show("起点或者终点位置查询不到");
            return;
        }
        if (walkingRouteResult.error != SearchResult.ERRORNO.NO_ERROR) {
            ToastUtils.show("抱歉，未找到结果");
            return;
        }
        LogUtils.d("str = "+walkingRouteResult.getRouteLines().get(0).getDistance());

        // Only the first route line is drawn. The overlay is set as the marker click listener so
        // taps on its markers reach it, setData must come before addToMap, and zoomToSpan fits the
        // camera to the drawn route.
        MyWalkingRouteOverlay overlay = new MyWalkingRouteOverlay(baiduMap);
        baiduMap.setOnMarkerClickListener(overlay);
        overlay.setData(walkingRouteResult.getRouteLines().get(0));
        overlay.addToMap();
        overlay.zoomToSpan();
        // The loading layout is swapped for the route info only here; the error paths return
        // earlier and leave it showing.
        binding.layoutLoading.setVisibility(View.GONE);
        binding.layoutRouteInfo.setVisibility(View.VISIBLE);

        String durationText;
        // Duration is in seconds; whole minutes are split into hours and the rest, e.g. 4500 s
        // gives 75 minutes and "1小时15分钟", while 1500 s gives "25分钟 " with a trailing space.
        int minutes = walkingRouteResult.getRouteLines().get(0).getDuration() / 60;
        if (minutes >= 60){
            int  hour = minutes / 60;
            int restMinutes = minutes - hour * 60;
            durationText = hour+"小时"+restMinutes+"分钟";
        }else{
            durationText = minutes+"分钟 ";
        }
        // Meters become kilometers rounded half-up to one decimal, e.g. 1260 m gives 1.26 and then
        // "1.3公里".
        double distance = walkingRouteResult.getRouteLines().get(0).getDistance() / 1000.0;
        String distanceText = String.valueOf( new BigDecimal(distance).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue()) + "公里";
        String routeInfo =  durationText +" "+ distanceText;
        String title = walkingRouteResult.getRouteLines().get(0).getTitle();

        binding.tvRouteInfo.setText(routeInfo);
        binding.tvTitle.setText(title);
    }
    @Override
    public void onMapClick(LatLng latLng) {
        // A tap on the map itself closes any open info window.
        baiduMap.hideInfoWindow();
    }
    @Override
    public boolean onMapPoiClick(MapPoi mapPoi) {
        // Returning false leaves POI taps unconsumed.
        return false;
    }
    @Override
    public void onPause() {
        // The map view keeps its own lifecycle, so pause and resume are forwarded to it before the
        // base class runs.
        binding.mapView.onPause();
        super.onPause();
    }
    @Override
    public void onResume() {
        binding.mapView.onResume();
        super.onResume();
    }
    @Override
    public void initData() {
        super.initData();
        // Both listeners are registered before any search starts, so the result callback is in
        // place before the request goes out.
        baiduMap = binding.mapView.getMap();
        baiduMap.setOnMapClickListener(this);
        routePlanSearch = RoutePlanSearch.newInstance();
        routePlanSearch.setOnGetRoutePlanResultListener(this);
        PlanNode start = PlanNode.withLocation(startLocation);
        PlanNode end = PlanNode.withLocation(endLocation);
        // The mode string picks the search: walking, biking with no preference, or driving with
        // the ECAR_DIS_FIRST policy and the ROUTE_PATH_AND_TRAFFIC traffic option. Any other value
        // starts no search.
        if (travelMode!=null) {
            switch (travelMode) {
                case "步行":
                    routePlanSearch.walkingSearch(new WalkingRoutePlanOption()
                            .from(start)
                            .to(end));
                    break;
                case "骑行":
                    // 不设置骑行路线偏好
                    routePlanSearch.bikingSearch(new BikingRoutePlanOption()
                            .from(start)
                            .to(end));
                    break;
                case "驾车":
                    routePlanSearch.drivingSearch(new DrivingRoutePlanOption()
                            .from(start)
                            .to(end)
                            .policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_DIS_FIRST)
                            .trafficPolicy(DrivingRoutePlanOption.DrivingTrafficPolicy.ROUTE_PATH_AND_TRAFFIC));
                    break;
            }
        }
    }
      /**
     * 自定义起点和终点图标的步行路线覆盖物
     */
    private class MyWalkingRouteOverlay extends WalkingRouteOverlay {
        public MyWalkingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        /**
         * Both overrides replace the default start and end markers with the module's icon_start
         * and icon_end drawables.
         */
        @Override
        public BitmapDescriptor getStartMarker() {
            return BitmapDescriptorFactory
                    .fromResource(R.drawable.icon_start);
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            return BitmapDescriptorFactory
                    .fromResource(R.drawable.icon_end);
        }
    }
}
