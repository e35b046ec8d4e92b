/*
 * Shows the error-question screen for one subject and question bank. initView copies the route's
 * subject type, bank id and queModel into the view model. Each onStart reloads the error count
 * into the binding. A button opens a dialog whose choice is sent to the server as the
 * error-removal count.
 */
package com.norlaro.module_drive.view.activity

import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import cn.garnetro.library.mvvmbase.base.BaseActivity
import cn.garnetro.library.mvvmbase.component.router.RouterManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jaeger.library.StatusBarUtil
import com.norlaro.module_drive.BR
import com.norlaro.module_drive.R
import com.norlaro.module_drive.databinding.ActivityDriveErrorBinding
import com.norlaro.module_drive.viewmodel.DriveErrorViewModel
import com.norlaro.module_drive.widget.DialogUtils
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils

@Route(path = "/drive/error")
class DriveErrorActivity : BaseActivity<ActivityDriveErrorBinding, DriveErrorViewModel>() {

    /**
     * Makes the status bar fully transparent (alpha 0), with no view offset below it.
     */
    override fun initStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null)
    }

    /**
     * 科目类型
     */
    @JvmField
    @Autowired(name = "kMType")
    var kMType: Int = 0

    /**
     * 题库id
     */
    @JvmField
    @Autowired(name = "configId")
    var configId = ""

    @JvmField
    @Autowired(name = "queModel")
    var queModel = 0

    /**
     * This runs on every onStart, so the count is refreshed whenever the screen comes back into
     * view. executePendingBindings applies the new count at once rather than on the next frame.
     */
    override fun onStart() {
        super.onStart()

        viewModel.loadErrorCount {
            binding.errorCount = it
            binding.executePendingBindings()
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        RouterManager.getInstance().inject2(this@DriveErrorActivity)
        return R.layout.activity_drive_error
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initParam() {

    }

    override fun initData() {

    }


    override fun initView() {

        // The route extras reach the view model through these three values; queModel goes into
        // limitData.
        viewModel.modeData.value = kMType
        viewModel.configIdData.value = configId
        viewModel.limitData.value = queModel

        val topBar = binding.titleLayout.findViewById<TextView>(R.id.title)
        topBar.text = "我的错题"
        binding.titleLayout
            .findViewById<ImageView>(R.id.topBack)
            .setOnClickListener {
                goBack()
            }


        binding.errorRemoveButton.setOnClickListener {
            // errorCount is null before the first count arrives, so the dialog then starts from 0.
            val errorRemove = binding.errorCount?.errorRemove ?: 0
            DialogUtils
                .showErrorSettingsDialog(this, errorRemove) {
                    Log.i("drive_dev", "position: $it")
                    var value = it
                    // 0 表示不限
                    if(it == 0) value = 99999
                    viewModel.setErrorRemoveCount(value) { success ->
                        if(success){
                            // The local errorRemove is updated only after the server reports
                            // success. On failure nothing changes and no message appears.
                            binding.errorCount?.errorRemove = value
                            ToastUtils.show("设置成功")
                        }
                    }
                }
        }

    }

}
