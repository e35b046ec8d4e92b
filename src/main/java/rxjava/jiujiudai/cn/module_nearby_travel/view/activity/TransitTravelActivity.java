/*
 * Shows one ViewPager page per transit route. initData takes the route list from TravelConfig, and
 * the start and end names and points from the intent. It then builds one TransitFragment for each
 * route, in list order, and opens the pager at the "position" extra.
 */
package rxjava.jiujiudai.cn.module_nearby_travel.view.activity;

import android.content.Intent;
import android.os.Bundle;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.base.BaseFragment;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;

import rxjava.garnetro.cn.module_nearby_travel.BR;
import rxjava.garnetro.cn.module_nearby_travel.R;
import rxjava.garnetro.cn.module_nearby_travel.databinding.NearbyTravelActivityTransitTravelBinding;
import rxjava.garnetro.cn.module_nearby_travel.model.TravelConfig;
import rxjava.garnetro.cn.module_nearby_travel.view.adapter.NearbyViewPagerAdapter;
import rxjava.garnetro.cn.module_nearby_travel.view.entity.TransitEntity;
import rxjava.jiujiudai.cn.module_nearby_travel.view.fragment.TransitFragment;
import rxjava.garnetro.cn.module_nearby_travel.viewModel.NearbyViewModel;

/**
 * 公交车路线选择的页面
 */
@Route(path = "/nearby_travela/transit_travel")
public class TransitTravelActivity extends BaseActivity<NearbyTravelActivityTransitTravelBinding, NearbyViewModel> {
    /**
     * Comes from TravelConfig rather than the intent; its size sets the number of pages.
     */
    private ArrayList<TransitEntity.ResultBean.RoutesBean> routes;

    private int position;

    private ArrayList<BaseFragment> fragments = new ArrayList<>();

    private String startName;
    private String endName;
    private LatLng startPoint;
    private LatLng endPoint;

    /**
     * Creates the fragment through the router path. The Bundle gives it the total route count, its
     * own index, and the start and end names and points.
     */
    private TransitFragment createFragment(TransitEntity.ResultBean.RoutesBean route, int total, int position) {
        TransitFragment drivingFragment = (TransitFragment) RouterManager.getInstance().createFragment("/nearby_travelf/transit_fragment");
        Bundle bundle = new Bundle();
        bundle.putInt("total", total);
        bundle.putInt("position", position);
        bundle.putString("start", startName);
        bundle.putString("end", endName);
        bundle.putParcelable("StartLocation", startPoint);
        bundle.putParcelable("EndLocation", endPoint);
        drivingFragment.setArguments(bundle);
        return drivingFragment;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.nearby_travel_activity_transit_travel;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        routes = TravelConfig.getRoutes();
        Intent intent = getIntent();
        // A missing extra gives 0, which opens the first route.
        position = intent.getIntExtra("position", 0);
        startName = getIntent().getStringExtra("start");
        endName = getIntent().getStringExtra("end");
        startPoint = getIntent().getParcelableExtra("startPoint");
        endPoint = getIntent().getParcelableExtra("endPoint");
        // Index i of each fragment matches index i in routes; an empty list gives a pager with no
        // pages.
        for (int i = 0; i < routes.size(); i++) {
            TransitFragment transitFragment = createFragment(routes.get(i), routes.size(), i);
            fragments.add(transitFragment);
        }
        NearbyViewPagerAdapter adapter = new NearbyViewPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        // Runs after setAdapter, because the pager needs its pages before it can jump to one.
        binding.viewPager.setCurrentItem(position);
    }
}
