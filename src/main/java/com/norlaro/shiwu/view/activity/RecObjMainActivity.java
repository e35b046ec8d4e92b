/*
 * Hosts the main screen: a bottom bar with four tabs (home, footprint, appraisal, mine) plus a
 * recognition button, over a container holding one routed fragment per tab. The fragments list
 * index, the tab order and the fragment tag ("0" to "3") share the same order, and showFragment
 * uses currentIndex to hide the old tab and show the new one. On recreation the fragments are
 * looked up by those tags and the saved index is shown again. RxBus events cache the location or
 * switch tabs, and the recognition button asks for camera and storage permissions before routing
 * to the recognition page.
 */
package com.norlaro.shiwu.view.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.base.BaseFragment;
import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.bus.rx.RxSubscriptions;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.net.RetrofitClient;
import cn.garnetro.library.mvvmbase.net.RetrofitUtils;
import cn.garnetro.library.mvvmbase.net.api.AppNetService;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.library.mvvmbase.utils.system.VersionCompareUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DialogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.thirdlib.config.ThirdLibConfig;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.location.BDLocation;
import com.jaeger.library.StatusBarUtil;
import com.norlaro.shiwu.R;
import com.norlaro.shiwu.databinding.ActivityRecObjMainBinding;
import com.norlaro.shiwu.model.pojo.AppUpdateEntity;
import com.norlaro.shiwu.view.fragment.AppraisalFragment;
import com.norlaro.shiwu.view.fragment.FootprintFragment;
import com.norlaro.shiwu.view.fragment.RecObjHomeFragment;
import com.norlaro.shiwu.view.fragment.RecObjMineFragment;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

import org.litepal.LitePalApplication;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

@Route(path = "/rec/Main")
public class RecObjMainActivity extends BaseActivity<ActivityRecObjMainBinding, BaseViewModel> implements View.OnClickListener {

    /**
     * Bundle key under which onSaveInstanceState stores currentIndex; initView reads it back to
     * show the same tab again.
     */
    public static final String FRAGMENT_TAG = "fragemnt_tag";
    /**
     * Kept from initContentView because initView takes no Bundle; non-null means the activity is
     * being recreated and its fragments may still be attached.
     */
    private Bundle savedState;
    private FragmentManager fragmentManager;
    /**
     * Index 0 to 3 matches the tab order home, footprint, appraisal, mine, and the tag each
     * fragment is added under; getHomeCurrentItem relies on index 0 being the home fragment.
     */
    private List<BaseFragment> fragments = new ArrayList<>();

    /**
     * 当前页
     */
    private int currentIndex = 0;
    private Subscription locationSubscription;
    private Subscription clickSubscription;
    private Subscription tabSwitchSubscription;
    private MaterialDialog updateDialog;

    /**
     * Builds the appraisal tab through the router and passes its title under "view.Title"; the
     * footprint and mine fragments get no arguments.
     */
    private AppraisalFragment createAppraisalFragment() {
        AppraisalFragment appraisalFragment = (AppraisalFragment) RouterManager.getInstance().createFragment("/recf/appraisal");
        Bundle bundle = new Bundle();
        bundle.putString("view.Title", "鉴定");
        appraisalFragment.setArguments(bundle);
        return appraisalFragment;
    }

    private FootprintFragment createFootprintFragment() {
        return (FootprintFragment) RouterManager.getInstance().createFragment("/recf/foot");
    }

    private RecObjHomeFragment createHomeFragment() {
        RecObjHomeFragment homeFragment = (RecObjHomeFragment) RouterManager.getInstance().createFragment("/recf/PagerHome");
        Bundle bundle = new Bundle();
        bundle.putString("view.Title", "识物");
        homeFragment.setArguments(bundle);
        return homeFragment;
    }

    private RecObjMineFragment createMineFragment() {
        return (RecObjMineFragment) RouterManager.getInstance().createFragment("/recf/rec_mime");
    }

    /**
     * Sub-tab index sent as "position" to the recognition page; set just before the permission
     * request and read when its result arrives.
     */
    int selectedPosition = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        this.savedState = savedInstanceState;
        return R.layout.activity_rec_obj_main;
    }

    @Override
    public void initView() {
        fragmentManager = getSupportFragmentManager();
        // Recreated activity: the FragmentManager may have restored fragments under tags "0" to
        // "3", so those are reused rather than added twice, and only fragments never added (a tab
        // never opened has no tag yet) are created.
        if (savedState != null) {
            RecObjHomeFragment recFragment = (RecObjHomeFragment) fragmentManager.findFragmentByTag("0");
            if (null == recFragment) {
                recFragment = createHomeFragment();
            }
            FootprintFragment footFragment = (FootprintFragment) fragmentManager.findFragmentByTag("1");
            if (null == footFragment) {
                footFragment = createFootprintFragment();
            }
            AppraisalFragment appraisalFragment = (AppraisalFragment) fragmentManager.findFragmentByTag("2");
            if (null == appraisalFragment) {
                appraisalFragment = createAppraisalFragment();
            }
            RecObjMineFragment mineFragment = (RecObjMineFragment) fragmentManager.findFragmentByTag("3");
            if (null == mineFragment) {
                mineFragment = createMineFragment();
            }

            fragments.add(recFragment);
            fragments.add(footFragment);
            fragments.add(appraisalFragment);
            fragments.add(mineFragment);
            // currentIndex is still 0 here, so a saved index of 2 hides the home fragment and
            // shows the appraisal fragment, while a saved index of 0 just shows home.
            showFragment(savedState.getInt(FRAGMENT_TAG));
        } else {
            initFragments();
        }

        // Listeners and subscriptions are set up before initThirdLib starts location, so the
        // location handler is already subscribed when results are posted.
        bindTabClicks();
        subscribeEvents();
        initThirdLib();
    }


    private int getHomeCurrentItem() {
        // The cast holds because both initialisation paths put the home fragment at index 0.
        RecObjHomeFragment recFragment = (RecObjHomeFragment) fragments.get(0);
        return recFragment.getCurrentTabIndex();
    }

    private void bindTabClicks() {
        binding.bottomBar.homeLayout.setOnClickListener(this);
        binding.bottomBar.footLayout.setOnClickListener(this);
        binding.bottomBar.appraisalLayout.setOnClickListener(this);
        binding.bottomBar.mineLayout.setOnClickListener(this);
        binding.bottomBar.recIcon.setOnClickListener(this);
    }

    private void subscribeEvents() {
        // location results are cached for later use
        locationSubscription = RxBus.getDefault().toObservable(306, BDLocation.class)
                .subscribe(new Action1<BDLocation>() {
                    @Override
                    public void call(BDLocation bdLocation) {
                        String province = bdLocation.getProvince();
                        String locationDescribe = bdLocation.getLocationDescribe();
                        String city = bdLocation.getCity();
                        String diStrict = bdLocation.getDistrict();
                        String adcode = bdLocation.getAdCode();
                        LogUtils.d("bdLocation : addr -> " + bdLocation.getAddrStr() + " dis -> " + diStrict + " province -> " + province + " city -> " + city + " locationDescribe -> " + locationDescribe + "adCode ->" + bdLocation.getAdCode() + " cityCode ->" + bdLocation.getCityCode() + "Country ->" + bdLocation.getCountryCode());
                        SpUtils.putString("city", city);
                        SpUtils.putString("ad_code", adcode);
                        // Coordinates are stored as their decimal string form.
                        SpUtils.putString("city.longitude", "" + bdLocation.getLongitude());
                        SpUtils.putString("city.latitude", "" + bdLocation.getLatitude());
                        // Joins the four parts with "·", e.g. province P, city C, district D and
                        // description X give "P·C·D·X"; a missing part appears as the text "null".
                        SpUtils.putString("location.subject", province + "·" + city + "·" + diStrict + "·" + locationDescribe);
                    }
                });
        // switches back to the home tab
        clickSubscription = RxBus.getDefault().toObservable(40903, RxBusBaseMessage.class)
                .subscribe(new Action1<RxBusBaseMessage>() {
                    @Override
                    public void call(RxBusBaseMessage rxBusBaseMessage) {
                        // Reuses the tab click logic, so selection and status bar update as for a
                        // tap, and the fragments stay as they are if home is already showing.
                        onClick(binding.bottomBar.homeLayout);
                    }
                });

        // Integer messages posted with code 0 go to onSwitchTabEvent, which acts on one value
        // only.
        tabSwitchSubscription = RxBus.getDefault().toObservable(0, Integer.class)
                .subscribe(integer -> onSwitchTabEvent(integer));
        // All three subscriptions are added here and removed in onDestroy.
        RxSubscriptions.add(locationSubscription);
        RxSubscriptions.add(clickSubscription);
        RxSubscriptions.add(tabSwitchSubscription);
    }

    private void initFragments() {
        RecObjHomeFragment recFragment = createHomeFragment();
        FootprintFragment footFragment = createFootprintFragment();
        AppraisalFragment appraisalFragment = createAppraisalFragment();
        RecObjMineFragment mineFragment = createMineFragment();
        fragments.add(recFragment);
        fragments.add(footFragment);
        fragments.add(appraisalFragment);
        fragments.add(mineFragment);
        // Only the home fragment is added at start; showFragment adds each other fragment the
        // first time its tab is opened, using its index as tag.
        fragmentManager.beginTransaction()
                .add(binding.container.getId(), recFragment, "0")
                .commitAllowingStateLoss();
        currentIndex = 0;
        setStatusBarTransparent();
        setStatusBarLight();
        // Marks home as selected, since no tab click has happened yet.
        binding.bottomBar.homeLayout.setSelected(true);
    }

    private void initThirdLib() {
        ThirdLibConfig.startLocation();
    }

    private void checkUpdate() {
        RetrofitClient.getInstance(context)
                .create(AppNetService.class)
                .getByUrl("http://update.example/gongju/obtera.html")
                .map(RetrofitUtils.responseToString())
                .compose(RxUtils.applyIoToMainSchedulers())
                .compose(RxUtils.bindContextLifecycle(context))
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(String data) {
                        AppUpdateEntity updateEntity = GsonUtil.fromJson(data, AppUpdateEntity.class);
                        AppUpdateEntity.AndroidBean android = updateEntity.getAndroid();
                        String version = android.getVersion();
                        String versionName = VersionCompareUtils.getVersionName(LitePalApplication.getContext());
                        int result = VersionCompareUtils.compareVersion(version, versionName);
                        if (result == 1) {
                            updateDialog = DialogUtils.createCancelableMaterialDialog(context, android.getTitle(), android.getNote(), true)
                                    .setNegativeButton("取消", view -> onCancelClicked(view))
                                    .setPositiveButton("更新", view -> onUpdateClicked(android, view));
                            updateDialog.show();
                        }
                    }

                    private void onCancelClicked(View view) {
                        updateDialog.dismiss();
                    }

                    private void onUpdateClicked(AppUpdateEntity.AndroidBean android, View view) {
                        updateDialog.dismiss();
                        new IntentUtils.Builder(context)
                                .setAction(Intent.ACTION_VIEW)
                                .setData(Uri.parse(android.getUrl()))
                                .build()
                                .startActivity(false);
                    }
                });
    }

    private void onSwitchTabEvent(Integer integer) {
        // Only 60000 switches to the appraisal tab; every other value is ignored.
        if (integer == 60000) {
            onClick(binding.bottomBar.appraisalLayout);
        }
    }

    private void onPermissionResult(Boolean aBoolean) {
        // aBoolean is true only when both camera and storage are granted; the recognition page
        // then opens at selectedPosition.
        if (aBoolean) {
            RouterManager.getInstance().build2("/rec/Rec_ui")
                    .withInt("position", selectedPosition)
                    .navigation();
        } else {
            ToastUtils.show("权限被拒绝了，无法打开识别页");
        }
    }

    @Override
    protected void initStatusBar() {
        setStatusBarLight();
    }

    private void requestCameraPermission() {
        // The home fragment's inner tab index is used only while home is the current tab; from any
        // other tab the recognition page opens at position 0.
        if (currentIndex == 0) {
            selectedPosition = getHomeCurrentItem();
        } else {
            selectedPosition = 0;
        }
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> onPermissionResult(aBoolean));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        int index = 0;
        // The recognition button does not change tabs, so it returns before the selection state is
        // cleared.
        if (id == R.id.iv_rec) {
            requestCameraPermission();
            return;
        }
        // All four tabs are deselected first and then only the clicked one is reselected; an id
        // matching no tab leaves index at 0 and behaves like home, but with no tab selected.
        binding.bottomBar.homeLayout.setSelected(false);
        binding.bottomBar.footLayout.setSelected(false);
        binding.bottomBar.appraisalLayout.setSelected(false);
        binding.bottomBar.mineLayout.setSelected(false);
        if (id == R.id.ll_home) {
            setStatusBarLight();
            index = 0;
            binding.bottomBar.homeLayout.setSelected(true);
        } else if (id == R.id.ll_foot) {
            setStatusBarTransparent();
            index = 1;
            binding.bottomBar.footLayout.setSelected(true);
        } else if (id == R.id.ll_appraisal) {
            index = 2;
            setStatusBarLight();
            binding.bottomBar.appraisalLayout.setSelected(true);
        } else if (id == R.id.ll_mine) {
            index = 3;
            setStatusBarTransparent();
            binding.bottomBar.mineLayout.setSelected(true);
        }
        // Selection and status bar are refreshed even on a repeated tap, but the fragment
        // transaction is skipped when the tab is already showing.
        if (index == currentIndex) {
            return;
        }
        showFragment(index);
    }

    /**
     * 隐藏当前碎片，并显示新碎片
     */
    private void showFragment(int to) {
        BaseFragment fragment = fragments.get(to);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // A fragment is added to the container under its index tag the first time it is shown;
        // after that it is only shown and hidden, so its state is kept.
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            ft.add(binding.container.getId(), fragment, to + "");
            ft.show(fragment);
        }
        ft.setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Skipped when to equals currentIndex, e.g. when restoring a saved index of 0, so the
        // fragment just shown is not hidden again.
        if (to != currentIndex) {
            ft.hide(fragments.get(currentIndex));
        }
        // commitAllowingStateLoss lets the switch go through even after state has been saved,
        // where commit would throw.
        ft.commitAllowingStateLoss();
        // Set only after the old fragment was hidden, because the hide call needs the previous
        // index.
        currentIndex = to;
    }

    private void setStatusBarLight() {
        // From Android M the bar is white with dark icons through light mode; older versions have
        // no light mode, so the white is darkened by a StatusBarUtil alpha of 68 out of 255.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.base_colorWhite), 0);
            StatusBarUtil.setLightMode(this);
        } else {
            StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.base_colorWhite), 68);
        }
    }

    private void setStatusBarTransparent() {
        // Lets the content draw under a fully transparent status bar (alpha 0); null means no view
        // is pushed down to make room.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(FRAGMENT_TAG, currentIndex);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxSubscriptions.remove(locationSubscription);
        RxSubscriptions.remove(clickSubscription);
        RxSubscriptions.remove(tabSwitchSubscription);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
