/*
 * Drives an add-vehicle form whose fields can also be filled from a photo of the vehicle license:
 * the province abbreviation in tvSh, the rest of the plate, the frame and engine numbers, and
 * small or large car. Every province change, from the grid dialog, a city or a recognized plate,
 * calls loadViolationByName, and its engine and frame flags show or hide those rows. Submitting
 * runs validateInputs, then a full-screen video ad, then submitCarInfo. License images come from
 * the picker (request 102) or as an RxBus Bitmap message with code 10112. They are sent as base64
 * to recognizeLicense, and the labeled results are copied into the fields.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.view.act;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProviders;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.library.mvvmbase.utils.file.FileUtils;
import cn.garnetro.library.mvvmbase.utils.ui.AllCapTransformationMethod;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.abslistview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.abslistview.ViewHolder;
import cn.garnetro.rongxie.rx99dai.databinding.ActAddCarBinding;
import cn.garnetro.rongxie.rx99dai.entity.CarDataEntry;
import cn.garnetro.rongxie.rx99dai.entity.car.LicenseEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.Cheese;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.car.CarSuppleInforActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.CustomViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.DateViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.WeiZhangViewModel;
import cn.garnetro.rongxie.rx99dai.net.RetrofitNetListener;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.widget.dialog.BottomDialog;
import cn.garnetro.thirdlib.ad.AdManagerHelper;
import cn.garnetro.thirdlib.ad.pangle.PangleUtil;
import cn.garnetro.thirdlib.ad.pangle.SimpleNativeExpressAdListener;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.orhanobut.logger.Logger;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

public class AddCarActivity extends BaseBindingActivity<ActAddCarBinding> {
    /**
     * Must equal the code passed to forResult in AccessTokenListener, because onActivityResult
     * sends only this code on to recognizeVehicleLicensePath. City picking uses the literal 101
     * instead.
     */
    private static final int pickImageRequestCode = 102;

    private UserInfoViewModel userInfoViewModel;
    private WeiZhangViewModel weiZhangViewModel;
    private DateViewModel dateViewModel;
    /**
     * Package-private rather than private because AccessTokenListener, in the same package, calls
     * setLocationEnabled on it.
     */
    CustomViewModel customViewModel;
    /**
     * Sent unchanged as the first argument of every submitWeiZhangEdit call; nothing in this class
     * reassigns it.
     */
    private String saveFlag = "savebyweiche";
    /**
     * Attempt number sent as a string with each submission. A "timeout" status adds one and any
     * other response resets it to 1, so after two timeouts the next submission sends "3".
     */
    private int retryCount = 1;
    /**
     * This and ocrJson stay null unless recognizeVehicleLicenseFile succeeds; submitCarInfo sends
     * whatever they hold, null included.
     */
    private String imagePath;
    private String ocrJson;

    private AppCompatImageView mImageView;
    /**
     * Created on the first showImageDialog call and reused afterwards. mImageView is its only
     * content, and each call swaps the picture in it.
     */
    private AlertDialog mImageDialog;
    private BottomDialog mBottomDialog;

    private CarDataEntry carDataEntry;
    /**
     * Read from the launching intent's "flag" extra and may be null. Only the value "allCarNum"
     * changes what happens after a successful save.
     */
    private String flag;

    @Override
    protected void initView() {
        binding.titleBar.titleText.setText("添加车辆");
        flag = getIntent().getStringExtra("flag");
        // Small car starts selected. The two selected states are the only record of car type:
        // submitCarInfo sends "2" when tvSmallcar is selected and "1" otherwise.
        binding.tvSmallcar.setSelected(true);
        binding.tvLagercar.setSelected(false);
        // A transformation method changes only how the text is displayed. These fields therefore
        // show upper case, while getText(), and so the submitted values, keep what was typed.
        binding.tvCpnum.setTransformationMethod(new AllCapTransformationMethod());
        binding.tvFdjnum.setTransformationMethod(new AllCapTransformationMethod());
        binding.tvCjnum.setTransformationMethod(new AllCapTransformationMethod());
        String content = getResources().getString(R.string.cwzxy);
        SpannableString content_span = new SpannableString(content);
        // The underline spans the whole string, from index 0 to its length, so the entire terms
        // label is underlined.
        content_span.setSpan(new UnderlineSpan(), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvFwtk.setText(content_span);
        // Shows tvNewny only while the trimmed plate remainder is longer than six characters:
        // "A12345" keeps it hidden, "A123456" shows it.
        RxViewUtils.textChanges(binding.tvCpnum, 0, string -> {
            if (string.trim().length() > 6) {
                binding.tvNewny.setVisibility(View.VISIBLE);
            } else {
                binding.tvNewny.setVisibility(View.GONE);
            }
        });

        binding.titleBar.moreIcon.setVisibility(View.VISIBLE);
        binding.titleBar.moreIcon.setImageResource(R.drawable.problem3x);
        // Opens a help page in the in-app web view, passing an empty NEED_CITY extra.
        binding.titleBar.moreIcon.setOnClickListener(v -> {
            new IntentUtils.Builder(context)
                    .setClass(GongjuLinkWebViewActivity.class)
                    .putExtra("gongju.TITLE", "常见问题")
                    .putExtra("gongju.URL", "https://helper.example/carwzQAQ.aspx?classId=675")
                    .putExtra("gongju.NEED_CITY", "")
                    .build()
                    .startActivity(true);
        });

        // The view models are created at the end of initView. initData and the listeners
        // use them, so they must already exist by then.
        weiZhangViewModel = ViewModelProviders.of(this).get(WeiZhangViewModel.class);
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        dateViewModel = ViewModelProviders.of(this).get(DateViewModel.class);
        customViewModel = ViewModelProviders.of(this).get(CustomViewModel.class);
    }

    @Override
    protected void initListener() {
        // The two car-type labels act as a pair: tapping either selects it and clears the other,
        // so exactly one stays selected.
        RxViewUtils.setOnClick(binding.tvSmallcar, () -> {
            binding.tvSmallcar.setSelected(true);
            binding.tvLagercar.setSelected(false);
        });
        RxViewUtils.setOnClick(binding.tvLagercar, () -> {
            binding.tvSmallcar.setSelected(false);
            binding.tvLagercar.setSelected(true);
        });
        RxViewUtils.setOnClick(binding.tvFwtk, () -> {
            new IntentUtils.Builder(context)
                    .putExtra("gongju.TITLE", "用户服务协议")
                    .putExtra("gongju.URL", "https://helper.example/about.aspx?id=238")
                    .setClass(GongjuLinkWebViewActivity.class)
                    .build()
                    .startActivity(true);
        });
        // All three help icons share one image dialog and only change the picture shown.
        RxViewUtils.setOnClick(binding.ivFdjquestion, () -> {
            showImageDialog(R.drawable.fadongji3x);
        });
        RxViewUtils.setOnClick(binding.ivCjhquestion, () -> {
            showImageDialog(R.drawable.chejia3x);
        });
        RxViewUtils.setOnClick(binding.ivCarQuestion, () -> {
            showImageDialog(R.drawable.tishi2x);

        });
        // The province grid dialog is built once and reused through show(). The data list and
        // adapter are captured on first open.
        RxViewUtils.setOnClick(binding.tvSh, () -> {
            if (mBottomDialog == null) {
                mBottomDialog = BottomDialog.create(getSupportFragmentManager());
                ArrayList<String> data = new ArrayList<>();
                // The grid adapter reads this copy of Cheese.PROVINCES.
                Collections.addAll(data, Cheese.PROVINCES);
                mBottomDialog.setViewListener(bottomDialog -> {
                    // The grid is looked up inside the listener because it belongs to the dialog's
                    // own layout, set below through setLayoutRes.
                    GridView gridView = bottomDialog.findViewById(R.id.gridView);
                    CommonAdapter<String> adapter = new CommonAdapter<String>(context, R.layout.layout_bottom_item_city, data) {
                        @Override
                        protected void convert(ViewHolder holder, String string, int position) {
                            holder.setText(R.id.tc_jsCity, string);
                            RxViewUtils.setOnClick(holder.getView(R.id.tc_jsCity), () -> {
                                // The dialog closes before the lookup starts. tvSh changes only
                                // when the province's rules come back with status "suc", so an
                                // unsupported province keeps the previous abbreviation and the
                                // server message is shown instead.
                                mBottomDialog.dismiss();
                                // Each tap starts a new lookup and registers a new observer with
                                // this activity as lifecycle owner.
                                weiZhangViewModel.loadViolationByName(string, userInfoViewModel.getRegion()).observe(AddCarActivity.this, bywc -> {
                                    if (bywc.getStatus().equals("suc")) {
                                        // An engineno or frameno of "0" hides the matching input
                                        // row and its divider, and any other value shows them.
                                        // validateInputs only demands rows that are visible, so
                                        // these flags decide which numbers are required.
                                        if (!bywc.getEngineno().equals("0")) {
                                            binding.linearFdjnum.setVisibility(View.VISIBLE);
                                            binding.viewFdjnum.setVisibility(View.VISIBLE);
                                        } else {
                                            binding.linearFdjnum.setVisibility(View.GONE);
                                            binding.viewFdjnum.setVisibility(View.GONE);
                                        }
                                        if (!bywc.getFrameno().equals("0")) {
                                            binding.linearCjnum.setVisibility(View.VISIBLE);
                                            binding.viewCjnum.setVisibility(View.VISIBLE);
                                        } else {
                                            binding.linearCjnum.setVisibility(View.GONE);
                                            binding.viewCjnum.setVisibility(View.GONE);
                                        }
                                        binding.tvSh.setText(string);
                                    } else {
                                        ToastUtils.show(bywc.getMsg());
                                    }
                                });
                            });
                        }
                    };
                    gridView.setAdapter(adapter);
                });
                mBottomDialog.setLayoutRes(R.layout.layout_bottom_city);
                mBottomDialog.show();
            } else {
                mBottomDialog.show(getSupportFragmentManager());
            }
        });
        RxViewUtils.setOnClick(binding.tvCity, () -> {
            // The chosen city comes back with request code 101 and the extra "Location.RESULT",
            // handled in onActivityResult.
            new IntentUtils.Builder(this)
                    .setClass(LocationActivity.class)
                    .build()
                    .startActivityForResult(101);
        });

        RxViewUtils.setOnClick(binding.titleBar.backIcon, () -> {
            closeActivity();
        });

        RxViewUtils.setOnClick(binding.buttonLogin, () -> {
            if (validateInputs()) {
                // The save happens only when the ad helper invokes this callback, after validation
                // has already passed. Returning null satisfies the Kotlin Function0<Unit>
                // signature from Java.
                AdManagerHelper.INSTANCE.loadFullVideoAd(this, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        submitCarInfo();
                        return null;
                    }
                });
            }
        });

        RxViewUtils.setOnClickWithPermissions(binding.linearShibie, (Boolean b) -> {
            // The flag reports whether the camera and storage permissions were obtained; only then
            // does the photo screen open, with flag "2". Bitmaps posted with RxBus code 10112 are
            // handled by the subscription in initData.
            if (b) {
                customViewModel.isReady();

                new IntentUtils.Builder(context)
                        .setClass(CertificatesPhotoActivity.class)
                        .putExtra("view.Title", "行驶证识别")
                        .putExtra("flag", "2")
                        .build()
                        .startActivity(true);
            } else {
                ToastUtils.show("权限没有打开，无法启动拍照");
            }
        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    protected void initData() {
        // Starts from the saved "city" preference and falls back to 上海 when that is empty. The
        // city's province is then resolved, so tvSh and the row visibility are set before the user
        // types.
        binding.tvCity.setText(SpUtils.getString("city"));
        if (binding.tvCity.getText().toString().isEmpty()) {
            binding.tvCity.setText("上海");
        }
        // Only success is handled; start, error and complete do nothing, so a failed city lookup
        // leaves tvSh and the rows as they were.
        weiZhangViewModel.queryCity(binding.tvCity.getText().toString(), new RetrofitNetListener<String>() {
            @Override
            public void success(String province) {
                binding.tvSh.setText(province);
                weiZhangViewModel.loadViolationByName(province, userInfoViewModel.getRegion()).observe(AddCarActivity.this, bywc -> {
                    if (bywc.getStatus().equals("suc")) {
                        if (!bywc.getEngineno().equals("0")) {
                            binding.linearFdjnum.setVisibility(View.VISIBLE);
                            binding.viewFdjnum.setVisibility(View.VISIBLE);
                        } else {
                            binding.linearFdjnum.setVisibility(View.GONE);
                            binding.viewFdjnum.setVisibility(View.GONE);
                        }
                        if (!bywc.getFrameno().equals("0")) {
                            binding.linearCjnum.setVisibility(View.VISIBLE);
                            binding.viewCjnum.setVisibility(View.VISIBLE);
                        } else {
                            binding.linearCjnum.setVisibility(View.GONE);
                            binding.viewCjnum.setVisibility(View.GONE);
                        }
                    } else {
                        ToastUtils.show(bywc.getMsg());
                    }
                });
            }

            @Override
            public void start() {

            }

            @Override
            public void error(Throwable e) {

            }

            @Override
            public void complete() {

            }
        });

        // Listens on RxBus tag 0 and acts only on code 10112, whose payload is cast to Bitmap and
        // recognized. Other codes are ignored, and errors are swallowed by the empty handler.
        addSubscription(RxBus.getDefault().toObservable(0, RxBusBaseMessage.class)
                .subscribe(
                        rxBusBaseMessage -> {
                            if (rxBusBaseMessage.getCode() == 10112) {
                                Bitmap bitmap = (Bitmap) rxBusBaseMessage.getObject();
                                recognizeVehicleLicenseBitmap(bitmap);
                            }
                        }, throwable -> {
                        }
                ));

        PangleUtil.getInstance().loadNativeExpressAdWithListener(new SimpleNativeExpressAdListener() {
            @Override
            public void onExpressAdLoaded(TTNativeExpressAd ad) {
                // The ad view is added and the container made visible before render() is called.
                binding.layoutContainer.addView(ad.getExpressAdView());
                binding.layoutContainer.setVisibility(View.VISIBLE);

                ad.render(); // 调用render开始渲染广告
            }
        });
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // City picker result: it needs both data and extras. The returned city replaces tvCity,
        // and the same province lookup as in initData runs again.
        if (requestCode == 101 && data != null && data.getExtras() != null) {
            binding.tvCity.setText(data.getExtras().getString("Location.RESULT"));
            weiZhangViewModel.queryCity(binding.tvCity.getText().toString(), new RetrofitNetListener<String>() {
                @Override
                public void success(String province) {
                    binding.tvSh.setText(province);
                    weiZhangViewModel.loadViolationByName(province, userInfoViewModel.getRegion()).observe(AddCarActivity.this, bywc -> {
                        if (bywc.getStatus().equals("suc")) {
                            if (!bywc.getEngineno().equals("0")) {
                                binding.linearFdjnum.setVisibility(View.VISIBLE);
                                binding.viewFdjnum.setVisibility(View.VISIBLE);
                            } else {
                                binding.linearFdjnum.setVisibility(View.GONE);
                                binding.viewFdjnum.setVisibility(View.GONE);
                            }
                            if (!bywc.getFrameno().equals("0")) {
                                binding.linearCjnum.setVisibility(View.VISIBLE);
                                binding.viewCjnum.setVisibility(View.VISIBLE);
                            } else {
                                binding.linearCjnum.setVisibility(View.GONE);
                                binding.viewCjnum.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtils.show(bywc.getMsg());
                        }
                    });
                }

                @Override
                public void start() {

                }

                @Override
                public void error(Throwable e) {

                }

                @Override
                public void complete() {

                }
            });
        } else if (requestCode == pickImageRequestCode) {
            // Image picker result: only RESULT_OK with data is used, and only the first path,
            // because the picker allows a single selection.
            if (resultCode == Activity.RESULT_OK && data != null) {
                List<String> pathList = Matisse.obtainPathResult(data);
                if (pathList != null && !pathList.isEmpty()) {
                    String path = pathList.get(0);
                    recognizeVehicleLicensePath(path);
                }
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.act_add_car;
    }

    private boolean validateInputs() {
        // Checks run in order, and the first failure shows a toast and returns false. The plate
        // remainder must be non-empty and longer than four characters ("ABCD" fails, "ABCDE"
        // passes). Frame and engine numbers are required only while their rows are visible.
        if (binding.tvCpnum.getText().toString().equals("")) {
            ToastUtils.show("车牌号码不能空");
            return false;
        } else if (binding.tvCpnum.getText().toString().length() <= 4) {
            ToastUtils.show("请输入正确的车牌号码");
            return false;
        } else if (binding.linearCjnum.getVisibility() == View.VISIBLE && binding.tvCjnum.getText().toString().equals("")) {
            ToastUtils.show("车架号不能空");
            return false;
        } else if (binding.linearFdjnum.getVisibility() == View.VISIBLE && binding.tvFdjnum.getText().toString().equals("")) {
            ToastUtils.show("发动机号不能空");
            return false;
        }
        // The loaded province data must then exist and report status "suc". A missing object, a
        // null status and any other status all give the same unsupported-city message.
        // submitCarInfo reads getLine() from this object without checking it.
        if (weiZhangViewModel.getWeiZhangDataByWc() == null) {
            ToastUtils.show("该城市暂不支持查询");
            return false;
        } else {
            if (weiZhangViewModel.getWeiZhangDataByWc().getStatus() == null) {
                ToastUtils.show("该城市暂不支持查询");
                return false;
            } else {
                if (!weiZhangViewModel.getWeiZhangDataByWc().getStatus().equals("suc")) {
                    ToastUtils.show("该城市暂不支持查询");
                    return false;
                }
            }
        }
        return true;
    }

    private void submitCarInfo() {
        // The plate is split on its first character: "A12345" sends "A" and "12345", next to the
        // province from tvSh. The other fields go as typed, with "2" for small car and "1"
        // otherwise, plus the OCR image path, the OCR JSON and the attempt number.
        weiZhangViewModel.submitWeiZhangEdit(saveFlag, "add", userInfoViewModel.getRegion(),
                binding.tvSh.getText().toString(),
                binding.tvCpnum.getText().toString().substring(0, 1),
                binding.tvCpnum.getText().toString().substring(1),
                binding.tvCjnum.getText().toString(),
                binding.tvFdjnum.getText().toString(),
                binding.tvSmallcar.isSelected() ? "2" : "1",
                "save",
                weiZhangViewModel.getWeiZhangDataByWc().getLine(),
                imagePath,
                ocrJson,
                String.valueOf(retryCount),
                true
        ).observe(this, loadUrl -> {
            // Every response hides the loading indicator first. A "timeout" status leaves
            // retryCount raised for the next tap, while "suc" and every other status reset it.
            hideLoading();
            if (loadUrl.getStatus().equals("timeout")) {
                ToastUtils.show(loadUrl.getMsg());
                retryCount++;
            } else if (loadUrl.getStatus().equals("suc")) {
                retryCount = 1;
                // With flag "allCarNum" the screen only closes and posts code 33. Otherwise it
                // posts 33 and 36, then opens CarSuppleInforActivity with the full plate, tvSh
                // plus tvCpnum ("沪" + "A12345" gives "沪A12345"), and finishes this screen.
                if (flag != null && flag.equals("allCarNum")) {
                    closeActivity();
                    RxBus.getDefault().post(0, 33);
                } else {
                    RxBus.getDefault().post(0, 33);
                    RxBus.getDefault().post(0, 36);
                    new IntentUtils.Builder(context)
                            .setClass(CarSuppleInforActivity.class)
                            .putExtra("cpNum", binding.tvSh.getText().toString() + binding.tvCpnum.getText().toString())
                            .build()
                            .startActivityAndFinish(true);

                }
            } else {
                retryCount = 1;
                ToastUtils.show(loadUrl.getMsg());
            }
        });
    }

    private void showImageDialog(@DrawableRes int id) {
        // The dialog and its image view are built on the first call only. Later calls just swap
        // the drawable and show the dialog again, so the sizing below also runs once.
        if (mImageDialog == null) {
            mImageView = new AppCompatImageView(context);
            mImageView.setImageResource(id);
            mImageDialog = new AlertDialog.Builder(context)
                    .setView(mImageView)
                    .create();
            mImageDialog.setCanceledOnTouchOutside(true);
            mImageDialog.show();
            // Tapping the picture closes the dialog; tapping outside it cancels it as well.
            mImageView.setOnClickListener(this::dismissImageDialog);
            // On a 1080×1920 display the window becomes 864 wide (0.8 × 1080) and 768 tall (0.4 ×
            // 1920). If the window is null these calls throw; the exception is caught and logged,
            // and the dialog keeps its default size.
            try {
                mImageDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高
                WindowManager.LayoutParams p = mImageDialog.getWindow().getAttributes(); // 获取对话框当前的参数值
                p.height = (int) (d.getHeight() * 0.4); // 高度设置为屏幕的0.4
                p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
                mImageDialog.getWindow().setAttributes(p); // 设置生效
            } catch (Exception e) {
                LogUtils.d("mImageDialog.getWindow() is null");
            }
        } else {
            mImageView.setImageResource(id);
            mImageDialog.show();
        }
    }

    private void dismissImageDialog(View view) {
        if (mImageDialog != null) {
            mImageDialog.dismiss();
        }
    }

    private void recognizeVehicleLicensePath(String path) {
        // Path route: the image file is decoded and base64-encoded on the io scheduler, then
        // recognizeLicense is requested with that text.
        showLoading("行驶证校验中..");
        Observable.just(null)
                .observeOn(Schedulers.io())
                .flatMap(ignored -> Observable.just(FileUtils.bitmapToBase64(FileUtils.decodeBitmap(path))))
                .flatMap(this::requestLicenseOcrFromPath)
                .subscribe(new Subscriber<ArrayList<LicenseEntity.LicenseInnerEntity>>() {
                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error in decoding or in the request ends here with the same network
                        // message, and the loading indicator is hidden as it is on completion.
                        ToastUtils.show("网络未连接,请检查网络!");
                        hideLoading();
                    }

                    @Override
                    public void onNext(ArrayList<LicenseEntity.LicenseInnerEntity> licenseInnerEntities) {
                        // Each item is matched on its label. A plate such as "沪A12345" is split so
                        // "沪" goes to tvSh and "A12345" to tvCpnum, and that province's rules are
                        // then loaded to set the required rows. Car type changes only on an exact
                        // match of the two listed values, and 识别代码 fills the frame number.
                        for (LicenseEntity.LicenseInnerEntity licenseInnerEntity : licenseInnerEntities) {
                            if (licenseInnerEntity.getItem().equals("车牌号码")) {
                                binding.tvCpnum.setText(licenseInnerEntity.getItemstring().substring(1));
                                binding.tvSh.setText(licenseInnerEntity.getItemstring().substring(0, 1));
                                weiZhangViewModel.loadViolationByName(binding.tvSh.getText().toString(), userInfoViewModel.getRegion()).observe(AddCarActivity.this, bywc -> {
                                    if (bywc.getStatus().equals("suc")) {
                                        if (!bywc.getEngineno().equals("0")) {
                                            binding.linearFdjnum.setVisibility(View.VISIBLE);
                                            binding.viewFdjnum.setVisibility(View.VISIBLE);
                                        } else {
                                            binding.linearFdjnum.setVisibility(View.GONE);
                                            binding.viewFdjnum.setVisibility(View.GONE);
                                        }
                                        if (!bywc.getFrameno().equals("0")) {
                                            binding.linearCjnum.setVisibility(View.VISIBLE);
                                            binding.viewCjnum.setVisibility(View.VISIBLE);
                                        } else {
                                            binding.linearCjnum.setVisibility(View.GONE);
                                            binding.viewCjnum.setVisibility(View.GONE);
                                        }
                                    } else {
                                        ToastUtils.show(bywc.getMsg());
                                    }

                                });
                            } else if (licenseInnerEntity.getItem().equals("车辆类型")) {
                                if (licenseInnerEntity.getItemstring().equals("大型轿车")) {
                                    binding.tvLagercar.setSelected(true);
                                    binding.tvSmallcar.setSelected(false);
                                } else if (licenseInnerEntity.getItemstring().equals("小型轿车")) {
                                    binding.tvSmallcar.setSelected(true);
                                    binding.tvLagercar.setSelected(false);
                                }
                            } else if (licenseInnerEntity.getItem().equals("发动机号")) {
                                binding.tvFdjnum.setText(licenseInnerEntity.getItemstring());
                            } else if (licenseInnerEntity.getItem().equals("识别代码")) {
                                binding.tvCjnum.setText(licenseInnerEntity.getItemstring());
                            }
                        }
                    }
                });
    }

    private void recognizeVehicleLicenseBitmap(Bitmap bitmap) {
        // Same flow as recognizeVehicleLicensePath, except the Bitmap is already in memory, so
        // only the base64 encoding runs on the io scheduler.
        showLoading("行驶证校验中..");
        Observable.just(null)
                .observeOn(Schedulers.io())
                .flatMap(ignored -> Observable.just(FileUtils.bitmapToBase64(bitmap)))
                .flatMap(this::requestLicenseOcrFromBase64)
                .subscribe(new Subscriber<ArrayList<LicenseEntity.LicenseInnerEntity>>() {
                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show("网络未连接,请检查网络!");
                        hideLoading();
                    }

                    @Override
                    public void onNext(ArrayList<LicenseEntity.LicenseInnerEntity> licenseInnerEntities) {
                        // The label-to-field mapping here matches recognizeVehicleLicensePath item
                        // for item, so a change to one needs the same change in the other.
                        for (LicenseEntity.LicenseInnerEntity licenseInnerEntity : licenseInnerEntities) {
                            if (licenseInnerEntity.getItem().equals("车牌号码")) {
                                binding.tvCpnum.setText(licenseInnerEntity.getItemstring().substring(1));
                                binding.tvSh.setText(licenseInnerEntity.getItemstring().substring(0, 1));
                                weiZhangViewModel.loadViolationByName(binding.tvSh.getText().toString(), userInfoViewModel.getRegion()).observe(AddCarActivity.this, bywc -> {
                                    if (bywc.getStatus().equals("suc")) {
                                        if (!bywc.getEngineno().equals("0")) {
                                            binding.linearFdjnum.setVisibility(View.VISIBLE);
                                            binding.viewFdjnum.setVisibility(View.VISIBLE);
                                        } else {
                                            binding.linearFdjnum.setVisibility(View.GONE);
                                            binding.viewFdjnum.setVisibility(View.GONE);
                                        }
                                        if (!bywc.getFrameno().equals("0")) {
                                            binding.linearCjnum.setVisibility(View.VISIBLE);
                                            binding.viewCjnum.setVisibility(View.VISIBLE);
                                        } else {
                                            binding.linearCjnum.setVisibility(View.GONE);
                                            binding.viewCjnum.setVisibility(View.GONE);
                                        }
                                    } else {
                                        ToastUtils.show(bywc.getMsg());
                                    }
                                });
                            } else if (licenseInnerEntity.getItem().equals("车辆类型")) {
                                if (licenseInnerEntity.getItemstring().equals("大型轿车")) {
                                    binding.tvLagercar.setSelected(true);
                                    binding.tvSmallcar.setSelected(false);
                                } else if (licenseInnerEntity.getItemstring().equals("小型轿车")) {
                                    binding.tvSmallcar.setSelected(true);
                                    binding.tvLagercar.setSelected(false);
                                }
                            } else if (licenseInnerEntity.getItem().equals("发动机号")) {
                                binding.tvFdjnum.setText(licenseInnerEntity.getItemstring());
                            } else if (licenseInnerEntity.getItem().equals("识别代码")) {
                                binding.tvCjnum.setText(licenseInnerEntity.getItemstring());
                            }
                        }
                    }
                });
    }


    /**
     * Both helpers forward the base64 text to recognizeLicense with the same type string
     * "xinshizheng"; they differ only in which route calls them.
     */
    private Observable<ArrayList<LicenseEntity.LicenseInnerEntity>> requestLicenseOcrFromPath(
            String base64) {
        return weiZhangViewModel.recognizeLicense(base64, "xinshizheng");

    }

    private Observable<ArrayList<LicenseEntity.LicenseInnerEntity>> requestLicenseOcrFromBase64(
            String base64) {
        return weiZhangViewModel.recognizeLicense(base64, "xinshizheng");

    }

    private void recognizeVehicleLicenseFile(String filePath) {
        // File route that calls the OCR SDK directly. The file is sent with detect_direction on.
        // On success the photo is compressed, decoded and saved, and its words_result fills the
        // form, imagePath and ocrJson. Exceptions thrown synchronously by the SDK call are caught
        // at the end and show the retry message.
        showLoading("行驶证校验中..");
        OcrRequestParams param = new OcrRequestParams();
        param.setImageFile(new File(filePath));
        param.putParam("detect_direction", true);
        try {
            OCR.getInstance(context).recognizeVehicleLicense(param, new OnResultListener<OcrResponseResult>() {

                @Override
                public void onResult(OcrResponseResult licenseResult) {
                    // The loading indicator is hidden as soon as the SDK answers, before
                    // compression and decoding finish.
                    hideLoading();
                    Logger.d("idCardResult = " + licenseResult);

                    // Compression, path lookup and decoding run on the io scheduler, and the
                    // result is handled on the main thread, where the views are updated. Only the
                    // first compressed file is used.
                    Observable.just(filePath)
                            .map(file -> {
                                try {
                                    return Luban.with(context).load(file).get();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                return null;
                            })
                            .map(files -> files.get(0).getAbsolutePath())
                            .map(path -> {
                                Logger.d("image :path : " + path);
                                return FileUtils.decodeBitmap(path);

                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(bitmap -> {
                                // A null bitmap means decoding produced nothing, so a parse error
                                // is shown instead of filling the form.
                                if (bitmap != null) {
                                    try {
                                        // The saved path is stored first, then ocrJson from
                                        // words_result. Both keep their values even if filling a
                                        // field below throws.
                                        imagePath = FileUtils.saveBitmap(bitmap);
                                        JSONObject jsonObject = new JSONObject(licenseResult.getJsonRes()).getJSONObject("words_result");
                                        ocrJson = buildVehicleInfoJson(jsonObject);
                                        // Here the plate comes from 号牌号码 and is split the same way
                                        // as in the other routes. Unlike those routes, any vehicle
                                        // type other than 小型轿车 selects the large-car label.
                                        String plateNumber = jsonObject.getJSONObject("号牌号码").getString("words");
                                        binding.tvSh.setText(plateNumber.substring(0, 1));
                                        binding.tvCpnum.setText(plateNumber.substring(1, plateNumber.length()));
                                        binding.tvFdjnum.setText(jsonObject.getJSONObject("发动机号码").getString("words"));
                                        binding.tvCjnum.setText(jsonObject.getJSONObject("车辆识别代号").getString("words"));
                                        if (jsonObject.getJSONObject("车辆类型").getString("words").equals("小型轿车")) {
                                            binding.tvSmallcar.setSelected(true);
                                            binding.tvLagercar.setSelected(false);
                                        } else {
                                            binding.tvSmallcar.setSelected(false);
                                            binding.tvLagercar.setSelected(true);
                                        }

                                        weiZhangViewModel.loadViolationByName(binding.tvSh.getText().toString(), userInfoViewModel.getRegion()).observe(AddCarActivity.this, bywc -> {
                                            if (bywc.getStatus().equals("suc")) {
                                                if (!bywc.getEngineno().equals("0")) {
                                                    binding.linearFdjnum.setVisibility(View.VISIBLE);
                                                    binding.viewFdjnum.setVisibility(View.VISIBLE);
                                                } else {
                                                    binding.linearFdjnum.setVisibility(View.GONE);
                                                    binding.viewFdjnum.setVisibility(View.GONE);
                                                }
                                                if (!bywc.getFrameno().equals("0")) {
                                                    binding.linearCjnum.setVisibility(View.VISIBLE);
                                                    binding.viewCjnum.setVisibility(View.VISIBLE);
                                                } else {
                                                    binding.linearCjnum.setVisibility(View.GONE);
                                                    binding.viewCjnum.setVisibility(View.GONE);
                                                }
                                            } else {
                                                ToastUtils.show(bywc.getMsg());
                                            }
                                        });
                                    } catch (JSONException e) {
                                        // A JSONException is only printed and leaves any fields
                                        // already set. Other exceptions, such as an empty plate
                                        // string failing substring, show the retry toast.
                                        e.printStackTrace();
                                    } catch (Exception e) {
                                        ToastUtils.show("识别错误，请重新尝试");
                                    }
                                } else {
                                    ToastUtils.show("图片解析出错，请重试!");
                                }
                            });


                }

                @Override
                public void onError(OCRError error) {
                    // Errors reported by the SDK show the same retry toast as exceptions thrown by
                    // the call.
                    hideLoading();
                    ToastUtils.show("识别错误，请重新尝试");
                    Logger.d("error = " + error.getMessage());
                }
            });
        } catch (Exception e) {
            LogUtils.d("e :" + e.getMessage());
            ToastUtils.show("识别错误，请重新尝试");
            hideLoading();
        }

    }

    private String buildVehicleInfoJson(JSONObject jsonObject) {
        // Builds text from the ten listed words_result fields in a fixed order, inside braces.
        // Each key and value is wrapped in backslash-quote pairs, and values are inserted as read,
        // without escaping. If a key is missing, the JSONException is printed and the text
        // appended so far is returned, without the closing brace.
        StringBuffer json = new StringBuffer();
        try {
            json.append("{");
            appendJsonField(json, "所有人", jsonObject.getJSONObject("所有人").getString("words"));
            appendJsonField(json, "发证日期", jsonObject.getJSONObject("发证日期").getString("words"));
            appendJsonField(json, "使用性质", jsonObject.getJSONObject("使用性质").getString("words"));
            appendJsonField(json, "发动机号码", jsonObject.getJSONObject("发动机号码").getString("words"));
            appendJsonField(json, "号牌号码", jsonObject.getJSONObject("号牌号码").getString("words"));
            appendJsonField(json, "住址", jsonObject.getJSONObject("住址").getString("words"));
            appendJsonField(json, "注册日期", jsonObject.getJSONObject("注册日期").getString("words"));
            appendJsonField(json, "车辆识别代号", jsonObject.getJSONObject("车辆识别代号").getString("words"));
            appendJsonField(json, "车辆类型", jsonObject.getJSONObject("车辆类型").getString("words"));
            appendJsonField(json, "品牌型号", jsonObject.getJSONObject("品牌型号").getString("words"));
            json.append("}");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    // 追加转义后的 \"键\":\"值\"，最后一项品牌型号后不加逗号
    private void appendJsonField(StringBuffer json, String key, String value) {
        // Example: key 使用性质 with value 非营运 appends \"使用性质\":\"非营运\" followed by a comma.
        json.append("\\");
        json.append("\"");
        json.append(key);
        json.append("\\");
        json.append("\"");
        json.append(":");
        json.append("\\");
        json.append("\"");
        json.append(value);
        json.append("\\");
        json.append("\"");
        // The comma is skipped by key name, not by position, so the output is only correct while
        // 品牌型号 is the last field buildVehicleInfoJson appends.
        if (!key.equals("品牌型号")) {
            json.append(",");
        }
    }
}
