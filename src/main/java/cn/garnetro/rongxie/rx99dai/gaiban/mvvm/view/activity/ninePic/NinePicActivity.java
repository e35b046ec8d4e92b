/*
 * Shows one fixed drawable in the layout's photo view, already zoomed in.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ninePic;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityNinePicBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;

public class NinePicActivity extends BaseBindingActivity<ActivityNinePicBinding> {
    @Override
    protected void initView() {
        binding.photoView.setImageResource(R.drawable.fadongji3x);
        // The image opens at scale 2 instead of at its fitted size.
        binding.photoView.setScale(2);
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nine_pic;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {

    }
}
