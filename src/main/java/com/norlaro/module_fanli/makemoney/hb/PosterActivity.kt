/*
 * Hosts the poster screen. The base activity inflates the poster layout, binds the view model as
 * its viewModel variable, and shows a centered title with a back icon; initData starts the poster
 * load.
 */
package com.norlaro.module_fanli.makemoney.hb

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrevio.mvvm.base.BaseActivity
import com.norlaro.module_fanli.BR
import com.norlaro.module_fanli.R
import com.norlaro.module_fanli.databinding.ActivityPosterBinding

@Route(extras = 2333, path = "/cash_back/pager_poster")
class PosterActivity : BaseActivity<ActivityPosterBinding, PosterViewModel>() {

    override fun finish() {
        super.finish()
        // Passing 0 for both animations closes the screen with no exit transition.
        overridePendingTransition(0, 0)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_poster

    override fun getBindingVariable(): Int = BR.viewModel

    override fun isTitleCenter(): Boolean = true

    override fun getTitleText(): CharSequence? = "邀请分享"

    override fun getNavigationIcon(): Int = R.mipmap.icon_backb

    override fun initData() {
        viewModel?.loadData()
    }
}
