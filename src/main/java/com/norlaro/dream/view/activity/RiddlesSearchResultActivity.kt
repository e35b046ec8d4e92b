/*
 * Shows riddle search results for a keyword and a riddle id passed in the launching intent. Both
 * initData and onNewIntent go through applyIntentArgs, which copies the extras into the view
 * model, clears the no-more-data flag and asks the view model for page 1. A relaunch with new
 * extras therefore replaces the current results. The view model is given the refresh layout so it
 * can drive refreshing and loading itself. Whenever its keywordResetLiveData emits, the search
 * field loses focus and the soft keyboard is hidden.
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
import cn.garnetro.library.mvvmbase.base.BaseActivity
import cn.garnetro.library.mvvmbase.utils.RxPermissionUtils
import cn.garnetro.thirdlib.utils.UmShareUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.norlaro.dream.BR
import com.norlaro.dream.R
import com.norlaro.dream.databinding.ActivityRiddlesSearchResultBinding
import com.norlaro.dream.viewmodel.RiddlesSearchResultViewModel
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Registered with ARouter under this path, so other screens open it by path rather than by class.
 */
@Route(path = "/riddles/PagerQueryResult")
class RiddlesSearchResultActivity : BaseActivity<ActivityRiddlesSearchResultBinding, RiddlesSearchResultViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_riddles_search_result

    override fun initVariableId(): Int = BR.viewModel

    override fun initView() {
        val topLayout = binding.layoutTop
        topLayout.findViewById<ImageView>(R.id.topBack).setOnClickListener {
            goBack()
        }
        topLayout.findViewById<TextView>(R.id.title).text = "猜谜语"
        // The more-menu button is hidden here. Its listener first requests storage write
        // permission, then builds a share with UmShareUtils.
        topLayout.findViewById<ImageView>(R.id.moreMenu).apply {
            visibility = View.GONE
            setOnClickListener { v ->
                Log.d("devuser", "mMoreClickEvent")
                Observable.just(null).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(
                        RxPermissionUtils.ensurePermission(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    )
                    .subscribe({
                        // The share opens only when the permission result is true; a denial does
                        // nothing, and so does an error, whose handler is empty.
                        if (it == true) {
                            UmShareUtils.Builder(topLayout.context as Activity)
                                .setShareCode("3025")
                                .useDefaults()
                                .setTitle("指尖查")
                                .setDescription("指尖查-您的工作生活好帮手")
                                .setImageRes(R.mipmap.dream_share)
                                .build()
                                .share()
                        }
                    }) {
                    }
            }
        }
        // Gives the view model the refresh layout so it can control refreshing and load-more state
        // directly.
        viewModel.refreshLayout = binding.refreshLayout
    }

    override fun initViewObservable() {
        // Each emission clears the search field's focus and closes the keyboard.
        viewModel.keywordResetLiveData.observe(this) {
            hideKeyboardOnResult(this, it)
        }
    }

    override fun initData() {
        applyIntentArgs()
    }

    /**
     * Missing extras become null in both view-model values. The no-more-data flag is cleared so
     * load-more works again for the new search.
     */
    private fun applyIntentArgs() {
        val keyWord = intent.getStringExtra("keyWord")
        val selectRiddlesId = intent.getStringExtra("selectRiddlesId")
        viewModel.searchText.value = keyWord
        viewModel.riddlesIdLiveData.value = selectRiddlesId
        viewModel.riddlesCode = "1"
        binding.refreshLayout.setNoMoreData(false)
        search()
    }


    private fun hideKeyboardOnResult(activity: RiddlesSearchResultActivity, string: String) {
        activity.binding.etSearch.clearFocus()
        activity.hideSoftInput(activity.binding.etSearch)
    }

    private fun search() {
        // Resetting pageIndex to 1 makes every new search start from the first page; the
        // completion callback is empty.
        viewModel.pageIndex = 1
        viewModel.requestRiddles {}
    }

    override fun hideSoftInput(view: View) {
        val manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Hiding is only requested while the manager reports active. HIDE_NOT_ALWAYS leaves a
        // keyboard open if it was shown with SHOW_FORCED.
        if (manager.isActive) {
            manager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent is needed so applyIntentArgs, which reads intent, sees the new extras instead
        // of those from the first launch.
        setIntent(intent)
        applyIntentArgs()
    }
}
