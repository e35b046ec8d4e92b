/*
 * Bottom dialog for a diary record that offers move, continue, delete and cancel. Each of the
 * three action rows closes the dialog and then reports the choice through the optional callback;
 * cancel only closes it.
 */
package com.norlaro.module.videodiary.view.widget

import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager

import cn.garnetro.library.mvvmbase.widget.dialog.BottomDialog

import com.norlaro.module.videodiary.R

import org.jetbrains.anko.find
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 记录详情 - 更多操作
 */
class DiaryRecordMoreUi : BottomDialog() {

    /**
     * Read at tap time, so it can be set any time after show() and before the user taps. If it is
     * null, the row still closes the dialog but nothing else happens.
     */
    var callback: OnClickCallback? = null

    companion object {
        /**
         * Creates and shows the dialog in one step, then returns it so the caller can attach the
         * callback.
         */
        fun show(manager: FragmentManager): DiaryRecordMoreUi {
            return DiaryRecordMoreUi().apply {
                show(manager)
            }
        }
    }

    /**
     * Uses safe calls on the root view, so a null view leaves every row without a click listener.
     */
    override fun bindView(v: View?) {
        super.bindView(v)

        v?.find<LinearLayout>(R.id.ll_move)?.onClick {
            // In each row, dismiss() runs before the callback, so the sheet is already closing
            // when the caller's handler runs.
            dismiss()
            callback?.onMove()
        }
        v?.find<LinearLayout>(R.id.ll_continue)?.onClick {
            dismiss()
            callback?.onContinue()
        }
        v?.find<LinearLayout>(R.id.ll_del)?.onClick {
            dismiss()
            callback?.onDelete()
        }
        v?.find<AppCompatTextView>(R.id.tv_cancel)?.onClick {
            dismiss()
        }
    }

    fun release() {

    }

    override fun getLayoutRes(): Int = R.layout.diary_dialog_record_more

    interface OnClickCallback {
        /**
         * 移动
         */
        fun onMove()

        /**
         * 继续
         */
        fun onContinue()

        /**
         * 删除
         */
        fun onDelete()
    }
}
