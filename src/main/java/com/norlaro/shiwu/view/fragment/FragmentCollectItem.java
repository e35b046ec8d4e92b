/*
 * Shows one page of a user's collection list for a single category, configured by a "flag" and a
 * "type" argument. initParam stores both strings, and onLazyLoad acts only when the flag is "1":
 * it hands the type to the UserCollectionViewModel and loads page 0. The layout binds that view
 * model under BR.viewModel.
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
import com.norlaro.shiwu.databinding.FragmentCollectItemBinding;
import com.norlaro.shiwu.viewmodel.UserCollectionViewModel;
import com.orhanobut.logger.Logger;

@Route(path = "/recf/collect_item")
public class FragmentCollectItem extends BaseFragment<FragmentCollectItemBinding, UserCollectionViewModel> {
    /**
     * Chooses which branch onLazyLoad takes; it stays null when no arguments were passed, and then
     * neither branch runs.
     */
    private String collectFlag;
    private String collectType;
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_collect_item;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam(@Nullable Bundle bundle) {
        super.initParam(bundle);
        if(bundle!=null){
            collectFlag = bundle.getString("flag");
            collectType = bundle.getString("type");
        }

    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The literal is on the left so a null flag falls through without an exception; onLazyLoad
        // relies on initParam having stored the flag first.
        if ("1".equals(collectFlag)) {
            viewModel.setCollectType(collectType);
            viewModel.loadCollectionPage(0);
            Logger.d("mType = "+ collectType);
        }else if("2".equals(collectFlag)){

        }
    }


}
