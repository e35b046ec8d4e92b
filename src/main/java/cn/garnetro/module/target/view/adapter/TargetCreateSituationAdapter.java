/*
 * Shows situation entities in rows and treats the last row as the add slot, which hides the when
 * details and shows the add icon. The row whose name matches the situation set by the caller is
 * highlighted. Its layout position is recorded during binding and then used to mark the frame
 * view.
 */
package cn.garnetro.module.target.view.adapter;

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.module.target.R;
import cn.garnetro.module.target.databinding.TargetItemCreateSetwhenBinding;
import cn.garnetro.module.target.model.pojo.TargetSituationEntity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TargetCreateSituationAdapter extends BaseDataBindingAdapter<TargetSituationEntity, TargetItemCreateSetwhenBinding> {

    /**
     * -1 means no row is recorded as selected.
     */
    private int selectedPosition = -1;
    private TargetSituationEntity selectedSituation;

    public TargetCreateSituationAdapter() {
        super(R.layout.target_item_create_setwhen);
    }

    @Override
    protected void bindItem(TargetItemCreateSetwhenBinding binding, TargetSituationEntity item) {
        binding.setModel(item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TargetSituationEntity item) {
        super.convert(helper, item);
        TargetItemCreateSetwhenBinding binding = getBinding(helper);

        // Matches by name, not identity, so a different object with the same name is still
        // highlighted.
        if (selectedSituation != null && selectedSituation.getName().equals(item.getName())) {
            binding.situationLayout.setSelected(true);
            // Set as a side effect of binding, so it holds the last matching row bound.
            selectedPosition = helper.getLayoutPosition();
        } else {
            binding.situationLayout.setSelected(false);
        }

        // Example with four items: rows 0 to 2 show ll_when and hide iv_add, and row 3 hides
        // ll_when and shows iv_add.
        int position = helper.getLayoutPosition();
        // ll_when 与 iv_add 的显示取决于是否为最后一项
        helper.setGone(R.id.ll_when, getData().size() - 1 == position);
        helper.setGone(R.id.iv_add, getData().size() - 1 != position);

        // Depends on selectedPosition as left by earlier binds or by setSelectedPosition, not only
        // on this row's name match.
        helper.getView(R.id.fl_situation).setSelected
                ((selectedPosition != -1 && selectedPosition == helper.getLayoutPosition()));

        LogUtils.d("selectPosition -> " + selectedPosition);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Lets the caller override the recorded position; the next bind of a matching row overwrites
     * it.
     */
    public void setSelectedPosition(int selectPosition) {
        selectedPosition = selectPosition;
    }

    public void setSelectedSituation(TargetSituationEntity targetSituationEntities) {
        selectedSituation = targetSituationEntities;
    }
}
