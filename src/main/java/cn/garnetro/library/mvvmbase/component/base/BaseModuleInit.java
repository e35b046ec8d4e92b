package cn.garnetro.library.mvvmbase.component.base;

import android.app.Application;

import cn.garnetro.library.mvvmbase.component.router.RouteTables;
import cn.garnetro.library.mvvmbase.utils.SpUtils;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 基础库的初始化：首选项存储与路由
 */
public class BaseModuleInit {

    public static void init(Application application) {
        SpUtils.init(application);
        RouteTables.register();
        ARouter.init(application);
    }
}
