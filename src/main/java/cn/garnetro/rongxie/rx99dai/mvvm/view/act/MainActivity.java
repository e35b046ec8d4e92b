/*
 * Shows the app's main screen: a bottom bar of tabs over one container, where fragments from a
 * fixed list are shown one at a time. initView builds or restores that list through init, and
 * initListener sends tab taps to onClick. onClick and several bus values all end in
 * switchFragment, which shows the chosen fragment, hides the one at currentIndex and then moves
 * currentIndex. onSaveInstanceState stores currentIndex so that init can reopen the same tab after
 * the activity is recreated. initData starts the rest: the update dialog, the tip dot, the bus
 * listener and a server flag that can hide the play tab.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.view.act;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.config.AppConfig;
import cn.garnetro.library.mvvmbase.net.pojo.VipInfo;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DialogUtils;
import cn.garnetro.module.module_integral.mvvm.model.IntegralConfig;
import cn.garnetro.module.module_integral.mvvm.view.fragment.HomeTaskFragment;
import cn.garnetro.module.module_integral.mvvm.view.fragment.MimeFragment;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityMainBinding;
import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;
import cn.garnetro.rongxie.rx99dai.entity.notextbase.AppUpdateEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.UtilJumpManager;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.fragment.main.HomeNewFragment;
import cn.garnetro.rongxie.rx99dai.gaiban.ximalaya.fragment.XiMaLaYaHomeFragment;
import cn.garnetro.rongxie.rx99dai.mvvm.model.UserInfoModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.CustomViewModel;
import cn.garnetro.rongxie.rx99dai.net.RetrofitUtils;
import cn.garnetro.rongxie.rx99dai.utils.uirelated.MdDialogUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.OnViewClick;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.thirdlib.config.ThirdLibConfig;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;
import cn.garnetro.userinfo.pojo.UserInfo;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.norlaro.module.videodiary.model.dispatch.DiaryUploadController;
import com.norlaro.module_fanli.home.main.CashBackHomeMainFragment;
import com.norlaro.module_fanli.widget.CashBackDialogKt;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;

@Route(path = "/main/Main")
public class MainActivity extends BaseBindingActivity<ActivityMainBinding> implements OnViewClick {
    /**
     * Bundle key under which onSaveInstanceState stores currentIndex and init reads it back.
     */
    public static final String FRAGMENT_TAG = "fragment_tag";
    public CustomViewModel viewModel;
    private FragmentManager fragmentManager;
    /**
     * The order is fixed: index 0 is home, 1 is cash-back, 2 is mime and 3 is
     * listening (the audio home). switchFragment and
     * onClick pick a fragment by its position here.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Index in fragments of the fragment now shown. switchFragment hides the fragment at this
     * index when it shows another one, and onClick compares against it to skip switching to the
     * tab that is already open. It starts at 0, the home fragment that addDefaultFragment adds.
     */
    private int currentIndex = 0;

    private void showCashBackDialog() {
        CashBackDialogKt.showCashBackDialog(this);
    }

    /**
     * After a restore, the fragment manager may already hold fragments under the tags "0" to "3"
     * that switchFragment gives them. Those are reused, so no second copy goes into the container,
     * and only the missing ones are created. The saved index then picks which one to show: a saved
     * 3 shows the listening fragment and hides the home fragment at the starting currentIndex of
     * 0. On a first start, addDefaultFragment runs instead.
     */
    private void init() {
        fragmentManager = getSupportFragmentManager();
        if (savedInstanceState != null) {
            HomeNewFragment homeFragment = (HomeNewFragment) fragmentManager.findFragmentByTag("0");
            CashBackHomeMainFragment cashBackHomeMainFragment = (CashBackHomeMainFragment) fragmentManager.findFragmentByTag("1");
            MimeFragment mimeFragment = (MimeFragment) fragmentManager.findFragmentByTag("2");
            Fragment listenFragment = fragmentManager.findFragmentByTag("3");
            if (homeFragment == null) {
                homeFragment = (HomeNewFragment) RouterManager.getInstance().createFragment("/mainff/Home");
            }
            if (cashBackHomeMainFragment == null) {
                cashBackHomeMainFragment = new CashBackHomeMainFragment();
            }

            if (mimeFragment == null) {
                mimeFragment = (MimeFragment) RouterManager.getInstance().createFragment("/integralf/IntegralMime");
            }
            if (listenFragment == null) {
                listenFragment = new XiMaLaYaHomeFragment();
            }
            // Added in the same order as in addDefaultFragment, so each index means the same
            // fragment after a restore.
            fragments.add(homeFragment);
            fragments.add(cashBackHomeMainFragment);
            fragments.add(mimeFragment);
            fragments.add(listenFragment);

            // Bundle.getInt returns 0 when the key is absent, which selects the home fragment.
            int tag = savedInstanceState.getInt(FRAGMENT_TAG);
            switchFragment(tag);
        } else {
            addDefaultFragment();
        }
    }

    /**
     * Only the home fragment is put in the container, tagged "0" to match switchFragment's tag
     * scheme. The other fragments only join the list, and switchFragment adds each one the first
     * time it is selected.
     */
    private void addDefaultFragment() {
        HomeNewFragment homeFragment = new HomeNewFragment();
        CashBackHomeMainFragment cashBackHomeMainFragment = new CashBackHomeMainFragment();
        HomeTaskFragment homeTaskFragment = new HomeTaskFragment();
        MimeFragment mimeFragment = (MimeFragment) RouterManager.getInstance().createFragment("/integralf/IntegralMime");

        fragments.add(homeFragment);
        fragments.add(cashBackHomeMainFragment);
        fragments.add(mimeFragment);
        fragments.add(new XiMaLaYaHomeFragment());

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // commitAllowingStateLoss commits even after state has been saved instead of throwing.
        transaction.add(binding.container.getId(), homeFragment, "0").commitAllowingStateLoss();

        currentIndex = 0;
        // Marks the home tab selected so that the bar matches the fragment shown.
        binding.bottomBar.llShouye.setSelected(true);
    }

    /**
     * Listens for Integer values on bus code 0 and acts on each value; values not listed fall to
     * default and are ignored. The tab cases go through onClick, so bar selection, status bar
     * colour and fragment switch change just as they do for a tap.
     */
    private void registerRxBus() {
        addSubscription(RxBus.getDefault().toObservable(0, Integer.class)
                .subscribe((Integer integer) -> {
                    switch (integer) {
                        case 1122:
                            LogUtils.d("走过来了");
                            DialogUtils.showLoginDialog(this);
                            break;
                        case 32:
                            onClick(binding.bottomBar.llTingshu);
                            break;
                        case 31:
                            // Posts 0 under code 6000 before the discovery tab is opened.
                            RxBus.getDefault().post(6000, 0);
                            onClick(binding.bottomBar.llFaxian);
                            break;
                        case 10444:
                            // Runs on the UI thread, so the view changes on the main thread
                            // whichever thread delivered the event.
                            runOnUiThread(this::showDiscoverTab);
                            break;
                        case 38:
                            onClick(binding.bottomBar.llShouye);
                            break;
                        case 30:
                            UtilJumpManager.INSTANCE.openUtilsContainerPage(context, "10009");
                            break;
                        case 10222:
                            IntegralConfig.getVipInfo(context).subscribe(new Subscriber<VipInfo>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onNext(VipInfo vipInfo) {
                                    // Null VIP and expiry values are stored as "" in the rebuilt
                                    // user record. The record is persisted first, and then a 20021
                                    // message carrying the VIP value from the response goes out on
                                    // code 0.
                                    UserInfo baseBean = UserInfoModel.getInstance().buildUserInfo();
                                    baseBean.setVip(vipInfo.getVip() == null ? "" : vipInfo.getVip());
                                    baseBean.setExpireTime(vipInfo.getExpireTime() == null ? "" : vipInfo.getExpireTime());
                                    baseBean.setVipgrade(vipInfo.getVipGrade());
                                    UserInfoStatusConfig.persistUser(baseBean);
                                    RxBus.getDefault().post(0, new RxBusBaseMessage(20021, vipInfo.getVip()));
                                }
                            });
                            break;
                        case 23:
                        // Values 23 and 230 share this branch, and both re-run the tip-dot lookup.
                        case 230:

                            loadThirdLibConfig();
                            break;
                        default:
                            break;
                    }
                }));
    }

    /**
     * Reveals the discovery tab. It is reached from bus value 10444.
     */
    private void showDiscoverTab() {
        binding.bottomBar.llFaxian.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the dot for an empty list and shows it otherwise; two unclicked payloads, for example,
     * make it visible.
     */
    private void updateTipVisibility(List list) {
        binding.bottomBar.ivDot.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * The dialog cannot be cancelled. The note gets a trailing line break, and the button callback
     * opens the update's download link.
     */
    private void showUpdateDialog(AppUpdateEntity.AndroidBean androidBean) {
        MdDialogUtils.showNonCancelableDialog(this,
                androidBean.getTitle(),
                androidBean.getNote() + "\n",
                (View) -> openDownloadUrl(androidBean, View));
    }

    /**
     * 打开下载路径
     *
     * @param androidBean
     * @param view
     */
    private void openDownloadUrl(final AppUpdateEntity.AndroidBean androidBean, View view) {
        // Builds an ACTION_VIEW intent for the update's URL so that another app can open the link.
        new IntentUtils.Builder(context)
                .setAction(Intent.ACTION_VIEW)
                .setData(Uri.parse(androidBean.getUrl()))
                .build()
                .start(false);

    }

    /**
     * 跟换Fragment
     *
     * @param index
     */
    private void switchFragment(int index) {
        // index has to be within the list, 0 to 3; List.get throws for any other value.
        Fragment fragment = fragments.get(index);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            // The tag is the index as a string, for example "2" for the mime fragment, so init can
            // find the fragment again with findFragmentByTag.
            transaction.add(binding.container.getId(), fragment, index + "");
            transaction.show(fragment);
        }
        transaction.setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Hiding only when the index changes keeps a repeated call from hiding the fragment it has
        // just shown.
        if (currentIndex != index)
            transaction.hide(fragments.get(currentIndex));
        transaction.commitAllowingStateLoss();
        // Recorded after the commit, so the next call hides this fragment.
        currentIndex = index;
    }


    /**
     * just(null) only starts the chain: map ignores the null and fetches the unclicked payloads,
     * compose applies the schedulers from RxUtils, and the list reaches updateTipVisibility.
     * initData and bus values 23 and 230 call this.
     */
    private void loadThirdLibConfig() {
        Observable
                .just(null)
                .map(o -> ThirdLibConfig.getUnclickedPayloads())
                .compose(RxUtils.applyIoToMainSchedulers())
                .subscribe(this::updateTipVisibility);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }


    @Override
    protected void initParams() {
    }

    /**
     * The mime and play tabs use this colour; the home, discovery and listening tabs use
     * initStatusBar instead.
     */
    protected void applyPrimaryStatusBar() {
        setStatusBarColor(R.color.colorPrimaryDark);
    }

    /**
     * From API 23 on, StatusBarUtil gets the colour with alpha 0 and switches the bar to dark
     * mode. Below API 23 it gets the same colour with alpha 68 and no dark mode.
     * ContextCompat.getColor resolves id, so id has to name a colour resource.
     */
    private void setStatusBarColor(@IdRes int id) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, ContextCompat.getColor(this, id), 0);
            StatusBarUtil.setDarkMode(this);
        } else {
            StatusBarUtil.setColor(this, ContextCompat.getColor(this, id), 68);
        }
    }

    @Override
    protected void initView() {
        // A non-zero push payload id in the launching intent is handed to ThirdLibConfig. A value
        // of 0, which is also the default when the extra is absent, means there is none.
        if (getIntent().getIntExtra("gpush_payload_id", 0) != 0) {
            ThirdLibConfig.handlePushPayload(getIntent().getIntExtra("gpush_payload_id", 0));
        }
        // The play and task tabs start hidden.
        binding.bottomBar.llPlay.setVisibility(View.GONE);
        binding.bottomBar.llTask.setVisibility(View.GONE);
        init();

        // On the BaiduSousuo channel the listening tab is hidden.
        if ("BaiduSousuo".equals(AppConfig.getChannel())) {
            binding.bottomBar.llTingshu.setVisibility(View.GONE);
        }
        if ("huawei".equals(AppConfig.getChannel())) {
            binding.bottomBar.llPlay.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // The view model is obtained first because its update stream and AES rows are used below.
        viewModel = ViewModelProviders.of(this).get(CustomViewModel.class);

        //App更新
        viewModel.getAppUpdate().observe(this, this::showUpdateDialog);

        viewModel.loadBlockedUrls();

        showCashBackDialog();

        // 批量上传日记
        DiaryUploadController.INSTANCE.uploadAllDbDiary();

        registerRxBus();

        loadThirdLibConfig();
        // On the huawei channel the method stops here, so the server flag is never fetched and the
        // play tab stays hidden as initView left it.
        if ("huawei".equals(AppConfig.getChannel()))
            return;
        viewModel.getAesRows()
                .subscribe(new Subscriber<AesEntity.RowsBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("s = " + e.getMessage());
                    }

                    @Override
                    public void onNext(AesEntity.RowsBean rowsBean) {
                        // Field d holds encrypted text, which RetrofitUtils decrypts into JSON.
                        String d = rowsBean.getD();
                        String json =
                                RetrofitUtils.getInstance().decrypt(d);
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // getString throws JSONException when "show" is missing, and that
                            // case, like malformed JSON, is only printed. The value "0" hides the
                            // play tab, "1" only logs, and any other value does nothing.
                            String show = jsonObject.getString("show");
                            if ("0".equals(show)) {
                                binding.bottomBar.llPlay.setVisibility(View.GONE);
                                LogUtils.d("玩界面隐藏");
                            } else if ("1".equals(show)) {
                                LogUtils.d("玩界面显示");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // current stays 0 for the home tab and for the default case, so both map to the home
        // fragment.
        int current = 0;
        boolean isReClick = false;

        // The re-tap check has to read selection before the lines below clear every tab's
        // selection.
        if (v.getId() == R.id.ll_faxian) {
            isReClick = binding.bottomBar.llFaxian.isSelected();
        } else if (v.getId() == R.id.ll_shouye) {
            isReClick = binding.bottomBar.llShouye.isSelected();
        }
        // All five tabs are cleared, and the matching case then selects only the tapped one.
        binding.bottomBar.llShouye.setSelected(false);
        binding.bottomBar.llFaxian.setSelected(false);
        binding.bottomBar.llWode.setSelected(false);
        binding.bottomBar.llTingshu.setSelected(false);
        binding.bottomBar.llPlay.setSelected(false);
        switch (v.getId()) {
            case R.id.ll_shouye:
                binding.bottomBar.llShouye.setSelected(true);
                // Tapping the home tab again while it is selected posts 10002 on code 0. Because
                // current then equals currentIndex, no switch follows.
                if (isReClick) RxBus.getDefault().post(0, 10002);
                initStatusBar();
                break;
            case R.id.ll_play:
                // The play tab shares index 2 with the mime tab.
                current = 2;
                binding.bottomBar.llPlay.setSelected(true);
                applyPrimaryStatusBar();
                break;
            case R.id.ll_faxian:
                current = 1;
                binding.bottomBar.llFaxian.setSelected(true);
                // Tapping the discovery tab again while it is selected posts 10001 on code 0.
                if (isReClick) RxBus.getDefault().post(0, 10001);
                initStatusBar();
                break;
            case R.id.ll_wode:
                current = 2;
                binding.bottomBar.llWode.setSelected(true);
                applyPrimaryStatusBar();
                break;
            case R.id.ll_tingshu:
                current = 3;
                binding.bottomBar.llTingshu.setSelected(true);
                initStatusBar();
                break;
            default:
                break;
        }
        // For example, tapping listening while home is shown gives current 3 against currentIndex
        // 0, so switchFragment(3) runs. Tapping the tab already shown returns here with no
        // transaction.
        if (current == currentIndex)
            return;
        switchFragment(current);
    }

    @Override
    protected void initListener() {
        // The hidden play tab gets no click handler here; the listening tab is also reached through
        // the bus (code 32).
        RxViewUtils.setOnClick(binding.bottomBar.llShouye, this);
        RxViewUtils.setOnClick(binding.bottomBar.llFaxian, this);
        RxViewUtils.setOnClick(binding.bottomBar.llTingshu, this);
        RxViewUtils.setOnClick(binding.bottomBar.llWode, this);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // init reads this back as the tab to show after the activity is recreated.
        outState.putInt(FRAGMENT_TAG, currentIndex);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data count. Request 101 then posts 6 on code 0.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 101:
                    RxBus.getDefault().post(0, 6);
                    break;
            }
        }
    }

    /**
     * Returns the live list itself, not a copy, so a caller that changes it changes the indexes
     * that switchFragment and onClick use.
     */
    public List<Fragment> getFragments() {
        return fragments;
    }
}
