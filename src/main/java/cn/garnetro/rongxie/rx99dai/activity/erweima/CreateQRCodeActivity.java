/*
 * Shows a generated QR code and lets the user restyle, share or save it. initView reads the
 * content and a type code from the launching intent and maps the code to a ParsedResultType, then
 * subscribes to bus code 409. initData encodes the first bitmap from those values. qrBitmap is the
 * shared image: each 409 message replaces it, and both share and save read whichever bitmap is
 * current. The color fields only record what a setting screen returns under request 101, so they
 * can be passed on to the logo screen.
 */
package cn.garnetro.rongxie.rx99dai.activity.erweima;

import android.Manifest.permission;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityCreateQrcodeBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.utils.ui.StatusBarUtils;
import cn.garnetro.rongxie.rx99dai.utils.filerelated.FileUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.thirdlib.utils.UmShareUtils;

import com.google.zxing.client.result.ParsedResultType;
import com.jaeger.library.StatusBarUtil;
import com.mylhyl.zxing.scanner.encode.QREncode;
import com.orhanobut.logger.Logger;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CreateQRCodeActivity extends BaseBindingActivity<ActivityCreateQrcodeBinding> {

    /**
     * Stays TEXT when qr_code_type is none of "1", "2" or "3", because the switch in initView has
     * no default branch.
     */
    private ParsedResultType parsedType = ParsedResultType.TEXT;
    private String qrContent;
    /**
     * These defaults are the same values onActivityResult falls back to, so a result without color
     * extras resets the code to black on white.
     */
    private int qrColor = Color.BLACK;
    private int qrBgColor = Color.WHITE;

    /**
     * qr code type
     * 1.   website
     * 2.   text
     * 3.   wifi
     */
    private String qrType;
    /**
     * The bitmap currently shown. initData sets it, each bus message replaces it, and share and
     * save read it.
     */
    private Bitmap qrBitmap;

    /**
     * Both setting screens are launched with request code 101, so a reply from either one updates
     * the colors. This happens only when the reply comes back with result code 2 and a non-null
     * intent; anything else leaves the colors unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.e("onActivityResult-->" + requestCode);
        if (data == null) {
            return;
        }
        if (requestCode == 101 && resultCode == 2) {
            qrBgColor = data.getIntExtra("qr_code_bg_color", Color.WHITE);
            qrColor = data.getIntExtra("qr_code_color", Color.BLACK);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_qrcode;
    }

    /**
     * From API 23 (M) the bar is painted white and switched to light mode so its icons stay
     * visible on white. Older versions cannot darken the icons, so the bar is made translucent
     * with alpha 68 instead.
     */
    @Override
    protected void initStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, resources.getColor(R.color.colorWhite), 1);
            StatusBarUtils.setLightMode(this);
        } else {
            StatusBarUtil.setTranslucent(this, 68);
        }
    }

    /**
     * While the save panel is open, back only closes the panel; a second press leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (binding.layoutSave.getVisibility() == View.VISIBLE) {
            binding.layoutSave.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Drawable alpha runs 0 to 255, so 204 makes the panel background about 80% opaque; it is
        // applied again on every resume.
        binding.layoutSave.getBackground().setAlpha(204);
    }

    @Override
    protected void initView() {
        binding.titleBar.tvTitle.setText("制作完成");
        binding.titleBar.titleLayout.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        binding.titleBar.ivBack.setImageDrawable(getResources().getDrawable(R.drawable.qc_iv_back));
        binding.titleBar.tvTitle.setTextColor(getResources().getColor(R.color.colorText3));
        binding.titleBar.ivSave.setImageDrawable(getResources().getDrawable(R.drawable.baocun));
        binding.titleBar.ivShare.setImageDrawable(getResources().getDrawable(R.drawable.fenxiang3x));
        binding.titleBar.ivShare.setVisibility(View.VISIBLE);
        binding.titleBar.ivSave.setVisibility(View.VISIBLE);

        // qr_code_type must be present, because a switch on a null String throws
        // NullPointerException.
        qrContent = getIntent().getStringExtra("qr_code_content");
        qrType = getIntent().getStringExtra("qr_code_type");
        switch (qrType) {
            case "1":
                parsedType = ParsedResultType.URI;
                break;
            case "2":
                parsedType = ParsedResultType.TEXT;
                break;
            case "3":
                parsedType = ParsedResultType.WIFI;
                break;
        }

        subscribeBus();
    }

    /**
     * Each message on code 409 must carry a Bitmap, or the cast in onBitmapReceived throws. The
     * subscription is collected through addSubscription.
     */
    private void subscribeBus() {
        addSubscription(RxBus.getDefault()
                .toObservable(409, RxBusBaseMessage.class)
                .subscribe(this::onBitmapReceived));
    }

    /**
     * confirmSave first asks for WRITE_EXTERNAL_STORAGE and passes the grant result to saveQrCode;
     * the other buttons act directly on click.
     */
    @SuppressLint("ResourceType")
    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.titleBar.ivBack, this::onBackClick);
        RxViewUtils.setOnClick(binding.colorSetting, this::openColorSetting);
        RxViewUtils.setOnClick(binding.logoSetting, this::openLogoSetting);
        RxViewUtils.setOnClick(binding.titleBar.ivSave, this::showSavePanel);
        RxViewUtils.setOnClick(binding.titleBar.ivShare, this::shareQrCode);
        RxViewUtils.setOnClickWithPermissions(binding.confirmSave, this::saveQrCode, permission.WRITE_EXTERNAL_STORAGE);
        RxViewUtils.setOnClick(binding.cancelSave, this::hideSavePanel);
    }

    private void onBackClick(View v) {
        closeActivity();
    }

    /**
     * Passes content and type to the color screen; its reply arrives in onActivityResult under
     * request 101.
     */
    private void openColorSetting(View v) {
        new IntentUtils.Builder(context)
                .setClass(SettingQRCodeColorActivity.class)
                .putString("qr_code_content", qrContent)
                .putString("qr_code_type", qrType)
                .build().startForResult(101);
    }

    /**
     * Unlike the color screen, this one also receives the current colors, and this is the only
     * place qrColor and qrBgColor are read.
     */
    private void openLogoSetting(View v) {
        new IntentUtils.Builder(context)
                .setClass(SettingQRCodeLogoActivity.class)
                .putString("qr_code_content", qrContent)
                .putString("qr_code_type", qrType)
                .putInt("qr_code_bg_color", qrBgColor)
                .putInt("qr_code_color", qrColor)
                .build().startForResult(101);
    }

    private void showSavePanel(View v) {
        binding.layoutSave.setVisibility(View.VISIBLE);
    }

    /**
     * Shares whichever bitmap is current at the moment of the tap, with R.drawable.share also set
     * as an image resource; the listener only logs each outcome.
     */
    private void shareQrCode() {
        UmShareUtils.Builder umShareUtilsBuilder = new UmShareUtils.Builder(this)
                .setImageRes(R.drawable.share)
                .setPlatforms(UmShareUtils.getDefaultPlatforms())
                .setBitmap(qrBitmap)
                .setShareListener(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        Logger.d("share_media  onStart = " + share_media.toString());
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        Logger.d("share_media onResult = " + share_media.toString());
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        Logger.d("share_media onError = " + share_media.toString());
                        Logger.d("异常 = " + throwable.getMessage());

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Logger.d("share_media onCancel = " + share_media.toString());
                    }
                });
        umShareUtilsBuilder.build().share();
    }

    /**
     * The name is trimmed first, so a name made only of spaces is rejected. With a null qrBitmap
     * nothing happens and the panel stays open. The write runs on the IO scheduler through
     * BitmapSaveFunc. The toast and the panel close run on the main thread in onCompleted, which
     * RxJava calls only when no error was raised.
     */
    private void saveQrCode(Boolean granted) {
        if (granted) {
            //handle save qrcode
            String qrCodeName = binding.etQrCodeName.getText().toString().trim();
            if (qrCodeName.isEmpty()) {
                ToastUtils.show("二维码名称不能为空");
                return;
            }
            if (qrBitmap != null) {
                Observable.just(qrBitmap)
                        .map(new BitmapSaveFunc(this, qrCodeName))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Bitmap>() {
                            @Override
                            public void onCompleted() {
                                Logger.e("写入qrCode完成");
                                ToastUtils.show("保存成功");
                                binding.layoutSave.setVisibility(View.GONE);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(Bitmap file) {

                            }
                        });

            }
        } else {
            ToastUtils.show("没有权限，无法保存二维码");
        }
    }

    private void hideSavePanel(View v) {
        binding.layoutSave.setVisibility(View.GONE);
    }

    /**
     * Casts without a check, so the message data must be a Bitmap. The new image replaces the one
     * that share and save will use.
     */
    private void onBitmapReceived(RxBusBaseMessage msg) {
        qrBitmap = (Bitmap) msg.getData();
        binding.ivQrCode.setImageBitmap(qrBitmap);
    }

    @Override
    protected void loadData() {

    }

    /**
     * Encodes the first bitmap from qrContent and parsedType, so it depends on initView having set
     * both beforehand.
     */
    @Override
    protected void initData() {
        qrBitmap = new QREncode.Builder(context)
                .B(2)
                .C(parsedType)
                .x(qrContent)
                .F(500)
                .a()
                .a();

        binding.ivQrCode.setImageBitmap(qrBitmap);
    }

    /**
     * Hands the write to FileUtils.saveBitmap with the activity context and returns the same
     * bitmap, so it fits inside a map step.
     */
    private Bitmap saveBitmapFile(final String qrCodeName, Bitmap bitmap) {
        FileUtils.saveBitmap(context, bitmap, qrCodeName);
        return bitmap;
    }



    /**
     * 保存二维码图片
     *
     * @param fileName 文件名
     * @param mBitmap  位图
     * @return bitmap
     */
    public Bitmap saveBitmap(String fileName, Bitmap mBitmap) {
        // Returns the input bitmap unchanged once the write call has returned.
        saveBitmapFile(fileName,mBitmap);
        return mBitmap;
    }

    /**
     * Persists across calls: it keeps the last index uniqueFile used and sets how many characters
     * it inspects (3 below 10, 4 from 10 on).
     */
    private int fileIndex = 2;

    /**
     * Builds the next free name of the form name(n).jpg by reading the index from the end of the
     * given path. For .../a(2).jpg with fileIndex 2, the slice before .jpg is "(2)", and the digit
     * parses to 2, so fileIndex becomes 3 and a(3).jpg is tried. For .../a(10).jpg with fileIndex
     * 10, the slice is "(10)" and the index becomes 11. For .../a.jpg the slice holds no brackets,
     * so the current fileIndex is used. If the candidate exists, the method recurses with it until
     * a free name is found.
     */
    private File uniqueFile(String fileName, File appDir, File file) {
        String fileStr = file.toString();
        String hasIndex = fileStr.substring((fileIndex >= 10) ? fileStr.length() - 8 : fileStr.length() - 7, fileStr.length() - 4);
        if (hasIndex.contains("(") && hasIndex.contains(")")) {
            fileIndex = Integer.parseInt(hasIndex.substring(1, (fileIndex >= 10) ? 3 : 2)) + 1;
        }
        String newFileName = fileName + "(" + fileIndex + ").jpg";
        File newFile = new File(appDir, newFileName);
        if (newFile.exists()) {
            return uniqueFile(fileName, appDir, newFile);
        }
        return newFile;
    }

}
