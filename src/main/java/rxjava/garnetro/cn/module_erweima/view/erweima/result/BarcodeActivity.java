package rxjava.garnetro.cn.module_erweima.view.erweima.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.garnetro.library.mvvmbase.base.BaseActivity;

import rxjava.garnetro.cn.module_erweima.R;
import rxjava.garnetro.cn.module_erweima.databinding.ErweimaActivityBarcodeBinding;
import rxjava.garnetro.cn.module_erweima.viewModel.ErweimaViewModel;

/**
 * 条形码(商品、书籍)的扫描结果
 */
public class BarcodeActivity extends BaseActivity<ErweimaActivityBarcodeBinding, ErweimaViewModel> {

    public static void launch(Activity context, Bundle bundle) {
        context.startActivity(new Intent(context, BarcodeActivity.class).putExtras(bundle));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.erweima_activity_barcode;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        binding.titleBar.tvTitlebarTitle.setText("扫描结果");
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            finish();
            return;
        }
        binding.label1.setText("条码：");
        binding.label2.setText(extras.getString("SCAN_RESULT"));
    }
}
