/*
 * Binds one tool entry in a grid. It loads the entry's photo into the icon, shows its name, and on
 * a tap of the item row hands code, name and url to UtilJumpManager. The cell layout is whatever
 * layout id the caller passes in.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.gaiban;

import android.content.Context;
import androidx.appcompat.widget.AppCompatImageView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.UtilItemEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.UtilJumpManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class PageUtilsAdapter extends CommonAdapter<UtilItemEntity> {

    public PageUtilsAdapter(Context context, int layoutId, List<UtilItemEntity> datas) {
        super(context, layoutId, datas);

    }

    @Override
    protected void convert(ViewHolder holder, UtilItemEntity entity, int position) {

        // Fields are read into locals so the click lambda captures this entity's values at bind
        // time.
        String url = entity.getUrl();
        String photo = entity.getPhoto();
        String name = entity.getName();
        String code = entity.getCode();

        // DATA writes the fetched source data to the disk cache before decoding; fitCenter scales
        // the image to fit inside the icon view.
        Glide.with(mContext)
                .load(photo)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .fitCenter()
                .into((AppCompatImageView) holder.getView(R.id.iv_icon));
        // A null name shows as blank text rather than being passed to setText.
        holder.setText(R.id.tv_content, name != null ? name : "");

        holder.setOnClickListener(R.id.ll_item, v -> {
           UtilJumpManager.INSTANCE.jump(mContext,code,name,url);
        });
    }



}
