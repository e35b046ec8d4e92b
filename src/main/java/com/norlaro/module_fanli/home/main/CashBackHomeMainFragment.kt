package com.norlaro.module_fanli.home.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlaro.module_fanli.BR
import com.norlaro.module_fanli.R
import com.norlaro.module_fanli.databinding.FragmentCashBackHomeMainBinding
import com.norlaro.module_fanli.home.main.banner.BannerImageAdapter
import com.norlaro.module_fanli.home.main.banner.MarginItemDecoration
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.util.BannerUtils
import com.zalrevio.mvvm.base.BaseFragment

/**
 * The cash-back tab of the main screen: search entry, banners, channels and the product list.
 */
class CashBackHomeMainFragment : BaseFragment<FragmentCashBackHomeMainBinding, CashBackHomeMainViewModel>() {

    override fun getLayoutId(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int =
        R.layout.fragment_cash_back_home_main

    override fun getBindingVariable(): Int = BR.viewModel

    override fun observeViewModel() {
        viewModel?.bannerLiveData?.observe(viewLifecycleOwner) { banners ->
            val firstSetup = binding?.banner?.viewPager2?.itemDecorationCount == 0
            binding?.banner?.setAdapter(BannerImageAdapter(banners))
                ?.setIndicator(CircleIndicator(requireContext()))
                ?.setIndicatorSelectedColorRes(R.color.fanliSecondPrimary)
                ?.setIndicatorNormalColorRes(R.color.colorWhite)
                ?.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                ?.setLoopTime(3000)
            if (firstSetup) {
                binding?.banner?.addBannerLifecycleObserver(viewLifecycleOwner)
                    ?.addItemDecoration(MarginItemDecoration(BannerUtils.dp2px(15f).toInt()))
            }
        }
    }

    override fun loadData() {
        viewModel?.loadHome()
    }
}
