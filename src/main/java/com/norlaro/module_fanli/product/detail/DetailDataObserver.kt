/*
 * Handles each state of the product-detail request. On success it decrypts and parses the payload
 * in a view-model coroutine, then switches to the main thread to show the content, apply the
 * entity and notify ProductDetailViewModel.onDetailLoaded. A "fail" result shows its message
 * instead. Loading, error and remote-error states only touch the UI when loadingFlag is true.
 */
package com.norlaro.module_fanli.product.detail

import android.view.View
import androidx.lifecycle.Observer
import com.zalrevio.mvvm.coroutines.launchOnViewModel
import com.zalrevio.mvvm.coroutines.withMain
import cn.garnetro.library.mvvmbase.utils.logThrowable
import cn.garnetro.library.mvvmbase.kttop.fromJson
import cn.garnetro.library.mvvmbase.kttop.showToast
import com.zalrevio.mvvm.net.RetrofitResult
import com.zalrevio.mvvm.net.showRemoteError
import com.zalrevio.mvvm.net.ko.BaseEntity
import com.zalrevio.mvvm.net.ko.DEntity
import com.zalrevio.mvvm.net.ko.decryptAes
import com.norlaro.module_fanli.model.ko.ProductEntity

class DetailDataObserver(private val viewModel: ProductDetailViewModel) :
    Observer<RetrofitResult<BaseEntity<DEntity>>> {

  override fun onChanged(result: RetrofitResult<BaseEntity<DEntity>>) {
      when (result) {
        is RetrofitResult.Success -> {
          val page = result.data
          if (viewModel.loadingFlag == true) viewModel.hideLoading()
          viewModel.launchOnViewModel {
            // A decrypt or parse failure is logged and becomes null, so neither branch below runs.
            val productEntity: ProductEntity? = try {
              val json = page.decryptAes()
              json?.let { fromJson(it, ProductEntity::class.java) }
            } catch (e: Throwable) {
              e.logThrowable()
              null
            }
            withMain {
              // A null entity, or a result other than "suc" or "fail", leaves the UI unchanged
              // with no message.
              if ("suc" == productEntity?.result) {
                viewModel.contentVisibility.set(View.VISIBLE)
                viewModel.applyDetail(productEntity)
                ProductDetailViewModel.onDetailLoaded(viewModel)
              } else if ("fail" == productEntity?.result) {
                // The !! holds because a null entity cannot match "fail".
                showToast(productEntity!!.msg)
              }
            }
          }
        }
        RetrofitResult.Loading -> {
          if (viewModel.loadingFlag == true) {
            viewModel.showLoading()
            // Content stays hidden until a "suc" response sets it visible again.
            viewModel.contentVisibility.set(View.GONE)
          }
        }
        RetrofitResult.EmptyData -> {
          // Unlike the other states, empty data hides loading whatever loadingFlag is.
          viewModel.hideLoading()
        }
        is RetrofitResult.Error -> {
          if (viewModel.loadingFlag == true) {
            showToast("网络错误")
            viewModel.hideLoading()
          }
        }
        is RetrofitResult.RemoteError -> {
          val msg = result.msg
          if (viewModel.loadingFlag == true) {
            showRemoteError(msg)
            viewModel.hideLoading()
          }
        }
      }
  }
}
