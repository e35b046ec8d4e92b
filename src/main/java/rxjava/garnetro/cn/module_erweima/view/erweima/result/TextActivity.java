/*
 * Shows a scan result as plain text under a fixed title. The "mind_card_scanner_qrcode" extra
 * decides the source: when it equals "1", the URI inside a URIResult stored under "SCAN_RESULT" is
 * shown. Otherwise "SCAN_RESULT" is read as a plain string. Without extras the text stays empty.
 */
package rxjava.garnetro.cn.module_erweima.view.erweima.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.garnetro.library.mvvmbase.base.BaseActivity;

import com.mylhyl.zxing.scanner.result.URIResult;

import rxjava.garnetro.cn.module_erweima.R;
import rxjava.garnetro.cn.module_erweima.databinding.ErweimaActivityTextBinding;
import rxjava.garnetro.cn.module_erweima.viewModel.ErweimaViewModel;

public class TextActivity extends BaseActivity<ErweimaActivityTextBinding, ErweimaViewModel> {

    public static void launch(Activity context, Bundle bundle){
        context.startActivity(new Intent(context, TextActivity.class).putExtras(bundle));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.erweima_activity_text;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {
        binding.titleBar.tvTitlebarTitle.setText("扫描结果");
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return;
        }
        String mind_card_scanner_qrcode = extras.getString("mind_card_scanner_qrcode");
        String result;
        // Only the exact string "1" selects the URIResult form; a missing or different value falls
        // back to reading a plain string.
        if (mind_card_scanner_qrcode != null && mind_card_scanner_qrcode.equals("1")) {
            // getSerializableExtra reads the same bundle as extras, so the key is shared with the
            // string branch and only its type differs.
            URIResult mURIResult = (URIResult) getIntent().getSerializableExtra("SCAN_RESULT");
            result = mURIResult.getUri().toString();
        } else {
            result = extras.getString("SCAN_RESULT");
        }

        binding.tvScannerResult.setText(result);
    }
}
