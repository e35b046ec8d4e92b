package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.utils.ui.DialogUtils;

import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * <p>描述：DataBinding 的 Fragment 基类</p>
 * 视图建好后依次调用 initParams、initView、initData、initListener；第一次可见(resume 且未隐藏)时调用 lazyLoad；
 * 视图销毁时调用 releaseResources 并取消 addSubscription 加入的订阅。
 */
public abstract class BaseBindingFragment<B extends ViewDataBinding> extends RxFragment {
    protected B binding;
    protected Context context;
    protected Activity activity;
    protected Resources resources;
    private CompositeSubscription subscriptions;
    private Dialog loadingDialog;
    private boolean lazyLoaded;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        activity = getActivity();
        resources = context.getResources();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lazyLoaded = false;
        initParams();
        initView();
        initData();
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!lazyLoaded && !isHidden() && getUserVisibleHint()) {
            lazyLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!lazyLoaded && !hidden && isResumed() && getUserVisibleHint()) {
            lazyLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!lazyLoaded && isVisibleToUser && isResumed() && !isHidden()) {
            lazyLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        releaseResources();
        if (subscriptions != null) {
            subscriptions.unsubscribe();
            subscriptions = null;
        }
        hideLoading();
        super.onDestroyView();
    }

    protected abstract int getLayoutId();

    /**
     * 界面参数(getArguments 里的数据)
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
     * 第一次可见时加载
     */
    protected void lazyLoad() {
    }

    protected void releaseResources() {
    }

    public void showLoading() {
        showLoading("");
    }

    public void showLoading(String message) {
        if (activity == null || activity.isFinishing()) return;
        hideLoading();
        loadingDialog = DialogUtils.createCancelableLoadingDialog(activity, message == null ? "" : message, true);
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 订阅随视图销毁而取消
     */
    public void addSubscription(Subscription subscription) {
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
        subscriptions.add(subscription);
    }
}
