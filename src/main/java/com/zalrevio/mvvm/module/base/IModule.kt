package com.zalrevio.mvvm.module.base

import android.app.Application

/**
 * A part of the app that starts with the application.
 */
interface IModule {
    fun init(app: Application)

    fun release()
}
