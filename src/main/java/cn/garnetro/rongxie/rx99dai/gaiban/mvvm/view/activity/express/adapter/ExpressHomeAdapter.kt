/*
 * Binds each saved express record to a home-list row and passes the listener into the binding for
 * the layout's own actions. The detail button opens the express detail page with that record as a
 * parcelable.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express.adapter

import cn.garnetro.library.mvvmbase.binding.adpter.SimpleBindingAdapter
import cn.garnetro.library.mvvmbase.binding.adpter.executeBinding
import cn.garnetro.library.mvvmbase.component.router.RouterManager
import cn.garnetro.rongxie.rx99dai.R
import cn.garnetro.rongxie.rx99dai.databinding.ItemExpressHomeBinding
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.express.ExpressEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ExpressHomeAdapter(private val mListener: OnExpressHomeItemUserActionListener) : SimpleBindingAdapter<ExpressEntity>(R.layout.item_express_home) {
    override fun convert(helper: BaseViewHolder, item: ExpressEntity) {
        helper.executeBinding<ItemExpressHomeBinding> {
            expressEntity = item
            // This class never calls the listener itself; only the layout binding uses it.
            userActionListener = mListener

            // Each bind sets a new click listener, which replaces the one from the row's previous
            // item, so a recycled row always opens its current record.
            actionDetail.setOnClickListener {
                RouterManager.getInstance().build2("/main/page_express_detail")
                    .withParcelable("key_expres_detail", item)
                    .navigation()
            }
        }
    }
}
