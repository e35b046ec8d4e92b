/*
 * View model for the list screen, with no behavior beyond the base model.
 */
package com.norlaro.module.videodiary.view.activity

import android.app.Application
import cn.garnetro.library.mvvmbase.base.BaseModel
import cn.garnetro.library.mvvmbase.base.BaseViewModel

class DiaryListViewModel(application: Application) : BaseViewModel<BaseModel>(application)
