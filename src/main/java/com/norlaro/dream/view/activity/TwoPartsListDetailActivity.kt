/*
 * Shows a searchable list of entries for the keyword, selected id and title carried by the
 * launching intent, and reloads it from page one whenever a new intent arrives. Intent extras are
 * pushed into the view model's live data and fields, then loadData is called on it. The view
 * model's search live data drives keyboard dismissal here. The top-bar share button first requests
 * storage write permission through an Rx chain and starts sharing only once that permission is
 * granted.
 */
package com.norlaro.dream.view.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import cn.garnetro.library.mvvmbase.base.BaseActivity
import cn.garnetro.library.mvvmbase.utils.RxPermissionUtils
import cn.garnetro.thirdlib.utils.UmShareUtils

import com.alibaba.android.arouter.facade.annotation.Route
import com.norlaro.dream.BR
import com.norlaro.dream.R
import com.norlaro.dream.databinding.ActivityTwoPartsListDetailBinding
import com.norlaro.dream.viewmodel.TwoPartsListDetailViewModel

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@Route(path = "/twoParts/PagerDetail")
class TwoPartsListDetailActivity : BaseActivity<ActivityTwoPartsListDetailBinding, TwoPartsListDetailViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_two_parts_list_detail
    }

    override fun initView() {
        val layoutTop = binding.layoutTop
        layoutTop.topBack.setOnClickListener(::onBackClick)
        layoutTop.title.setText("歇后语")
        layoutTop.moreMenu.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.more_icon_share))
        layoutTop.moreMenu.setOnClickListener(::onShareClick)
        viewModel.refreshLayout = binding.refreshLayout
    }

    override fun initData() {
        loadIntentExtras()
    }

    override fun initViewObservable() {
        viewModel.searchLiveData.observe(this, Observer {
            onSearchSubmitted(it)
        })
    }

    override fun initVariableId(): Int = BR.viewModel

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Without setIntent, the intent property would still return the first launch intent, and
        // loadIntentExtras would reload the old extras.
        setIntent(intent)
        loadIntentExtras()
    }

    private fun loadIntentExtras() {
        val keyword = intent.getStringExtra("keyWord")
        val selectRiddlesId = intent.getStringExtra("selectRiddlesId")
        val title = intent.getStringExtra("title")

        // Missing extras fall back: the title to the default text and the keyword to an empty
        // string, while the selected id is passed on even when null.
        binding.layoutTop.title.setText(title ?: "歇后语")
        viewModel.searchText.setValue(keyword ?: "")
        viewModel.riddlesIdLiveData.setValue(selectRiddlesId)
        viewModel.riddlesCode = "3"
        binding.refreshLayout.setEnableAutoLoadMore(false)
        searchRiddles()
    }

    private fun onBackClick(view: View) {
        goBack()
    }

    private fun onShareClick(view: View) {
        Log.d("xiaoming", "mMoreClickEvent")
        // Emits a single null only to start the chain; the permission transformer turns it into
        // the Boolean result handed to onSharePermissionResult, and any error goes to ignoreError.
        Observable.just<Boolean>(null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxPermissionUtils.ensurePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            .subscribe(::onSharePermissionResult, ::ignoreError)
    }

    private fun onSharePermissionResult(granted: Boolean?) {
        // Compared with true so that a null or false result shares nothing.
        if (granted == true) {
            UmShareUtils.Builder(this)
                .setShareCode("3025")
                .useDefaults().setTitle("指尖查")
                .setDescription("指尖查-您的工作生活好帮手")
                .setImageRes(R.mipmap.dream_share).build()
                .share()
        }
    }

    private fun ignoreError(e: Throwable) {
    }

    private fun onSearchSubmitted(keyword: String?) {
        binding.searchEditText.clearFocus()
        hideSoftInput(binding.searchEditText)
    }

    private fun searchRiddles() {
        // Resetting to page 1 first makes each reload start from the first page instead of
        // continuing from the last loaded one.
        viewModel.pageIndex = 1
        viewModel.loadData {
        }
    }

    override fun hideSoftInput(view: View) {
        val manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // HIDE_NOT_ALWAYS leaves the keyboard up if the user forced it open explicitly.
        if (manager.isActive) {
            manager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    fun emptyHook() = Unit
}
