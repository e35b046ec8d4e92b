package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.utils.ui.DialogUtils;

import com.jaeger.library.StatusBarUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * <p>描述：DataBinding 的 Activity 基类</p>
 * 布局由 getLayoutId 给出；创建时依次调用 initStatusBar、initParams、initView、initData、initListener、loadData，
 * 销毁时调用 releaseResources 并取消 addSubscription 加入的订阅。
 */
public abstract class BaseBindingActivity<B extends ViewDataBinding> extends RxAppCompatActivity {
    protected B binding;
    protected Context context;
    protected Activity activity;
    protected Resources resources;
    /** onCreate 收到的状态，重建时不为 null */
    protected Bundle savedInstanceState;
    private CompositeSubscription subscriptions;
    private Dialog loadingDialog;
    private boolean pageDestroyed;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        context = this;
        activity = this;
        resources = getResources();
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setLifecycleOwner(this);
        initStatusBar();
        initParams();
        initView();
        initData();
        initListener();
        loadData();
    }

    @Override
    protected void onDestroy() {
        pageDestroyed = true;
        releaseResources();
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
        hideLoading();
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    /**
     * 状态栏：默认白底深色图标
     */
    protected void initStatusBar() {
        StatusBarUtil.setColor(this, Color.WHITE, 0);
        StatusBarUtil.setLightMode(this);
    }

    /**
     * 界面参数(Intent 里的数据)
     */
    protected void initParams() {
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected void initListener() {
    }

    /**
     * 监听设置好之后加载数据
     */
    protected void loadData() {
    }

    /**
     * 页面销毁时释放资源
     */
    protected void releaseResources() {
    }

    public void showLoading() {
        showLoading("");
    }

    public void showLoading(String message) {
        showLoading(message, true);
    }

    public void showLoading(String message, boolean cancelable) {
        if (isFinishing() || pageDestroyed) return;
        hideLoading();
        loadingDialog = DialogUtils.createCancelableLoadingDialog(this, message == null ? "" : message, cancelable);
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 订阅随页面销毁而取消
     */
    public void addSubscription(Subscription subscription) {
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
        subscriptions.add(subscription);
    }

    public boolean isPageDestroyed() {
        return pageDestroyed;
    }

    public void closeActivity() {
        finish();
    }
}
