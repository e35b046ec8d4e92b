package cn.garnetro.library.mvvmbase.config;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Stack;

/**
 * 界面栈：按打开顺序记录存活的 Activity(BaseAppActivityLifecycle 维护)
 */
public enum AppManager {
    INSTANCE;

    private final Stack<Activity> activityStack = new Stack<>();

    public synchronized void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 当前(最后打开的) Activity，没有时为 null
     */
    public synchronized Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * 当前 Activity 中最上层可见的 Fragment，没有时为 null
     */
    public Fragment currentFragment() {
        Activity activity = currentActivity();
        if (!(activity instanceof FragmentActivity)) return null;
        List<Fragment> fragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).isVisible()) return fragments.get(i);
        }
        return null;
    }

    /**
     * 该类最后打开的 Activity，没有时为 null
     */
    public synchronized Activity getActivity(Class<?> cls) {
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            if (activityStack.get(i).getClass().equals(cls)) return activityStack.get(i);
        }
        return null;
    }

    /**
     * 关闭当前 Activity
     */
    public synchronized void finishActivity() {
        Activity activity = currentActivity();
        if (activity != null) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * 关闭该类的所有 Activity
     */
    public synchronized void finishActivity(Class<?> cls) {
        Iterator<Activity> it = activityStack.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            if (activity.getClass().equals(cls)) {
                it.remove();
                activity.finish();
            }
        }
    }
}
