/*
 * A ruler screen whose content comes entirely from its layout; its only behaviour is the back
 * button, which closes the activity, and its other base-class hooks are empty.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.xiaogongju;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityChiziBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

public class RulerActivity extends BaseBindingActivity<ActivityChiziBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chizi;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.ivBack, 1, this::closeActivity);
    }
}
