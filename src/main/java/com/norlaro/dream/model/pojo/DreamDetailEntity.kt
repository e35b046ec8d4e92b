/*
 * Gson fills this from a response with Count, CurrentPage and TotalPage numbers and two lists of
 * Divination23LevelClick.
 */
package com.norlaro.dream.model.pojo

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON leaves that field null.
 */
data class DreamDetailEntity(
	@SerializedName("Count")
	var count: Int? = null,

	@SerializedName("CurrentPage")
	var currentPage: Int? = null,

	@SerializedName("divination23LevelClicks")
	var divination23LevelClicks: MutableList<Divination23LevelClick>? = null,

	@SerializedName("top")
	var top: MutableList<Divination23LevelClick>? = null,

	@SerializedName("TotalPage")
	var totalPage: Int? = null
)
