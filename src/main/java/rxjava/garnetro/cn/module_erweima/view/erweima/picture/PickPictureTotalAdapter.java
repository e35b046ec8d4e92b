/*
 * Fills each folder row with the folder name, its picture count in parentheses and a thumbnail of
 * its newest picture loaded through Glide.
 */
package rxjava.garnetro.cn.module_erweima.view.erweima.picture;

import android.content.Context;
import android.widget.ImageView;

import cn.garnetro.library.mvvmbase.widget.abslistview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.abslistview.ViewHolder;

import com.bumptech.glide.Glide;

import java.util.List;

import rxjava.garnetro.cn.module_erweima.R;
import rxjava.garnetro.cn.module_erweima.model.entity.PictureEntity;

class PickPictureTotalAdapter extends CommonAdapter<PictureEntity> {
    public PickPictureTotalAdapter(Context context, int layoutId, List<PictureEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder viewHolder, PictureEntity pictureEntity, int position) {
        viewHolder.setText(R.id.pick_picture_total_list_item_group_title, pictureEntity.getFolderName());
        // A folder with 12 pictures shows "(12)".
        viewHolder.setText(R.id.pick_picture_total_list_item_group_count,
                "(" + Integer.toString(pictureEntity.getPictureCount()) + ")");
        ImageView iv = viewHolder.getView(R.id.pick_picture_total_list_item_group_image);
        // The top path is the first entry after the newest-first sort in buildPictureEntities().
        Glide.with(mContext).load(pictureEntity.getTopPicturePath()).into(iv);
    }
}
