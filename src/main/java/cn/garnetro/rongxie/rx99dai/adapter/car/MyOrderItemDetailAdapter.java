/*
 * Binds each violation record of an order detail into a list row. convert copies the record's text
 * fields into the row's text views and prefixes money amounts with a yen sign. It also restyles
 * the row container with a white background and a small top margin. The context saved at
 * construction is used only to resolve that colour. The ModifyCountInterface listener is stored
 * and exposed through a getter and setter, but convert never calls it.
 */
package cn.garnetro.rongxie.rx99dai.adapter.car;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.entity.car.MyOrderDetailEntity;

import java.util.List;

/**
 * 订单详情 车辆违章 Adapter
 */

public class MyOrderItemDetailAdapter extends CommonAdapter<MyOrderDetailEntity.ListBean> {

    private Context context;

    public MyOrderItemDetailAdapter(Context context, int layoutId, List<MyOrderDetailEntity.ListBean> orderEntities){
        super(context, layoutId, orderEntities);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, MyOrderDetailEntity.ListBean itemEntity, int position) {

        String behavior    = itemEntity.getBehavior();

        String address     = itemEntity.getAddress();

        String time        = itemEntity.getTime();

        String score       = itemEntity.getScore();

        String money       = itemEntity.getMoney();

        String serviceFee  = itemEntity.getServiceFee();

        itemEntity.getRecordId();

        itemEntity.getIsdeal();

        holder.setText(R.id.tv_wei_zhang_xing_wei, behavior);
        holder.setText(R.id.tv_wei_zhang_di_dian, address);
        holder.setText(R.id.tv_wei_zhang_time, time);
        holder.setText(R.id.tv_kou_fen, score);

        // A fine that contains the marker text 未知 is shown as it is, and any other value gets the
        // ￥ prefix, so "200" shows as "￥200". money must not be null, because contains would
        // throw.
        if (money.contains("未知")) {
            holder.setText(R.id.tv_fa_kuan, money);
        }else {
            holder.setText(R.id.tv_fa_kuan, "￥"+money);
        }

        // The service fee is always prefixed with no marker check, so a null fee shows as "￥null".
        holder.setText(R.id.tv_wei_zhang_fu_wu_fei, "￥"+serviceFee);

        LinearLayout linearLayout = holder.getView(R.id.ll_wei_zhang_nei_rong);
        linearLayout.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
        // The cast requires the container's params to be RecyclerView.LayoutParams, which holds
        // only when this layout is the item root attached to the RecyclerView; otherwise a
        // ClassCastException is thrown.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) linearLayout.getLayoutParams();
        // Margins are in pixels, giving a 2 px gap above each row and none on the other sides.
        layoutParams.setMargins(0, 2, 0, 0);
        // Setting the params again requests a layout pass so the new margin takes effect.
        linearLayout.setLayoutParams(layoutParams);
    }

    public ModifyCountInterface getModifyListener() {
        return modifyListener;
    }

    public void setModifyListener(ModifyCountInterface modifyListener) {
        this.modifyListener = modifyListener;
    }

    private ModifyCountInterface modifyListener;

    /**
     * Callback that carries an int count; callers register it through setModifyListener.
     */
    public interface ModifyCountInterface{
        void onCountChange(int count);
    }
}
