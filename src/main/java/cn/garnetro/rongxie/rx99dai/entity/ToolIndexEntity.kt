/*
 * Record of nullable string fields, each defaulting to empty; even flag-like values such as
 * need_login and status stay strings.
 */
package cn.garnetro.rongxie.rx99dai.entity

data class ToolIndexEntity(
    val jump_url: String? = "",
    val `need_login`: String? = "",
    val need_tbauth: String? = "",
    val tbauth_status: String? = "",
    val status: String? = "",
    val web_url: String? = "",
    val msgtitle: String? = "",
    val msg: String? = "",
    val closeydpage: String? = "",
    val gokefu: String? = "",
    val code: String? = "",
)
