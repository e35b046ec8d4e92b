/*
 * Shows one idiom level whose code and display name come from the fragment arguments or the
 * setters. initView uses the name to choose between a champion panel and the list. Each onStart
 * reloads the level through the view model and scrolls the list to the index from
 * findUnlockedIndex. It then loads a feed ad into the banner container and toggles that
 * container's visibility from the loader callbacks.
 */
package com.norlaro.dream.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.garnetro.library.mvvmbase.base.BaseFragment
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils
import cn.garnetro.thirdlib.ad.AdManagerHelper

import com.alibaba.android.arouter.facade.annotation.Route
import com.norlaro.dream.BR
import com.norlaro.dream.R
import com.norlaro.dream.databinding.FragmentIdiomLevelBinding
import com.norlaro.dream.viewmodel.IdiomLevelViewModel

@Route(path = "/idiom/level")
class IdiomLevelFragment : BaseFragment<FragmentIdiomLevelBinding, IdiomLevelViewModel>() {


    /**
     * Both default to empty when the arguments lack them, and an empty level is still passed to
     * loadPeriod.
     */
    private var level:String =""
    private var levelName:String=""
    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_idiom_level
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        bundle?.let {
            level =it.getString("level") ?:""
            levelName=it.getString("levelName")?:""
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the fragment reloads the level and requests a new
        // ad; the callback receives the loaded data, and findUnlockedIndex turns it into the
        // scroll target.
        viewModel.loadPeriod(level) {
            val position = viewModel.findUnlockedIndex(it)
            binding.recyclerview.scrollToPosition(position)
            // A 45 dp margin is taken from the screen width, and the result is converted to dp for
            // the ad loader.
            val adWidth = DensityUtils.getScreenWidth(requireActivity()) -
                    DensityUtils.dp2px(requireActivity(), 45f)
            val width = DensityUtils.px2dp(requireActivity(), adWidth.toFloat())
            // The first callback hides the container and the second callback shows it.
            AdManagerHelper.loadFeedAd(binding.layoutContainer, width.toFloat(), 0f, {
                binding.layoutContainer.visibility =View.GONE
            },{
                binding.layoutContainer.visibility =View.VISIBLE
            })
        }
    }
    fun getLevel(): String {
        return level
    }

    fun getLevelName(): String {
        return levelName
    }

    /**
     * A new level here takes effect at the next onStart load; the current list keeps its data.
     */
    fun setLevel(level: String) {
        this.level = level
    }

    fun setLevelName(levelName: String) {
        this.levelName = levelName
    }

    override fun initView() {
        binding.apply {
            // A name containing 状元 shows the champion panel and text and hides the list, while all
            // other names show only the list.
            if (getLevelName().contains("状元")) {
                frContent.visibility =View.VISIBLE
                tvChampion.visibility =View.VISIBLE
                recyclerview.visibility =View.GONE
            } else {
                frContent.visibility =View.GONE
                tvChampion.visibility =View.GONE
                recyclerview.visibility =View.VISIBLE
            }
        }
    }

    override fun initData() {


    }

    fun reset() {

    }

}
