/*
 * Shows an account summary screen that loads pay, income and a subscript value for five periods of
 * one of three categories, lists them in a RecyclerView, and lets the user switch category from a
 * left-side drawer dialog. initData gets the view model, selects the first category and loads it
 * with type "rc". Each category maps to a load type ("rc", "rq", "jd") and a jump code ("0", "1",
 * "2"), and that mapping is repeated in the bus handler, the binding.j listener, getJumpType and
 * the picker. Every load rebuilds the shared items list in place, then the adapter is created on
 * the first result or notified after that. currentCategory is the state that every reload and
 * outgoing intent reads, so it must be set before any of them runs.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity;

import android.annotation.SuppressLint;
import androidx.lifecycle.ViewModelProviders;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.Gravity;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.abslistview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.abslistview.ViewHolder;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityAccountHomeBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.AccountHomeAdapterEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.AccountHomeEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.jizhang.AccountHomeAdapter;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel.AccountViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.base.BaseBindingActivity;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.jaeger.library.StatusBarUtil;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class AccountHomeActivity extends BaseBindingActivity<ActivityAccountHomeBinding> {

    /**
     * Intent extra keys sent to the started screens: KEY_JUMP_FLAG carries getJumpType's code,
     * KEY_LIST_TITLE the clicked row title, and KEY_LIST_TYPE the clicked position as a string.
     */
    public static final String KEY_JUMP_FLAG = "account_jump_flag";
    public static final String KEY_LIST_TYPE = "account_list_type";
    public static final String KEY_LIST_TITLE = "account_list_title";

    /**
     * Built on the first showCategoryPicker call and reused afterwards, so its adapter and item
     * listener are created only once.
     */
    DialogPlus dialog;
    private AccountViewModel viewModel;
    private AccountHomeAdapter adapter;
    /**
     * bindRows clears and refills this same instance, which is the list handed to the adapter
     * constructor, instead of assigning a new list.
     */
    private List<AccountHomeAdapterEntity> items = new ArrayList<>();
    /**
     * Order matters: indexes 0, 1 and 2 line up with the picker icons, the positions handled after
     * a pick, and jump codes "0", "1" and "2".
     */
    List<String> categories;
    /**
     * Holds one of the three category strings. A switch on it throws NullPointerException if it is
     * null, and an unmatched value makes reloads do nothing and getJumpType return "".
     */
    String currentCategory;

    public AccountHomeActivity() {
        categories = new ArrayList<>();
        categories.add("日常收支");
        categories.add("人情红包");
        categories.add("借款记录");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_home;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    @Override
    protected void initData() {
        viewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
        // Must equal categories.get(0) exactly, since every later switch compares against these
        // literals; the first load uses the matching type "rc".
        currentCategory = "日常收支";
        loadData("rc");
        subscribeRxBus();
    }

    private void subscribeRxBus() {
        // Only integer code 41 is acted on; any other code falls through the outer switch with no
        // effect.
        addSubscription(RxBus.a().a(0, Integer.class).subscribe(typeCode -> {
            switch (typeCode) {
                // event 41 reloads the currently selected category
                case 41:
                    switch (currentCategory) {
                        case "日常收支":
                            loadData("rc");
                            break;
                        case "人情红包":
                            loadData("rq");
                            break;
                        case "借款记录":
                            loadData("jd");
                            break;
                        default:
                            break;
                    }
                    break;
            }
        }));
    }

    private void loadData(String type) {
        // onStart runs before anything is emitted, so the loading indicator shows first;
        // onCompleted and onError both dismiss it, and each calls binding.j.n() when binding.j is
        // non-null.
        viewModel.a(type).compose(bindToLifecycle()).subscribe(new Subscriber() {
            @Override
            public void onStart() {
                super.onStart();
                showDefaultLoading();
            }

            @Override
            public void onCompleted() {
                dismissLoadingDialog();
                if (binding.j != null) {
                    binding.j.n();
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.e("e :" + e.getMessage());
                dismissLoadingDialog();
                ToastUtils.show("网络未连接,请检查网络!");
                // Re-applies the current category as the title after a failure; when
                // currentCategory is null the title is left as it is.
                if (currentCategory != null) {
                    binding.m.setText(currentCategory);
                }
                if (binding.j != null) {
                    binding.j.n();
                }
            }

            @Override
            public void onNext(Object data) {
                // The Subscriber is raw, so the emitted object is cast here; anything other than a
                // RowsBean throws ClassCastException.
                bindRows((AccountHomeEntity.RowsBean) data);
            }

            public void bindRows(AccountHomeEntity.RowsBean data) {
                //本日
                AccountHomeEntity.RowsBean.ListBean list = data.getList();
                AccountHomeEntity.RowsBean.ListBean.TodayBean today = list.getToday();
                AccountHomeEntity.RowsBean.ListBean.TswkBean tswk = list.getTswk();
                AccountHomeEntity.RowsBean.ListBean.ThisMonthBean thisMonth = list.getThisMonth();
                AccountHomeEntity.RowsBean.ListBean.NearlyYearBean nearlyYear = list.getNearlyYear();
                AccountHomeEntity.RowsBean.ListBean.WholeBean whole = list.getWhole();
                String todayPay = today.getPay();
                String todayIncome = today.getIncome();
                String todaySubscript = today.getSubscript();
                AccountHomeAdapterEntity todayAdapterEntity = new AccountHomeAdapterEntity(todayPay, todayIncome, todaySubscript);

                //本周
                String tswkPay = tswk.getPay();
                String tswkIncome = tswk.getIncome();
                String tswkSubscript = tswk.getSubscript();
                AccountHomeAdapterEntity tswkAdapterEntity = new AccountHomeAdapterEntity(tswkPay, tswkIncome, tswkSubscript);

                //本月
                String mPay = thisMonth.getPay();
                String mIncome = thisMonth.getIncome();
                String mSubscript = thisMonth.getSubscript();
                AccountHomeAdapterEntity monthAdapterEntity = new AccountHomeAdapterEntity(mPay, mIncome, mSubscript);

                //近一年
                String yPay = nearlyYear.getPay();
                String yIncome = nearlyYear.getIncome();
                String ySubscript = nearlyYear.getSubscript();
                AccountHomeAdapterEntity yearAdapterEntity = new AccountHomeAdapterEntity(yPay, yIncome, ySubscript);

                //全部
                String wPay = whole.getPay();
                String wIncome = whole.getIncome();
                String wSubscript = whole.getSubscript();
                AccountHomeAdapterEntity wholeAdapterEntity = new AccountHomeAdapterEntity(wPay, wIncome, wSubscript);

                // Rows are added in the fixed order today, tswk, thisMonth, nearlyYear, whole, so
                // list positions 0 to 4 always map to those periods in that order.
                items.clear();
                items.add(todayAdapterEntity);
                items.add(tswkAdapterEntity);
                items.add(monthAdapterEntity);
                items.add(yearAdapterEntity);
                items.add(wholeAdapterEntity);

                // The header summary uses only the thisMonth figures, whichever period rows are
                // shown below.
                updateSummary(mPay, mIncome);

                refreshAdapter();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void updateSummary(String pay, String income) {
        // The values are shown as received with a sign added, e.g. a pay of "120" is shown as
        // "-120", and the income text ends in "+" followed by the income value.
        binding.l.setText("-" + pay);
        binding.k.setText("本月收入 +" + income);
    }

    private void refreshAdapter() {
        // The adapter, layout manager and click handler are set up only on the first successful
        // load; later loads just notify, relying on items being the same list instance.
        if (adapter == null) {
            adapter = new AccountHomeAdapter(context, R.layout.item_account_home, items);

            binding.i.setLayoutManager(new LinearLayoutManager(context));
            binding.i.setAdapter(adapter);

            adapter.a(new AccountHomeAdapter.OnItemClick() {
                @Override
                public void a(int position, String title) {
                    // The position is sent as a decimal string, e.g. position 2 becomes "2",
                    // together with the current category's jump code.
                    new IntentUtils.Builder(context)
                            .setClass(AccountListActivity.class)
                            .putExtra(KEY_JUMP_FLAG, getJumpType())
                            .putExtra(KEY_LIST_TITLE, title)
                            .putExtra(KEY_LIST_TYPE, position + "")
                            .build()
                            .start(true);
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.e, 1, () -> {
            finishWithTransition();
        });
        RxViewUtils.setOnClick(binding.h, 1, () -> {
            showCategoryPicker();
        });
        // Passes the current category's jump code, so this screen opens in the category selected
        // here; the binding.g target below gets no extras.
        RxViewUtils.setOnClick(binding.d, 1, () -> {
            new IntentUtils.Builder(context)
                    .setClass(KeepAnAcoountActivity.class)
                    .putExtra(KEY_JUMP_FLAG, getJumpType())
                    .build()
                    .start(true);
        });
        RxViewUtils.setOnClick(binding.g, 1, () -> {
            new IntentUtils.Builder(context)
                    .setClass(AccountStastisticsActivity.class)
                    .build()
                    .start(true);
        });
        // Reloads the current category with the same category-to-type mapping as the bus handler
        // and the picker; the three copies must stay in step.
        binding.j.a(refreshlayout -> {
            switch (currentCategory) {
                case "日常收支":
                    loadData("rc");
                    break;
                case "人情红包":
                    loadData("rq");
                    break;
                case "借款记录":
                    loadData("jd");
                    break;
                default:
                    break;
            }
        });
    }

    @NonNull
    final String getJumpType() {
        // Defaults to an empty string when currentCategory matches none of the three names, so
        // callers get "" rather than null.
        String result = "";
        switch (currentCategory) {
            case "日常收支":
                result = "0";
                break;
            case "人情红包":
                result = "1";
                break;
            case "借款记录":
                result = "2";
                break;
        }
        return result;
    }

    final void showCategoryPicker() {
        // After the first call the cached dialog is shown again as is; categories never changes
        // after construction, so no rebuild is needed.
        if (dialog == null) {
            CommonAdapter outAdapter = new CommonAdapter<String>(context, R.layout.item_jizhang_select, categories) {
                @Override
                protected void a(ViewHolder holder, String item, int position) {
                    holder.a(R.id.tv_content, item);
                    // Icons are chosen by position, so they follow the order set in the
                    // constructor; a position above 2 gets no icon call.
                    switch (position) {
                        case 0:
                            holder.a(R.id.iv_icon, R.drawable.jzb_richangshenghuo);
                            break;
                        case 1:
                            holder.a(R.id.iv_icon, R.drawable.jzb_renqingwanglai);
                            break;
                        case 2:
                            holder.a(R.id.iv_icon, R.drawable.jzb_youjieyouhuan);
                            break;
                    }
                }
            };
            dialog = DialogPlus
                    .newDialog(context)
                    .setGravity(Gravity.LEFT)
                    .setCancelable(true)
                    .setOutMostMargin(0, 0, DensityUtils.dp2px(113.0F), 0)
                    .setHeader(R.layout.layout_head_view)
                    .setAdapter(outAdapter)
                    .setOnItemClickListener((dialogPlus, o, view, position) -> {
                        Logger.e("position : " + position);
                        dialog.dismiss();
                        // A position of -1 is skipped, since categories.get(-1) would throw
                        // IndexOutOfBoundsException.
                        if (position != -1) {
                            String value = categories.get(position);
                            // Picking the category already selected only closes the dialog,
                            // without a reload or background change.
                            if (!currentCategory.equals(value)) {
                                binding.m.setText(value);
                                currentCategory = value;
                                // The load and background change run 200 ms after the pick. delay
                                // emits on RxJava's computation scheduler, so observeOn moves the
                                // work back to the main thread before views are touched. The
                                // captured position selects both the load type and the background
                                // image.
                                Observable.just(null)
                                        .delay(200L, TimeUnit.MILLISECONDS)
                                        .compose(bindToLifecycle())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(ignored -> {
                                            switch (position) {
                                                case 0:
                                                    loadData("rc");
                                                    binding.f.setImageResource(R.drawable.jzb_shenghuojizhangbg);
                                                    break;
                                                case 1:
                                                    loadData("rq");
                                                    binding.f.setImageResource(R.drawable.jzb_renqingwanglaibg);
                                                    break;
                                                case 2:
                                                    loadData("jd");
                                                    binding.f.setImageResource(R.drawable.jzb_youjieyouhuanbg);
                                                    break;
                                            }
                                        });
                            }

                        }
                    })
                    .setInAnimation(R.anim.slide_in_left)
                    .setOutAnimation(R.anim.slide_out_left)
                    .setContentHeight(getWindowManager().getDefaultDisplay().getHeight())
                    .setContentBackgroundResource(R.color.colorWhite)
                    .setOverlayBackgroundResource(R.color.colorTransform)
                    .create();
            // A click on the header view also closes the dialog without changing the category.
            dialog.getHeaderView().setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        } else {
            dialog.show();
        }
    }

    @Override
    protected void releaseResources() {
    }
}
