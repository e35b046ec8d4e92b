/*
 * Lets the user build a QR code from a website address, free text or Wi-Fi credentials, then
 * passes the finished string and its type code to CreateQRCodeActivity. Clicks on the three main
 * tabs go through onClick, which shows the matching input panel and sets qrType. generateQRCode
 * later reads qrType to decide which fields to read and how to check them. The Wi-Fi encryption
 * buttons store a mode string in wifiEncryption, which the Wi-Fi payload uses. The title bar's
 * right icon asks for camera and storage permission before it opens ScannerActivity.
 */
package cn.garnetro.rongxie.rx99dai.activity.erweima;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.activity.shebao.utils.ValidatorUtils;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityQrcodeBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.library.mvvmbase.utils.rxui.OnViewClick;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.orhanobut.logger.Logger;

public class QRCodeActivity extends BaseBindingActivity<ActivityQrcodeBinding> implements OnViewClick {

    /**
     * Holds the payload that openCreateQRCode sends. generateQRCode fills it just before the
     * launch, so it matches the tab the user is on.
     */
    private String qrContent;
    private int selectedIndex = 0;
    /**
     * Tab code: "1" is website, "2" is text and "3" is Wi-Fi. Its default of "1" matches the
     * website tab that initView selects.
     */
    private String qrType = "1";

    /**
     * Sends both the payload and the type code, so qrContent and qrType must already be set when
     * this runs.
     */
    private void openCreateQRCode() {
        new IntentUtils.Builder(this)
                .setClass(CreateQRCodeActivity.class)
                .putString("qr_code_content", qrContent)
                .putString("qr_code_type", qrType)
                .build()
                .startActivity(true);
    }

    private void onBackClicked(View view) {
        closeActivity();
    }

    private void openIconItemPage(View view) {
        new IntentUtils.Builder(context)
                .setClass(QRCodeIconItemActivity.class)
                .build()
                .startActivity(true);
    }

    /**
     * The three blocks are separate ifs, not else-ifs, but qrType holds one value, so only one of
     * them runs on each click. Each failed check shows a toast and opens nothing.
     */
    private void generateQRCode(View view) {

        if (qrType.equals("1")) {
            // The input is trimmed before the check, so input made only of spaces counts as empty.
            qrContent = binding.etWebsite.getText().toString().trim();
            if (qrContent.isEmpty()) {
                ToastUtils.showToast("网址不能为空");
            } else if (!ValidatorUtils.isUrl(qrContent)) {
                ToastUtils.showToast("输入的网址不正确");
            } else {
                openCreateQRCode();
            }
        }

        if (qrType.equals("2")) {
            qrContent = binding.etText.getText().toString().trim();
            if (qrContent.isEmpty()) {
                ToastUtils.showToast("内容不能为空");
            } else {
                openCreateQRCode();
            }
        }

        // Wi-Fi payload: WIFI:T:<encryption>;P:<password>;S:<ssid>;
        if (qrType.equals("3")) {
            String ssid = binding.etWifiName.getText().toString().trim();
            String password = binding.etWifiPassword.getText().toString().trim();
            // qrType becomes "3" only in onClick's Wi-Fi case, which also stores "WPA". So in the
            // shown code this value is never null here.
            String encryption = getWifiEncryption();
            if (ssid.isEmpty()) {
                ToastUtils.showToast("无线网帐号不能为空");
                return;
            }
            // The password is required for every mode except "nopass". The value compared here must
            // match the string that selectNoEncryption stores.
            if (!encryption.equals("nopass")) {
                if (password.isEmpty()) {
                    ToastUtils.showToast("密码不能为空");
                    return;
                }
            }

            // For example, SSID "Home", password "abc123" and WPA give
            // "WIFI:T:WPA;P:abc123;S:Home;". In "nopass" mode an empty password gives "P:;".
            qrContent = "WIFI:T:" + encryption + ";P:" + password + ";S:" + ssid + ";";
            Logger.e("wifiCode-->" + qrContent);
            openCreateQRCode();
        }

    }

    /**
     * Receives the result of the permission request wired up in initListener. true opens the
     * scanner, and any other result only shows a toast.
     */
    private void onCameraPermissionResult(Boolean aBoolean) {
        if (aBoolean) {
            new IntentUtils.Builder(context)
                    .setClass(ScannerActivity.class)
                    .putBoolean("return_scanner_result", false)
                    .putBoolean("EXTRA_SHOW_THUMBNAIL", false)
                    .putBoolean("EXTRA_SCAN_FULL_SCREEN", false)
                    .putBoolean("EXTRA_HIDE_LASER_FRAME", false)
                    .putInt("extra_laser_line_mode", 1)
                    .putInt("extra_scan_mode", 0)
                    .build()
                    .startActivity(true);
        } else {
            ToastUtils.showToast("权限永久被拒绝了,无法启动相机或相册!");
        }
    }

    /**
     * Each of the three option handlers marks one button as selected and clears the other two, so
     * the highlighted button matches the stored mode.
     */
    private void selectWpaEncryption(View view) {
        binding.optionWpa.setSelected(true);
        binding.optionWep.setSelected(false);
        binding.optionNone.setSelected(false);
        setWifiEncryption("WPA");
    }

    private void selectWepEncryption(View view) {
        binding.optionWpa.setSelected(false);
        binding.optionWep.setSelected(true);
        binding.optionNone.setSelected(false);
        setWifiEncryption("WEP");
    }

    private void selectNoEncryption(View view) {
        binding.optionWpa.setSelected(false);
        binding.optionWep.setSelected(false);
        binding.optionNone.setSelected(true);
        setWifiEncryption("nopass");
    }

    /**
     * Holds "WPA", "WEP" or "nopass", as set by the option handlers or by onClick when the Wi-Fi
     * tab is chosen.
     */
    private String wifiEncryption;

    public AppCompatImageView getQRImageView() {
        return binding.ivGenerate;
    }

    public String getWifiEncryption() {
        return wifiEncryption;
    }

    public void setWifiEncryption(String networkEncryption) {
        this.wifiEncryption = networkEncryption;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qrcode;
    }

    @Override
    protected void initListener() {
        // The six tab rows share this activity's onClick. The remaining views get their own
        // lambdas.
        RxViewUtils.setOnClick(binding.llWangZhan, this);
        RxViewUtils.setOnClick(binding.llWenBen, this);
        RxViewUtils.setOnClick(binding.llWifi, this);
        RxViewUtils.setOnClick(binding.llTabExtra1, this);
        RxViewUtils.setOnClick(binding.llTabExtra2, this);
        RxViewUtils.setOnClick(binding.llTabExtra3, this);

        RxViewUtils.setOnClick(binding.titleBar.ivBack, view -> onBackClicked(view));
        RxViewUtils.setOnClick(binding.llIcon, view -> openIconItemPage(view));
        RxViewUtils.setOnClick(binding.ivGenerate, view -> generateQRCode(view));
        // The click handler receives a Boolean from the camera and storage permission request
        // instead of a View.
        RxViewUtils.setOnClickWithPermissions(binding.titleBar.ivRight, b -> onCameraPermissionResult(b), "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        RxViewUtils.setOnClick(binding.optionWpa, view -> selectWpaEncryption(view));
        RxViewUtils.setOnClick(binding.optionWep, view -> selectWepEncryption(view));
        RxViewUtils.setOnClick(binding.optionNone, view -> selectNoEncryption(view));

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initParams() {

    }

    @Override
    public void onClick(View v) {
        // Clears all six tab rows first. After a click on a website, text or Wi-Fi row, exactly
        // that one is selected. Any other row falls to default, which leaves every row unselected
        // and keeps the current panel and qrType.
        binding.llWangZhan.setSelected(false);
        binding.llWenBen.setSelected(false);
        binding.llWifi.setSelected(false);

        binding.llTabExtra1.setSelected(false);
        binding.llTabExtra2.setSelected(false);
        binding.llTabExtra3.setSelected(false);

        switch (v.getId()) {
            case R.id.ll_wen_ben:
                binding.llWangZhanInput.setVisibility(View.GONE);
                binding.llWenBenInput.setVisibility(View.VISIBLE);
                binding.llWifiInput.setVisibility(View.GONE);
                qrType = "2";
                binding.llWenBen.setSelected(true);
                break;

            case R.id.ll_wifi:
                binding.llWangZhanInput.setVisibility(View.GONE);
                binding.llWenBenInput.setVisibility(View.GONE);
                binding.llWifiInput.setVisibility(View.VISIBLE);
                // Opening the Wi-Fi tab resets the mode to WPA each time, so an earlier choice is
                // dropped and the option buttons are reset to match.
                setWifiEncryption("WPA");
                binding.optionWpa.setSelected(true);
                binding.optionWep.setSelected(false);
                binding.optionNone.setSelected(false);
                qrType = "3";
                binding.llWifi.setSelected(true);
                break;

            case R.id.ll_wang_zhan:
                binding.llWangZhanInput.setVisibility(View.VISIBLE);
                binding.llWenBenInput.setVisibility(View.GONE);
                binding.llWifiInput.setVisibility(View.GONE);
                qrType = "1";
                binding.llWangZhan.setSelected(true);
                break;

            default:
                break;
        }
    }

    @Override
    protected void initView() {
        binding.titleBar.titleBarLayout.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        binding.titleBar.ivBack.setImageDrawable(getResources().getDrawable(R.drawable.qc_iv_back));
        binding.titleBar.tvTitle.setText("二维码生成");
        binding.titleBar.tvTitle.setTextColor(getResources().getColor(R.color.colorText3));
        binding.titleBar.ivRight.setImageDrawable(getResources().getDrawable(R.drawable.qc_saomiao));
        binding.titleBar.ivRight.setVisibility(View.VISIBLE);

        // The starting state mirrors onClick's website case, matching qrType's default of "1".
        binding.llWangZhan.setSelected(true);
        binding.llWenBen.setSelected(false);
        binding.llWifi.setSelected(false);
        binding.llWangZhanInput.setVisibility(View.VISIBLE);

        binding.llTabExtra1.setSelected(false);
        binding.llTabExtra2.setSelected(false);
        binding.llTabExtra3.setSelected(false);

    }
}
