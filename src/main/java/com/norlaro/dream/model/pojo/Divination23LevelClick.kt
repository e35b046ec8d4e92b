package com.norlaro.dream.model.pojo

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 入梦占卜  占卜的个小标题
 */
data class Divination23LevelClick(
  @SerializedName("AnalysisResult")
  var analysisResult: String? = null,
  @SerializedName("DreamAnalysisId")
  var dreamAnalysisId: String? = null,
  @SerializedName("RelationTipName")
  var relationTipName: String? = null,
  override var itemType: Int = 0,
  var position: Int = -1
) : Serializable, MultiItemEntity
