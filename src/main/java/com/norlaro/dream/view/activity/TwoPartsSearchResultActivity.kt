/*
 * Shows the results of a two-part-saying search: the keyword and selected id are read from the
 * launching intent, written into the view model, and the first page of results is requested. The
 * same loading path runs from initData and from onNewIntent, so a new intent delivered to an
 * existing instance replaces the current search instead of opening another screen. The view model
 * keeps a reference to the refresh layout that the activity resets before each load. Whenever
 * searchClearText changes, the search box loses focus and the keyboard is hidden.
 */
package com.norlaro.dream.view.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import cn.garnetro.library.mvvmbase.base.BaseActivity
import cn.garnetro.library.mvvmbase.utils.RxPermissionUtils
import cn.garnetro.thirdlib.utils.UmShareUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.norlaro.dream.BR
import com.norlaro.dream.R
import com.norlaro.dream.databinding.ActivityTwoPartsSearchResultBinding
import com.norlaro.dream.viewmodel.TwoPartsSearchResultViewModel
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 歇后语搜索结果
 */
@Route(path = "/twoParts/PagerQueryResult")
class TwoPartsSearchResultActivity : BaseActivity<ActivityTwoPartsSearchResultBinding, TwoPartsSearchResultViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_two_parts_search_result
    /**
     * BR.viewModel names the layout variable that receives the view model through data binding.
     */
    override fun initVariableId(): Int = BR.viewModel
    override fun initView() {
        binding.layoutTop.let {
            it.topBack.setOnClickListener { view -> onBackClick(view) }
            it.title.text = "歇后语"
            // The share menu is hidden here, so its click listener only runs if something makes
            // the menu visible again.
            it.moreMenu.visibility = View.GONE
            it.moreMenu.setOnClickListener { view -> onMoreClick(view) }
        }
        viewModel.refreshLayout = binding.refreshLayout
    }

    override fun initViewObservable() {
        // Any new value triggers the handler; the value is passed along but plays no part in what
        // happens.
        viewModel.searchClearText.observe(this, Observer {
            hideKeyboardOnKeyword(it)
        })
    }

    override fun initData() {
        loadIntentArgs()
    }

    /**
     * 加载intent参数
     */
    private fun loadIntentArgs() {
        // If an extra is absent, getStringExtra returns null, and null is written into the view
        // model field.
        val keyWord = intent.getStringExtra("keyWord")
        val selectRiddlesId = intent.getStringExtra("selectRiddlesId")
        viewModel.keyWord.value = keyWord
        // The selected id goes into searchText and the keyword into keyWord, so both fields are
        // overwritten on every load.
        viewModel.searchText.value = selectRiddlesId
        viewModel.riddlesCode = "3"
        // Resets the no-more-data flag so a previous search that reached its last page does not
        // block loading in the new one.
        binding.refreshLayout.setNoMoreData(false)
        searchFirstPage()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // loadIntentArgs reads the activity's intent property, so without setIntent the old extras
        // would be loaded again.
        setIntent(intent)
        loadIntentArgs()
    }

    /**
     * 点击回退图标事件
     */
    private fun onBackClick(view: View) {
        goBack()
    }

    /**
     * 点击分享图标事件
     */
    private fun onMoreClick(view: View) {
        Log.d("devtest", "mMoreClickEvent")
        // just(null) only starts the chain. The chain subscribes on an IO thread, observes on the
        // main thread and then passes through the storage permission check. Sharing starts only
        // when the result is exactly true, and any error is dropped.
        Observable.just(null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxPermissionUtils.ensurePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                .subscribe({ permit ->
                    if (permit == true) {
                        // The share uses a fixed title, description and image, whatever the search
                        // shows.
                        UmShareUtils.Builder(this)
                                .setShareCode("3025")
                                .useDefaults()
                                .setTitle("指尖查")
                                .setDescription("指尖查-您的工作生活好帮手")
                                .setImageRes(R.mipmap.dream_share)
                                .build()
                                .share()
                    }
                }, {
                    // 忽略错误
                })
    }

    private fun hideKeyboardOnKeyword(keyword: String?) {
        binding.etSearch.clearFocus()
        hideSoftInput(binding.etSearch)
    }

    private fun searchFirstPage() {
        // Each load starts again from page 1, so a new intent never continues the previous
        // search's paging.
        viewModel.pageIndex = 1
        viewModel.fetchRiddles {

        }
    }

    override fun hideSoftInput(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly, and nothing is
        // attempted when the input method is inactive.
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
