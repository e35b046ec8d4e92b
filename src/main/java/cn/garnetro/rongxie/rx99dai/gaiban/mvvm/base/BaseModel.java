package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import cn.garnetro.library.mvvmbase.config.AppManager;
import cn.garnetro.library.mvvmbase.utils.ui.DialogUtils;

import org.litepal.LitePalApplication;

/**
 * <p>描述：数据模型基类(单例模型)</p>
 * 请求时的加载框显示在当前最前面的页面上。
 */
public class BaseModel {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private Dialog loadingDialog;

    public BaseModel() {
    }

    /**
     * 当前最前面的页面(由它打开的选择器、对话框属于它的窗口)，没有页面时为应用
     */
    public Context getContext() {
        Activity activity = AppManager.INSTANCE.currentActivity();
        return activity != null ? activity : LitePalApplication.getContext();
    }

    public Resources getResources() {
        return getContext().getResources();
    }

    public void showLoading() {
        showLoading("");
    }

    public void showLoading(String message) {
        runOnMain(() -> {
            Activity activity = AppManager.INSTANCE.currentActivity();
            if (activity == null || activity.isFinishing()) return;
            dismiss();
            loadingDialog = DialogUtils.createCancelableLoadingDialog(activity, message == null ? "" : message, true);
            loadingDialog.show();
        });
    }

    public void hideLoading() {
        runOnMain(this::dismiss);
    }

    private void dismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else MAIN.post(runnable);
    }
}
