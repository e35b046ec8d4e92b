/*
 * View model for OverworkMainActivity, adding nothing to the base view model.
 */
package com.norlaro.module.overwork.view.activity.kt

import android.app.Application
import cn.garnetro.library.mvvmbase.base.BaseModel
import cn.garnetro.library.mvvmbase.base.BaseViewModel

class OverworkMainViewModel(app: Application) : BaseViewModel<BaseModel>(app)
