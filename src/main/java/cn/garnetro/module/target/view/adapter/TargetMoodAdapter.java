/*
 * Renders mood entries on a timeline, each with an optional nested photo grid, and supports an
 * edit mode in which tapping a row toggles it in a selection list. Binding works out the row's
 * place in the list to shape the time axis and the first row's top margin, and passes the edit
 * flag on to the photo adapter. Photo taps route to a material viewer with the URL and position.
 * The host switches mode with setEditMode, seeds or reads the selection, and must rebind rows for
 * a mode change to show.
 */
package cn.garnetro.module.target.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.module.target.R;
import cn.garnetro.module.target.databinding.TargetLayoutItemMoodListBinding;
import cn.garnetro.module.target.model.pojo.MoodEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TargetMoodAdapter extends BaseDataBindingAdapter<MoodEntity, TargetLayoutItemMoodListBinding> {

    /**
     * When true, select marks are visible and row taps toggle selection.
     */
    private boolean showSelect;


    /**
     * Owned by the adapter: setSelectedList copies into it, while getSelectedList exposes it
     * directly.
     */
    private List<MoodEntity> selectedMoods = new ArrayList<>();

    public TargetMoodAdapter() {
        super(R.layout.target_layout_item_mood_list);

    }

    @Override
    protected void bindItem(TargetLayoutItemMoodListBinding binding, MoodEntity item) {
        binding.setMood(item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoodEntity item) {
        super.convert(helper, item);
        TargetLayoutItemMoodListBinding binding = getBinding(helper);
        // 根据图片数目设置图标的数量,但是数目最多为3个（图标）图片的列数
        int column = (item.getImages().size() >= 3 ? 3 : item.getImages().size());
        if (column > 0) {
            binding.recycler.setVisibility(View.VISIBLE);
            // A new layout manager and photo adapter are created on each bind, with columns sized
            // to this mood's image count.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), column);
            binding.recycler.setLayoutManager(gridLayoutManager);
            TargetPhotoAdapter photoAdapter = new TargetPhotoAdapter();
            photoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.ll_photo) {
                        // Read from the photo adapter's own data, so position indexes this mood's
                        // images.
                        String url = photoAdapter.getData().get(position);
                        RouterManager.getInstance().build2("/target/ShowMaterial")
                                .withString("url", url)
                                .withInt("position", position)
                                .withString("delete","noDelete")
                                .navigation(getContext());
                    }
                }
            });
            photoAdapter.setList(item.getImages());
            // The photo adapter receives the edit flag as it stands at bind time.
            photoAdapter.setEditMode(showSelect);
            binding.recycler.setAdapter(photoAdapter);

        } else {
            binding.recycler.setVisibility(View.GONE);
        }

        //获取本条目的位置
        int index = getData().indexOf(item);
        //根据位置设置时间轴形状
        boolean isFirst = (index == 0) && !hasHeaderLayout();
        boolean isLast = index == getData().size() - 1;
        // A time string containing a slash is flagged as today's mood for the axis.
        boolean isTodayMood = item.getTime().contains("/");

        // New params are created on each bind, so a recycled row loses its old margin and only the
        // first row gets 15dp on top.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if(isFirst) {
            // 设置顶部间距
            params.topMargin = DensityUtils.dp2px(getContext(),15.0F);
        }
        else {
            params.topMargin = 0;
        }
        binding.llRootView.setLayoutParams(params);
        binding.tvTimeAxis.setupAxis(isFirst, isLast, isTodayMood,item.getTime());
        binding.ivSelect.setVisibility(showSelect ? View.VISIBLE : View.GONE);

        // The mark follows the selection list on every bind, so a recycled row never shows a
        // previous row's mark.
        if (selectedMoods.contains(item)) {
            binding.ivSelect.setSelected(true);
        } else {
            binding.ivSelect.setSelected(false);
        }
        binding.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside edit mode row taps do nothing here; in edit mode the mark's current
                // state decides whether the item is added or removed.
                if (showSelect) {
                    if (binding.ivSelect.isSelected()) {
                        binding.ivSelect.setSelected(false);
                        selectedMoods.remove(item);
                    } else {
                        binding.ivSelect.setSelected(true);
                        selectedMoods.add(item);
                    }
                }
            }
        });
    }

    public List<MoodEntity> getSelectedList() {
        return selectedMoods;
    }

    public void setEditMode(boolean showSelect) {
        this.showSelect = showSelect;
    }

    public boolean isEditMode() {
        return showSelect;
    }

    /**
     * Copies the given entries, so later changes to the argument do not reach the adapter.
     */
    public void setSelectedList(List<MoodEntity> selectMoods) {
        this.selectedMoods.clear();
        this.selectedMoods.addAll(selectMoods);
    }
}
