/*
 * Shows one bookkeeping entry passed in the intent under "account" and lets the user edit, share
 * or delete it, preview its attached image, and see an ad slot. initData reads the entry once and
 * binds its fields, and every later action works on that same account object. Deleting goes
 * through BookKeepViewModel; on a "suc" reply it posts 20000 on RxBus channel 0 and closes the
 * page. subscribeBus listens on that channel, so any page posting 20000 there also closes this
 * one. loadData starts the bus subscription and the ad request, whose company id picks PangleUtil
 * or GtdUtil to fill flAd.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import byc.imagewatcher.ImageWatcher;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ImageWatcherUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.AccountEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.viewmodel.BookKeepViewModel;
import cn.garnetro.rongxie.rx99dai.databinding.ActAccountDetailBinding;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.thirdlib.ad.AdCallback;
import cn.garnetro.thirdlib.ad.AdLoadManager;
import cn.garnetro.thirdlib.ad.entity.AdvertisementInfoEntity;
import cn.garnetro.thirdlib.ad.gtd.GtdUtil;
import cn.garnetro.thirdlib.ad.pangle.PangleUtil;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import rx.Subscriber;

/**
 * 账单详情
 *
 */
public class AccountDetailActivity extends BaseBindingActivity<ActAccountDetailBinding> {


    /**
     * Created in initData and used only by deleteAccount.
     */
    private BookKeepViewModel viewModel;
    /**
     * Preview overlay created in initData, checked by onBackPressed, and emptied and nulled in
     * releaseResources.
     */
    private ImageWatcher imageWatcher;
    /**
     * Buffers handed to imageWatcher.show. previewImage clears and refills both on each tap, so
     * they hold exactly one view and its matching full URL, in the same order.
     */
    List<ImageView> imageViews = new ArrayList<>();
    List<String> imageUrls = new ArrayList<>();
    /**
     * The entry read from the intent. It is not null-checked anywhere in this class, so callers
     * must pass "account".
     */
    private AccountEntity account;
    @Override
    protected int getLayoutId() {
        return R.layout.act_account_detail;
    }

    @Override
    protected void initData() {
        viewModel = new BookKeepViewModel();
        account = getIntent().getParcelableExtra("account");
        imageWatcher = ImageWatcherUtils.create(AccountDetailActivity.this);

        // photo and imgurl are relative paths appended to a fixed image host before Glide loads
        // them.
        Glide.with(context)
                .load("https://img.ledger.example/"+account.getPhoto())
                .into(binding.ivIcon);
        // Falls back to the entry's name when the type name is empty. For example, typeName "" and
        // name "Food" shows "Food".
        binding.tvTypeName.setText(account.getTypeName().isEmpty()?account.getName():account.getTypeName());
        binding.tvMoney.setText(account.getMoney());
        binding.tvDate.setText(account.getDate()+" "+account.getWeek());
        binding.tvAccount.setText(account.getAccount());
        // Only jztype "5" shows 支出. Any other value shows 收入.
        binding.tvType.setText(account.getJztype().equals("5")?"支出":"收入");
        binding.tvNote.setText(account.getNote());
        Glide.with(context)
                .load("https://img.ledger.example/"+account.getImgurl())
                .into(binding.ivImage);
    }

    @Override
    protected void initStatusBar() {
        // The third argument is the status bar alpha. 0 gives the plain colorAccount tint.
        StatusBarUtil.setColor(this, ContextCompat.getColor(this,R.color.colorAccount),0);
    }

    @Override
    public void onBackPressed() {
        // While the preview is shown, back only closes the preview; otherwise the default back
        // handling closes the page.
        if(imageWatcher.isShown()){
            imageWatcher.handleBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void releaseResources() {
        // The null check makes a second release call harmless. Nulling the field drops the overlay
        // so it and its views can be collected.
        if(imageWatcher!=null) {
            imageWatcher.removeAllViews();
            imageWatcher=null;
        }
    }

    @Override
    protected void loadData() {
        subscribeBus();
        loadAdvertisement();

    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.edit,this::openEditPage);
        RxViewUtils.setOnClick(binding.delete,this::deleteAccount);
        RxViewUtils.setOnClick(binding.share,this::openSharePage);
        // The back button closes the page directly, without the preview check that onBackPressed
        // does.
        RxViewUtils.setOnClick(binding.back,this::goBack);
        RxViewUtils.setOnClick(binding.ivImage,this::previewImage);
    }

    private void subscribeBus(){
        // Receives only Integer events on channel 0. onResultCode acts on 20000 and ignores every
        // other code.
        addSubscription(RxBus.getDefault().toObservable(0, Integer.class).subscribe(
                integer ->onResultCode(integer)));
    }

    private void openEditPage(){
        // Opens WriteBookActivity with the same account and flag "3". The share page is opened
        // with flag "1".
        new IntentUtils.Builder(context).setClass(WriteBookActivity.class).putParcelable("account",account)
                .putString("flag","3")
        .build().start(true);
    }

    private void deleteAccount(){
        // Sends action "delbookkeeping" with the entry id. A reply other than "suc" shows the
        // server message and keeps the page open.
        viewModel.delete("delbookkeeping",account.getId())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.getResult().equals("suc")){
                            // This post also reaches this page's own subscribeBus listener, whose
                            // onResultCode calls closeActivity for 20000 as well.
                            RxBus.getDefault().post(0,20000);
                            closeActivity();
                        }else {
                            ToastUtils.show(baseBean.getMsg());
                        }
                    }
                });
    }

    private void openSharePage(){
        new IntentUtils.Builder(context).setClass(AccountShareActivity.class)
                .putParcelable("account",account)
                .putString("flag","1")
                .build().start(true);
    }

    private void goBack(){
        closeActivity();
    }

    private void previewImage(){
        // Entries with a null or empty imgurl open no preview.
        if(account.getImgurl()!=null&&!account.getImgurl().isEmpty()) {
            imageViews.clear();
            imageUrls.clear();
            imageViews.add(binding.ivImage);
            imageUrls.add("https://img.ledger.example/"+account.getImgurl());
            // binding.ivImage is the view the preview opens from, and the only item in the list.
            imageWatcher.show(binding.ivImage, imageViews, imageUrls);
        }
    }

    private void onResultCode(Integer integer) {
        if (integer==20000){
            closeActivity();
        }
    }



    /**
     * 加载广告
     */
    private void loadAdvertisement(){

        // Only company ids "1" (Pangle) and "3" (Gtd) render an ad. Any other id, or onError,
        // leaves flAd empty.
        AdLoadManager.getInstance().loadAd("指尖查-安卓-信息流",
                "1",
                new AdLoadManager.AdLoadResultCallback() {
                    @Override
                    public void onAdLoaded(AdvertisementInfoEntity advertisementInfo) {

                        if ("1".equals(advertisementInfo.getCompanyId())) {
                            showPangleAd(binding.flAd, 0, advertisementInfo);
                        } else if ("3".equals(advertisementInfo.getCompanyId())) {
                            showGtdAd(binding.flAd, 0, advertisementInfo);
                        }
                    }

                    @Override
                    public void onError() {

                    }
                });

    }

    /**
     * 通过 GtdUtil 展示广告
     *
     * @param container 承载广告的容器
     * @param orderId   未使用
     * @param advertisementInfo 实体
     */
    private void showGtdAd(FrameLayout container, int orderId, AdvertisementInfoEntity advertisementInfo) {

        // Computes the ad width in dp from the screen width minus 27 dp. Example: on a 1080 px
        // screen at density 3, 27 dp is 81 px, leaving 999 px, which is about 333 dp. That value
        // is passed as the width, and adHeight is passed as 0.
        int availableWidth = DensityUtils.getScreenWidth(context)
                - DensityUtils.dp2px(context, 27);
        int adWidth = DensityUtils.px2dp(context, Float.valueOf(String.valueOf(availableWidth)));
        int adHeight = 0;

        GtdUtil.getInstance().loadNativeExpressAd(Float.valueOf(String.valueOf(adWidth)), adHeight, advertisementInfo.getAdvertOuterId(), new AdCallback() {
            // Success is reported with status "1" and an empty detail before the view is shown.
            @Override
            public void onLoaded(@NotNull View adView) {
                //广告加载成功的回调

                AdLoadManager.getInstance().reportAdResult(advertisementInfo.getAdvertReturnInfoId(),"1","");
                // Clearing first means a repeated load leaves only the newest ad view in the
                // container.
                if (container.getChildCount() > 0) {
                    container.removeAllViews();
                }
                container.addView(adView);
            }


            @Override
            public void onClose() {
                //广告位关闭按钮的点击回调
                container.removeAllViews();
            }

            // Failure is reported with status "2" and "code : msg". For example, code 40001 with
            // msg "no fill" sends "40001 : no fill".
            @Override
            public void onError(int code, @NotNull String msg) {
                //广告加载失败的回调
                AdLoadManager.getInstance().reportAdResult(advertisementInfo.getAdvertReturnInfoId(),"2",code+" : "+msg);
            }

            @Override
            public void onTimeout() {
                //广告请求超时的回调
            }
        });
    }

    /**
     * 通过 PangleUtil 展示广告
     *
     * @param container 承载广告的容器
     * @param orderId   未使用
     * @param advertisementInfo 实体
     */
    private void showPangleAd(FrameLayout container, int orderId, AdvertisementInfoEntity advertisementInfo) {


        // Uses the same sizing as showGtdAd: screen width minus 27 dp, converted to dp, with
        // height 0.
        int availableWidth = DensityUtils.getScreenWidth(context)
                - DensityUtils.dp2px(context, 27);
        int adWidth = DensityUtils.px2dp(context, Float.valueOf(String.valueOf(availableWidth)));
        int adHeight = 0;

        PangleUtil.getInstance().loadNativeExpressAd(Float.valueOf(String.valueOf(adWidth)), adHeight,
                advertisementInfo.getAdvertOuterId(), new AdCallback() {
                    @Override
                    public void onLoaded(@NotNull View adView) {
                        //广告加载成功的回调
                        AdLoadManager.getInstance().reportAdResult(advertisementInfo.getAdvertReturnInfoId(),"1","");
                        if (container.getChildCount() > 0) {
                            container.removeAllViews();
                        }
                        container.addView(adView);
                    }

                    @Override
                    public void onError(int code, @NotNull String msg) {
                        //广告加载失败的回调
                        AdLoadManager.getInstance().reportAdResult(advertisementInfo.getAdvertReturnInfoId(),"2",code+" : "+msg);
                    }

                    @Override
                    public void onClose() {
                        //广告位关闭按钮的点击回调
                        container.removeAllViews();
                    }

                    @Override
                    public void onTimeout() {
                        //广告请求超时的回调
                    }
                });
    }
}
