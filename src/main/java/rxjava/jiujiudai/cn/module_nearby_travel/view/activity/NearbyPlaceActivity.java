/*
 * Shows a Baidu map and a list of places near the user's location that match a keyword. initData
 * sets up the map, the POI search object, the list and the listeners, then subscribes to location
 * events before starting location. Each search runs in two steps: searchNearby returns one page of
 * up to 10 POIs, which are drawn on the map and whose uids are sent to searchPoiDetail. The detail
 * results then fill poiDetailList for the adapter. The shared fields isNewSearch and pageIndex
 * decide whether results replace the list or are appended to it.
 */
package rxjava.jiujiudai.cn.module_nearby_travel.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.MultiItemTypeAdapter;
import cn.garnetro.thirdlib.config.ThirdLibConfig;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiDetailInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchOption;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.baidu.mapapi.utils.DistanceUtil;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.lang.reflect.Field;
import java.util.ArrayList;

import rx.Subscription;
import rx.functions.Action1;

import rxjava.garnetro.cn.module_nearby_travel.BR;
import rxjava.garnetro.cn.module_nearby_travel.R;
import rxjava.garnetro.cn.module_nearby_travel.databinding.NearbyTravelActivityNearbyPlaceBinding;
import rxjava.garnetro.cn.module_nearby_travel.view.adapter.NearbyListAdapter;
import rxjava.garnetro.cn.module_nearby_travel.view.widget.PoiOverlay;
import rxjava.garnetro.cn.module_nearby_travel.viewModel.NearbyViewModel;

/**
 * <pre>
 *     desc   : 附近地点
 * </pre>
 */
@Route(path = "/nearby_travela/nearby_place")
public class NearbyPlaceActivity extends BaseActivity<NearbyTravelActivityNearbyPlaceBinding, NearbyViewModel> implements BaiduMap.OnMapLoadedCallback {

    /**
     * Map controller taken from binding.mapView in initData. Results are drawn on it, and a new
     * search clears it.
     */
    private BaiduMap baiduMap;
    /**
     * Last map status built here, first from the stored coordinates and then from each location
     * fix. onMapLoaded only acts when this is non-null.
     */
    private MapStatus mapStatus;
    /**
     * Null until the first location event arrives. startSearch and the Enter key skip the query
     * while it is null, and it is the start point passed on item click.
     */
    private LatLng currentLatLng;
    //地点列表
    private NearbyListAdapter listAdapter;                    //附近地点列表适配器
    private PoiSearch poiSearch;                                    //地点搜索对象
    private String searchKeyword;                                    //搜索关键字
    private Subscription locationSubscription;    //位置信息订阅对象
    private ArrayList<PoiDetailInfo> poiDetailList = new ArrayList<>();        //地点数据集
    /**
     * True when results should replace the list and clear the map, false when a loaded-more page
     * should be appended.
     */
    private boolean isNewSearch = true;                //是否新的搜索
    /**
     * Zero-based page number passed to pageNum. It is reset to 0 for each new search and
     * incremented by load-more.
     */
    private int pageIndex = 0;            //当前页码
    /**
     * Total POI count reported by the last nearby search. It is shown in the collapsed summary
     * text.
     */
    private int totalResultCount = 0;    //记录搜索到的结果条数

    //获取状态栏高度
    private int getStatusBarHeight() {
        // Reads the system status_bar_height dimension through reflection on the internal resource
        // class.
        try {
            Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
            Object dimen = dimenClass.newInstance();
            Field field = dimenClass.getField("status_bar_height");
            int resId = Integer.parseInt(field.get(dimen).toString());
            return getResources().getDimensionPixelSize(resId);
        } catch (Exception e) {
            e.printStackTrace();
            // Fallback when reflection fails: 20 dp rounded up to whole pixels. For example, a
            // density of 2.625 gives 52.5, returned as 53.
            return (int) Math.ceil((getResources().getDisplayMetrics().density * 20));
        }
    }

    /**
     * Requires API 23 like initData, which is its only caller.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void bindListeners() {
        //清楚输入的文字
        RxViewUtils.setOnClick(binding.clearButton, () -> clearSearchText());
        //开始查询
        RxViewUtils.setOnClick(binding.searchButton, () -> startSearch());
        //返回
        RxViewUtils.setOnClick(binding.backButton, () -> onBackClicked());
        //触摸地图
        binding.mapView.getMap().setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Collapses the result list when the map is tapped. The map then takes the screen
                // height minus the 45 dp search bar; for example, 2340 px minus 135 px at density
                // 3 leaves 2205 px.
                if (binding.refreshLayout.getVisibility() == View.VISIBLE) {
                    binding.refreshLayout.setVisibility(View.GONE);
                    binding.mapView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            getResources().getDisplayMetrics().heightPixels - DensityUtils.dp2px(context, 45)));
                    // Summary in grey and dark text saying how many results were found for the
                    // current keyword. totalResultCount comes from the last nearby search.
                    String result = "<font color='#999999'>共找到\"</font><font color='#333333'>" + searchKeyword
                            + "</font><font color='#999999'>\"相关" + totalResultCount + "个结果</font>";
                    binding.resultText.setText(Html.fromHtml(result));
                    binding.resultText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                // Same collapse as a plain map tap, applied when a labelled map POI is tapped.
                if (binding.refreshLayout.getVisibility() == View.VISIBLE) {
                    binding.refreshLayout.setVisibility(View.GONE);
                    binding.mapView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            getResources().getDisplayMetrics().heightPixels - DensityUtils.dp2px(context, 45)));
                    String result = "<font color='#999999'>共找到\"</font><font color='#333333'>" + searchKeyword
                            + "</font><font color='#999999'>\"相关" + totalResultCount + "个结果</font>";
                    binding.resultText.setText(Html.fromHtml(result));
                    binding.resultText.setVisibility(View.VISIBLE);
                }
                // Returning false leaves the POI tap for the map's default handling.
                return false;
            }
        });
        //地图标记点击监听
        binding.mapView.getMap().setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(final Marker marker) {
                // Only logs the marker coordinates. Returning false keeps the map's default marker
                // behaviour.
                LogUtils.d(marker.getPosition().latitude + "    " + marker.getPosition().longitude);
                return false;
            }
        });
        //点击结果提示，展开结果列表
        RxViewUtils.setOnClick(binding.resultText, () -> toggleResultView());
        //触摸隐藏键盘
        binding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the list hides the keyboard. Returning false lets the RecyclerView
                // still scroll and handle clicks.
                hideSoftInput(binding.searchEdit);
                return false;
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the next page of the same query. isNewSearch is cleared so
                // onGetPoiDetailResult appends instead of replacing, and the map keeps earlier
                // markers.
                pageIndex++;
                isNewSearch = false;
                poiSearch.searchNearby(new PoiNearbySearchOption().location(currentLatLng)
                        .radius(10000)
                        .sortType(PoiSortType.distance_from_near_to_far)
                        .keyword(searchKeyword)
                        .pageCapacity(10)
                        .pageNum(pageIndex)
                        .scope(2));
            }
        });
        // listAdapter must already exist, which initData ensures by creating it before calling
        // this method.
        listAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes poiDetailList directly, which is the same list the adapter
                // was built on.
                PoiDetailInfo poiDetailInfo = poiDetailList.get(position);
                // Opens the travel-plan screen with the chosen place as the end point and the
                // current fix as the start point.
                RouterManager.getInstance().build2("/nearby_travela/travel_plan")
                        .withParcelable("EndLocation", poiDetailList.get(position).getLocation())
                        .withParcelable("StartLocation", currentLatLng)
                        .withString("endAddress", poiDetailInfo.getName())
                        .navigation();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    public void hideSoftInput(View et) {
        // Hides the keyboard only while the input method reports itself active, using the given
        // view's window token.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(et.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 初始化第三方库
     */
    private void initThirdLib() {
        // Starts location updates. Each fix is expected to arrive through RxBus, where
        // subscribeLocation picks it up.
        ThirdLibConfig.startLocation();
    }


    /**
     * 订阅位置信息
     */
    private void subscribeLocation() {
        //注册事件
        locationSubscription = RxBus.getDefault().toObservable(306, BDLocation.class)
                .subscribe(new Action1<BDLocation>() {
                    @Override
                    public void call(BDLocation bdLocation) {
                        // Reads the place names only for logging and for the location.subject
                        // value saved below.
                        String province = bdLocation.getProvince();
                        String locationDescribe = bdLocation.getLocationDescribe();
                        String cityName = bdLocation.getCity();
                        String disName = bdLocation.getDistrict();
                        LogUtils.d("bdLocation : addr -> " + bdLocation.getAddrStr() + " dis -> " + disName + " province -> " + province + " city -> " + cityName + " locationDescribe -> " + locationDescribe);
                        // Each fix updates the search centre and re-runs the nearby query with the
                        // current keyword, page and isNewSearch state.
                        currentLatLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                        poiSearch.searchNearby(new PoiNearbySearchOption()
                                .location(currentLatLng)
                                .radius(10000)
                                .sortType(PoiSortType.distance_from_near_to_far)
                                .keyword(searchKeyword)
                                .pageCapacity(10)
                                .pageNum(pageIndex)
                                .scope(2));
                        // Centres the map on the fix at zoom 12.
                        mapStatus = new MapStatus.Builder().target(currentLatLng).zoom(12).build();
                        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
                        // Saves the city and coordinates. initData reads city.longitude and
                        // city.latitude back to centre the map on the next launch before a fix
                        // arrives.
                        SpUtils.putString("city", cityName);
                        SpUtils.putString("city.longitude", bdLocation.getLongitude() + "");
                        SpUtils.putString("city.latitude", bdLocation.getLatitude() + "");
                        SpUtils.putString("location.subject", province + "·" + cityName + "·" + disName + "·" + locationDescribe);
                    }
                });
    }

    private void clearSearchText() {
        binding.searchEdit.setText("");
    }

    /**
     * 开始搜索
     */
    private void startSearch() {
        // Empty input shows a prompt and leaves the paging state untouched.
        if (binding.searchEdit.getText().toString().isEmpty()) {
            ToastUtils.showToast("清输入搜索内容");
            return;
        }
        // Paging is reset and the keyword stored before the location check. A search entered
        // before the first fix is therefore run by the location handler, which reads these same
        // fields.
        isNewSearch = true;
        pageIndex = 0;
        searchKeyword = binding.searchEdit.getText().toString();
        if (currentLatLng == null) {
            return;
        }
        poiSearch.searchNearby(new PoiNearbySearchOption()
                .location(currentLatLng)
                .radius(10000)
                .sortType(PoiSortType.distance_from_near_to_far)
                .keyword(searchKeyword)
                .pageCapacity(10)
                .pageNum(pageIndex)
                .scope(2));
    }

    private void onBackClicked() {
        // Closes the screen through the base activity.
        goBack();
    }

    /**
     * 切換搜索結果視圖的展示
     */
    private void toggleResultView() {
        // Acts only while the list is hidden. It expands the list, shrinks the map to 270 dp and
        // reloads page 0 as a new search, so the list starts from the first page again.
        if (binding.refreshLayout.getVisibility() == View.GONE) {
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.mapView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 270)));
            binding.resultText.setVisibility(View.GONE);
            pageIndex = 0;
            isNewSearch = true;
            poiSearch.searchNearby(new PoiNearbySearchOption()
                    .location(currentLatLng)
                    .radius(10000)
                    .sortType(PoiSortType.distance_from_near_to_far)
                    .keyword(searchKeyword)
                    .pageCapacity(10)
                    .pageNum(pageIndex)
                    .scope(2));
        }
    }

    /**
     * 请求地点详情
     */
    private void requestPoiDetails(PoiResult poiResult) {
        // Does nothing for a null result or an empty POI page, so no detail request is sent.
        if (poiResult != null && poiResult.getAllPoi().size() > 0) {
            // Joins every uid on the page with commas, leaving a trailing comma. For example, two
            // POIs a and b give "a,b,". All POIs go into one detail request.
            String uids = "";
            for (int i = 0; i < poiResult.getAllPoi().size(); i++) {
                uids += poiResult.getAllPoi().get(i).uid + ",";
            }
            LogUtils.d("uids = " + uids);
            poiSearch.searchPoiDetail(new PoiDetailSearchOption().poiUids(uids));
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Layout used by BaseActivity to inflate the data binding.
        return R.layout.nearby_travel_activity_nearby_place;
    }

    @Override
    public int initVariableId() {
        // Binding variable id under which BaseActivity is expected to place the view model.
        return BR.viewModel;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initData() {
        // The base setup runs first so binding and context are available to the rest of the
        // method.
        super.initData();
        setTranslucentStatus();            //设置状态栏透明化
        int statusBarHeight = getStatusBarHeight();
        // Search bar: 45 dp tall, inset 15 dp on each side and pushed down by the status bar
        // height so it sits below the translucent status bar.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 45));
        layoutParams.topMargin = statusBarHeight;
        layoutParams.rightMargin = DensityUtils.dp2px(context, 15);
        layoutParams.leftMargin = DensityUtils.dp2px(context, 15);
        binding.searchBar.setLayoutParams(layoutParams);
        //接收intent数据
        Intent intent = getIntent();
        // The keyword passed in under searchName pre-fills the box and is used by the first
        // search.
        searchKeyword = intent.getStringExtra("searchName");
        binding.searchEdit.setText(searchKeyword);
        //判断是否有搜索词，有的话显示搜索清除
        if (searchKeyword.isEmpty()) {
            binding.clearIcon.setVisibility(View.GONE);
        } else {
            binding.clearIcon.setVisibility(View.VISIBLE);
        }
        //配置地图设置
        BaiduMapOptions baiduMapOptions = new BaiduMapOptions();
        // These options are set on a new object that is not passed to the map view here.
        baiduMapOptions.rotateGesturesEnabled(false);
        baiduMapOptions.overlookingGesturesEnabled(false);
        //初始化地图对象
        baiduMap = binding.mapView.getMap();
        // Registers this activity so onMapLoaded runs once the map has loaded.
        baiduMap.setOnMapLoadedCallback(this);
        String longititude = SpUtils.getString("city.longitude");
        String latitude = SpUtils.getString("city.latitude");
        // Coordinates stay 0 if a stored value cannot be parsed. Float.valueOf throws for that
        // case and the exception is ignored.
        Float longititude_f = 0f;
        Float latitude_f = 0f;
        try {
            latitude_f = Float.valueOf(latitude);
            longititude_f = Float.valueOf(longititude);
        } catch (Exception ignored) {
        }
        LatLng latLng = new LatLng(latitude_f, longititude_f);
        // Centres the map on the last saved position at zoom 12 until a new fix arrives.
        mapStatus = new MapStatus.Builder().target(latLng).zoom(12).build();
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
        //初始化搜索对象
        poiSearch = PoiSearch.newInstance();
        //初始化列表适配器
        listAdapter = new NearbyListAdapter(context, poiDetailList);
        //配置列表
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(listAdapter);
        // Pull-to-refresh and automatic load-more are off, so more pages load only on an explicit
        // load-more gesture.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableAutoLoadMore(false);
        // The list starts hidden with the map at full screen height. The first detail result later
        // reveals the list.
        binding.refreshLayout.setVisibility(View.GONE);
        binding.mapView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().heightPixels));
        poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            //获取到一级搜索结果回调
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                // Stops the load-more indicator whatever the outcome.
                if (binding.refreshLayout != null) {
                    binding.refreshLayout.finishLoadMore();
                }
                // A null result or RESULT_NOT_FOUND shows a prompt and does not change paging, the
                // count or the map.
                if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                    ToastUtils.showToast("未找到结果");
                    dismissLoading();
                } else {
                    // Load-more stays enabled while further pages exist. For example, with 4 pages
                    // reported, page indexes 0 to 2 allow it and index 3 turns it off.
                    binding.refreshLayout.setEnableLoadMore(pageIndex < poiResult.getTotalPageNum() - 1);
                    totalResultCount = poiResult.getTotalPoiNum();
                    // Errors other than RESULT_NOT_FOUND only update load-more and the count; no
                    // markers or details are requested.
                    if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                        if (isNewSearch) {
                            // The map is cleared only for a new search, so loaded-more pages add
                            // their markers to the earlier ones.
                            baiduMap.clear();
                        }
                        requestPoiDetails(poiResult);
                        PoiOverlay poiOverlay = new PoiOverlay(baiduMap);
                        poiOverlay.setData(poiResult);
                        poiOverlay.addToMap();
                        // Fits the map view to the markers of this page.
                        poiOverlay.zoomToSpan();
                    }
                }
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

            }

            //获取到二级搜索结果回调
            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
                // Any error ends loading with a prompt and leaves the list unchanged.
                if (poiDetailSearchResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    ToastUtils.showToast("未找到结果");
                    dismissLoading();
                } else {
                    dismissLoading();
                    LogUtils.d("NearbyPlace = " + poiDetailSearchResult.toString());
                    // searchKeyword stays the submitted keyword, so the result summary and
                    // load-more use the text that was searched.
                    ArrayList<PoiDetailInfo> poiDetailInfoList = (ArrayList<PoiDetailInfo>) poiDetailSearchResult.getPoiDetailInfoList();
                    for (PoiDetailInfo poiDetailInfo : poiDetailInfoList) {
                        //计算距离
                        if (poiDetailInfo.distance == 0) {
                            poiDetailInfo.setDistance((int) Math.round(DistanceUtil.getDistance(currentLatLng, poiDetailInfo.getLocation())));
                        }
                    }
                    // A new search replaces the list; a loaded-more page is appended after the
                    // existing rows.
                    if (isNewSearch) {
                        poiDetailList.clear();
                        poiDetailList.addAll(poiDetailInfoList);
                    } else {
                        poiDetailList.addAll(poiDetailInfoList);
                    }
                    if (listAdapter != null) {
                        listAdapter.notifyDataSetChanged();
                    }
                    // The first successful result reveals the list: the map shrinks to 270 dp and
                    // the list fills the space below it with a matching 270 dp top margin.
                    if (binding.refreshLayout.getVisibility() == View.GONE) {
                        binding.mapView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 270)));
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        params.topMargin = DensityUtils.dp2px(context, 270);
                        binding.refreshLayout.setLayoutParams(params);
                        binding.refreshLayout.setVisibility(View.VISIBLE);
                        binding.resultText.setVisibility(View.GONE);
                    }
                }
            }

            //获取到室内搜索结果回调
            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }
        });
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the clear icon only while the box has text.
                if (editable.toString().isEmpty()) {
                    binding.clearIcon.setVisibility(View.GONE);
                } else {
                    binding.clearIcon.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter on key release runs the same steps as startSearch and also hides the
                // keyboard. Returning false in every case lets the key event continue to the
                // default handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    if (binding.searchEdit.getText().toString().isEmpty()) {
                        ToastUtils.showToast("清输入搜索内容");
                        return false;
                    }
                    isNewSearch = true;
                    pageIndex = 0;
                    searchKeyword = binding.searchEdit.getText().toString();
                    // Without a fix the keyword and reset paging are kept, so the location handler
                    // runs this search once a fix arrives.
                    if (currentLatLng == null) {
                        hideSoftInput(binding.searchEdit);
                        return false;
                    }
                    poiSearch.searchNearby(new PoiNearbySearchOption()
                            .location(currentLatLng)
                            .radius(10000)
                            .sortType(PoiSortType.distance_from_near_to_far)
                            .keyword(searchKeyword)
                            .pageCapacity(10)
                            .pageNum(pageIndex)
                            .scope(2));
                    hideSoftInput(binding.searchEdit);
                }
                return false;
            }
        });
        // The subscription is registered before location is started, so the handler is in place
        // when location starts. bindListeners runs last because it needs listAdapter and the map
        // view.
        subscribeLocation();
        initThirdLib();
        bindListeners();
    }

    @Override
    public void onMapLoaded() {
        // Once the map has loaded, replaces the stored status with one that sets only zoom level 9
        // and animates to it.
        if (mapStatus != null) {
            mapStatus = new MapStatus.Builder().zoom(9f).build();
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
        }
    }

    @Override
    protected void initStatusBar() {
        // Makes the status bar translucent, which the search bar's top margin in initData
        // compensates for.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The Baidu MapView lifecycle calls follow the activity's own pause, resume and destroy.
        binding.mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
        if (poiSearch != null) {
            // Releases the search object after the map view is destroyed.
            poiSearch.destroy();
        }
        //取消事件监听
        if (locationSubscription != null) {
            // Stops location events from reaching this activity after it is destroyed.
            locationSubscription.unsubscribe();
        }
    }
}
