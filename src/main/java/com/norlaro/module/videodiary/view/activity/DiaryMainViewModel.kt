/*
 * Supplies the main diary screen's view model, adding nothing beyond BaseViewModel.
 */
package com.norlaro.module.videodiary.view.activity

import android.app.Application

import cn.garnetro.library.mvvmbase.base.BaseModel
import cn.garnetro.library.mvvmbase.base.BaseViewModel

class DiaryMainViewModel(app: Application) : BaseViewModel<BaseModel>(app)
