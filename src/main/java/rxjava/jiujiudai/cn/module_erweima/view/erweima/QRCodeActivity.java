/*
 * Activity where the user builds QR code content in one of three modes (URL, free text or Wi-Fi).
 * selectMode stores the chosen mode in codeType and switches the visible input panel. The Wi-Fi
 * encryption buttons store their choice through setNetworkEncryption. Tapping the generate image
 * first requests a full-screen video ad; inside that ad callback the inputs are validated, content
 * is assembled and both values are routed to the create page. The title-bar icon asks for camera
 * permission before opening ScannerActivity, and initView also starts loading one info-flow ad
 * into layoutContainer.
 */
package rxjava.jiujiudai.cn.module_erweima.view.erweima;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.RxPermissionUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.thirdlib.ad.AdCallback;
import cn.garnetro.thirdlib.ad.AdLoadManager;
import cn.garnetro.thirdlib.ad.AdManagerHelper;
import cn.garnetro.thirdlib.ad.entity.AdvertisementInfoEntity;
import cn.garnetro.thirdlib.ad.gtd.GtdUtil;
import cn.garnetro.thirdlib.ad.pangle.PangleUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.orhanobut.logger.Logger;

import org.jetbrains.annotations.NotNull;

import rxjava.jiujiudai.cn.module_erweima.R;
import rxjava.garnetro.cn.module_erweima.databinding.ErweimaActivityQrcodeBinding;
import rxjava.garnetro.cn.module_erweima.viewModel.ErweimaViewModel;
import rxjava.jiujiudai.cn.module_erweima.viewModel.utils.CommonUtils;

/**
 * Router path under which other modules open this screen.
 */
@Route(path = "/erweima/PagerErweimaQcCode")
public class QRCodeActivity extends BaseActivity<ErweimaActivityQrcodeBinding, ErweimaViewModel> {

    private int mode = 0;
    /**
     * Mode code sent as qr_code_type: "1" URL, "2" text, "3" Wi-Fi. Only selectMode changes it,
     * and the start value "1" matches the URL tab that initView selects.
     */
    private String codeType = "1";
    /**
     * content is rebuilt on every generate tap before navigation. networkEncryption stays null
     * until selectMode(2) or an encryption button sets it.
     */
    private String content, networkEncryption;


    /**
     * Called once from initView, so the binding is already inflated when these handlers are
     * attached.
     */
    protected void bindListeners() {
        RxViewUtils.setOnClick(binding.llWangZhan, this::onUrlModeClick);
        RxViewUtils.setOnClick(binding.llWenBen, this::onContentModeClick);
        RxViewUtils.setOnClick(binding.llWifi, this::onWifiModeClick);
        RxViewUtils.setOnClick(binding.titleBar.ivBack, this::onBackClick);
        RxViewUtils.setOnClick(binding.ivSaveIcon, v -> {
            // Opens the icon page through the router without passing any data from this screen.
            RouterManager.getInstance().build2("/erweima/PagerErweimaQrIcon").navigation();
        });
        RxViewUtils.setOnClick(binding.ivScewm, this::onGenerateClick);

        // tvFinish shows the scan icon set in initView, so tapping it starts the camera-permission
        // flow instead of closing the page.
        RxViewUtils.setOnClick(binding.titleBar.tvFinish, this::requestCameraPermission);

        // The three encryption buttons act as a radio group. Each handler selects its own view,
        // clears the other two and stores "WPA", "WEP" or "nopass" for the Wi-Fi payload.
        RxViewUtils.setOnClick(binding.tvWpaEncryption, this::onWapClick);
        RxViewUtils.setOnClick(binding.tvWepEncryption, this::onWepClick);
        RxViewUtils.setOnClick(binding.tvNoEncryption, this::onNoEncryptionClick);

        RxViewUtils.setOnClick(binding.tvHttp, this::setInputFromHttp);
        RxViewUtils.setOnClick(binding.tvHttps, this::setInputFromHttps);
        // The http and https chips replace the whole field, while these three append. For example,
        // tapping https, then www, then com gives the https label followed by the www and com
        // labels; tapping https again throws away everything typed so far.
        RxViewUtils.setOnClick(binding.tvWww, this::appendInputFromWww);
        RxViewUtils.setOnClick(binding.tvCom, this::appendInputFromCom);
        RxViewUtils.setOnClick(binding.tvCn, this::appendInputFromCn);
    }

    /**
     * Tab positions 0, 1 and 2 map to URL, text and Wi-Fi in selectMode.
     */
    private void onUrlModeClick(View v) { selectMode(0); }
    private void onContentModeClick(View v) { selectMode(1); }
    private void onWifiModeClick(View v) { selectMode(2); }
    private void onBackClick(View v) { goBack(); }
    private void onWapClick(View v) {
        binding.tvWpaEncryption.setSelected(true);
        binding.tvWepEncryption.setSelected(false);
        binding.tvNoEncryption.setSelected(false);
        setNetworkEncryption("WPA");
    }
    private void onWepClick(View v) {
        binding.tvWpaEncryption.setSelected(false);
        binding.tvWepEncryption.setSelected(true);
        binding.tvNoEncryption.setSelected(false);
        setNetworkEncryption("WEP");
    }
    private void onNoEncryptionClick(View v) {
        binding.tvWpaEncryption.setSelected(false);
        binding.tvWepEncryption.setSelected(false);
        binding.tvNoEncryption.setSelected(true);
        setNetworkEncryption("nopass");
    }

    // 快捷输入：替换或追加到网址输入框，并把光标移到末尾
    private void setInputFromHttp() {
        binding.etWangzhi.setText(binding.tvHttp.getText().toString());
        binding.etWangzhi.setSelection(binding.etWangzhi.getText().length());
    }
    private void setInputFromHttps() {
        binding.etWangzhi.setText(binding.tvHttps.getText().toString());
        binding.etWangzhi.setSelection(binding.etWangzhi.getText().length());
    }
    private void appendInputFromWww() { binding.etWangzhi.append(binding.tvWww.getText().toString()); binding.etWangzhi.setSelection(binding.etWangzhi.getText().length()); }
    private void appendInputFromCom() { binding.etWangzhi.append(binding.tvCom.getText().toString()); binding.etWangzhi.setSelection(binding.etWangzhi.getText().length()); }
    private void appendInputFromCn() { binding.etWangzhi.append(binding.tvCn.getText().toString()); binding.etWangzhi.setSelection(binding.etWangzhi.getText().length()); }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.erweima_activity_qrcode;
    }

    @Override
    public void initView() {
        binding.titleBar.rlTitlebar.setBackgroundColor(getResources().getColor(R.color.base_colorWhite));
        binding.titleBar.ivBack.setImageDrawable(getResources().getDrawable(R.drawable.qc_iv_back));
        binding.titleBar.tvTitlebarTitle.setText("二维码生成");
        binding.titleBar.tvTitlebarTitle.setTextColor(getResources().getColor(R.color.base_colorText3));

        binding.titleBar.tvFinish.setImageDrawable(getResources().getDrawable(R.drawable.qc_saomiao));
        binding.titleBar.tvFinish.setVisibility(View.VISIBLE);

        // Initial state matches codeType "1": the URL tab is selected and its panel shown. The
        // other panels keep whatever visibility the layout gives them.
        binding.llWangZhan.setSelected(true);
        binding.llWenBen.setSelected(false);
        binding.llWifi.setSelected(false);
        binding.llWangZhanView.setVisibility(View.VISIBLE);

        // llMingPian, llDianHua and llXinXi are cleared here and in selectMode; no code in this
        // activity selects them.
        binding.llMingPian.setSelected(false);
        binding.llDianHua.setSelected(false);
        binding.llXinXi.setSelected(false);

        // Listeners are attached only after the initial selection is set. The ad load runs
        // independently of the rest of the screen setup.
        bindListeners();
        loadInfoAd();
    }

    /**
     * Clears all six tabs, then shows one panel, hides the other two and sets codeType. A position
     * outside 0–2 leaves every tab cleared, the panels unchanged and codeType as it was.
     */
    private void selectMode(int position) {
        binding.llWangZhan.setSelected(false);
        binding.llWenBen.setSelected(false);
        binding.llWifi.setSelected(false);

        binding.llMingPian.setSelected(false);
        binding.llDianHua.setSelected(false);
        binding.llXinXi.setSelected(false);

        switch (position) {
            case 0://网址
                binding.llWangZhanView.setVisibility(View.VISIBLE);
                binding.llWenBenView.setVisibility(View.GONE);
                binding.llWifiView.setVisibility(View.GONE);

                codeType = "1";
                binding.llWangZhan.setSelected(true);
                break;
            case 1://文本
                binding.llWangZhanView.setVisibility(View.GONE);
                binding.llWenBenView.setVisibility(View.VISIBLE);
                binding.llWifiView.setVisibility(View.GONE);

                codeType = "2";
                binding.llWenBen.setSelected(true);
                break;
            case 2://wifi
                binding.llWangZhanView.setVisibility(View.GONE);
                binding.llWenBenView.setVisibility(View.GONE);
                binding.llWifiView.setVisibility(View.VISIBLE);

                // Entering Wi-Fi mode always resets the encryption to WPA and discards any earlier
                // choice. As a result, getNetworkEncryption is non-null whenever codeType is "3".
                setNetworkEncryption("WPA");
                binding.tvWpaEncryption.setSelected(true);
                binding.tvWepEncryption.setSelected(false);
                binding.tvNoEncryption.setSelected(false);

                codeType = "3";
                binding.llWifi.setSelected(true);
                break;
        }
    }

    private void onGenerateClick(View v) {
        // All validation and navigation happen inside the callback given to loadFullVideoAd, not
        // at the moment of the tap. The three ifs are independent, but codeType holds only one
        // value, so at most one branch runs. Returning null after a toast ends the callback
        // without navigating.
        AdManagerHelper.INSTANCE.loadFullVideoAd(this, () -> {
            if (codeType.equals("1")) {
                // Input is trimmed first, so a field with only spaces is reported as empty.
                content = binding.etWangzhi.getText().toString().trim();
                if (content.isEmpty()) {
                    ToastUtils.show("网址不能为空");
                    return null;
                }
                // A non-empty URL must also pass CommonUtils.isValidUrl before it is sent.
                if (!CommonUtils.isValidUrl(content)) {
                    ToastUtils.show("输入的网址不正确");
                    return null;
                }
                navigateToCreate();
            }

            if (codeType.equals("2")) {
                content = binding.etWenBen.getText().toString().trim();
                if (content.isEmpty()) {
                    ToastUtils.show("内容不能为空");
                    return null;
                }
                navigateToCreate();
            }

            if (codeType.equals("3")) {
                String wirelessAccountName = binding.etWifiName.getText().toString().trim();
                String wirelessPassword = binding.etWifiPassword.getText().toString().trim();
                // This local hides the field of the same name. It holds whichever of "WPA", "WEP"
                // or "nopass" the encryption buttons or selectMode(2) last stored.
                String networkEncryption = getNetworkEncryption();
                if (wirelessAccountName.isEmpty()) {
                    ToastUtils.show("无线网帐号不能为空");
                    return null;
                }
                // A password is required for every encryption type except "nopass". With no encryption
                // an empty password gives "P:;" in the payload.
                if (!networkEncryption.equals("nopass") && wirelessPassword.isEmpty()) {
                    ToastUtils.show("密码不能为空");
                    return null;
                }
                // Fields go in T, P, S order. For example, SSID Home, WPA and password abc123 give
                // WIFI:T:WPA;P:abc123;S:Home;.
                this.content = "WIFI:T:" + networkEncryption + ";P:" + wirelessPassword + ";S:" + wirelessAccountName + ";";
                Logger.e("wifiCode-->" + this.content);
                navigateToCreate();
            }
            return null;
        });
    }

    /**
     * Sends the current content and codeType as the extras qr_code_content and qr_code_type. Call
     * it only after content has been assigned for the current mode.
     */
    private void navigateToCreate() {
        RouterManager.getInstance().build2("/erweima/PagerErweimaCreateQr")
                .withString("qr_code_content", content)
                .withString("qr_code_type", codeType)
                .navigation();
    }

    private void requestCameraPermission() {
        // An error from the permission request reaches the empty handler, so the user sees no
        // message in that case.
        RxPermissionUtils.requestPermission(Manifest.permission.CAMERA).subscribe(this::onCameraPermissionResult, throwable -> {
        });
    }

    /**
     * When accept is true, ScannerActivity opens with the listed extras; when it is false, a toast
     * is shown and nothing else happens.
     */
    private void onCameraPermissionResult(Boolean accept) {
        if (accept) {
            new IntentUtils.Builder(context).setTargetClass(ScannerActivity.class)
                    .putBoolean("return_scanner_result", false)//结果需要扫描结果的时候为true
                    .putBoolean("EXTRA_SHOW_THUMBNAIL", false)//是否显示缩略图
                    .putBoolean("EXTRA_SCAN_FULL_SCREEN", false)//扫描全屏
                    .putBoolean("EXTRA_HIDE_LASER_FRAME", false)//是否隐藏扫描框
                    .putInt("extra_laser_line_mode", 1)//扫描线
                    .putInt("extra_scan_mode", 0)//扫描模式
                    .build()
                    .startActivity(true);
        } else {
            ToastUtils.show("权限永久被拒绝了,无法启动相机或相册!");
        }
    }

    private void loadInfoAd() {
        // Requests one ad for this slot. A loaded ad is dispatched by company id: "1" goes to
        // showPangleAd and "3" goes to showGtdAd. Any other id, and any error, leaves the
        // container as it is.
        AdLoadManager.getInstance().loadAd("\u6307\u5c16\u67e5-\u5b89\u5353-\u4fe1\u606f\u6d41", "1", new AdLoadManager.AdLoadResultCallback() {
            @Override
            public void onAdLoaded(AdvertisementInfoEntity data) {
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
     * Requests an express ad through GtdUtil sized to the container width. Each result is reported
     * back to AdLoadManager under the ad's return-info id.
     */
    private void showGtdAd(ViewGroup containerCard, int position, AdvertisementInfoEntity data) {
        // Width is the screen width in pixels minus 27dp, then converted back to dp. For example,
        // a 1080px screen at density 3 gives 1080 − 81 = 999px, about 333dp. The height is passed
        // as 0f.
        int width = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 27);
        int w = DensityUtils.px2dp(context, Float.valueOf(width + ""));

        GtdUtil.getInstance().loadNativeExpressAd(Float.valueOf(w + ""), 0f, data.getAdvertOuterId(), new AdCallback() {
            @Override
            public void onError(int code, @NotNull String msg) {
                // A failure is reported with status "2" and a message in the form "code : msg".
                AdLoadManager.getInstance().reportAdResult(data.getAdvertReturnInfoId(), "2",code+" : "+msg);
            }

            @Override
            public void onLoaded(@NotNull View view) {
                // Success is reported with status "1". The new view then replaces any earlier ad
                // in the container, and the container is made visible.
                AdLoadManager.getInstance().reportAdResult(data.getAdvertReturnInfoId(), "1", "");

                if (containerCard.getChildCount() > 0) {
                    containerCard.removeAllViews();
                }
                containerCard.addView(view);
                containerCard.setVisibility(View.VISIBLE);
            }

            @Override
            public void onClose() {
                // Closing removes the ad view, but the container's visibility is left unchanged.
                containerCard.removeAllViews();
            }

            @Override
            public void onTimeout() {

            }
        });
    }

    /**
     * Same flow as showGtdAd, with the same width calculation and the same reporting, except that
     * the ad is requested through PangleUtil.
     */
    private void showPangleAd(ViewGroup containerCard, int position, AdvertisementInfoEntity advertisementInfo) {
        int width = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 27);
        int w = DensityUtils.px2dp(context, Float.valueOf(width + ""));

        PangleUtil.getInstance().loadNativeExpressAd(Float.valueOf(w + ""), 0f, advertisementInfo.getAdvertOuterId(), new AdCallback() {
            @Override
            public void onError(int code, @NotNull String msg) {
                AdLoadManager.getInstance().reportAdResult(advertisementInfo.getAdvertReturnInfoId(), "2",code+" : "+msg);
            }

            @Override
            public void onLoaded(@NotNull View view) {
                AdLoadManager.getInstance().reportAdResult(advertisementInfo.getAdvertReturnInfoId(), "1", "");

                if (containerCard.getChildCount() > 0) {
                    containerCard.removeAllViews();
                }
                containerCard.addView(view);
                containerCard.setVisibility(View.VISIBLE);
            }

            @Override
            public void onClose() {
                containerCard.removeAllViews();
            }

            @Override
            public void onTimeout() {

            }
        });
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * Exposes the generate-button image view to outside callers.
     */
    public AppCompatImageView getQrImageView() {
        return binding.ivScewm;
    }

    /**
     * Holds "WPA", "WEP" or "nopass" when set from this activity. onGenerateClick reads it back
     * only in Wi-Fi mode.
     */
    public void setNetworkEncryption(String networkEncryption) {
        this.networkEncryption = networkEncryption;
    }

    public String getNetworkEncryption() {
        return networkEncryption;
    }

}
