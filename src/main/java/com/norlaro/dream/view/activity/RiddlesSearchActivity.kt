/*
 * Searches riddles. The default and selected ids from the launching intent go into the view model,
 * the app bar is scrolled back to its expanded position, and the first page is loaded through
 * loadRiddles. onNewIntent runs the same path again, so a relaunch into the existing instance
 * restarts the search with the new extras. LiveData observers carry view model state back to the
 * screen: a new search text removes focus and the keyboard, and the result signal clears the
 * FlowLayout and reloads the history titles.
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

import androidx.coordinatorlayout.widget.CoordinatorLayout

import cn.garnetro.library.mvvmbase.base.BaseActivity
import cn.garnetro.library.mvvmbase.utils.RxPermissionUtils
import cn.garnetro.thirdlib.utils.UmShareUtils

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.jaeger.library.StatusBarUtil
import com.norlaro.dream.BR
import com.norlaro.dream.R
import com.norlaro.dream.databinding.ActivityRiddlesSearchBinding
import com.norlaro.dream.viewmodel.RiddlesSearchViewModel
import com.nex3z.flowlayout.FlowLayout

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

@Route(path = "/riddles/PagerQuery")
class RiddlesSearchActivity : BaseActivity<ActivityRiddlesSearchBinding, RiddlesSearchViewModel>() {

    override fun initStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null)
    }

    override fun hideSoftInput(view: View) {
        val im = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (im.isActive) {
            im.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * setIntent must come first, because applyIntentExtras reads its extras through getIntent,
     * which would otherwise still return the first launch intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        applyIntentExtras()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_riddles_search
    }

    override fun initView() {
        binding.layoutTop.run {
            findViewById<ImageView>(R.id.topBack).setOnClickListener { goBack() }
            findViewById<TextView>(R.id.title).setText("猜谜语")
            findViewById<ImageView>(R.id.moreMenu).also {
                it.visibility = View.GONE
                it.setOnClickListener {
                    Log.d("tester", "mMoreClickEvent")
                    // The permission transformer runs on the main thread after an IO hop. Sharing
                    // happens only when the emitted Boolean is true, and errors go to the second
                    // action.
                    Observable.just(null)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxPermissionUtils.ensurePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                        .subscribe(object: Action1<Boolean>{
                            override fun call(t: Boolean?) {
                                if (t == true) {
                                    UmShareUtils.Builder(context as Activity)
                                        .setShareCode("3025")
                                        .useDefaults()
                                        .setTitle("易搜宝")
                                        .setDescription("易搜宝-您的工作生活好帮手")
                                        .setImageRes(R.mipmap.dream_share)
                                        .build()
                                        .share()//分享
                                }
                            }

                        }, object : Action1<Throwable> {
                            override fun call(t: Throwable?) {

                            }

                        })
                }
            }
        }
        // Gives the view model a direct reference to the refresh layout from the binding.
        viewModel.refreshLayout = binding.refreshLayout
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewObservable() {
        // Every change of search text, null included, clears the field's focus and hides the
        // keyboard through the hideSoftInput override. The text value itself is not used here.
        viewModel.searchText.observe(this) { riddlesValue: String? ->
            binding.etSearch.clearFocus()
            hideSoftInput(binding.etSearch)
        }
        viewModel.resultLiveData.observe(this) { flagEvent: String? ->
            val layoutHisWords: FlowLayout = binding.flowLayout
            // Both branches empty the FlowLayout. Only a non-null value then sets flowTitles to
            // the result of loadSearchHistory.
            if (flagEvent == null) {
                layoutHisWords.removeAllViews()
            } else {
                layoutHisWords.removeAllViews()
                viewModel.flowTitles.setValue(viewModel.loadSearchHistory())
            }
        }
    }

    fun onRetry() {
    }

    override fun initData() {
        this.applyIntentExtras()
    }

    private fun applyIntentExtras() {
        val keyword = intent.getStringExtra("defaultRiddlesId")
        val selectRiddlesId = intent.getStringExtra("selectRiddlesId")
        // A missing defaultRiddlesId becomes an empty string. selectRiddlesId is passed on
        // unchanged, including when it is null.
        this.viewModel.defaultRiddlesId = keyword ?: ""
        this.viewModel.riddlesIdData.value = selectRiddlesId
        this.viewModel.riddlesCode = "1"
        this.binding.refreshLayout.setNoMoreData(false)
        // The app bar offset is reset before the search starts, so a new result list appears under
        // an expanded bar rather than one left collapsed by the last scroll.
        resetAppBarOffset()
        this.searchRiddles()
    }

    /**
     * This works only when the app bar sits in a CoordinatorLayout, because the layout params cast
     * throws otherwise. With any behavior other than AppBarLayout.Behavior, or with none, nothing
     * changes. Offset 0 is the bar's unscrolled, fully expanded position.
     */
    fun resetAppBarOffset() {
        val params: CoordinatorLayout.LayoutParams =
            binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        val behavior: CoordinatorLayout.Behavior<*>? = params.behavior
        if (behavior is AppBarLayout.Behavior) {
            behavior.setTopAndBottomOffset(0)
        }
    }

    private fun searchRiddles() {
        // pageIndex is set to 1 just before loadRiddles runs, and the empty lambda adds no
        // follow-up work for this caller.
        this.viewModel.pageIndex = 1
        this.viewModel.loadRiddles { }
    }
}
