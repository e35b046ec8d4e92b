/*
 * Lists express companies from the LoanUtilsViewModel's LiveData in a vertical RecyclerView with a
 * letter index bar beside it. When the list arrives, the loading wheel is hidden, the adapter is
 * bound and the index bar is made visible. Tapping a company finishes the activity and returns its
 * name under "express.COMPANY_NAME". Touching a letter scrolls to the first company whose shouzimu
 * matches it.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.view.act;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.adapter.life.ExpressCompayAdapter;
import cn.garnetro.rongxie.rx99dai.databinding.ActKuaidiGongsiBinding;
import cn.garnetro.library.util.express.model.pojo.ExpressCompEntity;
import cn.garnetro.rongxie.rx99dai.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.LoanUtilsViewModel;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import java.util.List;

public class ExpressCompanyActivity extends BaseBindingActivity<ActKuaidiGongsiBinding> {


    @Override
    protected int getLayoutId() {
        return R.layout.act_kuaidi_gongsi;
    }

    @Override
    protected void initData() {
        LoanUtilsViewModel viewModel = ViewModelProviders.of(this).get(LoanUtilsViewModel.class);
        // Each emission hides the loading view and rebinds both the adapter and the letter
        // listener to the new list.
        viewModel.getExpressCompanyList().observe(this, obj -> {
            List<ExpressCompEntity.DsBean> list = (List<ExpressCompEntity.DsBean>) obj;
            binding.progressWheel.loadingView.setVisibility(View.GONE);
            assert list != null;
            setupRecycler(list);
            // Scans the list in order, stops at the first item whose shouzimu equals the letter
            // and scrolls to it. Each item passed before the match shows the tvCurrentIndex bubble
            // and schedules it to hide. For example, with shouzimu values "0", "A", "B" and the
            // letter "B", items 0 and 1 show the bubble and item 2 is scrolled to.
            binding.indexBar.setOnLetterUpdateListener(letter -> {
                for (int i = 0; i < list.size(); i++) {
                    String shouzimu = list.get(i).getShouzimu();
                    // The code "0" is compared as "常用", so it matches the index bar's 常用 entry.
                    if (shouzimu.equals("0"))
                        shouzimu = "常用";
                    if (shouzimu.equals(letter)) {
                        // 该字母首次出现的位置
                        binding.recyclerView.scrollToPosition(i);
                        break;
                    } else {
                        binding.tvCurrentIndex.setVisibility(View.VISIBLE);
                        // The bubble shows a single character, so 常用 is displayed as 常.
                        if (letter.equals("常用"))
                            letter = "常";
                        binding.tvCurrentIndex.setText(letter);
                        // Hides the bubble again 250 ms after it is shown.
                        binding.tvCurrentIndex.postDelayed(()->binding.tvCurrentIndex.setVisibility(View.GONE),250);
                    }
                }
            });
        });
    }

    private void setupRecycler(List<ExpressCompEntity.DsBean> list) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        ExpressCompayAdapter adapter = new ExpressCompayAdapter(this, R.layout.item_kuadi_gongsi, list);
        binding.recyclerView.setAdapter(adapter);
        // Returns the chosen company's name to the calling activity and finishes this screen.
        adapter.setOnExpCompClick((bean, position) -> {
            String name = (bean).getName();

            new IntentUtils.Builder(context)
                    .putExtra("express.COMPANY_NAME", name)
                    .build()
                    .finishWithResult();

        });
        // The index bar is shown only after the adapter is bound, once data exists.
        binding.indexBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initView() {
        // Back closes the screen with a transition and returns no result.
        RxViewUtils.setOnClick(binding.titlebarBack.backIcon, 1, () -> ExpressCompanyActivity.this.finishWithTransition());
        RxViewUtils.setText(binding.titlebarBack.titleText, "物流公司");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void releaseResources() {

    }
}
