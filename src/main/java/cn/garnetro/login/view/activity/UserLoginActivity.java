/*
 * Shows the login screen at route /login/PagerLogin and binds UserLoginViewModel to its layout as
 * the viewModel variable. Injection runs inside initContentView and fills the optional userPhone
 * field, which initData then hands to the view model. Pages started with request code 110 report
 * back through onActivityResult. A RESULT_OK there routes on and closes this screen. Every result
 * is also forwarded to UMShareAPI, which uses it to complete third-party authorization.
 */
package cn.garnetro.login.view.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.login.BR;
import cn.garnetro.login.R;
import cn.garnetro.login.databinding.UserloginActivityUserLoginBinding;
import cn.garnetro.login.viewmodel.UserLoginViewModel;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaeger.library.StatusBarUtil;
import com.umeng.socialize.UMShareAPI;

@Route(path = "/login/PagerLogin")
public class UserLoginActivity extends BaseActivity<UserloginActivityUserLoginBinding, UserLoginViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        return R.layout.userlogin_activity_user_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    @Override
    public void initData() {
        // setFlags replaces all of the paint's flags with the underline flag instead of adding it
        // to the existing ones.
        binding.tvXieyi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        viewModel.setPhone(userPhone);
    }

    /**
     * Optional, so it is null when the opener passed no phone, and that null reaches the view
     * model unchanged.
     */
    @Autowired(name = "phone", required = false)
    String userPhone;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // 110 is the request code used when opening the code login and supplement pages
        if (requestCode == 110 && resultCode == RESULT_OK) {
            // Any value of is_showed_guide_v1 other than "1" sends the user to the guide route.
            // goBack runs from onArrival, so this screen stays open if the route never arrives.
            RouterManager.getInstance().build2(SpUtils.getString("is_showed_guide_v1").equals("1") ? "/main/Main" : "/guide/pager_guide")
                    .navigation(this, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            goBack();
                        }
                    });
        }
    }
}
