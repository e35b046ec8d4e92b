/*
 * Shows a routed play page backed by PlayViewModel. Item click handling is bound once in initData.
 * Play data is reloaded on every onResume and each time the fragment is unhidden, since show/hide
 * switching skips onResume.
 */
package cn.garnetro.module.module_integral.mvvm.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cn.garnetro.library.mvvmbase.base.BaseFragment;
import cn.garnetro.module.module_integral.BR;
import cn.garnetro.module.module_integral.R;
import cn.garnetro.module.module_integral.databinding.IntegralFragmentPalyBinding;
import cn.garnetro.module.module_integral.mvvm.viewModel.PlayViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/integralf/IntegralPlay")
public class PlayFragment extends BaseFragment<IntegralFragmentPalyBinding, PlayViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.integral_fragment_paly;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding does nothing; only the transition to visible triggers a reload.
        if (!hidden) {
            viewModel.loadPlayData();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the first, so no separate initial load is needed in
        // initData.
        viewModel.loadPlayData();
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.bindItemClicks();
    }
}
