/*
 * Shows the recommend list screen, reached through the router path, with its title taken from the
 * route extras. A null or blank title falls back to a fixed label. Loading is handed to the view
 * model's getData, and the view model's refreshLiveData switches load-more on or off for the
 * refresh layout.
 */
package com.norlaro.module_fanli.mine.team

import android.os.Bundle
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrevio.mvvm.base.BaseActivity
import cn.garnetro.library.mvvmbase.kttop.injectRouter
import com.norlaro.module_fanli.BR
import com.norlaro.module_fanli.R
import com.norlaro.module_fanli.databinding.ActivityRecommendListBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlin.jvm.JvmField

@Route(path = "/cash_back/pager_recommend_list", extras = 2333)
class RecommendListActivity : BaseActivity<ActivityRecommendListBinding, RecommendListViewModel>() {
    /**
     * Filled by router injection under titleKey; the empty default counts as blank in
     * getTitleText.
     */
    @Autowired(name = titleKey)
    @JvmField
    var title: String? = ""

    override fun getNavigationIcon(): Int {
        return R.mipmap.icon_backb
    }

    override fun getTitleText(): CharSequence? {
        return if (title.isNullOrBlank()) "邀请列表" else title
    }

    override fun refreshData() {
        viewModel?.getData()
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        // Injection runs here, before the layout id is returned, so title holds the extra passed
        // with the route from this point on.
        injectRouter(this)
        return R.layout.activity_recommend_list
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun observeViewModel() {
        viewModel?.refreshLiveData?.observe(this, Observer {
            // A null value counts as true, so only an explicit false turns load-more off; the view
            // model posts false when the first page comes back empty.
            findViewById<SmartRefreshLayout>(R.id.refresh_layout)!!
                .setEnableLoadMore(it ?: true)
        })
    }

    companion object {
        const val titleKey = "title"
    }
}
