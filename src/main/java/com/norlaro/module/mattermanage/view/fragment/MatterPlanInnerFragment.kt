/*
 * Shows one plan list, chosen by a flag passed as a route argument. inject2 fills initFlag from
 * the arguments, and initData hands that flag to the view model, which must pick its adapter
 * before the list is fetched.
 */
package com.norlaro.module.mattermanage.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import cn.garnetro.library.mvvmbase.base.BaseFragment
import cn.garnetro.library.mvvmbase.component.router.RouterManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.norlaro.module.mattermanage.BR
import com.norlaro.module.mattermanage.R
import com.norlaro.module.mattermanage.databinding.MatterFragmentPlanInnerBinding

import kotlin.jvm.JvmField

/**
 * @描述： @计划
 */
@Route(path = "/mattermanagef/pager_plan_inner")
class MatterPlanInnerFragment :
    BaseFragment<MatterFragmentPlanInnerBinding, MatterPlanInnerViewModel>() {
    
    @JvmField
    @Autowired(name = INIT_FLAG_KEY)
    var initFlag:String? = null
    
    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        // initData reads initFlag with !!, so this injection must have filled it; a fragment
        // opened without the argument throws there.
        RouterManager.getInstance().inject2(this)//手动注入，自用
        return R.layout.matter_fragment_plan_inner
    }
    
    override fun initVariableId(): Int = BR.viewModel
    
    override fun initData() {
        // setupByFlag must come first: it stores the flag the query uses and creates the adapter
        // the results go into.
        viewModel.setupByFlag(initFlag!!)
        viewModel.getMatterData()
    }

    override fun onLazyLoad() {
    
    }

    override fun initViewObservable() {

    }
    
    companion object {
        /**
         * MatterPlanFragment passes "0" or "1" under this same key.
         */
        const val INIT_FLAG_KEY = "init_flag"
    }
}
