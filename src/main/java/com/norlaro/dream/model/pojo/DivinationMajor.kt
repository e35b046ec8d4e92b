package com.norlaro.dream.model.pojo

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 入梦占卜  占卜列表大标题
 */
data class DivinationMajor(
  @SerializedName("DreamAnalysis")
  var dreamAnalysis: List<DreamAnalysi>? = null,
  @SerializedName("SubCategoryId")
  var subCategoryId: String? = null,
  @SerializedName("SubCategoryName")
  var subCategoryName: String? = null,
  override var itemType: Int = 0,
  var position: Int = -1
) : Serializable, MultiItemEntity
