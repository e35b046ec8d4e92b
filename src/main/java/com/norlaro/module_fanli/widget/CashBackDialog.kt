package com.norlaro.module_fanli.widget

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import androidx.appcompat.app.AlertDialog
import cn.garnetro.library.mvvmbase.utils.SpUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.norlaro.module_fanli.product.list.ProductListActivity

private const val LAST_OFFERED_KEY = "cash_back_last_clip"

/**
 * Called when the main screen starts: text the user copied (a product title or link) is offered once as a
 * cash-back search, which opens the product list with it as the keyword.
 */
fun showCashBackDialog(activity: Activity) {
    val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
    val clip = clipboard.primaryClip ?: return
    if (clip.itemCount == 0) return
    val text = clip.getItemAt(0).coerceToText(activity)?.toString()?.trim()
    if (text.isNullOrEmpty() || text == SpUtils.getString(LAST_OFFERED_KEY)) return
    SpUtils.putString(LAST_OFFERED_KEY, text)
    AlertDialog.Builder(activity)
        .setTitle("搜索该商品的返利？")
        .setMessage(text)
        .setNegativeButton("取消", null)
        .setPositiveButton("搜索") { _, _ ->
            ARouter.getInstance().build("/cash_back/pager_product_list")
                .withString(ProductListActivity.KEYWORD_KEY, text)
                .navigation(activity)
        }
        .show()
}
