/*
 * Lets the user pick a car brand, then a series, then hands that series' models to
 * CarModelActivity. Brands load once into a list with a letter index bar. Tapping a brand fetches
 * its series and shows them in a dialog that slides in from the right. The dialog's adapter and
 * header are built on first use and reused afterwards. Tapping a series dismisses the dialog,
 * fetches that series' models and starts CarModelActivity with the brand and series names. When
 * that page posts bus event 26 after a model is chosen, this page finishes as well.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.view.act.car;

import androidx.lifecycle.ViewModelProviders;
import android.content.Context;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.Gravity;
import android.view.View;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.abslistview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.abslistview.ViewHolder;
import cn.garnetro.rongxie.rx99dai.adapter.car.CarBrandAdapter;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.Cheese;
import cn.garnetro.rongxie.rx99dai.databinding.ActXuanzePinpaiBinding;
import cn.garnetro.rongxie.rx99dai.entity.notextbase.CarPinpaiEntity;
import cn.garnetro.rongxie.rx99dai.entity.notextbase.CarSeriesEntity;
import cn.garnetro.rongxie.rx99dai.entity.notextbase.CarSeriesModelEntity;
import cn.garnetro.rongxie.rx99dai.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.LoanUtilsViewModel;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.widget.mdui.CatchBugLinearLayoutManager;

import com.bumptech.glide.Glide;
import com.orhanobut.dialogplus.DialogPlus;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 简述：汽车选择
 */
public class CarChoiceActivity extends BaseBindingActivity<ActXuanzePinpaiBinding> {
    LoanUtilsViewModel viewModel;
    DialogPlus dialog;
    CommonAdapter<CarSeriesEntity.DataBean> seriesAdapter;
    /**
     * Backing list shared with seriesAdapter. It is refilled in place on each series load, so the
     * adapter built once keeps showing current data.
     */
    List<CarSeriesEntity.DataBean> seriesList = new ArrayList<>();
    /**
     * Brand whose series dialog is current, or -1 for none. Any brand tap that differs from this
     * value fetches series. The value is reset to -1 when the dialog is dismissed, so tapping the
     * same brand again reopens it.
     */
    int selectedBrandId = -1;
    /**
     * Header views of the reused dialog, kept so later brand taps can swap the icon and name
     * without rebuilding the dialog. carNameView's text also supplies the brand name passed to the
     * model page.
     */
    AppCompatImageView iconView;
    AppCompatTextView carNameView;

    @Override
    protected int getLayoutId() {
        return R.layout.act_xuanze_pinpai;
    }

    @Override
    protected void initView() {
        binding.letterIndexBar.setLetters(Cheese.LETTERS);
        binding.titleBar.titleText.setText("选择品牌");
        binding.titleBar.backIcon.setOnClickListener(v -> finishWithTransition());
    }

    @Override
    protected void initData() {
        viewModel = ViewModelProviders.of(this).get(LoanUtilsViewModel.class);
        loadBrands();
        registerRxBus();
    }

    /**
     * Listens for event code 26, which CarModelActivity posts after a model is picked, so
     * finishing there closes this page too. The subscription is bound to this activity's
     * lifecycle.
     */
    private void registerRxBus() {
        // 车型选择完成后关闭本页
        RxBus.getDefault().toObservable(26, RxBusBaseMessage.class).compose(bindToLifecycle()).subscribe(s -> finishWithTransition());
    }

    private void loadBrands() {
        // The spinner shows from onStart until onCompleted. On error the spinner is hidden, but
        // the letter bar stays hidden because only onCompleted reveals it.
        viewModel.getCarBrands().compose(bindToLifecycle()).subscribe(new Subscriber<List<CarPinpaiEntity.DataBean>>() {
            @Override
            public void onNext(List<CarPinpaiEntity.DataBean> item) {
                showBrands(item);
            }

            @Override
            public void onStart() {
                super.onStart();
                binding.progressWheel.loadingView.setVisibility(View.VISIBLE);
                binding.letterIndexBar.setVisibility(View.GONE);
            }

            @Override
            public void onCompleted() {
                binding.progressWheel.loadingView.setVisibility(View.GONE);
                binding.letterIndexBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast("网络未连接,请检查网络!");
                binding.progressWheel.loadingView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds a new layout manager and brand adapter on each call. It then wires brand taps to
     * series loading and the letter bar to list scrolling.
     */
    private void showBrands(List<CarPinpaiEntity.DataBean> items) {
        binding.recyclerView.setLayoutManager(new CatchBugLinearLayoutManager(this));
        CarBrandAdapter adapter = new CarBrandAdapter(this, R.layout.item_carlist, items);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnCarBrandItemClick((brandCode, brandId, brandName, iconUrl) -> {
            // Skips repeat taps on the brand whose dialog is current. For example, tapping brand 5
            // twice fetches once, but after the dialog is dismissed selectedBrandId is -1, so
            // brand 5 fetches again.
            if (selectedBrandId != brandId) {
                selectedBrandId = brandId;
                viewModel.getCarSeries(brandCode).compose(bindToLifecycle()).subscribe(new Subscriber<List<CarSeriesEntity.DataBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast("网络未连接,请检查网络!");
                    }

                    @Override
                    public void onNext(List<CarSeriesEntity.DataBean> carSeriesItems) {
                        showSeriesList(carSeriesItems);
                    }

                    public void showSeriesList(List<CarSeriesEntity.DataBean> carSeriesItems) {
                        // Clears and refills the same list object instead of replacing it, because
                        // the adapter holds this instance.
                        seriesList.clear();
                        seriesList.addAll(carSeriesItems);
                        // The first load builds the adapter over seriesList. Later loads only
                        // notify it, since the list was refilled in place.
                        if (seriesAdapter == null) {
                            seriesAdapter = new CommonAdapter<CarSeriesEntity.DataBean>(context, R.layout.item_car_series, seriesList) {

                                @Override
                                protected void convert(ViewHolder holder, CarSeriesEntity.DataBean carSeriesEntity, int position) {
                                    holder.setText(R.id.tv_carname, carSeriesEntity.getCarSeriesName());
                                }
                            };
                        } else {
                            seriesAdapter.notifyDataSetChanged();
                        }
                        // The dialog and its header are built only on the first series load. Later
                        // loads reuse them, updating the header icon and brand name before showing
                        // the dialog again.
                        if (dialog == null) {
                            View view = View.inflate(context, R.layout.dialog_head_view, null);
                            iconView = view.findViewById(R.id.iv_icon);
                            carNameView = view.findViewById(R.id.tv_carname);
                            Glide.with(context).load(iconUrl).centerCrop().placeholder(R.drawable.logoshuiyin120).into(iconView);
                            carNameView.setText(brandName);
                            // The dialog is anchored right and can be cancelled. It leaves 132 dp
                            // on the left and 45 dp at the top uncovered, and the same
                            // seriesAdapter fills its list.
                            dialog = DialogPlus.newDialog(context)
                                    .setGravity(Gravity.RIGHT)
                                    .setCancelable(true)
                                    .setOutMostMargin(DensityUtils.dp2px(context, 132.0F), DensityUtils.dp2px(context, 45.0F), 0, 0)
                                    .setAdapter(seriesAdapter)
                                    .setOnItemClickListener((dialogPlus, item, itemView, position) -> {
                                        // Dismissing first also fires the dismiss listener, which
                                        // resets selectedBrandId to -1, so a later tap on any
                                        // brand fetches again.
                                        dialogPlus.dismiss();
                                        double carSeriesID = ((CarSeriesEntity.DataBean) item).getCarSeriesID();
                                        // Fetches the models of the tapped series by its ID. On
                                        // success it opens the model page, and any error only
                                        // shows the network toast.
                                        viewModel.getCarSeriesModels(carSeriesID).compose(bindToLifecycle()).subscribe(new Subscriber<CarSeriesModelEntity>() {
                                            @Override
                                            public void onCompleted() {

                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                ToastUtils.showToast("网络未连接,请检查网络!");
                                            }

                                            @Override
                                            public void onNext(CarSeriesModelEntity carSeriesModelEntity) {
                                                openModelPage(carSeriesModelEntity);
                                            }

                                            public void openModelPage(CarSeriesModelEntity carSeriesModelEntity) {
                                                // Puts the model data under car.MODEL and the names
                                                // under car_brand_name and car_series_name, which
                                                // are the keys CarModelActivity reads back. The
                                                // brand comes from the dialog header text and the
                                                // series name from seriesList at the tapped
                                                // position.
                                                new IntentUtils.Builder(context)
                                                        .setTarget(CarModelActivity.class)
                                                        .putString("view.Title", "选择车型")
                                                        .putParcelable("car.MODEL", carSeriesModelEntity)
                                                        .putString("car_brand_name", carNameView.getText().toString())
                                                        .putString("car_series_name", seriesList.get(position).getCarSeriesName())
                                                        .build().start(true);
                                            }
                                        });
                                    })
                                    .setOnDismissListener(dialogPlus -> selectedBrandId = -1)
                                    .setHeader(view)
                                    .setInAnimation(R.anim.slide_in_right)
                                    .setOutAnimation(R.anim.slide_out_right)
                                    .setContentBackgroundResource(android.R.color.transparent)
                                    .create();
                            dialog.show();
                        } else {
                            Glide.with(context).load(iconUrl).centerCrop().placeholder(R.drawable.logoshuiyin120).into(iconView);
                            carNameView.setText(brandName);
                            dialog.show();
                        }
                    }
                });
            }
        });
        // Scrolls to the first brand whose initial equals the chosen letter. For example, with
        // initials A, A, B, B, choosing B scrolls to index 2. If nothing matches, the list stays
        // put. Either way, the letter flashes in currentIndexText for 250 ms.
        binding.letterIndexBar.setOnLetterUpdateListener(value -> {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getBrand_initial().equals(value)) {
                    binding.recyclerView.scrollToPosition(i);
                    break;
                }
            }
            binding.currentIndexText.setVisibility(View.VISIBLE);
            binding.currentIndexText.setText(value);
            binding.currentIndexText.postDelayed(() -> binding.currentIndexText.setVisibility(View.GONE), 250);
        });
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void releaseResources() {

    }
}
