/*
 * Shows a web page in the app's web view, opened through the /rec/webview route with the address
 * in the "gongju.URL" extra. Router injection fills url and noCoverHead in initContentView, and
 * initView then lays out the web view and loads url. Back presses step through the page history
 * before closing, and pause, resume and destroy are passed on to the web view.
 */
package com.norlaro.shiwu.view.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.norlaro.shiwu.BR;
import com.norlaro.shiwu.R;
import com.norlaro.shiwu.databinding.ActivityObjWebBinding;

@Route(path = "/rec/webview")
public class RecObjWebActivity extends BaseActivity<ActivityObjWebBinding, BaseViewModel> {
    @Autowired(name = "gongju.URL", required = true)
    String url;
    @Autowired(name = "no_cover_head", required = false)
    boolean noCoverHead;

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        if (binding.webView != null)
            binding.webView.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.webView.onResume();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        RouterManager.getInstance().inject2(this);
        return R.layout.activity_obj_web;
    }

    @Override
    public void initView() {
        // With noCoverHead the whole web view starts 45dp down; otherwise the page fills from the
        // top and only its progress bar is moved 45dp down.
        if (noCoverHead) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.webView.getLayoutParams();
            layoutParams.topMargin = DensityUtils.dp2px(context, 45.0F);
            binding.webView.setLayoutParams(layoutParams);
        } else {
            binding.webView.setProgressBarYOffset(DensityUtils.dp2px(context, 45.0F));
        }
        binding.webView.setScroll(true);
        binding.webView.loadUrl(url);
    }

    @Override
    public int initVariableId() {
        return BR.idEight;
    }
}
