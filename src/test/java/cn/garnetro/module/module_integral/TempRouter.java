package cn.garnetro.module.module_integral;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.thread.DefaultPoolExecutor;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

/** TEMPORARY (until the start part lands ARouter's init): ARouter without its dex scan. */
final class TempRouter {
    private static boolean done;

    @SuppressWarnings("unchecked")
    static void init(Application app) throws Exception {
        Object logger = Class.forName("com.alibaba.android.arouter.utils.DefaultLogger").getDeclaredConstructor().newInstance();
        set(ARouter.class, "logger", logger);
        set(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "logger", logger);
        set(LogisticsCenter.class, "mContext", app);
        set(LogisticsCenter.class, "executor", DefaultPoolExecutor.getInstance());
        Class<?> warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse");
        Map<String, Class<?>> groups = (Map<String, Class<?>>) get(warehouse, "groupsIndex");
        if (!done) {
            for (String g : new String[]{"arouter", "integral", "integralf", "vip_activity", "notify", "webs", "main", "login"}) {
                try {
                    groups.put(g, Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$" + g));
                } catch (ClassNotFoundException ignored) {
                }
            }
            Object providers = Class.forName("com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi").getDeclaredConstructor().newInstance();
            providers.getClass().getMethod("loadInto", Map.class).invoke(providers, get(warehouse, "providersIndex"));
            done = true;
        }
        Class<?> inner = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
        set(inner, "mContext", app);
        set(inner, "executor", DefaultPoolExecutor.getInstance());
        set(inner, "mHandler", new Handler(Looper.getMainLooper()));
        set(inner, "hasInit", true);
        set(ARouter.class, "hasInit", true);
        Method afterInit = inner.getDeclaredMethod("afterInit");
        afterInit.setAccessible(true);
        afterInit.invoke(null);
    }

    private static Object get(Class<?> c, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(null);
    }

    private static void set(Class<?> c, String name, Object value) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }
}
