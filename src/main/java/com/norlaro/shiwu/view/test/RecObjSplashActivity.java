/*
 * Splash screen that makes the status bar translucent, shows its layout and then asks for
 * location, phone-state and storage permissions. Whatever the permission result is, it routes to
 * the main page and closes itself. Back presses are ignored, so the user cannot leave before that
 * hand-off.
 */
package com.norlaro.shiwu.view.test;

import android.Manifest;
import android.os.Bundle;

import cn.garnetro.library.mvvmbase.component.router.RouterManager;

import com.jaeger.library.StatusBarUtil;
import com.norlaro.shiwu.R;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import rx.functions.Action1;

public class RecObjSplashActivity extends RxAppCompatActivity {


    private void requestPermissions() {
        new RxPermissions(this)
                .request(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        // 无论是否授权都进入主页
                        RouterManager.getInstance().build2("/rec/Main").navigation(RecObjSplashActivity.this);
                        // Finishing removes the splash from the back stack, so pressing back on
                        // the main page does not return here.
                        finish();
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        setContentView(R.layout.recobj_activity_splash);

        requestPermissions();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The empty body swallows back presses while the permission dialog or the navigation is
     * pending.
     */
    @Override
    public void onBackPressed() {

    }
}
