/*
 * Shows the user's card QR code with the head image, name and position taken from the launching
 * intent, and lets the user scan a code or save the QR image. loadData decodes the QR image into
 * qrBitmap, which saveQrCode later writes to a file off the main thread. The more button builds a
 * bottom sheet once and reuses it afterwards. The sheet's scan entry and the page's own scan
 * button share requestPermissions, which asks for camera and storage access and opens
 * ScannerActivity once access is granted.
 */
package com.norlaro.module.namecard.mindcard.mvvm.view;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.net.ServerAddress;
import cn.garnetro.library.mvvmbase.utils.file.FileUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jaeger.library.StatusBarUtil;
import com.norlaro.module.namecard.R;
import com.norlaro.module.namecard.databinding.ActivityMyQrcodeBinding;
import com.norlaro.module.namecard.mindcard.mvvm.base.BaseBindingActivity;
import rxjava.jiujiudai.cn.module_erweima.view.erweima.ScannerActivity;
import com.norlaro.module.namecard.widget.mindcard.ButtomDialogView;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的二维码
 */
public class MyQRCodeActivity extends BaseBindingActivity<ActivityMyQrcodeBinding> {
    private ButtomDialogView bottomDialog;
    /**
     * True until the first tap on the more button inflates the bottom sheet; after that, the same
     * dialog and its views are reused.
     */
    private boolean isDialogNew = true;
    private AppCompatTextView richScanText;
    private AppCompatTextView saveQrText;
    private AppCompatTextView cancelText;
    /**
     * Set only when Glide delivers the decoded QR image; saveQrCode saves whatever bitmap is held
     * here at the moment of the tap.
     */
    private Bitmap qrBitmap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_qrcode;
    }

    @Override
    protected void initListener() {

        //返回按钮
        RxViewUtils.setOnClick(binding.titleBar.ivBack, this::onBackClicked);
        //底部dialog更多按钮
        RxViewUtils.setOnClick(binding.titleBar.ivGongjuAddIcon, this::onMoreClicked);
        //扫一扫
        RxViewUtils.setOnClick(binding.tvScan, this::onScanClicked);

    }

    @Override
    protected void initView() {
        binding.titleBar.tvTitlebarTitle.setText("我的二维码");

        /* 修改标题样式*/
        binding.titleBar.tvTitlebarTitle.setTextColor(getResources().getColor(R.color.base_colorText3));
        binding.titleBar.rlTitle.setBackgroundColor(context.getColor(R.color.base_colorWhite));
        binding.titleBar.ivBack.setImageDrawable(getResources().getDrawable(R.drawable.qc_iv_back));
        binding.titleBar.ivGongjuAddIcon.setImageDrawable(context.getDrawable(R.drawable.mpgl_gengduo3x));
        binding.titleBar.ivGongjuAddIcon.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initStatusBar() {
        // Light status-bar icons need API 23, so older devices get a translucent bar with alpha 68
        // instead of a white bar with dark icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(MyQRCodeActivity.this, context.getColor(R.color.base_colorWhite), 1);
            StatusBarUtil.setLightMode(MyQRCodeActivity.this);
        } else {
            int transparency = 68;
            StatusBarUtil.setTranslucent(this, transparency);
        }
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void loadData() {
        // All four values come from the launching intent's extras. The two image extras are
        // relative paths that are joined to a fixed base address below.
        String headImage = getIntent().getStringExtra("my_card_head_portrait_url");
        String qrcodeImage = getIntent().getStringExtra("my_card_qrcode_url");
        String name = getIntent().getStringExtra("my_card_name");
        String post = getIntent().getStringExtra("my_card_position");

        if (headImage != null && !headImage.isEmpty()) {
            // The head image is requested only when its path is non-empty.
            Glide.with(activity).load("https://cdn.example/" + headImage).into(binding.ivHead);
        }

        // asBitmap with a SimpleTarget hands over the decoded Bitmap itself, so the image can be
        // kept for saving as well as displayed.
        Glide.with(activity).asBitmap().load(ServerAddress.of("https://cdn.example/" + qrcodeImage)).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                qrBitmap = resource;
                binding.ivQrCode.setImageBitmap(resource);
            }
        });

        binding.tvName.setText(name);
        binding.tvPosition.setText(post);
    }

    //返回按钮点击
    private void onBackClicked(View view) {
        closeActivity();
    }

    //底部dialog更多按钮
    private void onMoreClicked(View v) {

        // The sheet is inflated and its entry views are looked up only on the first tap; later
        // taps simply show the existing bottomDialog again.
        if (isDialogNew) {
            isDialogNew = false;
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_mind_card_my_qrcode, null);
            bottomDialog = new ButtomDialogView(activity, dialogView, true, true);
            richScanText = dialogView.findViewById(R.id.tv_rich_scan);
            saveQrText = dialogView.findViewById(R.id.tv_save_qr_code);
            cancelText = dialogView.findViewById(R.id.tv_cancle);

            bottomDialog.show();
        } else {
            bottomDialog.show();
        }

        //取消按钮
        RxViewUtils.setOnClick(cancelText, this::dismissDialog);

        //扫一扫
        RxViewUtils.setOnClick(richScanText, this::onRichScanClicked);

        //保存二维码
        RxViewUtils.setOnClick(saveQrText, this::saveQrCode);

    }

    //取消按钮
    private void dismissDialog(View tvcancle) {
        bottomDialog.dismiss();
    }

    //扫一扫（弹窗）
    private void onRichScanClicked(View vs) {
        // The sheet is dismissed first, and then the same permission flow as the page's scan
        // button runs.
        bottomDialog.dismiss();

        requestPermissions();
    }

    //扫一扫
    private void onScanClicked(View v) {
        requestPermissions();
    }

    //保存二维码
    private void saveQrCode(View vs) {
        // map runs saveBitmap on an io thread, while the success toast and the error log run on
        // the main thread. Each save writes a new file named after the current time in
        // milliseconds, for example 1234567.jpg.
        Observable.just(qrBitmap).map(this::saveBitmap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> ToastUtils.showShort("保存成功"), e -> Logger.e("bean--->" + e));

        // The sheet is dismissed right away, without waiting for the save to finish.
        bottomDialog.dismiss();
    }

    // 位图转文件
    public Bitmap saveBitmap(Bitmap bitmap) {
        writeBitmapToFile(bitmap);
        return bitmap;
    }

    /**
     * 当前bitmap保存至本地文件
     */
    private Bitmap writeBitmapToFile(final Bitmap bitmap) {
        FileUtils.saveBitmap(bitmap, System.currentTimeMillis() + ".jpg", activity);
        return bitmap;
    }

    //权限申请（相机、存储）
    private void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(MyQRCodeActivity.this);

        // requestEach emits one Permission for each requested permission. throttleFirst passes
        // only the first emission in each 500 ms window on to onPermissionResult.
        rxPermissions.requestEach(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(permission -> onPermissionResult(permission), e -> {
                    Logger.e(e.getMessage());
                });
    }

    //权限请求结果
    private void onPermissionResult(Permission permission) {
        // If access is granted, the scanner opens with fixed option extras. Otherwise,
        // shouldShowRequestPermissionRationale separates a plain denial from one the user made
        // permanent, and each case gets its own toast.
        if (permission.granted) {
            new IntentUtils.Builder(activity)
                    .setClass(ScannerActivity.class)
                    .putBoolean("return_scanner_result", false)
                    .putBoolean("EXTRA_SHOW_THUMBNAIL", false)
                    .putBoolean("EXTRA_SCAN_FULL_SCREEN", false)
                    .putBoolean("EXTRA_HIDE_LASER_FRAME", false)
                    .putInt("extra_laser_line_mode", 1)
                    .putInt("extra_scan_mode", 0)
                    .build()
                    .startActivity(true);
        } else if (permission.shouldShowRequestPermissionRationale) {
            ToastUtils.showShort("权限被拒绝了,可能无法启动相机或相册!");
        } else {
            ToastUtils.showShort("权限永久被拒绝了,无法启动相机或相册!");
        }
    }

}
