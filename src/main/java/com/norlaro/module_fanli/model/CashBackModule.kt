package com.norlaro.module_fanli.model

import com.norlaro.module_fanli.product.list.ProductListViewModel
import com.zalrevio.mvvm.livedata.SingleLiveData
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The Koin definitions of the fanli part: one model, a new live data each time, the search results' view model. */
val cashBackModule = module {
    single { CashBackModel() }
    factory { SingleLiveData<Any>() }
    viewModel { (keyword: String?, tabIndex: Int?) -> ProductListViewModel(keyword, tabIndex) }
}
