/*
 * Shows the screen before a mock exam starts. It copies the routed exam type, config id and
 * question mode into DriveTestInitViewModel. It also shows the user's avatar and name from
 * UserInfoStatusConfig. The loaded test count is pushed into the binding's testCount.
 */
package com.norlaro.module_drive.view.activity

import android.os.Bundle
import android.widget.ImageView

import cn.garnetro.library.mvvmbase.base.BaseActivity
import cn.garnetro.library.mvvmbase.component.router.RouterManager
import cn.garnetro.userinfo.config.UserInfoStatusConfig

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.norlaro.module_drive.BR
import com.norlaro.module_drive.R
import com.norlaro.module_drive.databinding.ActivityDriveTestInitBinding
import com.norlaro.module_drive.viewmodel.DriveTestInitViewModel

@Route(path = "/drive/testinit")
class DriveTestInitActivity : BaseActivity<ActivityDriveTestInitBinding, DriveTestInitViewModel>() {
    @Autowired(name = "queModel")
    @JvmField
    var queModel = 0

    @Autowired(name = "kMType")
    @JvmField
    var kMType = 0

    @Autowired(name = "configId")
    @JvmField
    var configId:String = ""


    override fun initContentView(savedInstanceState: Bundle?): Int {
        // Router injection fills queModel, kMType and configId from the route's extras.
        RouterManager.getInstance().inject2(this)
        return R.layout.activity_drive_test_init
    }

    override fun initVariableId() = BR.viewModel

    override fun initViewObservable() {
    }

    override fun initView() {
        // The view model is given the exam type, config id and question mode received from the
        // route.
        viewModel.selectType.value = kMType
        viewModel.configId.value = configId
        viewModel.queModel.value = queModel

        binding.layoutTop.findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            goBack()

        }
        // Loads whatever getIswanzheng returns into ivAvatar as a circle. drive_default_icon is
        // shown while loading and also if the load fails.
        Glide.with(this).load(UserInfoStatusConfig.getIswanzheng()).error(R.drawable.drive_default_icon)
            .placeholder(R.drawable.drive_default_icon)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).circleCrop()
            .into(binding.ivAvatar)
        binding.tvName.text = UserInfoStatusConfig.getName()
    }

    override fun initData() {
        // The callback's result goes into testCount, and executePendingBindings rebinds it at
        // once.
        viewModel.loadTestCount {
            binding.testCount = it
            binding.executePendingBindings()
        }
    }
}
