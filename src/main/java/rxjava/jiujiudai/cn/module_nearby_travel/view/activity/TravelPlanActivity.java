/*
 * Plans a route between two points on a map in one of four travel modes, then draws the result or
 * lists it. The start and end come from intent extras, from a location event on the bus, or from
 * POI picks that arrive as bus messages. Each change to a point re-runs the search for the current
 * mode through searchCurrentRoute. Driving, walking and riding go through the map SDK's
 * RoutePlanSearch, whose callbacks on this activity clear the map and draw an overlay; transit
 * goes through the view model, whose LiveData feeds showTransitRoutes and the list adapter. The
 * mode tags, the navigation button and the swap button all share modeIndex and the two LatLng
 * fields.
 */
package rxjava.jiujiudai.cn.module_nearby_travel.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.system.AppSystemUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.MultiItemTypeAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.thirdlib.config.ThirdLibConfig;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiDetailInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteLine;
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
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

import rxjava.garnetro.cn.module_nearby_travel.BR;
import rxjava.garnetro.cn.module_nearby_travel.R;
import rxjava.garnetro.cn.module_nearby_travel.databinding.NearbyTravelActivityTravelPlanBinding;
import rxjava.garnetro.cn.module_nearby_travel.model.TravelConfig;
import rxjava.garnetro.cn.module_nearby_travel.view.adapter.TransitAdapter;
import rxjava.garnetro.cn.module_nearby_travel.view.entity.TagEntity;
import rxjava.garnetro.cn.module_nearby_travel.view.entity.TransitEntity;
import rxjava.garnetro.cn.module_nearby_travel.view.widget.BikingRouteOverlay;
import rxjava.garnetro.cn.module_nearby_travel.view.widget.DrivingRouteOverlay;
import rxjava.garnetro.cn.module_nearby_travel.view.widget.WalkingRouteOverlay;
import rxjava.garnetro.cn.module_nearby_travel.viewModel.NearbyViewModel;

/**
 * Route screen. Tag index 0 is driving, 1 transit, 2 walking and 3 riding; modeIndex, selectedPosition,
 * searchRoute and startNavigation all rely on this order, which setupTravelTags builds.
 */
@Route(path = "/nearby_travela/travel_plan")
public class TravelPlanActivity extends BaseActivity<NearbyTravelActivityTravelPlanBinding, NearbyViewModel> implements OnGetRoutePlanResultListener, BaiduMap.OnMapLoadedCallback {
    /**
     * Created in initData and released in onDestroy. Every driving, walking and riding search
     * calls it, so no such search may run before initData has created it.
     */
    private RoutePlanSearch mSearch = null;
    /**
     * Map taken from the binding's MapView in initData. The route callbacks clear it and draw
     * their overlays on it.
     */
    private BaiduMap mBaiduMap = null;
    /**
     * Root view and icon of the highlighted tag. selectTag un-highlights these before highlighting
     * a new tag, and convert treats a null selectedTagView as meaning no tag has been highlighted
     * yet.
     */
    private LinearLayout selectedTagView;
    private ImageView selectedTagIcon;
    /**
     * Both bus subscriptions are made in subscribeEvents and cut in onDestroy, so their handlers
     * stop touching this activity's views and fields.
     */
    private Subscription subscription;
    /**
     * Mode last chosen through a tag, 0 to 3. searchCurrentRoute, swapEndpoints and
     * startNavigation read it; it stays 0 until a tag is bound as default or clicked.
     */
    private int modeIndex;
    /**
     * Transit routes shown by the list. This same list object is given to TransitAdapter and to
     * TravelConfig.setRoutes, so it is cleared and refilled in place, never replaced.
     */
    private ArrayList<TransitEntity.ResultBean.RoutesBean> routes = new ArrayList<>();
    /**
     * The four mode tags in the index order that modeIndex uses; filled once by setupTravelTags.
     */
    private ArrayList<TagEntity> tagEntities = new ArrayList<>();
    /**
     * startPoint and endPoint must both be non-null before any search, navigation or swap runs;
     * each of those returns early otherwise.
     */
    private LatLng startPoint, endPoint;
    private Subscription locationSubscription;
    /**
     * Last status sent to the map. initData sets it before the map has loaded, and onMapLoaded
     * acts only when it is non-null.
     */
    private MapStatus mapStatus;
    /**
     * Tag index to highlight first. It is set from the travelType extra and updated on each tag
     * click.
     */
    private int selectedPosition = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.nearby_travel_activity_travel_plan;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /*
     * 是否安装了指定包名的应用
     */
    private boolean isPackageInstalled(String packagename) {
        // Walks every installed package and compares names exactly. Returns false when the list is
        // null or no name matches.
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals(packagename)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The picked point is stored before the label check, so when both labels match, only the
     * search is skipped and the new point stays set. Messages with any other code are ignored.
     */
    private void handlePoiSelected(RxBusBaseMessage rxBusBaseMessage) {
        switch (rxBusBaseMessage.getCode()) {
            case 10334:   //搜索起点
                PoiDetailInfo startPoiDetailInfo = (PoiDetailInfo) rxBusBaseMessage.getObject();
                binding.tvPreLocation.setText(startPoiDetailInfo.getName());
                LatLng startLocation = startPoiDetailInfo.getLocation();
                startPoint = startLocation;
                // Compares the shown names, not the coordinates, so two different places with the
                // same name also count as the same.
                if (binding.tvPreLocation.getText().toString().equals(binding.tvLastLocation.getText().toString())) {
                    ToastUtils.showShort("起点终点相同请重新输入");
                    return;
                }
                //重新搜索路线
                searchCurrentRoute();
                break;
            case 10333:   //搜索终点
                PoiDetailInfo endPoiDetailInfo = (PoiDetailInfo) rxBusBaseMessage.getObject();
                binding.tvLastLocation.setText(endPoiDetailInfo.getName());
                LatLng endPoiLocation = endPoiDetailInfo.getLocation();
                endPoint = endPoiLocation;
                if (binding.tvPreLocation.getText().toString().equals(binding.tvLastLocation.getText().toString())) {
                    ToastUtils.showShort("起点终点相同请重新输入");
                    return;
                }
                //重新搜索路线
                searchCurrentRoute();
                break;
        }
    }

    /**
     * 返回事件
     */
    private void onBackClick() {
        goBack();
    }

    /**
     * 导航事件
     */
    private void startNavigation() {
        //终点坐标
        String endLongitude;
        String endLatitude;
        //起点坐标
        String startLongitude;
        String startLatitude;
        //获取起点经纬度
        if (startPoint != null && endPoint != null) {
            startLatitude = startPoint.latitude + "";
            startLongitude = startPoint.longitude + "";

            endLatitude = endPoint.latitude + "";
            endLongitude = endPoint.longitude + "";
            // These local strings shadow the LatLng fields for the rest of the block; the fields
            // themselves are not changed.
            String startPoint = startLatitude + "," + startLongitude;
            String endPoint = endLatitude + "," + endLongitude;
            // Index 1 (transit) has no case, so in transit mode the button opens nothing.
            switch (modeIndex) {
                case 0:
                    openBaiduMapDirections(startPoint, endPoint, "driving");
                    break;
                case 2:
                    openBaiduMapDirections(startPoint, endPoint, "walking");
                    break;
                case 3:
                    openBaiduMapDirections(startPoint, endPoint, "riding");
                    break;
            }
        }
    }

    /**
     * 交换起点终点
     */
    private void swapEndpoints() {
        //判断起点经纬度是否为空
        if (startPoint == null || endPoint == null) {
            return;
        }
        // The plan nodes are built from the old points, crossed over, before the fields are
        // swapped, so the new start node is the old end.
        PlanNode startPlanNode = PlanNode.withLocation(endPoint);
        PlanNode endPlanNode = PlanNode.withLocation(startPoint);
        // The local startPoint holds the old end and shadows the field below. startLat and
        // startLng therefore come from the new start, while endPoint still names the field, which
        // now holds the old start.
        LatLng startPoint = this.endPoint;
        this.endPoint = this.startPoint;
        this.startPoint = startPoint;
        // The labels are swapped as well, so each label stays with its point.
        String startLabel = binding.tvPreLocation.getText().toString();
        binding.tvPreLocation.setText(binding.tvLastLocation.getText().toString());
        binding.tvLastLocation.setText(startLabel);
        String startLat = startPoint.latitude + "";
        String startLng = startPoint.longitude + "";
        String endLat = endPoint.latitude + "";
        String endLng = endPoint.longitude + "";
        // Re-runs the current mode with the swapped points, the same search searchCurrentRoute
        // would make.
        switch (modeIndex) {
            case 0:
                //Car
                mSearch.drivingSearch((new DrivingRoutePlanOption())
                        .from(startPlanNode).to(endPlanNode)
                        .policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_TIME_FIRST)
                        .trafficPolicy(DrivingRoutePlanOption.DrivingTrafficPolicy.ROUTE_PATH_AND_TRAFFIC));
                break;
            case 1:
                //Bus
                String bus_start = startLat + "," + startLng;
                String bus_end = endLat + "," + endLng;
                viewModel.searchTransit(bus_start, bus_end);
                break;
            case 2:
                //walk
                mSearch.walkingSearch((new WalkingRoutePlanOption())
                        .from(startPlanNode).to(endPlanNode));
                break;
            case 3:
                //bike
                mSearch.bikingSearch((new BikingRoutePlanOption()).ridingType(1)
                        .from(startPlanNode).to(endPlanNode));
                break;

        }

    }

    /**
     * 起点搜索点击事件
     */
    private void openStartSearch() {
        // Passes flag "1" with the current start text as the keyword; openEndSearch passes "2"
        // with the end text.
        openPoiSearch("1", binding.tvPreLocation.getText().toString());
    }

    /**
     * 终点搜索点击事件
     */
    private void openEndSearch() {
        openPoiSearch("2", binding.tvLastLocation.getText().toString());
    }

    /**
     * Created in initData over the routes list. showTransitRoutes calls notifyDataSetChanged on
     * it, so transit results must not be observed before it exists.
     */
    private TransitAdapter mAdapter;


    /**
     * A null entity or null result hides the list and empties it. Otherwise each route's raw
     * steps, where every element is itself a List, are wrapped one by one in StepsBeans and stored
     * with setSteps2; for example, a route with 3 step groups gets 3 wrappers in the same order.
     */
    private void showTransitRoutes(TransitEntity transitEntity) {
        if (transitEntity == null || transitEntity.getResult() == null) {
            //hide
            binding.recyTransit.setVisibility(View.GONE);
            routes.clear();
            mAdapter.notifyDataSetChanged();
            return;
        }
        binding.recyTransit.setVisibility(View.VISIBLE);
        for (TransitEntity.ResultBean.RoutesBean route : transitEntity.getResult().getRoutes()) {
            ArrayList<TransitEntity.ResultBean.StepsBeans> stepsBeans = new ArrayList<>();
            for (int i = 0; i < route.getSteps().size(); i++) {
                TransitEntity.ResultBean.StepsBeans stepsWrapper = new TransitEntity.ResultBean.StepsBeans();
                List stepsBean = (List) route.getSteps().get(i);
                stepsWrapper.setStepsBeans(stepsBean);
                stepsBeans.add(stepsWrapper);
            }
            route.setSteps2(stepsBeans);
        }
        // The new routes replace the old ones wholesale. The same list is published to
        // TravelConfig for the screen opened from an item click, which is given only the item's
        // position.
        routes.clear();
        routes.addAll(transitEntity.getResult().getRoutes());
        TravelConfig.setRoutes(routes);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the POI search route through the router, passing the field flag and the current label
     * text.
     */
    private void openPoiSearch(String type, String key) {
        RouterManager.getInstance().build2("/nearby_travela/search_poi")
                .withString("flag", type)
                .withString("name", key)
                .navigation();
    }

    public void hideSoftInput(View view) {
        // Hides the keyboard for the given view's window, but only when the input method manager
        // reports it is active.
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        boolean isOpen = inputMethodManager.isActive();
        if (isOpen) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 调用百度地图客户端进行路线规划
     */
    public void openBaiduMapDirections(String origin, String destination, String modeType) {
        // Returns with a toast when the map client package is absent, because the intent below
        // carries only a custom-scheme URI and no explicit target.
        if (!AppSystemUtils.isAppInstalled(this, "com.baidu.BaiduMap")) {
            ToastUtils.showShort("请先安装百度地图客户端");
            return;
        }
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("baidumap://map/direction?");
        /* 起点 */
        stringBuffer.append("origin=" + origin);
        /* 终点 */
        stringBuffer.append("&destination=" + destination);
        /* 坐标类型 */
        stringBuffer.append("&coord_type=bd09ll");
        /* 交通方式 */
        stringBuffer.append("&mode=" + modeType);
        stringBuffer.append("&src=andr.baidu.openAPIdemo");

        Intent intent = new Intent();
        intent.setData(Uri.parse(stringBuffer.toString()));
        this.startActivity(intent); // 启动调用
    }

    @Override
    protected void onDestroy() {
        // The MapView and the route search are released before super.onDestroy; the two bus
        // subscriptions are cut after it.
        binding.mapView.onDestroy();
        if (mSearch != null) {
            mSearch.destroy();
        }
        super.onDestroy();
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (locationSubscription != null) {
            locationSubscription.unsubscribe();
        }
    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
        // The map is cleared first, so any earlier overlay disappears even when this search fails.
        mBaiduMap.clear();
        if (walkingRouteResult == null) {
            return;
        }
        // An ambiguous address gets its own toast and returns. Any other error falls to the
        // generic toast below.
        if (walkingRouteResult.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            ToastUtils.showShort("起点或者终点位置查询不到");
            return;
        }

        if (walkingRouteResult.error != SearchResult.ERRORNO.NO_ERROR) {
            ToastUtils.showShort("抱歉，未找到步行结果");
        } else {
            binding.recyTransit.setVisibility(View.GONE);
            //创建WalkingRouteOverlay实例
            MyWalkingRouteOverlay overlay = new MyWalkingRouteOverlay(mBaiduMap);
            overlay.setFocus(true);
            mBaiduMap.setOnMarkerClickListener(overlay);
            overlay.setData(walkingRouteResult.getRouteLines().get(0));
            overlay.addToMap();
            overlay.zoomToSpan();
            binding.llBike.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Indoor, mass-transit and SDK transit results are ignored; transit routes come from the view
     * model's search instead.
     */
    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {
    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {
    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResults) {
    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
        mBaiduMap.clear();
        // A null result or any error, including an ambiguous address, shows the toast and returns,
        // so only a successful result gets past this check.
        if (drivingRouteResult == null || drivingRouteResult.error != SearchResult.ERRORNO.NO_ERROR) {
            ToastUtils.showShort("抱歉，未找到驾车结果");
            return;
        }
        if (drivingRouteResult.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            // 检索地址有歧义
            return;
        }
        if (drivingRouteResult.error == SearchResult.ERRORNO.NO_ERROR) {
            // Draws only the first route line, then shows llBike and hides the transit list, as
            // the walking callback does.
            MyDrivingRouteOverlay overlay = new MyDrivingRouteOverlay(mBaiduMap);
            overlay.setFocus(true);
            mBaiduMap.setOnMarkerClickListener(overlay);
            overlay.setData(drivingRouteResult.getRouteLines().get(0));
            overlay.addToMap();
            overlay.zoomToSpan();
            binding.llBike.setVisibility(View.VISIBLE);
            binding.recyTransit.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {
        mBaiduMap.clear();
        // The toast is shown for a null result or any error. For an ambiguous address, the second
        // toast below is also shown.
        if (bikingRouteResult == null || bikingRouteResult.error != SearchResult.ERRORNO.NO_ERROR) {
            ToastUtils.showShort("抱歉，未找到骑行结果");
        }
        if (bikingRouteResult == null) {
            return;
        }
        if (bikingRouteResult.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            // 检索地址有歧义
            ToastUtils.showShort("检索地址有歧义，请重新设置。");
            return;
        }
        if (bikingRouteResult.error == SearchResult.ERRORNO.NO_ERROR) {
            // An empty route-line list is only logged, and the panels are left as they were.
            if (bikingRouteResult.getRouteLines().size() > 0) {
                for (int i = 0; i < bikingRouteResult.getRouteLines().size(); i++) {
                    BikingRouteLine bikingRouteLine = bikingRouteResult.getRouteLines().get(0);
                    MyBikingRouteOverlay overlay = new MyBikingRouteOverlay(mBaiduMap);
                    overlay.setFocus(true);
                    mBaiduMap.setOnMarkerClickListener(overlay);
                    overlay.setData(bikingRouteLine);
                    overlay.addToMap();
                    overlay.zoomToSpan();
                }
                binding.llBike.setVisibility(View.VISIBLE);
                binding.recyTransit.setVisibility(View.GONE);
            } else {
                Log.d("route result", "结果数<0");
                return;
            }

        }
    }

    @Override
    public void onMapLoaded() {
        // When initData has already stored a status, the map animates to zoom level 16, and this
        // new status, which has no target, becomes the stored one.
        if (mapStatus != null) {
            MapStatus mapStatus = new MapStatus.Builder()
                    .zoom(16f)
                    .build();
            this.mapStatus = mapStatus;
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView. onPause (),实现地图生命周期管理
        binding.mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView. onResume (),实现地图生命周期管理
        binding.mapView.onResume();
    }


    //定制路线覆盖物图标，用于显示起点，终点图标。
    private class MyDrivingRouteOverlay extends DrivingRouteOverlay {

        /**
         * Used by onGetDrivingRouteResult. The two overrides supply the module's start and end
         * icons to the base overlay.
         */
        public MyDrivingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            return BitmapDescriptorFactory.fromResource(R.drawable.icon_start);
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            return BitmapDescriptorFactory.fromResource(R.drawable.icon_end);
        }
    }

    //定制路线覆盖物图标，用于显示起点，终点图标。
    private class MyBikingRouteOverlay extends BikingRouteOverlay {
        /**
         * Same start and end icons as the driving overlay, used by onGetBikingRouteResult.
         */
        public MyBikingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            return BitmapDescriptorFactory.fromResource(R.drawable.icon_start);
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            return BitmapDescriptorFactory.fromResource(R.drawable.icon_end);
        }
    }

    /**
     * Walking counterpart of the two overlays above, with the same start and end icons, used by
     * onGetWalkingRouteResult.
     */
    private class MyWalkingRouteOverlay extends WalkingRouteOverlay {
        public MyWalkingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            return BitmapDescriptorFactory.fromResource(R.drawable.icon_start);
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            return BitmapDescriptorFactory.fromResource(R.drawable.icon_end);
        }
    }

    /**
     * Searches in the given mode; used when a tag is bound or clicked, before modeIndex is read
     * elsewhere.
     */
    private void searchRoute(int position) {
        // The position argument chooses the mode directly, so a tag can search before modeIndex is
        // read anywhere else.
        if (startPoint == null || endPoint == null) {
            return;
        }
        PlanNode startPlanNode = PlanNode.withLocation(startPoint);
        PlanNode endPlanNode = PlanNode.withLocation(endPoint);
        switch (position) {
            case 0:
                //Car
                mSearch.drivingSearch((new DrivingRoutePlanOption())
                        .from(startPlanNode).to(endPlanNode)
                        .policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_TIME_FIRST)
                        .trafficPolicy(DrivingRoutePlanOption.DrivingTrafficPolicy.ROUTE_PATH_AND_TRAFFIC));
                break;
            case 1:
                //Bus
                String bus_start = startPoint.latitude + "," + startPoint.longitude;
                String bus_end = endPoint.latitude + "," + endPoint.longitude;
                viewModel.searchTransit(bus_start, bus_end);
                break;
            case 2:
                //walk
                mSearch.walkingSearch((new WalkingRoutePlanOption())
                        .from(startPlanNode).to(endPlanNode));
                break;
            case 3:
                //bike
                mSearch.bikingSearch((new BikingRoutePlanOption()).ridingType(1)
                        .from(startPlanNode).to(endPlanNode));
                break;
        }
    }

    /**
     * Same search as searchRoute but in the mode held by modeIndex; used after the start or end
     * changes.
     */
    private void searchCurrentRoute() {
        if (startPoint == null || endPoint == null) {
            return;
        }
        PlanNode startPlanNode = PlanNode.withLocation(startPoint);
        PlanNode endPlanNode = PlanNode.withLocation(endPoint);
        switch (modeIndex) {
            case 0:
                //Car
                mSearch.drivingSearch((new DrivingRoutePlanOption())
                        .from(startPlanNode).to(endPlanNode)
                        .policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_TIME_FIRST)
                        .trafficPolicy(DrivingRoutePlanOption.DrivingTrafficPolicy.ROUTE_PATH_AND_TRAFFIC));
                break;
            case 1:
                //Bus
                String bus_start = startPoint.latitude + "," + startPoint.longitude;
                String bus_end = endPoint.latitude + "," + endPoint.longitude;
                viewModel.searchTransit(bus_start, bus_end);
                break;
            case 2:
                //walk
                mSearch.walkingSearch((new WalkingRoutePlanOption())
                        .from(startPlanNode).to(endPlanNode));
                break;
            case 3:
                //bike
                mSearch.bikingSearch((new BikingRoutePlanOption()).ridingType(1)
                        .from(startPlanNode).to(endPlanNode));
                break;

        }
    }

    @Override
    public void initData() {
        super.initData();

        // Either point is null when its extra is absent. A missing start is filled by the first
        // location event; a missing end makes every search return early until one is picked.
        endPoint = getIntent().getParcelableExtra("EndLocation");
        startPoint = getIntent().getParcelableExtra("StartLocation");
        String end_address = getIntent().getStringExtra("endAddress");

        // searchRoute runs when the tag list binds its default tag and calls mSearch, which is
        // only created further down in this method.
        setupTravelTags();

        ThirdLibConfig.startLocation();
        // Subscribes right after location starts, so the location event can fill a missing start.
        subscribeEvents();
        binding.tvLastLocation.setText(end_address == null ? "" : end_address);
        // The start label is always set to the current-position text, even when a StartLocation
        // extra was given.
        binding.tvPreLocation.setText("我的位置");

        mBaiduMap = binding.mapView.getMap();
        mBaiduMap.setOnMapLoadedCallback(this);
        mSearch = RoutePlanSearch.newInstance();
        mSearch.setOnGetRoutePlanResultListener(this);

        // The map centre comes from the last location saved by subscribeEvents. A missing or
        // non-numeric value makes Float.valueOf throw, which is caught below; that coordinate and
        // any not yet parsed stay 0. For example, a valid latitude with a missing longitude keeps
        // the latitude and uses longitude 0.
        String city_longitude = SpUtils.getString("city.longitude");
        String city_latitude = SpUtils.getString("city.latitude");
        float latitude = 0f;
        float longitude = 0f;
        try {
            latitude = Float.valueOf(city_latitude);
            longitude = Float.valueOf(city_longitude);
        } catch (Exception e) {
        }

        LatLng latLng = new LatLng(latitude, longitude);
        MapStatus mapStatus = new MapStatus.Builder()
                .target(latLng)
                .build();
        this.mapStatus = mapStatus;
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
        // Only onMapStatusChange does any work, logging the zoom while the map moves.
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            /**
             * 地图状态改变开始
             *
             * @param mapStatus 地图状态改变开始时的地图状态
             */
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            /**
             * 地图状态变化中
             *
             * @param mapStatus 当前地图状态
             */
            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
                LogUtils.d("zoom = " + mapStatus.zoom);
            }

            /**
             * 地图状态改变结束
             *
             * @param mapStatus 地图状态改变结束后的地图状态
             */
            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
            }
        });

        // Binds the back, navigate, swap and the two label-search clicks; each handler reads the
        // current fields at click time.
        RxViewUtils.setOnClick(binding.ivBack, this::onBackClick);
        RxViewUtils.setOnClick(binding.tvStartDh, this::startNavigation);
        RxViewUtils.setOnClick(binding.ivQiehuan, this::swapEndpoints);
        RxViewUtils.setOnClick(binding.tvPreLocation, this::openStartSearch);
        RxViewUtils.setOnClick(binding.tvLastLocation, this::openEndSearch);

        // The adapter wraps the shared routes list, so showTransitRoutes only has to refill that
        // list and notify.
        mAdapter = new TransitAdapter(context, routes);
        binding.recyTransit.setLayoutManager(new LinearLayoutManager(context));
        binding.recyTransit.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Passes the two points as Parcelables, plus the clicked route's index and both
                // labels, to the transit detail route.
                Bundle bundle = new Bundle();
                bundle.putParcelable("startPoint", startPoint);
                bundle.putParcelable("endPoint", endPoint);
                RouterManager.getInstance().build2("/nearby_travela/transit_travel")
                        .with(bundle)
                        .withInt("position", position)
                        .withString("start", binding.tvPreLocation.getText().toString())
                        .withString("end", binding.tvLastLocation.getText().toString())
                        .navigation();
            }
        });
        // Observed last, after mAdapter exists, so the first transit result can notify the
        // adapter.
        viewModel.transitResult.observe(this, this::showTransitRoutes);
    }

    private void subscribeEvents() {
        // The first stream feeds handlePoiSelected; the second receives BDLocation objects.
        subscription = RxBus.getDefault().toObservable(0, RxBusBaseMessage.class)
                .subscribe(this::handlePoiSelected);
        locationSubscription = RxBus.getDefault().toObservable(306, BDLocation.class)
                .subscribe(new Action1<BDLocation>() {
                    @Override
                    public void call(BDLocation bdLocation) {
                        String prov = bdLocation.getProvince(); // 省份
                        String subject = bdLocation.getLocationDescribe(); // 定位 subject
                        String city = bdLocation.getCity(); // 城市
                        String dis = bdLocation.getDistrict(); // 区
                        LogUtils.d("bdLocation : addr -> " + bdLocation.getAddrStr() + " dis -> " + dis + " province -> " + prov + " city -> " + city + " locationDescribe -> " + subject);
                        // A location replaces the start only when none is set or one of its
                        // coordinates is exactly 0, so a start from the intent or from a POI pick
                        // is kept.
                        if (startPoint == null || startPoint.latitude == 0 || startPoint.longitude == 0) {
                            startPoint = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                        }
                        // These values are read back by initData as the map centre the next time
                        // the screen opens.
                        SpUtils.putString("city", city);
                        SpUtils.putString("city.longitude", bdLocation.getLongitude() + "");
                        SpUtils.putString("city.latitude", bdLocation.getLatitude() + "");
                        SpUtils.putString("location.subject", prov + "·" + city + "·" + dis + "·" + subject);
                    }
                });
    }

    private void setupTravelTags() {
        String travel = getIntent().getStringExtra("travelType");

        // Order here fixes the meaning of every mode index in this class.
        tagEntities.add(new TagEntity("驾车", R.drawable.cxzs_qiehuajc3x));
        tagEntities.add(new TagEntity("公交", R.drawable.cxzs_huijiagongjiao3x));
        tagEntities.add(new TagEntity("步行", R.drawable.cxzs_huijiabuxin3x));
        tagEntities.add(new TagEntity("骑行", R.drawable.cxzs_huijiaqixing3x));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerview.setLayoutManager(linearLayoutManager);

        /*
         * 设置一下默认点击的条目
         */
        if (travel != null) {
            // Any non-null string other than the first three labels, the riding label included,
            // selects index 3. A null extra leaves selectedPosition at 0.
            switch (travel) {
                case "驾车":
                    selectedPosition = 0;
                    break;

                case "公交":
                    selectedPosition = 1;
                    break;

                case "步行":
                    selectedPosition = 2;
                    break;

                default:
                    selectedPosition = 3;
                    break;
            }

            binding.recyclerview.scrollToPosition(selectedPosition);
        } else {
            binding.recyclerview.scrollToPosition(0);
        }

        // Tag list adapter. Binding the default tag and clicking a tag both set modeIndex and
        // start a search.
        binding.recyclerview.setAdapter(new CommonAdapter<TagEntity>(context, R.layout.nearby_travel_layout_item_tag, tagEntities) {

            // The previous highlight is cleared first, then the new tag is highlighted, its mode
            // is stored and searched, and its views are remembered for the next click.
            private void selectTag(ViewHolder holder, int position) {
                if (selectedTagView != null) {
                    selectedTagView.setSelected(false);
                    selectedTagIcon.setVisibility(View.GONE);
                }
                holder.getView(R.id.root_view).setSelected(true);
                holder.getView(R.id.iv_icon).setVisibility(View.VISIBLE);
                modeIndex = position;
                selectedPosition = position;
                searchRoute(position);
                selectedTagView = holder.getView(R.id.root_view);
                selectedTagIcon = holder.getView(R.id.iv_icon);
            }

            @Override
            protected void convert(ViewHolder holder, TagEntity tagEntity, int position) {
                holder.setText(R.id.tv_car, tagEntity.getName());
                holder.setImageResource(R.id.iv_icon, tagEntity.getImageRes());
                // Every bound item starts with its icon hidden, so only the highlighted tag shows
                // one.
                holder.getView(R.id.iv_icon).setVisibility(View.GONE);
                // selectedTagView stays null until one tag is highlighted, so the default tag is selected and
                // searched only once, on its first bind.
                if (selectedTagView == null) {
                    if (selectedPosition == position) {
                        selectedTagView = holder.getView(R.id.root_view);
                        selectedTagIcon = holder.getView(R.id.iv_icon);
                        selectedTagView.setSelected(true);
                        selectedTagIcon.setVisibility(View.VISIBLE);
                        modeIndex = position;
                        searchRoute(position);
                    }
                }
                // Each item's click handler captures its own holder and its bind-time position for
                // selectTag.
                RxViewUtils.setOnClick(holder.itemView, () -> selectTag(holder, position));
            }
        });
    }
}
