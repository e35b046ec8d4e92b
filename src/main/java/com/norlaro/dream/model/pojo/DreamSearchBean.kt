/*
 * Gson fills one result with AnalysisResult text, its DreamAnalysisId and RelationTipName; each
 * stays null if its key is missing.
 */
package com.norlaro.dream.model.pojo

import com.google.gson.annotations.SerializedName

data class DreamSearchBean(


	@SerializedName("AnalysisResult")
	var analysisResult: String? = null,

	@SerializedName("DreamAnalysisId")
	var dreamAnalysisId: String? = null,

	@SerializedName("RelationTipName")
	var relationTipName: String? = null
)
