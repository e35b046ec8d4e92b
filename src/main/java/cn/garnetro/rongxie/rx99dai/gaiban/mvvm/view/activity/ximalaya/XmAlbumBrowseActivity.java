package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.net.RetrofitClient;
import cn.garnetro.library.mvvmbase.net.pojo.AppStatisticsEntity;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityXmAlbumBrowseBinding;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmDataManager;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.netservice.XmlyNetService;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.fragment.ximalaya.XmInstroFragment;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.fragment.ximalaya.XmTrackListFragment;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.widget.dialog.XmAlbumPayDialog;
import cn.garnetro.rongxie.rx99dai.mvvm.model.CustomModel;
import cn.garnetro.rongxie.rx99dai.mvvm.model.UserInfoModel;
import cn.garnetro.thirdlib.utils.UmShareUtils;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.appbar.AppBarLayout;
import com.jaeger.library.StatusBarUtil;
import com.umeng.socialize.UMShareAPI;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.album.Announcer;
import com.ximalaya.ting.android.opensdk.model.album.BatchAlbumList;
import com.ximalaya.ting.android.opensdk.model.pay.BoughtStatu;
import com.ximalaya.ting.android.opensdk.model.pay.BoughtStatuList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.litepal.LitePalApplication;

import rx.Subscriber;
import rx.Subscription;

/**
 * 喜马拉雅专辑浏览界面
 */
public class XmAlbumBrowseActivity extends BaseBindingActivity<ActivityXmAlbumBrowseBinding> {

    public static final String ANNOUNCER_EXTRA_KEY = "Announcer";
    private Album album;
    private String subStatus = "0";
    private int appBarHeight;
    private int verticalOffset;
    private XmInstroFragment instroFragment;
    private boolean hasBought;
    private XmAlbumPayDialog payDialog;
    private boolean firstResume = true;
    private boolean layoutAdjusted = false;
    private float density;
    private int composedPriceType = 0;

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    @Override
    protected void initData() {
        binding.ivBack.setOnClickListener(this::onBackClicked);
        density = DensityUtils.getDensity(context);

        // 控制页面布局状态
        XmDataManager.INSTANCE.setHasAlbumBrownUi(true);

        // 获取专辑数据（两种场景：传入专辑ID，或使用已保存的Album对象）
        String albumId = getIntent().getStringExtra("album_id");

        if (albumId != null) {
            // 需要从网络获取完整数据的场景
            showLoading("加载中");
            Map<String, String> params = new HashMap<>();
            params.put("ids", albumId);
            // The batch request asks for one id, so only the first album in the result is used. If
            // the list is null or empty, album stays as it was and bindAlbumData reports the
            // failure.
            CommonRequest.getBatch(params, new IDataCallBack<BatchAlbumList>() {
                @Override
                public void onSuccess(@Nullable BatchAlbumList object) {
                    hideLoading();
                    List<Album> albumList = object.getAlbums();

                    if (albumList != null && !albumList.isEmpty()) {
                        album = albumList.get(0);
                        XmDataManager.INSTANCE.setCurrentAlbum(album);// 此处是网络获取的新数据，设置ALBUM
                    }
                    bindAlbumData();
                }

                @Override
                public void onError(int i, String s) {
                    ToastUtils.showToast("获取数据失败");
                    hideLoading();
                }
            });
        } else {
            // 直接使用已有Album对象
            Album existingAlbum = XmDataManager.INSTANCE.getCurrentAlbum();
            // When there is no id extra and no stored album, nothing is bound, but the RxBus
            // listeners below are still registered.
            if (existingAlbum != null) {
                // 使用已保存的专辑渲染UI
                album = existingAlbum;
                bindAlbumData();
            }
        }
        // Handlers registered here dereference album and instroFragment. An event that arrives
        // before binding has finished would reach them while they are still null.
        registerRxBus();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xm_album_browse;
    }

    @Override
    protected void releaseResources() {
        // This clears the flag set in initData, so other screens no longer see the album page as
        // open.
        XmDataManager.INSTANCE.setHasAlbumBrownUi(false);
    }

    @Override
    protected void loadData() {
    }

    /**
     * 绑定专辑数据到UI
     */
    private void bindAlbumData() {
        if (album == null) {
            ToastUtils.showToast("获取专辑数据失败");
            return;
        }
        // 上报喜马拉雅专辑浏览点击
        CustomModel.getInstance().trackListenBooksClickAlbum(album.getAlbumTitle());
        AppStatisticsEntity appStatisticsEntity=new AppStatisticsEntity("1008",album.getAlbumTitle(),UserInfoStatusConfig.getUserId(), false);
        RetrofitClient.getInstance(LitePalApplication.getContext()).uploadStatistics(appStatisticsEntity);

        // 获取专辑信息
        String albumTitle = album.getAlbumTitle();
        String introduction = album.getAlbumIntro();
        String coverUrl = album.getCoverUrlMiddle();
        final Announcer announcer = album.getAnnouncer();
        // The album must carry an announcer, or this line throws.
        String announcerHead = announcer.getAvatarUrl();
        String announcerName = announcer.getNickname();

        binding.tvTitleBar.setText(albumTitle);
        binding.tvAlbumTitle.setText(albumTitle);
        binding.tvAlbumIntro.setText(introduction);
        // introduction must be non-null here, because isEmpty() is called on it directly.
        binding.tvAlbumIntro.setVisibility(introduction.isEmpty() ? View.GONE : View.VISIBLE);
        binding.tvAnnouncerName.setText(announcerName);
        Glide.with(context).load(coverUrl).transform(new BlurTransformation(25, 5)).into(binding.ivCoverBlur);
        Glide.with(context).load(coverUrl).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop().into(binding.ivCover);
        Glide.with(context).load(announcerHead).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop().into(binding.ivAnnouncerAvatar);

        binding.tvAnnouncerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 主播点击取详情页
               new IntentUtils.Builder(context).setClass(XmAnnouncerBrowseActivity.class)
                       .putExtra(ANNOUNCER_EXTRA_KEY, announcer).build().start(true);
            }
        });

        binding.ivAnnouncerAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 主播点击取详情页
                new IntentUtils.Builder(context).setClass(XmAnnouncerBrowseActivity.class)
                        .putExtra(ANNOUNCER_EXTRA_KEY, announcer).build().start(true);
            }
        });

        // 获取订阅状况
        loadSubscribeStatus();

        // 订阅按钮点击，未登录时跳转登录
        binding.tvSubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserInfoModel.getInstance().isLoggedIn()) {
                    toggleSubscribe();
                } else {
                    RouterManager.getInstance().navigateToLogin(XmAlbumBrowseActivity.this.context);
                }
            }
        });
        binding.appBar.post(() -> recordAppBarHeight());

        // 监听 AppBarLayout 的偏移量
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // AppBarLayout reports zero or a negative offset while collapsing. Taking the
                // absolute value makes every later comparison and getScrollRange work with a
                // positive distance.
                verticalOffset = Math.abs(verticalOffset);
                XmAlbumBrowseActivity.this.verticalOffset = verticalOffset;
                LogUtils.d("verticalOffset : " + verticalOffset);

                // Toolbar 显示/隐藏逻辑
                if (verticalOffset > (density == 1.0F ? 85
                        : density == 1.5F ? 125
                        : 255)) {
                    binding.ivBack.setImageResource(R.drawable.jq_fanhui3x);
                    StatusBarUtil.setLightMode(((Activity) (context)));
                    binding.tvTitleBar.setVisibility(View.VISIBLE);
                    binding.ivShare.setImageResource(R.drawable.xm_fenxianghei);
                } else {
                    binding.ivBack.setImageResource(R.drawable.integral_fanhui_b);
                    StatusBarUtil.setDarkMode(((Activity) (context)));
                    binding.tvTitleBar.setVisibility(View.INVISIBLE);
                    binding.ivShare.setImageResource(R.drawable.xm_fenxiangbai);
                }

                // 计算标题栏背景透明度（超过阈值时完全不透明）
                int alpha = verticalOffset;
                // Alpha must stay within 0..255: past the threshold it is clamped to 255, at
                // density 1.0 the offset is tripled (85 * 3 = 255) and at 1.5 doubled (125 * 2 =
                // 250), so each ramp reaches roughly full opacity at its threshold. At other
                // densities the raw offset is used directly, and the threshold of 255 keeps it in
                // range.
                if (verticalOffset > (density == 1.0F ? 85
                        : density == 1.5F ? 125
                        : 255)) {
                    alpha = 255;
                } else {
                    if (density == 1.0F) {
                        alpha = verticalOffset * 3;
                    } else if (density == 1.5F) {
                        alpha = verticalOffset * 2;
                    }
                }
                // 直接设置背景色
                binding.titleBar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
            }
        });

        // 设置分享点击监听
        binding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new UmShareUtils.Builder((Activity) context)
                        .setImageUrl(album.getCoverUrlSmall())
                        .setPlatforms(UmShareUtils.getDefaultPlatforms())
                        .setDescription(album.getAlbumIntro())
                        .setTitle(album.getAlbumTitle())
                        .setUrl("https://tools.example/Html/ximalaya/album.html?album_id="
                                + album.getId())
                        .build()
                        .share();
            }
        });

        // 检查付费状态并设置ViewPager
        checkBoughtStatus();

    }

    /**
     * 检查购买状态并设置UI
     */
    private void checkBoughtStatus() {
        composedPriceType = album.getComposedPriceType();

        // Only paid albums with composed price type 2 need a purchase check. Every other album
        // goes straight to the pager.
        if (album.isPaid() && composedPriceType == 2) {
            if (UserInfoModel.getInstance().isLoggedIn()) {
                Map<String, String> params = new HashMap<>();
                params.put("ids", String.valueOf(album.getId()));
                CommonRequest.getBoughtAlbumStatus(params, new IDataCallBack<BoughtStatuList>() {
                    @Override
                    public void onSuccess(@Nullable BoughtStatuList object) {
                        List<BoughtStatu> boughtStatuList = object.getBoughtStatus();
                        LogUtils.d("boughtStatus : " + boughtStatuList);
                        // Only the first status entry is used, because the request asks about a
                        // single album id.
                        if (!boughtStatuList.isEmpty()) {
                            BoughtStatu boughtStatu = boughtStatuList.get(0);
                            hasBought = boughtStatu.isHasBought();

                            if (!hasBought) {
                                // 未购买，显示购买按钮
                                showPayButton();
                                shrinkContentForPay();
                            } else {
                                // 已购买，恢复布局
                                if (layoutAdjusted) {
                                    binding.payButton.setVisibility(View.GONE);
                                    ViewGroup.LayoutParams params = binding.viewPager.getLayoutParams();
                                    // This adds back the same 50dp that shrinkContentForPay
                                    // removed. It is skipped when no shrink happened, so the pager
                                    // never grows beyond its original height.
                                    params.height = binding.viewPager.getHeight() + DensityUtils.dip2px(context, 50);
                                    binding.viewPager.setLayoutParams(params);
                                }
                                if (payDialog != null && payDialog.isVisible())
                                    payDialog.dismiss();
                            }
                        }
                        // This is called after the bought check whether or not the list was empty,
                        // so the track list receives the hasBought value settled above.
                        setupViewPager();
                    }

                    @Override
                    public void onError(int i, String s) {

                        // On failure the pager is still set up, with hasBought left at its
                        // previous value, which is false on first load.
                        setupViewPager();
                    }
                });
            } else {
                // 用户未登录
                showPayButton();
                shrinkContentForPay();
                setupViewPager();
            }
        } else {
            // 专辑免费或不是付费价格类型
            setupViewPager();
        }
    }

    /**
     * 显示购买按钮
     */
    private void showPayButton() {
        binding.payButton.setVisibility(View.VISIBLE);
        // 支付按钮点击事件
        binding.payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is created lazily once and reused. It keeps the album that was
                // current the first time it was opened.
                if (payDialog == null) {
                    // 传入Album对象
                    payDialog = new XmAlbumPayDialog().setAlbum(album);
                }
                payDialog.show(XmAlbumBrowseActivity.this.getSupportFragmentManager());
            }
        });
    }

    /**
     * 为支付按钮区域腾出空间
     */
    private void shrinkContentForPay() {
        // This guard stops a second refresh from subtracting 50dp again. It only works once the
        // posted runnable has run, because the flag is set inside it.
        if (layoutAdjusted) return;

        binding.viewPager.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams params = binding.viewPager.getLayoutParams();
                // This runs in a post so getHeight() returns the measured height rather than 0.
                // layoutAdjusted is set only here, so the restore paths in the bought branch and
                // in onPurchaseEvent add 50dp back only after this subtraction has happened.
                params.height = binding.viewPager.getHeight() - DensityUtils.dip2px(context, 50);
                binding.viewPager.setLayoutParams(params);
                layoutAdjusted = true;
            }
        });
    }

    /**
     * 设置ViewPager
     */
    private void setupViewPager() {
        // The adapter check makes this method idempotent. checkBoughtStatus runs again on every
        // refresh event, and every branch ends by calling setupViewPager, so the fragments are
        // created only once with the first hasBought and composedPriceType.
        if (binding.viewPager.getAdapter() != null) return;

        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, resources.getDisplayMetrics());
        binding.viewPager.setPageMargin(margin);

        ArrayList<Fragment> fragments = new ArrayList<>();
        instroFragment = XmInstroFragment.createWithAlbum(album);
        XmTrackListFragment trackListFragment = XmTrackListFragment.newInstance(album, composedPriceType, hasBought);
        fragments.add(instroFragment);
        fragments.add(trackListFragment);

        binding.tabLayout.v(binding.viewPager,new String[]{"简介", "节目"},this,fragments);

        // 设置默认选中 Tab
        binding.tabLayout.setCurrentTab(1);
    }

    /**
     * 记录 AppBarLayout 初始高度
     */
    private void recordAppBarHeight() {
        appBarHeight = binding.appBar.getHeight();
    }

    /**
     * 返回按钮点击
     */
    private void onBackClicked(View v) {
        closeActivity();
    }

    /**
     * 获取专辑订阅状况
     */
    private void loadSubscribeStatus() {
        if (UserInfoModel.getInstance().isLoggedIn()) {
            // A logged-out user keeps the default status "0" and the button is not updated.
            if(album == null) return;
            XmlyNetService.INSTANCE.getAlbumSubStatus(String.valueOf(album.getId()))
                    .compose(this.bindToLifecycle())
                    .subscribe(new Subscriber<BaseBean>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(BaseBean baseBean) {
                            String shoucang = baseBean.getShoucang();
                            // A null shoucang keeps the previous status, but the button is still
                            // refreshed from it.
                            if (shoucang != null)
                                subStatus = shoucang;
                            updateSubButton(subStatus);
                        }
                    });
        }
    }

    /**
     * 更改订阅状态
     */
    private void toggleSubscribe() {

        // Only "0" and "1" flip. Any other value is sent unchanged, and updateSubButton then
        // leaves the button as it was.
        switch (subStatus) {
            case "0":
                subStatus = "1";
                break;
            case "1":
                subStatus = "0";
                break;
        }

        XmlyNetService.INSTANCE.albumSub(subStatus, String.valueOf(album.getId()), album.getAlbumTitle());
        updateSubButton(subStatus);
        // instroFragment is created in setupViewPager, so this needs binding to have completed.
        // The subscribe listener is only attached in bindAlbumData, so that order holds.
        if (instroFragment.isViewInitialized())
            instroFragment.updateSubscribeText(subStatus);

    }


    /**
     * 获取订阅状态
     */
    public String getSubStatus() {
        return subStatus;
    }

    /**
     * 设置订阅状态
     */
    public void setSubStatus(String subStatus) {
        this.subStatus = subStatus;
    }

    /**
     * 更新订阅按钮的样式和文本
     */
    public void updateSubButton(String subStatus) {
        if (subStatus.equals("1")) {
            binding.tvSubscribe.setBackgroundResource(R.drawable.xm_album_has_sub);
            binding.tvSubscribe.setText("√已订");
            binding.tvSubscribe.setTextColor(ContextCompat.getColor(context, R.color.colorText6));
        } else if (subStatus.equals("0")) {
            binding.tvSubscribe.setBackgroundResource(R.drawable.xm_album_no_sub);
            binding.tvSubscribe.setText("+订阅");
            binding.tvSubscribe.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
        }
    }

    /**
     * 获取滚动范围
     */
    public int getScrollRange() {
        // This gives the remaining collapsible distance. For example, with a height of 600 and an
        // offset of 200, the result is 400. It returns 0 or less before the height has been
        // recorded.
        return appBarHeight - verticalOffset;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI needs the activity result forwarded to finish the share flow started from
        // ivShare.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
            // The height is recorded after layout, because getHeight() would return 0 during the
            // first onResume. The same height is also recorded in bindAlbumData.
            binding.appBar.post(new Runnable() {
                @Override
                public void run() {
                    appBarHeight = binding.appBar.getHeight();
                }
            });
        }
    }

    /**
     * 注册 RxBus
     */
    private void registerRxBus() {
        Subscription subscription = RxBus.getDefault().toObservable(608, RxBusBaseMessage.class)
                .subscribe(message -> onSubscribeChanged(message));
        addSubscription(subscription);

        subscription = RxBus.getDefault().toObservable(610, RxBusBaseMessage.class)
                .subscribe(message -> onPurchaseEvent(message));
        addSubscription(subscription);

        subscription = RxBus.getDefault().toObservable(612, RxBusBaseMessage.class)
                .subscribe(message -> onRefreshEvent(message));
        addSubscription(subscription);
    }

    /**
     * 刷新事件处理
     */
    private void onRefreshEvent(RxBusBaseMessage message) {
        loadSubscribeStatus();
        // A refresh re-runs the purchase check, but setupViewPager ignores it once the adapter
        // exists. The bought branch and layoutAdjusted are what update the layout.
        checkBoughtStatus();
    }

    /**
     * 订阅状态变化处理
     */
    private void onSubscribeChanged(RxBusBaseMessage message) {
        // The payload is expected to be a String status such as "0" or "1". A null payload is
        // ignored.
        String subStatus = (String) message.getObject();

        if (subStatus != null) {
            this.subStatus = subStatus;
            updateSubButton(this.subStatus);

            if (this.instroFragment.isViewInitialized())
                this.instroFragment.updateSubscribeText(this.subStatus);

            // This resends the new status to the server, the same as a local toggle does.
            XmlyNetService.INSTANCE.albumSub(this.subStatus, String.valueOf(album.getId()), album.getAlbumTitle());
        }
    }

    /**
     * 购买事件处理
     */
    private void onPurchaseEvent(RxBusBaseMessage message) {
        // This cast unboxes the payload, so a null or non-Integer payload throws here.
        int eventType = (int) message.getObject();
        // Only event type 2 hides the pay button and grows the pager by 50dp. Unlike the bought
        // branch, this path does not check layoutAdjusted.
        if (eventType == 2) {
            binding.payButton.setVisibility(View.GONE);
            ViewGroup.LayoutParams params = binding.viewPager.getLayoutParams();
            params.height = binding.viewPager.getHeight() + DensityUtils.dip2px(context, 50);
            binding.viewPager.setLayoutParams(params);
        }
    }
}
