/*
 * Hosts the plan page's two tabs: initData builds two MatterPlanInnerFragment instances through
 * the router path, one with flag "0" and one with flag "1", and binds them with the two titles to
 * the tab strip over the view pager, starting on the first tab.
 */
package com.norlaro.module.mattermanage.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import cn.garnetro.library.mvvmbase.base.BaseFragment
import cn.garnetro.library.mvvmbase.component.router.RouterManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.norlaro.module.mattermanage.BR
import com.norlaro.module.mattermanage.R
import com.norlaro.module.mattermanage.databinding.MatterFragmentPlanBinding

/**
 * @描述： @计划
 */
@Route(path = "/mattermanagef/pager_plan")
class MatterPlanFragment :
    BaseFragment<MatterFragmentPlanBinding, MatterPlanViewModel>() {
    
    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int = R.layout.matter_fragment_plan
    
    override fun initVariableId(): Int = BR.viewModel
    
    override fun initData() {
        //绑定tab指示器
        val titles = arrayOf("未完成", "已结束")
        // The list order must match titles, since they are paired by index: index 0 pairs the
        // first title with the flag "0" fragment, and index 1 pairs the second title with the flag
        // "1" fragment.
        val fragments = ArrayList<Fragment>()
        fragments.add(
            RouterManager.getInstance().build2("/mattermanagef/pager_plan_inner")
                .withString(MatterPlanInnerFragment.INIT_FLAG_KEY, "0")
                .navigation() as MatterPlanInnerFragment
        )
        fragments.add(
            RouterManager.getInstance().build2("/mattermanagef/pager_plan_inner")
                .withString(MatterPlanInnerFragment.INIT_FLAG_KEY, "1")
                .navigation() as MatterPlanInnerFragment
        )
        binding.apply {
            tabs.setViewPager(viewPager, titles, activity, fragments)
            // Selecting tab 0 makes the flag "0" list the one shown first.
            tabs.currentTab = 0
        }
    }

    /**
     * Nothing is deferred to lazy loading; all setup happens in initData.
     */
    override fun onLazyLoad() {
    
    }
}
