/*
 * Screen that asks for location, phone state and storage permissions, then routes to /main/Main
 * and finishes itself. The Boolean result is not checked, so the main screen opens whether the
 * permissions are granted or denied, and back presses do nothing while this screen is showing.
 */
package com.norlaro.shiwu.view.activity;

import android.Manifest;
import android.os.Bundle;

import cn.garnetro.library.mvvmbase.component.router.RouterManager;

import com.jaeger.library.StatusBarUtil;
import com.norlaro.shiwu.R;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import rx.functions.Action1;

public class SplashActivity extends RxAppCompatActivity {

    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fully transparent status bar (alpha 0) with no view offset, so the splash layout draws
        // behind it.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        setContentView(R.layout.activity_splash);
        requestPermissionsAndNavigate();
    }

    private void requestPermissionsAndNavigate() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        RouterManager.getInstance().build2("/main/Main").navigation();
                        // Finishing removes the splash from the back stack.
                        finish();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
