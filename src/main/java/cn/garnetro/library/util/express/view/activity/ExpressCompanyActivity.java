/*
 * Screen routed at /express/PagerCompany that lists couriers in a RecyclerView next to an index
 * letter bar. The view model holds both the letter set and the loading logic; this activity only
 * wires the views to it.
 */
package cn.garnetro.library.util.express.view.activity;

import android.os.Bundle;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.util.express.BR;
import cn.garnetro.library.util.express.R;
import cn.garnetro.library.util.express.databinding.ExpressActivityExpressCompanyBinding;
import cn.garnetro.library.util.express.viewmodel.ExpressCompanyViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/express/PagerCompany")
public class ExpressCompanyActivity extends BaseActivity<ExpressActivityExpressCompanyBinding, ExpressCompanyViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.express_activity_express_company;
    }

    @Override
    public void initView() {
        // The bar's letters come from the view model's static indexLetters, so they match whatever
        // the list uses for indexing.
        binding.indexLetterBar.setLetters(ExpressCompanyViewModel.indexLetters);
        // The RecyclerView is handed over first; loading companies and binding item clicks follow
        // in this order.
        viewModel.setRecyclerView(binding.recyclerView);
        viewModel.loadCompanies();
        viewModel.bindItemClick();
    }

    @Override
    public int initVariableId() {
        // Data binding variable id that the layout's viewModel variable is bound to.
        return BR.viewModel;
    }
}
