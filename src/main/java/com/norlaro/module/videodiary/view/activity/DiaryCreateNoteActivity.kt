/*
 * Screen for naming a new diary notebook. The title bar's extra text view is turned into a save
 * button. A tap reads the name field, trims it and rejects it if empty or if it fails a pattern
 * check, each with a toast. Only a name that passes both checks reaches the view model's saveNote.
 */
package com.norlaro.module.videodiary.view.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import cn.garnetro.library.mvvmbase.base.BaseActivity
import cn.garnetro.library.mvvmbase.kttop.showToast
import cn.garnetro.library.mvvmbase.utils.RegexUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.norlaro.module.videodiary.BR
import com.norlaro.module.videodiary.R
import com.norlaro.module.videodiary.databinding.ActivityDiaryCreateNoteBinding
import cn.garnetro.library.mvvmbase.utils.ui.EdittextUtils
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textColor

@Route(path = "/diary/pager_create_note")
class DiaryCreateNoteActivity : BaseActivity<ActivityDiaryCreateNoteBinding,DiaryCreateNoteViewModel>(){
    private val mTitleBarBinding get() = binding.titleBar

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_diary_create_note

    override fun initVariableId(): Int  = BR.viewModel

    override fun initView() {
        initTitleBar()
        // Besides the EdittextUtils filter, the field is capped at 10 characters, so typed input
        // never reaches the pattern's 20-character upper bound.
        findViewById<AppCompatEditText>(R.id.et_name)!!.filters = arrayOf(EdittextUtils.getInputFilter(), InputFilter.LengthFilter(10))
    }

    @SuppressLint("SetTextI18n")
     private fun initTitleBar() {
        mTitleBarBinding.tvAddMore.visibility = View.VISIBLE
        mTitleBarBinding.tvAddMore.text = "保存"
        mTitleBarBinding.tvAddMore.textSize = 16f
        mTitleBarBinding.tvAddMore.textColor = ContextCompat.getColor(this, R.color.diary_color_primary)
        mTitleBarBinding.tvAddMore.setPadding(20, 10, 20, 10)
        mTitleBarBinding.tvAddMore.onClick {
            // Trimming first means a name of only spaces counts as empty and gets the empty-name
            // toast.
            val content = findViewById<AppCompatEditText>(R.id.et_name)!!.text.toString().trim()
            if (content.isEmpty()) {
                showToast("请输入日记本名称")
                return@onClick
            }
            // Allows 1 to 20 word or CJK characters with no spaces or symbols, and the lookbehind
            // rejects a trailing underscore: "a_b" passes, "ab_" fails.
            if (!RegexUtils.isMatch("^[\\w\\u4e00-\\u9fa5]{1,20}(?<!_)\$",content)){
                showToast("请输入正确内容")
                return@onClick
            }

            viewModel.saveNote(content)
        }
    }
}
