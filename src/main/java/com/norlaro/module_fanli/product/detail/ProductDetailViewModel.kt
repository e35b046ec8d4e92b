package com.norlaro.module_fanli.product.detail

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer
import cn.garnetro.library.mvvmbase.kttop.buildPostcardPath
import com.norlaro.module_fanli.R
import com.norlaro.module_fanli.model.CashBackModel
import com.norlaro.module_fanli.model.PageLogic
import com.norlaro.module_fanli.model.ko.ProductEntity
import com.norlaro.module_fanli.model.ko.ProductListEntity
import com.norlaro.module_fanli.product.list.ProductListAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.zalrevio.mvvm.base.BaseViewModel
import com.zalrevio.mvvm.coroutines.callRemoteLiveData
import com.zalrevio.mvvm.livedata.SingleLiveData
import org.koin.core.inject

/**
 * A product's detail page: the detail from the server, collect, share, buy, and the "you may also
 * like" list below, paged by load more.
 */
class ProductDetailViewModel(entity: ProductEntity?, isCollect: Boolean) : BaseViewModel() {
    val cashBackModel: CashBackModel by inject()
    var productEntity: ProductEntity? = entity
    val productLiveData = SingleLiveData<ProductEntity>()

    /** Shows the loading dialog and its errors for the detail request. */
    var loadingFlag: Boolean? = true
    val contentVisibility = ObservableInt(View.GONE)
    val detailField = ObservableField<String>()
    val detailLiveData = SingleLiveData<String>()

    /** "0" collected, "1" not (a tap on "1" collects, as CollectClickConsumer reads it). */
    var collectStatus: String = if (isCollect) "0" else "1"
    val collectIcon = ObservableInt(if (isCollect) R.drawable.fanli_pro_sc2 else R.drawable.fanli_pro_sc1)
    val collectClick: BindConsumer<Unit> = CollectClickConsumer(CollectClickOwner(this))

    val likeAdapter = ProductListAdapter()
    var page = 1
    var loadingMore = false
    var refreshLayout: RefreshLayout? = null

    val loadMoreConsumer = BindConsumer<RefreshLayout> {
        refreshLayout = it
        loadingMore = true
        page++
        requestLikeList()
    }

    val backClick = BindConsumer<Unit> { finish() }

    val shareClick = BindConsumer<Unit> {
        buildPostcardPath("/cash_back/pager_product_share").withParcelable("entity", productEntity).navigation()
    }

    /** Buying goes to the shop's page of the product. */
    val buyClick = BindConsumer<Unit> {
        productEntity?.let { PageLogic().openProduct(context ?: return@let, it.item_id ?: "", it.cp_qudao ?: "", it.url ?: "", it.encodetitle ?: "") }
    }

    fun load() {
        productEntity?.let { productLiveData.value = it }
        callRemoteLiveData {
            cashBackModel.getProductDetail(productEntity?.item_id ?: "", productEntity?.cp_qudao ?: "")
        }.observe(lifecycleOwner, DetailDataObserver(this))
    }

    fun applyDetail(entity: ProductEntity) {
        productEntity = entity
        collectStatus = if ("1" == entity.iscollect) "0" else "1"
        collectIcon.set(if ("0" == collectStatus) R.drawable.fanli_pro_sc2 else R.drawable.fanli_pro_sc1)
        detailField.set(entity.detail)
        productLiveData.value = entity
    }

    /** The "you may also like" products: the page of the product's shop and title. */
    fun requestLikeList() {
        val channel = CashBackModel.Channel.values().firstOrNull { it.value == productEntity?.cp_qudao } ?: CashBackModel.Channel.TAOBAO
        callRemoteLiveData {
            cashBackModel.getProductList(page.toString(), channel, productEntity?.txtTitleDecode ?: "", "like")
        }.observe(lifecycleOwner, LikeListObserver(this))
    }

    fun applyList(data: ProductListEntity?) {
        refreshLayout?.finishLoadMore(0)
        loadingMore = false
        val list = data?.msg ?: return
        if (page == 1) likeAdapter.setList(list) else likeAdapter.addData(list)
    }

    companion object {
        /** The detail is shown: the list below it comes next. */
        fun onDetailLoaded(viewModel: ProductDetailViewModel) {
            viewModel.page = 1
            viewModel.requestLikeList()
        }
    }
}

/** The collect button's hold on its view model. */
class CollectClickOwner(val viewModel: ProductDetailViewModel)
