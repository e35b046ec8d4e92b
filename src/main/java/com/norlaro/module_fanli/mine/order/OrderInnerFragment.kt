/*
 * One tab page of OrderActivity. It reads the status code that OrderActivity placed in its
 * arguments, hands it to an OrderInnerViewModel, and asks that view model to load whenever the
 * base fragment calls loadData.
 */
package com.norlaro.module_fanli.mine.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalrevio.mvvm.base.BaseFragment
import com.norlaro.module_fanli.BR
import com.norlaro.module_fanli.R
import com.norlaro.module_fanli.databinding.FragmentOrderInnerBinding

class OrderInnerFragment : BaseFragment<FragmentOrderInnerBinding, OrderInnerViewModel>() {

    companion object {
        /**
         * Holds a status code from OrderActivity, not the visible title.
         */
        const val TITLE_KEY = "title"
    }

    override fun createViewModel(): OrderInnerViewModel {
        // If the arguments or the key are missing, the fragment gets "", the same code the "全部"
        // tab uses.
        return OrderInnerViewModel(arguments?.getString(TITLE_KEY) ?: "")
    }

    override fun getLayoutId(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_order_inner
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun loadData() {
        viewModel?.load()
    }

    override fun initView() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
