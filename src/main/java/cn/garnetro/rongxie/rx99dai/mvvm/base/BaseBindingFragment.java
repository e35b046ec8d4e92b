package cn.garnetro.rongxie.rx99dai.mvvm.base;

import androidx.databinding.ViewDataBinding;

/**
 * <p>描述：mvvm 页面的 Fragment 基类：gaiban 的 BaseBindingFragment，外加这一代页面调用的名字</p>
 */
public abstract class BaseBindingFragment<B extends ViewDataBinding> extends cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingFragment<B> {

    public void showLoadingDialog(String message) {
        showLoading(message);
    }

    public void dismissLoadingDialog() {
        hideLoading();
    }
}
