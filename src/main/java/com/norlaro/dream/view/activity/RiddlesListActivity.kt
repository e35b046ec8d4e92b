/*
 * Lists riddles in a refreshable layout. initData reads the title and selected id from the
 * launching intent, shows the title, passes the id to the view model, and starts a search. The
 * search sets pageIndex to 1 and calls loadMoreData. The view model gets the refresh layout from
 * the binding in initView.
 */
package com.norlaro.dream.view.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import cn.garnetro.library.mvvmbase.base.BaseActivity
import cn.garnetro.library.mvvmbase.component.router.RouterManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.jaeger.library.StatusBarUtil
import com.norlaro.dream.BR
import com.norlaro.dream.R
import com.norlaro.dream.databinding.ActivityRiddlesListBinding
import com.norlaro.dream.viewmodel.RiddlesListViewModel

@Route(path = "/riddles/PagerQueryList")
class RiddlesListActivity : BaseActivity<ActivityRiddlesListBinding, RiddlesListViewModel>() {
    override fun initStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null)
    }

    override fun hideSoftInput(view: View) {
        val im = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Hiding is skipped when no input method is active; HIDE_NOT_ALWAYS is passed as given to
        // hideSoftInputFromWindow.
        if (im.isActive) {
            im.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_riddles_list
    }

    override fun initView() {
        binding.layoutTop.run {
            findViewById<ImageView>(R.id.topBack).setOnClickListener { goBack() }
            findViewById<TextView>(R.id.title).setText("猜谜语")
            findViewById<ImageView>(R.id.moreMenu).also {
                it.visibility = View.GONE
                it.setOnClickListener {
                    Log.d("tester", "mMoreClickEvent")
                    RouterManager.getInstance().build2("/twoParts/main").navigation()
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
    }

    fun onRetry() {
    }

    private fun searchRiddles() {
        // pageIndex is set to 1 right before loadMoreData is called; the empty lambda means this
        // caller adds no follow-up work.
        this.viewModel.pageIndex = 1
        this.viewModel.loadMoreData { }
    }

    override fun initData() {
        val title = intent.getStringExtra("title")
        val titleTv: TextView = binding.layoutTop.findViewById(R.id.title)
        // A null or empty title keeps "猜谜语"; any other title gets "谜语" appended, so "abc" becomes
        // "abc谜语".
        titleTv.text = if (title.isNullOrEmpty()) "猜谜语" else title + "谜语"
        val selectRiddlesId = intent.getStringExtra("selectRiddlesId")
        this.viewModel.selectRiddlesId.value = selectRiddlesId
        this.viewModel.riddlesCode = "1"
        // Clears any earlier no-more-data state on the refresh layout before the new search
        // begins.
        this.binding.refreshLayout.setNoMoreData(false)
        this.searchRiddles()
    }
}
