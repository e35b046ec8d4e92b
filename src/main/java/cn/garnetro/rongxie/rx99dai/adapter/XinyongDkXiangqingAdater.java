/*
 * Renders a detail list where row i shows titles.get(i) in the info view and details.get(i) in the
 * value view, with an optional header above it. The header is shown only for rows whose title
 * matches one of five fixed strings, and its text comes from values at index 0, 1 or 2 depending
 * on which title matched. The three lists are kept by reference from the caller, so details must
 * be at least as long as titles, and values must hold three entries whenever a matching title
 * occurs.
 */
package cn.garnetro.rongxie.rx99dai.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.garnetro.rongxie.rx99dai.R;

import java.util.ArrayList;
import java.util.List;

public class XinyongDkXiangqingAdater extends BaseAdapter {

    private List<String> values = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private List<String> details = new ArrayList<>();

    public XinyongDkXiangqingAdater(List<String> values, List<String> titles, List<String> details) {
        this.values = values;
        this.titles = titles;
        this.details = details;
    }

    /**
     * 这里决定有几项
     */
    @Override
    public int getCount() {
        // The row count comes from titles alone, and details and values are indexed from that
        // position with no bounds check of their own.
        return titles.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * @param i           行号
     * @param convertView 当前行的填充
     */
    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_xingyong_dk_xiangqing, null);
        }
        // Reads the holder cached in the view's tag, or builds and caches it on first use.
        ViewHolder viewHolder = ViewHolder.getViewHolder(convertView);
        String title = titles.get(i);

        // Titles are matched by exact string: for example, a row titled 房产类型 shows values.get(2)
        // as its header, the same as the other two titles in that branch.
        if(TextUtils.equals(title, "贷款需求")){
            viewHolder.layout.setVisibility(View.VISIBLE);
            String s = values.get(0);
            viewHolder.titleView.setText(s);
        }else if(TextUtils.equals(title, "职业身份")){
            viewHolder.layout.setVisibility(View.VISIBLE);
            String s = values.get(1);
            viewHolder.titleView.setText(s);
        }else if(TextUtils.equals(title, "信用卡情况") || TextUtils.equals(title, "车辆购买价格") || TextUtils.equals(title, "房产类型")){
            viewHolder.layout.setVisibility(View.VISIBLE);
            String s = values.get(2);
            viewHolder.titleView.setText(s);
        }else{
            // Hiding the header here matters because a recycled row may still show it from an
            // earlier matching row.
            viewHolder.layout.setVisibility(View.GONE);
        }

        String value = details.get(i);
        viewHolder.infoView.setText(title);
        viewHolder.valueView.setText(value);
        return convertView;
    }

    private static class ViewHolder {
        private LinearLayout layout;
        private TextView titleView;
        private TextView infoView;
        private TextView valueView;

        /**
         * Stores the four child views in the row's tag so findViewById runs once per inflated view
         * rather than on every bind.
         */
        public static ViewHolder getViewHolder(View view) {
            ViewHolder holder = (ViewHolder) view.getTag();
            if (holder == null) {
                holder = new ViewHolder();
                holder.layout = (LinearLayout) view.findViewById(R.id.ll_title);
                holder.titleView = (TextView) view.findViewById(R.id.tv_xiangqing_title);
                holder.infoView = (TextView) view.findViewById(R.id.tv_info);
                holder.valueView = (TextView) view.findViewById(R.id.tv_value);
                view.setTag(holder);
            }
            return holder;
        }
    }
}
