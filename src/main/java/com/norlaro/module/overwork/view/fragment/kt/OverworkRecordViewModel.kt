/*
 * View model for the record fragment, adding nothing to the base view model.
 */
package com.norlaro.module.overwork.view.fragment.kt

import android.app.Application
import cn.garnetro.library.mvvmbase.base.BaseModel
import cn.garnetro.library.mvvmbase.base.BaseViewModel

class OverworkRecordViewModel(app: Application) : BaseViewModel<BaseModel>(app) {
}
