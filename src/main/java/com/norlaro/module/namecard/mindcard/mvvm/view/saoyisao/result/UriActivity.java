/*
 * Opens a scanned link in an in-screen WebView when it is a web address. The URIResult under
 * "SCAN_RESULT" supplies the string, and isWebUrl decides: an http or https link is loaded, and
 * any other link closes the screen without loading anything.
 */
package com.norlaro.module.namecard.mindcard.mvvm.view.saoyisao.result;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.norlaro.module.namecard.R;
import com.norlaro.module.namecard.databinding.ActivityUriBinding;
import com.norlaro.module.namecard.mindcard.mvvm.base.BaseBindingActivity;
import com.mylhyl.zxing.scanner.result.URIResult;

public class UriActivity extends BaseBindingActivity<ActivityUriBinding> {

    @Override
    protected void initTitle() {

    }

    @Override
    protected void loadScanResult() {
        URIResult uriResult = (URIResult) getIntent().getSerializableExtra("SCAN_RESULT");
        String url = uriResult.getUri();
        if (!isWebUrl(url)) {
            finish();
            return;
        }
        binding.qrCodeWebview.loadUrl(url);
    }

    private static boolean isWebUrl(String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    @Override
    protected void initObserver() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_uri;
    }

    @Override
    protected void initListener() {

    }


    public static void start(Activity context, Bundle bundle) {
        Intent intent = new Intent(context, UriActivity.class).putExtras(bundle);
        context.startActivity(intent);
    }
}
