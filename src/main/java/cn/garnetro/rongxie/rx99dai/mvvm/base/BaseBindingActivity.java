package cn.garnetro.rongxie.rx99dai.mvvm.base;

import androidx.databinding.ViewDataBinding;

/**
 * <p>描述：mvvm 页面的基类：gaiban 的 BaseBindingActivity，外加这一代页面调用的名字</p>
 */
public abstract class BaseBindingActivity<B extends ViewDataBinding> extends cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity<B> {

    /**
     * 关闭页面，带退出动画
     */
    public void finishWithTransition() {
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public void showDefaultLoading() {
        showLoading("加载中..");
    }

    public void showLoadingText(String message) {
        showLoading(message);
    }

    public void dismissLoadingDialog() {
        hideLoading();
    }
}
