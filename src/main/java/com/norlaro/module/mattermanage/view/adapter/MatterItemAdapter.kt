/*
 * Binds matter entries to list rows whose look depends on the MatterAdapterStatus given at
 * construction. convert attaches handlers to each row. A delete tap reports the item and its
 * position to an optional callback and, for items whose switch is "0", removes the matching
 * calendar reminder once calendar permissions are granted. A row tap opens the details route with
 * the item. bindItem sets the model, adjusts views by status and picks the level icon from the
 * item's sort and completion fields.
 */
package com.norlaro.module.mattermanage.view.adapter

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter
import cn.garnetro.library.mvvmbase.component.router.RouterManager
import cn.garnetro.library.mvvmbase.utils.RxPermissionUtils
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norlaro.module.mattermanage.R
import com.norlaro.module.mattermanage.databinding.MattterLayoutItemBinding
import com.norlaro.module.mattermanage.model.pojo.MatterBaseEntity
import com.norlaro.module.mattermanage.model.util.CalendarUtils

class MatterItemAdapter(status: MatterAdapterStatus) : BaseDataBindingAdapter<MatterBaseEntity, MattterLayoutItemBinding>(R.layout.mattter_layout_item) {
    interface OnDeleteCallback{
        fun onDelete(item: MatterBaseEntity,position:Int)
    }

    /**
     * Optional; when null, a delete tap still runs the calendar step.
     */
    var deleteCallback: OnDeleteCallback? = null

    var status: MatterAdapterStatus? = status

    fun setOnDeleteCallback(onDeleteCallback: OnDeleteCallback) {
        deleteCallback = onDeleteCallback
    }

    override fun convert(helper: BaseViewHolder, item: MatterBaseEntity) {
        super.convert(helper, item)
        helper.getView<AppCompatTextView>(R.id.iv_delete).setOnClickListener {
            if (deleteCallback != null){
                // adapterPosition is read at click time, so it gives the row's current position
                // rather than the position at bind time.
                deleteCallback!!.onDelete(item,helper.adapterPosition)
            }
            // Only items whose switch is "0" get a reminder removed; any other value skips the
            // permission request.
            if ("0" == item.switch) {
                RxPermissionUtils.requestPermission(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                    .subscribe(
                        { aBoolean: Boolean? ->
                            if (aBoolean!!) {
                                // The reminder is matched by title, note and a time parsed from
                                // tipTime with every slash turned into a dash. Errors from the
                                // permission request go to an empty handler.
                                CalendarUtils.removeCalendarReminder(context,
                                    item.title, item.note,
                                    CalendarUtils.parseDateTimeSecond(item.tipTime.replace("/", "-")),null)
                            }
                        },
                        { })
            }
        }
        helper.getView<LinearLayout>(R.id.ll_item).setOnClickListener {
            // The whole item travels as a parcelable under the key "matter_details".
            RouterManager.getInstance().build2("/mattermanage/pager_details").withParcelable("matter_details",item).navigation(context)
        }
    }

    override fun bindItem(binding: MattterLayoutItemBinding, item: MatterBaseEntity) {
        binding.model = item
        // Every row takes the same branch, because status belongs to the adapter and not to the
        // item.
        when (status) {
            MatterAdapterStatus.TODAY -> {
                // TODAY keeps the layout params from XML and puts the reminder type in desText
                // instead of its own view.
                binding.remindTypeText.visibility = View.GONE
                binding.dayText.visibility = View.GONE
                binding.desText.text = item.remindtype
            }
            MatterAdapterStatus.UNDERWAY -> {
                binding.remindTypeText.visibility = View.VISIBLE
                binding.dayText.visibility = View.VISIBLE
                binding.desText.textSize = 12f
                binding.desText.text = "距开始"
                // UNDERWAY and COMPLETE both give the swipe menu a full-width, 70dp-tall block
                // with 15dp side margins and a 10dp top margin. They also give the delete icon a
                // 70dp-wide, full-height strip with 15dp padding.
                var swipeMenuParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,DensityUtils.dp2px(context,70f))
                swipeMenuParams.leftMargin = DensityUtils.dp2px(context,15f)
                swipeMenuParams.rightMargin = DensityUtils.dp2px(context,15f)
                swipeMenuParams.topMargin = DensityUtils.dp2px(context,10f)
                binding.swipeMenu.layoutParams = swipeMenuParams

                var deleteIconParams = ViewGroup.MarginLayoutParams(DensityUtils.dp2px(context,70f),ViewGroup.LayoutParams.MATCH_PARENT)
                binding.deleteIcon.layoutParams = deleteIconParams
                binding.deleteIcon.setPadding(DensityUtils.dp2px(context,15f),DensityUtils.dp2px(context,15f),DensityUtils.dp2px(context,15f),DensityUtils.dp2px(context,15f))
            }
            MatterAdapterStatus.COMPLETE -> {
                binding.remindTypeText.visibility = View.VISIBLE
                binding.dayText.visibility = View.GONE
                binding.desText.visibility = View.GONE

                var swipeMenuParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,DensityUtils.dp2px(context,70f))
                swipeMenuParams.leftMargin = DensityUtils.dp2px(context,15f)
                swipeMenuParams.rightMargin = DensityUtils.dp2px(context,15f)
                swipeMenuParams.topMargin = DensityUtils.dp2px(context,10f)
                binding.swipeMenu.layoutParams = swipeMenuParams

                var deleteIconParams = ViewGroup.MarginLayoutParams(DensityUtils.dp2px(context,70f),ViewGroup.LayoutParams.MATCH_PARENT)
                binding.deleteIcon.layoutParams = deleteIconParams
                binding.deleteIcon.setPadding(DensityUtils.dp2px(context,15f),DensityUtils.dp2px(context,15f),DensityUtils.dp2px(context,15f),DensityUtils.dp2px(context,15f))
            }
            null -> {}
        }
        // Done items, in a COMPLETE adapter or with isend "1", always show matter_comp. Otherwise
        // the Roman numeral in sort picks the icon, and an unknown value falls back to matter_a.
        if (status != MatterAdapterStatus.COMPLETE && "1" != item.isend) {
            when(item.sort){
                "Ⅰ" -> {
                    binding.levelIcon.setImageResource(R.drawable.matter_a)
                }
                "Ⅱ" ->{
                    binding.levelIcon.setImageResource(R.drawable.matter_b)
                }
                "Ⅲ" ->{
                    // Ⅲ maps to matter_d and Ⅳ to matter_c.
                    binding.levelIcon.setImageResource(R.drawable.matter_d)
                }
                "Ⅳ" ->{
                    binding.levelIcon.setImageResource(R.drawable.matter_c)
                }
                else -> binding.levelIcon.setImageResource(R.drawable.matter_a)
            }
        }else{
            binding.levelIcon.setImageResource(R.drawable.matter_comp)
        }
    }

}
