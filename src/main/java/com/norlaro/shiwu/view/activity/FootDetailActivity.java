/*
 * Shows the detail of one record whose id arrives in the "sw_id" extra, and offers a more-menu
 * with collect and share actions. The view model loads the detail. Its clearEvent opens the menu,
 * and its collectChangedEvent refreshes the collect entry and posts an RxBus event. Sharing opens
 * a two-target bottom sheet together with a card dialog. Picking a target captures the card view
 * to a bitmap, writes and compresses it off the main thread, then hands the file to the Umeng
 * ShareAction, whose callbacks delete it when the share finishes, fails or is cancelled. The popup
 * and both dialogs are built on first use and reused after that.
 */
package com.norlaro.shiwu.view.activity;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.config.AppConfig;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.ReflectUtils;
import cn.garnetro.library.mvvmbase.utils.file.FileUtils;
import cn.garnetro.library.mvvmbase.utils.ui.CaptureUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.widget.RoundImageView;
import cn.garnetro.library.mvvmbase.widget.dialog.BottomDialog;
import cn.garnetro.library.mvvmbase.widget.dialog.LikeIosDialog;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jaeger.library.StatusBarUtil;
import com.norlaro.shiwu.BR;
import com.norlaro.shiwu.R;
import com.norlaro.shiwu.databinding.ActivityFootDetailBinding;
import com.norlaro.shiwu.viewmodel.FootporintViewModel;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.zyyoona7.popup.EasyPopup;

import java.io.File;
import java.io.IOException;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

@Route(path = "/rec/Foot_detail")
public class FootDetailActivity extends BaseActivity<ActivityFootDetailBinding, FootporintViewModel> {

    /**
     * Built on the first clearEvent and reused afterwards; updateCollectState reads its views, so
     * it must exist before that method runs.
     */
    private EasyPopup morePopup;
    private String swId;
    /**
     * Mirrors whether the view model's collect state equals "1"; it is re-read from the view model
     * before each redraw rather than toggled locally.
     */
    private boolean collected;
    private BottomDialog shareDialog;
    /**
     * Root of the share card; shareToPlatform captures exactly this view into the shared image and
     * does nothing while it is null, that is, before showShareDialog has run once.
     */
    private LinearLayout shareContentLayout;
    private AppCompatTextView nameView;
    private AppCompatTextView userNameView;
    private MaterialDialog shareImageDialog;
    private Subscription subscription;
    private LikeIosDialog likeIosDialog;
    /**
     * Inner window of shareImageDialog, fetched once so that its position is adjusted only on the
     * first show.
     */
    private AlertDialog alertDialog;

    @Override
    protected void initStatusBar() {
        // Alpha 0 makes the status bar fully transparent so the detail layout draws beneath it.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_foot_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        // Kept because the same id is sent again when collect is toggled.
        swId = getIntent().getStringExtra("sw_id");

        viewModel.loadDetail(swId);
        // The event payload is ignored; every emission just shows the more-menu again.
        viewModel.clearEvent.observe(this, object -> {
            showMorePopup(object);
        });

        // Fires when the view model reports a collect change; the screen then re-reads the state
        // instead of relying on the click.
        viewModel.collectChangedEvent.observe(this, object -> {
            onCollectUpdated(object);
        });
    }

    /**
     * 显示更多菜单弹窗
     */
    private void showMorePopup(Object event) {
        // The menu is inflated and wired only once; later calls only re-anchor it, so listeners
        // and the initial state are not registered again.
        if (morePopup == null) {
            morePopup = EasyPopup.create()
                    .setContentView(context, R.layout.popwin_detail_more)
                    .setAnimationStyle(R.style.HomePopAnim)
                    .setFocusAndOutsideEnable(true)
                    .setBackgroundDimEnable(true)
                    .setDimValue(0.2f)
                    .setDimColor(Color.BLACK)
                    .setWidth(DensityUtils.dp2px(context, 110))
                    .setHeight(DensityUtils.dp2px(context, 150))
                    .apply();

            // The menu layout has a delete entry that this screen never offers.
            morePopup.findViewById(R.id.ll_del).setVisibility(View.GONE);

            morePopup.findViewById(R.id.ll_shoucang).setOnClickListener(this::onCollectClick);

            // Sets the icon and label from the state loaded so far; later changes arrive through
            // onCollectUpdated.
            updateCollectState();

            morePopup.findViewById(R.id.ll_fenxiang).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    morePopup.dismiss();
                    // Both dialogs open at once: the bottom sheet picks the target while the card
                    // dialog shows the view that will be captured.
                    showWeixinShareDialog();
                    showShareDialog();
                }
            });

        }
        // Anchored to the more icon; the two negative offsets shift the popup left and up from its
        // gravity position.
        morePopup.showAtAnchorView(binding.ivMore, 2, 4, -100, -30);
    }

    private void onCollectUpdated(Object event) {
        // "1" means collected; any other value counts as not collected.
        collected = viewModel.getCollectState().equals("1");
        // Broadcasts code 40905 with value 2 to other RxBus subscribers; the value is the same
        // whether the record became collected or not.
        RxBus.getDefault().post(40905, 2);
        updateCollectState();
    }

    private void updateCollectState() {
        collected = viewModel.getCollectState().equals("1");
        AppCompatImageView iv = morePopup.findViewById(R.id.iv_shoucang);
        TextView tv  = morePopup.findViewById(R.id.tv_shoucang);
        // Example: state "1" gives the filled icon, the label 已收藏 and the primary dark colour; any
        // other state gives the outline icon, 收藏 and the text colour.
        iv.setImageResource(collected ? R.drawable.sw_yishoucang : R.drawable.xq_shoucang);
        tv.setText(collected ? "已收藏" : "收藏");
        tv.setTextColor(collected ? ContextCompat.getColor(context,R.color.base_colorPrimaryDark) : ContextCompat.getColor(context,R.color.base_colorText34));
    }

    private void onCollectClick(View view) {
        morePopup.dismiss();
        // The menu is not updated here; it is redrawn only when collectChangedEvent fires.
        viewModel.toggleCollect(swId);
    }

    private void showWeixinShareDialog() {
        // Tapping outside does not close this sheet, because cancelOutside is false.
        if (shareDialog == null) {
            shareDialog = BottomDialog.create(getSupportFragmentManager())
                    .setLayoutRes(R.layout.dialog_weixn_share)
                    .setCancelOutside(false)
                    .setHeight(DensityUtils.dp2px(context, 165.0f))
                    .setViewListener(new BottomDialog.ViewListener() {
                        @Override
                        public void bindView(View v) {
                            // Each target closes both the sheet and the card dialog before the
                            // capture starts; index 0 maps to WEIXIN and 1 to WEIXIN_CIRCLE in
                            // shareToPlatform.
                            v.findViewById(R.id.ll_py).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    shareDialog.dismiss();
                                    if (shareImageDialog != null) {
                                        shareImageDialog.dismiss();
                                    }
                                    shareToPlatform(0);
                                }
                            });
                            v.findViewById(R.id.ll_pyq).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    shareDialog.dismiss();
                                    if (shareImageDialog != null) {
                                        shareImageDialog.dismiss();
                                    }
                                    shareToPlatform(1);
                                }
                            });
                        }
                    });
        }
        shareDialog.show();
    }

    private void showShareDialog() {
        if (shareImageDialog == null) {
            View contentView = View.inflate(context, R.layout.dialog_share_content, null);
            shareContentLayout = contentView.findViewById(R.id.ll_share_content);
            nameView = contentView.findViewById(R.id.tv_name);
            userNameView = contentView.findViewById(R.id.tv_user_name);
            RoundImageView iconView = contentView.findViewById(R.id.iv_icon);

            // The icon is loaded only when the dialog is first built, so a later change to
            // imageUrl does not refresh the card.
            Glide.with(context)
                    .load(viewModel.imageUrl.get())
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(iconView);

            shareImageDialog = new MaterialDialog(context)
                    .setView(contentView)
                    .setCanceledOnTouchOutside(true);
        }

        if (nameView != null) {
            // Reset on every show: the name is always blank and the sender line is rebuilt from
            // the current user name.
            nameView.setText("");
        }
        if (userNameView != null) {
            userNameView.setText("来自: " + UserInfoStatusConfig.getName());
        }

        shareImageDialog.show();

        // Runs only on the first show and after show() has been called; the cached alertDialog
        // skips this block afterwards.
        if (alertDialog == null) {
            // MaterialDialog 不公开内部的 AlertDialog，通过反射取得以调整窗口位置
            alertDialog = (AlertDialog) ReflectUtils.getFieldValue("me.drakeet.materialdialog.MaterialDialog", shareImageDialog, "mAlertDialog");
            Window window = alertDialog.getWindow();
            WindowManager.LayoutParams attr = window.getAttributes();
            // A negative y of 60dp lifts the window from its default position.
            attr.y = -DensityUtils.dp2px(context, 60f);
            window.setGravity(Gravity.CENTER_HORIZONTAL);
            window.setAttributes(attr);
        }
    }

    /**
     * platformIndex selects the platform: 0 WEIXIN, 1 WEIXIN_CIRCLE, 2 QQ, 3 QZONE, 4 SINA, anything else
     * WEIXIN.
     */
    private void shareToPlatform(int platformIndex) {
        // Nothing can be captured until the card dialog has been built.
        if (shareContentLayout == null)
            return;

        // Observable.just evaluates its argument immediately, so the view capture happens on the
        // calling main thread; only saving and compression run on the io scheduler.
        Observable.just(CaptureUtils.captureView(shareContentLayout))
                .subscribeOn(Schedulers.io())
                .map(bitmap -> {
                    // If saving failed this returns null, and the following get(0) throws, which
                    // reaches onError and shows the failure toast.
                    return saveAndCompress(bitmap);
                })
                .map(it -> {
                    // Luban returns a list even for one input; only its first file is shared.
                    return it.get(0);
                })
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<File>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // onStart runs on the subscribing main thread before any work, so the
                        // loading dialog appears before the io steps begin.
                        showLoading("生成中");
                    }

                    @Override
                    public void onCompleted() {
                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();

                        ToastUtils.show("生成图片失败");
                    }

                    @Override
                    public void onNext(File file) {
                        LogUtils.d("file size : " + file.length());

                        // The same compressed file serves as both the image and its thumbnail;
                        // QUALITY selects quality-based compression in the SDK.
                        UMImage image = new UMImage(context, file);
                        UMImage thumb = new UMImage(context, file);
                        image.compressStyle = UMImage.CompressStyle.QUALITY;
                        image.setThumb(thumb);

                        SHARE_MEDIA platform;

                        switch (platformIndex) {
                            case 0:
                                platform = SHARE_MEDIA.WEIXIN;
                                break;
                            case 1:
                                platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                                break;
                            case 2:
                                platform = SHARE_MEDIA.QQ;
                                break;
                            case 3:
                                platform = SHARE_MEDIA.QZONE;
                                break;
                            case 4:
                                platform = SHARE_MEDIA.SINA;
                                break;
                            default:
                                platform = SHARE_MEDIA.WEIXIN;
                                break;
                        }

                        // Each terminal callback deletes the temporary file so shared images do
                        // not pile up; onStart leaves it in place.
                        new ShareAction(FootDetailActivity.this)
                                .setPlatform(platform)
                                .setCallback(new UMShareListener() {
                                    @Override
                                    public void onStart(SHARE_MEDIA share_media) {

                                    }

                                    @Override
                                    public void onResult(SHARE_MEDIA share_media) {
                                        LogUtils.d("onResult");
                                        file.delete();
                                    }

                                    @Override
                                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                        LogUtils.d("onError :" + throwable.getMessage());
                                        ToastUtils.show("分享失败");
                                        file.delete();
                                    }

                                    @Override
                                    public void onCancel(SHARE_MEDIA share_media) {
                                        LogUtils.d("onCancel");
                                        ToastUtils.show("取消分享");
                                        file.delete();
                                    }
                                })
                                .withMedia(image)
                                .share();
                    }
                });
    }

    private List<File> saveAndCompress(Bitmap bitmap) {
        try {
            // Named "img_" plus the current milliseconds plus ".jpg", inside AppConfig.IMAGE_PATH.
            File file = new File(AppConfig.IMAGE_PATH,"img_".concat(String.valueOf(System.currentTimeMillis())).concat(".jpg"));
            // saveBitmap returns the written file, which replaces the planned one as Luban's
            // input.
            file = FileUtils.saveBitmap(file, bitmap);
            return Luban.with(context)
                    .load(file)
                    .get();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only after an IOException; the caller turns this null into an error.
        return null;
    }
}
