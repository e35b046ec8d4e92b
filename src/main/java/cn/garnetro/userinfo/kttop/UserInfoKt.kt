@file:JvmName("UserInfoKt")

package cn.garnetro.userinfo.kttop

import cn.garnetro.userinfo.config.UserInfoStatusConfig

/**
 * 当前登录用户的id，未登录时为空串
 */
fun getUserId(): String = UserInfoStatusConfig.getUserId()
