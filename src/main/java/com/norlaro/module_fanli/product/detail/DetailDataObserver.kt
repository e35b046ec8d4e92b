package com.norlaro.module_fanli.product.detail

import android.view.View
import androidx.lifecycle.Observer
import com.zalrevio.mvvm.coroutines.launchOnViewModel
import com.zalrevio.mvvm.coroutines.withMainContext
import com.zalrevio.mvvm.ext.exhaustive
import com.zalrevio.mvvm.ext.isPresent
import com.zalrevio.mvvm.ext.logThrowable
import com.zalrevio.mvvm.ext.parseJson
import com.zalrevio.mvvm.ext.view.showToast
import com.zalrevio.mvvm.net.RetrofitResult
import com.zalrevio.mvvm.net.showRemoteError
import com.zalrevio.mvvm.net.ko.BaseEntity
import com.zalrevio.mvvm.net.ko.DEntity
import com.zalrevio.mvvm.net.ko.decryptAes
import com.norlaro.module_fanli.model.ko.ProductEntity

class DetailDataObserver(private val viewModel: ProductDetailViewModel) :
    Observer<RetrofitResult<BaseEntity<DEntity>>> {

  /**
   * Every branch returns a value so the when stays an expression and exhaustive forces new result
   * types to be handled.
   */
  override fun onChanged(result: RetrofitResult<BaseEntity<DEntity>>) =
      when (result) {
        is RetrofitResult.Success -> {
          val page = result.data
          // The loading overlay is touched only when loadingFlag is set and true, and the same
          // check guards every branch that reports errors.
          if (viewModel.loadingFlag.isPresent() && viewModel.loadingFlag!!) viewModel.hideLoading()
          launchOnViewModel(viewModel) {
            // A failed decryption or parse is logged and becomes null, so bad data leaves the
            // screen unchanged without a toast.
            val productEntity: ProductEntity? = try {
              val json = page.decryptAes()
              json?.parseJson<ProductEntity>()
            } catch (e: Throwable) {
              e.logThrowable()
              null
            }
            // Decoding runs off the main thread and the view state changes only on the main
            // context.
            withMainContext {
              // Only "suc" shows the content; any other result, or a null entity, shows nothing.
              if ("suc" == productEntity?.result) {
                viewModel.contentVisibility.set(View.VISIBLE)
                viewModel.applyDetail(productEntity)
                ProductDetailViewModel.onDetailLoaded(viewModel)
              } else if ("fail" == productEntity?.result) {
                // The not-null assertion holds because a "fail" result cannot come from a null
                // entity.
                productEntity!!.msg.showToast()
              }
            }
          }
        }
        RetrofitResult.Loading -> {
          if (viewModel.loadingFlag.isPresent() && viewModel.loadingFlag!!) {
            viewModel.showLoading()
            viewModel.contentVisibility.set(View.GONE)
          }
        }
        RetrofitResult.EmptyData -> {
          // EmptyData hides loading without checking loadingFlag, unlike the other branches.
          viewModel.hideLoading()
        }
        is RetrofitResult.Error -> {
          val e = result.data
          if (viewModel.loadingFlag.isPresent() && viewModel.loadingFlag!!) {
            "网络错误".showToast()
            viewModel.hideLoading()
          }
        }
        is RetrofitResult.RemoteError -> {
          val msg = result.msg
          val code = result.code
          if (viewModel.loadingFlag.isPresent() && viewModel.loadingFlag!!) {
            showRemoteError(code)
            viewModel.hideLoading()
          }
        }
      }.exhaustive
}
