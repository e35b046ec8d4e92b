package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.container;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityUtilsContainerBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingFragment;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.fragment.main.LifeNewFragment;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.AddCarActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.frag.xin.CarFragment;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Router entry point that shows one fragment chosen by the "jump_code" extra, under a title bar
 * named by the "view.Title" extra; for the car page the bar's right-hand text adds a car.
 */
@Route(path = "/main/container")
public class UtilsContainerActivity extends BaseActivity<ActivityUtilsContainerBinding, BaseViewModel> {
    /**
     * Filled by the router's generated injector from the intent extra of the same name; it may
     * still be null after injection.
     */
    @Autowired(name = "jump_code",required = true)
    String jumpCode;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Injection runs here so jumpCode is set before initData reads it; moving it later would
        // leave the field null at that point.
        RouterManager.getInstance().inject2(this);
        return R.layout.activity_utils_container;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    public int getToolbarVisibility() {
        return View.GONE;
    }

    @Override
    public void initData() {
        // the page's name, which its callers hand on as "view.Title", and the way back
        binding.titleBar.tvTitlebarTitle.setText(getIntent().getStringExtra("view.Title"));
        binding.titleBar.ivBack.setOnClickListener(v -> finish());
        //选择跳转到哪个Fragment来显示
        BaseBindingFragment targetFragment=null;
        // Falls back to reading the extra directly when injection did not set the field.
        if(jumpCode==null)jumpCode=getIntent().getStringExtra("jump_code");
        // With no code there is nothing to show, so the user gets a failure toast and the
        // container stays empty.
        if(jumpCode==null){
            ToastUtils.show("获取数据失败");
            return;
        }
        switch (jumpCode){
            //生活服务
            case "10007":
                targetFragment=new LifeNewFragment();
                break;
            // Only the car page adds an "add car" action that checks login on every click, so a
            // session that ends while the page is open sends the user to login.
            case "10009":
                targetFragment=new CarFragment();
                binding.titleBar.tvAddMore.setVisibility(View.VISIBLE);
                binding.titleBar.tvAddMore.setText("+添加车辆");
                binding.titleBar.tvAddMore.setTextColor(ContextCompat.getColor(context, R.color.colorText34));
                binding.titleBar.tvAddMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if(UserInfoStatusConfig.isLoggedIn()){
                            //已登录
                            new IntentUtils.Builder(context)
                                    .setClass(AddCarActivity.class)
                                    .build()
                                    .start(true);
                        }else {
                            //未登录
                            RouterManager.getInstance().navigateToLogin(context);
                        }
                    }
                });

                break;
            default:break;
        }
        // Unknown codes fall through here and leave the container empty without any message;
        // a fragment already restored under tag "0" is kept instead of adding another.
        if(targetFragment==null||getSupportFragmentManager().findFragmentByTag("0")!=null){//没有Fragment要显示
            return;
        }
        // The tag "0" is fixed, so a second add would leave two fragments with the same tag.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().add(binding.flContent.getId(),targetFragment,"0");
        // State loss is allowed so the commit does not throw if this runs after state is saved;
        // the hide and show calls come after commit.
        transaction.commitAllowingStateLoss();
        transaction.hide(targetFragment);
        transaction.show(targetFragment);
    }
}
