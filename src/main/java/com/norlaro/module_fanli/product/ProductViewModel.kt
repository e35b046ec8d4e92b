package com.norlaro.module_fanli.product

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Observer
import cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer
import cn.garnetro.library.mvvmbase.kttop.buildPostcardPath
import cn.garnetro.library.mvvmbase.kttop.fromJson
import cn.garnetro.library.mvvmbase.kttop.showToast
import com.norlaro.module_fanli.model.CashBackModel
import com.norlaro.module_fanli.model.ko.ProductListEntity
import com.norlaro.module_fanli.product.list.ProductListActivity
import com.norlaro.module_fanli.product.list.ProductListAdapter
import com.zalrevio.mvvm.base.BaseViewModel
import com.zalrevio.mvvm.coroutines.callRemoteLiveData
import com.zalrevio.mvvm.net.RetrofitResult
import com.zalrevio.mvvm.net.ko.decryptAes
import org.koin.core.inject

/**
 * The search page: a keyword searched in the shop of tabIndex (the results page), or in another
 * shop of the list; below, the hot products.
 */
class ProductViewModel(private val tabIndex: Int) : BaseViewModel() {
    val cashBackModel: CashBackModel by inject()
    private val shops = listOf("淘宝", "京东", "拼多多", "唯品会", "考拉海购", "苏宁")
    val keyWord = ObservableField("")
    val empty = ObservableInt(View.GONE)
    val productListAdapter = ProductListAdapter()
    val otherBusinessAdapter = OtherBusinessAdapter(shops).apply {
        setOnItemClickListener { _, _, position -> search(position) }
    }

    val textChanged = BindConsumer<String> { keyWord.set(it) }
    val editorAction = BindConsumer<Any> { search(tabIndex) }
    val imageClick = BindConsumer<Unit> { search(tabIndex) }
    val actionClick = BindConsumer<Unit> { finish() }

    fun search(shop: Int) {
        val keyword = keyWord.get()?.trim()
        if (keyword.isNullOrEmpty()) {
            showToast("请输入搜索内容")
            return
        }
        buildPostcardPath("/cash_back/pager_product_list")
            .withString(ProductListActivity.KEYWORD_KEY, keyword)
            .withInt(ProductListActivity.TAB_INDEX_KEY, shop)
            .navigation()
    }

    /** The hot products; none shows the empty text. */
    fun loadHotProducts() {
        callRemoteLiveData { cashBackModel.getProductList("1", CashBackModel.Channel.TAOBAO, "", "hot") }
            .observe(lifecycleOwner, Observer {
                val list = (it as? RetrofitResult.Success)?.data?.let { data ->
                    decryptAes(data)?.let { json -> fromJson(json, ProductListEntity::class.java) }
                }?.msg
                if (it is RetrofitResult.Loading) return@Observer
                productListAdapter.setList(list)
                empty.set(if (list.isNullOrEmpty()) View.VISIBLE else View.GONE)
            })
    }
}
