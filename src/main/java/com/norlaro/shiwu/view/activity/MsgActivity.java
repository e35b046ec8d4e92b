/*
 * Message screen that binds its view model, has it set up item click handling and then load its
 * data; all list logic lives in the view model.
 */
package com.norlaro.shiwu.view.activity;

import android.os.Bundle;

import cn.garnetro.library.mvvmbase.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norlaro.shiwu.BR;
import com.norlaro.shiwu.R;
import com.norlaro.shiwu.databinding.RecActivityMsgBinding;
import com.norlaro.shiwu.viewmodel.RecMsgViewModel;

/**
 * 消息界面
 *
 */
@Route(path = "/rec/msg")
public class MsgActivity extends BaseActivity<RecActivityMsgBinding, RecMsgViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.rec_activity_msg;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initItemClick();
        viewModel.loadData();
    }

}
