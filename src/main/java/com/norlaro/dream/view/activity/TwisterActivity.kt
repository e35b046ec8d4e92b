/*
 * Lists riddles for riddlesCode "4", first loading the available types and then the riddles of the
 * first type. The view model owns paging and receives the refresh layout from initView. initData
 * sets the code and waits for the type list. Only then does it reset pageIndex to 1 and set the
 * selected id before calling loadRiddles. The top bar's back button leaves the screen, and its
 * hidden more-menu button routes to another path.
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
import com.norlaro.dream.databinding.ActivityTwisterBinding
import com.norlaro.dream.viewmodel.TwisterViewModel

@Route(path = "/twister/main")
class TwisterActivity : BaseActivity<ActivityTwisterBinding, TwisterViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_twister

    override fun initVariableId(): Int = BR.viewModel

    override fun initStatusBar() {
        // Makes the status bar translucent with alpha 0 and no offset view, so the layout draws
        // beneath it.
        StatusBarUtil.setTranslucentForImageView(this, 0, null)
    }

    override fun initView() {
        binding.layoutTop.run {
            findViewById<ImageView>(R.id.topBack).setOnClickListener {
                goBack()
            }
            findViewById<TextView>(R.id.title).text = "绕口令"
            findViewById<ImageView>(R.id.moreMenu).apply {
                visibility = View.GONE
                setOnClickListener {
                    Log.d("devuser", "mMoreClickEvent")
                    val router = RouterManager.getInstance().build2("/twoParts/main")
                    router.navigation()
                }
            }

        }
        viewModel.refreshLayout = binding.refreshLayout
    }

    override fun initViewObservable() {}

    override fun initData() {
        viewModel.riddlesCode = "4"
        viewModel.loadRiddlesTypes {
            // With an empty type list nothing is selected and no riddles are loaded.
            if (it.isNotEmpty()) {
                viewModel.pageIndex = 1
                // The selected id is set before loadRiddles so the request uses the first type.
                viewModel.selectedRiddlesId.value = it.get(0).riddlesId
                viewModel.loadRiddles {}
            }
        }
    }

    override fun hideSoftInput(view: View) {
        val manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (manager.isActive) {
            manager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
