/*
 * Bottom dialog with move, edit, delete and cancel rows. Move, edit and delete each dismiss the
 * dialog first and then forward the choice to callback, while cancel only dismisses. show creates
 * and displays a new instance and returns it so the caller can attach callback.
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

class DiaryDetailsMoreUi : BottomDialog() {
    companion object {
        fun show(manager: FragmentManager): DiaryDetailsMoreUi {
            val ui = DiaryDetailsMoreUi()
            ui.show(manager)
            return ui
        }
    }

    fun onCleanup() {

    }

    override fun getLayoutRes(): Int =
        R.layout.diary_dialog_detail_more


    /**
     * Read at tap time, so it can be set after show returns; while null, a tap only dismisses.
     */
    var callback: OnClickCallback? = null

    interface OnClickCallback {
        fun onEdit()
        fun onMove()
        fun onDelete()
    }

    /**
     * Lookups are null-safe, so a missing view or row simply gets no click listener.
     */
    override fun bindView(v: View?) {
        super.bindView(v)
        v?.find<LinearLayout>(R.id.ll_move)?.onClick {
            dismiss()
            callback?.onMove()
        }

        v?.find<LinearLayout>(R.id.ll_edit)?.onClick {
            dismiss()
            callback?.onEdit()
        }

        v?.find<LinearLayout>(R.id.ll_del)?.onClick {
            dismiss()
            callback?.onDelete()
        }

        v?.find<AppCompatTextView>(R.id.tv_cancel)?.onClick {
            dismiss()
        }


    }
}
