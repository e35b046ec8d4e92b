/*
 * Runs the tongue-twister search results page: initData copies the keyword and selected ID from
 * the launching intent into TwisterSearchResultViewModel, resets paging, and fetches page one.
 * onNewIntent and loadData both call initData again, so a new keyword replaces the old search. An
 * observer on inputLiveData hides the keyboard, and initView gives the view model the refresh
 * layout it uses while loading.
 */
package com.norlaro.dream.view.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import cn.garnetro.library.mvvmbase.base.BaseActivity
import cn.garnetro.library.mvvmbase.utils.RxPermissionUtils
import cn.garnetro.thirdlib.utils.UmShareUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.norlaro.dream.BR
import com.norlaro.dream.R
import com.norlaro.dream.databinding.ActivityTwisterSearchResultBinding
import com.norlaro.dream.viewmodel.TwisterSearchResultViewModel
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 绕口令搜索结果
 */
@Route(path = "/twister/PagerQueryResult")
class TwisterSearchResultActivity :
    BaseActivity<ActivityTwisterSearchResultBinding, TwisterSearchResultViewModel>() {

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Stores the new intent so initData reads the keyword just delivered and not the first
        // one.
        setIntent(intent)
        initData()
    }

    fun loadData() {
        // Public entry that reruns initData with the current intent.
        initData()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_twister_search_result
    }

    /**
     * Names the layout binding variable that receives the view model.
     */
    override fun initVariableId(): Int =
        BR.viewModel

    override fun initData() {
        val keyWord = intent.getStringExtra("keyWord")
        val selectRiddlesId = intent.getStringExtra("selectRiddlesId")
        // 更新关键词和选中的ID到 LiveData
        viewModel.searchText.value = keyWord

        // Both values may be null when the extras are absent; they are posted unchanged.
        viewModel.riddlesIdLiveData.value = selectRiddlesId

        //设置谜题类型
        viewModel.riddlesCode = 4.toString()

        // Clears any earlier end-of-list state so load-more works again for the new keyword.
        binding.refreshLayout.setNoMoreData(false)

        searchResults()
    }

    override fun initViewObservable() {
        //收起输入法
        viewModel.inputLiveData.observe(this) {
            // Focus is dropped before hiding so the edit text does not bring the keyboard back.
            binding.etSearch.clearFocus()
            hideSoftInput(binding.etSearch)
        }
    }

    override fun initView() {
        binding.layoutTop.findViewById<ImageView>(R.id.topBack)
            .setOnClickListener { view -> onBack(view) }

        binding.layoutTop.findViewById<TextView>(R.id.title).text = "绕口令"

        // Hidden menu button whose click handler would start sharing if it became visible.
        binding.layoutTop.findViewById<ImageView>(R.id.moreMenu).apply {
            isVisible = false
            setOnClickListener { onMoreClickEvent(binding.layoutTop) }
        }
        //设置刷新的加载框
        viewModel.refreshLayout = binding.refreshLayout
    }

    /**
     * 搜索结果
     */
    private fun searchResults() {
        // Starting at page 1 makes fetchRiddles replace the earlier result pages; the empty
        // callback does nothing after the fetch.
        viewModel.pageIndex = 1
        viewModel.fetchRiddles {
        }
    }

    private fun onBack(view: View) {
        goBack()//返回
    }

    private fun onMoreClickEvent(v: View) {
        Log.d("zhangsan", "mMoreClickEvent")
        // just(null) only triggers the permission check; sharing runs only when the result is
        // true, and errors are ignored.
        rx.Observable.just(null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxPermissionUtils.ensurePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            .subscribe({ aBoolean ->
                if (aBoolean == true) {
                    // The cast assumes the view's context is an Activity.
                    UmShareUtils.Builder(v.context as Activity)
                        .setShareCode("3025")
                        .useDefaults()
                        .setTitle("指尖查")
                        .setDescription("指尖查-您的工作生活好帮手")
                        .setImageRes(R.mipmap.dream_share)
                        .build()
                        .share()
                }
            },
                { err ->
                })

    }

    /**
     * 隐藏输入法键盘
     */
    override fun hideSoftInput(view: View) {
        val inputManager =
            this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // 隐藏输入法键盘
        if (inputManager.isActive) {
            // Hides the keyboard unless the user opened it explicitly, and only when an input
            // connection is active.
            inputManager.hideSoftInputFromWindow(
                view.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }
}
