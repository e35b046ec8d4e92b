/*
 * Shows a car valuation detail screen: car image, name, registration year and mileage, new-car
 * price, and a tabbed pager of valuation pages. initData chooses the data source. When launched
 * with source "carFragment", it asks CarViewModel for the valuation using the user id and the
 * joined plate parts, renders the result, and wires the "重新设置" button to reopen
 * CarValuationActivity with that result's ids. Any other launch renders a parcelled bean plus
 * name, year and mileage extras directly. An RxBus subscription started in initView closes the
 * screen on one event value.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.view.act.car;

import androidx.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.adapter.car.CarValueDetailAdapter;
import cn.garnetro.rongxie.rx99dai.databinding.ActQicheDetailsBinding;
import cn.garnetro.rongxie.rx99dai.entity.CarDataEntry;
import cn.garnetro.rongxie.rx99dai.entity.car.CarGuzhiEntity;
import cn.garnetro.rongxie.rx99dai.entity.notextbase.CarDetailsEntity;
import cn.garnetro.rongxie.rx99dai.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.CarViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.rongxie.rx99dai.net.RetrofitNetListener;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class CarValueDetailsActivity extends BaseBindingActivity<ActQicheDetailsBinding> {

    /**
     * Each showCarInfo call appends one entry here and hands the whole list to a new adapter, so
     * entries accumulate if it runs more than once.
     */
    private List<CarDetailsEntity> details = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.act_qiche_details;
    }

    @Override
    protected void initView() {
        binding.titlebarBack.titleText.setText("爱车估值详情");
        binding.titlebarBack.backIcon.setOnClickListener(v -> finishWithTransition());
        subscribeRefreshEvent();
    }

    @Override
    protected void initData() {

        Intent intent = getIntent();
        String car_from = intent.getStringExtra("car_soure");
        // Only the "carFragment" source fetches from the network; a null or other source takes the
        // else branch and reads everything from the extras.
        if (car_from != null && car_from.equals("carFragment")) {
            binding.titlebarBack.addMoreText.setText("重新设置");
            binding.titlebarBack.addMoreText.setVisibility(View.VISIBLE);
            CarDataEntry carDataEntry = intent.getParcelableExtra("car_data");
            // Without car data there is no plate to query, so only the title bar gets set up.
            if (carDataEntry == null) return;
            // The query key is the three car number parts concatenated, e.g. "A", "12" and "345"
            // give "A12345".
            ViewModelProviders.of(this).get(CarViewModel.class).fetchCarValuation(ViewModelProviders.of(this).get(UserInfoViewModel.class).getUserId(),
                    carDataEntry.getCarNo1() + carDataEntry.getCarNo2() + carDataEntry.getCarNo3(), new RetrofitNetListener<CarGuzhiEntity.DataBean>() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onFinish() {

                        }

                        // Errors are not handled, so a failed request leaves the page fields unset
                        // and the reset button without a click listener.
                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void success(CarGuzhiEntity.DataBean dataBean) {
                            showCarInfo(dataBean, dataBean.getCarname(), dataBean.getShangpaidate(), dataBean.getLicheng());
                            // The reset listener is attached only after success because it needs
                            // the bid, sid and cid from the response.
                            binding.titlebarBack.addMoreText.setOnClickListener(v -> {
                                // Integer.parseInt throws on a non-numeric bid, sid or cid; the
                                // empty catch then swallows it and the tap does nothing.
                                try {
                                    new IntentUtils.Builder(context)
                                            .setClass(CarValuationActivity.class)
                                            .putExtra("car.GUZHI_TYPE", "0")
                                            .putExtra("car_bid", Integer.parseInt(dataBean.getBid()))
                                            .putExtra("car_sid", Integer.parseInt(dataBean.getSid()))
                                            .putExtra("car_cid", Integer.parseInt(dataBean.getCid()))
                                            .putExtra("car_name", dataBean.getCarname())
                                            .putExtra("car_date", dataBean.getShangpaidate())
                                            .putExtra("car.LICHENG", dataBean.getLicheng())
                                            .putExtra("car.che_pai", dataBean.getNum1() + dataBean.getNum2() + dataBean.getNum3())
                                            .build().startActivity(true);

                                } catch (Exception ignored) {
                                }
                            });

                        }
                    });
        } else {
            // Non-fragment callers pass the valuation bean under "car_details" and the name, year
            // and mileage as separate string extras.
            showCarInfo(intent.getParcelableExtra("car_details"), intent.getStringExtra("car.PINPAI"),
                    intent.getStringExtra("car.NIANFEN"),  intent.getStringExtra("car.LICHENG"));
        }
    }

    /**
     * Builds one CarDetailsEntity from the three SJ value pairs, fills the header views, then
     * attaches a new adapter over details to the pager and tab indicator.
     */
    final void showCarInfo(CarGuzhiEntity.DataBean dataBean, String carName, String year, String miles){
        // 解析爱车评估数据
        CarDetailsEntity carDetailEntity = new CarDetailsEntity(
                dataBean.getSJ_c(),
                dataBean.getSJ_c_f(),
                dataBean.getSJ2_c(),
                dataBean.getSJ2_c_f(),
                dataBean.getSJ3_c(),
                dataBean.getSJ3_c_f());
        details.add(carDetailEntity);
        String src = dataBean.getSrc();
        String x = dataBean.getX();

        // 展示基础数据
        binding.carNameText.setText(carName);
        // For example, year "2018" and miles "3.5" display as "2018/3.5万公里".
        binding.carInfoText.setText(year+"/"+miles+"万公里");
        Glide.with(context).load(src).centerCrop().placeholder(R.drawable.logoshuiyin120).into(binding.carImage);
        binding.newCarPriceText.setText("新车含税价: " + x + "万");

        // 设置viewPage并且关联TabIndicator
        CarValueDetailAdapter valueDetailAdapter = new CarValueDetailAdapter(details, resources);
        binding.viewPager.setAdapter(valueDetailAdapter);
        binding.tabIndicator.setViewPager(binding.viewPager);

        // 设置默认显示页面，tabIndicator样式等
        int defaultFontSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, resources.getDisplayMetrics());
        binding.viewPager.setPageMargin(0);
        binding.tabIndicator.setTextSize(defaultFontSize);
        binding.tabIndicator.setTextColor(resources.getColor(R.color.colorText6));
        // Opens on page index 2 and keeps up to two pages on each side of the current page alive
        // off screen.
        binding.viewPager.setCurrentItem(2);
        binding.viewPager.setOffscreenPageLimit(2);
    }

    @Override
    protected void initListener() {

    }

    private void subscribeRefreshEvent() {
        // Listens on RxBus channel 0 for Integer events; only the value 33 finishes the activity,
        // and other values are ignored.
        addSubscription(RxBus.getDefault().toObservable(0, Integer.class).subscribe(integer -> {
            switch (integer) {
                case 33:
                    finishWithTransition();
                    break;
            }
        }));
    }

    @Override
    protected void releaseResources() {

    }

}
