/*
 * Runs the suggestion screen. It binds the layout to UserSuggestViewModel and passes the submit
 * button and the back key to the view model. Images picked with Matisse come back through
 * onActivityResult and are posted on RxBus under code 410. The view model's registerRxBus
 * subscription listens for that code. initData wires the thumbnail tap listener so tapping an
 * image opens the viewer.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.suggest

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import cn.garnetro.library.mvvmbase.base.BaseActivity
import cn.garnetro.library.mvvmbase.bus.rx.RxBus
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage
import cn.garnetro.rongxie.rx99dai.R
import cn.garnetro.rongxie.rx99dai.databinding.ActivityUserSuggestBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.zhihu.matisse.Matisse

@Route(path = "/main/user_suggest")
class UserSuggestActivity : BaseActivity<ActivityUserSuggestBinding, UserSuggestViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_user_suggest

    override fun initVariableId(): Int = 8

    override fun initListener() {
        binding.btnSubmit.setOnClickListener { viewModel.submitCommand.execute() }
    }

    override fun initData() {
        viewModel.setupImageAdapterListener()
    }

    fun onEmptyAction() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful pick that matches the view model's request code and carries data is
        // forwarded, so a cancelled pick posts nothing. The message holds the list of picked paths
        // from Matisse.
        if (requestCode == UserSuggestViewModel.requestCode && resultCode == Activity.RESULT_OK && data != null)
            RxBus.getDefault().post(410, RxBusBaseMessage(0, Matisse.obtainPathResult(data)))
    }

    override fun onBackPressed() {
        // Back goes to the view model, so an open image viewer closes before the screen does.
        viewModel.handleBack()
    }

}
