/*
 * Runs the app's startup screen. It handles a push payload from the launching intent, drops a
 * repeated launcher start, and then waits for the privacy agreement. After agreement, given at
 * once in the dialog or already stored (then after a two-second delay), initAndCheckPermission
 * initialises the modules and may ask for the phone permission. fetchReviewThenAd then loads the
 * ad configuration, and loadSplashAd picks a Pangle or Gtd splash ad. The close, skip, timeout and
 * error callbacks end in tryNavigate, which reads the shared flags adLoaded, privacyPending and
 * initDone. navigateToMain opens login, the guide pager or the main screen and finishes this
 * activity.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteConstraintException;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;

import cn.garnetro.library.mvvmbase.component.base.BaseModuleInit;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.net.pojo.ReviewEntity;
import cn.garnetro.library.mvvmbase.net.pojo.Row;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.RxPermissionUtils;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.library.mvvmbase.utils.system.AppSystemUtils;
import cn.garnetro.library.mvvmbase.utils.system.NetWorkStateUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DialogUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.bookkeeping.TallyUtils;
import cn.garnetro.rongxie.rx99dai.entity.extbase.advert.AdvertEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.module.module_integral.mvvm.model.entity.BannerEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.UtilJumpManager;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmDataManager;
import cn.garnetro.rongxie.rx99dai.mvvm.model.UserInfoModel;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.GongjuLinkWebViewActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.MainActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.DatabaseViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.LoanUtilsViewModel;
import cn.garnetro.rongxie.rx99dai.utils.filerelated.FileUtils;
import cn.garnetro.thirdlib.ad.AdCallback;
import cn.garnetro.thirdlib.ad.AdLoad;
import cn.garnetro.thirdlib.ad.AdLoadManager;
import cn.garnetro.thirdlib.ad.AdManagerHelper;
import cn.garnetro.thirdlib.ad.entity.AdvertisementInfoEntity;
import cn.garnetro.thirdlib.ad.gtd.GtdUtil;
import cn.garnetro.thirdlib.ad.pangle.PangleUtil;
import cn.garnetro.thirdlib.ad.pangle.SimpleAdInteractionListener;
import cn.garnetro.thirdlib.config.ThirdLibConfig;
import cn.garnetro.thirdlib.dao.GPushPayloadBean;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.norlaro.module_fanli.model.CashBackModel;
import com.norlaro.module_fanli.model.ko.ToolAppStartImageEntity;
import com.orhanobut.logger.Logger;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.ximalaya.ting.android.opensdk.util.BaseUtil;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplashActivity extends RxAppCompatActivity {

    private AppCompatImageView splashImage;
    Disposable startImageDisposable;
    Disposable countdownDisposable;
    private DatabaseViewModel databaseViewModel;
    private LoanUtilsViewModel loanUtilsViewModel;
    private FrameLayout adContainer;
    private View adView;
    private boolean splashDone = false;

    private Subscription subscription;
    private BannerEntity bannerEntity;
    private AdvertEntity advertEntity;

    /**
     * When tryNavigate finds this false it only sets it, so navigation needs a second signal.
     * loadSplashAd's callbacks and an ad click set it directly, and onResume retries navigation
     * once it is true.
     */
    public boolean adLoaded = false;
    /**
     * Set by initAndCheckPermission after the modules are initialised; tryNavigate needs it only
     * when the privacy dialog was shown on this launch.
     */
    public boolean initDone = false;
    /**
     * True when the stored "is_agree_private" value is not "1"; set in checkPrivacyAndStart.
     */
    public boolean privacyPending = false;

    /**
     * Starts the city list load in the background and reports event "2004" when AppSystemUtils
     * sees a first launch.
     */
    private void initSdks() {
        loadCityData();
        if (AppSystemUtils.isFirstLaunch(this)) {
            ThirdLibConfig.reportEvent("2004");
        }
    }

    /**
     * Asks for location, phone-state and storage permissions together. A result starts location
     * whatever its granted value, and both a result and an error end in navigateToMain.
     */
    private void requestStartupPermissions() {
        Observable.just(null)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxPermissionUtils.ensurePermission(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE))
                .subscribe(this::onLocationPermissionResult, this::onLocationPermissionError);
    }

    /**
     * Reads city.json on an io thread; Schedulers.immediate keeps delivery on that same thread, so
     * addCityIds is not called on the main thread. Errors are dropped and no city ids are added.
     */
    private void loadCityData() {
        Observable.just(null)
                .compose(bindToLifecycle())
                .map(this::readCityJson)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .subscribe(RxApplication.getInstance()::addCityIds, throwable -> {
                });
    }

    /**
     * The Xm player SDK starts only in the main process, while ThirdLibConfig and BaseModuleInit
     * are initialised in whatever process runs this.
     */
    private void initModules(Application application) {
        if (BaseUtil.isMainProcess(application)) {
            XmDataManager.INSTANCE.initXmPlayerSdk(application);
        }
        ThirdLibConfig.init(application);
        BaseModuleInit.init(application);
    }

    /**
     * Asks for the Xm third-party login only for a logged-in user.
     */
    private void authXmLogin() {
        if (UserInfoStatusConfig.isLoggedIn()) {
            XmDataManager.INSTANCE.authXmThirdLogin();
        }
    }

    /**
     * The time is stored whatever granted is, so the next request waits at least a day (see
     * initAndCheckPermission); an error stores nothing, so the next check asks again.
     */
    private void onPermissionResult(Boolean granted) {
        SpUtils.putLong("permission_reject_time", System.currentTimeMillis());
        fetchReviewThenAd();
    }

    private void onPermissionError(Throwable throwable) {
        fetchReviewThenAd();
    }

    private void onLocationPermissionResult(Boolean granted) {
        ThirdLibConfig.startLocation();
        navigateToMain();
    }

    private void onLocationPermissionError(Throwable throwable) {
        navigateToMain();
    }

    /**
     * Returns the list FileUtils builds from the file named city.json, for loadCityData to hand to
     * RxApplication.
     */
    private ArrayList readCityJson(Object o) {
        return FileUtils.readCityIds(this.getApplicationContext(), "city.json");
    }

    private void onDelayFinished(String s) {
        initAndCheckPermission();
    }

    /**
     * Both outcomes set adLoaded before tryNavigate, so tryNavigate can navigate at once instead
     * of only setting the flag. A record without an outer id has no third-party ad to show.
     */
    private void loadSplashAd() {
        AdLoadManager.getInstance().loadAd("指尖查-安卓-开屏", "3", new AdLoadManager.AdLoadResultCallback() {
            @Override
            public void onAdLoaded(AdvertisementInfoEntity data) {
                adLoaded = true;
                if (data.getAdvertOuterId() == null) {
                    tryNavigate();
                } else {
                    loadAdByCompany(data);
                }
            }

            @Override
            public void onError() {
                adLoaded = true;
                tryNavigate();
            }
        });
    }

    private void showPangleSplash() {
        // The first start after install shows no splash ad: the flag is cleared so that later
        // starts load one, PangleUtil is told, and initSdks runs instead.
        boolean isFirstInAfterInstall = SpUtils.getBoolean("is_first_after_install");
        if (isFirstInAfterInstall) {
            SpUtils.putBoolean("is_first_after_install", false);
            PangleUtil.getInstance().setFirstInAfterInstall(isFirstInAfterInstall);
            initSdks();
            return;
        }

        PangleUtil.getInstance().loadSplash(new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int i, String s) {
                initSdks();
            }

            @Override
            public void onTimeout() {
                initSdks();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ttSplashAd) {
                // The ad view goes into layoutContainer; if the container is missing, the ad is
                // not shown and initSdks runs as it does on error.
                adContainer = findViewById(R.id.layoutContainer);
                ttSplashAd.setSplashInteractionListener(new SimpleAdInteraction());
                if (adContainer != null) {
                    adView = ttSplashAd.getSplashView();
                    adContainer.addView(adView);
                } else {
                    initSdks();
                }
            }
        });
    }

    /**
     * The loader is chosen by the record's company id. A loader that is neither PangleUtil nor
     * GtdUtil, including a null one, skips the ad and moves on.
     */
    private void loadAdByCompany(AdvertisementInfoEntity data) {
        AdLoad adLoad = AdLoadManager.getInstance().getAdLoad(data.getCompanyId());
        if (adLoad instanceof PangleUtil) {
            showPangleAd((PangleUtil) adLoad, data);
        } else if (adLoad instanceof GtdUtil) {
            showGtdAd((GtdUtil) adLoad, data);
        } else {
            tryNavigate();
        }
    }

    /**
     * Gtd draws into adContainer itself and gets no interaction listener. On load it reports
     * result "1"; on error it reports "2" with "code:message", so code 3 with message "no fill" is
     * reported as "3:no fill".
     */
    private void showGtdAd(GtdUtil adLoad, AdvertisementInfoEntity advertInfo) {
        String advertId = advertInfo.getAdvertOuterId();
        String advertIdReturn = advertInfo.getAdvertReturnInfoId();
        adLoad.loadSplashAd(this, advertId, advertIdReturn, new AdCallback() {
            @Override
            public void onClose() {
                tryNavigate();
            }

            @Override
            public void onTimeout() {
                tryNavigate();
            }

            @Override
            public void onError(int i, @NotNull String s) {
                AdLoadManager.getInstance().reportAdResult(advertIdReturn, "2", i + ":" + s);
                tryNavigate();
            }

            @Override
            public void onLoaded(@NotNull View view) {
                AdLoadManager.getInstance().reportAdResult(advertIdReturn, "1", "");
            }
        }, null, adContainer);
    }

    /**
     * Unlike the Gtd path, Pangle hands back the view in onLoaded and this activity adds it to
     * adContainer; clicks, skips and time-outs arrive through SimpleAdInteraction.
     */
    private void showPangleAd(PangleUtil adLoad, AdvertisementInfoEntity advertInfo) {
        String advertId = advertInfo.getAdvertOuterId();
        String advertIdReturn = advertInfo.getAdvertReturnInfoId();
        adLoad.loadSplashAd(
                this,
                advertId,
                advertIdReturn,
                new AdCallback() {
                    @Override
                    public void onClose() {
                        tryNavigate();
                    }

                    // As on the Gtd path, a Pangle timeout moves on.
                    @Override
                    public void onTimeout() {
                        tryNavigate();
                    }

                    @Override
                    public void onError(int i, @NotNull String s) {
                        AdLoadManager.getInstance().reportAdResult(advertIdReturn, "2", i + ":" + s);
                        tryNavigate();
                    }

                    @Override
                    public void onLoaded(@NotNull View view) {
                        if (adContainer != null) {
                            adView = view;
                            adContainer.addView(adView);
                        } else {
                            tryNavigate();
                        }
                    }
                },
                new SimpleAdInteraction(),
                null
        );

    }

    /**
     * Turns a Pangle skip or time-over into tryNavigate; a click sets adLoaded, so onResume
     * navigates when the user comes back.
     */
    private class SimpleAdInteraction extends SimpleAdInteractionListener {
        @Override
        public void onAdSkip() {
            super.onAdSkip();
            tryNavigate();
        }

        @Override
        public void onAdTimeOver() {
            super.onAdTimeOver();
            tryNavigate();
        }

        @Override
        public void onAdClicked(View view, int type) {
            super.onAdClicked(view, type);
            adLoaded = true;
            try {
                // 4: the clicked ad starts a download
                if (4 == type) {
                    // The thread delivering the click callback pauses 500 ms before moving on.
                    Thread.sleep(500);
                    tryNavigate();
                } else {
                    // Other click types pause 200 ms and then take the ad view out of the
                    // container; navigation is left to onResume.
                    Thread.sleep(200);
                    adContainer.removeView(adView);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdShow(View ad, int type) {
            super.onAdShow(ad, type);
        }
    }

    /**
     * Example: a callback that arrives while adLoaded is still false only sets the flag, and a
     * later callback or onResume navigates. When the privacy dialog was shown on this launch,
     * navigation also waits for initDone, so a call made before the user confirms does nothing.
     */
    private void tryNavigate() {
        if (adLoaded) {
            if (privacyPending) {
                if (initDone) {
                    navigateToMain();
                }
            } else {
                navigateToMain();
            }
        } else {
            adLoaded = true;
        }
    }

    /**
     * The payload is used when it names no user, when the current user id is empty, or when both
     * ids match after lower-casing; any other payload is dropped.
     */
    private void handlePushPayload(String payload) {
        GPushPayloadBean payloadBean = GsonUtil.fromJson(payload,
                new TypeToken<GPushPayloadBean>() {
                });
        Logger.d("payloadBean = " + payloadBean);
        if (payloadBean.getClientUserID() == null || payloadBean.getClientUserID().isEmpty() ||
                UserInfoModel.getInstance().getUserId().isEmpty() ||
                payloadBean.getClientUserID().toLowerCase().equals(UserInfoModel.getInstance().getUserId().toLowerCase())) {
            // A payload without a user is bound to the current user before it is saved.
            if (payloadBean.getClientUserID() == null || payloadBean.getClientUserID().isEmpty()) {
                payloadBean.setClientUserID(UserInfoModel.getInstance().getUserId());
            }
            payloadBean.setIsclick("1");
            // The pid is the hash of the raw JSON, so the same payload text always gives the same
            // pid; MainActivity receives it for code "9".
            payloadBean.setPid(payload.hashCode());
            payloadBean.setPhone(UserInfoModel.getInstance().getAllMobile());
            // Only payloads with a RandID are stored. A save that returns false or throws a SQLite
            // constraint violation ends the handling here, so no page is opened.
            if (payloadBean.getRandID() != null && !payloadBean.getRandID().equals("")) {
                try {
                    if (!payloadBean.save()) {
                        return;
                    }
                } catch (SQLiteConstraintException e) {
                    return;
                }
            }
            // The default label comes first, but Java still matches "9" by value; every other code
            // goes to UtilJumpManager.
            switch (payloadBean.getCode()) {
                default:
                    UtilJumpManager.INSTANCE.jump2Page(this, payloadBean);
                    break;
                case "9":
                    new IntentUtils.Builder(this)
                            .setClass(MainActivity.class)
                            .putExtra("gpush_payload_id", payloadBean.getPid())
                            .build()
                            .start(true);
                    break;
            }
        }
    }

    /**
     * A user who is not logged in goes to login, and this activity finishes at once. A logged-in
     * user goes to the main screen when "is_showed_guide_v1" is "1" and to the guide pager for any
     * other value. That finish waits for onArrival, so a route that never arrives leaves the
     * splash open.
     */
    private void navigateToMain() {
        if (!UserInfoStatusConfig.isLoggedIn()) {
            ThirdLibConfig.startLocation();
            //登录界面
            RouterManager.getInstance().navigateToLogin();
            finish();
        } else {
            //引导页逻辑
            String string = SpUtils.getString("is_showed_guide_v1");
            RouterManager.getInstance().build2(string.equals("1")
                    ? "/main/Main"
                    : "/guide/pager_guide")
                    .navigation(this, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            finish();
                        }
                    });
        }
    }

    /**
     * When no agreement is stored, confirming the dialog starts initialisation with no delay. When
     * it is stored, a two-second delay comes before onDelayFinished runs the same step.
     */
    private void checkPrivacyAndStart() {
        privacyPending = !"1".equals(SpUtils.getString("is_agree_private"));
        if (privacyPending) {
            DialogUtils.showPrivacyPolicyDialog(this, new DialogUtils.OnDialogConfirmListener() {
                @Override
                public void onConfirm(View view) {
                    initAndCheckPermission();
                }
            });
        } else {
            Observable.just("")
                    .delay(2, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onDelayFinished);
        }

    }

    @SuppressLint("CheckResult")
    private void startCountdown() {
        countdownDisposable = Flowable.interval(1, TimeUnit.SECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .take(3)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        navigateToMain();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        navigateToMain();
                    }
                });
    }

    private void requestPhonePermission() {
        Observable.just(null)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxPermissionUtils.ensurePermission(Manifest.permission.READ_PHONE_STATE))
                .subscribe(this::onPermissionResult, this::onPermissionError);
    }

    /**
     * With no network, a result other than "suc" or an error, it navigates straight away. On
     * success it shows a skip text that navigates, loads the image and starts the three-second
     * countdown.
     */
    private void loadStartImage() {
        if (NetWorkStateUtils.isNetworkConnected(this)) {
            startImageDisposable = (new CashBackModel())
                    .getAppStartImage()
                    .subscribe(new Consumer<ToolAppStartImageEntity>() {
                        @Override
                        public void accept(final ToolAppStartImageEntity entity) throws Exception {
                            if ("suc".equals(entity.getResult())) {
                                AppCompatImageView iv_splash = findViewById(R.id.iv_splash);
                                AppCompatTextView tv_overleap = findViewById(R.id.tv_overleap);
                                tv_overleap.setVisibility(View.VISIBLE);
                                tv_overleap.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        navigateToMain();
                                    }
                                });

                                Glide
                                        .with(SplashActivity.this)
                                        .load(entity.getImg())
                                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                        .into(iv_splash);
                                iv_splash.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // A tap opens MainActivity with the web page stacked above
                                        // it, so leaving the page returns to the main screen, and
                                        // the splash finishes.
                                        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                                        Intent intent2 = new Intent(SplashActivity.this, GongjuLinkWebViewActivity.class);
                                        intent2.putExtra("gongju.URL", entity.getUrl());
                                        intent2.putExtra("view.Title", "App下载");
                                        Intent[] intents = new Intent[]{intent, intent2};
                                        startActivities(intents);
                                        finish();
                                    }
                                });
                                startCountdown();
                            } else {
                                navigateToMain();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            navigateToMain();
                        }
                    });
        } else {
            navigateToMain();
        }
    }

    /**
     * The first row, when present, becomes the ad configuration before loadSplashAd. An error
     * still loads the ad with whatever configuration AdManagerHelper already held. onCompleted
     * does nothing, so the ad loads only from onNext or onError.
     */
    private void fetchReviewThenAd() {
        ThirdLibConfig.getReviewInfo("").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ReviewEntity>() {
                    @Override
                    public void onNext(ReviewEntity reviewEntity) {
                        if (reviewEntity != null && reviewEntity.getRows() != null && !reviewEntity.getRows().isEmpty()) {
                            Row row = reviewEntity.getRows().get(0);
                            //广告参数
                            AdManagerHelper.INSTANCE.setConfig(row);
                        }
                        loadSplashAd();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadSplashAd();
                    }
                });
    }

    private void initAndCheckPermission() {
        initModules(this.getApplication());
        // initDone is set before the permission branch, so tryNavigate can go ahead once the ad
        // reports, even when the privacy dialog was shown.
        initDone = true;

        // ask for the phone permission again only after a day has passed
        long reject = SpUtils.getLongWithDefault("permission_reject_time", 0L);
        // The default 0 makes the first check pass, because the current time minus 0 exceeds
        // 86400000 ms (24 hours). A time stored 23 hours ago skips the request; one stored 25
        // hours ago asks again.
        if (System.currentTimeMillis() - reject > 86400000L) {
            requestPhonePermission();
        } else {
            fetchReviewThenAd();
        }
    }

    /**
     * Removes any ad view before the privacy check starts the flow again.
     */
    private void resetAndCheckPrivacy() {
        adContainer.removeAllViews();
        checkPrivacyAndStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        // The payload is handled before the task-root check, so it is processed even when this
        // start then finishes at once.
        String payload = this.getIntent().getStringExtra("param");
        if (payload != null) {
            handlePushPayload(payload);
        }
        // A launcher start while this activity is not the task root means the app already has a
        // task; finishing brings that task back instead of running the startup flow again.
        if (!this.isTaskRoot()) {
            Intent intent = this.getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory("android.intent.category.LAUNCHER")
                        && "android.intent.action.MAIN".equals(action)) {
                    this.finish();
                    return;
                }
            }
        }
        setContentView(R.layout.activity_splash);
        adContainer = findViewById(R.id.layoutContainer);
        splashImage = findViewById(R.id.iv_splash);
        databaseViewModel = ViewModelProviders.of(this).get(DatabaseViewModel.class);
        loanUtilsViewModel = ViewModelProviders.of(this).get(LoanUtilsViewModel.class);
        TallyUtils.INSTANCE.loadDailyTallyCount();
        // City data and the first-launch event start here, whatever the privacy answer turns out
        // to be.
        initSdks();
        checkPrivacyAndStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subscription != null) {
            subscription.unsubscribe();
        }

        // Disposing the start-image request and the countdown keeps them from calling
        // navigateToMain after the activity is gone.
        if (startImageDisposable != null) {
            startImageDisposable.dispose();
        }

        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
    }

    @Override
    public void onBackPressed() {
        //do nothing.
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs when the user comes back after an ad click, or after a callback has already set
        // adLoaded, and retries navigation.
        if (adLoaded) {
            tryNavigate();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
