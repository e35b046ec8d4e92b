/*
 * Shows fragment_make_money bound to MakeMoneyViewModel and asks that view model to load its data
 * when initData runs. All of the loading is done in the view model.
 */
package com.norlaro.module_fanli.makemoney

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.zalrevio.mvvm.base.BaseFragment
import com.norlaro.module_fanli.BR
import com.norlaro.module_fanli.R
import com.norlaro.module_fanli.databinding.FragmentMakeMoneyBinding

class MakeMoneyFragment : BaseFragment<FragmentMakeMoneyBinding, MakeMoneyViewModel>() {

    override fun getLayoutId(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int {
        return R.layout.fragment_make_money
    }

    override fun initData() {
        viewModel?.loadData()
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }
}
