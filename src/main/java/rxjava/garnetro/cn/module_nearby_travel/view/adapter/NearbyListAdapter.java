/*
 * Binds each nearby point-of-interest result into one list row: its name, a distance formatted in
 * metres or kilometres joined to its address, a tag row shown only when a tag exists, and an
 * opening-hours row shown only when hours exist.
 */
package rxjava.garnetro.cn.module_nearby_travel.view.adapter;

import android.content.Context;

import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;

import com.baidu.mapapi.search.core.PoiDetailInfo;

import java.math.BigDecimal;
import java.util.List;

import rxjava.garnetro.cn.module_nearby_travel.R;

public class NearbyListAdapter extends CommonAdapter<PoiDetailInfo> {

    public NearbyListAdapter(Context context, List<PoiDetailInfo> datas) {
        super(context, R.layout.nearby_travel_layout_nearby_list, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final PoiDetailInfo info, int position) {
        String name = info.getName();
        int distance = info.getDistance();
        String address = info.getAddress();
        String tag = info.getTag();

        String openTime = info.getShopHours();
        holder.setText(R.id.tv_title, name);

        // Distances under 1000 are shown in metres; from 1000 up they are divided by 1000 and
        // rounded half-up to one decimal, so 1500 becomes "1.5公里".
        String juli = "";
        if (distance < 1000) {
            juli = distance + "米";
        } else {
            BigDecimal decimal = new BigDecimal((float) distance / 1000);
            juli = decimal.setScale(1, BigDecimal.ROUND_HALF_UP) + "公里";
        }
        holder.setText(R.id.tv_distance, juli + "|" + address);
        holder.setText(R.id.tv_tag, tag);

        // Rows are recycled, so visibility is set in both branches; otherwise a row without a tag
        // could keep the previous item's visible tag row.
        if (tag == null || tag.isEmpty()) {
            holder.setVisible(R.id.ll_tag, false);
        } else {
            holder.setVisible(R.id.ll_tag, true);
        }

        // The hours text is only written when the row is shown, so a hidden row may still hold an
        // earlier item's text.
        if (openTime == null || openTime.isEmpty()) {
            holder.setVisible(R.id.ll_sj, false);
        } else {
            holder.setVisible(R.id.ll_sj, true);
            holder.setText(R.id.tv_yysj, openTime);
        }

    }
}
