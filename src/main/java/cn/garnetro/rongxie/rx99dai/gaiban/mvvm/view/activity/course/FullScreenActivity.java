/*
 * A full-screen page that stores the "path" extra from its intent and closes when the back icon is
 * tapped.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.course;

import android.view.WindowManager;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActFullActivityBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

public class FullScreenActivity extends BaseBindingActivity<ActFullActivityBinding> {
    private String filePath;


    @Override
    protected int getLayoutId() {
        return R.layout.act_full_activity;
    }

    @Override
    protected void loadData() {


    }

    @Override
    protected void initData() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // OR-ing in FLAG_FULLSCREEN keeps the window flags already set, and the attributes only
        // take effect once written back with setAttributes.
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(layoutParams);

        filePath = getIntent().getStringExtra("path");
    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.ivBack, this::onCloseClick);
    }

    private void onCloseClick() {
        closeActivity();
    }

    @Override
    protected void releaseResources() {


    }


}
