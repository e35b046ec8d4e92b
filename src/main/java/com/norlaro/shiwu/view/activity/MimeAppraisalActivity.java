/*
 * Shows the current user's appraisals in a two-column staggered grid backed by the view model's
 * adapter. The view model is given the source "mime", and its item clicks are bound before the
 * first load runs.
 */
package com.norlaro.shiwu.view.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.garnetro.library.mvvmbase.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norlaro.shiwu.BR;
import com.norlaro.shiwu.R;
import com.norlaro.shiwu.databinding.ActivityMimeAppraisalBinding;
import com.norlaro.shiwu.viewmodel.MimeAppraisalViewModel;

@Route(path = "/rec/Mime_appraisal")
public class MimeAppraisalActivity extends BaseActivity<ActivityMimeAppraisalBinding, MimeAppraisalViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mime_appraisal;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Drops the cached item-to-column mapping so the columns are reassigned; the scroll
        // listener repeats this on every scroll state change.
        layoutManager.invalidateSpanAssignments();
        binding.recyclerView.setHasFixedSize(true);
        // With nested scrolling off, the list does not pass its scrolling on to an enclosing
        // scrolling parent.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager.invalidateSpanAssignments();
            }
        });

        binding.recyclerView.setAdapter(viewModel.appraisalAdapter);
        viewModel.setSource("mime");
        viewModel.bindItemClickListener();
        // The adapter is attached first, so loaded items have somewhere to appear.
        viewModel.loadAppraisals(true);
    }
}
