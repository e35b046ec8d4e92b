/*
 * Shows a scanned link and opens it on request. initData() sets the title, reads the URIResult
 * under "SCAN_RESULT", shows its URI and wires the open button to openUri(). openUri() sends an
 * ACTION_VIEW intent for the parsed URI, so the system picks an app by its scheme, such as a
 * browser for an http link.
 */
package rxjava.garnetro.cn.module_erweima.view.erweima.result;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import cn.garnetro.library.mvvmbase.base.BaseActivity;

import com.mylhyl.zxing.scanner.result.URIResult;

import rxjava.garnetro.cn.module_erweima.R;
import rxjava.garnetro.cn.module_erweima.databinding.ErweimaActivityUriBinding;
import rxjava.garnetro.cn.module_erweima.viewModel.ErweimaViewModel;

public class UriActivity extends BaseActivity<ErweimaActivityUriBinding, ErweimaViewModel> {
    public static void launch(Activity context, Bundle bundle){
        context.startActivity(new Intent(context, UriActivity.class).putExtras(bundle));
    }

    private void openUri(final String uriStr, View v) {
        Uri uri = Uri.parse(uriStr);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app handles this link; stay on the result screen.
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.erweima_activity_uri;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        binding.titleBar.tvTitlebarTitle.setText("扫描结果");
        // launch() must be given a bundle holding a URIResult under this key; this screen does not
        // check for it.
        URIResult mURIResult = (URIResult) getIntent().getSerializableExtra("SCAN_RESULT");
        final String uriStr = mURIResult.getUri();
        binding.tvUrl.setText(uriStr);
        // uriStr is captured once, so every click opens the same link that is displayed.
        binding.tvOpenUrl.setOnClickListener(v -> openUri(uriStr, v));
    }
}
