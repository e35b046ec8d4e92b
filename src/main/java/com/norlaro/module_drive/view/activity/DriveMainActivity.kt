/*
 * Lets the user pick a practice mode for subject one or subject four. Two DriveModeFragment pages
 * from the same route, told apart only by init_flag 1 and 4, sit in a ViewPager linked to a tab
 * bar. initData fetches the question bank config once and binds it to the layout.
 */
package com.norlaro.module_drive.view.activity

import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.garnetro.library.mvvmbase.base.BaseActivity
import cn.garnetro.library.mvvmbase.component.router.RouterManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.norlaro.module_drive.BR
import com.norlaro.module_drive.R
import com.norlaro.module_drive.databinding.ActivityDriveMainBinding
import com.norlaro.module_drive.view.adapter.DiverModeAdapter
import com.norlaro.module_drive.view.fragment.DriveModeFragment
import com.norlaro.module_drive.viewmodel.DriveMainViewModel

@Route(path = "/drive/main")
class DriveMainActivity : BaseActivity<ActivityDriveMainBinding,DriveMainViewModel>() {



    /**
     * Defaults to 1 when the route carries no selectType.
     */
    @JvmField
    @Autowired(name = "selectType")
    var selectType = 1

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        RouterManager.getInstance().inject2(this@DriveMainActivity)
        return R.layout.activity_drive_main
    }

    override fun initParam() {}

    override fun initData() {

        Log.i("drive_dev", "flag: $selectType")
        // The callback stores the config in the binding, and executePendingBindings applies it at
        // once.
        viewModel.fetchQuestionConfig {
            binding.questionConfig = it
            binding.executePendingBindings()
        }

    }

    override fun initView() {
        val topBar = binding.titleLayout.findViewById<TextView>(R.id.title)
        topBar.text = "做题模式"
        binding.titleLayout
            .findViewById<ImageView>(R.id.topBack)
            .setOnClickListener {
                goBack()
            }

        val fragmentList: MutableList<Fragment> = ArrayList()
        // init_flag tells each instance of the same fragment class which subject it serves. The
        // cast throws if the route yields another class.
        val subjectOneFragment = RouterManager
            .getInstance()
            .build2("/diver/main")
            .withInt("init_flag", 1)
            .navigation() as DriveModeFragment
        val subjectFourFragment = RouterManager
            .getInstance()
            .build2("/diver/main")
            .withInt("init_flag", 4)
            .navigation() as DriveModeFragment
        fragmentList.add(subjectOneFragment)
        fragmentList.add(subjectFourFragment)

        val titles = ArrayList<String>()
        titles.add("科目一")
        titles.add("科目四")

        val adapter = DiverModeAdapter(supportFragmentManager, fragmentList, titles)

        binding.viewPager.adapter = adapter
        // setupWithViewPager builds the tabs from the adapter's page titles. titles is passed
        // alongside fragmentList index for index, so the two lists must stay in the same order.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }
}
