/*
 * Lets the user pick a place from nearby points of interest and returns it to the caller. initData
 * subscribes to bus code 306 for a BDLocation, starts location and shows loading.
 * onLocationReceived turns the POI list into names and gives them to the view model together with
 * the current choice. View-model event 1 updates the choice, and confirm returns it as the
 * "location" result extra and finishes.
 */
package cn.garnetro.module.target.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.module.target.BR;
import cn.garnetro.module.target.R;
import cn.garnetro.module.target.databinding.TargetActivitySelectLocationBinding;
import cn.garnetro.module.target.viewmodel.MoodDetailViewModel;
import cn.garnetro.thirdlib.config.ThirdLibConfig;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.location.BDLocation;
import com.baidu.location.Poi;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

@Route(path = "/target/SelectLocation")
public class SelectLocationActivity extends BaseActivity<TargetActivitySelectLocationBinding, MoodDetailViewModel> {

    private Subscription busSubscription;
    /**
     * The current choice; it starts from the caller's "location" extra and is replaced on
     * view-model event 1.
     */
    private String location;

    private void subscribeBus() {
        // Subscribed before ThirdLibConfig.startLocation in initData, so a result posted soon
        // after the start reaches onLocationReceived.
        this.busSubscription = RxBus.getDefault().toObservable(
                306,
                BDLocation.class).subscribe(
                this::onLocationReceived);
    }

    private void onCancelClick(View view) {
        goBack();
    }

    private void onConfirmClick(View view) {

        // Returns whatever location holds, even when no choice was made, under the key
        // MoodDetailActivity reads for request 111.
        new IntentUtils.Builder(context)
                .putExtra("location", location)
                .build()
                .setResultAndFinish();
    }

    private void onLocationReceived(BDLocation bdLocation) {
        dismissLoading();
        List<Poi> poiList = bdLocation.getPoiList();
        // A missing POI list becomes empty, so loading is still dismissed and the view model
        // receives an empty list.
        if (poiList == null) {
            poiList = new ArrayList<>();
        }
        ArrayList<String> locations = new ArrayList<>();
        for (Poi poi : poiList) {
            locations.add(poi.getName());
        }

        viewModel.setLocationList(location, locations);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (busSubscription != null) {
            this.busSubscription.unsubscribe();
        }
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.target_activity_select_location;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        subscribeBus();
        showLoading();

        location = getIntent().getStringExtra("location");

        binding.titleBar.tvDate.setVisibility(View.VISIBLE);
        binding.titleBar.tvDate.setText("取消");
        binding.titleBar.tvDate.setTextColor(Color.parseColor("#333333"));
        binding.titleBar.ivBack.setVisibility(View.GONE);
        binding.titleBar.tvAddMore.setVisibility(View.VISIBLE);
        binding.titleBar.tvAddMore.setTextColor(Color.parseColor("#8a66fe"));
        binding.titleBar.tvAddMore.setText("完成");

        // A missing value, or the fixed default label text, is replaced by the fixed no-location
        // text before it reaches setLocationList.
        if (location == null || location.equals("所在位置")) {
            location = "不显示位置";
        }
        ThirdLibConfig.startLocation();


        viewModel.getUiEvent().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                RxBusBaseMessage bus = (RxBusBaseMessage) o;
                switch (bus.getCode()) {
                    case 1:
                        location = bus.getObject().toString();
                        break;

                }

            }
        });

    }

    @Override
    public void initListener() {
        super.initListener();

        binding.titleBar.tvDate.setOnClickListener(this::onCancelClick);
        binding.titleBar.tvAddMore.setOnClickListener(this::onConfirmClick);
    }
}
