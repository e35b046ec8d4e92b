/*
 * Shows the exam result screen under a transparent status bar. It passes the routed exam type,
 * config id and question mode to DriveTestResultViewModel and loads the user's avatar. Of the
 * loaded test list, only lastTest is bound to the layout.
 */
package com.norlaro.module_drive.view.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import cn.garnetro.library.mvvmbase.base.BaseActivity
import cn.garnetro.library.mvvmbase.component.router.RouterManager
import cn.garnetro.userinfo.config.UserInfoStatusConfig

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jaeger.library.StatusBarUtil
import com.norlaro.module_drive.BR
import com.norlaro.module_drive.R
import com.norlaro.module_drive.databinding.ActivityDriveTestResultBinding
import com.norlaro.module_drive.viewmodel.DriveTestResultViewModel

@Route(path = "/drive/testResult")
class DriveTestResultActivity : BaseActivity<ActivityDriveTestResultBinding, DriveTestResultViewModel>() {
    @Autowired(name = "queModel")
    @JvmField
    var queModel = 0

    @Autowired(name = "kMType")
    @JvmField
    var kMType = 0

    @Autowired(name = "configId")
    @JvmField
    var configId:String = ""

    override fun initStatusBar() {
        // Makes the status bar fully transparent (alpha 0) with no offset view, so the content
        // draws underneath it.
        StatusBarUtil.setTranslucentForImageView(this, 0, null)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        // Router injection fills the three @Autowired fields from the route's extras.
        RouterManager.getInstance().inject2(this)
        return R.layout.activity_drive_test_result
    }

    override fun initVariableId() = BR.viewModel

    override fun initViewObservable() {
    }

    override fun initView() {
        // The view model receives the same three values in the same order as on the pre-exam
        // screen.
        viewModel.selectType.value = kMType
        viewModel.configId.value = configId
        viewModel.queModel.value = queModel
        binding.layoutTop.also {
            // Clears the top-bar title, and makes the back arrow call goBack.
            it.findViewById<TextView>(R.id.title).text = ""
            it.findViewById<ImageView>(R.id.topBack).setOnClickListener {
                goBack()
            }
        }
        // Uses drive_default_head_icon as both placeholder and error image, unlike the pre-exam
        // screen's default icon.
        Glide.with(this).load(UserInfoStatusConfig.getIswanzheng()).error(R.drawable.drive_default_head_icon)
            .placeholder(R.drawable.drive_default_head_icon)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).circleCrop()
            .into(binding.ivAvatar)
    }

    override fun initData() {
        viewModel.loadTestList {
            // Only the lastTest part of the loaded result reaches the binding, and it is rebound
            // immediately.
            binding.lastTest = it.lastTest
            binding.executePendingBindings()
        }
    }
}
