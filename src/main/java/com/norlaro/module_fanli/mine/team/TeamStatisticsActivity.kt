/*
 * Hosts the team statistics screen, reachable through its route. It binds the layout to the view
 * model under the viewModel variable, sets the title and back icon, and starts the load when
 * initData runs.
 */
package com.norlaro.module_fanli.mine.team

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrevio.mvvm.base.BaseActivity
import com.norlaro.module_fanli.BR
import com.norlaro.module_fanli.R
import com.norlaro.module_fanli.databinding.ActivityTeamStatisticsBinding

@Route(path = "/cash_back/pager_team_statistics", extras = 2333)
class TeamStatisticsActivity : BaseActivity<ActivityTeamStatisticsBinding, TeamStatisticsViewModel>() {

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_team_statistics

    override fun getBindingVariable() = BR.viewModel

    override fun getTitleText()= "团队"

    override fun getNavigationIcon() = R.mipmap.icon_backb

    override fun initData() {
        // The ?. call skips the load when viewModel is null.
        viewModel?.loadData()
    }
}
