/*
 * Shows one tab of targets, chosen by the "type" argument, and reloads it from the view model on
 * start, on pull-to-refresh and on two RxBus events. newInstance stores the type and onCreate
 * copies it into fragmentType. Every load in initData and its listeners then uses that value. The
 * view model's UI event switches between the list and the empty image and ends the refresh. Both
 * bus subscriptions stay active until onDestroy.
 */
package cn.garnetro.module.target.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.garnetro.library.mvvmbase.base.BaseFragment;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.module.target.BR;
import cn.garnetro.module.target.R;
import cn.garnetro.module.target.databinding.TargetFragmentTargetListBinding;
import cn.garnetro.module.target.viewmodel.TargetTaskViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import rx.Subscription;

public class TargetListFragment extends BaseFragment<TargetFragmentTargetListBinding, TargetTaskViewModel> {
    /**
     * Null until onCreate finds arguments; TargetTaskFragment passes "1" or "2".
     */
    private String fragmentType;
    private Subscription subscription;
    private Subscription modelSubscription;

    /**
     * Keeping the type in a Bundle rather than a constructor argument preserves it when the system
     * re-creates the fragment from its arguments.
     */
    public static TargetListFragment newInstance(String type) {
        TargetListFragment fragment = new TargetListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);

        fragment.setArguments(bundle);
        return fragment;
    }

    private void initBus() {
        // Any message of this class reloads the list; its content is never read.
        subscription = RxBus.getDefault()
                .toObservable(30013, RxBusBaseMessage.class)
                .subscribe(targetRefreshEntity -> {
                    viewModel.loadTargets(fragmentType);
                });

        // reload after a punch (3406) or a cancelled punch (3407)
        modelSubscription = RxBus.getDefault()
                .toObservable(0, Integer.class)
                .subscribe(code -> {
                    // Other integers posted on channel 0 are ignored; PunchClockCancelDialog posts
                    // 3407 after a successful cancel, which reloads this list.
                    if (code == 3406 || code == 3407) {
                        viewModel.loadTargets(fragmentType);
                    }
                });

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ARouter injection runs here, before the layout is inflated.
        ARouter.getInstance().inject(this);
        return R.layout.target_fragment_target_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fragmentType = getArguments().getString("type");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks cover a fragment destroyed before initData subscribed; unsubscribing
        // stops reloads once the fragment is gone.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (modelSubscription != null) {
            modelSubscription.unsubscribe();
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Passes true only for the type "2" list.
        viewModel.setRefreshFinished(fragmentType.equals("2"));

        viewModel.bindItemListener();
        viewModel.loadTargets(fragmentType);
        viewModel.getUiEvent().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Codes other than 1, 2 and 3 change nothing, so a refresh the user started keeps
                // spinning until one of those codes arrives; the cast assumes every event is an
                // RxBusBaseMessage.
                RxBusBaseMessage message = (RxBusBaseMessage) o;
                // 1 shows the empty view, 2 shows the list, 3 only ends the refresh
                switch (message.getCode()) {
                    case 1:
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.noDataImage.setVisibility(View.VISIBLE);
                        binding.refreshLayout.finishRefresh();
                        break;
                    case 2:
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        binding.noDataImage.setVisibility(View.GONE);
                        binding.refreshLayout.finishRefresh();
                        break;
                    case 3:
                        binding.refreshLayout.finishRefresh();
                        break;
                }
            }
        });

        initBus();

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.loadTargets(fragmentType);
            }
        });
    }
}
