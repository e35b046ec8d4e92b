/*
 * Application base for the library. It installs MultiDex, sets app-wide default header and footer
 * builders for SmartRefreshLayout, and initializes SpUtils. During onCreate it registers an
 * activity lifecycle callback, built through an overridable factory, and the static getters read
 * their activity count from it. Those getters work only after onCreate has run.
 */
package cn.garnetro.library.mvvmbase.base;

import android.content.Context;

import androidx.multidex.MultiDex;

import cn.garnetro.library.mvvmbase.R;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import org.litepal.LitePalApplication;

public class BaseApplication extends LitePalApplication {
    /**
     * Static so the getters need no instance. It is null until onCreate, so calling either getter
     * earlier throws NullPointerException.
     */
    private static BaseAppActivityLifecycle lifecycleCallbacks;

    public static int getActivityCount() {
        return lifecycleCallbacks.getActivityCount();
    }

    public static boolean isAppInBackground() {
        // Uses the started-activity count rather than the callback's background flag, so it also
        // returns true during the short gap of a configuration change.
        return lifecycleCallbacks.getActivityCount() == 0;
    }

    // 以下方法放在 base lib 中, 全局初始化配置
    // 在 Application 中初始化
    static {
        // The static block runs once when the class loads, before any layout is inflated. Each
        // SmartRefreshLayout that sets no header or footer of its own gets these.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            //设置 Header
            ClassicsHeader header = new ClassicsHeader(context);
            header.setArrowResource(R.drawable.base_head_down_arrow);
            header.setTextSizeTitle(14.0F);
            header.setEnableLastTime(false);
            header.setFinishDuration(0);
            // Turns the 60 dp minimum height into pixels for the current screen density.
            header.setMinimumHeight(DensityUtils.dp2px(context, 60.0F));
            return header;
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            //设置 Footer
            ClassicsFooter footer = new ClassicsFooter(context);
            footer.setTextSizeTitle(14.0F);
            footer.setMinimumHeight(DensityUtils.dp2px(context, 40.0F));
            footer.setFinishDuration(0);
            footer.setEnabled(false);
            // Changes the layout passed in, not just the footer: load-more stays off while the
            // content does not fill the screen.
            layout.setEnableLoadMoreWhenContentNotFull(false);
            return footer;
        });
    }

    /**
     * 注册ActivityLifecycle
     */
    private void initActivityLifecycle() {
        lifecycleCallbacks = createActivityLifecycle();
        this.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before any class in a secondary dex file is loaded;
        // onCreate would be too late.
        MultiDex.install(this);
    }

    /**
     * 可以在BaseApplication的子类中复写该方法，达到自定义 Cycle 的目的
     */
    public BaseAppActivityLifecycle createActivityLifecycle() {
        return new BaseAppActivityLifecycle();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SpUtils.init(this);
        initActivityLifecycle();
    }
}
