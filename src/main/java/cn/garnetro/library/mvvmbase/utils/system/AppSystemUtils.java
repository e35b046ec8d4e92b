package cn.garnetro.library.mvvmbase.utils.system;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import cn.garnetro.library.mvvmbase.config.AppManager;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;

import org.litepal.LitePalApplication;

/**
 * 系统相关：软键盘、屏幕、设备信息、应用安装情况
 */
public class AppSystemUtils {
    private static final String KEY_FIRST_LAUNCH = "app_first_launch_done";

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void hideSoftInput(View view) {
        if (view == null) return;
        imm(view.getContext()).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideSoftKeyboard(View view) {
        hideSoftInput(view);
    }

    public static void hideKeyboard(View view) {
        hideSoftInput(view);
    }

    public static void showSoftInput(View view) {
        if (view == null) return;
        view.requestFocus();
        imm(view.getContext()).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 切换软键盘的显示状态
     */
    @SuppressWarnings("deprecation")
    public static void toggleSoftInput() {
        imm(LitePalApplication.getContext()).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public static int getScreenWidth(Context context) {
        return DensityUtils.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return DensityUtils.getScreenHeight(context);
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getPhoneModel() {
        return getSystemModel();
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 网络类型：0 无网络，1 WIFI，2 移动网络
     */
    public static int getNetworkType(Context context) {
        switch (NetWorkStateUtils.getNetworkType(context)) {
            case "WIFI":
                return 1;
            case "MOBILE":
                return 2;
            default:
                return 0;
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isInstalled(Context context, String packageName) {
        return isAppInstalled(context, packageName);
    }

    /**
     * 是否首次启动(首次调用返回 true 并记下，之后为 false)
     */
    public static boolean isFirstLaunch(Context context) {
        SpUtils.init(context);
        if (SpUtils.getString(KEY_FIRST_LAUNCH).isEmpty()) {
            SpUtils.putString(KEY_FIRST_LAUNCH, "1");
            return true;
        }
        return false;
    }

    /**
     * 打开本应用的系统设置页(权限设置)
     */
    public static void openAppSettings() {
        Activity activity = AppManager.INSTANCE.currentActivity();
        Context context = activity != null ? activity : LitePalApplication.getContext();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        if (activity == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 回到系统桌面(应用退到后台)
     */
    public static void performSystemAction() {
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        LitePalApplication.getContext().startActivity(home);
    }

    /**
     * 释放视图树中图片占用的资源
     */
    public static void recycleView(View view) {
        if (view == null) return;
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(null);
        }
        Drawable background = view.getBackground();
        if (background != null) {
            background.setCallback(null);
            view.setBackground(null);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                recycleView(group.getChildAt(i));
            }
        }
    }
}
