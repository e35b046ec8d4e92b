/*
 * Runs the tongue-twister search page: the launching intent supplies a default ID and a selected
 * ID, which initData copies into TwisterSearchViewModel before resetting paging state and asking
 * the view model to load page one. initData runs again from onNewIntent and loadData, so each call
 * replaces the previous search parameters. Observers on the view model's LiveData collapse the
 * keyboard after a search and rebuild the history tag layout. The view model also keeps a
 * reference to the refresh layout, which initView hands over.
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
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import cn.garnetro.library.mvvmbase.base.BaseActivity
import cn.garnetro.library.mvvmbase.utils.RxPermissionUtils
import cn.garnetro.thirdlib.utils.UmShareUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.jaeger.library.StatusBarUtil
import com.norlaro.dream.BR
import com.norlaro.dream.R
import com.norlaro.dream.databinding.ActivityTwisterSearchBinding
import com.norlaro.dream.viewmodel.TwisterSearchViewModel
import com.nex3z.flowlayout.FlowLayout
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 绕口令搜索
 */
@Route(path = "/twister/PagerQuery")
class TwisterSearchActivity :
    BaseActivity<ActivityTwisterSearchBinding, TwisterSearchViewModel>() {

    /**
     * 调整AppBarLayout的偏移
     */
    fun adjustAppBarOffset() {
        // 获取AppBarLayout的布局参数
        val layoutParams = binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        // 获取AppBarLayout的Behavior
        val behavior = layoutParams.behavior
        // 判断behavior是否是AppBarLayout的Behavior类型
        if (behavior is AppBarLayout.Behavior) {
            // 设置AppBarLayout.Behavior的topAndBottomOffset为0
            behavior.setTopAndBottomOffset(0)
        }
    }

    /**
     * Names the layout binding variable that receives the view model.
     */
    override fun initVariableId(): Int =
        BR.viewModel


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Without setIntent, initData would keep reading the extras from the first launch instead
        // of the ones just delivered.
        setIntent(intent)
        initData()
    }

    fun loadData() {
        // Public entry that repeats the whole initData sequence with the current intent.
        initData()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_twister_search
    }

    override fun initStatusBar() {
        // Alpha 0 with no view to offset makes the status bar fully transparent over the content.
        StatusBarUtil.setTranslucentForImageView(this, 0, null)
    }

    /**
     * A missing defaultRiddlesId becomes an empty string, while a missing selectRiddlesId is
     * posted as null; riddlesCode is always "4" here.
     */
    override fun initData() {
        val defaultRiddlesId = intent.getStringExtra("defaultRiddlesId")
        val selectRiddlesId = intent.getStringExtra("selectRiddlesId")

        // 设置传递的ID，供 ViewModel 使用
        viewModel.defaultRiddlesId = defaultRiddlesId ?: ""

        // 更新选中的ID到 LiveData
        viewModel.riddlesIdLiveData.value = selectRiddlesId

        //设置谜题类型
        viewModel.riddlesCode = 4.toString()

        // Clears any earlier end-of-list state so load-more works again after a new search.
        binding.refreshLayout.setNoMoreData(false)

        // Offset 0 puts a collapsed app bar back in its fully expanded position before results
        // reload.
        adjustAppBarOffset()

        searchRiddles()
    }

    override fun initView() {
        binding.layoutTop.findViewById<ImageView>(R.id.topBack)
            .setOnClickListener { view -> onBack(view) }

        binding.layoutTop.findViewById<TextView>(R.id.title).text = "绕口令"


        // The menu button is hidden, but its click handler still opens the share flow if it is
        // shown again.
        binding.layoutTop.findViewById<ImageView>(R.id.moreMenu).apply {
            isVisible = false
            setOnClickListener { onMoreClickEvent(binding.layoutTop) }
        }
        //设置刷新的加载框
        viewModel.refreshLayout = binding.refreshLayout
    }

    override fun initViewObservable() {
        //收起输入法
        viewModel.searchText.observe(this) {
            // Focus is dropped first so the edit text does not claim the keyboard again after it
            // is hidden.
            binding.etSearch.clearFocus()
            hideSoftInput(binding.etSearch)
        }

        //历史记录刷新
        viewModel.resultLiveData.observe(this, Observer<String?> { content ->
            val flowLayout = binding.flowLayoutHis
            // A null result empties the history tags; any other value clears them and refills
            // flowTitles from loadHistory.
            if (content == null) {
                flowLayout.removeAllViews()
            } else {
                flowLayout.removeAllViews()
                viewModel.flowTitles.value = viewModel.loadHistory()
            }
        })
    }

    /**
     * 搜索
     */
    private fun searchRiddles() {
        // Reset to page 1 so a new search replaces results instead of appending to them; the empty
        // callback means nothing runs after loading.
        viewModel.pageIndex = 1
        viewModel.loadData {
        }
    }

    private fun onBack(view: View) {
        goBack()//返回
    }

    private fun onMoreClickEvent(v: View) {
        Log.d("zhangsan", "mMoreClickEvent")
        // just(null) only serves as a trigger; the permission transformer turns it into a granted
        // flag, sharing happens only when that flag is true, and errors are dropped by the empty
        // handler.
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
            // HIDE_NOT_ALWAYS hides the keyboard only if the user did not open it explicitly, and
            // the isActive check skips the call when no input connection is active.
            inputManager.hideSoftInputFromWindow(
                view.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }


}
