/*
 * Binds each traffic violation awaiting payment into a selectable row and keeps the selection on
 * the entities themselves through their checked flag. convert fills in the texts, sets the check
 * icon and wires a row click to toggleCheck. toggleCheck flips the flag, swaps the icon and
 * reports the new state to the ModifyCountInterface listener. A row is selected by default when
 * the size passed in is exactly 1, or when its time matches the given violation time. That default
 * is applied and reported once per entity instance. The listener must be set before binding or
 * tapping.
 */
package cn.garnetro.rongxie.rx99dai.adapter.car;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.entity.car.WeiZhangDaiJiaoEntity;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * 违章代缴 Adapter
 */

public class WeiZhangDaiJiaoItemAdapter extends CommonAdapter<WeiZhangDaiJiaoEntity.ListBean> {

    private boolean selectable = true;

    private boolean showIcon = true;

    private Context context;
    /**
     * This is the same list the base adapter binds, and toggleCheck indexes it by the bound
     * position.
     */
    private List<WeiZhangDaiJiaoEntity.ListBean> items;
    /**
     * The count comes from the caller, not from items; a value of 1 makes every bound row default
     * to selected.
     */
    private int itemCount;

    /**
     * Time string that marks a row for default selection; when it is null, only the single-item
     * rule applies.
     */
    private String weiZhangTime;

    /**
     * Rows whose default selection has already been applied once.
     */
    private final Set<WeiZhangDaiJiaoEntity.ListBean> defaultApplied = Collections.newSetFromMap(new IdentityHashMap<>());

    public WeiZhangDaiJiaoItemAdapter(Context context, int layoutId, List<WeiZhangDaiJiaoEntity.ListBean> orderEntities, int size, String weiZhang){
        super(context, layoutId, orderEntities);
        this.context = context;
        this.items = orderEntities;
        this.itemCount = size;
        this.weiZhangTime = weiZhang;
    }


    /**
     * Flips the checked flag on the entity at position, shows the matching icon in that holder,
     * then reports the new state. position is the index captured when the row was last bound.
     */
    private void toggleCheck(int position, AppCompatImageView iconTv, View view){
        WeiZhangDaiJiaoEntity.ListBean itemEntity = items.get(position);
        if (itemEntity.isChecked()) {
            itemEntity.setChecked(false);
            iconTv.setImageResource(R.drawable.weizhangjiaofei_wei_xuanzhong);
        } else {
            itemEntity.setChecked(true);
            iconTv.setImageResource(R.drawable.weizhangjiaofei_xuanzhong);
        }
        modifyListener.onItemChecked(position, itemEntity.isChecked());
    }

    @Override
    protected void convert(ViewHolder holder, WeiZhangDaiJiaoEntity.ListBean itemEntity, int position) {

        String behavior    = itemEntity.getBehavior();

        String address     = itemEntity.getAddress();

        String time        = itemEntity.getTime();

        String score       = itemEntity.getScore();

        String money       = itemEntity.getMoney();

        String serviceFee  = itemEntity.getServiceFee();

        itemEntity.getRecordId();

        itemEntity.getIsdeal();

        LinearLayout linearLayout = holder.getView(R.id.ll_wei_zhang_jiao_fei_item);

        AppCompatImageView iconTv = holder.getView(R.id.iv_wei_zhang_jiao_fei_icon);

        holder.setText(R.id.tv_wei_zhang_xing_wei, behavior);
        holder.setText(R.id.tv_wei_zhang_di_dian, address);
        holder.setText(R.id.tv_wei_zhang_time, time);
        holder.setText(R.id.tv_kou_fen, score);

        if (money.contains("未知")) {
            holder.setText(R.id.tv_fa_kuan, money);
        }else {
            holder.setText(R.id.tv_fa_kuan, "￥"+money);
        }

        holder.setText(R.id.tv_wei_zhang_fu_wu_fei, "￥"+serviceFee);

        // 只有一条或与指定违章时间相同时默认选中
        if (itemCount!=1 && (weiZhangTime==null || !weiZhangTime.trim().equals(time.trim()))) {
            // The icon follows the checked flag stored on the entity.
            iconTv.setImageResource(itemEntity.isChecked() ? R.drawable.weizhangjiaofei_xuanzhong : R.drawable.weizhangjiaofei_wei_xuanzhong);
        }else if (defaultApplied.add(itemEntity)) {
            // The default selection is applied and reported only on the first bind of the row.
            iconTv.setImageResource(R.drawable.weizhangjiaofei_xuanzhong);
            itemEntity.setChecked(true);
            // The report happens inside convert, so the listener runs while the list is binding,
            // not only after user taps.
            modifyListener.onItemChecked(position, itemEntity.isChecked());
        }else {
            iconTv.setImageResource(itemEntity.isChecked() ? R.drawable.weizhangjiaofei_xuanzhong : R.drawable.weizhangjiaofei_wei_xuanzhong);
        }

        // Each bind replaces the click listener, so a recycled holder toggles the entity at its
        // current position and updates its own icon.
        linearLayout.setOnClickListener(view -> toggleCheck(position, iconTv, view));

    }

    public ModifyCountInterface getModifyListener() {
        return modifyListener;
    }

    public void setModifyListener(ModifyCountInterface modifyListener) {
        this.modifyListener = modifyListener;
    }

    private ModifyCountInterface modifyListener;

    /**
     * Reports the position and new checked state after a tap and after each default selection.
     */
    public interface ModifyCountInterface{
        void onItemChecked(int position, boolean isChecked);
    }
}
