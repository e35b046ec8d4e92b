package cn.garnetro.rongxie.rx99dai.activity.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import cn.garnetro.library.mvvmbase.utils.ui.DialogUtils;

import com.jaeger.library.StatusBarUtil;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

/**
 * <p>描述：旧版页面基类(不用 DataBinding)</p>
 * 创建时设置 getLayoutId 的布局，再依次调用 initStatusBar、initView、initData、initListener；销毁时调用 releaseResources。
 */
public abstract class BaseActivity extends RxAppCompatActivity {
    protected Context mContext;
    protected Activity mActivity;
    protected Resources resources;
    protected RxPermissions mRxPermissions;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        resources = getResources();
        mRxPermissions = new RxPermissions(this);
        setContentView(getLayoutId());
        initStatusBar();
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        releaseResources();
        hideLoading();
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected void initStatusBar() {
        StatusBarUtil.setColor(this, Color.WHITE, 0);
        StatusBarUtil.setLightMode(this);
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected void initListener() {
    }

    protected void releaseResources() {
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }

    public void showLoading(String message) {
        if (isFinishing()) return;
        hideLoading();
        loadingDialog = DialogUtils.createCancelableLoadingDialog(this, message == null ? "" : message, true);
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void closeActivity() {
        finish();
    }

    /**
     * 提示框；closePage 为 true 时点确定后关闭页面
     */
    public void showMessageDialog(Context context, String title, String message, boolean closePage) {
        DialogUtils.showMessageDialog(context, title, message, "确定", false, v -> {
            if (closePage) closeActivity();
        });
    }
}
