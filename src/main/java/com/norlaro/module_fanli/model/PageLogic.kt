package com.norlaro.module_fanli.model

import android.content.Context
import cn.garnetro.library.mvvmbase.kttop.buildPostcardPath
import com.norlaro.module_fanli.model.ko.BannerEntity

/**
 * Where the banners, channel buttons and shop links of the fanli part lead.
 */
class PageLogic {
    /** Type "1": the product list of the code; "2": the web page of the url; "3": the route in url. */
    fun navigate(context: Context, banner: BannerEntity?) {
        when (banner?.type) {
            "1" -> buildPostcardPath("/cash_back/pager_single_product_list")
                .withString("title", banner.title)
                .withString("code", banner.code)
                .navigation(context)
            "2" -> openWeb(context, banner.url ?: "", banner.title ?: "")
            "3" -> buildPostcardPath(banner.url ?: "").withString("title", banner.title).navigation(context)
        }
    }

    /** A shop's own product page (考拉海购, 苏宁), in the app's web view. */
    fun openProduct(context: Context, itemId: String, channel: String, url: String, title: String) {
        openWeb(context, url, title)
    }

    private fun openWeb(context: Context, url: String, title: String) {
        buildPostcardPath("/webs/webview").withString("gongju.URL", url).withString("view.Title", title).navigation(context)
    }
}
