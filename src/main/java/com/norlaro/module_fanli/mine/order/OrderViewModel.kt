package com.norlaro.module_fanli.mine.order

import com.zalrevio.mvvm.base.BaseViewModel

/** The orders screen: its tabs hold the lists, each with its own view model. */
class OrderViewModel : BaseViewModel()
