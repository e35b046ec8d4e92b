/*
 * Fills recipe list rows from CookMenuEntity items. Each row shows a rounded cover image loaded by
 * Glide, the recipe name, and one line combining the score and the count of people who made it.
 * The adapter sets no click listeners.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.cookmenu;

import android.content.Context;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.cookmenu.CookMenuListEntity;
import cn.garnetro.library.mvvmbase.widget.RoundImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class CookMenuListAdapter extends CommonAdapter<CookMenuListEntity.CookMenuEntity> {

    public CookMenuListAdapter(Context context, int layoutId, List<CookMenuListEntity.CookMenuEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final CookMenuListEntity.CookMenuEntity cookMenuEntity, int position) {
        final String ID = cookMenuEntity.getID();
        final String imgUrl = cookMenuEntity.getImg();
        final String name = cookMenuEntity.getName();
        final String peopleNumber = cookMenuEntity.getPeopleNumber();
        final String score = cookMenuEntity.getScore();
        final String menuUrl = cookMenuEntity.getUrl();

        // Shows the load-fail drawable while the image loads, and Glide's automatic disk cache
        // keeps repeat scrolls from refetching.
        Glide.with(mContext).load(imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.drawable.img_load_fail)
                .centerCrop()
                .into((RoundImageView) holder.findViewById(R.id.iv_icon));
        // Both values are strings joined as shown, so score "8.5" with peopleNumber "120" gives
        // "评分 8.5  120 人做过".
        holder.setText(R.id.tv_name, name)
                .setText(R.id.tv_grade, "评分 " + score + "  " + peopleNumber + " 人做过");

    }

}
