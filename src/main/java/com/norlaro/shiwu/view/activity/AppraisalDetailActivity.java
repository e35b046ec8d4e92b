/*
 * Shows one appraisal record chosen by the jd_id intent extra. initData passes the extras to
 * AppraisalViewModel to load the detail and observes three view-model events: one opens a
 * more-menu popup (collect, share, delete, complaint), one refreshes collect state, and one
 * carries comment send requests. The popup and dialogs are built on first use and then reused.
 * Sharing goes from the menu to a platform sheet plus an image card, then captures the card, saves
 * and compresses it off the main thread, and hands the file to the UMeng share SDK; the share
 * callbacks delete the file.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.config.AppConfig;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.ReflectUtils;
import cn.garnetro.library.mvvmbase.utils.file.FileUtils;
import cn.garnetro.library.mvvmbase.utils.system.AppSystemUtils;
import cn.garnetro.library.mvvmbase.utils.ui.CaptureUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DialogUtils;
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
import com.norlaro.shiwu.databinding.ActivityAppraisalDetailBinding;
import com.norlaro.shiwu.viewmodel.AppraisalViewModel;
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

/**
 * Opened through ARouter at this path. The caller passes jd_id, name, photo, title, source and
 * jdsc as string extras.
 */
@Route(path = "/rec/Appraisal_detail")
public class AppraisalDetailActivity extends BaseActivity<ActivityAppraisalDetailBinding,AppraisalViewModel> {

    /**
     * 鉴定记录的id
     */
    private String jdId;

    /**
     * Intent extras, each null when omitted. name, photo and title go to loadAppraisalDetail,
     * source decides whether the delete entry shows, and jdsc goes with the complaint call.
     */
    private String  name;
    private String photo;
    private String title;
    private String source;
    private String jdsc;


    /**
     * Built on the first showMoreMenu call. updateCollectState looks up views inside it, so the
     * popup must exist before that method runs.
     */
    private EasyPopup popup;
    private LikeIosDialog deleteDialog;
    /**
     * True only when the view model's favorite state is exactly "1".
     */
    private boolean collected;
    private BottomDialog shareDialog;
    private MaterialDialog shareImageDialog;
    /**
     * Card view that gets captured for sharing. It is set only when showShareImageDialog first
     * builds its dialog, so shareToPlatform returns at once before then.
     */
    private LinearLayout shareContentLayout;
    /**
     * MaterialDialog's inner dialog, read once by reflection so the window offset is applied only
     * on the first show.
     */
    private AlertDialog alertDialog;
    private AppCompatTextView nameView;
    private AppCompatTextView userNameView;
    private Subscription subscription;

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_appraisal_detail;
    }

    @Override
    public int initVariableId() {
        return BR.idEight;
    }

    @Override
    public void initData() {
        super.initData();

        // Each extra is read once here and then used by the menu, comment and share handlers
        // below.
        jdId = getIntent().getStringExtra("jd_id");
        name = getIntent().getStringExtra("name");
        photo = getIntent().getStringExtra("photo");
        title = getIntent().getStringExtra("title");
        source = getIntent().getStringExtra("source");
        jdsc = getIntent().getStringExtra("jdsc");


        // dismissEvent opens the more menu, favoriteEvent refreshes collect state, and the UI
        // event goes to onCommentSend.
        viewModel.dismissEvent.observe(this, this::showMoreMenu);

        viewModel.favoriteEvent.observe(this, this::onCollectChanged);

        viewModel.getUiEvent().observe(this,this::onCommentSend);

        // 获取详情数据
        viewModel.setJdId(jdId);
        // jdId was already set on the view model above; it is passed again here with name, photo
        // and title to start loading the detail.
        viewModel.loadAppraisalDetail(jdId, name, photo, title);
        viewModel.setCommentClickListener();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    private void updateCollectState() {
        // Example: state "1" gives the sw_yishoucang icon, the text 已收藏 and color base_23dea6. "0"
        // or any other value gives xq_shoucang, 收藏 and base_colorText34.
        collected = viewModel.getFavoriteState().equals("1");
        AppCompatImageView ivCollect = popup.findViewById(R.id.iv_shoucang);
        AppCompatTextView tvCollect = popup.findViewById(R.id.tv_shoucang);
        ivCollect.setImageResource(collected ? R.drawable.sw_yishoucang : R.drawable.xq_shoucang);
        tvCollect.setText(collected ? "已收藏" : "收藏");
        tvCollect.setTextColor(collected ? ContextCompat.getColor(context, R.color.base_23dea6) : ContextCompat.getColor(context, R.color.base_colorText34));
    }

    private void shareToPlatform(int platformIndex) {
        // There is nothing to capture until the share image dialog has been built once.
        if (shareContentLayout == null) return;

        // Observable.just evaluates captureView right away on the calling thread, so the bitmap is
        // taken on the main thread. Only the two map steps, save-and-compress and
        // take-the-first-file, run on the io scheduler, and the subscriber gets the file on the
        // main thread.
        Observable.just(CaptureUtils.captureView(shareContentLayout))
                .subscribeOn(Schedulers.io())
                .map(this::compressImage)
                .map(files -> files.get(0))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<File>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The loading view appears on subscribe and is hidden on completion or
                        // error.
                        showLoading("生成中");
                    }

                    @Override
                    public void onCompleted() {
                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        ToastUtils.showShort("生成图片失败");
                    }

                    @Override
                    public void onNext(File file) {
                        // The same compressed file serves as both the image and its thumbnail.
                        LogUtils.d("file size : " + file.length());
                        UMImage image = new UMImage(context, file);//本地文件
                        UMImage thumb = new UMImage(context, file);
                        image.compressStyle = UMImage.CompressStyle.QUALITY;//压缩质量
                        image.setThumb(thumb);
                        // 切换到第三方工具包执行分享
                        SHARE_MEDIA media = SHARE_MEDIA.WEIXIN;
                        // The index picks the platform: 0 WEIXIN, 1 WEIXIN_CIRCLE, 2 QQ, 3 QZONE,
                        // 4 SINA. Any other index keeps the WEIXIN default. The bottom dialog only
                        // ever sends 0 and 1.
                        switch (platformIndex) {
                            case 0:
                                media = SHARE_MEDIA.WEIXIN;
                                break;
                            case 1:
                                media = SHARE_MEDIA.WEIXIN_CIRCLE;
                                break;
                            case 2:
                                media = SHARE_MEDIA.QQ;
                                break;
                            case 3:
                                media = SHARE_MEDIA.QZONE;
                                break;
                            case 4:
                                media = SHARE_MEDIA.SINA;
                                break;
                        }
                        new ShareAction(AppraisalDetailActivity.this)
                                .setPlatform(media).setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {
                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                LogUtils.d("onResult");
                                // The temp file is deleted on result, error and cancel; onStart is
                                // the only callback that leaves it in place.
                                file.delete();
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                LogUtils.d("onError :" + throwable.getMessage());
                                ToastUtils.showShort("分享失败");
                                file.delete();
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                                LogUtils.d("onCancel");
                                ToastUtils.showShort("取消分享");
                                file.delete();
                            }
                        }).withMedia(image).share();
                    }
                });
    }

    private List<File> compressImage(Bitmap bitmap) {
        try {
            // Saves the bitmap as img_<millis>.jpg under AppConfig.IMAGE_PATH, then has Luban
            // compress it. get() runs synchronously, which is why this method is called inside the
            // io-scheduled map.
            File bitmapFile = new File(AppConfig.IMAGE_PATH, "img_" + System.currentTimeMillis() + ".jpg");
            File file = FileUtils.saveBitmap(bitmapFile, bitmap);
            return Luban.with(context).load(file).get();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // On IOException the null return makes files.get(0) throw in the next map step, so the
        // subscriber's onError hides the loading view and shows 生成图片失败.
        return null;
    }

    private void showMoreMenu(Object event) {
        // Built and wired only once; later events just show the same popup again.
        if (popup == null) {
            popup = EasyPopup.create()
                    .setContentView(context, R.layout.popwin_detail_more)
                    .setAnimationStyle(R.style.HomePopAnim)
                    .setFocusAndOutsideEnable(true)
                    .setBackgroundDimEnable(true)
                    .setDimValue(0.2f)
                    .setDimColor(Color.BLACK)
                    .setWidth(DensityUtils.dp2px(context, 110))
                    .setHeight(DensityUtils.dp2px(context, 150))
                    .apply();

            // Delete is offered only when the opener passed source "mime"; a null or any other
            // source hides it.
            if (source != null && source.equals("mime")) {
                popup.findViewById(R.id.ll_del).setVisibility(View.VISIBLE);
            } else {
                popup.findViewById(R.id.ll_del).setVisibility(View.GONE);
            }

            // 显示举报菜单
            if (viewModel.isCanComplaint()) {
                popup.findViewById(R.id.ll_complaint).setVisibility(View.VISIBLE);
            } else {
                popup.findViewById(R.id.ll_complaint).setVisibility(View.GONE);
            }


            popup.findViewById(R.id.ll_shoucang).setOnClickListener(v -> onCollectClick(v));
            // Called only after the popup exists, because it looks up iv_shoucang and tv_shoucang
            // inside it.
            updateCollectState();
            popup.findViewById(R.id.ll_fenxiang).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The popup closes first, then the platform sheet and the image card open.
                    // Building the card sets shareContentLayout, which the later capture needs.
                    popup.dismiss();
                    showShareBottomDialog();
                    showShareImageDialog();
                }
            });
            popup.findViewById(R.id.ll_del).setOnClickListener(v -> onDeleteClick(v));
            popup.findViewById(R.id.ll_complaint).setOnClickListener(v -> onComplaintClick(v));

        }
        // Shown next to the ivMore view on every event, including the first.
        popup.showAtAnchorView(binding.ivMore, 2, 4, -100, -30);


    }

    private void onCollectChanged(Object event) {
        collected = viewModel.getFavoriteState().equals("1");

        // Posts code 40905 with value 2 on the RxBus, then redraws the popup's collect entry.
        RxBus.getDefault().post(40905, 2);
        updateCollectState();
    }

    private void onCommentSend(Object event) {
        // The cast expects the UI event to be an RxBusBaseMessage. Only code 1 is handled; any
        // other code does nothing.
        RxBusBaseMessage msg = (RxBusBaseMessage) event;
        if (msg.getCode() == 1) {
            // 判断是否登录
            if (UserInfoStatusConfig.isLoggedIn()) {
                // Checked only after login, so an empty comment never reaches the view model.
                if (binding.tvEdittextComment.getText().toString().isEmpty()) {
                    ToastUtils.showShort("评论内容不能为空");
                    return;
                }
                // An empty nickname stops the send and opens the nickname dialog. Its confirm
                // passes the new name, the comment text and jdId to updateName, and this path
                // leaves the text and keyboard as they are.
                if (UserInfoStatusConfig.getName().equals("")) {

                    DialogUtils.showSetNicknameDialog(this, new DialogUtils.OnDialogListener() {
                        @Override
                        public void onConfirm(String userName) {
                            viewModel.updateName(userName,binding.tvEdittextComment.getText().toString(),jdId);
                        }
                    }).show();
                    return;
                }
                // Normal send: post the comment, hide the keyboard, then clear the input.
                viewModel.postComment(binding.tvEdittextComment.getText().toString(), jdId);
                AppSystemUtils.hideSoftInput(binding.tvEdittextComment);
                binding.tvEdittextComment.setText("");
            } else {
                // Logged-out users are sent to login, and the typed comment stays in the field.
                RouterManager.getInstance().navigateToLogin();
            }
        }
    }

    // 收藏
    private void onCollectClick(View view) {
        popup.dismiss();
        // The popup closes before the toggle. updateCollectState later reads the view model's
        // favorite state rather than this activity's own flag.
        viewModel.toggleFavorite(jdId);
    }

    private void onDeleteConfirm(LikeIosDialog dialog, View view) {
        dialog.dismiss();
        // Runs only from the dialog's 删除 button, which dismisses the dialog before asking the view
        // model to delete the record.
        viewModel.deleteAppraisal(jdId);
    }

    // 删除
    private void onDeleteClick(View view) {
        popup.dismiss();
        if (deleteDialog == null) {
            // Built once and reused. Both buttons and the message use base_colorText34, and 取消
            // only dismisses.
            deleteDialog = new LikeIosDialog.Builder(context)
                    .setMessage("删除后不可恢复,确定删除?")
                    .setPositiveButton("删除", (dialog, view1) -> onDeleteConfirm(dialog, view1))
                    .setNegativeButton("取消", (dialog, view1) -> dialog.dismiss())
                    .setNegativeButtonColor(ContextCompat.getColor(context, R.color.base_colorText34))
                    .setPositiveButtonColor(ContextCompat.getColor(context, R.color.base_colorText34))
                    .setMessageColor(ContextCompat.getColor(context, R.color.base_colorText34))
                    .create();
        }
        deleteDialog.show();
    }

    // 举报
    private void onComplaintClick(View view) {
        popup.dismiss();
        // The complaint entry calls collectAppraisal with jdId and the jdsc extra.
        viewModel.collectAppraisal(jdId, jdsc);
    }

    private void showShareImageDialog() {
        // Built once: inflates the card, keeps its views and loads viewModel.photo into the round
        // icon, so the photo is fetched only on this first build.
        if (shareImageDialog == null) {
            View view = View.inflate(context, R.layout.dialog_share_content, null);
            shareContentLayout = view.findViewById(R.id.ll_share_content);
            nameView = view.findViewById(R.id.tv_name);
            userNameView = view.findViewById(R.id.tv_user_name);
            Glide.with(context).load(viewModel.photo.get()).centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into((RoundImageView) view.findViewById(R.id.iv_icon));
            shareImageDialog = new MaterialDialog(context).setView(view).setCanceledOnTouchOutside(true);
        }
        if (nameView != null) {
            // Refreshed on every show: the name line is cleared, and the user line reads 来自: plus
            // the current nickname.
            nameView.setText("");
        }
        if (userNameView != null) {
            userNameView.setText("来自: " + UserInfoStatusConfig.getName());
        }
        shareImageDialog.show();
        if (alertDialog == null) {
            // After show(), reflection reads MaterialDialog's private mAlertDialog, and its window
            // is given a y offset of -60dp in pixels with horizontal centering. The result is
            // cached, so this runs only once.
            alertDialog = (AlertDialog) ReflectUtils
                    .getFieldValue("me.drakeet.materialdialog.MaterialDialog", shareImageDialog, "mAlertDialog");
            Window window = alertDialog.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.y = -DensityUtils.dp2px(context, 60);
            window.setGravity(Gravity.CENTER_HORIZONTAL);
            window.setAttributes(attributes);
        }

    }

    private void showShareBottomDialog() {
        if (shareDialog == null) {
            // Built once with outside cancel off and a 165dp height. Only the ll_py and ll_pyq
            // entries get listeners.
            shareDialog = BottomDialog.create(getSupportFragmentManager())
                    .setLayoutRes(R.layout.dialog_weixn_share)
                    .setCancelOutside(false)
                    .setHeight(DensityUtils.dp2px(context, 165))
                    .setViewListener(new BottomDialog.ViewListener() {
                        @Override
                        public void bindView(View v) {
                            v.findViewById(R.id.ll_py).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Both dialogs close before sharing starts; this entry shares
                                    // with index 0 and the next one with index 1.
                                    shareDialog.dismiss();
                                    if (shareImageDialog != null) {
                                        shareImageDialog.dismiss();
                                    }
                                    shareToPlatform(0);
                                }
                            });
                            v.findViewById(R.id.ll_pyq).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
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

}
