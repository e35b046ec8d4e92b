/*
 * The result screen's ViewModel adds nothing to BaseViewModel over BaseModel.
 */
package com.norlaro.module.recharge.view.activity

import android.app.Application

import cn.garnetro.library.mvvmbase.base.BaseModel
import cn.garnetro.library.mvvmbase.base.BaseViewModel

class RechargeResultViewModel(app: Application) :
    BaseViewModel<BaseModel>(app)
