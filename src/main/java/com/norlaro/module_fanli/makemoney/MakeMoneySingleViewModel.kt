/*
 * Empty view model for the standalone activity. Its refresh does nothing.
 */
package com.norlaro.module_fanli.makemoney

import com.zalrevio.mvvm.base.BaseViewModel

class MakeMoneySingleViewModel : BaseViewModel() {
    fun refresh() {

    }
}
