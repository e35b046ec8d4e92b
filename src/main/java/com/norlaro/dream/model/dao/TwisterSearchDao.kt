/*
 * LitePal-backed record that stores one nullable twister search keyword.
 */
package com.norlaro.dream.model.dao

import org.litepal.crud.LitePalSupport

data class TwisterSearchDao(val keyword: String? = "") : LitePalSupport() {

}
