package com.zalrevio.mvvm.config

/**
 * Settings shared by the fanli screens; a screen that changes the title bar puts the default back
 * when it goes.
 */
object AppConfigOptions {
    var titleBarConfig: TitleBarConfig = TitleBarConfig()
}
