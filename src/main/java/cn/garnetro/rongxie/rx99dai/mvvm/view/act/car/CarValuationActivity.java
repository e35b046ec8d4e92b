/*
 * Collects a car's model, registration month and displayed mileage, then gets a valuation by
 * loading a remote result page in a bridge WebView and reading the page back. The model IDs come
 * from intent extras or a bus event, and the month comes from extras or the date view model.
 * startValuation checks the inputs and loads the URL. When the page finishes, a script clicks the
 * result items, and two seconds later the page HTML goes to the JS interface, whose callback
 * Observable emits items handled as CarGuzhiEntity. A non-success status retries once, and success
 * opens one of two detail screens depending on the type extra.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.view.act.car;

import androidx.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Parcelable;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActQicheGuzhiBinding;
import cn.garnetro.rongxie.rx99dai.entity.car.CarGuzhiEntity;
import cn.garnetro.rongxie.rx99dai.entity.notextbase.CarSeriesModelEntity;
import cn.garnetro.rongxie.rx99dai.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.model.jsmapping.CarValuationJsInterface;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.CarDiyaDetailsActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.DateViewModel;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.rongxie.rx99dai.utils.sysrelated.CustomUtils;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.rongxie.rx99dai.utils.uirelated.MdDialogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.widget.jsbridge.BridgeWebView;

import com.bigkoo.pickerview.TimePickerView;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class CarValuationActivity extends BaseBindingActivity<ActQicheGuzhiBinding> {

    /**
     * Built once in onResume from the view model, so showYearPicker depends on onResume having run
     * first.
     */
    private TimePickerView.Builder timePickerBuilder;
    private DateViewModel viewModel;
    /**
     * Brand, series and model IDs come from extras or the bus event, and are sent to the page as
     * pid, cid and specid and to the JS interface as strings.
     */
    int brandId;
    int seriesId;
    int modelId;
    /**
     * Holds plain numbers such as "2015" and "6", parsed from the date text or from the picker
     * value.
     */
    String year;
    String month;
    /**
     * Normalized copy of the mileage input, set in startValuation before each load and also passed
     * on to the detail screens.
     */
    String mileage;
    private String plateNumber;
    /**
     * Created on the first valuation, reused by later runs and retries, and destroyed in
     * releaseResources.
     */
    private BridgeWebView webView;

    /**
     * "0" opens the valuation detail screen and "1" opens the mortgage detail screen; any other
     * value gives the mortgage title and no navigation.
     */
    String valuationType;
    /**
     * Either 0 or 1, marking whether the single retry after a non-success status has already been
     * used.
     */
    int retryCount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.act_qiche_guzhi;
    }

    @Override
    protected void initView() {
        binding.includeTitle.backIcon.setOnClickListener(v -> finishWithTransition());
        binding.includeTitle.titleText.setText("汽车估值");

        valuationType = getIntent().getStringExtra("car.GUZHI_TYPE");

        if (valuationType.equals("0")) {
            binding.includeTitle.titleText.setText("汽车估值");
        } else {
            binding.includeTitle.titleText.setText("车抵押估算");
        }
    }

    @Override
    protected void initData() {
        viewModel = ViewModelProviders.of(this).get(DateViewModel.class);

        if (getIntent() != null && getIntent().getExtras() != null) {
            plateNumber = getIntent().getExtras().getString("car.che_pai");
            brandId = getIntent().getExtras().getInt("car_bid");
            seriesId = getIntent().getExtras().getInt("car_sid");
            modelId = getIntent().getExtras().getInt("car_cid");

            binding.tvCarModel.setText(getIntent().getExtras().getString("car_name"));
            binding.etMileage.setText(getIntent().getExtras().getString("car.LICHENG"));

            String carDate = getIntent().getExtras().getString("car_date");
            // Both markers must be present. Example: "2015年6月" gives year "2015" and month "6".
            if (carDate != null && carDate.contains("年") && carDate.contains("月")) {
                year = carDate.substring(0, carDate.indexOf("年"));
                month = carDate.substring(carDate.indexOf("年") + 1, carDate.indexOf("月"));
            }

            // The raw text is shown even when it could not be split into year and month.
            binding.tvRegisterDate.setText(carDate);
        } else {
            plateNumber = "";
        }

        subscribeRxBus();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 上牌时间选择
        if (timePickerBuilder == null) {
            viewModel.getDate(3).observe(this, date -> {
                assert date != null;
                // Example: a value "2016-03" gives year "2016" and month "03", shown as
                // "2016年03月".
                String[] split = date.split("-");

                year = split[0];
                month = split[1];
                binding.tvRegisterDate.setText(year + "年" + month + "月");
            });
            timePickerBuilder = viewModel.getTimePickerBuilder();
        }

        if (webView != null)
            webView.onResume();
    }

    /**
     * 监听总线车型选择事件
     */
    private void subscribeRxBus() {
        addSubscription(
                RxBus.getDefault().toObservable(26, RxBusBaseMessage.class).subscribe(rxBusMessage -> {
                    // The event object must be a CarSeriesModelEntity.DataBean. Its IDs replace
                    // any IDs taken from the extras.
                    CarSeriesModelEntity.DataBean data = (CarSeriesModelEntity.DataBean) rxBusMessage.getObject();
                    brandId = data.getBid();
                    seriesId = data.getSid();
                    modelId = data.getSpecid();

                    String seriesName = data.getSeries_name();
                    String carYear = data.getCarYear();
                    String carModelName = data.getCarModelName();
                    binding.tvCarModel.setText(seriesName + " " + carYear + " " + carModelName);
                })
        );
    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.tvCarModel, 1, this::openBrandChoice);
        RxViewUtils.setOnClick(binding.tvRegisterDate, 1, this::showYearPicker);
        RxViewUtils.setOnClick(binding.btnValuation, 1, this::startValuation);
    }

    /**
     * 开启品牌车型选择功能模块
     */
    final void openBrandChoice() {
        new IntentUtils.Builder(context)
                .setClass(CarChoiceActivity.class)
                .putExtra("view.Title", "选择品牌")
                .build()
                .startActivityForResult(110);
    }

    /**
     * 显示年月选择器
     */
    final void showYearPicker() {
        // Hides the keyboard so the picker is not covered by it.
        CustomUtils.hideSoftInput(binding.etMileage);
        // Only the first two columns (year and month) are enabled, within the years 2000 to 2018.
        timePickerBuilder
                .setRange(2000, 2018)
                .setType(new boolean[]{true, true, false, false, false, false})
                .build().show();
    }

    /**
     * 开始估值
     */
    final void startValuation() {
        // Checks run in order: model, then date, then mileage. The first empty one shows a toast
        // and returns while the button is still enabled.
        String carType = binding.tvCarModel.getText().toString();
        if (carType.isEmpty()) {
            ToastUtils.showToast("请选择车型");
            return;
        }

        String carYear = binding.tvRegisterDate.getText().toString();
        if (carYear.isEmpty()) {
            ToastUtils.showToast("请选择上牌时间");
            return;
        }

        String carMileage = binding.etMileage.getText().toString().trim();
        if (carMileage.isEmpty()) {
            ToastUtils.showToast("请输入表显里程");
            return;
        }

        // Disabled before loading to block repeated taps. The error handler, the give-up branch
        // and onActivityResult enable it again.
        binding.btnValuation.setEnabled(false);

        // The WebView is built only on the first valuation. The JS interface is built on every
        // run with the current car type, date, mileage and IDs.
        boolean isNewWebView = webView == null;
        if (isNewWebView) {
            webView = new BridgeWebView(this);
        }

            // The interface receives the values of this run. The page script reaches it by the
            // name "local_obj".
            CarValuationJsInterface javaJsInterface = new CarValuationJsInterface(
                    this, carType, carYear, carMileage, String.valueOf(brandId),
                    String.valueOf(seriesId), String.valueOf(modelId), plateNumber);

            // Binding to the lifecycle ties the subscription to this screen's lifecycle.
            javaJsInterface.setCallBack((observable) -> ((Observable) observable)
                    .compose(bindToLifecycle())
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            MdDialogUtils.showConfirmOnlyDialog(context, "提示", "网络异常,请检查网络!\n", view -> {
                            });
                            // A network error ends the valuation, including during the single retry.
                            retryCount = 0;
                            binding.btnValuation.setEnabled(true);
                            binding.btnValuation.setText("开始估值");
                            binding.tvRegisterDate.setEnabled(true);
                            binding.tvCarModel.setEnabled(true);
                            binding.etMileage.setEnabled(true);
                        }

                        @Override
                        public void onNext(Object o) {
                            handleValuation((CarGuzhiEntity) o);
                        }

                        public void handleValuation(CarGuzhiEntity guzhiEntity) {
                            // The result counts as success only when the status of the first
                            // element of getZT() equals "Success".
                            boolean isSuccess = guzhiEntity.getZT().get(0).getZT().equals("Success");
                            if (!isSuccess) {
                                // The first failure marks the retry and reloads the same URL. The
                                // second failure resets the counter and gives the form back.
                                if (retryCount == 0) {
                                    retryCount = 1;
                                    loadValuationUrl();
                                } else {
                                    retryCount = 0;
                                    MdDialogUtils.showConfirmOnlyDialog(context, "提示", "您的车比较稀有无法估价!\n", view -> {
                                    });
                                    binding.btnValuation.setEnabled(true);
                                    binding.btnValuation.setText("开始估值");
                                    binding.tvRegisterDate.setEnabled(true);
                                    binding.tvCarModel.setEnabled(true);
                                    binding.etMileage.setEnabled(true);
                                }
                                return;
                            }

                            // On success the button keeps this text and stays disabled until a
                            // detail screen returns. The value 33 is posted under bus code 0
                            // before navigating.
                            binding.btnValuation.setText("估值完成");
                            RxBus.getDefault().post(0, 33);
                            if (valuationType.equals("0")) {
                                // Sends the first data element as a Parcelable along with the
                                // displayed model, the date and the normalized mileage.
                                new IntentUtils.Builder(context)
                                        .setClass(CarValueDetailsActivity.class)
                                        .putExtra("view.Title", "爱车估值详情")
                                        .putExtra("car_details", (Parcelable) guzhiEntity.getData().get(0))
                                        .putExtra("car.PINPAI", binding.tvCarModel.getText().toString())
                                        .putExtra("car.NIANFEN", binding.tvRegisterDate.getText().toString())
                                        .putExtra("car.LICHENG", mileage)
                                        .build()
                                        .startActivity(true);
                            } else if (valuationType.equals("1")) {
                                // Uses request code 100 so that a RESULT_OK from this screen
                                // closes the valuation screen.
                                new IntentUtils.Builder(context)
                                        .setClass(CarDiyaDetailsActivity.class)
                                        .putExtra("car.DIYAJIA", guzhiEntity.getData().get(0).getDiyajia())
                                        .putExtra("car.IMAGE_URL", guzhiEntity.getData().get(0).getSrc())
                                        .putExtra("car.PINPAI", binding.tvCarModel.getText().toString())
                                        .putExtra("car.NIANFEN", binding.tvRegisterDate.getText().toString())
                                        .putExtra("car.LICHENG", mileage)
                                        .build()
                                        .startActivityForResult(100);
                            }
                        }
                    }));

            // The interface is added under the same name on every run, including runs after the
            // first.
            webView.addJavascriptInterface(javaJsInterface, "local_obj");
        if (isNewWebView) {
            // The listener is attached only to a new WebView, because the reused view keeps it.
            webView.setListener(this, new BridgeWebView.Listener() {
                @Override
                public void onPageStarted(String url, Bitmap favicon) {
                    // Runs for every load, retries included, and locks all inputs while the page
                    // loads.
                    binding.btnValuation.setText("估值中...");
                    binding.btnValuation.setEnabled(false);
                    binding.tvRegisterDate.setEnabled(false);
                    binding.tvCarModel.setEnabled(false);
                    binding.etMileage.setEnabled(false);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // Uses the page's own jQuery to click every .item element inside #content.
                    view.loadUrl("javascript:$(\"#content\").find(\".item\").click();");
                    // Waits two seconds and then, on the main thread, calls local_obj.showSource
                    // with the document's innerHTML wrapped in head tags; this is the step that
                    // hands the result to Java.
                    Observable.just(view).delay(2, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(bindToLifecycle())
                            .subscribe((web) -> ((WebView) web).loadUrl("javascript:window.local_obj.showSource('<head>'+" +
                                    "document.getElementsByTagName('html')[0].innerHTML+'</head>');"));
                }

                @Override
                public void onJsAlert(WebView view, String url, String message,
                                      JsResult result) {

                }

                @Override
                public void onJsConfirm(WebView view, String url, boolean isConfirm) {

                }
            });
        }


        // Normalizes a dangling decimal point. Example: ".5" becomes "0.5" and "12." becomes
        // "12.0"; a point in the middle is left as it is.
        mileage = binding.etMileage.getText().toString().trim();
        if (mileage.contains(".")) {
            char[] s = mileage.toCharArray();
            if (s[0] == '.') {
                mileage = 0 + mileage;
            } else if (s[s.length - 1] == '.') {
                mileage = mileage + 0;
            }
        }

        // Runs after normalization so the URL carries the cleaned mileage.
        loadValuationUrl();
    }

    final void loadValuationUrl() {
        // Built from the field values at call time, so a retry sends the same parameters again.
        String url = "https://m.che168.com/pinggu/result.html?type=2&pid=" + brandId + "&cid=" + seriesId
                + "&specid=" + modelId + "&year=" + year + "&month=" + month + "&mileage=" + mileage;
        webView.loadUrl(url);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //暂停webview
        if (webView != null)
            webView.onPause();
    }

    @Override
    protected void releaseResources() {
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        if (webView != null) {
            webView.destroy();
            // Set to null so the onResume and onPause checks skip the destroyed view.
            webView = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other return, including from the car choice screen (110), resets the button text.
        // The button and inputs are enabled again.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            finishWithTransition();
        } else {
            binding.btnValuation.setText("开始估值");
            binding.btnValuation.setEnabled(true);
            binding.tvRegisterDate.setEnabled(true);
            binding.tvCarModel.setEnabled(true);
            binding.etMileage.setEnabled(true);
        }
    }
}
