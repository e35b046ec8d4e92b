/*
 * Renders classify groups as rows, each holding its own classify entries in a nested RecyclerView,
 * and handles taps on those entries according to the mode fixed at construction. In CLASSIFY mode
 * a tap hands the chosen entry either to an open create screen through the event bus or to the
 * create page by route, then finishes the current activity. In GUiDE mode taps toggle entries in
 * one selection that every nested adapter shares, capped at three. The host reads that selection
 * back through the getters.
 */
package cn.garnetro.module.target.view.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.config.AppManager;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.module.target.R;
import cn.garnetro.module.target.databinding.TargetItemTargetClassifyBinding;
import cn.garnetro.module.target.model.pojo.TargetClassifyEntity;
import cn.garnetro.module.target.model.pojo.TargetPunchListEntity;
import cn.garnetro.module.target.view.activity.TargetClassifyActivity;
import cn.garnetro.module.target.view.activity.TargetCreateActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TargetClassifyAdapter extends BaseDataBindingAdapter<TargetPunchListEntity<TargetClassifyEntity>, TargetItemTargetClassifyBinding> {
    /**
     * Fixed at construction; it decides which branch the nested tap listener runs.
     */
    private ItemSelectFlag selectFlag;

    /**
     * Passed by reference to every nested TargetClassifyItemAdapter, so an entry picked in one
     * group shows its mark whenever any group's row is rebound.
     */
    private List<TargetClassifyEntity> selectedClassifies = new ArrayList<>();
    /**
     * Grows and shrinks in step with selectedClassifies, but holds the id of the group row the
     * entry came from, not the entry's own id.
     */
    private List<String> selectedIds = new ArrayList<>();

    public TargetClassifyAdapter(ItemSelectFlag flag) {
        super(R.layout.target_item_target_classify);
        this.selectFlag = flag;
    }

    @Override
    protected void bindItem(TargetItemTargetClassifyBinding binding, TargetPunchListEntity<TargetClassifyEntity> item) {
        binding.setEntity(item);

    }

    @Override
    protected void convert(BaseViewHolder helper, TargetPunchListEntity<TargetClassifyEntity> item) {
        super.convert(helper, item);
        // A new nested adapter and listener are built on every bind, so a recycled row keeps
        // nothing from the group it showed before.
        RecyclerView recyclerView = helper.getView(R.id.recycle_view);

        LogUtils.d("position "+helper.getLayoutPosition());

        BaseQuickAdapter<TargetClassifyEntity, BaseViewHolder> adapter = new TargetClassifyItemAdapter(selectedClassifies);
        adapter.setList(item.getList());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is relative to the nested list, so item.getList().get(position) is the
                // tapped entry of this group.
                switch (selectFlag) {
                    case CLASSIFY:
                        //习惯分类
                        AppManager manager = AppManager.INSTANCE;
                        // When a create screen is already in the stack, the entry goes to it as
                        // event code 30010 rather than opening a second one.
                        if (manager.getActivity(TargetCreateActivity.class) != null) {
                            RxBus.getDefault().post(30010,
                                    item.getList().get(position));
                        } else {
                            RouterManager.getInstance().build2("/target/PagerCreateTarget")
                                    .withString("view.Title", "新的习惯")
                                    .withParcelable(TargetClassifyActivity.EXTRA_CLASSIFY_ENTITY,item.getList().get(position))
                                    .navigation(getContext());
                        }
                        // Runs after either hand-off branch.
                        manager.finishActivity();
                        break;
                    case GUiDE:
                        //当有新选择时处理的东西
                        if (!selectedClassifies.contains(item.getList().get(position))){
                            // A new pick at the cap shows a toast and returns before the lists or
                            // the mark change, while deselecting still works. Example: with three
                            // picked, tapping a fourth only shows the toast, and tapping one of
                            // the three removes it.
                            if (selectedClassifies.size() == 3){
                                ToastUtils.showToast("最多选择三个习惯");
                                return;
                            }
                            selectedClassifies.add(item.getList().get(position));
                            selectedIds.add(item.getId());
                            // The mark is toggled directly on the tapped view instead of through a
                            // rebind.
                            view.findViewById(R.id.iv_select).setVisibility(View.VISIBLE);
                        }else {
                            selectedClassifies.remove(item.getList().get(position));
                            selectedIds.remove(item.getId());
                            view.findViewById(R.id.iv_select).setVisibility(View.GONE);
                        }
                        // Event code 30011 with payload 0 is posted after every add or remove, so
                        // listeners can re-read the selection.
                        RxBus.getDefault().post(30011, 0);
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * Returns the live list rather than a copy, so callers see later changes.
     */
    public List<String> getSelectedIds() {
        return selectedIds;
    }

    public List<TargetClassifyEntity> getSelectedClassifies() {
        return selectedClassifies;
    }

    public enum ItemSelectFlag{GUiDE,CLASSIFY}
}
