/*
 * Shows a two-tab screen that switches between two fragments created through router paths. The
 * first fragment gets the intent's "flag" extra as an argument. initData builds the fragment list
 * and adds the first fragment to the container. The tab click handlers set up in initListener call
 * selectTab, which shows the chosen fragment (adding it the first time) and hides the one at
 * currentPosition. selectTab depends on initData having already filled fragments and set
 * fragmentManager.
 */
package com.norlaro.shiwu.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.base.BaseFragment;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norlaro.shiwu.BR;
import com.norlaro.shiwu.R;
import com.norlaro.shiwu.databinding.ActivityRecObjCollectBinding;
import com.norlaro.shiwu.view.fragment.JdCollectFragment;
import com.norlaro.shiwu.view.fragment.RecCollectFragment;
import com.norlaro.shiwu.viewmodel.UserCollectionViewModel;

import java.util.ArrayList;

@Route(extras = 1, path = "/rec/UserCollect")
public class UserCollectActivity extends BaseActivity<ActivityRecObjCollectBinding, UserCollectionViewModel> {

    private RecCollectFragment recFragment;
    private JdCollectFragment jdFragment;
    /**
     * Index 0 holds the first fragment and index 1 the second, matching the positions the two tab
     * handlers pass to selectTab.
     */
    private ArrayList<BaseFragment> fragments;

    private FragmentManager fragmentManager;

    private String flag;

    /**
     * Starts at 0 because initData adds the first fragment and marks its tab selected; selectTab
     * updates it after each switch.
     */
    private int currentPosition = 0; //当前tab index

    @Override
    public void initListener() {
        super.initListener();
        binding.tabJd.setOnClickListener(this::onJdTabClick);
        binding.tabRec.setOnClickListener(this::onRecTabClick);
        binding.ivBack.setOnClickListener(this::onBackClick);
    }

    /**
     * 显示tab界面
     *
     * @param position tab index
     */
    private void selectTab(int position) {

        // Tapping the tab that is already shown does nothing, so a repeat tap neither re-adds nor
        // hides the visible fragment.
        if (position == currentPosition) {
            return;
        }
        // Both tabs are cleared first, then only the tab matching position is selected.
        binding.tabRec.setSelected(false);
        binding.tabJd.setSelected(false);
        switch (position) {
            case 0:
                binding.tabRec.setSelected(true);
                break;
            case 1:
                binding.tabJd.setSelected(true);
                break;
        }

        BaseFragment showFragment = fragments.get(position);

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // The second fragment is added only on the first tap of its tab, tagged with its index as
        // a string (for example "1"). Later taps only show it, so its state is kept.
        if (showFragment.isAdded()) {
            transaction.show(showFragment);
        } else {
            transaction.add(binding.flContainer.getId(), showFragment, position + "");
            transaction.show(showFragment);
        }

        transaction.setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // 隐藏其他界面
        if (position != currentPosition) {
            // The previous fragment is hidden rather than removed, so switching from tab 1 back to
            // tab 0 keeps fragment 0's views and data.
            transaction.hide(fragments.get(currentPosition));
        }
        // commitAllowingStateLoss lets the switch go through even after the activity has saved its
        // state, at the cost that this change may not be restored.
        transaction.commitAllowingStateLoss();
        // Updated only after the transaction, because the hide step above needs the old index.
        currentPosition = position;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_rec_obj_collect;
    }

    @Override
    public int initVariableId() {
        return BR.idEight;
    }

    private RecCollectFragment createRecCollectFragment(String flag) {
        // The router result is cast to the expected fragment type, so the path must resolve to
        // that class or a ClassCastException is thrown; the flag is stored under the "flag" key.
        RecCollectFragment fragment = (RecCollectFragment) RouterManager.getInstance().createFragment("/recf/rec_collect");
        Bundle bundle = new Bundle();
        bundle.putString("flag", flag);
        fragment.setArguments(bundle);

        return fragment;
    }

    private JdCollectFragment createJdCollectFragment() {
        return (JdCollectFragment) RouterManager.getInstance().createFragment("/recf/rec_jd_collect");
    }

    @Override
    public void initData() {
        // Null when the launching intent has no "flag" extra; it is passed unchanged into the
        // first fragment's arguments.
        flag = getIntent().getStringExtra("flag");

        // 创建fragment
        recFragment = createRecCollectFragment(flag);
        jdFragment = createJdCollectFragment();

        // 存放Fragment
        fragments = new ArrayList<>();
        fragments.add(recFragment);
        fragments.add(jdFragment);

        fragmentManager = getSupportFragmentManager();
        // Only the first fragment is added at start, tagged "0" from currentPosition; the second
        // waits until selectTab needs it.
        fragmentManager.beginTransaction().add(binding.flContainer.getId(), recFragment, currentPosition + "").commit();

        binding.tabRec.setSelected(true);
        binding.tabJd.setSelected(false);
    }

    /**
     * 切换到第二个tab
     *
     * @param view
     */
    private void onJdTabClick(View view) {
        selectTab(1);
    }

    /**
     * 切换到第一个tab
     *
     * @param view
     */
    private void onRecTabClick(View view) {
        selectTab(0);
    }



    /**
     * 返回上界面
     *
     * @param view
     */
    private void onBackClick(View view) {
        goBack();
    }
}
