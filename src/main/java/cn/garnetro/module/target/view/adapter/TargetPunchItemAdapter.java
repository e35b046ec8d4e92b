/*
 * Binds each punch entity to a row and then styles its icon and selected state. When the entity
 * has an empty url, the icon gets a rounded background in the entity's colour and shows the first
 * character of its name; otherwise its text is cleared. The row counts as selected when the
 * current-date flag is "1".
 */
package cn.garnetro.module.target.view.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;
import cn.garnetro.module.target.R;
import cn.garnetro.module.target.databinding.TargetItemTargetPunchBinding;
import cn.garnetro.module.target.model.pojo.TargetPunchEntity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TargetPunchItemAdapter extends BaseDataBindingAdapter<TargetPunchEntity,TargetItemTargetPunchBinding> {

    public TargetPunchItemAdapter() {
        super(R.layout.target_item_target_punch);
    }

    @Override
    protected void bindItem(TargetItemTargetPunchBinding binding, TargetPunchEntity item) {
        binding.setEntity(item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TargetPunchEntity item) {
        super.convert(helper, item);
        TargetItemTargetPunchBinding binding = getBinding(helper);
        //设置图标
        if(item.getUrl().isEmpty()){
            GradientDrawable background = new GradientDrawable();
            // The colour is parsed only when the string contains '#'; otherwise no colour is set
            // on the drawable.
            if(item.getColor().contains("#")){
                background.setColor(Color.parseColor(item.getColor()));
            }
            background.setCornerRadius(getContext().getResources().getDimension(R.dimen.base_dip_20)); //设置圆角
            binding.tvIcon.setBackground(background);
            // This guard keeps substring(0, 1) from failing on an empty name; the name "Run" shows
            // "R".
            if(item.getName().length() >= 1) {
                binding.tvIcon.setText(item.getName().substring(0, 1));
            }
        }else{
            helper.setText(R.id.tv_icon,"");
        }

        // A state-list background can show the punched state through setSelected; any value other
        // than "1" clears it, and the flag must not be null.
        helper.itemView.setSelected(item.getColckcurrentdate().equals("1"));
    }
}
