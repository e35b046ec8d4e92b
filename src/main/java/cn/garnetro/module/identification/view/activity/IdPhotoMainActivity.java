/*
 * Hosts a two-tab screen (home and mine) plus a center button that opens the size-selection page
 * once camera and storage permissions are granted. initData builds both fragments, shows home and
 * subscribes to the bus. After that, onClick swaps fragments by hiding the current one and showing
 * or adding the target, keeping currentIndex in step with what is visible. Each tab sets its own
 * status bar style, and the bus handler reuses onClick to jump to the mine tab when code 3501
 * arrives.
 */
package cn.garnetro.module.identification.view.activity;

import android.Manifest;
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
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.utils.RxPermissionUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.module.identification.BR;
import cn.garnetro.module.identification.R;
import cn.garnetro.module.identification.databinding.IdphotoActivityMainBinding;
import cn.garnetro.module.identification.view.fragment.IdPhotoHomeFragment;
import cn.garnetro.module.identification.view.fragment.IdPhotoMineFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

@Route(path = "/idphoto/PagerIdphotoMain")
public class IdPhotoMainActivity extends BaseActivity<IdphotoActivityMainBinding, BaseViewModel> implements View.OnClickListener {

    /**
     * Index 0 holds the home fragment and index 1 the mine fragment; onClick maps the bottom
     * buttons to these positions and uses the index as the fragment tag.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;
    /**
     * Position in fragments of the fragment now shown; onClick hides fragments.get(currentIndex)
     * before updating it, so it must always match the visible tab.
     */
    private int currentIndex = 0;

    private Subscription busSubscription;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.idphoto_activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initStatusBar() {
        applyTransparentStatusBar();
    }

    @Override
    public void initData() {
        // Fragments and fragmentManager are set up before the listeners, so no tap can reach
        // onClick while the list is still empty.
        initFragments();
        initClickListeners();
    }

    //全部的点击事件
    private void initClickListeners() {
        binding.mainBottom.llHome.setOnClickListener(this);
        binding.mainBottom.llMine.setOnClickListener(this);
        binding.mainBottom.ivRec.setOnClickListener(this);
    }

    //初始化Fragments并显示首页
    private void initFragments() {
        fragmentManager = getSupportFragmentManager();

        // Looking up the tags "0" and "1" reuses fragments the manager restored after the activity
        // was recreated, instead of creating duplicates; the tags match those passed to add here
        // and in onClick.
        IdPhotoHomeFragment idPhotoFragment = (IdPhotoHomeFragment) fragmentManager.findFragmentByTag("0");
        if (idPhotoFragment == null) {
            idPhotoFragment = (IdPhotoHomeFragment) RouterManager.getInstance()
                    .createFragment("/idphotof/home");
        }
        IdPhotoMineFragment mineFragment = (IdPhotoMineFragment) fragmentManager.findFragmentByTag("1");
        if (mineFragment == null) {
            mineFragment = (IdPhotoMineFragment) RouterManager.getInstance()
                    .createFragment("/idphotof/mine");
        }
        fragments.add(idPhotoFragment);
        fragments.add(mineFragment);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // After recreation the restored home fragment is already attached and only needs showing;
        // otherwise it is added under tag "0". The mine fragment is not added here, and onClick
        // adds it on first use.
        if (idPhotoFragment.isAdded()) {
            transaction.show(idPhotoFragment);
        } else {
            transaction.add(binding.flContent.getId(), idPhotoFragment, "0");
        }
        if (mineFragment.isAdded()) {
            transaction.hide(mineFragment);
        }
        // commitAllowingStateLoss lets the transaction run even after the activity state was
        // saved, at the cost of the change possibly being lost on restore.
        transaction.commitAllowingStateLoss();
        currentIndex = 0;
        binding.mainBottom.llHome.setSelected(true);
        // Subscribing inside initFragments ties the subscription to one setup per activity
        // instance; it is released in onDestroy.
        subscribeBus();
    }

    private void subscribeBus() {
        busSubscription = RxBus.getDefault().toObservable(0, RxBusBaseMessage.class).subscribe(
                this::onBusMessage
        );
    }

    //收到3501时切换到"我的"页
    private void onBusMessage(RxBusBaseMessage rbbm) {
        if (rbbm.getCode() == 3501) {
            // Passing the mine layout to onClick runs the same highlight, status bar and fragment
            // swap as a user tap.
            onClick(binding.mainBottom.llMine);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (busSubscription != null) {
            busSubscription.unsubscribe();
        }
    }

    //底部导航与中间按钮的点击事件
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.iv_rec){
            requestCameraPermission();
        }else {
            // Both tabs are cleared first so only the tapped one stays highlighted; the status bar
            // style is applied even when the tapped tab is already current, before the early
            // return.
            binding.mainBottom.llHome.setSelected(false);
            binding.mainBottom.llMine.setSelected(false);
            int index = 0;
            int id = v.getId();
            if (id == R.id.ll_home) {
                index = 0;
                binding.mainBottom.llHome.setSelected(true);
                applyTransparentStatusBar();
            } else if (id == R.id.ll_mine) {
                index = 1;
                binding.mainBottom.llMine.setSelected(true);
                applyWhiteStatusBar();
            }
            // Tapping the current tab stops here without a transaction. Example: on home (0),
            // tapping mine gives index 1, shows or adds fragment 1 under tag "1", hides fragment 0
            // and sets currentIndex to 1.
            if (index == currentIndex) {
                return;
            }

            BaseFragment to = fragments.get(index);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (to.isAdded()) {
                transaction.show(to);
            } else {
                // index + "" gives "0" or "1", the tags initFragments looks up after recreation.
                transaction.add(binding.flContent.getId(), to, index + "");
                transaction.show(to);
            }

            transaction.setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            transaction.hide(fragments.get(currentIndex)).commitAllowingStateLoss();
            currentIndex = index;
        }

    }

    //调转
    private void requestCameraPermission() {
        // Only the success callback acts: true opens the size page with a title extra, false shows
        // a toast. The error handler is empty, so an error leads to neither.
        RxPermissionUtils.requestPermission(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(success -> {
                    if (success) {
                        RouterManager.getInstance()
                                .build2("/idphoto/PagerIdphotoMoreSize")
                                .withString("view.Title", "证件类型")
                                .navigation(context);
                    } else {
                        ToastUtils.show("权限被拒绝了，无法打开识别页");
                    }
                }, throwable -> {

                });
    }


    //适配Android 6.0以上
    private void applyWhiteStatusBar() {
        // Light-mode status bar icons need API 23, so only there is the white bar set with alpha 0
        // plus light mode; older versions get the same color with 68 as the alpha argument.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.base_colorWhite), 0);
            StatusBarUtil.setLightMode(IdPhotoMainActivity.this);
        } else {
            StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.base_colorWhite), 68);
        }
    }

    private void applyTransparentStatusBar() {
        // Lays the status bar transparently over the content; used at start-up through
        // initStatusBar and whenever the home tab is tapped.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

}
