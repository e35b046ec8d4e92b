/*
 * Holds the DreamAnalysisId and RelationTipName values that Gson reads from JSON; a missing key
 * leaves its field null.
 */
package com.norlaro.dream.model.pojo

import com.google.gson.annotations.SerializedName

data class DreamAnalysi(


	@SerializedName("DreamAnalysisId")
	var dreamAnalysisId: String? = null,

	@SerializedName("RelationTipName")
	var relationTipName: String? = null
)
