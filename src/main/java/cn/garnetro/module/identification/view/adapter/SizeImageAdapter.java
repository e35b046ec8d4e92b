/*
 * Shows SizeEntity cards with an image: the entity is bound to the row, and its image field, which
 * holds a drawable id as text, is loaded into the image view by Glide.
 */
package cn.garnetro.module.identification.view.adapter;

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;
import cn.garnetro.module.identification.R;
import cn.garnetro.module.identification.databinding.IdphotoLayoutItemSizeListBinding;
import cn.garnetro.module.identification.model.entity.SizeEntity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SizeImageAdapter extends BaseDataBindingAdapter<SizeEntity, IdphotoLayoutItemSizeListBinding> {
    public SizeImageAdapter() {
        super(R.layout.idphoto_layout_item_size_list);
        addChildClickViewIds(R.id.root_view);
    }

    @Override
    protected void bindItem(IdphotoLayoutItemSizeListBinding binding, SizeEntity item) {
        binding.setSizeEntity(item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SizeEntity item) {
        super.convert(helper, item);
        IdphotoLayoutItemSizeListBinding viewBinding = getBinding(helper);
        // getImageUrl must hold a decimal integer, since Integer.valueOf throws
        // NumberFormatException on any other text; Glide then loads that number as an app resource
        // id.
        Glide.with(getContext()).load(Integer.valueOf(item.getImageUrl())).into(viewBinding.imageView);
    }
}
