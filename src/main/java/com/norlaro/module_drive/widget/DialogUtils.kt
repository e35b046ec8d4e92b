/*
 * Builds and shows three modal dialogs for the test screen: a countdown and progress notice, a
 * picker for how many times a wrong answer must be repeated before removal, and a
 * submit-or-continue prompt. Each one inflates its binding and wires every button to dismiss the
 * dialog before running the caller's callback. Each dialog is non-cancelable, so only its buttons
 * close it. After show(), the window is stretched to full width with wrap-content height. Only the
 * countdown dialog returns its Dialog to the caller.
 */
package com.norlaro.module_drive.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.norlaro.module_drive.R
import com.norlaro.module_drive.databinding.DialogCountdownTimeBinding
import com.norlaro.module_drive.databinding.DialogErrorSettingsBinding
import com.norlaro.module_drive.databinding.DialogHandPagerBinding

object DialogUtils {

    fun showCountDownTimeDialog(
        context: Context,
        currentProgress:Int ,
        totalProgress:Int,
        time:String,
        actionNext:()->Unit = {}
    ): Dialog {
        val dialog = Dialog(context, R.style.alert_dialog)
        val binding = DialogCountdownTimeBinding.inflate(LayoutInflater.from(context))
        // Shown as current over total, for example 3/100.
        binding.tvTestProgress.text = "$currentProgress/$totalProgress"
        binding.tvCountdownTime.text = time
        binding.actionContinue.setOnClickListener {
            dialog.dismiss()
            actionNext.invoke()
        }
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        dialog.show()
        // The window's attributes are read after show() and written back; dialog.window!! throws
        // if the dialog has no window.
        val lp = dialog.window!!.attributes
        lp.gravity = Gravity.CENTER
        lp.width = WindowManager.LayoutParams.MATCH_PARENT //宽高可设置具体大小
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window!!.attributes = lp
        return  dialog
    }

    fun showErrorSettingsDialog(
        context: Context,
        removeCount:Int,
        actionconfirm:(removeCount:Int)->Unit = {}
    ) {

        val dialog = Dialog(context, R.style.alert_dialog)
        val binding = DialogErrorSettingsBinding.inflate(LayoutInflater.from(context))
        binding.actionCancel.setOnClickListener {
            dialog.dismiss()
        }
        binding.actionOk.setOnClickListener {
            dialog.dismiss()
            // Passes the wheel's selected index, 0 to 5, so index 0 is the first option and index
            // n is the option for n times.
            actionconfirm.invoke((binding.deletePick.currentItem))
        }

        // A cyclic wheel wraps from the last option back to the first.
        binding.deletePick.setCyclic(true)
        val removeOptions: MutableList<String> = ArrayList()
        removeOptions.add("不移除")
        removeOptions.add("1次")
        removeOptions.add("2次")
        removeOptions.add("3次")
        removeOptions.add("4次")
        removeOptions.add("5次")
        binding.deletePick.adapter = ArrayWheelAdapter(removeOptions)
        // removeCount is used directly as the wheel index, for example 3 selects the third-times
        // option; 99999 selects index 0.
        binding.deletePick.currentItem = if (removeCount == 99999) 0 else removeCount
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        dialog.show()
        val lp = dialog.window!!.attributes
        // Unlike the other two dialogs, this one sits at the bottom of the screen.
        lp.gravity = Gravity.BOTTOM
        lp.width = WindowManager.LayoutParams.MATCH_PARENT //宽高可设置具体大小
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window!!.attributes = lp
    }

    fun showHandPagerDialog(
        context: Context,
        currentProgress:Int ,
        totalProgress:Int,
        actionOver:()->Unit = {},
        actionNext:()->Unit = {},
    ) {

        val dialog = Dialog(context, R.style.alert_dialog)
        val binding = DialogHandPagerBinding.inflate(LayoutInflater.from(context))
        binding.tvDoneCount.text = currentProgress.toString()
        // The undone field shows totalProgress exactly as the caller passes it.
        binding.tvUndoneCount.text = totalProgress.toString()
        binding.actionHandPager.setOnClickListener {
            dialog.dismiss()
            actionOver.invoke()
        }
        binding.actionContinue.setOnClickListener {
            dialog.dismiss()
            actionNext.invoke()
        }
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        dialog.show()
        val lp = dialog.window!!.attributes
        lp.gravity = Gravity.CENTER
        lp.width = WindowManager.LayoutParams.MATCH_PARENT //宽高可设置具体大小
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window!!.attributes = lp
    }
}
