package cn.garnetro.rongxie.rx99dai.adapter.car;

import android.content.Context;
import android.view.View;

import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.activity.gongju.chaweizhang.WeiZhangJiaoFeiActivity;
import cn.garnetro.rongxie.rx99dai.entity.car.CheWeiZhangItemEntity;

import java.util.List;

/**
 * 违章列表 Adapter: one row a violation; a violation that can be paid through the app offers 代缴,
 * which opens the payment page on that violation's time.
 */
public class CarWeiZhangItemAdapter extends CommonAdapter<CheWeiZhangItemEntity.ListBean> {

    private Context context;
    /**
     * Count of violations that can be paid through the app, and the car-level flag of the service
     * ("1" when it is offered).
     */
    private String kdjTotalCount;
    private String kdj;

    public CarWeiZhangItemAdapter(Context context, int layoutId, List<CheWeiZhangItemEntity.ListBean> datas, String kdjTotalCount, String kdj) {
        super(context, layoutId, datas);
        this.context = context;
        this.kdjTotalCount = kdjTotalCount;
        this.kdj = kdj;
    }

    @Override
    protected void convert(ViewHolder holder, CheWeiZhangItemEntity.ListBean item, int position) {
        holder.setText(R.id.tv_wei_zhang_xing_wei, item.getBehavior());
        holder.setText(R.id.tv_wei_zhang_di_dian, item.getAddress());
        holder.setText(R.id.tv_wei_zhang_time, item.getTime());
        holder.setText(R.id.tv_kou_fen, item.getScore());
        String money = item.getMoney();
        holder.setText(R.id.tv_fa_kuan, money != null && money.contains("未知") ? money : "￥" + money);
        boolean payable = "1".equals(kdj) && !"0".equals(kdjTotalCount) && !"1".equals(item.getIsdeal());
        View payView = holder.getView(R.id.tv_dai_jiao);
        payView.setVisibility(payable ? View.VISIBLE : View.GONE);
        payView.setOnClickListener(view -> new IntentUtils.Builder(context)
                .putExtra("car.che_pai", item.getCarNo())
                .putExtra("WEI_ZHANG_TIME", item.getTime())
                .setClass(WeiZhangJiaoFeiActivity.class)
                .build().start(true));
    }
}
