/*
 * Renders a grid of photo tiles from string items: an item equal to "添加" shows the add tile, and
 * any other item, null included, is shown as a photo loaded with Glide. Each bind works out a tile
 * side from the screen width minus fixed dimension insets, splits it into three columns and
 * applies it as square layout params. setEditMode changes that width for later binds. Taps on the
 * add and photo areas go to the host's child-click listener.
 */
package cn.garnetro.module.target.view.adapter;

import android.view.View;
import android.widget.LinearLayout;

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;
import cn.garnetro.module.target.R;
import cn.garnetro.module.target.databinding.TargetLayoutItemSelectPhotoBinding;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TargetPhotoAdapter extends BaseDataBindingAdapter<String,TargetLayoutItemSelectPhotoBinding> {

    /**
     * Read on every convert, so a change reaches rows already on screen only when they are
     * rebound.
     */
    private boolean editMode;

    public TargetPhotoAdapter() {
        super(R.layout.target_layout_item_select_photo);
        // Registering ll_add and ll_photo sends taps on either area to the base adapter's
        // child-click listener.
        addChildClickViewIds(R.id.ll_add, R.id.ll_photo);
    }

    @Override
    protected void bindItem(TargetLayoutItemSelectPhotoBinding binding, String item) {
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        super.convert(helper, item);
        TargetLayoutItemSelectPhotoBinding binding = getBinding(helper);
        // The row width is the screen width in pixels minus four fixed dimensions, two of them
        // doubled or quadrupled; e.g. with 180, 45 and 30 px on a 1080 px screen, 1080 - 180 - 90
        // - 120 = 690 px, so a tile is 230 px.
        float rowWidth = getContext().getResources().getDisplayMetrics().widthPixels
                - getContext().getResources().getDimension(R.dimen.base_dip_60)
                - getContext().getResources().getDimension(R.dimen.base_dip_15) * 2
                - getContext().getResources().getDimension(R.dimen.base_dip_10) * 4;
        if(editMode){
            // Edit mode removes one more dimension before dividing, giving smaller tiles, and the
            // add tile keeps whatever params it already had.
            rowWidth = rowWidth - getContext().getResources().getDimension(R.dimen.base_dip_35);
            // The same params object sets width, height and a 9dp bottom margin, so each tile is
            // square at rowWidth / 3.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) rowWidth / 3, (int) rowWidth / 3);
            layoutParams.bottomMargin = (int) getContext().getResources().getDimension(R.dimen.base_dip_9);
            binding.roundImageView.setLayoutParams(layoutParams);
        }else{
            // One params object is shared by the image and the add tile, so both get the same
            // square size and bottom margin.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) rowWidth / 3, (int) rowWidth / 3);
            layoutParams.bottomMargin = (int) getContext().getResources().getDimension(R.dimen.base_dip_9);
            binding.roundImageView.setLayoutParams(layoutParams);
            binding.llAdd.setLayoutParams(layoutParams);
        }
        // Exactly one of the two containers is visible per row, decided by the "添加" marker.
        if(item == null || !item.equals("添加")){
            binding.llAdd.setVisibility(View.GONE);
            binding.llPhoto.setVisibility(View.VISIBLE);
        }else{
            binding.llAdd.setVisibility(View.VISIBLE);
            binding.llPhoto.setVisibility(View.GONE);
        }

        // A null item is treated as a photo here too, matching the visibility check above.
        if(!"添加".equals(item)){
            // Glide treats the string as the image source and loads it into the round view, tied
            // to the adapter's context.
            Glide.with(getContext()).load(item).into(binding.roundImageView);
        }
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }
}
