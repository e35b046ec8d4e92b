/*
 * Shows the drive settings screen, whose layout is bound to DriveSettingViewModel through
 * BR.viewModel. The question config is loaded once in initData and again each time selectType
 * emits. Every loaded config is written into the binding's questionConfig and rebound at once.
 */
package com.norlaro.module_drive.view.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import cn.garnetro.library.mvvmbase.base.BaseActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.norlaro.module_drive.BR
import com.norlaro.module_drive.R
import com.norlaro.module_drive.databinding.ActivityDriveSettingBinding
import com.norlaro.module_drive.viewmodel.DriveSettingViewModel

@Route(path = "/drive/PagerSettings")
class DriveSettingActivity : BaseActivity<ActivityDriveSettingBinding, DriveSettingViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_drive_setting
    }

    override fun initView() {
        // Sets the title in the included top bar, and makes its back arrow call goBack.
        binding.layoutTop.also {
            it.findViewById<TextView>(R.id.title).text = "星途学车"
            it.findViewById<ImageView>(R.id.topBack).setOnClickListener {
                goBack()
            }
        }

    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    @SuppressLint("CheckResult")
    override fun initViewObservable() {
        // Inside the load callback, `it` is the loaded config and not the observed type, so the
        // binding always receives a config. executePendingBindings applies it now rather than on
        // the next frame.
        viewModel.selectType.observe(this) {
            viewModel.loadQuestionConfig {
                binding.questionConfig = it
                binding.executePendingBindings()
            }
        }
    }

    override fun initData() {
        // This is the first load at startup, made without waiting for selectType to emit.
        viewModel.loadQuestionConfig {
            binding.questionConfig = it
            binding.executePendingBindings()
        }
    }


}
