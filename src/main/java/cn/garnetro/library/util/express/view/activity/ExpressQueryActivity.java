/*
 * Query screen routed at /express/PagerQuery. On setup it loads the stored lookup history and
 * binds clicks on history items. Results from activities it starts are passed to its view model,
 * which handles them.
 */
package cn.garnetro.library.util.express.view.activity;

import android.content.Intent;
import android.os.Bundle;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.util.express.BR;
import cn.garnetro.library.util.express.R;
import cn.garnetro.library.util.express.databinding.ExpressActivityExpressInqueryBinding;
import cn.garnetro.library.util.express.viewmodel.ExpressQueryViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/express/PagerQuery")
public class ExpressQueryActivity extends BaseActivity<ExpressActivityExpressInqueryBinding, ExpressQueryViewModel> {

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The view model sees the result before the base class does.
        viewModel.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.express_activity_express_inquery;
    }

    @Override
    public void initView() {
        // History is loaded before its item clicks are bound.
        viewModel.loadHistory();
        viewModel.bindHistoryItemClick();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
