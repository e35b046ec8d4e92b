/*
 * Settings screen. The title-bar back arrow and the system back key both go through confirmExit.
 * While the view model reports syncing, a dialog asks before leaving; otherwise goBack runs at
 * once.
 */
package cn.garnetro.module.target.view.activity;

import android.os.Bundle;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.widget.dialog.LikeIosDialog;
import cn.garnetro.module.target.BR;
import cn.garnetro.module.target.R;
import cn.garnetro.module.target.databinding.TargetActivitySetBinding;
import cn.garnetro.module.target.viewmodel.TargetSetViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * @Description : 设置页面
 **/
@Route(path = "/target/set")
public class TargetSetActivity extends BaseActivity<TargetActivitySetBinding, TargetSetViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.target_activity_set;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // The back arrow follows the same exit path as the back key.
        binding.titleBar.ivBack.setOnClickListener(v -> confirmExit());
    }

    // 同步中退出前先确认
    private void confirmExit(){
        // isSyncing is read at the moment of the press, so a sync that finished earlier exits
        // straight away.
        if (viewModel.isSyncing) {
            new LikeIosDialog.Builder(context).setMessage("正在同步，确定要退出吗?")
                    .setPositiveButton("退出",(dialog,view)->{
                        dialog.dismiss();
                        goBack();
                    })
                    .setNegativeButton("取消",(dialog,v)->{
                        // Cancel only closes the dialog and the screen stays open.
                        dialog.dismiss();
                    }).show();
        } else {
            goBack();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the only way out is goBack through confirmExit.
        confirmExit();
    }
}
