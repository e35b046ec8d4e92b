/*
 * Builds a fragment whose view model and tab strip both come from the fragment's argument bundle.
 * createViewModel reads four string keys and the "tab_datas" list. setupTabs reads that list
 * again, shows the tab layout only when it yields at least one title, and passes the list to the
 * view model starting at index 0. The view model's scroll-to-top signal moves the recycler view
 * back to its first row.
 */
package com.norlaro.module_fanli.product.list.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalrevio.mvvm.base.BaseFragment
import com.zalrevio.mvvm.ext.view.gone
import com.zalrevio.mvvm.ext.view.visible
import com.norlaro.module_fanli.BR
import com.norlaro.module_fanli.R
import com.norlaro.module_fanli.databinding.FragmentChannelProductBinding
import com.norlaro.module_fanli.model.ko.TitleClassEntity

class ChannelProductFragment : BaseFragment<FragmentChannelProductBinding, ChannelProductViewModel>() {

    override fun createViewModel(): ChannelProductViewModel? {
        val args = arguments
        val params1 = args?.getString("title")
        val params2 = args?.getString("miaoshu")
        // Only this argument falls back to an empty string when missing; the other strings can
        // reach the view model as null.
        val params3 = args?.getString("cp_qudao") ?: ""
        val params4 = args?.getString("code")
        return ChannelProductViewModel(params1, params2, params3, params4,args?.getParcelableArrayList("tab_datas"))
    }

    override fun getLayoutId(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_channel_product
    }

    override fun initListener() {

    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun observeViewModel() {
        getViewModel()?.scrollToTopLiveData?.observe(this){
            getBinding()?.apply {
                recyclerView.scrollToPosition(0)
            }
        }
    }


    override fun setupTabs() {
        val datas = arguments?.getParcelableArrayList<TitleClassEntity>("tab_datas")

        val tabs = arrayListOf<String>()

        datas?.forEach {
            // An entity with a null title still gets a tab, labelled with an empty string, so tab
            // indexes stay aligned with the list given to initTabs.
            tabs.add(it.title?:"")
        }

        if (!tabs.isNullOrEmpty()) {
            getBinding()?.tabLayout?.visible()
            getBinding()?.tabLayout?.setTabData(tabs)
        }else {
            getBinding()?.tabLayout?.gone()
        }

        // Runs whether or not tabs are shown, so datas may be null or empty here.
        getViewModel()?.initTabs(datas,0)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
