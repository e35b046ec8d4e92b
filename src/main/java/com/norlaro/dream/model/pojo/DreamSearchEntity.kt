/*
 * Gson fills this with the same Count, CurrentPage and TotalPage keys as DreamDetailEntity, plus
 * DivinationMajor and HotData lists.
 */
package com.norlaro.dream.model.pojo

import com.google.gson.annotations.SerializedName

/**
 * These lists are typed as read-only List, unlike the MutableList fields in DreamDetailEntity.
 */
data class DreamSearchEntity(

	@SerializedName("Count")
	var count: Int? = null,

	@SerializedName("CurrentPage")
	var currentPage: Int? = null,

	@SerializedName("DivinationMajor")
	var divinationMajor: List<DivinationMajor>? = null,

	@SerializedName("HotData")
	var hotData: List<HotData>? = null,

	@SerializedName("TotalPage")
	var totalPage: Int? = null
)
