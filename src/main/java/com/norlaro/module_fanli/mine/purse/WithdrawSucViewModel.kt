package com.norlaro.module_fanli.mine.purse

import com.zalrevio.mvvm.base.BaseViewModel

class WithdrawSucViewModel : BaseViewModel() {


	/**
	 * Called from WithdrawSucActivity.initData; currently has nothing to free.
	 */
	fun release() {

	}



}
