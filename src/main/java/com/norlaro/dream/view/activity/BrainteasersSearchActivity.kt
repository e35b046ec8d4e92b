/*
 * Runs the brainteaser search screen, which shows keyword history in a flow layout above a paged
 * result list. initData reads two intent extras and stores the default id (an empty string when
 * missing) and the selected id in the view model. It then expands the app bar fully and loads page
 * one through loadRiddles. initViewObservable ties view-model events to the view: a searchText
 * change removes focus and the keyboard, and searchTrigger either clears the history views or
 * clears them and reloads the saved history. onNewIntent reruns initData against the new intent.
 */
package com.norlaro.dream.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import cn.garnetro.library.mvvmbase.base.BaseActivity
import cn.garnetro.library.mvvmbase.utils.RxPermissionUtils
import cn.garnetro.thirdlib.utils.UmShareUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.norlaro.dream.BR
import com.norlaro.dream.R
import com.norlaro.dream.databinding.ActivityBrainteasersSearchBinding
import com.norlaro.dream.viewmodel.BrainteasersSearchViewModel
import com.nex3z.flowlayout.FlowLayout
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@Route(path = "/brainteasers/PagerQuery")
class BrainteasersSearchActivity : BaseActivity<ActivityBrainteasersSearchBinding, BrainteasersSearchViewModel>() {
    /**
     * The intent is replaced before initData so that both extras are read from the newest intent,
     * not the one that first opened the screen.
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
        return R.layout.activity_brainteasers_search
    }

    override fun initView() {
        binding.layoutTop.apply {
            topBack.setOnClickListener { goBack() }
            title.text = "题目"
            moreMenu.visibility = View.GONE
            moreMenu.setOnClickListener {
                Log.d("devuser", "mMoreClickEvent")
                // The item goes through the permission check, and sharing happens only on an exact
                // true result. Errors reach the empty handler and are ignored.
                Observable.just(null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .compose(RxPermissionUtils.ensurePermission("android.permission.WRITE_EXTERNAL_STORAGE"))
                    .subscribe({ granted: Boolean? ->
                        // share the app once the storage permission is granted
                        if (granted == true) {
                            UmShareUtils.Builder(this@BrainteasersSearchActivity)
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
        // The observed value is ignored: any emission, null included, takes focus off the search
        // field and hides the keyboard.
        viewModel.searchText.observe(this, {
            binding.etSearch.clearFocus()
            hideSoftInput(binding.etSearch)
        })
        viewModel.searchTrigger.observe(this, { keyword: String? ->
            val flowLayout = binding.flowLayout
            // Both branches empty the flow layout. Only a non-null keyword then reloads the stored
            // history into flowTitles, so a null trigger leaves the history area empty.
            if (keyword == null) {
                flowLayout.removeAllViews()
            } else {
                flowLayout.removeAllViews()
                viewModel.flowTitles.value = viewModel.loadSearchHistory()
            }
        })
    }

    fun initServiceData() {
        initData()
    }

    override fun initData() {
        val defaultRiddlesId: String? = getIntent().getStringExtra("defaultRiddlesId")
        val selectRiddlesId: String? = getIntent().getStringExtra("selectRiddlesId")
        // Example: a missing or "" extra gives riddlesId "", and any other value passes through
        // unchanged. The selected id goes into its LiveData as-is, null included.
        viewModel.riddlesId = if (defaultRiddlesId.isNullOrEmpty()) "" else defaultRiddlesId
        viewModel.riddlesIdLiveData.value = selectRiddlesId
        viewModel.riddlesCode = "2"
        binding.refreshLayout.setNoMoreData(false)
        // The bar is expanded before search, so a reload triggered by a new intent always shows
        // the full header, even if the user had scrolled it away.
        adjustAppBarOffset()
        search()
    }

    private fun search() {
        // The page index is reset so the request starts from the first page. The completion
        // callback is empty.
        viewModel.pageIndex = 1
        viewModel.loadRiddles {

        }
    }

    /**
     * The app bar must be laid out inside a CoordinatorLayout, or this cast throws
     * ClassCastException. If no behavior is set, or the behavior is not an AppBarLayout.Behavior,
     * nothing changes.
     */
    fun adjustAppBarOffset() {
        // Get the AppBarLayout and its layout params
        val layoutParams = binding.appBarLayout.getLayoutParams()

        // Reset the offset behavior
        val behavior = (layoutParams as CoordinatorLayout.LayoutParams).getBehavior()
        if (behavior is AppBarLayout.Behavior) {
            // Offset 0 is the fully expanded position. A collapsed or partly scrolled bar has a
            // negative offset.
            behavior.setTopAndBottomOffset(0) // 设置为y轴0位:需要全显示
        }
    }

    override fun hideSoftInput(view: View) {
        val imm =  getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden only while the input method is active. A keyboard the user forced
        // open stays visible because of HIDE_NOT_ALWAYS.
        if(imm.isActive){
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

}
