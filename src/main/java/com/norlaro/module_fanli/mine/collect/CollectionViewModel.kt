package com.norlaro.module_fanli.mine.collect

import androidx.lifecycle.Observer
import com.zalrevio.mvvm.base.BaseViewModel
import com.zalrevio.mvvm.binding.consumer.BindConsumer
import com.zalrevio.mvvm.coroutines.C1
import com.zalrevio.mvvm.coroutines.K1
import com.zalrevio.mvvm.coroutines.d
import com.zalrevio.mvvm.ext.f
import com.zalrevio.mvvm.ext.g
import com.zalrevio.mvvm.ext.j
import com.zalrevio.mvvm.ext.view.b
import com.zalrevio.mvvm.net.RetrofitResult
import com.zalrevio.mvvm.net.m
import com.zalrevio.mvvm.net.ko.BaseEntity
import com.zalrevio.mvvm.net.ko.DEntity
import com.zalrevio.mvvm.net.ko.decryptAes
import com.norlaro.module_fanli.model.CashBackModel
import com.norlaro.module_fanli.model.ko.CollectListEntity
import com.norlaro.module_fanli.model.ko.ProductEntity
import com.norlaro.module_fanli.product.list.ProductListAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.koin.core.inject

class CollectionViewModel : BaseViewModel() {

    var loading = false


    var refreshLayout: RefreshLayout? = null

    val refreshConsumer: BindConsumer<RefreshLayout> = object : BindConsumer<RefreshLayout> {
        override fun accept(t: RefreshLayout) {
            refreshLayout = t
            // Once set here, loading stays true in this class, so every later response takes the
            // load-more branches.
            loading = true
            getData()
        }

    }

    val cashBackModel by inject<CashBackModel>()


    val adapter: ProductListAdapter = ProductListAdapter(true)


    /**
     * Requests the collection list; when loading more, it continues after the add time of the last item.
     */
    fun getData() {
        d {
            // An empty cursor asks for the first page. The last item's addtime is sent only when
            // loading more and the list has items. A null addtime also falls back to the empty
            // cursor.
            cashBackModel.getCollectList(if (loading && !adapter.data.isEmpty()) (adapter.data[adapter.data.size - 1] as ProductEntity?)?.addtime
                    ?: "" else "")
        }?.observe(e(), DataObserver())
    }


    private inner class DataObserver : Observer<RetrofitResult<BaseEntity<DEntity>>> {
        override fun onChanged(pResult: RetrofitResult<BaseEntity<DEntity>>) {
            when (pResult) {
                is RetrofitResult.Success -> {
                    val baseEntity = pResult.d
                    C1 {
                        // A decryption or parse failure gives a null entity, so the result check
                        // below fails and the list is left unchanged.
                        val entity: CollectListEntity? = try {
                            baseEntity.decryptAes()?.j(CollectListEntity::class.java)
                        } catch (e: Throwable) {
                            e.f()
                            null
                        }

                        K1 {
                            // Only a "suc" result touches the adapter. Any other result leaves
                            // both the list and the refresh layout as they were.
                            if ("suc" == entity?.result) {
                                if (!loading) {
                                    if (entity.msg.isNullOrEmpty()) {
                                        o(true)
                                        refreshLayout?.K(false)
                                    } else {
                                        p()
                                    }
                                }
                                // The msg check is repeated for both modes because the first-load
                                // branch above only chooses the page state.
                                if (!entity.msg.isNullOrEmpty()) {
                                    // Items are appended, not replaced, even on a first load.
                                    // Nothing in this class clears the adapter first.
                                    adapter.addData(entity.msg)
                                    if (loading) {
                                        refreshLayout?.w(0)
                                    }
                                } else {
                                    if (loading) {
                                        refreshLayout?.a(true)
                                    }
                                }
                            }
                        }

                    }

                }
                RetrofitResult.Loading -> if (!loading) {
                    n()
                } else {
                    // Unit keeps every branch an expression, since the whole when is used as a
                    // value for .g.
                    Unit
                }
                RetrofitResult.EmptyData -> if (!loading) {
                    o(true)
                } else {
                    refreshLayout?.w(0)
                }
                is RetrofitResult.Error -> {
                    // message is read but not used; the toast always shows the fixed text.
                    val message = pResult.d
                    b("网络错误")
                    if (!loading) {
                        m()
                    } else {
                        refreshLayout?.w(0)
                    }
                }
                is RetrofitResult.RemoteError<*, *> -> {
                    val code = pResult.e
                    val message = pResult.f
                    m(message)
                    if (!loading) {
                        m()
                    } else {
                        refreshLayout?.w(0)
                    }
                }
            }.g
        }

    }

}
