/*
 * Shows the supplement page at /login/PagerLoginSupplement, which UserLoginViewModel opens with
 * request code 110 when the third-party check answers "replenish". Injection in initContentView
 * fills the sanfang.* fields, and initData passes username, uid, openid and unionid on to
 * UserSupplementViewModel.
 */
package cn.garnetro.login.view.activity;

import android.os.Bundle;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.login.BR;
import cn.garnetro.login.R;
import cn.garnetro.login.databinding.UserloginActivityUserSuppleBinding;
import cn.garnetro.login.viewmodel.UserSupplementViewModel;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/login/PagerLoginSupplement")
public class UserSupplementActivity extends BaseActivity<UserloginActivityUserSuppleBinding, UserSupplementViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        return R.layout.userlogin_activity_user_supple;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setUsername(userName);
        viewModel.setUserId(uid);
        viewModel.setOpenId(openid);
        viewModel.setUnionId(unionid);
    }

    /**
     * These key strings must stay identical to those set in UserLoginViewModel; renaming one side
     * alone leaves the field null.
     */
    @Autowired(name = "sanfang.uid", required = false)
    String uid;
    @Autowired(name = "sanfang.openid", required = false)
    String openid;
    @Autowired(name = "sanfang.unionid", required = false)
    String unionid;
    @Autowired(name = "sanfang.user_name")
    String userName;
    @Autowired(name = "sanfang.icon_url")
    String iconUrl;
    @Autowired(name = "sanfang.gender")
    String gender;

}
