/*
 * Binds each logistics progress step to its row and shows or hides a cover layout on every row
 * from one shared flag; setClose changes the flag and rebinds all rows.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express.adapter

import cn.garnetro.library.mvvmbase.binding.adpter.SimpleBindingAdapter
import cn.garnetro.library.mvvmbase.binding.adpter.executeBinding
import cn.garnetro.rongxie.rx99dai.R
import cn.garnetro.rongxie.rx99dai.databinding.ItemExpressDetailProcessBinding
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.express.LogisticsProgress
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ExpressDetailProcessAdapter : SimpleBindingAdapter<LogisticsProgress>(
    R.layout.item_express_detail_process
) {

    /**
     * True by default, so the covers stay visible until setClose(false) is called.
     */
    private var close = true

    override fun convert(helper: BaseViewHolder, item: LogisticsProgress) {
        helper.executeBinding<ItemExpressDetailProcessBinding> {
            progress = item
            helper.setVisible(R.id.layoutCover, close)
        }
    }

    /**
     * notifyDataSetChanged is needed because convert is the only place that reads the flag;
     * without it, rows already bound keep their old cover state.
     */
    fun setClose(isClose: Boolean) {
        close = isClose
        notifyDataSetChanged()
    }
}
