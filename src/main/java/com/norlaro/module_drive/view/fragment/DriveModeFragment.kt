package com.norlaro.module_drive.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import cn.garnetro.library.mvvmbase.base.BaseFragment
import cn.garnetro.library.mvvmbase.component.router.RouterManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.norlaro.module_drive.BR
import com.norlaro.module_drive.R
import com.norlaro.module_drive.databinding.FragmentDriveModeBinding
import com.norlaro.module_drive.viewmodel.DriveModeViewModel

/**
 * 驾照考试-科目页：init_flag 为科目（1 科目一、4 科目四），显示做题进度与练习、考试、错题、未做题入口
 */
@Route(path = "/diver/main")
class DriveModeFragment : BaseFragment<FragmentDriveModeBinding, DriveModeViewModel>() {

    @JvmField
    @Autowired(name = "init_flag")
    var initFlag: Int = 1

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        RouterManager.getInstance().inject2(this)
        return R.layout.fragment_drive_mode
    }

    override fun initVariableId(): Int = BR.viewModel

    override fun initView() {
        viewModel.vehicleType.value = initFlag
        viewModel.statusText.observe(this) { binding.tvStatus.text = it }
    }

    override fun initData() {
        viewModel.fetchUserQuestionInfo {
            viewModel.statusText.value = "已做 ${it.doneCount}/${it.allCount}"
        }
    }
}
