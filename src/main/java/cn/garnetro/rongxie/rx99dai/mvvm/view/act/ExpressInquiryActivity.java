/*
 * Lets the user type or scan an express tracking number, pick a company label, and see past
 * lookups from the local database. A number of 9 to 22 characters is written back into the input
 * and opens ExpressDetailActivity with it in the "kuaidi.DANHAO" extra. That screen posts 35 on
 * RxBus code 0 after saving history, which makes this screen rebuild its list. Scanner results
 * return under request 110 and go straight to the search, while the company picker returns under
 * 100 and only sets the label.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.view.act;

import androidx.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.view.View;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.adapter.ExpressHistoryAdapter;
import cn.garnetro.library.util.express.model.dao.ExpressHistroyData;
import cn.garnetro.rongxie.rx99dai.databinding.ActKuaidiChaxunBinding;
import cn.garnetro.rongxie.rx99dai.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.DatabaseViewModel;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.rongxie.rx99dai.widget.mdui.CatchBugLinearLayoutManager;

import com.orhanobut.logger.Logger;

import io.github.xudaojie.qrcodelib.CaptureActivity;

import java.util.Collections;
import java.util.List;

/**
 * <p>描述：快递查询</p>
 */
public class ExpressInquiryActivity extends BaseBindingActivity<ActKuaidiChaxunBinding> {
    DatabaseViewModel databaseViewModel;

    @Override protected int getLayoutId() { return R.layout.act_kuaidi_chaxun; }

    @Override protected void initView() {
        RxViewUtils.setOnClick(binding.titlebarBack.backIcon, () -> finishWithTransition());
        RxViewUtils.setText(binding.titlebarBack.titleText, "快递查询");
    }

    @Override protected void initData() {
        /*历史快递记录*/
        databaseViewModel = ViewModelProviders.of(this).get(DatabaseViewModel.class);
        refreshHistory();
        registerRxBus();
    }

    /**
     * Each call adds another observer to the history LiveData, and every emission rebuilds the
     * layout manager and the adapter from scratch.
     */
    final void refreshHistory() {
        databaseViewModel.getExpressHistoryList()
                         .observe(this, expressHistroyData -> {
                             List<ExpressHistroyData> v = expressHistroyData;
                             if (v != null && v.size() != 0) {
                                 binding.tvLishiChaxun.setVisibility(View.VISIBLE);
                                 binding.recyclerView.setVisibility(View.VISIBLE);
                                 // Reverses the list in place so the view model's last entry shows
                                 // first; a single entry needs no reversal.
                                 if (v.size() >= 2) { Collections.reverse(v); }
                                 binding.recyclerView.setLayoutManager(new CatchBugLinearLayoutManager(context));
                                 ExpressHistoryAdapter adapter = new ExpressHistoryAdapter(context,
                                                                                           R.layout.item_express_histroy,
                                                                                           v);
                                 // Deletes the record by tracking number from the database, then
                                 // removes that position from the adapter's own list. When the
                                 // last row is gone, only the heading is hidden.
                                 adapter.setOnDelClick((view, position, number) -> {
                                     databaseViewModel.deleteExpressHistory(number);
                                     v.remove(position);
                                     adapter.notifyItemRemoved(position);
                                     adapter.notifyDataSetChanged();
                                     if (v.size() == 0) {binding.tvLishiChaxun.setVisibility(View.GONE);}
                                 });
                                 binding.recyclerView.setAdapter(adapter);
                             } else {
                                 binding.tvLishiChaxun.setVisibility(View.GONE);
                                 binding.recyclerView.setVisibility(View.GONE);
                             }
                         });
    }

    private void registerRxBus() {
        // The subscription is cancelled when the screen is destroyed; only event 35
        // triggers a reload.
        addSubscription(RxBus.getDefault().toObservable(0, Integer.class).subscribe(o -> {
            Integer integer = o;
            // Any other value posted on code 0 is ignored.
            if (integer.intValue() == 35) { refreshHistory(); }
        }));
    }

    @Override protected void initListener() {
        RxViewUtils.setOnClick(binding.ivSaoyisao, 1, () -> {
            // Request code 110 is matched in onActivityResult to receive the scanned number.
            new IntentUtils.Builder(context).setClass(CaptureActivity.class).build().startForResult(110);
        });

        RxViewUtils.setOnClick(binding.tvKuaidi, 1, () -> {
            // Request code 100 is matched in onActivityResult to receive the chosen company name.
            new IntentUtils.Builder(context).setClass(ExpressCompanyActivity.class).build().startForResult(100);
        });

        // The input is trimmed before validation, so surrounding spaces do not count toward the
        // length limits.
        RxViewUtils.setOnClick(binding.btnChaxun, 1, () -> {searchExpress(binding.etKuaidi.getText().toString().trim());});
    }

    @Override protected void onActivityResult(
            int requestCode,
            int resultCode,
            Intent data
    ) {
        // Both branches need RESULT_OK and non-null data, so a cancelled screen changes nothing.
        if (resultCode == RESULT_OK && requestCode == 100 && data != null) {
            String company_name = data.getStringExtra("express.COMPANY_NAME");
            binding.tvKuaidi.setText(company_name);
        }
        if (resultCode == RESULT_OK && requestCode == 110 && data != null) {
            String kuaidihao = data.getStringExtra("result");
            Logger.e("kuaidihao : " + kuaidihao);
            // A scanned number skips the button and is validated and searched immediately.
            searchExpress(kuaidihao);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    private void searchExpress(String kuaidihao1) {
        // The length window decides acceptance: 8 characters are rejected, 9 through 22 are
        // accepted, and 23 are rejected with the same toast.
        if (kuaidihao1.length() > 22 || kuaidihao1.length() < 9 || kuaidihao1.isEmpty()) {
            ToastUtils.show("请检查快递单号是否正确！");
            return;
        }
        // Writes the number back into the field and moves the cursor to its end, so a scanned
        // number shows in the input as well.
        binding.etKuaidi.setText(kuaidihao1);
        binding.etKuaidi.setSelection(kuaidihao1.length());
        /*跳转到详情页*/
        new IntentUtils.Builder(context).setClass(ExpressDetailActivity.class)
                                        .putExtra("kuaidi.DANHAO", kuaidihao1)
                                        .build()
                                        .start(true);
    }

    @Override protected void releaseResources() { }
}
