/*
 * Screen for the user detail layout whose behaviour sits in UserDetailViewModel; the activity only
 * supplies the layout and binding variable and passes activity results on.
 */
package cn.garnetro.module.module_integral.mvvm.view.activity;

import android.content.Intent;
import android.os.Bundle;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.module.module_integral.BR;
import cn.garnetro.module.module_integral.R;
import cn.garnetro.module.module_integral.databinding.IntegralUserloginActivityRecObjUserinfoBinding;
import cn.garnetro.module.module_integral.mvvm.viewModel.UserDetailViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/integral/Integral_user_detail")
public class UserDetailActivity extends BaseActivity<IntegralUserloginActivityRecObjUserinfoBinding,UserDetailViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.integral_userlogin_activity_rec_obj_userinfo;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results reach the view model before super.onActivityResult, which in the support library
        // also dispatches them to fragments, so the view model handles each result first.
        viewModel.handleActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
