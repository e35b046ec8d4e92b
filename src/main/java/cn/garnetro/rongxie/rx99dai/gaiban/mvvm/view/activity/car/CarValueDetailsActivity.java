/*
 * Shows a car valuation detail screen: a header with the car's name, year and mileage, image and
 * new-car price, above a tabbed pager fed from a list of CarDetailsEntity. initData picks the data
 * source from the "car_soure" extra. From "carFragment" it fetches the valuation over the network
 * with the stored phone and the joined plate number, and adds a "重新设置" action that reopens
 * CarValuationActivity. Otherwise it reads a parcelable DataBean and the header strings straight
 * from the intent. It also asks for an optional buy-car link button and a feed ad, and initView
 * subscribes to the bus so that code 33 closes the screen.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.car;

import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.adapter.car.CarValueDetailAdapter;
import cn.garnetro.rongxie.rx99dai.databinding.ActQicheDetailsBinding;
import cn.garnetro.rongxie.rx99dai.databinding.DialogRecCountAdDiaplayBinding;
import cn.garnetro.rongxie.rx99dai.entity.CarDataEntry;
import cn.garnetro.rongxie.rx99dai.entity.car.CarGuzhiEntity;
import cn.garnetro.rongxie.rx99dai.entity.notextbase.CarDetailsEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.car.MaicheUrlEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel.CarViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.GongjuLinkWebViewActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.LoanUtilsViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.rongxie.rx99dai.net.RetrofitNetListener;
import cn.garnetro.thirdlib.ad.AdCallback;
import cn.garnetro.thirdlib.ad.AdLoadManager;
import cn.garnetro.thirdlib.ad.AdManagerHelper;
import cn.garnetro.thirdlib.ad.entity.AdvertisementInfoEntity;
import cn.garnetro.thirdlib.ad.gtd.GtdUtil;
import cn.garnetro.thirdlib.ad.pangle.PangleUtil;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import me.drakeet.materialdialog.MaterialDialog;

import org.jetbrains.annotations.NotNull;

import rx.functions.Action1;

public class CarValueDetailsActivity extends BaseBindingActivity<ActQicheDetailsBinding> {

    /**
     * Created in initData; it supplies the buy-car link observable.
     */
    private LoanUtilsViewModel loanViewModel;
    /**
     * Built lazily on the first showExpressAdDialog call and reused afterwards; close dismisses
     * it.
     */
    private MaterialDialog dialog;
    /**
     * Backs the pager adapter. Each populateCarPrice call appends one entry and hands the whole
     * list to a new adapter, so a second call leaves two entries in it.
     */
    private List<CarDetailsEntity> detailsList = new ArrayList<>();

    /**
     * Fills the header and pager from one valuation result. dataBean must be non-null, because its
     * getters are called with no check.
     */
    private void populateCarPrice(CarGuzhiEntity.DataBean dataBean, String carTitle, String nianfen, String licheng) {
        // Packs three pairs of values (SJ/SJ_f, SJ2/SJ2_f, SJ3/SJ3_f, each a c and c_f reading)
        // into one entry for the pager.
        CarDetailsEntity detail = new CarDetailsEntity(dataBean.getSJ_c(), dataBean.getSJ_c_f(),
                dataBean.getSJ2_c(), dataBean.getSJ2_c_f(),
                dataBean.getSJ3_c(), dataBean.getSJ3_c_f());

        detailsList.add(detail);

        String carUrl = dataBean.getSrc();
        String newPrice = dataBean.getX();

        binding.tvPinpai.setText(carTitle);
        // For example, "2018" and "3.5" give "2018/3.5万公里"; the mileage is shown in units of ten
        // thousand km.
        binding.tvNianfen.setText(nianfen + "/" + licheng + "万公里");

        Glide.with(context).load(carUrl).centerCrop().into(binding.ivIcon);
        binding.tvXinchejia.setText("新车含税价: " + newPrice + "万");

        // The adapter is given the shared list, so later appends to detailsList are visible to it.
        binding.viewpager.setAdapter(new CarValueDetailAdapter(detailsList, resources));

        binding.tabs.setViewPager(binding.viewpager);
        // This is 15sp converted to pixels for the
        // current display; at a scaled density of 3.0 it gives 45.
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, resources.getDisplayMetrics());
        binding.viewpager.setPageMargin(0);
        binding.tabs.setTextSize(textSize);
        binding.tabs.setTextColor(resources.getColor(R.color.colorText6));
        // Opens on the page at index 2, the third one. Keeping two offscreen pages on each side
        // keeps neighbouring pages alive while swiping.
        binding.viewpager.setCurrentItem(2);
        binding.viewpager.setOffscreenPageLimit(2);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView() {
        binding.uiTitle.titleText.setText("爱车估价详情");

        // The back icon only closes the activity; no result is set.
        binding.uiTitle.backIcon.setOnClickListener((view) -> back(view));

        // Subscribed here, in initView, so the close-on-33 handler is in place before initData
        // starts any loading.
        subscribeBus();
    }

    @Override
    protected void initData() {
        loanViewModel = ViewModelProviders.of(this).get(LoanUtilsViewModel.class);
        Intent receivedIntent = getIntent();
        // Compared against "carFragment" with a null check first, so an intent without this extra
        // falls to the else branch.
        String origin = receivedIntent.getStringExtra("car_soure");
        if (origin != null && origin.equals("carFragment")) {
            binding.uiTitle.addMoreText.setText("重新设置");
            binding.uiTitle.addMoreText.setVisibility(View.VISIBLE);

            CarDataEntry carDataInfo = receivedIntent.getParcelableExtra("car_data");
            // If "car_data" is missing, nothing is fetched: the header stays empty and the reset
            // text shows but has no click action.
            if (carDataInfo != null) {
                CarViewModel model = ViewModelProviders.of(this).get(CarViewModel.class);
                String phone = ViewModelProviders.of(this).get(UserInfoViewModel.class).getPhone();
                // The three plate parts are joined with no separator, e.g. "A" + "B" + "123" gives
                // "AB123".
                String plateNumber = carDataInfo.getCarNo1() + carDataInfo.getCarNo2() + carDataInfo.getCarNo3();
                model.fetchCarValuation(phone, plateNumber, new RetrofitNetListener<CarGuzhiEntity.DataBean>() {
                    // Reopens the valuation form prefilled from the result. bid, sid and cid are
                    // parsed with Integer.valueOf, and a non-numeric value throws
                    // NumberFormatException, which the catch absorbs, so then no page opens.
                    private void openValuationPage(final CarGuzhiEntity.DataBean dataBean, View view) {
                        try {
                            new IntentUtils.Builder(context)
                                    .setTarget(CarValuationActivity.class)
                                    .putString("car.GUZHI_TYPE", "0")
                                    .putExtra("car_bid", Integer.valueOf(dataBean.getBid()))
                                    .putExtra("car_sid", Integer.valueOf(dataBean.getSid()))
                                    .putExtra("car_cid", Integer.valueOf(dataBean.getCid()))
                                    .putString("car_name", dataBean.getCarname())
                                    .putString("car_date", dataBean.getShangpaidate())
                                    .putString("car.LICHENG", dataBean.getLicheng())
                                    .putString("car.che_pai", dataBean.getNum1() + dataBean.getNum2() + dataBean.getNum3())
                                    .build().start(true);

                        } catch (Exception ignored) {

                        }
                    }

                    @Override
                    public void success(CarGuzhiEntity.DataBean result) {
                        // Uses the result's own name, registration date and mileage as the header
                        // strings.
                        populateCarPrice(result, result.getCarname(), result.getShangpaidate(), result.getLicheng());

                        // The reset action is only wired after a successful fetch. Before that, or
                        // after an error, tapping the text does nothing.
                        binding.uiTitle.addMoreText.setOnClickListener(view -> openValuationPage(result, view));
                    }

                    @Override
                    public void start() {

                    }

                    @Override
                    public void complete() {

                    }

                    // Errors are ignored, so a failed fetch leaves the header and pager empty.
                    @Override
                    public void error(Throwable throwable) {

                    }
                });
            }
        } else {
            // These keys carry the header strings, and "car_details" carries the DataBean. A
            // missing "car_details" would reach populateCarPrice as null.
            String carPinPai = receivedIntent.getStringExtra("car.PINPAI");
            String productAge = receivedIntent.getStringExtra("car.NIANFEN");
            String mileage = receivedIntent.getStringExtra("car.LICHENG");
            CarGuzhiEntity.DataBean carInfo = receivedIntent.getParcelableExtra("car_details");

            populateCarPrice(carInfo, carPinPai, productAge, mileage);
        }

        // Tied to the activity lifecycle through bindToLifecycle, and the error handler is empty,
        // so a failed request just leaves the button hidden.
        loanViewModel.getMaicheUrl().compose(bindToLifecycle()).subscribe(new Action1<MaicheUrlEntity>() {

            private void openLink(final String name, final String url, View v) {
                new IntentUtils.Builder(context)
                        .setTarget(GongjuLinkWebViewActivity.class)
                        .putString("gongju.TITLE", name)
                        .putString("gongju.URL", url)
                        .putString("gongju.NEED_CITY", "")
                        .build().start(true);
            }

            @Override
            public void call(MaicheUrlEntity entity) {
                // The button appears only when the result is "suc" and guzhi is "true". equals is
                // called on both getters, so each must return non-null.
                if (entity.getResult().equals("suc") && entity.getGuzhi().equals("true")) {
                    String name = entity.getName();
                    String url = entity.getUrl();
                    binding.btnMaiche.setVisibility(View.VISIBLE);
                    binding.btnMaiche.setText(name);
                    binding.btnMaiche.setOnClickListener((view) -> openLink(name, url, view));
                }
            }
        }, throwable -> {
        });

        loadAdvertisement();


        // The full-screen video ad is requested only when the caller sets "need_show_express". Its
        // completion callback does nothing.
        if (getIntent().getBooleanExtra("need_show_express", false)) {
            AdManagerHelper.INSTANCE.loadFullVideoAd(this, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    return null;
                }
            });
        }
    }


    private void subscribeBus() {
        // Listens on bus tag 0 for Integer codes; HistoryRecordsActivity posts 33 and 416 on this
        // tag after deleting a record.
        addSubscription(RxBus.getDefault().toObservable(0, Integer.class)
                .subscribe((Integer code) -> handleBusEvent(code)));
    }

    private void handleBusEvent(Integer code) {
        // Only 33 is handled, so deleting a maintenance record closes this screen; other codes
        // such as 416 are ignored.
        if (code == 33) {
            closeActivity();
        }
    }

    private void back(View view) {
        closeActivity();
    }

    /**
     * Only reachable from the ad dialog's close icon, which exists only once the dialog has been
     * built.
     */
    private void close(View view) {
        dialog.dismiss();
    }

    /**
     * Requests a dialog-style express ad and passes it to showExpressAdDialog when it arrives.
     */
    private void loadPangleAd() {
        final CarValueDetailsActivity activity = this;
        PangleUtil
                .getInstance()
                .loadDialogExpressAd((ad) -> activity.showExpressAdDialog(ad));
    }

    /**
     * Requests the feed ad for this slot and routes it by company id: "1" goes to the Pangle
     * loader, "3" to the GTD loader, and any other id shows nothing.
     */
    private void loadAdvertisement() {
        AdLoadManager.getInstance()
                .loadAd("指尖查-安卓-信息流", "1", new AdLoadManager.AdLoadResultCallback() {
                    @Override
                    public void onAdLoaded(AdvertisementInfoEntity data) {
                        if ("1".equals(data.getCompanyId())) {
                            showPangleAdView(binding.layoutContainer, 0, data);
                        } else if ("3".equals(data.getCompanyId())) {
                            showGtdAd(binding.layoutContainer, 0, data);
                        }
                    }

                    @Override
                    public void onError() {

                    }
                });
    }

    /**
     * Loads a GTD express ad into the container, sized to the screen width minus 45dp and
     * expressed in dp. The height of 0 is passed through as is. For example, 1080px at density 3
     * minus 135px gives 945px, which is 315dp.
     */
    private void showGtdAd(ViewGroup container, int index, AdvertisementInfoEntity advertInfo) {
        int screenWidth = DensityUtils.getScreenWidth(context);
        screenWidth = screenWidth - DensityUtils.dp2px(context, 45);
        // Float.valueOf(String.valueOf(...)) only turns the int pixel width into a float for the
        // px2dp call.
        int width = DensityUtils.px2dp(context, Float.valueOf(String.valueOf(screenWidth)));

        GtdUtil.getInstance().loadNativeExpressAd((float) width, 0.0f, advertInfo.getAdvertOuterId(), new AdCallback() {
            @Override
            public void onLoaded(@NotNull View view) {
                // Outcomes are reported back with "1" for loaded and "2" plus "code : msg" on
                // error, e.g. code 5004 with message "no fill" gives "5004 : no fill".
                AdLoadManager.getInstance().reportAdResult(advertInfo.getAdvertReturnInfoId(), "1", "");
                // Old views are cleared first so the container holds only the newest ad.
                if (container.getChildCount() > 0) {
                    container.removeAllViews();
                }
                container.addView(view);
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onClose() {
                // Removing the views leaves the container itself VISIBLE but empty.
                container.removeAllViews();
            }

            @Override
            public void onError(int code, @NotNull String msg) {
                AdLoadManager.getInstance().reportAdResult(advertInfo.getAdvertReturnInfoId(), "2", code + " : " + msg);
            }

            @Override
            public void onTimeout() {

            }
        });

    }

    /**
     * Same sizing, reporting and container handling as showGtdAd, but the ad comes from the Pangle
     * SDK.
     */
    private void showPangleAdView(ViewGroup container, int index, AdvertisementInfoEntity advertInfo) {
        int screenWidth = DensityUtils.getScreenWidth(context);
        screenWidth = screenWidth - DensityUtils.dp2px(context, 45);
        int width = DensityUtils.px2dp(context, Float.valueOf(String.valueOf(screenWidth)));

        PangleUtil.getInstance().loadNativeExpressAd((float) width, 0.0f, advertInfo.getAdvertOuterId(), new AdCallback() {
            @Override
            public void onLoaded(@NotNull View view) {
                AdLoadManager.getInstance().reportAdResult(advertInfo.getAdvertReturnInfoId(), "1", "");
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
            public void onError(int code, @NotNull String msg) {
                AdLoadManager.getInstance().reportAdResult(advertInfo.getAdvertReturnInfoId(), "2", code + " : " + msg);
            }

            @Override
            public void onTimeout() {

            }
        });
    }

    /**
     * The first call builds the dialog around that ad. Later calls reuse the existing dialog and
     * ignore the ad they receive.
     */
    private void showExpressAdDialog(TTNativeExpressAd ttNativeExpressAd) {
        if (dialog == null) {
            DialogRecCountAdDiaplayBinding dialogBind = DialogRecCountAdDiaplayBinding.inflate(getLayoutInflater());
            dialogBind.ivClose.setOnClickListener((view) -> close(view));
            dialogBind.adContainer.addView(ttNativeExpressAd.getExpressAdView());
            // The ad's view is attached to the container before render is called.
            ttNativeExpressAd.render();

            // Touching outside the dialog does not cancel it, so the close icon is the intended
            // way to dismiss it.
            dialog = new MaterialDialog(context).setView(dialogBind.getRoot())
                    .setCanceledOnTouchOutside(false);
        }
        // The dialog is not shown once the activity is finishing, since a dialog can't attach to a
        // window that is going away.
        if (!isFinishing()) {
            dialog.show();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.act_qiche_details;
    }

    @Override
    protected void loadData() {

    }
}
