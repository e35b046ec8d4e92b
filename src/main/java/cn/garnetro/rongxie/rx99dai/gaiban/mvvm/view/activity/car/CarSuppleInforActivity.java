package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.car;

import android.app.DatePickerDialog;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityCarSuppleInfoBinding;
import cn.garnetro.rongxie.rx99dai.entity.BaoXianEntry;
import cn.garnetro.rongxie.rx99dai.entity.notextbase.CarSeriesModelEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.car.CarChoiceActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.WeiZhangViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 完善车辆信息: after a car is added, its type, brand, registration date, mileage, accident record,
 * insurance end date and insurer are saved to the car (saveotherinfo); then the screen closes.
 */
public class CarSuppleInforActivity extends BaseBindingActivity<ActivityCarSuppleInfoBinding> {

    private WeiZhangViewModel weiZhangViewModel;
    private UserInfoViewModel userInfoViewModel;
    private String cpNum;
    private String carType = "2";
    private String shigu = "";
    private String bxid = "";
    private String bid = "";
    private String sid = "";
    private String cid = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_supple_info;
    }

    @Override
    protected void initView() {
        binding.titleBar.titleText.setText("完善车辆信息");
        cpNum = getIntent().getStringExtra("cpNum");
        weiZhangViewModel = ViewModelProviders.of(this).get(WeiZhangViewModel.class);
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        addSubscription(RxBus.getDefault().toObservable(26, RxBusBaseMessage.class)
                .subscribe(this::onCarModelSelected));
    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.titleBar.backIcon, this::closeActivity);
        RxViewUtils.setOnClick(binding.linearCxxz, () -> choose("车型", new String[]{"小型车", "大型车"}, (i, text) -> {
            carType = i == 0 ? "2" : "1";
            binding.tvCarType.setText(text);
        }));
        RxViewUtils.setOnClick(binding.linearSgqk, () -> choose("事故情况", new String[]{"无事故", "有事故"}, (i, text) -> {
            shigu = String.valueOf(i);
            binding.tvSgqk.setText(text);
        }));
        RxViewUtils.setOnClick(binding.linearSprq, () -> pickDate(binding.tvSprq));
        RxViewUtils.setOnClick(binding.linearBxdq, () -> pickDate(binding.tvBxdq));
        RxViewUtils.setOnClick(binding.linearBxgs, () -> weiZhangViewModel.loadInsuranceEntries().observe(this, this::chooseInsurer));
        RxViewUtils.setOnClick(binding.tvPinpai, () -> new IntentUtils.Builder(context)
                .setClass(CarChoiceActivity.class)
                .putString("view.Title", "选择品牌")
                .build()
                .start(true));
        RxViewUtils.setOnClick(binding.buttonLogin, this::save);
    }

    private void onCarModelSelected(RxBusBaseMessage message) {
        CarSeriesModelEntity.DataBean data = (CarSeriesModelEntity.DataBean) message.getObject();
        bid = String.valueOf(data.getBid());
        sid = String.valueOf(data.getSid());
        cid = String.valueOf(data.getSpecid());
        binding.tvPinpai.setText(data.getSeries_name() + " " + data.getCarYear() + " " + data.getCarModelName());
    }

    private interface OnChosen {
        void chosen(int index, String text);
    }

    private void choose(String title, String[] items, OnChosen onChosen) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(items, (dialog, which) -> onChosen.chosen(which, items[which]))
                .show();
    }

    private void chooseInsurer(ArrayList<BaoXianEntry> entries) {
        if (entries == null || entries.isEmpty()) {
            ToastUtils.show("暂无保险公司");
            return;
        }
        List<String> titles = new ArrayList<>();
        for (BaoXianEntry entry : entries) {
            titles.add(entry.getBXTitle());
        }
        choose("保险公司", titles.toArray(new String[0]), (i, text) -> {
            bxid = entries.get(i).getId();
            binding.tvBxgs.setText(text);
        });
    }

    private void pickDate(TextView target) {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(context, (view, year, month, day) ->
                target.setText(String.format("%d-%02d-%02d", year, month + 1, day)),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void save() {
        showLoading();
        weiZhangViewModel.requestInsuranceUrl(userInfoViewModel.getRegion(), cpNum, binding.tvSprq.getText().toString(),
                binding.tvBxdq.getText().toString(), bxid, shigu, carType, binding.tvPinpai.getText().toString(),
                sid, bid, cid, binding.tvXslc.getText().toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loadUrl -> {
                    hideLoading();
                    if ("suc".equals(loadUrl.getStatus())) {
                        RxBus.getDefault().post(0, 33);
                        closeActivity();
                    } else {
                        ToastUtils.show(loadUrl.getMsg());
                    }
                }, throwable -> {
                    hideLoading();
                    ToastUtils.show("网络未连接,请检查网络!");
                });
    }
}
