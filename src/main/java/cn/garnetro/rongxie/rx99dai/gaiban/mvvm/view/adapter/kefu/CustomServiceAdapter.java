/*
 * Binds customer-service contact rows, each showing an icon, a fixed label and the item string as
 * its content. The icon and label depend only on the row position, so the caller's list must
 * follow the fixed order of the five contact kinds. The string only supplies the displayed value.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.kefu;

import android.content.Context;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;

import java.util.List;

public class CustomServiceAdapter extends CommonAdapter<String> {
    public CustomServiceAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, String item, int position) {
        // Positions above 4 match no case, so those rows set no icon or label and show what the
        // reused holder last held. Only the content text below is set for every row.
        switch (position) {
            case 0:
                holder.setImageResource(R.id.iv_icon, R.drawable.phone_3);
                holder.setText(R.id.tv_miaoshu, "电话");
                break;
            case 1:
                holder.setImageResource(R.id.iv_icon, R.drawable.phone_3);
                holder.setText(R.id.tv_miaoshu, "分机");
                break;
            case 2:
                holder.setImageResource(R.id.iv_icon, R.drawable.qq_3);
                holder.setText(R.id.tv_miaoshu, "QQ客服");
                break;
            case 3:
                holder.setImageResource(R.id.iv_icon, R.drawable.qqq_3);
                holder.setText(R.id.tv_miaoshu, "QQ群");
                break;
            case 4:
                holder.setImageResource(R.id.iv_icon, R.drawable.wx_3);
                holder.setText(R.id.tv_miaoshu, "微信公众号");
                break;
        }

        holder.setText(R.id.tv_content, item);
    }
}
