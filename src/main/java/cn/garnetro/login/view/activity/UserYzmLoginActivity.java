/*
 * Shows the verification-code page at /login/PagerYzmLogin, which UserLoginViewModel starts with
 * request code 110 and the typed phone as "login_phone". Injection in initContentView sets
 * loginPhone. initData then passes the phone and a title to UserYzmLoginViewModel, attaches the
 * keypad listener and requests a code straight away, so opening the page triggers a code request.
 */
package cn.garnetro.login.view.activity;

import android.os.Bundle;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.login.BR;
import cn.garnetro.login.R;
import cn.garnetro.login.databinding.UserloginActivityUserYzmLoginBinding;
import cn.garnetro.login.viewmodel.UserYzmLoginViewModel;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaeger.library.StatusBarUtil;

@Route(path = "/login/PagerYzmLogin")
public class UserYzmLoginActivity extends BaseActivity<UserloginActivityUserYzmLoginBinding, UserYzmLoginViewModel> {

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        return R.layout.userlogin_activity_user_yzm_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        viewModel.setPhone(loginPhone);
        // The fixed prefix is followed by two spaces and then the number; a null phone is printed
        // as the text "null".
        viewModel.setTitle("验证码发送至  " + loginPhone);
        viewModel.bindKeypadListener();
        viewModel.requestVerificationCode();
    }

    @Autowired(name = "login_phone", required = true)
    String loginPhone;

}
