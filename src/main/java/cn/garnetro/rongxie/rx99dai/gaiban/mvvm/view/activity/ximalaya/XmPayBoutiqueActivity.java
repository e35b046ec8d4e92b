/*
 * Hosts a single XmPayBoutiqueFragment inside the layout's content frame. All other lifecycle
 * hooks are left empty.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya;

import androidx.fragment.app.FragmentManager;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityPayBoutiqueBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.fragment.ximalaya.XmPayBoutiqueFragment;

/**
 * desc:付费精品上界面
 */
public class XmPayBoutiqueActivity extends BaseBindingActivity<ActivityPayBoutiqueBinding> {

    public static final String TAG_NAME = "tag_name";
    private FragmentManager fragmentManager;

    @Override
    protected void initView() {

        fragmentManager = getSupportFragmentManager();
        // A new fragment is added with "0" as its tag unless one was already restored.
        if (fragmentManager.findFragmentByTag("0") != null) {
            return;
        }
        XmPayBoutiqueFragment fragment = new XmPayBoutiqueFragment();

        // commitAllowingStateLoss lets the add go through even after the activity's state has been
        // saved; in that case the add may be lost instead of throwing an exception.
        fragmentManager
                .beginTransaction()
                .add(binding.contentFrame.getId(), fragment, "0")
                .commitAllowingStateLoss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_boutique; // activity容器
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void releaseResources() {
    }
}
