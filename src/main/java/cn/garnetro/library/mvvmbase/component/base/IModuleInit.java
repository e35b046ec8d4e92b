package cn.garnetro.library.mvvmbase.component.base;

import android.app.Application;

/**
 * 组件(模块)的初始化：Application 创建时先 init，最后 attach(见 ModuleLifecycleConfig)
 */
public interface IModuleInit {
    /**
     * 优先的初始化
     */
    boolean init(Application application);

    /**
     * 靠后的初始化
     */
    boolean attach(Application application);
}
