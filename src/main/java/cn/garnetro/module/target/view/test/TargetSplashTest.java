/*
 * An activity whose only work is routing to "/target/main" once initData runs, using the inherited
 * context; it returns 0 for both the binding variable id and the theme id.
 */
package cn.garnetro.module.target.view.test;

import android.os.Bundle;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.module.target.R;
import cn.garnetro.module.target.databinding.TargetSplashTestBinding;

/**
 * <p>demo类</p>
 *
 */
public class TargetSplashTest extends BaseActivity<TargetSplashTestBinding, BaseViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.target_splash_test;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        // Nothing here finishes this activity after navigating, so it stays on the back stack.
        RouterManager.getInstance().build2("/target/main")
                .navigation(context);
    }

    @Override
    public int getThemeResId() {
        return 0;
    }
}
