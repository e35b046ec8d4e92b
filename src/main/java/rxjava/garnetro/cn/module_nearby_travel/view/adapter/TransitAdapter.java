/*
 * Turns each transit route into a card showing total travel time, a chain of bus and metro line
 * chips joined by arrows, total walking distance and a summary of stop count, fare and boarding
 * stop. A single pass over the route's nested step lists builds the chips in order while summing
 * walking distance and stop count, and the text fields are written after that pass.
 */
package rxjava.garnetro.cn.module_nearby_travel.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;

import com.zhy.view.flowlayout.FlowLayout;

import java.math.BigDecimal;
import java.util.List;

import rxjava.garnetro.cn.module_nearby_travel.R;
import rxjava.garnetro.cn.module_nearby_travel.view.entity.TransitEntity;

public class TransitAdapter extends CommonAdapter<TransitEntity.ResultBean.RoutesBean> {

    public TransitAdapter(Context context, List<TransitEntity.ResultBean.RoutesBean> datas) {
        super(context, R.layout.nearby_travel_layout_transit_item, datas);
    }

    /**
     * 介绍计算 例如：64分钟=1个小时+4分钟
     * 45分钟=0个小时+45分钟
     */
    @Override
    protected void convert(ViewHolder holder, TransitEntity.ResultBean.RoutesBean routesBean, int position) {

        //处理时间
        int hours = routesBean.getDuration() / 60 / 60;
        // Duration is in seconds. For example, 3845 s gives hours=1, minutes=4 (3845-3600=245,
        // 245/60=4), so the text is "1小时 4分钟". Leftover seconds are dropped.
        int minutes = (routesBean.getDuration() - (hours * 60 * 60)) / 60;
        if (hours != 0) {
            holder.setText(R.id.tv_time, hours + "小时 " + minutes + "分钟");
        } else {
            holder.setText(R.id.tv_time, minutes + "分钟");
        }
        FlowLayout flowLayout = holder.getView(R.id.flowLayout);
        // The FlowLayout belongs to a recycled holder, so chips from the previously bound route
        // are cleared first; without this, chips would pile up as the list scrolls.
        flowLayout.removeAllViews();
        //处理情况
        /**
         * 18站 10元 从苹果园上车
         * */
        int walkDistance = 0;
        String boardingStop = "";//起点
        int stopCount = 0;//站数
        // Only the first route shows the icon; the else branch resets it on recycled rows.
        if (position == 0) {
            holder.getView(R.id.iv_icon).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_icon).setVisibility(View.GONE);
        }
        // Steps form a list of lists; both levels are walked in order, so chips appear in the same
        // order as the steps.
        for (int k = 0; k < routesBean.getSteps().size(); k++) {//每一段里面还有一个列表
            List<TransitEntity.ResultBean.RoutesBean.StepsBean> steps = routesBean.getSteps().get(k);
            for (TransitEntity.ResultBean.RoutesBean.StepsBean step : steps) {
                //处理距离
                if (step.getVehicle_info().getType() == 5) {
                    // Vehicle type 5 only adds to the walking total and never makes a chip; types
                    // 3 and 1 with detail add stops and a chip; other types are skipped.
                    walkDistance += step.getDistance();
                } else if (step.getVehicle_info().getType() == 3 || step.getVehicle_info().getType() == 1) {
                    //处理公交情况
                    if (step.getVehicle_info().getDetail() != null) {
                        //起点
                        if (boardingStop == null) {
                            // getOn_station may have returned null, which would make the isEmpty
                            // check throw, so the value is reset to "" and a later step can still
                            // fill it.
                            boardingStop = "";
                        }
                        // The first non-empty station is kept; later transfers do not overwrite
                        // it.
                        if (boardingStop.isEmpty()) {
                            boardingStop = step.getVehicle_info().getDetail().getOn_station();
                        }
                        //站数
                        stopCount += step.getVehicle_info().getDetail().getStop_num();
                        // Detail type 1 gets the metro background with white text; any other
                        // detail type gets the bus background with blue text. Both use 14sp text
                        // and a 9dp bottom margin.
                        if (1 == step.getVehicle_info().getDetail().getType()) {//是地铁
                            TextView bus = new TextView(mContext);
                            bus.setText(step.getVehicle_info().getDetail().getName());
                            bus.setTextColor(Color.parseColor("#ffffff"));
                            bus.setBackgroundResource(R.drawable.nearby_travel_background_metro);
                            bus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                            bus.setGravity(Gravity.CENTER);
                            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutParams.bottomMargin = DensityUtils.dp2px(mContext, 9);
                            bus.setLayoutParams(layoutParams);
                            //这里需要去添加文字，
                            if (flowLayout.getChildCount() == 0) {
                                flowLayout.addView(bus);
                            } else {//它肯定是大于0的
                                ImageView imageView = new ImageView(mContext);
                                ViewGroup.MarginLayoutParams imgParams = new ViewGroup.MarginLayoutParams(DensityUtils.dp2px(mContext, 10f), DensityUtils.dp2px(mContext, 10f));
                                imgParams.topMargin = DensityUtils.dp2px(mContext, 9);
                                imageView.setLayoutParams(imgParams);
                                imageView.setImageResource(R.drawable.cxzs_xiayibu3x);
                                flowLayout.addView(imageView);
                                flowLayout.addView(bus);
                            }
                        } else {//是公交车
                            TextView bus = new TextView(mContext);
                            bus.setText(step.getVehicle_info().getDetail().getName());
                            bus.setTextColor(Color.parseColor("#0072ff"));
                            bus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                            bus.setBackgroundResource(R.drawable.nearby_travel_background_transit);
                            bus.setGravity(Gravity.CENTER);
                            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutParams.bottomMargin = DensityUtils.dp2px(mContext, 9);
                            bus.setLayoutParams(layoutParams);

                            // Same chaining as the metro branch, so arrows also sit between chips
                            // of mixed line types.
                            if (flowLayout.getChildCount() == 0) {
                                flowLayout.addView(bus);
                            } else {
                                ImageView imageView = new ImageView(mContext);
                                ViewGroup.MarginLayoutParams imgParams = new ViewGroup.MarginLayoutParams(DensityUtils.dp2px(mContext, 10), DensityUtils.dp2px(mContext, 10));
                                imgParams.topMargin = DensityUtils.dp2px(mContext, 9);
                                imageView.setLayoutParams(imgParams);
                                imageView.setImageResource(R.drawable.cxzs_xiayibu3x);
                                flowLayout.addView(imageView);
                                flowLayout.addView(bus);
                            }
                        }
                    }
                }
            }
        }
        //处理步行
        //处理距离
        if (walkDistance < 1000) {
            // A route with no walking steps shows "0米"; from 1000 up the total is shown in
            // kilometres, so 1500 becomes "1.5公里".
            holder.setText(R.id.tv_distance, walkDistance + "米");
        } else {
            BigDecimal decimal = new BigDecimal((float) walkDistance / 1000);
            holder.setText(R.id.tv_distance, decimal.setScale(1, BigDecimal.ROUND_HALF_UP) + "公里");
        }
        //展示文字
        String summary = routesBean.getPrice() <= 0 ? stopCount + "站 从" + boardingStop + "上车" : stopCount + "站 " + routesBean.getPrice() + "元 从" + boardingStop + "上车";
        // A price of 0 or less drops the fare, giving "18站 从X上车" instead of "18站 10元 从X上车"; with
        // no ride step and no fare the text reads "0站 从上车".
        holder.setText(R.id.tv_situation, summary);
    }
}
