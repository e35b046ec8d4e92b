package com.norlaro.library.router.module

import android.app.Application

import com.alibaba.android.arouter.launcher.ARouter
import com.zalrevio.mvvm.ext.i
import com.zalrevio.mvvm.module.base.IModule

class RouterModule : IModule {
    /**
     * The router must be initialised with the application before any build2 or navigation call
     * resolves a path.
     */
    override fun a(app: Application) {
        ARouter.init(app);
        i("ARouter init")
    }

    override fun b() {

    }
}
