/*
 * Loads the invitation posters into the adapter and saves the shown poster as an image. loadData
 * fetches the encrypted response, shows loading while it runs, and passes each result to an IO
 * coroutine. That coroutine decrypts the result, sets the QR bitmap, then adds the poster URLs on
 * the main thread. page, updated through pageConsumer, selects which bound item captureConsumer
 * saves.
 */
package com.norlaro.module_fanli.makemoney.hb

import android.annotation.SuppressLint
import com.zalrevio.mvvm.base.BaseViewModel
import cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer
import cn.garnetro.library.mvvmbase.binding.consumer.toConsumer
import com.zalrevio.mvvm.coroutines.withMain
import cn.garnetro.library.mvvmbase.utils.logThrowable
import cn.garnetro.library.mvvmbase.kttop.fromJson
import cn.garnetro.library.mvvmbase.kttop.showToast
import com.zalrevio.mvvm.net.ko.BaseEntity
import com.zalrevio.mvvm.net.ko.decryptAes
import com.zalrevio.mvvm.rx.applySchedulers
import cn.garnetro.library.mvvmbase.utils.file.FileUtils
import cn.garnetro.library.mvvmbase.utils.ui.CaptureUtils
import com.zalrevio.mvvm.net.ko.DEntity
import com.zalrevio.mvvm.utils.ImageUtils
import com.norlaro.module_fanli.model.CashBackModel
import com.norlaro.module_fanli.model.ko.PosterListEntity
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.get

class PosterViewModel : BaseViewModel() {

    /**
     * Resolved from Koin on first use, without locking.
     */
    private val cashBackModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        get<CashBackModel>()
    }

    fun getModel(): CashBackModel {
        return cashBackModelLazy.value
    }

    /**
     * Index of the shown poster. It starts at 1 and is overwritten by pageConsumer.
     */
    var page = 1
    private val adapter = PosterAdapter()

    fun getAdapter(): PosterAdapter {
        return adapter
    }

    val refreshConsumer = toConsumer<Unit> { }

    val pageConsumer = object : BindConsumer<Int> {

        override fun accept(t: Int) {
            page = t
        }
    }

    val captureConsumer = object : BindConsumer<Unit> {
        override fun accept(t: Unit) {

            // The size check keeps page inside the loaded list. The holder lookup can still be
            // null for a position not yet bound, and a bitmap is saved only when captureView
            // returns one.
            if (page < adapter.data.size) {
                val viewHolder = adapter.getViewHolders()[page]
                CaptureUtils.captureView(viewHolder?.itemView)?.let { FileUtils.saveBitmap(it) }
            }

        }
    }

    @SuppressLint("CheckResult")
    fun loadData() {
        getModel().getPosterData()
                .bindToLifecycle(lifecycleOwner)
                .doOnSubscribe { showLoading() }
                .applySchedulers()
                .subscribe({
                    // Decryption, JSON parsing and Base64 decoding run on the IO dispatcher.
                    GlobalScope.launch(Dispatchers.IO) {
                        handlePosterEntity(it)
                    }
                }, {
                    // In RxJava, onComplete never follows onError, so loading is hidden here too.
                    showToast("网络错误");hideLoading()
                }, {
                    hideLoading()
                })
    }

    private suspend fun handlePosterEntity(entity: BaseEntity<DEntity>) {
        try {
            // The decrypted payload is the poster JSON followed by "qrcode:" and the QR code image data
            val parts = decryptAes(entity)?.split("qrcode:")
            // A payload without exactly one "qrcode:" separator adds nothing.
            if (parts?.size == 2) {
                val posterList = fromJson(parts[0], PosterListEntity::class.java)
                if ("suc" == posterList.result) {
                    // For example, "a.jpg,b.jpg" gives two items. A null field adds an empty list.
                    val urls = posterList.haibaourl?.split(",")
                    // Set before addData, so the items bound by that call already draw the QR
                    // code.
                    adapter.setQrCodeBitmap(ImageUtils.base64ToBitmap(parts[1]))
                    val list = ArrayList<String>()
                    urls?.forEach {
                        list.add(it)
                    }
                    withMain {
                        // RecyclerView adapter changes must run on the main thread.
                        adapter.addData(list)
                    }
                } else {
                    withMain { }
                }
            }
        } catch (e: Throwable) {
            // Any failure is only logged, and the list stays unchanged.
            e.logThrowable()
        }
    }

}
