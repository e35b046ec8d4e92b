/*
 * Keeps AppManager's activity list in step with creation and destruction, and counts started
 * activities to tell when the whole app leaves or comes back to the foreground. When the count
 * reaches zero it sets a background flag and posts one bus event; the next resume clears the flag
 * and posts another.
 */
package cn.garnetro.library.mvvmbase.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.config.AppManager;

/**
 * @Description: 应用程序生命周期
 */
public class BaseAppActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    /**
     * Activities started and not yet stopped. When one activity opens another, the new one starts
     * before the old one stops, so the count stays above zero.
     */
    private int mActivityCount = 0;
    /**
     * Set only when the count reaches zero and cleared on the next resume, so the return event
     * fires once per trip to the background.
     */
    private boolean mInBackground = false;

    public int getActivityCount() {
        return mActivityCount;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        AppManager.INSTANCE.addActivity(activity);
    }
    @Override
    public void onActivityStarted(Activity activity) {
        ++mActivityCount;
    }
    @Override
    public void onActivityResumed(Activity activity) {

        if (mInBackground) {
            mInBackground = false;
            // 应用回到前台
            RxBus.getDefault().post(1001003, activity);
        }
    }
    @Override
    public void onActivityPaused(Activity activity) {

    }
    @Override
    public void onActivityStopped(Activity activity) {
        --mActivityCount;
        // A rotation stops the activity and recreates it at once, so it is not reported as going
        // to the background, even though the count drops to zero for a moment.
        if (mActivityCount == 0 && !activity.isChangingConfigurations()) {
            mInBackground = true;
            // 应用进入后台
            RxBus.getDefault().post(1001002, activity);
        }
    }
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }
    @Override
    public void onActivityDestroyed(Activity activity) {
        AppManager.INSTANCE.removeActivity(activity);
    }
}
