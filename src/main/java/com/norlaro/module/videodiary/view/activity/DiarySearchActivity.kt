/*
 * Runs the diary search screen. It reads a keyword from the search box, checks it, records it in
 * search history and passes it to DiarySearchViewModel.search. Past keywords appear as tappable
 * tags in a flow layout. Searches start from the Enter key listener or from a tag tap, while
 * history data comes back from the view model's historyLiveData into showHistoryLabels. The
 * observer is registered before the first loadHistory call, so that load's result reaches the
 * tags. The tag adapter is built once and keeps a reference to the activity's own historyWords
 * list, which later updates refill in place.
 */
package com.norlaro.module.videodiary.view.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView

import cn.garnetro.library.mvvmbase.base.BaseActivity
import cn.garnetro.library.mvvmbase.kttop.showToast
import cn.garnetro.library.mvvmbase.utils.RegexUtils
import cn.garnetro.library.mvvmbase.utils.system.AppSystemUtils

import com.alibaba.android.arouter.facade.annotation.Route
import com.norlaro.module.videodiary.BR
import com.norlaro.module.videodiary.R
import com.norlaro.module.videodiary.databinding.DiaryActivitySearchBinding
import com.norlaro.module.videodiary.model.db.DiaryHistorySearchWord
import com.norlaro.module.videodiary.model.manager.DiaryHistoryManager
import cn.garnetro.library.mvvmbase.utils.ui.EdittextUtils
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

@Route(path = "/diary/pager_search")
class DiarySearchActivity :
    BaseActivity<DiaryActivitySearchBinding, DiarySearchViewModel>() {

    /**
     * Backing list shared with the tag adapter; it is cleared and refilled, never replaced, so the
     * adapter keeps seeing current data.
     */
    private val historyWords: MutableList<DiaryHistorySearchWord> = mutableListOf()
    private var historyAdapter: TagAdapter<DiaryHistorySearchWord>? = null

    override fun initView() {
        findViewById<AppCompatEditText>(R.id.et_search)!!.filters =
            arrayOf(EdittextUtils.getInputFilter())

        bindSearchKeyListener()

    }

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.diary_activity_search

    override fun initVariableId(): Int = BR.viewModel

    override fun initViewObservable() {
        // 观察搜索历史变化
        viewModel.historyLiveData.observe(this) { historyWords ->
            showHistoryLabels(historyWords)
        }

        // 加载历史记录
        viewModel.loadHistory()
    }


    private fun bindSearchKeyListener() {
        binding.searchInput.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                // Only the key-up half of an Enter press is handled, so one press searches once
                // instead of twice (down and up).
                if (event.action == KeyEvent.ACTION_UP) {
                    var keyword = binding.searchInput.text!!.toString().trim()
                    // An empty or blank box falls back to the hint text, which is also written
                    // into et_search with the cursor placed at its end.
                    if (keyword.isEmpty()) {
                        keyword = binding.searchInput.hint.toString()
                        findViewById<AppCompatEditText>(R.id.et_search)!!.setText(keyword)
                        findViewById<AppCompatEditText>(R.id.et_search)!!.setSelection(keyword.length)
                    }
                    // Accepts 1 to 20 word characters or CJK ideographs, and the lookbehind
                    // rejects a trailing underscore: "日记2" passes, while "abc_" and any
                    // 21-character keyword fail.
                    val strRegex =  "^[\\w\\u4e00-\\u9fa5]{1,20}(?<!_)$"
                    if (!RegexUtils.isMatch(strRegex, keyword)) {
                        showToast("请输入正确内容")
                        return@setOnKeyListener false
                    }
                    // 保存搜索关键词到历史记录
                    DiaryHistoryManager.getInstance().saveHistoryKeyWord(keyword).subscribe({
                        viewModel.loadHistory()
                    },{
                    })
                    viewModel.search(keyword)
                    AppSystemUtils.hideSoftKeyboard(binding.searchInput)
                }
            }
            // The listener returns false on every path, so the key event is never consumed here.
            false
        }
    }

    private fun showHistoryLabels(historyWords: List<DiaryHistorySearchWord>?) {
        // 更新数据
        this.historyWords.clear()
        // A null list, posted after history is cleared, leaves the backing list empty, so
        // notifying the adapter removes all tags.
        if (historyWords != null) {
            this.historyWords.addAll(historyWords)
        }

        // 如果适配器不存在，创建新的
        if (historyAdapter == null) {
            // Created only on the first call; because it wraps this.historyWords, later calls just
            // refill that list and notify.
            historyAdapter = object : TagAdapter<DiaryHistorySearchWord>(this.historyWords) {
                override fun getView(
                    parent: FlowLayout,
                    position: Int,
                    search: DiaryHistorySearchWord
                ): View {
                    val inflater = LayoutInflater.from(this@DiarySearchActivity.context)
                    // Inflated against tagLayout without attaching, so the label gets layout
                    // params for that parent while TagAdapter receives the unattached view.
                    val tv =
                        inflater.inflate(R.layout.diary_search_label, binding.tagLayout, false) as AppCompatTextView
                    tv.text = search.keyword
                    return tv
                }
            }

            binding.tagLayout.adapter = historyAdapter

            // 设置标签点击事件
            binding.tagLayout.setOnTagClickListener { view, position, parent ->
                val keyword = this.historyWords[position].keyword
                // A tapped tag fills et_search and searches directly, without saving the keyword
                // again; position indexes this.historyWords, the same list the adapter shows.
                findViewById<AppCompatEditText>(R.id.et_search)!!.setText(keyword)
                findViewById<AppCompatEditText>(R.id.et_search)!!.setSelection(keyword.length)
                viewModel.search(keyword)
                false
            }
        }
        else {
            // 更新适配器数据
            historyAdapter?.notifyDataChanged()
        }
    }
}
