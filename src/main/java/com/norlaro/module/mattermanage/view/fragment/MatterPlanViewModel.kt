package com.norlaro.module.mattermanage.view.fragment

import android.app.Application

import cn.garnetro.library.mvvmbase.base.BaseViewModel

import com.norlaro.module.mattermanage.model.MatterDataModel

/**
 * @描述： @计划
 */

class MatterPlanViewModel constructor(app: Application) : BaseViewModel<MatterDataModel>(app) {

}
