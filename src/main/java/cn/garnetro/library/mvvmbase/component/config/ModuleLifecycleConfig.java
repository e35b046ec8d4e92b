/*
 * Runs every module's startup hooks by reflection. For each class name in
 * ModuleLifecycleReflect.moduleInitNames, initModules and attachModules load the class, create an
 * instance through its no-arg constructor, cast it to IModuleInit, and call init or attach with
 * the given application. A class that cannot be found or instantiated is skipped, and the loop
 * goes on with the next name.
 */
package cn.garnetro.library.mvvmbase.component.config;

import android.app.Application;

import androidx.annotation.Nullable;

import cn.garnetro.library.mvvmbase.component.base.IModuleInit;

public class ModuleLifecycleConfig {
    /**
     * The JVM initializes this holder class once, on the first getInstance call, so the single
     * instance is built lazily without any lock.
     */
    private static class SingletonHolder {
        public static ModuleLifecycleConfig instance = new ModuleLifecycleConfig();
    }

    public static ModuleLifecycleConfig getInstance() {
        return SingletonHolder.instance;
    }

    public void initModules(@Nullable  Application application) {
        for (String moduleClassName : ModuleLifecycleReflect.moduleInitNames) {
            try {
                Class<?> clazz = Class.forName(moduleClassName);

                // A new instance is made on every call, so init and attach run on different
                // objects and share no instance state.
                IModuleInit baseModuleInit = (IModuleInit) clazz.newInstance();
                baseModuleInit.init(application);
            } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
                // modules missing from this build are skipped
            }
        }
    }

    public void attachModules(@Nullable Application application) {
        for (String moduleClassName : ModuleLifecycleReflect.moduleInitNames) {
            try {
                Class<?> clazz = Class.forName(moduleClassName);

                IModuleInit baseModuleInit = (IModuleInit) clazz.newInstance();
                baseModuleInit.attach(application);
            } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
                // modules missing from this build are skipped
            }
        }
    }

    private ModuleLifecycleConfig() {
    }

}
