/*
 * Shows a scan result as text under a fixed title, reading the result in one of two ways depending
 * on a flag in the extras. start() forwards a caller's bundle as intent extras, and the back icon
 * in the title bar returns through goBack.
 */
package com.norlaro.module.namecard.mindcard.mvvm.view.saoyisao.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.norlaro.module.namecard.R;
import com.norlaro.module.namecard.databinding.ActivityTextBinding;
import com.norlaro.module.namecard.mindcard.mvvm.base.BaseBindingActivity;
import com.mylhyl.zxing.scanner.result.URIResult;

public class TextActivity extends BaseBindingActivity<ActivityTextBinding> {

    @Override
    protected void initTitle() {
        binding.uiTitle.tvTitle.setText("扫描结果");
    }

    @Override
    protected void loadScanResult() {
        Bundle bundle = getIntent().getExtras();
        // With no extras, the result view is left unchanged and the screen stays open.
        if (null != bundle) {
            CharSequence charSequence;
            String mindCardScanner;
            /*
            mind_card_scanner_qrcode 为 1 时 SCAN_RESULT 是 URIResult，否则是字符串
             */
            mindCardScanner = bundle.getString("mind_card_scanner_qrcode");
            // Only the exact string "1" selects the URIResult path; a missing flag or any other
            // value reads SCAN_RESULT as a String, which may itself be null and then shows
            // nothing.
            if (mindCardScanner != null && mindCardScanner.equals("1")) {
                URIResult mResult = (URIResult) getIntent().getSerializableExtra("SCAN_RESULT");
                charSequence = mResult.getUri().toString();
            } else {
                charSequence = bundle.getString("SCAN_RESULT");
            }
            binding.tvScannerResult.setText(charSequence);
        }
    }


    @Override
    protected void initObserver() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text;
    }

    @Override
    protected void initListener() {
        // Clicks on the back icon are routed through RxViewUtils to onBackClick.
        RxViewUtils.setOnClick(binding.uiTitle.ivBack, this::onBackClick);
    }

    private void onBackClick(View v) {
        goBack();
    }

    public static void start(Activity context, Bundle bundle) {
        Intent intent = new Intent(context, TextActivity.class).putExtras(bundle);
        context.startActivity(intent);
    }
}
