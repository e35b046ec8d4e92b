/*
 * Loads each image URL into a rounded image view with Glide, center-cropped, one image per row.
 */
package cn.garnetro.module.target.view.adapter;

import cn.garnetro.library.mvvmbase.widget.RoundImageView;
import cn.garnetro.module.target.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TargetDialogInsertImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TargetDialogInsertImageAdapter() {
        super(R.layout.target_item_insert_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, String img_url) {
        // With the AUTOMATIC disk cache strategy Glide chooses what to cache based on the source.
        // The cast requires iv_img to be a RoundImageView in the layout.
        Glide.with(this.getContext())
                .load(img_url)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into((RoundImageView) helper.getView(R.id.iv_img));
    }
}
