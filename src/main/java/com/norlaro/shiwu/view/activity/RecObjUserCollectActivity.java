/*
 * Collection screen: inflates recobj_activity_rec_obj_collect, binds RecObjUserCollectionViewModel
 * under BR.idEight, and has the view model load the collection data as soon as the view is set up.
 */
package com.norlaro.shiwu.view.activity;

import android.os.Bundle;

import cn.garnetro.library.mvvmbase.base.BaseActivity;

import com.norlaro.shiwu.BR;
import com.norlaro.shiwu.R;
import com.norlaro.shiwu.databinding.RecobjActivityRecObjCollectBinding;
import com.norlaro.shiwu.viewmodel.RecObjUserCollectionViewModel;

public class RecObjUserCollectActivity extends BaseActivity<RecobjActivityRecObjCollectBinding, RecObjUserCollectionViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.recobj_activity_rec_obj_collect;
    }

    @Override
    public void initView() {
        viewModel.loadCollectionData();
    }

    @Override
    public int initVariableId() {
        return BR.idEight;
    }
}
