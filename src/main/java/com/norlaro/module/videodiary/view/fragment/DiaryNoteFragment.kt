/*
 * Hosts the note book list screen backed by DairyNoteViewModel; this fragment calls loadNotes only
 * from the refresh listener. initData wires that listener and the finishEvent observer before
 * auto-refreshing, so the first load runs through the same listener and its end closes the
 * refresh.
 */
package com.norlaro.module.videodiary.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import cn.garnetro.library.mvvmbase.base.BaseFragment
import cn.garnetro.library.mvvmbase.kttop.isApi23OrAbove
import cn.garnetro.library.mvvmbase.kttop.statusBarHeight
import com.alibaba.android.arouter.facade.annotation.Route
import com.norlaro.module.videodiary.BR
import com.norlaro.module.videodiary.R
import com.norlaro.module.videodiary.databinding.DiaryFragmentNoteBinding

@Route(path = "/diaryf/pager_note")
class DiaryNoteFragment : BaseFragment<DiaryFragmentNoteBinding, DairyNoteViewModel>() {
    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.diary_fragment_note
    }

    override fun onLazyLoad() {

    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        setupLayoutHeight()
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadNotes()
        }
        viewModel.finishEvent.observe(this, Observer {
            binding.refreshLayout.finishRefresh(0)
        })
        binding.refreshLayout.autoRefresh(0, 250, 0.5f, false)
    }

    private fun setupLayoutHeight() {
        // On API 23 and above, the viewStatus view is sized to the status bar height; on older
        // versions it keeps its layout height.
        if (isApi23OrAbove()) {
            binding.viewStatus.layoutParams.height = statusBarHeight
        }
    }



}
