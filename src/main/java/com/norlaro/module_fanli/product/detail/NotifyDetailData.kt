/*
 * Publishes the current detailField value through detailLiveData with postValue, skipping null or
 * empty text.
 */
package com.norlaro.module_fanli.product.detail

import kotlinx.coroutines.delay

private class NotifyDetailData(private val viewModel: ProductDetailViewModel) {

	suspend operator fun invoke(): Unit {
		// 延时 150ms 后再分发详情数据
        delay(150)
		if (!viewModel.detailField.get().isNullOrEmpty()) {
			viewModel.detailLiveData.postValue(viewModel.detailField.get())
		}
	}
}
