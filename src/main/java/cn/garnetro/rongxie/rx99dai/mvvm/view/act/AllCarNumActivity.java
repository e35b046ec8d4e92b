/*
 * Lets the user pick one or more of their cars, by plate, and bind them to the item given by the
 * "id" intent extra. initView loads the car list through CarViewModel.getCarNumList for the uid
 * and that id, and appendCarNums shows either the rows or an empty view. The tick state lives in
 * selectedCarNums and is put back on each row when it is bound. The bind button joins the chosen
 * plates and calls bind. On success the page closes and posts a 411 message carrying the plates,
 * then codes 33 and 410, all on bus tag 0. A 33 on the bus reloads the list through
 * refreshCarNums, which keeps the earlier picks by plate. "添加车辆" opens AddCarActivity.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.view.act;

import android.os.Build;
import android.view.View;
import android.widget.CheckBox;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityAllCarNumBinding;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.entity.car.CarNumEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.utils.ui.StatusBarUtils;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel.CarViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 选择车辆绑定Activity
 */
public class AllCarNumActivity extends BaseBindingActivity<ActivityAllCarNumBinding> {
    /**
     * Read from the "id" intent extra. It is used both to query the car list and as the second
     * argument of bind.
     */
    private String id;
    /**
     * 车辆绑定VM
     */
    private CarViewModel carViewModel;
    /**
     * 用户信息VM
     */
    private UserInfoViewModel userInfoViewModel;
    /**
     * 车辆实体集合
     */
    private ArrayList<CarNumEntity> carNumList = new ArrayList<>();
    /**
     * 车辆适配器
     */
    private CommonAdapter<CarNumEntity> carNumAdapter;
    /**
     * 选择的车辆实体集合
     */
    private ArrayList<CarNumEntity> selectedCarNums = new ArrayList<>();

    private CheckBox selectAllBox;

    /**
     * Rebuilt on each submit with a trailing comma. The same string is sent as the payload of the
     * 411 bus message.
     */
    private String selectedPlates = "";

    @Override
    protected void initParams() {
        // The bus is subscribed before initView creates carViewModel, so a 33 event arriving
        // before then would find carViewModel null.
        subscribeBus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_car_num;
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setColor(this, resources.getColor(R.color.color0072ff), 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, resources.getColor(R.color.colorWhite), 0);
            StatusBarUtils.setLightMode(this);
        } else {
            StatusBarUtil.setTranslucent(this, 68);
        }
    }

    @Override
    protected void initView() {
        carViewModel = ViewModelProviders.of(this).get(CarViewModel.class);
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);

        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.titlebar.titleText.setText("选择车辆");
        binding.titlebar.addMoreText.setText("添加车辆");
        binding.titlebar.addMoreText.setVisibility(View.VISIBLE);

        id = getIntent().getStringExtra("id");

        carNumAdapter = new CommonAdapter<CarNumEntity>(context, R.layout.layout_item_car_num, carNumList) {
            @Override
            protected void convert(ViewHolder holder, CarNumEntity bean, int position) {
                holder.setText(R.id.tv_plate, bean.getPlate());
                CheckBox checkBox = holder.getView(R.id.checkbox);
                // The tick is restored from selectedCarNums on every bind, so a recycled row shows
                // the state of its current car, not of the row it showed before.
                checkBox.setChecked(selectedCarNums.contains(bean));

                // A tap on the row flips the checkbox here and then records it. A tap on the
                // checkbox has already been flipped by the widget, so that handler only records.
                RxViewUtils.setOnClick(holder.getView(R.id.rootview), v -> toggleChecked(checkBox, bean, v));
                RxViewUtils.setOnClick(holder.getView(R.id.checkbox), () -> updateSelection(checkBox, bean));
            }

            private void toggleChecked(CheckBox checkBox, CarNumEntity bean, View v) {
                checkBox.setChecked(!checkBox.isChecked());
                if (checkBox.isChecked()) {
                    selectedCarNums.add(bean);
                } else {
                    selectedCarNums.remove(bean);
                }
            }

            private void updateSelection(CheckBox checkBox, CarNumEntity bean) {
                if (checkBox.isChecked()) {
                    selectedCarNums.add(bean);
                } else {
                    selectedCarNums.remove(bean);
                }
            }
        };
        binding.recycler.setAdapter(carNumAdapter);
        // The first load goes through appendCarNums, which adds to the list rather than replacing
        // it.
        carViewModel.getCarNumList(userInfoViewModel.getUid(), id).observe(this, this::appendCarNums);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.buttonBind, this::submitSelectedCars);

        RxViewUtils.setOnClick(binding.titlebar.backIcon, this::onBackClick);

        RxViewUtils.setOnClick(binding.titlebar.addMoreText, this::openAddCar);
    }

    private void submitSelectedCars() {
        // Returns early, after a toast, when no car is chosen.
        if (hasNoSelection()) return;
        selectedPlates = "";
        for (int i = 0; i < selectedCarNums.size(); i++) {
            // Plates A1 and B2 give "A1,B2,".
            selectedPlates += selectedCarNums.get(i).getPlate() + ",";
        }
        // The guard above ensures at least one plate, and so at least one trailing comma to drop.
        // "A1,B2," becomes "A1,B2" for bind.
        carViewModel.bind(userInfoViewModel.getUid(), id, selectedPlates.substring(0, selectedPlates.length() - 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading();
                    }

                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // Any failure shows the same network-connection toast.
                        ToastUtils.show("网络未连接,请检查网络!");
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // Here loading is hidden in onCompleted, not in onNext.
                        if (baseBean.getResult().equals("suc")) {
                            closeActivity();
                            // The 411 message carries selectedPlates with its trailing comma. Code
                            // 33 asks listeners to reload, and 410 closes AddBindLicenseActivity
                            // if it is subscribed.
                            RxBus.getDefault().post(0, new RxBusBaseMessage(411, selectedPlates));
                            RxBus.getDefault().post(0, 33);
                            RxBus.getDefault().post(0, 410);
                        } else {
                            ToastUtils.show(baseBean.getMsg());
                        }
                    }
                });
    }

    private void onBackClick(View v) {
        closeActivity();
    }

    private void openAddCar(View v) {
        // The only extra AddCarActivity gets is "flag" with the value "allCarNum".
        new IntentUtils.Builder(context)
                .setClass(AddCarActivity.class)
                .putExtra("flag", "allCarNum")
                .build()
                .startActivity(true);
    }

    private void subscribeBus() {
        addSubscription(RxBus.getDefault().toObservable(0, Integer.class)
                .subscribe(s -> onBusMessage(s)));
    }

    private void onBusMessage(Integer code) {
        // On code 33 the list is fetched again and handed to refreshCarNums, which replaces the
        // rows instead of appending them.
        if (code == 33) {
            carViewModel.getCarNumList(userInfoViewModel.getUid(), id).observe(this, (ArrayList<CarNumEntity> carNumEntityArrayList) -> refreshCarNums(carNumEntityArrayList));
        }
    }

    private void appendCarNums(ArrayList<CarNumEntity> carNumEntities) {
        carNumList.addAll(carNumEntities);

        // With no cars, the empty text shows and the bind button hides; otherwise the reverse.
        if (carNumList.size() <= 0) {
            binding.tvEmpty.setVisibility(View.VISIBLE);
            binding.buttonBind.setVisibility(View.GONE);
        } else {
            binding.tvEmpty.setVisibility(View.GONE);
            binding.buttonBind.setVisibility(View.VISIBLE);
        }

        // The adapter wraps carNumList directly, so a full refresh is enough to show the added
        // rows.
        carNumAdapter.notifyDataSetChanged();
    }

    /**
     * Reloaded rows bind to new entities, so the cars chosen earlier are picked again among them by
     * plate.
     */
    private void refreshCarNums(ArrayList<CarNumEntity> carNumEntities) {
        carNumList.clear();

        carNumList.addAll(carNumEntities);
        ArrayList<String> pickedPlates = new ArrayList<>();
        // The chosen plates are saved before the selection is cleared. If A1 and B2 were ticked
        // and the new list holds A1 and C3, only the new A1 entity stays selected.
        for (CarNumEntity car : selectedCarNums) pickedPlates.add(car.getPlate());
        selectedCarNums.clear();
        for (CarNumEntity car : carNumList) if (pickedPlates.contains(car.getPlate())) selectedCarNums.add(car);

        // Same empty-view rule as appendCarNums, applied to the replaced list.
        if (carNumList.size() <= 0) {
            binding.tvEmpty.setVisibility(View.VISIBLE);
            binding.buttonBind.setVisibility(View.GONE);
        } else {
            binding.tvEmpty.setVisibility(View.GONE);
            binding.buttonBind.setVisibility(View.VISIBLE);
        }
        carNumAdapter.notifyDataSetChanged();

    }

    private boolean hasNoSelection() {
        // Shows the toast and returns true when the selection is empty, so the caller stops.
        if (selectedCarNums.size() <= 0) {
            ToastUtils.show("请选择车辆绑定");
            return true;
        }
        return false;
    }


}
