/*
 * Shows one image full screen: the "url" extra is loaded by Glide into photoView, and the
 * activity's root content view grows from nothing to full size around its centre over animDuration
 * milliseconds. When the animation ends the status bar turns black, and a tap on the image closes
 * the activity with no exit transition.
 */
package com.norlaro.shiwu.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import cn.garnetro.library.mvvmbase.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jaeger.library.StatusBarUtil;
import com.norlaro.shiwu.BR;
import com.norlaro.shiwu.R;
import com.norlaro.shiwu.databinding.ActivityShowBigBinding;
import com.norlaro.shiwu.viewmodel.ShowBigViewModel;

@Route(path = "/rec/Show_big_image")
public class ShowBigActivity extends BaseActivity<ActivityShowBigBinding, ShowBigViewModel> {
    private String imageUrl;
    public static long animDuration = 300L;
    /**
     * Static and replaced on every initView, so it always holds the animation of the most recent
     * instance.
     */
    private static ScaleAnimation scaleAnimation;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_show_big;
    }

    private View getRootView(Activity context) {
        // First child of the content frame, which is the root of the inflated layout.
        return ((ViewGroup) context.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Override
    public void initView() {
        super.initView();
        imageUrl = getIntent().getStringExtra("url");

        //设置图片点击的监听事件
        binding.photoView.setOnClickListener(view -> onCloseClicked(view));
        // Scales x and y from 0 to 1 with the pivot at half the parent's width and height, so the
        // view opens from the centre; fill-after keeps the final full-size state.
        scaleAnimation = new ScaleAnimation(
                0, 1,
                0, 1, Animation.RELATIVE_TO_PARENT,
                0.5f, Animation.RELATIVE_TO_PARENT,
                0.5f);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setDuration(animDuration);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                StatusBarUtil.setColor(ShowBigActivity.this, getResources().getColor(R.color.base_colorBlack), 0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        getRootView(this).setAnimation(scaleAnimation);
        Glide.with(this).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(binding.photoView);
    }

    private void onCloseClicked(View view) {
        finish();
        // Zero for both resources removes the default exit animation.
        overridePendingTransition(0, 0);
    }


    @Override
    public int initVariableId() {
        return BR.idEight;
    }
}
