/*
 * Shows accounts that match a typed keyword. When the keyboard's search or next action fires, the
 * current field text goes to the view model's account search. Each result replaces the contents of
 * one list that the RecyclerView adapter shares, and either the empty label or the list is shown.
 * The keyword of the last successful search is stored, so an Integer 20000 on RxBus channel 0
 * reruns that same query and refreshes the list.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity;

import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.AccountEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.adapter.AccountlistAdapter;
import cn.garnetro.rongxie.rx99dai.bookkeeping.viewmodel.BookKeepViewModel;
import cn.garnetro.rongxie.rx99dai.databinding.ActSearchAccountBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.library.mvvmbase.utils.ui.EdittextUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class SearchAccountActivity extends BaseBindingActivity<ActSearchAccountBinding> {
    // 账户列表
    private List<AccountEntity> accounts = new ArrayList<>();
    private AccountlistAdapter adapter;
    private BookKeepViewModel viewModel;
    /**
     * Set only when an editor-triggered search delivers a result. Until then it is null, and a
     * 20000 bus event passes that null to searchAccounts.
     */
    private String keyword;

    /**
     * Clears the query and hides the clear icon again, which onSearchTextChanged only ever makes
     * visible.
     */
    private void clearSearchText() {
        binding.etSousuo.setText("");
        binding.ivClear.setVisibility(View.GONE);
    }

    private void onBackClick() {
        closeActivity();
    }

    /**
     * Only code 20000 triggers a search and every other code is ignored. It reuses the stored
     * keyword rather than the field text, so unsubmitted edits do not change what is refreshed.
     */
    private void onSearchEvent(Integer integer) {
        if (integer == 20000) {
            viewModel.searchAccounts(keyword).subscribe(new Subscriber<List<AccountEntity>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // Every failure, whatever its cause, shows the same network message and leaves
                    // the current list as it is.
                    ToastUtils.showShort("网络未连接,请检查网络!");
                }

                @Override
                public void onNext(List<AccountEntity> accountEntities) {
                    accounts.clear();
                    accounts.addAll(accountEntities);
                    adapter.notifyDataSetChanged();

                    binding.etSousuo.setFocusable(true);
                    binding.etSousuo.requestFocus();

                    // Chooses between the empty label and the list so that exactly one of them is
                    // visible.
                    if (accounts.size() <= 0) {
                        binding.tvZanwu.setVisibility(View.VISIBLE);
                        binding.recycler.setVisibility(View.GONE);
                    } else {
                        binding.tvZanwu.setVisibility(View.GONE);
                        binding.recycler.setVisibility(View.VISIBLE);
                    }

                }
            });
        }
    }

    /**
     * Shows the clear icon for non-empty text. Clearing the text by hand does not hide it again;
     * only clearSearchText does.
     */
    private void onSearchTextChanged(String s) {
        if (!s.isEmpty()) {
            binding.ivClear.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_search_account;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        viewModel = new BookKeepViewModel();
        // Input passes the shared EdittextUtils filter and is capped at 100 characters.
        binding.etSousuo.setFilters(new InputFilter[]{EdittextUtils.getInputFilter(), new InputFilter.LengthFilter(100)});
        RxViewUtils.textChanges(binding.etSousuo, 1, s ->
                onSearchTextChanged(s));
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        adapter = new AccountlistAdapter(context, R.layout.item_bookkeep_list, accounts, "1");
        binding.recycler.setAdapter(adapter);
        binding.etSousuo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The next action and the search action are both treated as submitting the query.
                if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_SEARCH) {

                    viewModel.searchAccounts(binding.etSousuo.getText().toString()).subscribe(new Subscriber<List<AccountEntity>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showShort("网络未连接,请检查网络!");
                        }

                        @Override
                        public void onNext(List<AccountEntity> accountEntities) {
                            // The keyword is taken from the field when the result arrives, so
                            // bus-triggered refreshes repeat the last query that succeeded.
                            keyword = binding.etSousuo.getText().toString();
                            accounts.clear();
                            accounts.addAll(accountEntities);
                            adapter.notifyDataSetChanged();

                            binding.etSousuo.setFocusable(true);
                            binding.etSousuo.requestFocus();

                            if (accounts.size() <= 0) {
                                binding.tvZanwu.setVisibility(View.VISIBLE);
                                binding.recycler.setVisibility(View.GONE);
                            } else {
                                binding.tvZanwu.setVisibility(View.GONE);
                                binding.recycler.setVisibility(View.VISIBLE);
                            }
                        }
                    });

                }
                // Returning false leaves the event unconsumed, so the keyboard's default handling
                // for the action still runs.
                return false;
            }
        });
        observeRxBus();
    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.ivClear, () ->
                clearSearchText());
        RxViewUtils.setOnClick(binding.tvAddMore, () ->
                onBackClick());
    }

    private void observeRxBus() {
        // Listens for Integer events on bus channel 0. The subscription is registered through the
        // base class's addSubscription.
        addSubscription(RxBus.getDefault().toObservable(0, Integer.class).subscribe(integer -> onSearchEvent(integer)));
    }
}
