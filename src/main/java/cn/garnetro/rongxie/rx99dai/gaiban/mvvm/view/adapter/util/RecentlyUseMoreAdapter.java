/*
 * Binds each UtilItemEntity to a list row that shows its photo, loaded with Glide, and its name. A
 * tap on the row goes to openItemAndRecord, which opens the item's page through UtilJumpManager
 * and then saves the item through DatabaseModel. Every tap therefore both navigates and records
 * the item.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.util;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.UtilItemEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.UtilJumpManager;
import cn.garnetro.rongxie.rx99dai.mvvm.model.DatabaseModel;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class RecentlyUseMoreAdapter extends CommonAdapter<UtilItemEntity> {

    public RecentlyUseMoreAdapter(Context context, int layoutId, List<UtilItemEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, UtilItemEntity itemEntity, int position) {
        itemEntity.getUrl();
        String icon = itemEntity.getPhoto();
        String title = itemEntity.getName();
        itemEntity.getCode();
        itemEntity.getJs();

        itemEntity.getNeedjs();
        itemEntity.getNeedtoubu();
        itemEntity.getNotopenurl();
        itemEntity.getDetailArray();


        Glide.with(mContext)
                .load(icon)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .fitCenter()
                .into((AppCompatImageView) holder.getView(R.id.iv_icon));
        // A null name is shown as an empty string instead of being passed to setText.
        holder.setText(R.id.tv_content, title==null?"":title);

        // The lambda captures the entity bound at this position, so a recycled holder gets the new
        // item's handler when it is bound again.
        RxViewUtils.setOnClick(holder.getView(R.id.ll_item), 2, () -> openItemAndRecord(itemEntity));
    }

    private void openItemAndRecord(UtilItemEntity itemEntity) {
        // The jump runs before the save, and both calls receive the same entity instance taken
        // from the bound row.
        UtilJumpManager.INSTANCE.jump2Page(mContext, itemEntity);
        DatabaseModel.getInstance().saveUtilItem(itemEntity);
    }
}
