/*
 * Shows a diary list in one of two modes, chosen by the page_flag argument. NEWEST loads the
 * latest diaries with paging, and LIST loads the diaries of one note book by diary_note_id without
 * load-more. onCreate reads the flag before initViewModel builds the view model with it, and every
 * load goes through loadByPageFlag. Pull-to-refresh resets paging to page 1, load-more advances
 * the page, and the view model's loadFinished and hasMore events close the refresh and load-more
 * states.
 */
package com.norlaro.module.videodiary.view.fragment

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import cn.garnetro.library.mvvmbase.base.BaseFragment
import cn.garnetro.library.mvvmbase.kttop.getApplication
import cn.garnetro.library.mvvmbase.kttop.showToast
import cn.garnetro.library.mvvmbase.utils.RxPermissionUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.norlaro.module.videodiary.BR
import com.norlaro.module.videodiary.R
import com.norlaro.module.videodiary.databinding.DiaryFragmentNewestBinding

@Route(path = "/diaryf/pager_newest")
class DiaryNewestFragment : BaseFragment<DiaryFragmentNewestBinding, DairyNewestViewModel>() {
    var pageFlag: DiaryPageFlag? = null
    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.diary_fragment_newest
    }


    override fun initVariableId(): Int {
        return BR.viewModel
    }


    override fun initViewModel(): DairyNewestViewModel {
        // The non-null assertion relies on onCreate having stored the flag first.
        return DairyNewestViewModel(getApplication(), pageFlag!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageFlag = arguments?.get("page_flag") as DiaryPageFlag
    }

    override fun initData() {
        binding.refreshLayout.setEnableLoadMore(pageFlag == DiaryPageFlag.NEWEST)
        loadByPageFlag()
        // When storage permission is granted, the adapter rebinds so image and video items can
        // display. A denial only shows a toast, and the error callback ignores failures.
        RxPermissionUtils.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe({ success ->
                    if (success) {
                        viewModel.adapter.notifyDataSetChanged()
                    } else {
                        showToast("权限被拒绝,无法显示图片、视频")
                    }
                }, {

                })
    }

    private fun loadByPageFlag() {
        when (pageFlag) {
            DiaryPageFlag.NEWEST -> {
                viewModel.loadData()
            }
            DiaryPageFlag.LIST -> {
                val obj = arguments?.get("diary_note_id")
                // Without a String id, nothing is loaded in LIST mode.
                if (obj is String) {
                    viewModel.fetchListById(obj)
                }
            }
            else -> {}
        }
    }

    override fun initViewObservable() {
        viewModel.recyclerViewScroller.observe(this, Observer { binding.recyclerView.scrollToPosition(0) })
        binding.refreshLayout.setOnRefreshListener {
            viewModel.isLoading = true
            viewModel.isLocalDataLoaded = false
            // A refresh restarts paging: after three load-mores from page 1, page goes from 4 back
            // to 1.
            viewModel.page = 1
            loadByPageFlag()
            // Load-more is re-enabled in NEWEST mode, since the hasMore observer may have turned
            // it off.
            binding.refreshLayout.setEnableLoadMore(pageFlag == DiaryPageFlag.NEWEST)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.isLoading = false
            viewModel.isLocalDataLoaded = true
            viewModel.page = viewModel.page + 1
            loadByPageFlag()
        }
        viewModel.loadFinished.observe(this, Observer {
            binding.refreshLayout.finishRefresh(0)
        })
        viewModel.hasMore.observe(this, Observer {
            binding.refreshLayout.finishLoadMore(100)
            // A null hasMore counts as true.
            binding.refreshLayout.setEnableLoadMore(it?:true)
        })
    }

    override fun onLazyLoad() {

    }
}
