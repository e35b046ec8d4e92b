/*
 * Toggles a product's favourite state on each click. Status "1" becomes "0", shows the other icon
 * and adds the product through cashBackModel; "0" becomes "1" and removes it. Status and icon
 * change before the request runs, and any other status does nothing.
 */
package com.norlaro.module_fanli.product.detail

import cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer
import com.zalrevio.mvvm.coroutines.suspendToLiveData
import com.norlaro.module_fanli.R

class CollectClickConsumer(val owner: CollectClickOwner) : BindConsumer<Unit> {
  override fun accept(t: Unit) {
    if ("1" == owner.viewModel.collectStatus) {
      owner.viewModel.collectStatus = "0"
      owner.viewModel.collectIcon.set(R.drawable.fanli_pro_sc2)
      val liveData = owner.viewModel.suspendToLiveData {
        // With no loaded product the block yields null and addCollect is never called.
        when (val entity = owner.viewModel.productEntity) {
          null -> null
          else -> {
            owner.viewModel.cashBackModel.addCollect(entity)
          }
        }
      }
      // The observer gets this consumer, so it can reach the owner's view model.
      liveData?.observe(owner.viewModel.lifecycleOwner, CollectAddObserver(this))
    } else if ("0" == owner.viewModel.collectStatus) {
      owner.viewModel.collectStatus = "1"
      owner.viewModel.collectIcon.set(R.drawable.fanli_pro_sc1)
      val liveData = owner.viewModel.suspendToLiveData {
        // A missing product or field is sent as an empty string rather than skipping the call.
        owner.viewModel.cashBackModel.removeCollect(
            owner.viewModel.productEntity?.item_id ?: "",
            owner.viewModel.productEntity?.cp_qudao ?: ""
        )
      }
      liveData?.observe(owner.viewModel.lifecycleOwner, CollectRemoveObserver(this))
    }
  }
}
