/*
 * Binds a card of key/value rows: each row's key is the adapter's item, and its value is the entry
 * at the same position in the separate values list.
 */
package cn.garnetro.rongxie.rx99dai.activity.shebaonew;

import android.content.Context;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;

import java.util.List;

/**
 * Description : 社保卡信息 cardview adapter
 */
public class SheBaoCardViewAdapter extends CommonAdapter<String>{

    private List<String> values;

    public SheBaoCardViewAdapter(Context context, int layoutId, List<String> datas, List<String> values) {
        super(context, layoutId, datas);
        this.values = values;
    }

    @Override
    protected void convert(ViewHolder holder, String s, int position) {
        holder.setText(R.id.tv_card_view_item_key, s);
        // Looked up by position, so values must be at least as long as the key list or this throws
        // IndexOutOfBoundsException.
        holder.setText(R.id.tv_card_view_item_value, values.get(position));
    }
}
