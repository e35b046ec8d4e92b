/*
 * Shows a map of footprint markers. It centres on a stored or newly located city, and whenever the
 * map stops moving it asks the view model for markers inside the visible bounds. Each marker is
 * drawn as an avatar bitmap with a count badge. Location fixes arrive on the event bus and are
 * saved to preferences; location starts once the permission request completes. Avatars load
 * asynchronously one per marker, so isDrawing, drawingIndex and hasDrawCache track a batch in
 * progress. A batch that arrives during drawing is parked and replayed through mapData when the
 * current batch finishes. Tapping a marker opens either a list for a place or the detail of a
 * single item.
 */
package com.norlaro.shiwu.view.fragment;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.garnetro.library.mvvmbase.base.BaseFragment;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.config.AppManager;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.RxPermissionUtils;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.thirdlib.config.ThirdLibConfig;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.bumptech.glide.Glide;
import com.norlaro.shiwu.BR;
import com.norlaro.shiwu.R;
import com.norlaro.shiwu.databinding.FragmentRecFootprintBinding;
import com.norlaro.shiwu.model.pojo.MapDataEntity;
import com.norlaro.shiwu.viewmodel.FootporintViewModel;
import com.orhanobut.logger.Logger;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@Route(path = "/recf/foot")
public class FootprintFragment extends BaseFragment<FragmentRecFootprintBinding, FootporintViewModel> implements BaiduMap.OnMapLoadedCallback {

    /**
     * Created in initData; the lifecycle callbacks below use it without a null check, so they rely
     * on initData having run.
     */
    private MapView mapView;
    private BaiduMap baiduMap;
    private MapStatus mapStatus;
    private Subscription locationSubscription;

    private ArrayList<MapDataEntity> mapDataList = new ArrayList<MapDataEntity>();
    /**
     * Holds only the latest parked batch under a single key; a newer batch that arrives during
     * drawing replaces an older parked one.
     */
    private Map<String, ArrayList<MapDataEntity>> mapDataMap = new HashMap<>();

    /**
     * True from the start of a batch until each of its markers has been handled; while true,
     * incoming batches are parked instead of drawn.
     */
    private boolean isDrawing = false;
    /**
     * Counts the markers handled in the current batch, whether added or skipped for a missing
     * bitmap; reset to 0 when a batch starts.
     */
    private int drawingIndex = 0;
    /**
     * Set when a batch is parked and cleared when that batch is replayed.
     */
    private boolean hasDrawCache = false;
    private boolean isMapLoaded = false;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_rec_footprint;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onMapLoaded() {
        // When a status already exists, replaces it with a zoom-9 status that has no target and
        // animates the map to it.
        if (mapStatus != null) {
            mapStatus = new MapStatus.Builder().zoom(9).build();
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view follows the fragment's lifecycle and must be told of resume, pause and
        // destroy.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The location subscription is cancelled before the map is destroyed, so a later fix does
        // not reach the destroyed map.
        if (locationSubscription != null) {
            locationSubscription.unsubscribe();
        }
        mapView.onDestroy();
    }

    @Override
    public void initData() {
        super.initData();
        // Subscribing before the permission request means the first fix published after location
        // starts is received.
        subscribeLocation();
        // Location starts whatever the result, since onPermissionResult ignores its flag.
        RxPermissionUtils.requestPermission(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(aBoolean -> onPermissionResult(aBoolean));
        BaiduMapOptions options = new BaiduMapOptions();
        options.rotateGesturesEnabled(false);
        options.overlookingGesturesEnabled(false);
        // Built in code with rotation and tilt gestures disabled, then placed in the container
        // from the layout.
        mapView = new MapView(getContext(), options);
        binding.mapContainer.addView(mapView);
        baiduMap = mapView.getMap();
        baiduMap.setOnMapLoadedCallback(this);
        String city_longitude = SpUtils.getString("city.longitude");
        String city_latitude = SpUtils.getString("city.latitude");

        // A missing or non-numeric stored value makes the parse throw, and each coordinate keeps
        // whatever was parsed so far. For example, a longitude of "116.4" with no stored latitude
        // gives LatLng(0, 116.4).
        float longitude = 0;
        float latitude = 0;
        try {
            longitude = Float.valueOf(city_longitude);
            latitude = Float.valueOf(city_latitude);
        } catch (Exception e) {
        }
        LatLng ll = new LatLng(latitude, longitude);

        // Zoom 12 on the stored city; each later location fix re-centres the map at the same zoom.
        mapStatus = new MapStatus.Builder().target(ll).zoom(12).build();
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));

        mapView.getMap().setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            // Runs after every pan or zoom finishes, including the animated moves started in this
            // class, so each move triggers a new marker query.
            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                Logger.d("地图状态发生了变化");
                Logger.d("-- zoom = --" + mapStatus.zoom);
                // Both corners of the visible bounds go through the BD09LL converter before the
                // query is built.
                CoordinateConverter northeastConverter = new CoordinateConverter()
                        .from(CoordinateConverter.CoordType.BD09LL)
                        .coord(mapStatus.bound.northeast);
                CoordinateConverter southwestConverter = new CoordinateConverter()
                        .from(CoordinateConverter.CoordType.BD09LL)
                        .coord(mapStatus.bound.southwest);
                LatLng northeast = northeastConverter.convert();
                LatLng southwest = southwestConverter.convert();
                // Each corner is sent as "longitude|latitude", for example "116.5|40.1", and the
                // zoom as float text such as "12.0".
                viewModel.loadMapData(mapStatus.zoom + "", northeast.longitude + "|" + northeast.latitude, southwest.longitude + "|" + southwest.latitude);
            }
        });

        //返回数据
        viewModel.mapData.observe(this, data -> drawMarkers(data));

        mapView.getMap().setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                Logger.d("title = " + marker.getTitle());
                Bundle bundle = marker.getExtraInfo();
                // Reads the entity that addMarker stored in each marker's bundle.
                MapDataEntity model = bundle.getParcelable("MapDataEntity");
                // A positive count opens the list for that place by code and city level; a count
                // of zero opens the detail of a single item by sw_id.
                if (model.getNum() > 0) {
                    RouterManager.getInstance().build2("/rec/Foot_list")
                            .withString("code", model.getCode())
                            .withString("city_level", model.getCity_level())
                            .withString("view.Title", model.getCity()).navigation();
                } else {
                    RouterManager.getInstance().build2("/rec/Foot_detail")
                            .withString("sw_id", model.getSw_id()).navigation();
                }
                // Returns false, so this listener does not mark the tap as consumed.
                return false;
            }
        });
    }

    private void initThirdLibrary() {
        ThirdLibConfig.startLocation();
    }

    private void subscribeLocation() {
        // Code 306 carries location fixes. Each fix re-centres the map and stores the city, its
        // coordinates and a "province·city·district·description" string under location.subject;
        // initData reads those coordinates on its next run.
        locationSubscription = RxBus.getDefault().toObservable(306, BDLocation.class).subscribe(new Action1<BDLocation>() {
            @Override
            public void call(BDLocation bdLocation) {
                String province = bdLocation.getProvince();
                String locationDescribe = bdLocation.getLocationDescribe();    //获取位置描述信息
                String city = bdLocation.getCity();
                String district = bdLocation.getDistrict();

                LogUtils.d("bdLocation : addr -> " + bdLocation.getAddrStr() + " dis -> " + district + " province -> " + province + " city -> " + city + " locationDescribe -> " + locationDescribe);
                LatLng latLngCity = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                mapStatus = new MapStatus.Builder().target(latLngCity).zoom(12).build();
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
                SpUtils.putString("city", city);
                SpUtils.putString("city.longitude", bdLocation.getLongitude() + "");
                SpUtils.putString("city.latitude", bdLocation.getLatitude() + "");
                SpUtils.putString("location.subject", province + "·" + city + "·" + district + "·" + locationDescribe);
            }
        });
    }

    /**
     * The permission result is not checked; location is started in every case.
     */
    private void onPermissionResult(Boolean status) {
        initThirdLibrary();
    }

    /**
     * Starts a new batch only when none is running: it resets the counter, clears all overlays,
     * and for each entity loads the avatar on an io thread and adds the marker on the main thread.
     * A batch that arrives during drawing is stored instead and replayed from addMarker.
     */
    private void drawMarkers(final ArrayList data) {
        Logger.d("-- 查询出来数据 -- " + data.size());
        if (!isDrawing) {
            isDrawing = true;
            this.drawingIndex = 0;
            mapView.getMap().clear();
            Logger.d("-- 重新绘制-- ");
            for (int i = 0; i < data.size(); i++) {
                final MapDataEntity model = (MapDataEntity) data.get(i);
                // The 45dp avatar size in pixels, for example 135px at density 3.0.
                final int size = DensityUtils.dp2px(AppManager.INSTANCE.currentActivity(), 45);//头像大小
                Observable.just(null).flatMap(new Func1<Object, Observable<Bitmap>>() {
                    @Override
                    public Observable<Bitmap> call(Object o) {
                        try {
                            // get() blocks until the image is ready, which is why this work is
                            // subscribed on the io scheduler. Any failure yields a null bitmap,
                            // which addMarker counts but does not draw.
                            Bitmap bmp = Glide.with(FootprintFragment.this.getContext()).asBitmap().load(model.getImg_url()).centerCrop().into(size, size).get();
                            return Observable.just(bmp);
                        } catch (Exception e) {
                            return Observable.just(null);
                        }
                    }
                })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io()).subscribe(bitmap -> {
                    addMarker(model, data, bitmap);
                });
            }
            // An empty batch produces no addMarker calls, so the flag is reset here; otherwise
            // every later batch would be parked with nothing to replay it.
            if (data.size() <= 0) {
                isDrawing = false;
                Logger.d("-- 绘制完成-- " + mapDataList.size());
            }
        } else {
            // Replaces any batch parked earlier, so only the latest one is replayed.
            hasDrawCache = true;
            mapDataMap.put("MapDataEntitie", data);
            Logger.d("-- 等待绘制区域--");
        }
    }

    /**
     * Runs on the main thread once per entity of the batch, in whatever order the avatar loads
     * finish.
     */
    private void addMarker(MapDataEntity model, ArrayList data, Bitmap bmp) {
        if (bmp != null) {
            // Unparseable coordinates fall back to 0, as in initData.
            float jingdu = 0;
            float weidu = 0;
            try {
                jingdu = Float.valueOf(model.getJingdu());
                weidu = Float.valueOf(model.getWeidu());
            } catch (Exception e) {
            }
            LatLng latLng = new LatLng(weidu, jingdu);
            // Converts from the COMMON coordinate type before the marker is placed.
            CoordinateConverter converter = new CoordinateConverter()
                    .from(CoordinateConverter.CoordType.COMMON)
                    .coord(latLng);
            LatLng position = converter.convert();
            LinearLayout view = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.layout_baidu_customer_maker, null);
            view.setLayoutParams(new FrameLayout.LayoutParams(DensityUtils.dp2px(AppManager.INSTANCE.currentActivity(), 45), DensityUtils.dp2px(AppManager.INSTANCE.currentActivity(), 45)));

            TextView txt_num = view.findViewById(R.id.ll_num);
            // The badge is hidden for a count of zero, and any count of 999 or more reads "999+".
            // So 999 and 1500 both show "999+", while 42 shows "42".
            if (model.getNum() == 0) {
                txt_num.setVisibility(View.GONE);
            } else {
                Logger.d("num = " + model.getNum());
                if (model.getNum() >= 999) {
                    txt_num.setText("999+");
                } else {
                    txt_num.setText(model.getNum() + "");
                }
                txt_num.setVisibility(View.VISIBLE);
            }

            CircleImageView img_user = view.findViewById(R.id.circle_imageview);
            img_user.setImageBitmap(bmp);

            // The inflated view is never attached to a window, so it is measured and laid out by
            // hand before its drawing cache can be taken as the marker icon.
            view.measure(View.MeasureSpec.makeMeasureSpec(
                    0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                    .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.buildDrawingCache();
            Bitmap bitmap = view.getDrawingCache();

            BitmapDescriptor bd = BitmapDescriptorFactory.fromBitmap(bitmap);

            Bundle extraInfo = new Bundle();
            extraInfo.putParcelable("MapDataEntity", model);
            MarkerOptions option = new MarkerOptions().position(position).extraInfo(extraInfo).icon(bd);
            baiduMap.addOverlay(option);
        }
        drawingIndex++;
        // The batch is done when the count reaches the data size, a skipped null bitmap counted
        // too. A parked batch is then posted back through mapData, whose observer calls
        // drawMarkers again.
        if (drawingIndex == data.size()) {
            Logger.d("-- 绘制完成-- " + mapDataList.size());
            isDrawing = false;
            if (hasDrawCache) {
                hasDrawCache = false;
                // postValue reaches the observer registered in initData after isDrawing has been
                // cleared, so the parked data starts a fresh batch.
                viewModel.mapData.postValue(mapDataMap.get("MapDataEntitie"));
            }
        }
    }


}
