/*
 * Hosts two tab fragments, today and plan, in one container and switches between them from a
 * bottom bar; a third bar view opens the add route instead. initData builds the fragment list,
 * reusing fragments restored by tag, and wires the bar to onClick. The list position of each
 * fragment, its tag and currentIndex must stay aligned. Switching hides one fragment and shows the
 * other, so neither is destroyed.
 */
package com.norlaro.module.mattermanage.view.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import cn.garnetro.library.mvvmbase.base.BaseActivity
import cn.garnetro.library.mvvmbase.base.BaseFragment
import cn.garnetro.library.mvvmbase.component.router.RouterManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.norlaro.module.mattermanage.R
import com.norlaro.module.mattermanage.databinding.MatterActivityMainBinding
import com.norlaro.module.mattermanage.view.fragment.MatterPlanFragment
import com.norlaro.module.mattermanage.view.fragment.MatterTodayFragment

@Route(path = "/mattermanage/pager_main")
class MatterMainActivity: BaseActivity<MatterActivityMainBinding, MatterMainViewModel>(), View.OnClickListener {

    /**
     * Assigned in initFragments, and onClick dereferences it with !!, so clicks must not arrive
     * before initData has run.
     */
    private var fragmentManager: FragmentManager? = null
    /**
     * Position in fragments of the fragment shown now: 0 is today and 1 is plan.
     */
    private var currentIndex = 0
    /**
     * Filled in the order today, plan, so each position matches the tag the fragment is added
     * under.
     */
    private val fragments = ArrayList<BaseFragment<*, *>>()


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.matter_activity_main
    }

    override fun initVariableId(): Int {
        return 0
    }


    override fun initData() {
        initFragments()
        bindClickListeners()
    }
    private fun bindClickListeners() {
        binding.mainBottom.llToday.setOnClickListener(this)
        binding.mainBottom.llPlan.setOnClickListener(this)
        binding.mainBottom.ivAdd.setOnClickListener(this)
    }
    private fun initFragments() {
        fragmentManager = supportFragmentManager
        // The cast fails at runtime if the route returns a different fragment type or nothing.
        // A recreated activity takes back the fragments the manager restored under their tags.
        var fragmentToday: MatterTodayFragment = (fragmentManager!!.findFragmentByTag("0") ?: RouterManager.getInstance().createFragment("/mattermanagef/pager_today")) as MatterTodayFragment
        var fragmentPlan : MatterPlanFragment = (fragmentManager!!.findFragmentByTag("1") ?: RouterManager.getInstance().createFragment("/mattermanagef/pager_plan")) as MatterPlanFragment
        fragments.add(fragmentToday)
        fragments.add(fragmentPlan)
        val ft = fragmentManager!!.beginTransaction()
        // Only today is attached at start. Plan is added on its first tap, or hidden here if a
        // restored instance already exists.
        if (fragmentToday.isAdded) ft.show(fragmentToday) else ft.add(binding.content.id, fragmentToday, "0")
        if (fragmentPlan.isAdded) ft.hide(fragmentPlan)
        // Commits even after state is saved, at the cost that this transaction may not survive a
        // later restore.
        ft.commitAllowingStateLoss()
        currentIndex = 0
        binding.mainBottom.llToday.isSelected = true
    }


    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_add -> {
                RouterManager.getInstance().build2("/mattermanage/pager_add").navigation(context)
            }
            else -> {
                binding.mainBottom.llToday.isSelected = false
                binding.mainBottom.llPlan.isSelected = false
                // Any id other than ll_plan, ll_today included, resolves to index 0.
                var index = 0
                when(v?.id){
                    R.id.ll_today -> {
                        binding.mainBottom.llToday.isSelected = true
                    }
                    R.id.ll_plan -> {
                        binding.mainBottom.llPlan.isSelected = true
                        index = 1
                    }
                }
                // Tapping the tab already shown ends here, after the selection flags are set back
                // to the same state.
                if (index == currentIndex) {
                    return
                }
                // Example: on today (currentIndex 0), tapping ll_plan gives index 1. Plan is added
                // under tag "1" if new and shown, fragment 0 is hidden, and currentIndex becomes
                // 1.
                val fragment: Fragment = fragments[index]
                val ft = fragmentManager!!.beginTransaction()
                //如果fragment还没有added
                if (!fragment.isAdded) {
                    //添加到Activity中,添加的时候需要指定tag
                    ft.add(binding.content.id, fragment, index.toString())
                    ft.show(fragment)
                } else {
                    ft.show(fragment)
                }
                ft.setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                // Hiding rather than removing keeps the old fragment's view and state for its next
                // selection.
                ft.hide(fragments[currentIndex])
                ft.commitAllowingStateLoss()
                currentIndex = index
            }
        }
    }

    fun refreshData() {
    }

}
