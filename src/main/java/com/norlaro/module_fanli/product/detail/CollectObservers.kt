package com.norlaro.module_fanli.product.detail

import androidx.lifecycle.Observer
import cn.garnetro.library.mvvmbase.kttop.fromJson
import cn.garnetro.library.mvvmbase.kttop.showToast
import com.norlaro.module_fanli.R
import com.norlaro.module_fanli.model.ko.CashBackEntity
import com.zalrevio.mvvm.net.ko.BaseEntity
import com.zalrevio.mvvm.net.ko.DEntity
import com.zalrevio.mvvm.net.ko.decryptAes

/** The answer to collecting: its message; a refusal puts the button back. */
class CollectAddObserver(private val consumer: CollectClickConsumer) : Observer<BaseEntity<DEntity>> {
    override fun onChanged(value: BaseEntity<DEntity>) {
        val entity = decryptAes(value)?.let { fromJson(it, CashBackEntity::class.java) }
        showToast(entity?.msg)
        if ("suc" != entity?.result) {
            consumer.owner.viewModel.collectStatus = "1"
            consumer.owner.viewModel.collectIcon.set(R.drawable.fanli_pro_sc1)
        }
    }
}

/** The answer to removing the collected product: its message; a refusal puts the button back. */
class CollectRemoveObserver(private val consumer: CollectClickConsumer) : Observer<BaseEntity<DEntity>> {
    override fun onChanged(value: BaseEntity<DEntity>) {
        val entity = decryptAes(value)?.let { fromJson(it, CashBackEntity::class.java) }
        showToast(entity?.msg)
        if ("suc" != entity?.result) {
            consumer.owner.viewModel.collectStatus = "0"
            consumer.owner.viewModel.collectIcon.set(R.drawable.fanli_pro_sc2)
        }
    }
}
