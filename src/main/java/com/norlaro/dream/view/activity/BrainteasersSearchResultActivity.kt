/*
 * Shows brainteaser search results for a keyword passed in the intent. initData moves the keyWord
 * and selectRiddlesId extras into the view model's LiveData, resets the paging state and requests
 * page one. onNewIntent reruns it with the new intent, so a fresh search replaces the current one.
 * Whenever the view model emits on clearLiveData, the search field loses focus and the keyboard
 * closes.
 */
package com.norlaro.dream.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import cn.garnetro.library.mvvmbase.base.BaseActivity
import cn.garnetro.library.mvvmbase.utils.RxPermissionUtils
import cn.garnetro.thirdlib.utils.UmShareUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.norlaro.dream.BR
import com.norlaro.dream.R
import com.norlaro.dream.databinding.ActivityBrainteasersSearchResultBinding
import com.norlaro.dream.viewmodel.BrainteasersSearchResultViewModel
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@Route(path = "/brainteasers/PagerQueryResult")
class BrainteasersSearchResultActivity : BaseActivity<ActivityBrainteasersSearchResultBinding, BrainteasersSearchResultViewModel>() {
    /**
     * setIntent must come before initData, because initData reads the keyword and id through
     * getIntent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        initData()
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_brainteasers_search_result
    }

    override fun initView() {
        binding.layoutTop.apply {
            topBack.setOnClickListener { goBack() }
            title.text = "题目"
            moreMenu.visibility = View.GONE
            moreMenu.setOnClickListener {
                Log.d("devuser", "mMoreClickEvent")
                // Sharing runs only when the permission transformer yields exactly true. The empty
                // error handler swallows any failure.
                Observable.just(null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .compose(RxPermissionUtils.ensurePermission("android.permission.WRITE_EXTERNAL_STORAGE"))
                    .subscribe({ granted: Boolean? ->
                        // share the app once the storage permission is granted
                        if (granted == true) {
                            UmShareUtils.Builder(this@BrainteasersSearchResultActivity)
                                .setShareCode("3025")
                                .useDefaults()
                                .setTitle("指尖查")
                                .setDescription("指尖查-您的工作生活好帮手")
                                .setImageRes(R.mipmap.dream_share)
                                .build()
                                .share()
                        }
                    }, { })
            }
        }
        viewModel.refreshLayout = binding.refreshLayout
    }

    override fun initViewObservable() {
        // The emitted string s is not used: every emission only clears focus and hides the
        // keyboard.
        viewModel.clearLiveData.observe(this, { s: String? ->
            binding.etSearch.clearFocus()
            hideSoftInput(binding.etSearch)
        })
    }

    fun initServiceData() {
        initData()
    }

    override fun initData() {
        // The extra key is "keyWord" with a capital W. A caller that uses any other spelling gets
        // null here.
        val keyword: String? = getIntent().getStringExtra("keyWord")
        val selectRiddlesId: String? = getIntent().getStringExtra("selectRiddlesId")
        // setValue delivers at once and must be called on the main thread. Both values may be null
        // when their extras are missing.
        viewModel.searchText.setValue(keyword)
        viewModel.riddlesIdLiveData.setValue(selectRiddlesId)
        viewModel.riddlesCode = "2"
        // Resets the no-more-data state, so results for the new keyword can page beyond the first
        // page.
        binding.refreshLayout.setNoMoreData(false)
        search()
    }

    private fun search() {
        // Restarts at page 1 for every search before requestRiddles runs with an empty callback.
        viewModel.pageIndex = 1
        viewModel.requestRiddles(){}
    }

    override fun hideSoftInput(view: View) {
        val imm =  getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // HIDE_NOT_ALWAYS keeps a keyboard open that the user explicitly forced to show. The
        // isActive check skips the call when no input is active.
        if(imm.isActive){
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

}
