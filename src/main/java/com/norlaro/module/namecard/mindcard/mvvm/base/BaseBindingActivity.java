package com.norlaro.module.namecard.mindcard.mvvm.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * <p>描述：名片页面的基类：gaiban 的 BaseBindingActivity，外加名片页面调用的名字</p>
 */
public abstract class BaseBindingActivity<B extends ViewDataBinding> extends cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity<B> {
    protected Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mContext = this;
        super.onCreate(savedInstanceState);
    }

    public void dismissLoading() {
        hideLoading();
    }

    public void showLoadingText(String message) {
        showLoading(message);
    }

    public void showLoadingMessage(String message) {
        showLoading(message);
    }

    public void closePage() {
        finish();
    }

    public void finishActivity() {
        finish();
    }
}
