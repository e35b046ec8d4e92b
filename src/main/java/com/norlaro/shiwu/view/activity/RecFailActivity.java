/*
 * Shows the failed-recognition screen. The image URL from the "url" extra is loaded into both the
 * background and the icon, and the category from the "type" extra is turned into a position that
 * is passed to the view model together with the URL.
 */
package com.norlaro.shiwu.view.activity;

import android.os.Bundle;

import cn.garnetro.library.mvvmbase.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.norlaro.shiwu.BR;
import com.norlaro.shiwu.R;
import com.norlaro.shiwu.databinding.ActivityRecFailBinding;
import com.norlaro.shiwu.viewmodel.RecFailViewModel;

@Route(path = "/rec/Rec_fail")
public class RecFailActivity extends BaseActivity<ActivityRecFailBinding, RecFailViewModel> {
    private String imageUrl;
    private String recordType;

    @Override
    protected void initStatusBar() {
        // A transparent status bar lets the background image reach the top of the screen.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_rec_fail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        imageUrl = getIntent().getStringExtra("url");
        Glide.with(context).load(imageUrl).into(binding.ivBackground);
        Glide.with(context).load(imageUrl).into(binding.ivIcon);

        recordType = getIntent().getStringExtra("type");
        // Maps 植物, 动物, 果蔬 and 菜品 to 0 through 3, so "果蔬" gives 2; any other name keeps the default
        // 0.
        int position = 0;
        switch (recordType) {
            case "植物":
                position = 0;
                break;
            case "动物":
                position = 1;
                break;
            case "果蔬":
                position = 2;
                break;
            case "菜品":
                position = 3;
                break;
        }

        viewModel.setUrlAndPosition(imageUrl, position);
    }
}
