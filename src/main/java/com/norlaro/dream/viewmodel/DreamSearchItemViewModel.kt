/*
 * Represents one search result group built from a DivinationMajor, whose titles are listed in
 * tags. Tapping a title goes through titleConsumer to navigateToDetail, which picks the
 * dreamAnalysis entry whose relationTipName equals the title and opens the detail page with the
 * subCategoryId, the title and that entry's dreamAnalysisId. Nothing happens when divinationMajor
 * or its dreamAnalysis list is null.
 */
package com.norlaro.dream.viewmodel

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import cn.garnetro.library.mvvmbase.base.BaseViewModel
import cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer
import cn.garnetro.library.mvvmbase.component.router.RouterManager
import com.norlaro.dream.model.DreamModel
import com.norlaro.dream.model.pojo.DivinationMajor

class DreamSearchItemViewModel(
    val divinationMajor: DivinationMajor?,
    app: Application
) : BaseViewModel<DreamModel>(app) {

    init {
        showLoading()
    }

    var selected = ObservableBoolean(false)

    val tags = ObservableField<List<String>>()

    val titleConsumer = object : BindConsumer<String> {
        override fun accept(t: String) {
            navigateToDetail(t)
        }
    }

    fun navigateToDetail(title: String) {
        divinationMajor?.apply {
            // Inside apply, dreamAnalysis and subCategoryId refer to the DivinationMajor's own
            // properties, and the return after ?: leaves navigateToDetail entirely.
            val majors = dreamAnalysis?.let { analyses ->
                analyses[analyses.indexOfFirst { it.relationTipName == title }]
            } ?: return

            RouterManager.getInstance().build2("/dream/PagerDetail")
                .withString("subCategoryId", subCategoryId)
                .withString("subCategoryName", title)
                .withString("dreamAnalysisId", majors.dreamAnalysisId)
                .navigation()
        }
    }
}
