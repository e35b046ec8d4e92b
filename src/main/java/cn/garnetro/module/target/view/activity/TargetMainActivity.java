/*
 * Home screen with two tabs, punch clock and habits, hosted in flContent and switched from the
 * bottom bar by showing and hiding fragments. The add button loads a full-video ad and passes
 * CreateTargetAction, whose invoke opens the create-habit page through requestCreateTarget. The
 * status bar colour follows the selected tab. Picker results for the punch dialog are forwarded on
 * bus id 30012, and onSaveInstanceState saves nothing.
 */
package cn.garnetro.module.target.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import cn.garnetro.module.target.BR;
import cn.garnetro.module.target.R;
import cn.garnetro.module.target.databinding.TargetActivityMainBinding;
import cn.garnetro.module.target.view.fragment.TargetPunchClockFragment;
import cn.garnetro.module.target.view.fragment.TargetTaskFragment;
import cn.garnetro.module.target.view.widget.PunchClockSuccessDialog;
import cn.garnetro.thirdlib.ad.AdManagerHelper;
import cn.garnetro.thirdlib.config.ThirdLibConfig;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * @Description : 项目主页
 **/
@Route(path = "/target/main", extras = 2)
public class TargetMainActivity extends BaseActivity<TargetActivityMainBinding, BaseViewModel>
        implements View.OnClickListener {
    /**
     * Set in initFragments and reused by every tab switch.
     */
    private FragmentManager fragmentManager;
    /**
     * List index, fragment tag and currentIndex all agree: 0 is punch clock and 1 is habits.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    //当前 fragment 的下标
    private int currentIndex = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.target_activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // Fragments must exist before the tab click handlers can switch between them.
        setStatusBarColor();
        initFragments();
        initThirdLib();
        bindTabClicks();
    }

    private void bindTabClicks() {
        binding.mainBottom.llDaka.setOnClickListener(this);
        binding.mainBottom.llMine.setOnClickListener(this);
        binding.mainBottom.ivAdd.setOnClickListener(this);
    }

    private void initThirdLib() {
        // Location starts as soon as the home screen opens.
        ThirdLibConfig.startLocation();
    }

    private void initFragments() {
        fragmentManager = getSupportFragmentManager();
        // 打卡
        TargetPunchClockFragment punchClockFragment = (TargetPunchClockFragment) fragmentManager.findFragmentByTag("0");
        // Tags "0" and "1" match those used when adding, so a fragment the manager already holds
        // is reused; otherwise the router creates a new one.
        if (punchClockFragment == null) {
            punchClockFragment =
                    (TargetPunchClockFragment) RouterManager.getInstance().createFragment("/targetf/PagerPunchClock");
        }
        // 习惯
        TargetTaskFragment targetTaskFragment = (TargetTaskFragment) fragmentManager.findFragmentByTag("1");
        if (targetTaskFragment == null) {
            targetTaskFragment =
                    (TargetTaskFragment) RouterManager.getInstance().createFragment("/targetf/PagerTargetTask");
        }

        fragments.add(punchClockFragment);
        fragments.add(targetTaskFragment);
        // Only the first tab is added at start; the second is added on its first selection. A
        // recreated activity shows the fragments the manager restored instead of adding them again.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (punchClockFragment.isAdded()) {
            transaction.show(punchClockFragment);
        } else {
            transaction.add(binding.flContent.getId(), punchClockFragment, "0");
        }
        if (targetTaskFragment.isAdded()) {
            transaction.hide(targetTaskFragment);
        }
        // currentIndex and the selected tab are set to match the fragment shown.
        transaction.commitAllowingStateLoss();
        currentIndex = 0;
        binding.mainBottom.llDaka.setSelected(true);
    }


    private void setStatusBarColor() {
        // The third argument is 0 on M and above, where dark mode is also set. Below M it is 68.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.target_color_status_main), 0);
            // 6.0 及以上额外设置状态栏模式
            StatusBarUtil.setDarkMode(this);
        } else {
            StatusBarUtil.setColor(this,
                    ContextCompat.getColor(this, R.color.target_color_status_main), 68);
        }
    }

    @Override
    public void onClick(View v) {

        // The add button never changes tabs; the ad helper is left to call CreateTargetAction.
        if (v.getId() == R.id.iv_add) {
            // 创建目标
            AdManagerHelper.INSTANCE.loadFullVideoAd(this,
                    new CreateTargetAction(this));
            return;
        }

        // 切换 fragment
        // 取消所有标签的选中状态
        binding.mainBottom.llDaka.setSelected(false);
        binding.mainBottom.llMine.setSelected(false);

        int index = 0;
        int id = v.getId();
        if (id == R.id.ll_daka) {
            binding.mainBottom.llDaka.setSelected(true);
            setStatusBarColor();
        } else if (id == R.id.ll_mine) {
            binding.mainBottom.llMine.setSelected(true);
            initStatusBar();
            index = 1;
        }

        //对应下标的Fragment 进行操作。
        if (index == currentIndex) {
            return;
        }
        BaseFragment to = fragments.get(index);
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        //先判断是否被add过
        if (!to.isAdded()) {
            // A fragment is added with its index as tag, so initFragments can find it by that tag
            // later.
            transaction.add(binding.flContent.getId(), to, "" + index).show(to);
        } else {
            transaction.show(to);
        }
        transaction.setTransitionStyle(4099);
        //隐藏当前的Fragment
        transaction.hide(fragments.get(currentIndex));
        transaction.commitAllowingStateLoss();
        //把当前下标设置为目标
        currentIndex = index;
    }

    // 不保存状态
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Entry point for CreateTargetAction.invoke; the declared Unit is returned as null.
     */
    public Unit requestCreateTarget() {
        handleCreateTarget();
        return null;
    }

    private Unit handleCreateTarget() {
        navigateToCreateTarget();
        return null;
    }

    private void navigateToCreateTarget() {
        // Opens the create page with a "new habit" title and no entity, which tells it apart from
        // the edit flow in the detail screen.
        RouterManager.getInstance()
                .build2("/target/PagerCreateTarget")
                .withString("view.Title","新的习惯")
                .navigation(context);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 将选择的图片结果发送到总线
        if (requestCode == PunchClockSuccessDialog.requestCode && resultCode == RESULT_OK
                && data != null) {
            RxBus.getDefault().post(30012,
                    new RxBusBaseMessage(0, Matisse.obtainPathResult(data)));
        }
    }
}
