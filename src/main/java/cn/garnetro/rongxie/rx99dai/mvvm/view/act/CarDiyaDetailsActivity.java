/*
 * Shows a car's valuation (price, brand, registration date, mileage and image) and adds an
 * optional tool button and advertising. initView picks the data source from the "car_soure" extra.
 * When that extra is non-empty it fetches the valuation by plate number; otherwise it reads
 * ready-made values from extras. Either path stores the record in carBean, which openValuation
 * uses to reopen the valuation form with the car's ids. A feed ad goes into adContainer from one
 * of two ad providers, a full-screen video ad loads when the caller asks for it, and RxBus code 33
 * closes the screen.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.view.act;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActCheDiyaBinding;
import cn.garnetro.rongxie.rx99dai.databinding.DialogRecCountAdDiaplayBinding;
import cn.garnetro.rongxie.rx99dai.entity.CarDataEntry;
import cn.garnetro.rongxie.rx99dai.entity.car.CarGuzhiEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.car.MaicheUrlEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.car.CarValuationActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel.CarViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.LoanUtilsViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.rongxie.rx99dai.net.RetrofitNetListener;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.thirdlib.ad.AdCallback;
import cn.garnetro.thirdlib.ad.AdLoadManager;
import cn.garnetro.thirdlib.ad.AdManagerHelper;
import cn.garnetro.thirdlib.ad.entity.AdvertisementInfoEntity;
import cn.garnetro.thirdlib.ad.gtd.GtdUtil;
import cn.garnetro.thirdlib.ad.pangle.PangleUtil;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import me.drakeet.materialdialog.MaterialDialog;

import org.jetbrains.annotations.NotNull;

import rx.functions.Action1;

public class CarDiyaDetailsActivity extends BaseBindingActivity<ActCheDiyaBinding> {

    /**
     * Read from the "car_soure" extra; a non-empty value selects the network path, and the value
     * "carFragment" also enables the reset action in the title bar.
     */
    private String carSource;
    /**
     * The valuation record that openValuation reads; on the network path it stays null until the
     * fetch succeeds.
     */
    private CarGuzhiEntity.DataBean carBean;
    private CarViewModel carViewModel;
    private UserInfoViewModel userInfoViewModel;
    private LoanUtilsViewModel loanViewModel;
    /**
     * Created on the first call to showPangleExpressAd and reused by later calls.
     */
    private MaterialDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.act_che_diya;
    }

    @Override
    protected void initParams() {
        // The back icon runs openHome, which only builds an IntentUtils request with no target
        // class set and calls finish on it.
        RxViewUtils.setOnClick(binding.titleBar.backIcon, this::openHome);
        RxViewUtils.setText(binding.titleBar.titleText, "估价详情");

        // initView uses these view models, so initParams has to run before initView.
        carViewModel = ViewModelProviders.of(this).get(CarViewModel.class);
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        loanViewModel = ViewModelProviders.of(this).get(LoanUtilsViewModel.class);
    }

    @Override
    protected void initListener() {

        // carSource is assigned in initView, so the reset action is wired only if initView has
        // already run when initListener is called.
        if (null != carSource && carSource.equals("carFragment")) {
            RxViewUtils.setOnClick(binding.titleBar.addMoreText, this::openValuation);
        }

    }

    @Override
    protected void initView() {
        registerBusEvents();
        Intent intent = getIntent();
        carSource = intent.getStringExtra("car_soure");

        // A null or empty source takes the extras path below, which needs no network request.
        if (null != carSource && !carSource.equals("")) {
            RxViewUtils.setText(binding.titleBar.addMoreText, "重新设置");
            binding.titleBar.addMoreText.setVisibility(View.VISIBLE);
            // This path requires the "car_data" parcelable; its three plate parts are joined with
            // no separator to form the lookup key.
            final CarDataEntry carData = intent.getParcelableExtra("car_data");
            carViewModel.fetchCarValuation(userInfoViewModel.getUid(), carData.getCarNo1() + carData.getCarNo2() + carData.getCarNo3(), new RetrofitNetListener<CarGuzhiEntity.DataBean>() {
                @Override
                public void success(CarGuzhiEntity.DataBean data) {
                    carBean = data;
                    // Only a successful fetch fills carBean and the views; complete, error and
                    // start are empty, so a failure leaves the screen unfilled.
                    showCarInfo(data.getDiyajia(), data.getCarname(), data.getShangpaidate(), data.getSrc(), data.getLicheng());
                }

                @Override
                public void complete() {
                }

                @Override
                public void error(Throwable e) {
                }

                @Override
                public void start() {
                }

            });
        } else {
            // On the extras path carBean comes from the serializable "car_details", and the
            // displayed text comes from the separate "car.*" string extras.
            carBean = (CarGuzhiEntity.DataBean) intent.getSerializableExtra("car_details");
            showCarInfo(intent.getStringExtra("car.DIYAJIA"), intent.getStringExtra("car.PINPAI"), intent.getStringExtra("car.NIANFEN"), intent.getStringExtra("car.IMAGE_URL"), intent.getStringExtra("car.LICHENG"));
        }

        // Bound to the activity lifecycle; the tool button appears only when result is "suc" and
        // the diya flag is the string "true", and errors are ignored.
        loanViewModel.getMaicheUrl().compose(bindToLifecycle()).subscribe(new Action1<MaicheUrlEntity>() {
            @Override
            public void call(MaicheUrlEntity maicheUrlEntity) {
                if (maicheUrlEntity.getResult().equals("suc") && maicheUrlEntity.getDiya().equals("true")) {
                    final String name = maicheUrlEntity.getName();
                    final String url = maicheUrlEntity.getUrl();
                    binding.toolButton.setVisibility(View.VISIBLE);
                    binding.toolButton.setText(name);
                    binding.toolButton.setOnClickListener(view -> openToolWebPage(name, url, view));
                }
            }

            private void openToolWebPage(String name, String url, View view) {
                // Opens the tool web page with the server's name as title, its URL and an empty
                // "gongju.NEED_CITY".
                new IntentUtils.Builder(context)
                        .setClass(GongjuLinkWebViewActivity.class)
                        .putString("gongju.TITLE", name)
                        .putString("gongju.URL", url)
                        .putString("gongju.NEED_CITY", "")
                        .build()
                        .startActivity(true);
            }
        }, throwable -> {
        });
        loadAdvert();
        // The full-screen video ad loads only when the caller sets "need_show_express"; its
        // callback does nothing and returns null.
        if (getIntent().getBooleanExtra("need_show_express", false)) {
            AdManagerHelper.INSTANCE.loadFullVideoAd(CarDiyaDetailsActivity.this, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    return null;
                }
            });
        }
    }

    private void showCarInfo(String jia, String pinpai, String nianfen, String src, String licheng) {
        RxViewUtils.setText(binding.brandText, pinpai);
        // Mileage and price are shown in units of 万 (ten thousand): mileage as kilometres per the
        // label, e.g. nianfen "2018-06" and licheng "3.2" give "2018-06/3.2万公里", and jia "12.5"
        // gives "12.5万".
        RxViewUtils.setText(binding.infoText, nianfen + "/" + licheng + "万公里");
        RxViewUtils.setText(binding.priceText, jia + "万");
        Glide.with(context)
                .load(src)
                .centerCrop()
                .placeholder(R.drawable.zjc_icon_shuiyin)
                .into(binding.carImage);
    }

    private void registerBusEvents() {
        addSubscription(RxBus.getDefault().toObservable(0, Integer.class).subscribe(integer -> {
            handleBusEvent(integer);

        }));
    }

    @Override
    public void onBackPressed() {
        // Returns RESULT_OK with an empty intent, so the caller sees success whenever the user
        // backs out.
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    private void openValuation() {
        try {
            // Integer.valueOf throws if carBean is null or an id is not numeric; the catch ignores
            // that, so the valuation screen simply does not open.
            new IntentUtils.Builder(this.context)
                    .setClass(CarValuationActivity.class)
                    .putString("car.GUZHI_TYPE", "1")
                    .putInt("car_bid", Integer.valueOf(carBean.getBid()))
                    .putInt("car_sid", Integer.valueOf(carBean.getSid()))
                    .putInt("car_cid", Integer.valueOf(carBean.getCid()))
                    .putString("car_name", carBean.getCarname())
                    .putString("car_date", carBean.getShangpaidate())
                    .putString("car.LICHENG", carBean.getLicheng())
                    .putString("car.che_pai", carBean.getNum1() + carBean.getNum2() + carBean.getNum3())
                    .build().startActivity(true);
        } catch (Exception e) {
        }
    }

    @Override
    protected void initData() {

    }


    private void handleBusEvent(Integer code) {

        // Only code 33 is handled; every other bus value is ignored.
        switch (code) {
            case 33:
                closeActivity();
        }
    }

    private void openHome() {
        new IntentUtils.Builder(context)
                .build()
                .finish();
    }

    private void dismissAdDialog(View view) {
        dialog.dismiss();
    }

    /**
     * Shows a dialog express ad through showPangleExpressAd once the provider returns one.
     */
    private void loadPangleAd() {
        PangleUtil.getInstance().loadDialogExpressAd(expressAd -> {
            showPangleExpressAd(expressAd);
        });
    }

    private void loadAdvert() {
        AdLoadManager.getInstance().loadAd("指尖查-安卓-信息流", "1", new AdLoadManager.AdLoadResultCallback() {
            @Override
            public void onAdLoaded(AdvertisementInfoEntity data) {
                // Company id "1" goes to the Pangle loader and "3" to the Gtd loader; any other
                // id, or a load error, leaves the ad area unfilled.
                if ("1".equals(data.getCompanyId())) {
                    showPangleAd(binding.adContainer, 0, data);
                } else if ("3".equals(data.getCompanyId())) {
                    showGtdAd(binding.adContainer, 0, data);
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    private void showGtdAd(final ViewGroup container, int position, AdvertisementInfoEntity advert) {
        // Ad width is the screen width minus 45dp, converted to dp: a 1080px screen at density 3
        // gives 1080 − 135 = 945px, which is 315dp; the height argument is 0.
        final int dWidth = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 45f);
        int dp = DensityUtils.px2dp(context, Float.valueOf(String.valueOf(dWidth)));
        GtdUtil.getInstance().loadNativeExpressAd(Float.valueOf(String.valueOf(dp)), 0.0F, advert.getAdvertOuterId(), new AdCallback() {
            @Override
            public void onLoaded(@NotNull View view) {
                //上报 广告已展示
                AdLoadManager.getInstance().reportAdResult(advert.getAdvertReturnInfoId(), "1", "");
                // Clearing first keeps a single ad view in the container if the callback fires
                // again.
                if (container.getChildCount() > 0) {
                    container.removeAllViews();
                }
                container.addView(view);
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onClose() {
                // Closing removes the ad view but does not hide the container.
                container.removeAllViews();
            }

            @Override
            public void onError(int i, @NotNull String s) {
                //上报 广告展示异常
                AdLoadManager.getInstance().reportAdResult(advert.getAdvertReturnInfoId(), "2", i + " : " + s);
            }

            @Override
            public void onTimeout() {

            }
        });
    }

    /**
     * Same flow as showGtdAd, using the Pangle loader: same width calculation, with "1" reported
     * on display and "2" reported on error.
     */
    private void showPangleAd(final ViewGroup container, int position, AdvertisementInfoEntity advert) {
        final int dWidth = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 45f);
        int dp = DensityUtils.px2dp(context, Float.valueOf(String.valueOf(dWidth)));
        PangleUtil.getInstance().loadNativeExpressAd(Float.valueOf(String.valueOf(dp)), 0.0F, advert.getAdvertOuterId(), new AdCallback() {
            @Override
            public void onLoaded(@NotNull View view) {
                //上报 广告已展示
                AdLoadManager.getInstance().reportAdResult(advert.getAdvertReturnInfoId(), "1", "");
                if (container.getChildCount() > 0) {
                    container.removeAllViews();
                }
                container.addView(view);
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onClose() {
                container.removeAllViews();
            }

            @Override
            public void onError(int i, @NotNull String s) {
                //上报 广告展示异常
                AdLoadManager.getInstance().reportAdResult(advert.getAdvertReturnInfoId(), "2", i + " : " + s);
            }

            @Override
            public void onTimeout() {

            }
        });
    }

    private void showPangleExpressAd(TTNativeExpressAd expressAd) {
        // The first ad's view is added and rendered only while the dialog is being built, so later
        // calls show the existing dialog and ignore the new ad.
        if (dialog == null) {
            DialogRecCountAdDiaplayBinding dialogBinding = DialogRecCountAdDiaplayBinding.inflate(getLayoutInflater());
            dialogBinding.ivClose.setOnClickListener(v -> dismissAdDialog(v));
            dialogBinding.adContainer.addView(expressAd.getExpressAdView());
            expressAd.render();
            dialog = new MaterialDialog(context)
                    .setView(dialogBinding.getRoot())
                    .setCanceledOnTouchOutside(false);

        }
        // Showing a dialog on a finishing activity can fail, so the dialog is shown only while the
        // activity is not finishing.
        if (!isFinishing()) {
            dialog.show();
        }
    }

}
