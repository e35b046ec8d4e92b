/*
 * Registers ARouter with the application on init and logs it; release does nothing.
 */
package com.norlaro.library.router.module

import android.app.Application

import com.alibaba.android.arouter.launcher.ARouter
import cn.garnetro.library.mvvmbase.kttop.logInfo
import com.zalrevio.mvvm.module.base.IModule

class RouterModule : IModule {
    override fun init(app: Application) {
        ARouter.init(app);
        logInfo("ARouter init")
    }

    override fun release() {

    }
}
