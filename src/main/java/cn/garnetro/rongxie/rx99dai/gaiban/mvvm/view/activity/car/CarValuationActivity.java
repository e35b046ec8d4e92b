/*
 * Car valuation screen. The user picks a model through another screen (the pick comes back over
 * RxBus), a registration month through a picker, and types a mileage. On submit it loads a remote
 * valuation page in an off-screen X5 WebView, clicks the result items by script, and reads back
 * the page HTML. It escapes that HTML and sends it with the car fields to LoanUtilsViewModel, then
 * opens a details screen chosen by valuationType and puts the result at the top of the history
 * list. It also loads past valuations and one feed ad into layoutContainer.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.car;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.widget.webview.X5CoreWebView;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.car.CarChoiceActivity;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActQicheGuzhiBinding;
import cn.garnetro.rongxie.rx99dai.entity.car.CarGuzhiEntity;
import cn.garnetro.rongxie.rx99dai.entity.notextbase.CarSeriesModelEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.car.CarHistroyAdapter;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.CarDiyaDetailsActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.DateViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.LoanUtilsViewModel;
import cn.garnetro.rongxie.rx99dai.utils.sysrelated.CustomUtils;
import cn.garnetro.rongxie.rx99dai.utils.uirelated.MdDialogUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.thirdlib.ad.AdCallback;
import cn.garnetro.thirdlib.ad.AdLoadManager;
import cn.garnetro.thirdlib.ad.entity.AdvertisementInfoEntity;
import cn.garnetro.thirdlib.ad.gtd.GtdUtil;
import cn.garnetro.thirdlib.ad.pangle.PangleUtil;
import cn.garnetro.thirdlib.ad.pangle.SimpleNativeExpressAdListener;

import com.bigkoo.pickerview.TimePickerView;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class CarValuationActivity extends BaseBindingActivity<ActQicheGuzhiBinding> {

    /**
     * Read from the launching Intent and sent with every valuation query; set to an empty string
     * when the Intent carries no extras.
     */
    private String plateNumber;
    /**
     * Holds 0 or 1. It allows one automatic reload of the valuation page after a failed status
     * before the "rare car" dialog is shown.
     */
    private int retryFlag = 0;
    /**
     * The three ids come from the Intent extras or from the RxBus model pick. Bundle.getInt yields
     * 0 when a key is absent.
     */
    private int brandId;
    private int modelId;
    private int seriesId;
    /**
     * Year and month as the picker or the Intent gave them, put into the valuation URL unchanged.
     * Both stay null if no valid date was ever set.
     */
    private String year;
    private String month;
    /**
     * Normalized copy of the mileage text, used in the URL and passed to the details screens.
     */
    private String mileage;
    /**
     * "0" selects the car-value details screen and "1" the car-mortgage screen. Any other value
     * gives no navigation after a successful query.
     */
    private String valuationType;
    /**
     * Snapshot of the form taken at submit time. The WebView listener is created only once, so it
     * reads these fields when the page finishes instead of capturing values.
     */
    private String pendingCarName;
    private String pendingDate;
    private String pendingLicheng;

    private DateViewModel dateViewModel;
    /**
     * Built once in onResume from DateViewModel. A null value means the date observer has not yet
     * been registered.
     */
    private TimePickerView.Builder datePickerBuilder;

    private LoanUtilsViewModel loanUtilsViewModel;
    private CarHistroyAdapter historyAdapter;
    /**
     * Filled by loadHistory or created on the first successful valuation. Each new result is
     * inserted at index 0.
     */
    private List<CarGuzhiEntity.DataBean> historyList;

    //爱车估值或车辆抵押的加载
    X5CoreWebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.act_qiche_guzhi;
    }

    @Override
    protected void initView() {
        binding.uiTitle.backIcon.setOnClickListener(this::onBackClick);
        // The default title is replaced right below according to the valuation type.
        binding.uiTitle.titleText.setText("爱车估价");

        // The type extra decides both the title here and the target screen after a successful
        // valuation.
        valuationType = getIntent().getStringExtra("car.GUZHI_TYPE");
        if (valuationType.equals("0")) {
            binding.uiTitle.titleText.setText("爱车估价");
        } else {
            binding.uiTitle.titleText.setText("车抵押估价");
        }

    }

    @Override
    protected void initListener() {

        RxViewUtils.setOnClick(binding.tvPinpai, 1, this::openCarBrandChoice);

        RxViewUtils.setOnClick(binding.tvShijian, 1, this::showDatePicker);

        RxViewUtils.setOnClick(binding.btnGuzhi, 1, this::onValuateClick);

    }

    @Override
    protected void initData() {
        // Both ViewModels must exist before loadHistory runs and before onResume reads
        // dateViewModel.
        dateViewModel = ViewModelProviders.of(this).get(DateViewModel.class);
        loanUtilsViewModel = ViewModelProviders.of(this).get(LoanUtilsViewModel.class);

        // Prefills the form when the caller passes a known car, so the user can submit without
        // picking again.
        if (getIntent() != null && getIntent().getExtras() != null) {
            plateNumber = getIntent().getExtras().getString("car.che_pai");
            brandId = getIntent().getExtras().getInt("car_bid");
            seriesId = getIntent().getExtras().getInt("car_sid");
            modelId = getIntent().getExtras().getInt("car_cid");
            binding.tvPinpai.setText(getIntent().getExtras().getString("car_name"));
            binding.etGongli.setText(getIntent().getExtras().getString("car.LICHENG"));
            String carDate = getIntent().getExtras().getString("car_date");
            // Splits a label such as "2018年6月" into year "2018" and month "6". Any other format
            // leaves year and month unset, although the label is still shown.
            if (carDate != null && carDate.contains("年") && carDate.contains("月")) {
                year = carDate.substring(0, carDate.indexOf("年"));
                month = carDate.substring(carDate.indexOf("年") + 1, carDate.indexOf("月"));
            }
            binding.tvShijian.setText(carDate);
        } else {
            plateNumber = "";
        }

        loadHistory();

        subscribeCarSelect();

        //加载广告
        loadAdvert();
    }

    @Override
    protected void releaseResources() {
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        if (datePickerBuilder != null) {
            datePickerBuilder = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers the date observer and fetches the builder only once, because the builder stays
        // non-null on later resumes. Without this guard each resume would add another observer.
        if (datePickerBuilder == null) {
            dateViewModel.getDateByType(3).observe(this, this::onDateSelected);
            datePickerBuilder = dateViewModel.getTimePickerBuilder();
        }


        // The WebView is created lazily on the first submit, so it may still be null here.
        if (webView != null) {
            webView.onResume();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    private void showDatePicker() {
        CustomUtils.hideSoftInput(binding.etGongli);
        // The range runs from 2000 to the current year given by DateViewModel. The flags show only
        // the year and month wheels. The keyboard is hidden first so it does not cover the picker.
        datePickerBuilder
                .setRange(2000, Integer.parseInt(dateViewModel.getYearText().getValue()))
                .setType(new boolean[]{true, true, false, false, false, false})
                .build()
                .show();


    }


    private void openCarBrandChoice() {
        // The chosen model is not read in onActivityResult. It arrives through the RxBus
        // subscription set up in subscribeCarSelect.
        new IntentUtils.Builder(context)
                .setClass(CarChoiceActivity.class)
                .putString("view.Title", "选择品牌")
                .build()
                .startActivityForResult(110);
    }

    private void subscribeCarSelect() {
        // The subscription is handed to addSubscription, and every message of type 26 is treated
        // as a model pick.
        addSubscription(RxBus.getDefault().toObservable(26, RxBusBaseMessage.class)
                .subscribe((RxBusBaseMessage m) -> {
                    onCarSeriesSelected(m);
                }));
    }

    private void loadAdvert() {
        AdLoadManager.getInstance()
                .loadAd("指尖查-安卓-信息流", "1", new AdLoadManager.AdLoadResultCallback() {
                    @Override
                    public void onAdLoaded(AdvertisementInfoEntity data) {
                        // Company id "1" routes to the Pangle loader and "3" to the Gtd loader.
                        // Any other id shows no ad.
                        if ("1".equals(data.getCompanyId())) {
                            showPangleAd(binding.layoutContainer, 0, data);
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
     * Queries with an empty plate. The history label and list stay hidden unless the first status
     * entry is "Success" and the data list is non-empty. Errors are ignored.
     */
    private void loadHistory() {

        loanUtilsViewModel.getCarValuationByPlate("")
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<CarGuzhiEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(CarGuzhiEntity carGuzhiEntity) {

                        List<CarGuzhiEntity.ZTBean> zt = carGuzhiEntity.getZT();

                        if (zt != null && !zt.isEmpty()) {

                            String status = zt.get(0).getZT();
                            if (status != null && status.equals("Success")) {

                                historyList = carGuzhiEntity.getData();
                                if (historyList != null && !historyList.isEmpty()) {
                                    binding.tvLishi.setVisibility(View.VISIBLE);
                                    binding.recyclerView.setVisibility(View.VISIBLE);
                                    refreshHistoryList();
                                }
                            }
                        }
                    }
                });


    }

    private void onDateSelected(String m) {
        // Expects the picker value as "year-month". Index 1 must exist for the value to be parsed.
        String[] split = m.split("-");
        String pickedYear = split[0];
        String pickedMonth = split[1];

        String currentMonth = dateViewModel.getLunarDate().getValue();
        String currentYear = dateViewModel.getYearText().getValue();

        // The year is compared first, and the month only within the current year. When the check
        // fails the label, year and month all keep their old values.
        int py = Integer.parseInt(pickedYear);
        int cy = Integer.parseInt(currentYear);
        // Rejects dates after the current month. For example, with current year 2023 and month 4,
        // a pick of 2023-05 is rejected and 2022-12 is accepted.
        if (py > cy || (py == cy && Integer.parseInt(pickedMonth) > Integer.parseInt(currentMonth))) {
            ToastUtils.showToast("上牌日期不能超过当前日期");
            return;
        }
        year = pickedYear;
        month = pickedMonth;
        binding.tvShijian.setText(year + "年" + month + "月");
    }

    private void onCarSeriesSelected(RxBusBaseMessage m) {
        // Expects the message object to be a CarSeriesModelEntity.DataBean.
        CarSeriesModelEntity.DataBean data = (CarSeriesModelEntity.DataBean) m.getObject();

        brandId = data.getBid();
        seriesId = data.getSid();
        modelId = data.getSpecid();

        String sName = data.getSeries_name();
        String seriesYear = data.getCarYear();
        String carModelName = data.getCarModelName();

        // The label joins series, year and model name with spaces, and onValuateClick uses it as
        // the car name.
        binding.tvPinpai.setText(sName + " " + seriesYear + " " + carModelName);
    }

    private void onBackClick(View v) {
        closeActivity();
    }


    /**
     * Checks model, date and mileage in that order and stops at the first empty one with a toast.
     * After that come the loading indicator, the form snapshot, lazy WebView setup, mileage
     * normalization and the page load.
     */
    private void onValuateClick() {
        String carName = binding.tvPinpai.getText().toString();

        if (carName.isEmpty()) {
            ToastUtils.showToast("请选择车型");
            return;
        }

        String shangpaidate = binding.tvShijian.getText().toString();
        if (shangpaidate.isEmpty()) {
            ToastUtils.showToast("请选择上牌时间");
            return;
        }

        String licheng = binding.etGongli.getText().toString().trim();
        if (licheng.isEmpty()) {
            ToastUtils.showToast("请输入表显里程");
            return;
        }

        showLoading("估值中..");
        pendingCarName = carName;
        pendingDate = shangpaidate;
        pendingLicheng = licheng;
        // The WebView and its listener are created on the first submit only. Later submits reuse
        // them, and each load triggers onPageFinished again.
        if (webView == null) {
            webView = new X5CoreWebView(this);
            webView.setWebViewListener(this, new X5CoreWebView.Listener() {
                @Override
                public void onJsAlert(WebView view, String url, String message, JsResult result) {

                }

                @Override
                public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {

                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // Expand the result items on the page, then read back the full HTML
                    webView.evaluateJavascript("$(\"#content\").find(\".item\").click();", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            webView.evaluateJavascript("document.getElementsByTagName('html')[0].outerHTML", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {
                                    requestValuation(value, pendingCarName, pendingDate, pendingLicheng);
                                }
                            });
                        }
                    });
                }

                @Override
                public void onPageStarted(WebView webView, String url, Bitmap favicon) {

                }
            });
        }

        mileage = binding.etGongli.getText().toString().trim();
        // Completes a bare decimal point. For example, ".5" becomes "0.5" and "12." becomes
        // "12.0". It must run before loadValuationPage because the URL uses mileage.
        if (mileage.contains(".")) {
            char[] characters = mileage.toCharArray();
            if (characters[0] == '.') {
                mileage = "0" + mileage;
            } else if (characters[characters.length - 1] == '.') {
                mileage = mileage + "0";
            }
        }

        loadValuationPage();
    }

    /**
     * The retry path also calls this, so the URL is rebuilt from the current fields each time.
     */
    private void loadValuationPage() {
        String url = "http://m.che168.com/pinggu/result.html?type=2&pid=" + brandId
                + "&cid=" + seriesId + "&specid=" + modelId
                + "&year=" + year + "&month=" + month + "&mileage=" + mileage;
        LogUtils.d("url :" + url);
        webView.loadUrl(url);
    }

    /**
     * Called from the WebView callback with the page HTML. It strips newlines, carriage returns
     * and tabs, then escapes the text before querying.
     */
    private void requestValuation(String rawContent, String carName, String shangpaidate, String licheng) {
        final String XX = "\n";
        final String RR = "\r";
        final String TT = "\t";
        final String KK = "\\";
        final String KKK = "\\\\";
        final String KH = "\"";
        final String KHH = "\\\"";

        // Backslashes are doubled before quotes are escaped. If the order were reversed, the
        // backslash added to each quote would be doubled too. For example, a"b\c becomes a\"b\\c.
        final String content = rawContent.replace(XX, "")
                .replace(RR, "")
                .replace(TT, "")
                .replace(KK, KKK)
                .replace(KH,KHH);

        if (loanUtilsViewModel == null) {
            loanUtilsViewModel = ViewModelProviders.of(this).get(LoanUtilsViewModel.class);
        }
        // Results are delivered on the main thread because they update views and start activities.
        loanUtilsViewModel.queryCarValuation(content, carName, shangpaidate, licheng, String.valueOf(brandId), String.valueOf(seriesId), String.valueOf(modelId), plateNumber)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CarGuzhiEntity>() {
                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows a non-cancelable network error dialog and also clears the loading
                        // indicator, since onCompleted does not follow onError.
                        MdDialogUtils.showNonCancelableDialog(context, "提示", "网络异常,请检查网络!\n", v -> {

                        });
                        hideLoading();
                    }

                    @Override
                    public void onNext(CarGuzhiEntity carGuzhiEntity) {


                        // Only the first status entry is read, and the query succeeds only when it
                        // equals "Success".
                        String zt = carGuzhiEntity.getZT().get(0).getZT();

                        if (!zt.equals("Success")) {
                            // First failure: sets the flag and reloads the page, and the whole
                            // scrape-and-query path runs again. Second failure: clears the flag
                            // and shows the "rare car" dialog.
                            if (retryFlag == 0) {
                                retryFlag = 1;
                                loadValuationPage();
                            } else {
                                retryFlag = 0;
                                MdDialogUtils.showNonCancelableDialog(context, "提示", "您的车比较稀有无法估价!\n", v -> {

                                });
                            }
                            return;
                        }

                        //发送事件,同时跳转详情页面
                        RxBus.getDefault().post(0, 33);
                        RxBus.getDefault().post(0, 37);

                        // Both branches use the first data entry and the normalized mileage. The
                        // brand and date labels are read from the views, not from the pending
                        // snapshot.
                        if (valuationType.equals("0")) {
                            //跳转至估值详情
                            new IntentUtils.Builder(context)
                                    .setClass(CarValueDetailsActivity.class)
                                    .putString("view.Title", "爱车估值详情")
                                    .putParcelable("car_details", (Parcelable) carGuzhiEntity.getData().get(0))
                                    .putString("car.PINPAI", binding.tvPinpai.getText().toString())
                                    .putString("car.NIANFEN", binding.tvShijian.getText().toString())
                                    .putString("car.LICHENG", mileage)
                                    .putBoolean("need_show_express", true)
                                    .build().startActivity(true);

                        } else if (valuationType.equals("1")) {
                            //跳转至车辆抵押
                            new IntentUtils.Builder(context)
                                    .setClass(CarDiyaDetailsActivity.class)
                                    .putString("car.DIYAJIA", carGuzhiEntity.getData().get(0).getDiyajia())
                                    .putString("car.IMAGE_URL", carGuzhiEntity.getData().get(0).getSrc())
                                    .putString("car.PINPAI", binding.tvPinpai.getText().toString())
                                    .putString("car.NIANFEN", binding.tvShijian.getText().toString())
                                    .putString("car.LICHENG", mileage)
                                    .putBoolean("need_show_express", true)
                                    .build().startActivity(true);
                        }

                        // The list is null when the history query failed or has not returned. It
                        // is created here so the first result can still be listed.
                        if (historyList == null) {
                            historyList = new ArrayList<>();
                        }
                        historyList.add(0, carGuzhiEntity.getData().get(0));
                        refreshHistoryList();

                    }
                });
    }

    /**
     * The first call builds the adapter with the delete callback and disables nested scrolling.
     * Later calls only notify the existing adapter.
     */
    private void refreshHistoryList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (historyAdapter == null) {
            historyAdapter = new CarHistroyAdapter(this, R.layout.layout_car_histroy_item, historyList, valuationType);
            historyAdapter.setOnDelClickListener(this::deleteHistoryItem);

            binding.recyclerView.setNestedScrollingEnabled(false);
            binding.recyclerView.setAdapter(historyAdapter);
        } else {
            historyAdapter.notifyDataSetChanged();
        }
    }

    private void deleteHistoryItem(View v, int position, String id) {
        // Removes the row locally before the server call, so the row disappears even if deletion
        // fails.
        historyList.remove(position);
        historyAdapter.notifyItemRemoved(position);
        historyAdapter.notifyDataSetChanged();

        // Both the result and the error of the deletion are ignored.
        loanUtilsViewModel.getCarValuation(id).subscribe(new Action1<CarGuzhiEntity>() {
            @Override
            public void call(CarGuzhiEntity deleteEntity) {

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
    }

    /**
     * Requests a Gtd express ad whose width is the screen width minus 45dp, in dp. For example, a
     * 1080px screen at density 3 gives 1080 − 135 = 945px, which is 315dp. A height of 0 is
     * passed.
     */
    private void showGtdAd(ViewGroup mContainer, int positionNum, AdvertisementInfoEntity data) {
        int width = DensityUtils.getScreenWidth(context);
        int widthPx = (width - DensityUtils.dp2px(context, 45));
        int widthDp = DensityUtils.px2dp(context, Float.valueOf(String.valueOf(widthPx)));

        GtdUtil
                .getInstance()
                .loadNativeExpressAd(Float.valueOf(String.valueOf(widthDp)), 0f, data.getAdvertOuterId(), new AdCallback() {
                    @Override
                    public void onLoaded(@NotNull View view) {
                        // Reports "1" for a loaded ad and "2" with the code and message for an
                        // error. Earlier ad views are removed so the container holds one ad at a
                        // time.
                        AdLoadManager.getInstance().reportAdResult(data.getAdvertReturnInfoId(), "1", "");
                        if (mContainer.getChildCount() > 0) {
                            //移除其他广告view
                            mContainer.removeAllViews();
                        }
                        mContainer.addView(view);
                        mContainer.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onClose() {
                        mContainer.removeAllViews();
                    }

                    @Override
                    public void onTimeout() {
                    }

                    @Override
                    public void onError(int i, @NotNull String s) {
                        AdLoadManager.getInstance().reportAdResult(data.getAdvertReturnInfoId(), "2", i + " : " + s);
                    }
                });
    }

    /**
     * Same width calculation, reporting and single-ad container handling as showGtdAd, but loaded
     * through PangleUtil.
     */
    private void showPangleAd(ViewGroup mContainer, int positionNum, AdvertisementInfoEntity data) {
        int width = DensityUtils.getScreenWidth(context);
        int widthPx = (width - DensityUtils.dp2px(context, 45));
        int widthDp = DensityUtils.px2dp(context, Float.valueOf(String.valueOf(widthPx)));

        PangleUtil
                .getInstance()
                .loadNativeExpressAd(Float.valueOf(String.valueOf(widthDp)), 0f, data.getAdvertOuterId(), new AdCallback() {
                    @Override
                    public void onLoaded(@NotNull View view) {
                        AdLoadManager.getInstance().reportAdResult(data.getAdvertReturnInfoId(), "1", "");
                        if (mContainer.getChildCount() > 0) {
                            //移除其他广告view
                            mContainer.removeAllViews();
                        }
                        mContainer.addView(view);
                        mContainer.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onClose() {
                        mContainer.removeAllViews();
                    }

                    @Override
                    public void onTimeout() {
                    }

                    @Override
                    public void onError(int i, @NotNull String s) {
                        AdLoadManager.getInstance().reportAdResult(data.getAdvertReturnInfoId(), "2", i + " : " + s);
                    }
                });
    }

    /**
     * Renders any express ad that is delivered to the listener, without placing it in a container.
     */
    private void loadNativeAd() {
        PangleUtil
                .getInstance()
                .loadNativeExpressAdWithListener(new SimpleNativeExpressAdListener() {
                    @Override
                    public void onExpressAdLoaded(TTNativeExpressAd ad) {
                        ad.render();
                    }
                });
    }


}
