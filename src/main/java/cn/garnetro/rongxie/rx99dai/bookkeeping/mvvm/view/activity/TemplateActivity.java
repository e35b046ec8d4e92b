/*
 * Manages bookkeeping templates in two parallel sections, expense and income, each with its own
 * list, adapter and drag callback. loadTemplates fills both lists from the view model, and
 * refreshAdapters builds the adapters on its first run and afterwards only notifies them. Toggling
 * edit mode turns on delete, dragging and the title text together. When edit mode is left after a
 * drag, the ids of both lists are joined in display order and saved. On RxBus channel 0, 5001
 * reloads the templates and 20000 closes the screen, while each toggle itself posts 5003 or 5004
 * on that channel.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.AccountEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.AccountModeEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.adapter.AccountModelAdapter;
import cn.garnetro.rongxie.rx99dai.bookkeeping.viewmodel.BookKeepViewModel;
import cn.garnetro.rongxie.rx99dai.databinding.ActTemplateBinding;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.util.ItemTouchCallback;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.util.UtilItemTouchHelperCallback;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.ViewClicklistener;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/*
 * 模板管理
 * */
public class TemplateActivity extends BaseBindingActivity<ActTemplateBinding> {
    /**
     * The adapter holds this same instance, so loads, drags and deletes all change it in place.
     */
    private List<AccountEntity> expenseList = new ArrayList<>();
    private List<AccountEntity> incomeList = new ArrayList<>();
    private AccountModelAdapter expenseAdapter, incomeAdapter;
    /**
     * Set by any drag in either list and cleared when the new order is sent, so the order is saved
     * at most once per edit session.
     */
    private boolean orderChanged = false;
    /**
     * Holds the state the next toggle applies, not the current one: true means not editing yet, so
     * the next toggle enters edit mode.
     */
    private boolean editMode = true;
    private UtilItemTouchHelperCallback expenseTouchCallback, incomeTouchCallback;
    private BookKeepViewModel viewModel;
    private String flag;

    /**
     * The loading overlay appears when the subscription starts and is hidden on completion or
     * error. bindToLifecycle ties the request to the activity's lifecycle.
     */
    private void loadTemplates() {
        viewModel.fetchTemplates().compose(bindToLifecycle()).subscribe(new Subscriber<AccountModeEntity>() {
            @Override
            public void onStart() {
                binding.progressView.loadingLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCompleted() {
                binding.progressView.loadingLayout.setVisibility(View.GONE);
            }

            @Override
            public void onError(Throwable e) {
                binding.progressView.loadingLayout.setVisibility(View.GONE);
            }

            @Override
            public void onNext(AccountModeEntity rowsBean) {
                // Both lists are cleared before refilling, so a reload after a 5001 event replaces
                // their contents instead of adding to them.
                expenseList.clear();
                incomeList.clear();
                List<AccountEntity> expenses = rowsBean.getZc();
                List<AccountEntity> incomes = rowsBean.getSr();
                // A list the server omits is treated as empty.
                if (expenses != null) {
                    expenseList.addAll(expenses);
                }
                if (incomes != null) {
                    incomeList.addAll(incomes);
                }
                // Runs after both lists are filled so that the titles and adapters reflect the new
                // data.
                refreshAdapters();
            }
        });
    }

    /**
     * Each section title is shown only when its list has items. On the first call this also
     * creates both adapters, layout managers and touch helpers; later calls only notify, because
     * the adapters already point at the refilled lists.
     */
    private void refreshAdapters() {
        if (expenseList.isEmpty()) {
            binding.layoutZhichu.tvTitle.setVisibility(View.GONE);
        } else {
            binding.layoutZhichu.tvTitle.setVisibility(View.VISIBLE);
            binding.layoutZhichu.tvTitle.setText("支出模版");
        }
        if (incomeList.isEmpty()) {
            binding.layoutShouru.tvTitle.setVisibility(View.GONE);
        } else {
            binding.layoutShouru.tvTitle.setVisibility(View.VISIBLE);
            binding.layoutShouru.tvTitle.setText("收入模版");
        }
        if (null == expenseAdapter) {
            expenseAdapter = new AccountModelAdapter(context, R.layout.item_account_model, expenseList, false, "0");
            expenseAdapter.setDeleteCallBack((id, position) ->
                    deleteExpenseModel(id, position));
            LinearLayoutManager manager = new LinearLayoutManager(context);
            binding.recyclerViewZhichu.setLayoutManager(manager);
            if (expenseList.isEmpty()) {
                binding.layoutZhichu.tvTitle.setVisibility(View.GONE);
            }
            binding.recyclerViewZhichu.setAdapter(expenseAdapter);
            // Nested scrolling is turned off so that the outer scroll view scrolls both lists as
            // one page.
            binding.recyclerViewZhichu.setNestedScrollingEnabled(false);

            expenseTouchCallback = new UtilItemTouchHelperCallback(new ItemTouchCallback() {
                @Override
                public void onItemMove(int oldPosition, int newPosition) {
                    // Removing and then inserting moves the item. For example, moving 0 to 2 in
                    // [A,B,C,D] gives [B,C,D] and then [B,C,A,D]; notifyItemMoved animates the
                    // same move.
                    expenseList.add(newPosition, expenseList.remove(oldPosition));
                    expenseAdapter.notifyItemMoved(oldPosition, newPosition);
                    orderChanged = true;
                }
            });
            // Dragging stays off until toggleEditMode turns it on.
            expenseTouchCallback.setDragEnabled(false);
            ItemTouchHelper helper = new ItemTouchHelper(expenseTouchCallback);
            helper.attachToRecyclerView(binding.recyclerViewZhichu);
        } else {
            if (!expenseList.isEmpty()) {
                binding.layoutZhichu.tvTitle.setVisibility(View.VISIBLE);
                binding.layoutZhichu.tvTitle.setText("支出模版");
            }
            expenseAdapter.notifyDataSetChanged();
        }
        if (null == incomeAdapter) {
            incomeAdapter = new AccountModelAdapter(context, R.layout.item_account_model, incomeList, false, "1");
            incomeAdapter.setDeleteCallBack((id, position) ->
                    deleteIncomeModel(id, position));
            LinearLayoutManager manager = new LinearLayoutManager(context);
            binding.recyclerViewShouru.setLayoutManager(manager);
            if (incomeList.isEmpty()) {
                binding.layoutShouru.tvTitle.setVisibility(View.GONE);
            }
            binding.recyclerViewShouru.setAdapter(incomeAdapter);
            binding.recyclerViewShouru.setNestedScrollingEnabled(false);

            incomeTouchCallback = new UtilItemTouchHelperCallback(new ItemTouchCallback() {
                @Override
                public void onItemMove(int oldPosition, int newPosition) {
                    incomeList.add(newPosition, incomeList.remove(oldPosition));
                    incomeAdapter.notifyItemMoved(oldPosition, newPosition);
                    orderChanged = true;
                }
            });
            incomeTouchCallback.setDragEnabled(false);
            ItemTouchHelper helper1 = new ItemTouchHelper(incomeTouchCallback);
            helper1.attachToRecyclerView(binding.recyclerViewShouru);
        } else {
            if (!incomeList.isEmpty()) {
                binding.layoutShouru.tvTitle.setVisibility(View.VISIBLE);
                binding.layoutShouru.tvTitle.setText("收入模版");
            }
            incomeAdapter.notifyDataSetChanged();
        }
    }

    private void observeRxBus() {
        addSubscription(RxBus.getDefault().toObservable(0, Integer.class).subscribe(integer -> {
            onBusEvent(integer);
        }));
    }

    /**
     * This needs refreshAdapters to have run first, because it uses both adapters and both touch
     * callbacks without null checks.
     */
    private void toggleEditMode() {
        // Leaving edit mode is always allowed. Entering it needs at least one template in either
        // list; otherwise a toast is shown and the early return skips both the bus post and the
        // state flip.
        if (!editMode || (!expenseList.isEmpty() || !incomeList.isEmpty())) {
            expenseAdapter.setEdit(editMode);
            incomeAdapter.setEdit(editMode);
            expenseAdapter.notifyDataSetChanged();
            incomeAdapter.notifyDataSetChanged();
            // In edit mode the add row is hidden, the label reads "完成" and dragging is enabled;
            // leaving edit mode reverses all three.
            binding.llTianjia.setVisibility(editMode ? View.GONE : View.VISIBLE);
            binding.tvBianji.setText(editMode ? "完成" : "编辑");
            expenseTouchCallback.setDragEnabled(editMode);
            incomeTouchCallback.setDragEnabled(editMode);
            binding.ivBianji.setImageResource(editMode ? R.drawable.jizhang_wancheng : R.drawable.jizhang_bianji);
        } else {
            ToastUtils.showShort("暂无模版,无法编辑");
            return;
        }
        // The order is saved only when leaving edit mode after at least one drag.
        if (!editMode && orderChanged) {
            orderChanged = false;

            // just emits the two lists and buffer(2) packs them into one list, so map runs once
            // and sees expense ids followed by income ids.
            Observable.just(expenseList, incomeList)
                    .buffer(2)
                    .map(new Func1<List<List<AccountEntity>>, String>() {
                        @Override
                        public String call(List<List<AccountEntity>> lists) {
                            StringBuffer buffer = new StringBuffer();
                            for (int i = 0; i < lists.size(); i++) {
                                List<AccountEntity> list = lists.get(i);
                                for (int j = 0; j < list.size(); j++) {
                                    buffer.append(list.get(j).getId());
                                    buffer.append("|");
                                }
                            }
                            String ids = buffer.toString();
                            // Drops the trailing separator. For example, expense [a,b] and income
                            // [c] build "a|b|c|", which becomes "a|b|c". The trim assumes at least
                            // one id was added.
                            ids = ids.substring(0, ids.length() - 1);
                            return ids;
                        }
                    })
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(id -> saveOrder(id))
                    .subscribe(baseBean -> {
                        if (baseBean.getResult().equals("suc")) {
                            LogUtils.d("save  drag list suc");
                        }
                    }, throwable -> {
                        LogUtils.d("save  drag list error :" + throwable.getMessage());
                    });
        }
        // Posts 5003 when entering edit mode and 5004 when leaving it, based on editMode before it
        // flips. onBusEvent ignores both codes when they come back on the same channel.
        RxBus.getDefault().post(0, editMode ? 5003 : 5004);
        editMode = !editMode;
    }

    private void onBackClick() {
        closeActivity();
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_template;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        viewModel = new BookKeepViewModel();
        // Reads the "flag" string passed in by the activity that opened this screen.
        flag = getIntent().getStringExtra("flag");
        loadTemplates();
        observeRxBus();
        binding.titleBar.titleText.setText("模板");
    }

    @Override
    protected void initListener() {

        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Logs scroll data only and does not change any view.
                LogUtils.d("nestedScrollAxes: " + v.getNestedScrollAxes() + " maxScrollAmount: " + v.getMaxScrollAmount());

            }
        });
        RxViewUtils.setOnClick(binding.llBianji, 0, () ->
                toggleEditMode());
        // Opens WriteBookActivity with flag "2" to add a new template.
        RxViewUtils.setOnClick(binding.llTianjia, 1, new ViewClicklistener() {
            @Override
            public void onClick() {
                new IntentUtils.Builder(context)
                        .setTargetClass(WriteBookActivity.class)
                        .putExtra("flag", "2")
                        .build()
                        .startActivity(true);
            }
        });
        RxViewUtils.setOnClick(binding.titleBar.backIcon, () ->
                onBackClick());
    }

    /**
     * Removes the row only after the server reports "suc", so a failed delete leaves the list
     * unchanged. The loading dialog wraps the request and closes on completion or error.
     */
    private void deleteExpenseModel(String id, int position) {
        viewModel.deleteTemplate(id).compose(bindToLifecycle()).subscribe(new Subscriber<BaseBean>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoading("删除中..");
            }

            @Override
            public void onCompleted() {
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                ToastUtils.showShort("网络不稳定,请稍后再试");
            }

            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean.getResult().equals("suc")) {
                    // After the removal, the rows below shift up and are rebound. For example,
                    // removing position 1 of 4 leaves 3 rows, so rows 1 to 2 (a count of 2) are
                    // refreshed. When the last row is removed, position equals the new size and no
                    // range is needed.
                    expenseList.remove(position);
                    expenseAdapter.notifyItemRemoved(position);
                    if (position != expenseList.size()) {
                        expenseAdapter.notifyItemRangeChanged(position, expenseList.size() - position);
                    }
                    if (expenseList.isEmpty()) {
                        binding.layoutZhichu.tvTitle.setVisibility(View.GONE);
                    } else {
                        binding.layoutZhichu.tvTitle.setVisibility(View.VISIBLE);
                        binding.layoutZhichu.tvTitle.setText("支出模版");
                    }
                } else {
                    ToastUtils.showShort(baseBean.getMsg());
                }
            }
        });
    }

    /**
     * Same flow as deleteExpenseModel, but it works on the income list, adapter and title.
     */
    private void deleteIncomeModel(String id, int position) {
        viewModel.deleteTemplate(id).compose(bindToLifecycle()).subscribe(new Subscriber<BaseBean>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoading("删除中..");
            }

            @Override
            public void onCompleted() {
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                ToastUtils.showShort("网络不稳定,请稍后再试");
            }

            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean.getResult().equals("suc")) {
                    incomeList.remove(position);
                    incomeAdapter.notifyItemRemoved(position);
                    if (position != incomeList.size()) {
                        incomeAdapter.notifyItemRangeChanged(position, incomeList.size() - position);
                    }
                    if (incomeList.isEmpty()) {
                        binding.layoutShouru.tvTitle.setVisibility(View.GONE);
                    } else {
                        binding.layoutShouru.tvTitle.setVisibility(View.VISIBLE);
                        binding.layoutShouru.tvTitle.setText("收入模版");
                    }
                } else {
                    ToastUtils.showShort(baseBean.getMsg());
                }
            }
        });
    }

    /**
     * Only 20000, which closes the screen, and 5001, which reloads the templates, are handled;
     * every other code on channel 0 is ignored.
     */
    private void onBusEvent(Integer integer) {
        switch (integer) {
            case 20000:
                closeActivity();
                break;
            case 5001:
                loadTemplates();
                break;
        }
    }

    /**
     * Wraps the view model's order save as a one-argument method so that flatMap can send the
     * joined id string to it.
     */
    private Observable<BaseBean> saveOrder(String id) {
        return viewModel.saveTemplateOrder(id);
    }
}
