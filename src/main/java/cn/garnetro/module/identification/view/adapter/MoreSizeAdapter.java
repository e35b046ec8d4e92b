/*
 * Renders a list of SizeEntity rows by passing each entity to its row binding, which the row
 * layout then displays.
 */
package cn.garnetro.module.identification.view.adapter;

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;
import cn.garnetro.module.identification.R;
import cn.garnetro.module.identification.databinding.IdphotoLayoutItemMoreSizeBinding;
import cn.garnetro.module.identification.model.entity.SizeEntity;

public class MoreSizeAdapter extends BaseDataBindingAdapter<SizeEntity, IdphotoLayoutItemMoreSizeBinding> {
    public MoreSizeAdapter() {
        super(R.layout.idphoto_layout_item_more_size);
        // Taps anywhere on the row's root view are delivered to whoever sets the adapter's
        // child-click listener.
        addChildClickViewIds(R.id.root_view);
    }

    @Override
    protected void bindItem(IdphotoLayoutItemMoreSizeBinding binding, SizeEntity item) {
        binding.setSizeEntity(item);
    }

}
