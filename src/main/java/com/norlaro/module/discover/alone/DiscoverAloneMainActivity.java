/*
 * Runs the discover screen as a standalone activity. It inflates discover_activity_alone_main,
 * creates the fragment for path "/discoverf/main" through RouterManager, and adds it to the
 * binding's flContent frame under tag "0". That tag is what lets initView skip the add after the
 * fragment manager has restored the fragment.
 */
package com.norlaro.module.discover.alone;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;

import com.norlaro.module.discover.R;
import com.norlaro.module.discover.databinding.DiscoverActivityAloneMainBinding;
import com.norlaro.module.discover.view.fragment.DiscoverNewFragment;

/**
 * 独立主界面
 */
public class DiscoverAloneMainActivity extends BaseActivity<DiscoverActivityAloneMainBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.discover_activity_alone_main;
    }

    @Override
    public void initView() {
        // A recreated activity already holds the fragment the manager restored under "0".
        if (getSupportFragmentManager().findFragmentByTag("0") != null) {
            return;
        }
        //默认fragment
        DiscoverNewFragment fragment = (DiscoverNewFragment) RouterManager.getInstance()
                .createFragment("/discoverf/main");
        //添加
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction()
                .add(binding.flContent.getId(), fragment, "0");
        // This commit does not throw if the activity's state is already saved, but the add may
        // then be lost when the activity is restored.
        transaction.commitAllowingStateLoss();
        transaction.hide(fragment);
        transaction.show(fragment);
    }

    @Override
    public int initVariableId() {
        // DiscoverActivityAloneMainBindingImpl.setVariable ignores every id and stores nothing, so
        // no variable id would put a value into this layout.
        return 0;
    }

}
