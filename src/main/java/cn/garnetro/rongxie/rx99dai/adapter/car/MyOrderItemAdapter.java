package cn.garnetro.rongxie.rx99dai.adapter.car;

import android.content.Context;

import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.activity.gongju.chaweizhang.MyOrderDetailActivity;
import cn.garnetro.rongxie.rx99dai.entity.car.MyOrderListEntity;

import java.util.List;

/**
 * 我的订单 Adapter: one row an order (plate, time, amount, state); a tap opens its details.
 */
public class MyOrderItemAdapter extends CommonAdapter<MyOrderListEntity.ListBean> {

    private Context context;

    public MyOrderItemAdapter(Context context, int layoutId, List<MyOrderListEntity.ListBean> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, MyOrderListEntity.ListBean order, int position) {
        holder.setText(R.id.tv_order_car_no, order.getCarno());
        holder.setText(R.id.tv_order_time, order.getTime());
        holder.setText(R.id.tv_order_total, "￥" + order.getTotal());
        holder.setText(R.id.tv_order_state, order.getState());
        holder.getConvertView().setOnClickListener(view -> new IntentUtils.Builder(context)
                .putExtra("user_order_ids", order.getUserOrderId())
                .setClass(MyOrderDetailActivity.class)
                .build().start(true));
    }
}
