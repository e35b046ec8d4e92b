/*
 * Lists the models of one car series passed in by CarChoiceActivity and reports the chosen model
 * back over the RxBus. The picked bean receives the brand and series names from the intent extras
 * and is posted as event 26. Then this page finishes, and CarChoiceActivity, listening for 26,
 * finishes too.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.view.act.car;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.adapter.city.CarModelAdapter;
import cn.garnetro.rongxie.rx99dai.databinding.ActCarModelBinding;
import cn.garnetro.rongxie.rx99dai.entity.notextbase.CarSeriesModelEntity;
import cn.garnetro.rongxie.rx99dai.mvvm.base.BaseBindingActivity;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.rongxie.rx99dai.widget.mdui.CatchBugLinearLayoutManager;

/**
 * 简述:汽车型号选择
 */
public class CarModelActivity extends BaseBindingActivity<ActCarModelBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.act_car_model;
    }

    @Override
    protected void initView() {
        binding.titleBar.titleText.setText("选择车型");
        binding.titleBar.backIcon.setOnClickListener(v -> finishWithTransition());
    }

    @Override
    protected void initData() {
        // Expects the car.MODEL extra set by CarChoiceActivity. Its data list feeds the adapter,
        // and the whole entity is passed along as well.
        CarSeriesModelEntity entity = getIntent().getParcelableExtra("car.MODEL");
        binding.recyclerView.setLayoutManager(new CatchBugLinearLayoutManager(this));
        CarModelAdapter adapter = new CarModelAdapter(this, R.layout.item_car_model, entity.getData(), entity);
        adapter.setOnCarModelItemClick(bean -> {
            // These names come from the extras set by CarChoiceActivity. getStringExtra returns
            // null for a missing key, and that null would then be stored on the bean.
            String brandName = getIntent().getStringExtra("car_brand_name");
            String seriesName = getIntent().getStringExtra("car_series_name");
            bean.setBrand_name(brandName);
            bean.setSeries_name(seriesName);
            // 通知选择页车型已选定
            RxBusBaseMessage baseMessage = new RxBusBaseMessage(26, bean);
            RxBus.getDefault().post(26, baseMessage);
            finishWithTransition();
        });
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void releaseResources() {

    }
}
