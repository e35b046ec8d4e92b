/*
 * Callback for a tap on a record in the express home list; it receives the record that was tapped.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express.adapter

import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.express.ExpressEntity

interface OnExpressHomeItemUserActionListener {
    fun onItemClick(item: ExpressEntity)
}
