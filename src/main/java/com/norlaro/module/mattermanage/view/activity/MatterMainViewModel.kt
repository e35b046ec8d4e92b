/*
 * Supplies the view model type for MatterMainActivity, with no members of its own.
 */
package com.norlaro.module.mattermanage.view.activity

import android.app.Application
import cn.garnetro.library.mvvmbase.base.BaseModel
import cn.garnetro.library.mvvmbase.base.BaseViewModel

class MatterMainViewModel(app: Application): BaseViewModel<BaseModel>(app) {}
