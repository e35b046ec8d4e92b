/*
 * Singleton holding a mutable riddle list, its query parameters and count and index values, all
 * publicly reassignable.
 */
package com.norlaro.dream.model

import com.norlaro.dream.model.pojo.RiddlesInfo
import java.util.HashMap

object RiddlesInfoManager {
    var riddlesInfoList = mutableListOf<RiddlesInfo>()
    var queryParams = HashMap<String, Any>()
    var totalCount = 0 //总个数
    var selectedIndex = 0 //选择项
    var maxCount = 0 //最多可以获取多少个
}
