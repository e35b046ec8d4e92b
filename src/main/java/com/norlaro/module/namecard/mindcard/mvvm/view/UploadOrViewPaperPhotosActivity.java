/*
 * Shows, retakes and uploads the ZM and FM photos of a paper card. initView reads the token from
 * the view model, and reads the card id, an upload flag and any existing photo paths from the
 * intent; loadData then displays the existing photos. Tapping either side requests camera and
 * storage permission, records the side in pendingRequestCode and opens the cropper.
 * onActivityResult passes the crop to handleCropResult, which keeps a Base64 copy and shows the
 * bitmap. The bottom button uploads both Base64 strings with the flag and shows the server's
 * message in a dialog whose confirm button closes the screen.
 */
package com.norlaro.module.namecard.mindcard.mvvm.view;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.utils.file.FileUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.widget.dialog.LikeIosDialog;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.norlaro.module.namecard.R;
import com.norlaro.module.namecard.databinding.ActivityUploadOrViewPaperPhotosBinding;
import com.norlaro.module.namecard.mindcard.mvvm.base.BaseBindingActivity;
import com.norlaro.module.namecard.mindcard.mvvm.viewmodel.BusinessCardManagementViewModel;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.concurrent.TimeUnit;

import rx.Subscriber;

public class UploadOrViewPaperPhotosActivity extends BaseBindingActivity<ActivityUploadOrViewPaperPhotosBinding> {

    /**
     * These codes are never given to the cropper. They only mark in pendingRequestCode which photo
     * a crop belongs to, since the cropper returns its own request code.
     */
    private static final int ZM_REQUEST_CODE = 122;

    private static final int FM_REQUEST_CODE = 123;
    private BusinessCardManagementViewModel viewModel;
    private String userToken;
    private String uploadFlag;
    private String myCardNameId;
    /**
     * Both start empty, so a side that was not retaken is uploaded as an empty string.
     */
    private String zmPhotoBase64 = "";
    private String fmPhotoBase64 = "";
    /**
     * Saved in onSaveInstanceState so that a crop result arriving at a recreated instance still
     * updates the right photo.
     */
    private int pendingRequestCode;
    private static final String KEY_PENDING_REQUEST_CODE = "pending_request_code";
    private String zmPhotoUrl;

    private String fmPhotoUrl;

    /**
     * 获取布局ID
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_or_view_paper_photos;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.e("requestCode-->" + requestCode);
        Logger.e("resultCode-->" + resultCode);
        Logger.e("data-->" + data);
        // Only successful crop results that carry data are handled. Cancelled crops and other
        // request codes change nothing.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                    handleCropResult(data, pendingRequestCode);
                    break;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_PENDING_REQUEST_CODE, pendingRequestCode);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // If the key is absent, the current value is kept as the default.
        pendingRequestCode = savedInstanceState.getInt(KEY_PENDING_REQUEST_CODE, pendingRequestCode);
    }

    /**
     * 初始化事件监听
     */
    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.uiTitle.ivBack, this::onBackClick);
        // For each side, the placeholder and the shown image start the same flow, so a displayed
        // photo can be retaken by tapping it.
        RxViewUtils.setOnClick(binding.llUploadZm, this::onZmPlaceholderClick);
        RxViewUtils.setOnClick(binding.ivUploadZm, this::onZmImageClick);
        RxViewUtils.setOnClick(binding.llUploadFm, this::onFmPlaceholderClick);
        RxViewUtils.setOnClick(binding.ivUploadFm, this::onFmImageClick);
        RxViewUtils.setOnClick(binding.tvReUpload, this::onSubmitClick);
    }

    /**
     * 初始化视图
     */
    @Override
    protected void initView() {

        binding.uiTitle.rlTitle.setBackgroundColor(getResources().getColor(R.color.base_colorWhite));
        binding.uiTitle.ivBack.setImageDrawable(
                getResources().getDrawable(R.drawable.qc_iv_back));
        binding.uiTitle.tvTitlebarTitle.setTextColor(
                getResources().getColor(R.color.base_colorText3));
        binding.uiTitle.tvTitlebarTitle.setText("查看纸质名片");

        viewModel = new BusinessCardManagementViewModel();
        userToken = viewModel.getUserToken();
        // loadData calls isEmpty on both photo path extras, so the intent must supply them; an
        // empty string means that side has no photo yet.
        myCardNameId = getIntent().getStringExtra("my_card_name_id");
        uploadFlag = getIntent().getStringExtra("upload_or_view_paper_photos_flag");
        zmPhotoUrl = getIntent().getStringExtra("mind_card_zm_url");
        fmPhotoUrl = getIntent().getStringExtra("mind_card_fm_url");

    }

    /**
     * 初始化 StatusBar
     */
    @Override
    protected void initStatusBar() {
        // The same API 23 split as elsewhere: a white light status bar on newer versions, and a
        // translucent bar with alpha 68 before that.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this,
                    context.getColor(R.color.base_colorWhite), 1);
            StatusBarUtil.setLightMode(this);
        } else {
            StatusBarUtil.setTranslucent(this,
                    68);
        }
    }

    /**
     * 加载图片
     */
    @Override
    protected void loadData() {
        // A non-empty path is loaded by Glide after a fixed host prefix, and the placeholder
        // layout is hidden in favour of the image view.
        if (!zmPhotoUrl.isEmpty()) {
            Glide.with(context)
                    .load("https://img.cardhost.example/" + zmPhotoUrl)
                    .into(binding.ivUploadZm);
            binding.ivUploadZm
                    .setScaleType(ImageView.ScaleType.FIT_XY);
            binding.llUploadZm
                    .setVisibility(View.GONE);
            binding.ivUploadZm
                    .setVisibility(View.VISIBLE);
        }
        if (!fmPhotoUrl.isEmpty()) {
            Glide.with(context)
                    .load("https://img.cardhost.example/" + fmPhotoUrl)
                    .into(binding.ivUploadFm);
            binding.ivUploadFm
                    .setScaleType(ImageView.ScaleType.FIT_XY);
            binding.llUploadFm
                    .setVisibility(View.GONE);
            binding.ivUploadFm
                    .setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化其他数据
     */
    @Override
    protected void initParams() {

    }

    private void onBackClick(View v) {
        finishActivity();
    }

    private void onZmPlaceholderClick(View v) {
        requestCameraPermission(ZM_REQUEST_CODE);
    }

    private void onZmImageClick(View v) {
        requestCameraPermission(ZM_REQUEST_CODE);
    }

    private void onFmPlaceholderClick(View v) {
        requestCameraPermission(FM_REQUEST_CODE);
    }

    private void onFmImageClick(View v) {
        requestCameraPermission(FM_REQUEST_CODE);
    }

    private void onSubmitClick(View v) {
        uploadCardImages();
    }

    private void uploadCardImages() {

        // Sends both Base64 strings together, so a side that was not retaken in this session is
        // sent as an empty string.
        viewModel.uploadIdCardImages(userToken, myCardNameId, zmPhotoBase64, fmPhotoBase64, uploadFlag)
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading("上传中");
                    }

                    @Override
                    public void onCompleted() {
                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("uploadMyCardImg--->" + e);
                        dismissLoading();
                    }

                    @Override
                    public void onNext(BaseEntity baseBean) {
                        // Event 5106 is posted only on "suc", but the message dialog below is
                        // built for every result, so the server's message is shown either way.
                        switch (baseBean.getResult()) {
                            case "suc":
                                RxBus.getDefault().post(0,
                                        5106);

                                break;
                            default:
                                break;

                        }
                        LikeIosDialog.Builder uploadImgDialogBuilder = new LikeIosDialog.Builder(context);
                        Resources rs = UploadOrViewPaperPhotosActivity.this.getResources();
                        uploadImgDialogBuilder.setMessage(baseBean.getMsg());
                        uploadImgDialogBuilder.setMessageColor(rs.getColor(R.color.base_colorText3));
                        uploadImgDialogBuilder.setMessageSize(18);
                        uploadImgDialogBuilder.setPositiveButtonColor(rs.getColor(R.color.base_a3795ff));
                        uploadImgDialogBuilder.setPositiveButtonSize(16);
                        uploadImgDialogBuilder.setNegativeButtonColor(rs.getColor(R.color.base_colorText6));
                        uploadImgDialogBuilder.setNegativeButtonSize(16);
                        uploadImgDialogBuilder.setCancelable(false);
                        // Confirming dismisses the dialog and closes the activity whatever the
                        // result was.
                        uploadImgDialogBuilder.setPositiveButton("确定", (dialog, which) -> {
                            dialog.dismiss();
                            finishActivity();
                        });
                        Dialog uploadImgDialog = uploadImgDialogBuilder.create();
                        Window w = uploadImgDialog.getWindow();

                        w.setDimAmount(0.5f);
                        uploadImgDialog.show();
                    }
                });

    }

    private void requestCameraPermission(int requestCode) {
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEach emits one result per permission. throttleFirst keeps only the first emission
        // in each 500 ms window, so when both results arrive within that time only the first one
        // reaches onPermissionResult and decides what happens.
        rxPermissions.requestEach(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(permission -> onPermissionResult(requestCode, permission), throwable -> {
                    Logger.e("RxPermissions--->" + throwable);
                });
    }

    private void onPermissionResult(int requestCode, Permission permission) {
        if (permission.granted) {
            // Recorded before the cropper starts, because the crop result only comes back with the
            // cropper's own request code.
            pendingRequestCode = requestCode;
            // Opens the cropper with guidelines shown, a requested output size of 800 by 800, a
            // maximum zoom of 10 and a custom crop button icon.
            CropImage.activity()
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setRequestedSize(800, 800)
                    .setMaxZoom(10)
                    .setCropMenuCropButtonIcon(R.drawable.mind_card_caijian)
                    .start(this);
        } else if (permission.shouldShowRequestPermissionRationale) {
            ToastUtils.show("权限被拒绝了,可能无法启动相机或相册!");
        } else {
            ToastUtils.show("权限永久被拒绝了,无法启动相机或相册!");
        }
    }

    private void handleCropResult(Intent data, int requestCode) {
        try {
            // Reads the cropped file back into a bitmap, which is both shown and encoded, so the
            // displayed image and the uploaded one come from the same crop.
            Uri imageUri = CropImage.getActivityResult(data).getUri();
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
            String base64Image = FileUtils.bitmapToBase64(bitmap);
            // requestCode is the remembered pendingRequestCode. A value matching neither code
            // leaves both photos and both Base64 strings unchanged.
            if (requestCode == ZM_REQUEST_CODE) {
                zmPhotoBase64 = base64Image;
                binding.ivUploadZm
                        .setImageBitmap(bitmap);
                binding.ivUploadZm
                        .setScaleType(ImageView.ScaleType.FIT_XY);
                binding.ivUploadZm
                        .setVisibility(View.VISIBLE);
                binding.llUploadZm
                        .setVisibility(View.GONE);
            }
            if (requestCode == FM_REQUEST_CODE) {
                fmPhotoBase64 = base64Image;

                binding.ivUploadFm
                        .setImageBitmap(bitmap);
                binding.ivUploadFm
                        .setScaleType(ImageView.ScaleType.FIT_XY);
                binding.ivUploadFm
                        .setVisibility(View.VISIBLE);
                binding.llUploadFm
                        .setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // A failure while reading or encoding is only printed, and the earlier photo and
            // Base64 string for that side stay as they were.
            e.printStackTrace();
        }
    }

}
