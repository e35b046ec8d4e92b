/*
 * List screen that hosts a single DiaryNewestFragment in LIST mode. The fragment receives the
 * diary note id that the router passes in. The id is injected when the layout is chosen, so it is
 * set before initView hands it to the fragment.
 */
package com.norlaro.module.videodiary.view.activity

import android.os.Bundle
import cn.garnetro.library.mvvmbase.base.BaseActivity
import cn.garnetro.library.mvvmbase.kttop.buildFragment2
import cn.garnetro.library.mvvmbase.kttop.injectRouter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.norlaro.module.videodiary.R
import com.norlaro.module.videodiary.databinding.DiaryActivityListBinding
import com.norlaro.module.videodiary.view.fragment.DiaryNewestFragment
import com.norlaro.module.videodiary.view.fragment.DiaryPageFlag
import kotlin.jvm.JvmField
import org.jetbrains.anko.support.v4.withArguments

@Route(path = "/diary/pager_list")
class DiaryListActivity : BaseActivity<DiaryActivityListBinding,DiaryListViewModel>(){

    /**
     * A plain public field is what router injection writes to; it stays null when the intent has
     * no such extra.
     */
    @JvmField
    @Autowired(name = "diary_note_id")
    var diaryNoteId:String ?= null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        // Injection must come before initView, which reads diaryNoteId.
        injectRouter(this)
        return R.layout.diary_activity_list
    }

    override fun initView() {
        // The route must resolve to a DiaryNewestFragment, or the cast throws.
        var fragment = buildFragment2("/diaryf/pager_newest")
                .withArguments("page_flag" to DiaryPageFlag.LIST, "diary_note_id" to diaryNoteId) as DiaryNewestFragment
        // Allowing state loss lets the add go through even after state is saved, at the risk of it
        // being dropped on restore.
        supportFragmentManager.beginTransaction()
                .add(binding.contentLayout.id, fragment, "0")
                .commitAllowingStateLoss()
    }

    override fun initVariableId() = 0

}
