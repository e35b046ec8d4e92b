/*
 * Binds each express record to a history row. Tapping the row opens the detail page with that
 * record. The copy button puts the record's express number on the system clipboard and confirms
 * with a toast.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import cn.garnetro.library.mvvmbase.binding.adpter.SimpleBindingAdapter
import cn.garnetro.library.mvvmbase.binding.adpter.executeBinding
import cn.garnetro.library.mvvmbase.component.router.RouterManager
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils
import cn.garnetro.rongxie.rx99dai.R
import cn.garnetro.rongxie.rx99dai.databinding.ItemExpressRecordBinding
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.express.ExpressEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ExpressRecordAdapter: SimpleBindingAdapter<ExpressEntity>(R.layout.item_express_record) {
    override fun convert(helper: BaseViewHolder, item: ExpressEntity) {
        helper.executeBinding<ItemExpressRecordBinding> {
            expressEntity = item

            // Both listeners are set again on every bind, so a recycled row captures its current
            // item rather than an earlier one.
            root.setOnClickListener {
                RouterManager.getInstance().build2("/main/page_express_detail")
                    .withParcelable("key_expres_detail", item)
                    .navigation()
            }

            // The plain-text clip labelled "expressNo" replaces the clipboard's current primary
            // clip.
            actionCopy.setOnClickListener {
                val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val data = ClipData.newPlainText("expressNo", item.expressNumber)
                manager.setPrimaryClip(data)
                ToastUtils.showToast("复制成功")
            }
        }
    }
}
