/*
 * Shows the detail screen for a recognized object as a ViewPager with one page per sub-object that
 * has an image, plus an original-image page at the end, and updates the view model's name and
 * description as pages change. A "more" popup leads to collecting, deleting, or sharing. Sharing
 * captures the share-content layout as a bitmap, saves and compresses it on an IO thread, and
 * hands the file to the UMeng ShareAction. The temporary file is deleted when sharing ends. An
 * RxBus subscription for event 50102 closes the share preview and is removed in onDestroy, and a
 * full-screen video ad loads only when the key_shiwu_display_ad extra is true.
 */
package com.norlaro.shiwu.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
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
import androidx.viewpager.widget.ViewPager;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxSubscriptions;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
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
import cn.garnetro.thirdlib.ad.AdManagerHelper;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.jaeger.library.StatusBarUtil;
import com.norlaro.shiwu.BR;
import com.norlaro.shiwu.R;
import com.norlaro.shiwu.databinding.ActivityRecObjDetailBinding;
import com.norlaro.shiwu.model.pojo.RecObjResultEntity;
import com.norlaro.shiwu.view.adapter.ViewPagerAdapter;
import com.norlaro.shiwu.viewmodel.RecObjDetailViewModel;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.zyyoona7.popup.EasyPopup;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

/**
 * 物品详情
 */

@Route(path = "/rec/Rec_info_detail")
public class RecObjDetailActivity extends BaseActivity<ActivityRecObjDetailBinding, RecObjDetailViewModel> {

    /**
     * These fields are filled from the same-named intent extras during initContentView. A missing
     * string or parcelable extra leaves its field null, and initView needs result to be non-null.
     */
    @Autowired(name = "add_time", required = true)
    String addTime;
    @Autowired(name = "address", required = true)
    String address;
    @Autowired(name = "sw_id", required = true)
    String swId;
    /**
     * A value of 1 means collected, and any other value counts as not collected. toggleCollect
     * flips it between 0 and 1.
     */
    @Autowired(name = "is_shoucang", required = true)
    int isShoucang;
    @Autowired(name = "img_url", required = true)
    String imgUrl;
    @Autowired(name = "detail", required = true)
    RecObjResultEntity.DsBean.ResultBean result;
    /**
     * This list is read only when flag is not "shoucang", and in that case it must be non-null.
     */
    @Autowired(name = "detailArrayList", required = true)
    ArrayList<RecObjResultEntity.DsBean.ResultBean> detailList;
    @Autowired(name = "key_shiwu_display_ad")
    boolean displayAd;

    private EasyPopup morePopup;//更多弹窗

    private LikeIosDialog deleteDialog;//删除弹窗

    private BottomDialog shareDialog;//点击分享时弹出的底部栏

    private MaterialDialog shareContentDialog;//分享内容弹窗，在分享前要截图使用

    /**
     * Holds the plain "flag" extra, which is not injected. "shoucang" means the screen was opened
     * from the collection: it shows a single page and hides the delete entry.
     */
    private String flag;

    private AppCompatTextView nameView;//名称
    private AppCompatTextView userNameView;//用户名称
    private LinearLayout shareLayout;//分享布局，用于截图分享

    private TTFullScreenVideoAd fullScreenVideoAd;

    /**
     * Kept so that onDestroy can remove the same subscription from RxSubscriptions.
     */
    private Subscription rxSubscription;

    /**
     * Caches MaterialDialog's inner AlertDialog so its window position is adjusted only once.
     */
    private AlertDialog alertDialog;

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result to UMShareAPI so that share callbacks returning from the target app
        // are delivered.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (deleteDialog != null) {
            deleteDialog = null;
        }

        if (fullScreenVideoAd != null) {
            fullScreenVideoAd = null;
        }

        RxSubscriptions.remove(rxSubscription);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Injection runs here, before the layout id is returned, because initView reads the
        // injected fields.
        RouterManager.getInstance().inject2(this);
        return R.layout.activity_rec_obj_detail;
    }

    @Override
    public void initData() {
        registerRxBus();
        showAd();
    }

    @Override
    public int initVariableId() {
        return BR.idEight;
    }

    @Override
    public void initView() {

        // Overwrites the entity's image URL with img_url. Both the appended original-image page
        // and the share preview image then read it.
        result.setImg_url(imgUrl);

        flag = getIntent().getStringExtra("flag");

        // Fills the initial name and description. These are the only values shown when
        // onPageSelected always returns early.
        viewModel.bindData(result, addTime, address, swId);

        viewModel.closeEvent.observe(this, o -> showMorePopup(o));//"更多"标签的点击事件
        viewModel.collectEvent.observe(this, o -> toggleCollect(o));//"收藏"标签的点击事件

        //列表末尾追加一页，只显示原图
        RecObjResultEntity.DsBean.ResultBean bean = new RecObjResultEntity.DsBean.ResultBean();
        // The extra page carries only an image URL with no name or description, so onPageSelected
        // must skip it.
        RecObjResultEntity.DsBean.ResultBean.BaikeInfoBean infoBean = new RecObjResultEntity.DsBean.ResultBean.BaikeInfoBean();
        infoBean.setImage_url(result.getImg_url());
        bean.setBaike_info(infoBean);

        // 子物体列表，只添加有图片的子物体
        ArrayList<RecObjResultEntity.DsBean.ResultBean> arrayList = new ArrayList<>();

        // From the collection there is one page and no trailing page. Because 0 == size - 1, page
        // selection never changes the text.
        if ("shoucang".equals(flag)) {
            arrayList.add(result);
        } else {
            // Example: three sub-objects, one with an empty image_url, give two pages plus the
            // original-image page, three in all.
            for (int i = 0; i < detailList.size(); i++) {
                // This local variable shadows the result field inside the loop only. Adapter
                // creation below uses the field again.
                RecObjResultEntity.DsBean.ResultBean result = detailList.get(i);
                if (result.getBaike_info() != null
                        && result.getBaike_info().getImage_url() != null
                        && !result.getBaike_info().getImage_url().isEmpty()) {
                    arrayList.add(result);
                }
            }
            arrayList.add(bean);
        }

        ViewPagerAdapter adapter = new ViewPagerAdapter(arrayList, context, swId, result.getSw_type());

        binding.viewPager.setPageMargin(DensityUtils.dp2px(context, 25));
        // The limit equals the page count, so every page stays created while swiping.
        binding.viewPager.setOffscreenPageLimit(arrayList.size());
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                //最后一页是原图，不更新名称和描述
                if (i == (arrayList.size() - 1)) {
                    return;
                }

                RecObjResultEntity.DsBean.ResultBean resultBean = arrayList.get(i);
                viewModel.name.set(resultBean.getName());
                String description = resultBean.getBaike_info().getDescription();
                // Both null and "" hide the description row. The text is set either way.
                viewModel.descriptionVisibility.set(description == null || description.isEmpty() ? View.GONE : View.VISIBLE);
                viewModel.description.set(description);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void registerRxBus() {
        // Any Integer posted under 50102 closes the share preview if it exists. The payload itself
        // is ignored.
        rxSubscription = RxBus.getDefault().toObservable(50102, Integer.class).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                if (shareContentDialog != null) {
                    shareContentDialog.dismiss();
                }
            }
        });
        RxSubscriptions.add(rxSubscription);
    }

    /**
     * Writes the bitmap to a timestamped JPEG in the cache directory, then compresses it with
     * Luban, which returns a list of files. On an IOException this returns null, so the next
     * files.get(0) throws and the subscriber's onError shows the failure toast.
     */
    private List<File> saveAndCompress(Bitmap bitmap) {
        try {
            File file = FileUtils.saveBitmap(new File(AppConfig.CACHE_PATH, "img_" + System.currentTimeMillis() + ".jpg"), bitmap);
            return Luban.with(context)
                    .load(file)
                    .get();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 显示更多的弹窗
     */
    private void showMorePopup(Object event) {
        // The popup is built once and reused. The visibility of the delete entry is fixed at build
        // time, which works because flag does not change after initView.
        if (morePopup == null) {
            morePopup = EasyPopup.create()
                    .setContentView(context, R.layout.popwin_detail_more)
                    .setAnimationStyle(R.style.HomePopAnim)
                    .setFocusAndOutsideEnable(true)
                    .setBackgroundDimEnable(true)
                    .setDimValue(0.2f)
                    .setDimColor(Color.BLACK)
                    .setWidth(DensityUtils.dip2px(context, 110))
                    .setHeight(DensityUtils.dip2px(context, 150))
                    .apply();
            if ("shoucang".equals(flag)) {
                morePopup.findViewById(R.id.ll_del).setVisibility(View.GONE);//从收藏进入时不显示删除
            } else {
                morePopup.findViewById(R.id.ll_del).setVisibility(View.VISIBLE);
            }
            morePopup.findViewById(R.id.ll_shoucang).setOnClickListener(view1 -> onCollectClick(view1));
            // Sets the collect row to the current state when the popup is built. toggleCollect
            // keeps it updated afterwards.
            updateCollectView();
            morePopup.findViewById(R.id.ll_fenxiang).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The bottom share bar and the content preview open together, and the captured
                    // image comes from the preview's layout.
                    morePopup.dismiss();
                    showBottomShareDialog();
                    showShareDialog();
                }
            });
            morePopup.findViewById(R.id.ll_del).setOnClickListener(view1 -> showDeleteDialog(view1));
        }
        morePopup.showAtAnchorView(binding.ivMore, 2, 4, -100, -30);
    }

    private void updateCollectView() {
        AppCompatImageView imageView = morePopup.findViewById(R.id.iv_shoucang);
        TextView textView = morePopup.findViewById(R.id.tv_shoucang);
        // A state of 1 selects the collected icon, the "已收藏" text and the green color. Every other
        // value selects the plain style.
        imageView.setImageResource(isShoucang == 1 ? R.drawable.sw_yishoucang : R.drawable.xq_shoucang);
        textView.setText(isShoucang == 1 ? "已收藏" : ("收藏"));
        textView.setTextColor(isShoucang == 1 ?
                ContextCompat.getColor(context, R.color.base_23dea6) : ContextCompat.getColor(context, R.color.base_colorText34));
    }

    /**
     * 收藏标签的点击事件
     */
    private void toggleCollect(Object event) {
        // Example: 1 becomes 0. The new value is posted as event 40904, and then the popup row is
        // redrawn.
        isShoucang = isShoucang == 1 ? 0 : 1;
        //通知修改
        RxBus.getDefault().post(40904, isShoucang);
        updateCollectView();
    }


    /**
     * "更多"-->"收藏"标签的点击事件
     */
    private void onCollectClick(View view) {
        morePopup.dismiss();
        // Sends the state from before the change as a string, for example "1". The local flag
        // changes only when the view model emits collectEvent, which calls toggleCollect.
        viewModel.changeCollect(String.valueOf(isShoucang));
    }


    /**
     * 删除弹窗
     */
    private void showDeleteDialog(View view) {
        morePopup.dismiss();
        if (deleteDialog == null) {
            // Built once and reused. The negative button only closes the dialog, and the positive
            // one calls onDeleteConfirm.
            deleteDialog = new LikeIosDialog.Builder(context)
                    .setMessage("删除后不可恢复,确定删除?")
                    .setPositiveButton("删除", (dialog, which) -> onDeleteConfirm(dialog, which))
                    .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                    .setNegativeButtonColor(ContextCompat.getColor(context, R.color.base_colorText34))
                    .setPositiveButtonColor(ContextCompat.getColor(context, R.color.base_colorText34))
                    .setMessageColor(ContextCompat.getColor(context, R.color.base_colorText34)).create();
        }
        deleteDialog.show();
    }

    /**
     * 删除弹窗--确定按钮的点击事件
     */
    private void onDeleteConfirm(LikeIosDialog dialog, View which) {
        dialog.dismiss();
        viewModel.delete();

    }

    /**
     * 显示分享的信息
     */
    private void showShareDialog() {
        // The view is inflated once. The name and user text below are refreshed on every show, but
        // the image is loaded only at first build.
        if (shareContentDialog == null) {
            //初始化信息
            View view = View.inflate(context, R.layout.dialog_share_content, null);
            shareLayout = view.findViewById(R.id.ll_share_content);
            nameView = view.findViewById(R.id.tv_name);
            userNameView = view.findViewById(R.id.tv_user_name);
            RoundImageView imageView = view.findViewById(R.id.iv_icon);
            Glide.with(context).load(result.getImg_url()).centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imageView);

            shareContentDialog = new MaterialDialog(context)
                    .setView(view).setCanceledOnTouchOutside(true);

        }

        if (nameView != null) {
            nameView.setText(result.getName());
        }

        if (userNameView != null) {
            userNameView.setText("来自: " + UserInfoStatusConfig.getName());
        }

        shareContentDialog.show();

        if (alertDialog == null) {
            // Reads MaterialDialog's private mAlertDialog field by reflection after show(). This
            // block runs once per activity because both dialogs are reused.
            alertDialog = (AlertDialog) ReflectUtils.getFieldValue("me.drakeet.materialdialog.MaterialDialog", shareContentDialog, "mAlertDialog");
            Window window = alertDialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // A negative y moves the window up by 60dp, and CENTER_HORIZONTAL keeps it centered
            // across.
            params.y = -DensityUtils.dip2px(context, 60);
            window.setGravity(Gravity.CENTER_HORIZONTAL);
            window.setAttributes(params);
        }

    }

    /**
     * 点击分享的时候显示的底部栏
     */
    private void showBottomShareDialog() {
        if (shareDialog == null) {
            // Built once. With setCancelOutside(false), an outside touch does not close the bar,
            // so the buttons below are the way out.
            shareDialog = BottomDialog.create(getSupportFragmentManager())
                    .setLayoutRes(R.layout.dialog_weixn_share)
                    .setCancelOutside(false)
                    .setHeight(DensityUtils.dip2px(context, 165))
                    .setViewListener(new BottomDialog.ViewListener() {
                        @Override
                        public void bindView(View view) {
                            view.findViewById(R.id.ll_py).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Both dialogs are closed before capturing. shareLayout still
                                    // points at the inflated preview view, so capture works on it.
                                    shareDialog.dismiss();
                                    if (shareContentDialog != null) {
                                        shareContentDialog.dismiss();
                                    }
                                    // Index 0 selects WeChat and 1 selects WeChat Moments in
                                    // shareCapture.
                                    shareCapture(0);
                                }
                            });
                            view.findViewById(R.id.ll_pyq).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    shareDialog.dismiss();
                                    if (shareContentDialog != null) {
                                        shareContentDialog.dismiss();
                                    }
                                    shareCapture(1);
                                }
                            });
                        }
                    });
        }
        shareDialog.show();
    }

    /**
     * 截图分享
     *
     * @param shareIndex 分享平台序号
     */
    private void shareCapture(int shareIndex) {
        // shareLayout is null until showShareDialog has run once, and in that case nothing
        // happens.
        if (shareLayout == null) return;

        // Observable.just evaluates its argument immediately, so the capture runs on the calling
        // thread. Only the save and compression run on the IO scheduler.
        Observable.just(CaptureUtils.captureView(shareLayout))
                .subscribeOn(Schedulers.io())
                .map(bitmap -> {//质量压缩
                    return saveAndCompress(bitmap);
                })
                .map(files -> files.get(0))//只取第一张(因为只有一张)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<File>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // onStart runs when the subscription starts, before any item is emitted.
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

                        LogUtils.d("file size : " + file.length());

                        UMImage image = new UMImage(context, file);//分享内容
                        UMImage thubImage = new UMImage(context, file);//缩略图
                        image.compressStyle = UMImage.CompressStyle.QUALITY;
                        image.setThumb(thubImage);

                        //分享平台
                        SHARE_MEDIA share_media = SHARE_MEDIA.WEIXIN;
                        switch (shareIndex) {
                            case 0:
                                share_media = SHARE_MEDIA.WEIXIN;
                                break;
                            case 1:
                                share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
                                break;
                            case 2:
                                share_media = SHARE_MEDIA.QQ;
                                break;
                            case 3:
                                share_media = SHARE_MEDIA.QZONE;
                                break;
                            case 4:
                                share_media = SHARE_MEDIA.SINA;
                                break;
                            default:
                                break;
                        }

                        new ShareAction(RecObjDetailActivity.this).setPlatform(share_media).setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {
                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                LogUtils.d("onResult");
                                // The temporary image is deleted on result, on error and on
                                // cancel.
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

    private void showAd() {
        if (displayAd) {
            // The ad loads only when the extra asked for it. The callback passed in does nothing
            // and returns null.
            AdManagerHelper.INSTANCE.loadFullVideoAd(this, () -> null);
        }
    }
}
