package com.norlaro.module_fanli.product.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer
import cn.garnetro.library.mvvmbase.kttop.fromJson
import cn.garnetro.library.mvvmbase.kttop.showToast
import cn.garnetro.library.mvvmbase.utils.logThrowable
import com.norlaro.module_fanli.model.CashBackModel
import com.norlaro.module_fanli.model.ko.ProductEntity
import com.norlaro.module_fanli.model.ko.ProductShareEntity
import com.zalrevio.mvvm.base.BaseViewModel
import com.zalrevio.mvvm.coroutines.callRemoteLiveData
import com.zalrevio.mvvm.net.RetrofitResult
import com.zalrevio.mvvm.net.ko.decryptAes
import com.zalrevio.mvvm.net.showRemoteError
import org.koin.core.inject

/** Sharing a product: the share text to copy or send, and its pictures to pick. */
class ProductShareViewModel(val productEntity: ProductEntity?) : BaseViewModel() {
    val cashBackModel: CashBackModel by inject()
    val shareText = ObservableField("")
    val adapter = ShareImageAdapter().apply {
        setOnItemClickListener { _, _, position -> toggleCheck(position) }
    }

    val copyClick = BindConsumer<Unit> {
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        clipboard?.setPrimaryClip(ClipData.newPlainText("share", shareText.get()))
        showToast("复制成功")
    }

    /** Sends the share text through the system's share sheet. */
    val shareClick = BindConsumer<Unit> {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shareText.get())
        context?.startActivity(Intent.createChooser(send, "分享商品"))
    }

    fun loadData() {
        callRemoteLiveData {
            cashBackModel.getProductShare(productEntity?.item_id ?: "", productEntity?.cp_qudao ?: "")
        }.observe(lifecycleOwner, Observer {
            when (it) {
                RetrofitResult.Loading -> showLoading()
                is RetrofitResult.Success -> {
                    hideLoading()
                    val entity = try {
                        decryptAes(it.data)?.let { json -> fromJson(json, ProductShareEntity::class.java) }
                    } catch (e: Throwable) {
                        e.logThrowable()
                        null
                    }
                    if ("suc" == entity?.result) {
                        shareText.set(entity.wenan)
                        adapter.setList(entity.images?.split(",")?.filter { image -> image.isNotBlank() })
                    } else {
                        showToast(entity?.msg)
                    }
                }
                RetrofitResult.EmptyData -> hideLoading()
                is RetrofitResult.RemoteError -> {
                    hideLoading()
                    showRemoteError(it.msg)
                }
                is RetrofitResult.Error -> {
                    hideLoading()
                    showToast("网络错误")
                }
            }
        })
    }
}
