/*
 * Shows the account entries for one time range, with income and pay totals, an empty placeholder
 * and a full-screen image preview. initView reads the list type and jump flag from the intent and
 * sets the title and labels. initData gets the view models, loads the list and listens for RxBus
 * event 41 to reload it. loadAccountData turns the two flags, or an optional year extra, into a
 * request. Its result refills accountItems, and refreshList either builds the adapter or just
 * notifies it. A successful delete removes the row locally and posts event 41, which makes this
 * screen reload from the server.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity;

import android.annotation.SuppressLint;
import androidx.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityAccountListBinding;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.AccountListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.jizhang.AccountListAdapter;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel.AccountViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.DateViewModel;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.rongxie.rx99dai.widget.mdui.CatchBugLinearLayoutManager;

import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 功能描述:账目列表
 */

public class AccountListActivity extends BaseBindingActivity<ActivityAccountListBinding> {

    /**
     * Range code "0" to "4" taken from the intent. It sets the time filter and label, and picks
     * the item layout and whether images can be previewed.
     */
    private String listType;
    /**
     * Stays null until the first non-empty result, then is built once and reused.
     */
    private AccountListAdapter adapter;
    /**
     * The same list instance is passed to the adapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<AccountListEntity.RowsBean.ListBean> accountItems = new ArrayList<>();
    AccountViewModel accountViewModel;
    private DateViewModel dateViewModel;
    /**
     * "2" selects lending and borrowing records; "0" and "1" select income and expenditure with
     * different request types.
     */
    String jumpFlag;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_list;
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(v -> finishWithTransition());

        // The preview is stretched to the full screen height so that, once brought to the front,
        // it covers the list.
        ViewGroup.LayoutParams layoutParams = binding.imagePreview.getLayoutParams();
        layoutParams.height = resources.getDisplayMetrics().heightPixels;

        binding.imagePreview.setLayoutParams(layoutParams);
        binding.imagePreview.setBackgroundColor(Color.BLACK);

        Intent intent = getIntent();
        jumpFlag = intent.getStringExtra("account_jump_flag");
        String accountName = intent.getStringExtra("account_list_title");
        listType = intent.getStringExtra("account_list_type");

        if (listType.equals("0")) {
            // ViewModelProviders scopes view models to this activity, so this is the same
            // DateViewModel instance that initData later stores in the field.
            DateViewModel dateViewModel = ViewModelProviders.of(this).get(DateViewModel.class);
            String year = dateViewModel.getYear().getValue();
            String month = dateViewModel.getMonth().getValue();
            String day = dateViewModel.getDay().getValue();
            // For range "0" the title is the year, month and day values joined with hyphens.
            binding.tvTitle.setText(year + "-" + month + "-" + day);
        } else {
            binding.tvTitle.setText(accountName);
        }

        // The lending view reuses the pay and income slots, labelling them lent out (借出) and
        // borrowed in (借入).
        if (jumpFlag.equals("2")) {
            binding.tvPayLabel.setText("借出");
            binding.tvIncomeLabel.setText("借入");
        } else {
            binding.tvPayLabel.setText("支出");
            binding.tvIncomeLabel.setText("收入");
        }

    }

    @Override
    protected void initData() {
        accountViewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
        dateViewModel = ViewModelProviders.of(this).get(DateViewModel.class);
        loadAccountData();

        subscribeEvents();
    }

    private void subscribeEvents() {
        // Listens on bus code 0 for Integer events; addSubscription registers the subscription
        // with the base activity.
        addSubscription(RxBus.getDefault().toObservable(0, Integer.class).subscribe(type -> {
            switch (type) {
                // 41: 账目有变动,重新加载
                case 41:
                    loadAccountData();
                    break;
                default:
                    break;
            }
        }));
    }

    /**
     * Builds the request from jumpFlag (record kind), listType (time filter) and a date, and shows
     * the range text in tvTime. A jumpFlag outside "0" to "2" leaves type empty.
     */
    @SuppressLint("SetTextI18n")
    final void loadAccountData() {
        String type = "";
        switch (jumpFlag) {
            case "0":
                type = "getdtdincomeexpenditure";
                break;
            case "1":
                type = "gethfincomeexpenditure";
                break;
            case "2":
                type = "getborrowinglending";
                break;
        }
        // When account_time is missing or empty, the date held by DateViewModel is searched
        // instead.
        String date = getIntent().getStringExtra("account_time");

        if (date == null) {
            date = "";
        }

        String filter = "";

        switch (listType) {
            case "0":
                binding.tvTime.setText("今天");
                filter = "today";
                break;
            case "1":
                binding.tvTime.setText("本周");
                filter = "tswk";
                break;
            case "2":
                binding.tvTime.setText("本月");
                filter = "thisMonth";
                break;
            case "3":
                binding.tvTime.setText("近一年");
                filter = "nearlyYear";
                break;
            case "4":
                filter = "whole";
                binding.tvTime.setText("全部时间");
                break;
        }

        // A year extra overrides the listType filter: the request uses "year" and the label shows
        // the year followed by 年.
        String year = getIntent().getStringExtra("account_year");

        if (year != null) {
            filter = "year";
            binding.tvTime.setText(year + "年");
        }

        String searchDate = date.isEmpty() ? dateViewModel.getDate().getValue() : date;
        accountViewModel.getAccountList(type, searchDate, filter)
                .subscribe(new Subscriber<AccountListEntity.RowsBean>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showDefaultLoading();
                    }

                    @Override
                    public void onNext(AccountListEntity.RowsBean data) {
                        // Each emitted result replaces the whole list and both totals.
                        handleResult(data);
                    }

                    @Override
                    public void onCompleted() {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure is reported as a lost network connection, whatever the
                        // error.
                        dismissLoadingDialog();
                        ToastUtils.show("网络未连接,请检查网络!");
                    }

                    public void handleResult(AccountListEntity.RowsBean data) {
                        String income = data.getIncome();
                        String pay = data.getPay();

                        List<AccountListEntity.RowsBean.ListBean> list = data.getList();
                        accountItems.clear();
                        accountItems.addAll(list);

                        // Zero totals are shown without a sign. For example, income "12.5" shows
                        // "+12.5", pay "8" shows "-8", and "0.00" stays "0.00". Any other zero
                        // form, such as "0.0", still gets a sign.
                        binding.tvIncome.setText(income.equals("0") || income.equals("0.00") ? income : "+" + income);
                        binding.tvPay.setText(pay.equals("0") || pay.equals("0.00") ? pay : "-" + pay);
                        refreshList();
                    }
                });
    }

    private void refreshList() {
        // With no rows the placeholder is shown and the list is hidden. The adapter is left
        // untouched, so it may still be null.
        if (accountItems == null || accountItems.size() == 0) {
            binding.layoutEmpty.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.layoutEmpty.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);

            // These lists are rebuilt on every refresh, but only the ones from the refresh that
            // builds the adapter are captured by the click handler. Each click resets them to the
            // single clicked image.
            List<View> imageViews = new ArrayList<>();
            List<String> imageNames = new ArrayList<>();

            if (adapter == null) {
                // Ranges "0" to "2" use the per-entry layout with image preview. Ranges "3" and
                // "4" use the yearly layout and set no image handler.
                switch (listType) {
                    case "0":
                    case "1":
                    case "2":
                        adapter = new AccountListAdapter(context, R.layout.item_account_list, accountItems, listType, jumpFlag);
                        adapter.setOnImageClick((view, url) -> {
                            imageViews.clear();
                            imageNames.clear();
                            imageViews.add(view);
                            imageNames.add(url);

                            binding.imagePreview.bringToFront();
                            binding.imagePreview.show(view, imageViews, imageNames);
                        });
                        break;
                    case "3":
                    case "4":
                        adapter = new AccountListAdapter(context, R.layout.item_account_list_year, accountItems, listType, jumpFlag);
                        break;
                }

                binding.recyclerView.setLayoutManager(new CatchBugLinearLayoutManager(context));
                binding.recyclerView.setAdapter(adapter);
                // The delete handler is set once with the adapter, and it maps jumpFlag to the
                // matching delete request.
                adapter.setOnDelClick((id, accountId) -> {
                    String type = "";
                    switch (jumpFlag) {
                        case "0":
                        case "1":
                            type = "delincomeexpenditure";
                            break;
                        case "2":
                            type = "delborrowinglending";
                            break;
                    }
                    // bindToLifecycle ties the delete request to this activity's lifecycle.
                    accountViewModel.deleteAccount(type, accountId)
                            .compose(bindToLifecycle())
                            .subscribe(new Subscriber<BaseBean>() {
                                @Override
                                public void onNext(BaseBean data) {
                                    handleDeleteResult(data);
                                }

                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                public void handleDeleteResult(BaseBean data) {
                                    // Only a "suc" result changes anything; other results and
                                    // errors are ignored. The row at position id is removed and
                                    // the adapter notified. Event 41 then reloads this list and
                                    // any other subscriber.
                                    if (data.getResult().equals("suc")) {
                                        accountItems.remove(id);
                                        adapter.notifyItemRemoved(id);
                                        adapter.notifyDataSetChanged();
                                        RxBus.getDefault().post(0, 41);
                                    }
                                }
                            });

                });
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void initListener() {
        // Opens the entry screen with the current jumpFlag, so a new record is of the same kind as
        // this list.
        RxViewUtils.setOnClick(binding.btnAdd, 1, () -> {
            new IntentUtils.Builder(context)
                    .setClass(KeepAnAcoountActivity.class)
                    .putExtra("account_jump_flag", jumpFlag)
                    .build()
                    .startActivity(true);
        });
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open image preview and leaves the screen only when no preview is
        // shown.
        if (binding.imagePreview.isShown()) {
            binding.imagePreview.dismiss();
        } else {
            finishWithTransition();
        }
    }

    @Override
    protected void releaseResources() {

    }
}
