package cn.garnetro.library.mvvmbase.component.router;

import com.alibaba.android.arouter.core.LogisticsCenter;

import java.lang.reflect.Method;

/**
 * ARouter 的路由表(各模块的 Root、拦截器、服务表)，在 ARouter.init 之前逐个登记，
 * 与 arouter-register 插件注入的 register(className) 相同：不靠扫描 dex 查找路由表。
 * 尚未编进来的模块的表找不到类，不登记。
 */
public final class RouteTables {
    private static final String ROUTES = "com.alibaba.android.arouter.routes.ARouter$$";

    private static final String[] TABLES = {
            ROUTES + "Root$$arouterapi",
            ROUTES + "Providers$$arouterapi",
            ROUTES + "Root$$app",
            ROUTES + "Root$$util_express",
            ROUTES + "Root$$module_user_login",
            ROUTES + "Root$$module_integral",
            ROUTES + "Root$$module_vip",
            ROUTES + "Root$$module_notify",
            ROUTES + "Root$$module_identification",
            ROUTES + "Root$$module_target",
            ROUTES + "Root$$module_dream",
            ROUTES + "Root$$module_shiwu",
            ROUTES + "Root$$module_videodiary",
            ROUTES + "Root$$module_discover",
            ROUTES + "Root$$module_erweima",
            ROUTES + "Root$$module_mattermanage",
            ROUTES + "Root$$module_namecard",
            ROUTES + "Root$$module_nearby_travel",
            ROUTES + "Root$$module_overwork",
            ROUTES + "Root$$module_recharge",
            ROUTES + "Root$$module_fanli",
            ROUTES + "Root$$module_drive",
            ROUTES + "Interceptors$$module_user_login",
            ROUTES + "Interceptors$$module_target",
            ROUTES + "Providers$$module_dream",
    };

    private RouteTables() {
    }

    public static void register() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : TABLES) {
                if (exists(table)) {
                    register.invoke(null, table);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter route tables", e);
        }
    }

    private static boolean exists(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
