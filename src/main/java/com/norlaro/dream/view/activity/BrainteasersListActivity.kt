/*
 * Shows a paged list of brainteaser questions. Each call to initData, which onNewIntent and
 * initServiceData also make, copies the selectRiddlesId extra into the view model, resets the
 * paging state and asks the view model to load page one. The view model gets the refresh layout in
 * initView. The top bar's share handler shares only after the storage permission check succeeds.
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
import com.norlaro.dream.databinding.ActivityBrainteasersListBinding
import com.norlaro.dream.viewmodel.BrainteasersListViewModel
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@Route(path = "/brainteasers/PagerQueryList")
class BrainteasersListActivity : BaseActivity<ActivityBrainteasersListBinding, BrainteasersListViewModel>() {
    /**
     * setIntent replaces the stored intent so that getIntent in initData reads the new extras;
     * without it the reload would reuse the selectRiddlesId from the first launch.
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
        return R.layout.activity_brainteasers_list
    }

    override fun initView() {
        binding.layoutTop.apply {
            topBack.setOnClickListener { goBack() }
            title.text = "题目"
            moreMenu.visibility = View.GONE
            moreMenu.setOnClickListener {
                Log.d("devuser", "mMoreClickEvent")
                // Sends one item through the permission transformer. The share builder runs only
                // when the result is exactly true, so null or false does nothing, and the empty
                // error handler drops any failure silently.
                Observable.just(null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .compose(RxPermissionUtils.ensurePermission("android.permission.WRITE_EXTERNAL_STORAGE"))
                    .subscribe({ granted: Boolean? ->
                        // share the app once the storage permission is granted
                        if (granted == true) {
                            UmShareUtils.Builder(this@BrainteasersListActivity)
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
        // Hands the layout to the view model, so view-model code can drive the refresh layout
        // directly.
        viewModel.refreshLayout = binding.refreshLayout
    }

    override fun initViewObservable() {

    }

    fun initServiceData() {
        initData()
    }

    override fun initData() {
        // This is null when the extra is absent, and it is stored as-is, so a launch without it
        // replaces any earlier selection with null.
        val selectRiddlesId: String? = getIntent().getStringExtra("selectRiddlesId")
        viewModel.selectedRiddlesIdLive.value = selectRiddlesId
        viewModel.riddlesCode = "2"
        // Clears any earlier no-more-data state, so a new query can load past its first page
        // again.
        binding.refreshLayout.setNoMoreData(false)
        search()
    }

    private fun search() {
        // Every search starts again at page 1 before calling loadData, which gets an empty
        // completion callback.
        viewModel.pageIndex = 1
        viewModel.loadData(){
        }
    }

    override fun hideSoftInput(view: View) {
        val imm =  getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Runs only when the input method is active. HIDE_NOT_ALWAYS leaves the keyboard up if the
        // user explicitly forced it open.
        if(imm.isActive){
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
