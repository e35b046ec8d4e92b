/*
 * Shows name-value pairs: the key list is the adapter's data, and each row's value is read from
 * the parallel value list at the same position, so that list must be at least as long as the keys.
 */
package cn.garnetro.rongxie.rx99dai.activity.shebao.adapter;

import android.content.Context;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;

import java.util.List;

public class MyYueFenItemAdapter extends CommonAdapter<String> {
    private List<String> values;

    MyYueFenItemAdapter(Context context, int layoutId, List<String> arraykey, List<String> arrayValue) {
        super(context, layoutId, arraykey);
        this.values = arrayValue;
    }


    @Override
    protected void convert(ViewHolder holder, String zuobian, int position) {
        holder.setText(R.id.tv_shebao_item_name, zuobian);
        holder.setText(R.id.tv_shebao_item_id, values.get(position));
    }
}
