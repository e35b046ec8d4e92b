/*
 * Classification screen that keeps a tab strip and a vertical list in step. initData asks the view
 * model to load classifies, and each titleEvent list becomes the tab titles. Scrolling the list
 * selects the tab matching the first visible item, and tapping a tab scrolls that item to the top.
 * Tab index i and list position i are treated as the same section.
 */
package cn.garnetro.module.target.view.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.module.target.BR;
import cn.garnetro.module.target.R;
import cn.garnetro.module.target.databinding.TargetActivityClassifyBinding;
import cn.garnetro.module.target.viewmodel.TargetClassifyViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.List;

@Route(path = "/target/PagerClassify")
public class TargetClassifyActivity extends BaseActivity<TargetActivityClassifyBinding, TargetClassifyViewModel> {

    public static final String EXTRA_CLASSIFY_ENTITY = "classify_entity";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.target_activity_classify;
    }


    @Override
    public void initData() {
        viewModel.loadClassifies();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        viewModel.titleEvent.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(@Nullable List<String> list) {
                // The tabs have no pager behind them, so the two listeners below do all the
                // syncing by hand.
                binding.tabLayout.setTabDataWithNoViewPager(list);
            }
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Assumes the list uses a LinearLayoutManager, and any other manager type would
                // fail this cast.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Can be RecyclerView.NO_POSITION, which is -1, when no item is visible.
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                binding.tabLayout.setCurrentTab(firstVisibleItemPosition);
            }
        });
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                // Offset 0 aligns the item with the list's top edge. Picking tab 3 puts item 3
                // first, so the scroll listener's first visible position matches the tapped tab.
                layoutManager.scrollToPositionWithOffset(position, 0);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }
}
