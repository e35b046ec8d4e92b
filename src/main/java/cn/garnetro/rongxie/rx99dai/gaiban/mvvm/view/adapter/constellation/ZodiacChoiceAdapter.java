/*
 * Binds each ZodiacEntity to a row by setting its name text and icon resource. It attaches no
 * click handling, so any selection is up to the hosting screen.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.constellation;

import android.content.Context;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.constellation.ZodiacEntity;

import java.util.List;

public class ZodiacChoiceAdapter extends CommonAdapter<ZodiacEntity> {

    public ZodiacChoiceAdapter(Context context, int layoutId, List<ZodiacEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final ZodiacEntity connstellationInfo, int position) {
        final String name = connstellationInfo.getName();
        final int iconRes = connstellationInfo.getResId();
        // The icon is an int resource id from the entity, not a URL, so nothing loads over the
        // network.
        holder.setText(R.id.tv_name, name)
                .setImageResource(R.id.iv_zodiac, iconRes);
    }

}
