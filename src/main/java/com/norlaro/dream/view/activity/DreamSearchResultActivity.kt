/*
 * Shows dream interpretation search results and lets the user search again, either by keyword or
 * by picking a category from a bottom dialog. Every way in ends in search: the launching intent, a
 * new intent delivered to this activity, the search button after a full-screen video ad, and a
 * category chosen in the dialog. search resets paging to page 1, writes the category and keyword
 * into the view model and asks it to run the request. The category dialog is built once and
 * reused. The view model's selectedType LiveData triggers the dialog's dismissal and the follow-up
 * search.
 */
package com.norlaro.dream.view.activity

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil

import cn.garnetro.library.mvvmbase.base.BaseActivity
import cn.garnetro.library.mvvmbase.utils.RxPermissionUtils
import cn.garnetro.thirdlib.ad.AdManagerHelper
import cn.garnetro.thirdlib.utils.UmShareUtils

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.norlaro.dream.BR
import com.norlaro.dream.R
import com.norlaro.dream.databinding.ActivityDreamSearchBinding
import com.norlaro.dream.databinding.DialogDreamTypeBinding
import com.norlaro.dream.model.pojo.DreamTypeBean
import com.norlaro.dream.viewmodel.DreamSearchViewModel
import com.norlaro.dream.viewmodel.DreamViewModel

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@Route(path = "/dream/PagerQuery")
class DreamSearchResultActivity : BaseActivity<ActivityDreamSearchBinding, DreamSearchViewModel>() {

    /**
     * Built on the first showTypeDialog call and then reused, so the type adapter is filled only
     * once; null until then.
     */
    private var typeDialog: Dialog? = null
    /**
     * Assigned together with typeDialog in showTypeDialog; reading it before the dialog is first
     * shown throws UninitializedPropertyAccessException.
     */
    lateinit var typeBinding: DialogDreamTypeBinding

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_dream_search

    override fun initVariableId(): Int = BR.viewModel

    override fun initData() {
        initSearchFromIntent()
    }

    /**
     * setIntent must come before initSearchFromIntent, because that method reads the activity's
     * intent property; without it the previous extras would be searched again.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        initSearchFromIntent()
    }

    override fun initView() {
        // Gives the view model a reference to the refresh layout before any search runs.
        viewModel.refreshLayout = binding.refreshLayout

        binding.layoutTop.topBack.setOnClickListener { onBackClick(it) }
        binding.layoutTop.title.text = "周公解梦"
        binding.layoutTop.moreMenu.setOnClickListener { onShareClick(it) }
        binding.searchButton.setOnClickListener { onAdClick(it) }
        binding.searchTypeLayout.setOnClickListener { onTypeSelectClick(it) }
    }

    override fun initViewObservable() {
        // Each value posted to selectedType dismisses the dialog and starts a new search.
        viewModel.selectedType.observe(this) { selected ->
            onDreamTypeSelected(selected)
        }
    }

    private fun initSearchFromIntent() {
        val parentCategoryId = intent.getStringExtra("parentCategoryId")
        // A missing name and an empty name both fall back to the same default category name; for
        // example, an extra of "" yields the default.
        val parentCategoryName = intent.getStringExtra("parentCategoryName")?.ifEmpty { "人物" } ?: "人物"
        val searchCode = intent.getStringExtra("searchCode")
        // Clears a no-more-data flag left by an earlier search and expands the app bar, so each
        // intent-driven search starts from the top.
        binding.refreshLayout.setNoMoreData(false)
        resetAppBarOffset()
        // The searchCode and parentCategoryId extras are required; if either is absent, !! throws
        // NullPointerException.
        search(searchCode!!, parentCategoryId!!, parentCategoryName)
    }

    private fun onBackClick(v: View) {
        goBack()
    }

    private fun onShareClick(v: View) {
        Log.d("zhangsan", "mMoreClickEvent")
        Observable.just(null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxPermissionUtils.ensurePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            .subscribe(
                { result ->
                    if (result == true) {
                        UmShareUtils.Builder(this)
                            .setShareCode("3025")
                            .useDefaults()
                            .setTitle("掌上通")
                            .setDescription("掌上通-您的工作生活好帮手")
                            .setImageRes(R.mipmap.dream_share)
                            .build()
                            .share()
                    }
                },
                { }
            )
    }

    private fun onAdClick(v: View) {
        // The search runs only inside the ad helper's callback, and only when a keyword is set.
        // The keyword serves as both search code and category name, with an empty category id.
        AdManagerHelper.loadFullVideoAd(this) {
            viewModel.keyword.value?.let { keyword ->
                binding.searchEdit.clearFocus()
                hideSoftInput(v)
                search(keyword, "", keyword)
            }
        }
    }

    private fun onTypeSelectClick(v: View) {
        showTypeDialog()
    }

    private fun onDreamTypeSelected(selected: DreamTypeBean) {
        typeDialog?.dismiss()
        // A selection without a category name stops here, after the dialog has been dismissed; a
        // null id becomes an empty string.
        val categoryName = selected.categoryName ?: return
        search(categoryName, selected.categoryId.orEmpty(), categoryName)
    }

    private fun search(searchCode: String, parentCategoryId: String, parentCategoryName: String) {
        // Paging restarts at 1 on every new search, whatever its source.
        viewModel.pageIndex = 1
        viewModel.parentCategoryId.value = parentCategoryId
        // Same default as in initSearchFromIntent, so an empty name (for example, an empty keyword
        // from the search button) is never stored.
        viewModel.parentCategoryName.value = parentCategoryName.ifEmpty { "人物" }
        viewModel.keyword.value = searchCode
        // Echoes the keyword into the edit box, so the field matches the search being run.
        binding.searchEdit.setText(viewModel.keyword.value)
        // The callback clears the hot-word flow layout and flushes pending bindings, so the views
        // update at once instead of on the next frame.
        viewModel.requestSearch {
            binding.hotFlowLayout.removeAllViews()
            binding.executePendingBindings()
        }
    }

    private fun showTypeDialog() {
        if (typeDialog == null) {
            typeBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.dialog_dream_type,
                null,
                false
            )
            // The category list from DreamViewModel's shared dreamMainEntity is copied into the
            // adapter at first build only; if mainData is null, nothing is added.
            DreamViewModel.dreamMainEntity.mainData?.toMutableList()?.let { viewModel.typeAdapter.addData(it) }
            typeBinding.recyclerview?.adapter = viewModel.typeAdapter
            // Full width, content height, anchored to the bottom of the window, and dismissed by a
            // touch outside.
            typeDialog = Dialog(this, R.style.BottomDialog).apply {
                setContentView(typeBinding.root)
                setCanceledOnTouchOutside(true)
                window!!.let { window ->
                    val layoutParams = window.attributes
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    window.setGravity(Gravity.BOTTOM)
                    window.attributes = layoutParams
                }
            }
        }
        typeDialog?.show()
    }

    fun resetAppBarOffset() {
        // The cast requires the app bar to sit directly in a CoordinatorLayout and throws
        // otherwise; only an AppBarLayout.Behavior has its offset reset to 0.
        val params = binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior is AppBarLayout.Behavior) {
            behavior.setTopAndBottomOffset(0)
        }
    }

    /**
     * 隐藏 软件盘
     */
    override fun hideSoftInput(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard only while an input method connection is active. HIDE_NOT_ALWAYS
        // leaves open a keyboard that was shown with SHOW_FORCED.
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
