/*
 * Lists visit records, one row per visitor with name, saved-card status, source and time as text,
 * plus the visitor's photo, or a fixed default image when none is stored, in a circular view.
 */
package com.norlaro.module.namecard.mindcard.adapter;

import android.content.Context;

import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;

import com.bumptech.glide.Glide;
import com.norlaro.module.namecard.R;
import com.norlaro.module.namecard.model.pojo.mindcard.GetAccessRecrdInfoEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class LookAtMeAdapter extends CommonAdapter<GetAccessRecrdInfoEntity.ListBean> {
    private Context context;

    public LookAtMeAdapter(Context context, int layoutId, List<GetAccessRecrdInfoEntity.ListBean> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, GetAccessRecrdInfoEntity.ListBean listBean, int position) {
        CircleImageView iv_head = holder.getView(R.id.iv_head);
        String photo = listBean.getPhoto();
        // All four texts are set on every bind, so a recycled row shows only the current visitor's
        // values.
        holder.setText(R.id.tv_xing, listBean.getName());
        holder.setText(R.id.tv_whether_or_not_to_save, listBean.getIsmyCard());
        holder.setText(R.id.tv_lai_yuan_di, listBean.getSource());
        holder.setText(R.id.tv_time, listBean.getTime());
        // photo must be non-null; when empty the view shows the default avatar, so a recycled row
        // shows no earlier visitor's picture.
        if (!photo.isEmpty()) {
            // The photo value is a relative path appended to a fixed base address.
            Glide.with(context).load("https://images.example/" + photo).into(iv_head);
        } else {
            Glide.with(context).load(R.drawable.wu3x).into(iv_head);
        }
    }
}
