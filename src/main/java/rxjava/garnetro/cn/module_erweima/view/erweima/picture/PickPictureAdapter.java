/*
 * Binds each picture path of the folder grid to an image cell, loading the file through Glide.
 */
package rxjava.garnetro.cn.module_erweima.view.erweima.picture;

import android.content.Context;
import android.widget.ImageView;

import cn.garnetro.library.mvvmbase.widget.abslistview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.abslistview.ViewHolder;

import com.bumptech.glide.Glide;

import java.util.List;

import rxjava.garnetro.cn.module_erweima.R;

class PickPictureAdapter extends CommonAdapter<String> {

    public PickPictureAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, String pickPicture, int position) {
        ImageView imageView = holder.getView(R.id.activity_pick_picture_grid_item_image);
        // Glide ties the load to the ImageView, so a recycled cell that gets a new path drops its
        // earlier request.
        Glide.with(mContext).load(pickPicture).into(imageView);
    }
}
