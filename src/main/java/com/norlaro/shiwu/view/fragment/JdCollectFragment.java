/*
 * Shows the user's collected appraisal entries in a two-column staggered grid and keeps the list
 * in step with removals reported over RxBus. initData connects the RecyclerView to the view
 * model's adapter, starts the view model's listeners and first load, then subscribes to the bus.
 * onDestroy drops that subscription. When a message with code 20909 arrives, the entry whose jd_id
 * matches the message object is taken out of the adapter data, and either the grid or the empty
 * view is shown depending on what remains.
 */
package com.norlaro.shiwu.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.garnetro.library.mvvmbase.base.BaseFragment;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.ui.DialogUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norlaro.shiwu.BR;
import com.norlaro.shiwu.R;
import com.norlaro.shiwu.databinding.FragmentJdCollectBinding;
import com.norlaro.shiwu.model.pojo.AppraisalEntityBean;
import com.norlaro.shiwu.viewmodel.UserJdCollectionViewModel;

import rx.Subscription;

@Route(path= "/recf/rec_jd_collect")
public class JdCollectFragment extends BaseFragment<FragmentJdCollectBinding, UserJdCollectionViewModel> {

    /**
     * Held so onDestroy can unsubscribe; it is null until initData has run subscribeBus, hence the
     * null check there.
     */
    private Subscription busSubscription;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_jd_collect;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (busSubscription != null) {
            busSubscription.unsubscribe();
        }
    }

    private void subscribeBus() {
        // Subscribes with key 0 for RxBusBaseMessage payloads; the code check against 20909 is
        // made per message in onCollectRemoved.
        busSubscription = RxBus.getDefault().toObservable(0, RxBusBaseMessage.class)
                .subscribe(rxBusBaseMessage -> onCollectRemoved(rxBusBaseMessage));
    }

    private void onCollectRemoved(RxBusBaseMessage rxBusBaseMessage) {
        if (rxBusBaseMessage.getCode() == 20909) {
            String jd_id = rxBusBaseMessage.getObject().toString();
            AppraisalEntityBean toRemove = null;
            // Scans every item and keeps the last one whose jd_id equals the received id, which is
            // taken from the message object's toString form.
            for (int i = 0; i <= viewModel.adapter.getData().size() - 1; i++) {
                if (viewModel.adapter.getData().get(i).getJd_id().equals(jd_id)) {
                    toRemove = viewModel.adapter.getData().get(i);
                }
            }
            dismissLoading();
            viewModel.adapter.getData().remove(toRemove);
            viewModel.adapter.notifyDataSetChanged();
            // An empty list swaps the grid for the empty view; for example, removing the only
            // entry leaves size 0 and shows emptyView.
            if (viewModel.adapter.getData().size() <= 0) {
                binding.recyclerView.setVisibility(View.GONE);
                binding.emptyView.setVisibility(View.VISIBLE);
            } else {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.emptyView.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void initData() {
        super.initData();

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // The staggered manager's span assignments are recomputed here and again each time the
        // scroll state changes, so items of differing heights get re-laid across the two columns.
        layoutManager.invalidateSpanAssignments();
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager.invalidateSpanAssignments();
            }
        });
        binding.recyclerView.setAdapter(viewModel.adapter);
        viewModel.initListener();
        viewModel.loadData();

        subscribeBus();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

    }
}
