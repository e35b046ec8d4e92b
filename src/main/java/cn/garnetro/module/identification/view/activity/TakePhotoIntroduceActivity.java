/*
 * Static introduction screen that the camera screen opens by route. It uses the same translucent
 * status bar and binding variable as the camera screen, and its only interaction is a back icon
 * that returns through goBack.
 */
package cn.garnetro.module.identification.view.activity;

import android.os.Bundle;
import android.view.View;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.module.identification.BR;
import cn.garnetro.module.identification.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;

@Route(path = "/idphoto/PagerIdphotoTakePhotoIntroduce")
public class TakePhotoIntroduceActivity extends BaseActivity {

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.idphoto_activity_take_photo_introduce;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        // The back icon is wired after super.initView(); its handler only delegates to goBack.
        findViewById(R.id.iv_back).setOnClickListener(view -> onBackClick(view));
    }

    private void onBackClick(View view) {
        goBack();
    }
}
