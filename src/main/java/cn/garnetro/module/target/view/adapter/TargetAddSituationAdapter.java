/*
 * Binds each situation entity to a draggable row through data binding. The base adapter inflates
 * the row layout and calls bindItem for each row, while taps on the delete view go to whatever
 * item-child click listener the host registers.
 */
package cn.garnetro.module.target.view.adapter;

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDragDataBindingAdapter;
import cn.garnetro.module.target.R;
import cn.garnetro.module.target.databinding.TargetItemAddSituationBinding;
import cn.garnetro.module.target.model.pojo.TargetSituationEntity;

import java.util.List;

public class TargetAddSituationAdapter extends BaseDragDataBindingAdapter<TargetSituationEntity, TargetItemAddSituationBinding> {

    public TargetAddSituationAdapter(List<TargetSituationEntity> data) {
        super(R.layout.target_item_add_situation, data);
        // The delete view is registered for child clicks; this
        // runs once per adapter at construction.
        addChildClickViewIds(R.id.tv_delete);
    }

    @Override
    protected void bindItem(TargetItemAddSituationBinding binding, TargetSituationEntity item) {
        // Only the situation variable is set here; the layout's own expressions render the row
        // from it.
        binding.setSituation(item);
    }
}
