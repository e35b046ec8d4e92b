package com.zalrevio.mvvm.config

import android.app.Application
import com.norlaro.module_fanli.model.cashBackModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * Starts the fanli part with the application: its Koin definitions (the router is the application's).
 */
class FanliSdkClient {
    companion object {
        /** The app's name as the fanli screens show it. */
        var appName: String = ""
            private set

        fun init(app: Application, appName: String) {
            this.appName = appName
            // a new application (a restart in the same process) replaces the definitions of the last one
            stopKoin()
            startKoin {
                androidContext(app)
                modules(cashBackModule)
            }
        }
    }
}
