/*
 * Shows one page of footprint records for a single place. initParam reads the place code, city
 * level and type from the fragment arguments. initViewObservable then marks the shared adapter
 * with the "foot" flag, hands those three values to the view model and requests page 0.
 */
package com.norlaro.shiwu.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cn.garnetro.library.mvvmbase.base.BaseFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norlaro.shiwu.BR;
import com.norlaro.shiwu.R;
import com.norlaro.shiwu.databinding.FragmentFootListItemBinding;
import com.norlaro.shiwu.viewmodel.FootporintViewModel;

@Route(path = "/recf/rec_foot_item")
public class FootListItemFragment extends BaseFragment<FragmentFootListItemBinding, FootporintViewModel> {

    private String code;
    private String cityLevel;
    private String type;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_foot_list_item;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam(Bundle bundle) {
        super.initParam(bundle);
        // Each value is null when the bundle lacks its key; all three are passed on unchanged.
        code = bundle.getString("code");
        cityLevel = bundle.getString("city_level");
        type = bundle.getString("type");
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.adapter.setFlag("foot");

        // The query values are set before the first page is requested.
        viewModel.setQueryParams(code, cityLevel, type);
        viewModel.loadPage(0);
    }

}
