package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.xiaogongju;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityChiziBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

/**
 * Ruler screen. The layout draws everything, and the only logic is the back button.
 */
public class RulerActivity extends BaseBindingActivity<ActivityChiziBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chizi;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initExtra() {

    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void initClickListeners() {
        RxViewUtils.setOnClick(mBinding.ivBack, 1, this::onBackClick);
    }
}
