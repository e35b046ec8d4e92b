/*
 * Renders one public-transport route option, taken from TravelConfig.getRoutes() at the position
 * given in the arguments. initData builds a vertical list made of a start header, walk, transfer,
 * metro and bus rows, and an end footer. It also builds a strip of vehicle name chips joined by
 * arrows, a row of page dots, and a summary of total duration, stops, walking distance and price.
 * The field lastStepType carries state between initData and the two add*Step helpers, deciding
 * where transfer rows go and whether the end footer shows its line. The navigation button hands
 * the same endpoints to the Baidu Map app as a transit directions request.
 */
package rxjava.jiujiudai.cn.module_nearby_travel.view.fragment;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.garnetro.library.mvvmbase.base.BaseFragment;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.system.AppSystemUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.mapapi.model.LatLng;

import java.math.BigDecimal;
import java.util.List;

import rxjava.garnetro.cn.module_nearby_travel.BR;
import rxjava.garnetro.cn.module_nearby_travel.R;
import rxjava.garnetro.cn.module_nearby_travel.databinding.NearbyTravelFragmentTransitBinding;
import rxjava.garnetro.cn.module_nearby_travel.model.TravelConfig;
import rxjava.garnetro.cn.module_nearby_travel.view.entity.TransitEntity;
import rxjava.garnetro.cn.module_nearby_travel.viewModel.NearbyViewModel;

/**
 * 普通城市内交通路线查询
 */

@Route(path = "/nearby_travelf/transit_fragment")
public class TransitFragment extends BaseFragment<NearbyTravelFragmentTransitBinding, NearbyViewModel> {

    /**
     * This field is shared by initData and the add*Step helpers. A vehicle step inserts a transfer
     * row unless the previous rendered step was a walk, and its final value decides the end
     * footer's line. It starts at 0, so a route that opens with a vehicle gets a transfer row
     * first.
     */
    private int lastStepType = 0; //0表示其他  1表示上一个step是步行  2表示上一个step是地铁 3表示上一个step是公交

    private LatLng startLocation  ;
    private LatLng endLocation  ;
    /**
     * The route being shown is looked up from TravelConfig at position, and totalCount sets how
     * many indicator dots are drawn.
     */
    private TransitEntity.ResultBean.RoutesBean route  ;
    private int position  ;
    private String endName  ;
    private String startName  ;
    private int totalCount  ;

    /**
     * Appends a bus row with boarding and alighting stations, line name, and stops and minutes.
     * For example, walk then bus inserts no transfer row, but metro then bus first adds a transfer
     * row fixed at 80 dp high.
     */
    private void addTransitStep(TransitEntity.ResultBean.RoutesBean.StepsBean bean) {
        if(lastStepType != 1) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.nearby_travel_layout_transfer, null);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(getContext(), 80)));
            binding.llSteps.addView(view);
        }
        lastStepType = 3;
        TransitEntity.ResultBean.RoutesBean.StepsBean.VehicleInfoDetailBean detail = bean.getVehicle_info().getDetail();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.nearby_travel_layout_transit, null);
        TextView startTV = view.findViewById(R.id.tv_start);
        TextView nameTV = view.findViewById(R.id.tv_car_name);
        TextView directionTV = view.findViewById(R.id.tv_drection);
        // The direction text is hidden, so only stations, line name and the stop/time text are
        // visible.
        directionTV.setVisibility(View.GONE);
        TextView timeTV = view.findViewById(R.id.tv_time);
        TextView endTV = view.findViewById(R.id.tv_end);
        startTV.setText(detail.getOn_station());
        endTV.setText(detail.getOff_station());
        nameTV.setText(detail.getName());
        // A stop count of 0 shows only the minutes; otherwise 6 stops and 900 s give "6站 15分钟".
        if(detail.getStop_num() == 0){
            timeTV.setText((bean.getDuration()/60)+"分钟");
        }else {
            timeTV.setText(detail.getStop_num() + "站 " + (bean.getDuration() / 60) + "分钟");
        }
        binding.llSteps.addView(view);
    }

    /**
     * Follows the same flow as addTransitStep but inflates the metro row, sets lastStepType to 2
     * and always shows the stop count.
     */
    private void addMetroStep(TransitEntity.ResultBean.RoutesBean.StepsBean bean) {
        if(lastStepType != 1) {
            View walkView = LayoutInflater.from(getContext()).inflate(R.layout.nearby_travel_layout_transfer, null);
            walkView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(getContext(), 80)));
            binding.llSteps.addView(walkView);
        }

        lastStepType = 2;
        TransitEntity.ResultBean.RoutesBean.StepsBean.VehicleInfoDetailBean detail = bean.getVehicle_info().getDetail();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.nearby_travel_layout_metro, null);
        TextView startTV = view.findViewById(R.id.tv_start);
        TextView nameTV = view.findViewById(R.id.tv_car_name);
        TextView directionTV = view.findViewById(R.id.tv_drection);
        directionTV.setVisibility(View.GONE);
        TextView timeTV = view.findViewById(R.id.tv_time);
        TextView endTV = view.findViewById(R.id.tv_end);
        startTV.setText(detail.getOn_station());
        endTV.setText(detail.getOff_station());
        nameTV.setText(detail.getName());
        timeTV.setText(detail.getStop_num() + "站 " + (bean.getDuration() / 60) + "分钟");
        binding.llSteps.addView(view);
    }

    /**
     * 检测是否安装了指定包名的应用
     *
     *
     * @return true 已安装 ，false 未安装
     */
    private boolean isAppInstalled(String uri) {
        // Scans every installed package for an exact package name match with the argument; a null
        // list counts as not installed.
        PackageManager packageManager = getContext().getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                if (pinfo.get(i).packageName.equals(uri))
                    return true;
            }
        }
        return false;
    }

    private void openBaiduMapRoute() {
        // Without the Baidu Map package nothing is launched, and a toast asks the user to install
        // it.
        if (!AppSystemUtils.isInstalled(getActivity(), "com.baidu.BaiduMap")){
            ToastUtils.show("请先安装百度地图客户端");
            return;
        }
        // Each endpoint is written as name|latlng:lat,lng. In the URI, coord_type bd09ll marks the
        // coordinates as Baidu BD-09 latitude/longitude, and mode=transit requests
        // public-transport directions.
        String origin = startName + "|latlng:"+startLocation.latitude+","+ startLocation.longitude;
        String destination = endName + "|latlng:"+endLocation.latitude+","+endLocation.longitude;

        Intent intent = new Intent();
        intent.setData(Uri.parse("baidumap://map/direction?origin="+origin+"&destination="+destination+"&coord_type=bd09ll&mode=transit&src=andr.baidu.openAPIdemo"));
        startActivity(intent);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.nearby_travel_fragment_transit;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam(Bundle bundle) {
        super.initParam(bundle);

        // The bundle is read without a null check, and position must be a valid index into
        // TravelConfig.getRoutes(); both are preconditions for opening this fragment.
        totalCount = bundle.getInt("total");
        position = bundle.getInt("position");
        startName = bundle.getString("start");
        endName = bundle.getString("end");
        endLocation = bundle.getParcelable("EndLocation");
        startLocation = bundle.getParcelable("StartLocation");
        route = TravelConfig.getRoutes().get(position);
    }
    @Override
    public void initData() {
        super.initData();


        View view = LayoutInflater.from(getContext()).inflate(R.layout.nearby_travel_layout_start, null);
        TextView titleTV = view.findViewById(R.id.tv_title);
        titleTV.setText("起点 (" + startName + ")");

        // The end footer is inflated here but added only after all steps, because its connecting
        // line depends on the last step type.
        View end = LayoutInflater.from(getContext()).inflate(R.layout.nearby_travel_layout_end, null);
        TextView endTitleTV = end.findViewById(R.id.tv_title);
        endTitleTV.setText("终点 (" + endName + ")");

        binding.llSteps.addView(view);

        // Draws one dot per route option, with the dot at position highlighted and a 2 dp right
        // margin on each.
        for(int i = 0;i < totalCount;i++){
            ImageView dotView = new ImageView(getContext());
            if(i == position){
                dotView.setImageResource(R.drawable.nearby_travel_dop_focus_home_top);
            }else {
                dotView.setImageResource(R.drawable.nearby_travel_dop_normal_home_top);
            }

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, DensityUtils.dp2px(getContext(), 2), 0);
            dotView.setLayoutParams(layoutParams);
            binding.llIndicator.addView(dotView);
        }

        // These running totals gather vehicle stops and walking meters across all steps for the
        // summary line.
        int stop = 0;
        int distance = 0;
        // getDuration is in seconds and split into hours and remaining minutes, e.g. 5400 s gives
        // "1小时 30分钟", 3600 s gives "1小时", and anything under 60 s leaves durationText empty.
        int hour = route.getDuration() / 60 / 60;
        int minutes = (route.getDuration() - hour*60*60) / 60;
        String durationText = "";
        String walkText = "";

        if(hour!=0){
            if(minutes == 0){
                durationText = hour+"小时";
            }else {
                durationText = hour + "小时 " + minutes + "分钟";
            }
        } else {
            if(minutes!=0){
                durationText = minutes+"分钟";
            }
        }
        // Steps are nested: each getSteps2 entry holds its own list of step beans, and they are
        // rendered in order.
        for (int i = 0; i < route.getSteps2().size(); i++) {
            for (TransitEntity.ResultBean.RoutesBean.StepsBean stepsBean : route.getSteps2().get(i).getStepsBeans()){
                // 类型5为步行，1和3为公共交通
                if(5 == stepsBean.getVehicle_info().getType()){
                    // A walk sets lastStepType to 1, so the next vehicle step skips its transfer
                    // row, and adds its meters to the walking total.
                    lastStepType = 1;
                    distance += stepsBean.getDistance();
                    View walkView = LayoutInflater.from(getContext()).inflate(R.layout.nearby_travel_layout_walk, null);
                    walkView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(getContext(), 80)));
                    TextView walkTV = walkView.findViewById(R.id.tv_walk);
                    // The walk row reads, e.g., "步行850米(10分钟)" for 850 m and 600 s.
                    walkTV.setText("步行"+stepsBean.getDistance()+"米(" +(stepsBean.getDuration()/60)+"分钟)");
                    binding.llSteps.addView(walkView);
                }else if(3 == stepsBean.getVehicle_info().getType() || 1 == stepsBean.getVehicle_info().getType()){
                    // A vehicle step without detail is skipped entirely: no chip, no row and no
                    // stops, and lastStepType keeps its previous value.
                    if(stepsBean.getVehicle_info().getDetail() == null){
                        continue;
                    }
                    // Stops are counted for every vehicle step that has detail, bus or metro
                    // alike.
                    stop = stop + stepsBean.getVehicle_info().getDetail().getStop_num();
                    // Detail type 1 becomes a metro chip with white text on the metro background;
                    // any other detail type becomes a bus chip with blue text. Both go into the
                    // same strip.
                    if(1 == stepsBean.getVehicle_info().getDetail().getType()) {
                        TextView tv = new TextView(getContext());
                        tv.setText(stepsBean.getVehicle_info().getDetail().getName());
                        tv.setTextColor(Color.parseColor("#ffffff"));
                        tv.setBackgroundResource(R.drawable.nearby_travel_background_metro);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        tv.setGravity(Gravity.CENTER);
                        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                        layoutParams.bottomMargin = DensityUtils.dp2px(getContext(), 9);
                        tv.setLayoutParams(layoutParams);

                        // The first chip is added alone, and each later chip is preceded by a 10
                        // dp arrow icon, so the strip reads chip, arrow, chip.
                        if(binding.llVehicles.getChildCount() == 0) {
                            binding.llVehicles.addView(tv);
                        }else {
                            ImageView imageView = new ImageView(getContext());
                            ViewGroup.MarginLayoutParams imageViewLayoutParams = new ViewGroup.MarginLayoutParams(DensityUtils.dp2px(getContext(), 10), DensityUtils.dp2px(getContext(), 10));
                            imageViewLayoutParams.topMargin = DensityUtils.dp2px(getContext(), 9);
                            imageView.setLayoutParams(imageViewLayoutParams);
                            imageView.setImageResource(R.drawable.cxzs_xiayibu3x);
                            binding.llVehicles.addView(imageView);
                            binding.llVehicles.addView(tv);
                        }

                        addMetroStep(stepsBean);
                    }else {
                        TextView tv = new TextView(getContext());
                        tv.setText(stepsBean.getVehicle_info().getDetail().getName());
                        tv.setTextColor(Color.parseColor("#0072ff"));
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        tv.setBackgroundResource(R.drawable.nearby_travel_background_transit);
                        tv.setGravity(Gravity.CENTER);
                        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                        layoutParams.bottomMargin = DensityUtils.dp2px(getContext(), 9);
                        tv.setLayoutParams(layoutParams);

                        if(binding.llVehicles.getChildCount() == 0) {
                            binding.llVehicles.addView(tv);
                        }else {
                            ImageView imageView = new ImageView(getContext());
                            ViewGroup.MarginLayoutParams imageViewLayoutParams = new ViewGroup.MarginLayoutParams(DensityUtils.dp2px(getContext(), 10), DensityUtils.dp2px(getContext(), 10));
                            imageViewLayoutParams.topMargin = DensityUtils.dp2px(getContext(), 9);
                            imageView.setLayoutParams(imageViewLayoutParams);
                            imageView.setImageResource(R.drawable.cxzs_xiayibu3x);

                            binding.llVehicles.addView(imageView);
                            binding.llVehicles.addView(tv);
                        }
                        addTransitStep(stepsBean);
                    }
                }
            }
        }

        // Walking under 1000 m is shown in meters; otherwise it is shown in kilometers rounded
        // half-up to one decimal, e.g. 1250 m gives 1.25 and then "1.3公里".
        if(distance < 1000){
            walkText = distance+"米";
        }else{
            walkText = new BigDecimal((float) distance/1000).setScale(1, BigDecimal.ROUND_HALF_UP) + "公里";
        }

        // A price of zero or less is left out. For example, "1小时 30分钟", 12 stops and 850 m give
        // "1小时 30分钟 12站 步行850米", and an empty duration leaves a leading space.
        if(route.getPrice() <= 0){
            binding.tvSummary.setText(durationText+" "+stop+"站 "+"步行"+walkText);
        } else {
            binding.tvSummary.setText(durationText+" "+stop+"站 "+"步行"+walkText+route.getPrice()+"元");
        }

        // The end footer's line shows only when the last rendered step was not a walk.
        if(lastStepType != 1){
            end.findViewById(R.id.iv_line).setVisibility(View.VISIBLE);
        }else {
            end.findViewById(R.id.iv_line).setVisibility(View.GONE);
        }

        binding.llSteps.addView(end);
        // The navigation button sends this route's endpoints to the Baidu Map app.
        RxViewUtils.setOnClick(binding.tvNavigation, () ->{
            openBaiduMapRoute();
        });
    }
}
