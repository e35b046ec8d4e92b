/*
 * Binds a list of price rows with a single selection. The selection is held as three linked
 * values: the chosen price bean, its row position and the checkbox view currently showing it. Row
 * 0 selects itself when nothing is selected. A tap unchecks the old checkbox, checks the tapped
 * one and moves all three values to that row.
 */
package cn.garnetro.module_vip.view.adapter;

import android.view.View;
import android.widget.CheckBox;

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;
import cn.garnetro.module_vip.R;
import cn.garnetro.module_vip.databinding.VipLayoutItemBuyVipBinding;
import cn.garnetro.module_vip.model.poje.PrciceEntity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PriceAdapter extends BaseDataBindingAdapter<PrciceEntity.PriceBean, VipLayoutItemBuyVipBinding> {

    public PriceAdapter() {
        super(R.layout.vip_layout_item_buy_vip);
    }

    /**
     * Null until row 0 has bound or a row is tapped; this is what the buy command sends on.
     */
    private PrciceEntity.PriceBean selectedPrice;
    private CheckBox selectedCheckBox;
    private int selectedPosition=0;

    @Override
    protected void bindItem(VipLayoutItemBuyVipBinding binding, PrciceEntity.PriceBean item) {
        binding.setEntity(item);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);

        // the first item starts selected until the user picks another
        if (selectedPrice==null&&position==0){
            ((CheckBox) viewHolder.getView(R.id.checkbox_one_month)).setChecked(true);
            selectedCheckBox = (CheckBox) viewHolder.getView(R.id.checkbox_one_month);
            selectedPrice = getData().get(0);
            selectedPosition=0;
        }

        CheckBox boundCheckBox = (CheckBox) viewHolder.getView(R.id.checkbox_one_month);
        // Holders are recycled, so every bind resets the tick from selectedPosition; otherwise a
        // reused checkbox would keep the tick of the row it showed before.
        boundCheckBox.setChecked(position == selectedPosition);
        if (position == selectedPosition) {
            // Keeps the reference on the view that now shows the selected row, so the click
            // handler unchecks the right checkbox.
            selectedCheckBox = boundCheckBox;
        }

        // A new listener replaces the old one on each bind, and it captures this bind's position
        // for getData().get(position).
        viewHolder.getView(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the previous tick first; only one checkbox is ticked at a time.
                selectedCheckBox.setChecked(false);
                ((CheckBox) viewHolder.getView(R.id.checkbox_one_month)).setChecked(true);
                selectedPrice = getData().get(position);
                selectedPosition=position;
                selectedCheckBox = (CheckBox) viewHolder.getView(R.id.checkbox_one_month);
            }
        });
    }

    public PrciceEntity.PriceBean getSelectedPrice() {
        return selectedPrice;
    }

    public int getSelectPosition() {
        return selectedPosition;
    }

    /**
     * Only the bean changes, not the position or checkbox; passing null makes the next bind of row
     * 0 select it again.
     */
    public void setSelectBean(PrciceEntity.PriceBean priceBean) {
        selectedPrice = priceBean;
    }
}
