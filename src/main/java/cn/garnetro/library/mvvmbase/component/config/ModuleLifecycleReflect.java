package cn.garnetro.library.mvvmbase.component.config;

/**
 * 各组件的初始化类(IModuleInit)，由 ModuleLifecycleConfig 按顺序反射创建
 */
public class ModuleLifecycleReflect {
    private static final String DiscoverInit = "com.norlaro.module.discover.DiscoverModuleInit";

    public static String[] moduleInitNames = {DiscoverInit};
}
