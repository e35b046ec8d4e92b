/*
 * Shows one month of bookkeeping entries grouped by day, with income and expense totals, and a
 * side drawer for picking, deleting and reordering account books. initView wires the views, loads
 * the month named in monthText and, when a user is logged in, starts building the drawer from the
 * book list. Pull-to-refresh and load-more request a page for the displayed month text and swap
 * the list in with a slide animation. Data arrives through BookKeepViewModel observables. Integer
 * codes posted on RxBus channel 0, including ones this class posts itself, are handled by
 * handleBusEvent. homeList and bookList are the shared lists behind the two adapters and are
 * changed in place before each notify call.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.fragment;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.AccountEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.AccountHomeEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity.AddAccountBookActivity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity.BookKeepActivity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity.CalendarActivity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity.SearchAccountActivity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.adapter.AccountlistAdapter;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.entity.ZbEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.viewmodel.BookKeepViewModel;
import cn.garnetro.rongxie.rx99dai.databinding.FragmentBaoxianShouyeBinding;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingFragment;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.util.ItemTouchCallback;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.util.UtilItemTouchHelperCallback;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.DateViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.rongxie.rx99dai.utils.uirelated.MdDialogUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.widget.mdui.SwipeMenuLayout;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Relies on being hosted by BookKeepActivity: both openAccountInput and setupDrawer cast
 * getActivity() to it, so any other host fails with a ClassCastException.
 */
public class BookkeepHomeFragment extends BaseBindingFragment<FragmentBaoxianShouyeBinding> {
    private DateViewModel dateViewModel;
    private UserInfoViewModel userInfoViewModel;
    /**
     * Day groups backing homeAdapter. Each group carries its own entry list, which a nested
     * adapter shows. The list is mutated in place, so the adapter sees changes after
     * notifyDataSetChanged.
     */
    private ArrayList<AccountHomeEntity.HomeBean> homeList = new ArrayList<>();
    private CommonAdapter<AccountHomeEntity.HomeBean> homeAdapter;
    private BookKeepViewModel bookKeepViewModel;
    /**
     * Null until the first onResume; showDatePicker needs it to be set by then.
     */
    private TimePickerView.Builder timePickerBuilder;
    /**
     * Read only at the end of setupDrawer: when it is 1, the newly built drawer opens at once.
     * loadBookSheets sets it to 0 before requesting books.
     */
    protected int drawerOpenFlag = 0;
    /**
     * Null until setupDrawer runs; the click handlers and loadBookSheets treat null as meaning the
     * drawer is not built yet.
     */
    private Drawer drawer;
    /**
     * Created in setupDrawer, so it stays null until the book list has loaded once.
     */
    private CommonAdapter<ZbEntity.Bean> bookListAdapter;
    private ArrayList<String> titleList = new ArrayList<>();
    /**
     * Filled in initView with the scroll view's on-screen x and y; the y value is the end offset
     * for both list slide animations.
     */
    private int[] screenLocation = new int[2];
    /**
     * Books shown in the drawer. Drag reordering rewrites it, and finishEditMode sends its ids in
     * this order.
     */
    private ArrayList<ZbEntity.Bean> bookList = new ArrayList<>();
    /**
     * Set by a drag move and cleared whenever the drawer opens, so finishEditMode only uploads an
     * order that changed during the current opening.
     */
    private boolean bookListChanged = false;
    /**
     * Decides whether drawer rows show their three action icons and whether a row tap selects the
     * book; it is cleared on each drawer open.
     */
    private boolean editMode = false;
    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void initView() {
        // All three view models are obtained with this fragment as the scope.
        dateViewModel = ViewModelProviders.of(this).get(DateViewModel.class);
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        bookKeepViewModel = ViewModelProviders.of(this).get(BookKeepViewModel.class);
        // Captured once here; the y coordinate later anchors the slide animations in
        // refreshAccounts and loadMoreAccounts.
        binding.scrollView.getLocationOnScreen(screenLocation);
        // Calendar.MONTH is zero-based, hence the +1. The month is not zero-padded here, so month
        // 3 yields YEAR-3, while the drawer handlers write YEAR-03.
        int m = Calendar.getInstance().get(Calendar.MONTH) + 1;
        binding.monthText.setText(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + "-" + m));
        setupListeners();
        binding.accountList.setLayoutManager(new LinearLayoutManager(context));
        binding.accountList.setNestedScrollingEnabled(false);
        // Each home row shows one day: a header with date and weekday, the income and expense
        // labels, and a nested RecyclerView of that day's entries.
        homeAdapter = new CommonAdapter<AccountHomeEntity.HomeBean>(context, R.layout.layout_item_bookkeep, homeList) {

            @Override
            protected void convert(ViewHolder holder, AccountHomeEntity.HomeBean homeBean, int position) {
                holder.setText(R.id.tv_time, homeBean.getDate() + " " + homeBean.getWeek());
                // A weekly figure equal to "0.00" or "0" hides its label. Any other text is shown
                // after the caption with a sign, for example "12.50" becomes "+12.50" for income
                // and "-12.50" for expense.
                if (homeBean.getWeekIncome().equals("0.00") || homeBean.getWeekIncome().equals("0")) {
                    holder.setVisible(R.id.tv_shouru, false);
                } else {
                    holder.setVisible(R.id.tv_shouru, true);
                    holder.setText(R.id.tv_shouru, "收入 +" + homeBean.getWeekIncome());
                }
                if (homeBean.getWeekPay().equals("0.00") || homeBean.getWeekPay().equals("0")) {
                    holder.setVisible(R.id.tv_zhichu, false);
                } else {
                    holder.setVisible(R.id.tv_zhichu, true);
                    holder.setText(R.id.tv_zhichu, "支出 -" + homeBean.getWeekPay());
                }
                // A new AccountlistAdapter is built on every bind, directly over homeBean's own
                // list, so removing from that list below changes what the nested view shows.
                RecyclerView recycler = (RecyclerView) holder.getView(R.id.recycler);
                recycler.setNestedScrollingEnabled(false);
                recycler.setLayoutManager(new LinearLayoutManager(context));
                AccountlistAdapter accountlistAdapter = new AccountlistAdapter(context, R.layout.item_bookkeep_list, homeBean.getList());
                recycler.setAdapter(accountlistAdapter);
                // Entry taps go through openAccountInput, which closes any open swipe menu before
                // handing off to the activity.
                accountlistAdapter.setOnItemClickListener((accountId, itemView, bean) -> openAccountInput(accountId, itemView, bean));
                accountlistAdapter.setOnDelClickListener(new AccountlistAdapter.OnDelClick() {
                    @Override
                    public void onDelete(int p, String id) {
                        // Errors are ignored; the row stays on screen unless the server answers
                        // "suc".
                        bookKeepViewModel.delete("delbookkeeping", id).subscribe(new Subscriber<BaseBean>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onNext(BaseBean baseEntity) {
                                if (baseEntity.getResult().equals("suc")) {
                                    ToastUtils.show("删除成功");
                                    // p is the nested position reported by AccountlistAdapter, and
                                    // the entry at that index is removed from the day's list. When
                                    // the day becomes empty, the whole group is dropped from
                                    // homeList so no empty header remains.
                                    homeBean.getList().remove(homeBean.getList().get(p));
                                    if (homeBean.getList().size() > 0) {
                                        accountlistAdapter.notifyDataSetChanged();
                                    } else {
                                        accountlistAdapter.notifyDataSetChanged();
                                        homeList.remove(homeBean);
                                        homeAdapter.notifyDataSetChanged();
                                    }
                                    // Closes the swipe menu cached by SwipeMenuLayout, if one is
                                    // held, so it does not stay open over a shifted row.
                                    if (null != SwipeMenuLayout.getViewCache()) {
                                        SwipeMenuLayout.getViewCache().smoothClose();
                                    }
                                    // Posts 20000 on channel 0. This fragment's own subscription
                                    // receives it and reloads the month, which refreshes the
                                    // income and expense totals that the local removal left
                                    // unchanged.
                                    RxBus.getDefault().post(0, 20000);
                                } else {
                                    ToastUtils.show(baseEntity.getMsg());
                                }
                            }
                        });

                    }
                });

            }

            // Precondition: the host activity is BookKeepActivity, which receives the entry id,
            // the tapped view and the bean.
            private void openAccountInput(String accountId, View itemView, AccountEntity bean) {
                if (null != SwipeMenuLayout.getViewCache()) {
                    SwipeMenuLayout.getViewCache().smoothClose();
                }
                ((BookKeepActivity) getActivity()).openAccountInput(accountId, itemView, bean);
            }
        };
        binding.accountList.setAdapter(homeAdapter);
        // When logged in, the month is loaded and loadBookSheets starts building the drawer. When
        // logged out, nothing is requested and the login prompt is shown instead of data.
        if (UserInfoStatusConfig.isLogin()) {
            // The month key is the text just written to monthText.
            bookKeepViewModel.getMonthAccounts(binding.monthText.getText().toString()).subscribe(new Subscriber<AccountHomeEntity>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(AccountHomeEntity result) {
                    if (result.getResult().equals("suc")) {
                        binding.incomeText.setText("￥" + result.getIncome());
                        binding.payText.setText("￥" + result.getPay());
                        // homeList is still empty at this point, so appending gives exactly the
                        // month's days; later reloads clear it first.
                        homeList.addAll(result.getList());
                        homeAdapter.notifyDataSetChanged();
                        // Shows the data layout when at least one day came back; otherwise shows
                        // the empty layout with the empty-data prompt.
                        if (homeList.size() > 0) {
                            binding.emptyLayout.setVisibility(View.GONE);
                            binding.dataLayout.setVisibility(View.VISIBLE);
                        } else {
                            binding.emptyLayout.setVisibility(View.VISIBLE);
                            binding.dataLayout.setVisibility(View.GONE);
                            binding.emptyText.setText("还没数据,赶快来记一笔吧");
                        }
                    } else {
                        ToastUtils.show(result.getMsg());
                    }
                }
            });
            //获取账本分类
            loadBookSheets();
        } else {
            binding.dataLayout.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.emptyText.setText("还未登录，请登录后记账");
        }
        // Subscribes after the first load request; codes posted from then on reach handleBusEvent.
        subscribeBusEvents();
    }

    /**
     * Binds the header buttons through RxViewUtils and configures the refresh layout's pull and
     * load-more callbacks.
     */
    private void setupListeners() {
        RxViewUtils.setOnClick(binding.searchButton, () -> openSearch());
        RxViewUtils.setOnClick(binding.dateButton, () -> showDatePicker());
        RxViewUtils.setOnClick(binding.calendarButton, () -> openCalendar());
        RxViewUtils.setOnClick(binding.bookTitle, () -> onBookTitleClick());
        RxViewUtils.setOnClick(binding.bookButton, () -> onDrawerButtonClick());



        // 刷新回调
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refreshAccounts(refreshLayout));
        // Load-more runs only on an explicit pull. Over-scroll bounce, over-scroll drag and
        // content scrolling after a load are all switched off.
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setEnableOverScrollBounce(false);
        binding.refreshLayout.setEnableOverScrollDrag(false);
        binding.refreshLayout.setEnableScrollContentWhenLoaded(false);
        // 上拉加载回调
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMoreAccounts(refreshLayout));
        // For a logged-in user the login entry does nothing; otherwise it routes to login.
        RxViewUtils.setOnClick(binding.loginEntry, () -> checkLoginForBooks());

    }

    private void openSearch() {
        new IntentUtils.Builder(context)
                .setClass(SearchAccountActivity.class)
                .build()
                .start(true);
    }

    /**
     * Uses timePickerBuilder, which onResume assigns. The picker range runs from 2010 up to next
     * year, and only the first two of the six type flags are true. Dates from dateViewModel reach
     * refreshMonth through the observer registered in onResume.
     */
    private void showDatePicker() {
        timePickerBuilder.setRange(2010, Calendar.getInstance().get(Calendar.YEAR) + 1)
                .setType(new boolean[]{true, true, false, false, false, false}).build().show();
    }

    private void openCalendar() {
        new IntentUtils.Builder(context)
                .setClass(CalendarActivity.class)
                .build()
                .start(true);
    }

    /**
     * When logged in, marks the drawer for opening and either builds it through loadBookSheets or
     * opens the existing one. When logged out, routes to login.
     */
    private void onBookTitleClick() {
        if (UserInfoStatusConfig.isLogin()) {
            drawerOpenFlag = 1;
            if (drawer == null) {
                loadBookSheets();
            } else {
                drawer.t().openDrawer(Gravity.LEFT);
            }
        } else {
            RouterManager.getInstance().navigateToLogin(context);
        }
    }

    /**
     * Same steps as onBookTitleClick, bound to the drawer button.
     */
    private void onDrawerButtonClick() {
        if (UserInfoStatusConfig.isLogin()) {
            drawerOpenFlag = 1;
            if (drawer == null) {
                loadBookSheets();
            } else {
                drawer.t().openDrawer(Gravity.LEFT);
            }
        } else {
            RouterManager.getInstance().navigateToLogin(context);
        }
    }

    /**
     * Requests the book list only while the drawer is unbuilt and hands the result to setupDrawer,
     * which creates the drawer. Errors are ignored and drawer stays null, so a later tap requests
     * again.
     */
    private void loadBookSheets() {
        if (drawer == null) {
            drawerOpenFlag = 0;
            if (UserInfoStatusConfig.isLogin()) {
                bookKeepViewModel.getAccountBooks().subscribe(new Subscriber<List<ZbEntity.Bean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(List<ZbEntity.Bean> result) {
                        setupDrawer(result);
                    }
                });
            } else {
                RouterManager.getInstance().navigateToLogin(context);
            }
        }
    }

    /**
     * Does nothing when a user is already logged in.
     */
    private void checkLoginForBooks() {
        if (!UserInfoStatusConfig.isLogin()) {
            RouterManager.getInstance().navigateToLogin(context);
        }
    }

    /**
     * Pull-to-refresh asks for page "1" of the month in monthText. On success with data, the list
     * is hidden, the header takes the returned month and totals, and scheduleListAnimation swaps
     * the data in while sliding. Every other outcome, including errors and being logged out, still
     * finishes the refresh so the header stops.
     */
    private void refreshAccounts(RefreshLayout refreshLayout) {
        if (UserInfoStatusConfig.isLogin()) {
            bookKeepViewModel.getAccountsByPage(binding.monthText.getText().toString(), "1").subscribe(new Subscriber<AccountHomeEntity>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    refreshLayout.finishRefresh();

                }

                @Override
                public void onStart() {
                    super.onStart();
                }

                @Override
                public void onNext(AccountHomeEntity result) {
                    if (result.getResult().equals("suc")) {
                        if (result.getList() != null && result.getList().size() > 0) {
                            refreshLayout.finishRefresh(0);
                            binding.accountList.setVisibility(View.GONE);
                            // The month text becomes the month the server returned, so the next
                            // refresh or load-more sends that month rather than the one shown
                            // before.
                            binding.monthText.setText(result.getTime());
                            binding.incomeText.setText("￥" + result.getIncome());
                            binding.payText.setText("￥" + result.getPay());
                            binding.dataLayout.setVisibility(View.VISIBLE);
                            // The list slides from one list height above the stored y down to the
                            // stored y. With y 300 and a height of 1200, it moves from -900 to
                            // 300, relative to its own position.
                            scheduleListAnimation(screenLocation[1] - binding.accountList.getHeight(), screenLocation[1], result);
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    } else if (result.getResult().equals("token")) {
                        refreshLayout.finishRefresh();
                        MdDialogUtils.showLoginExpiredDialog(result.getMsg());
                    } else {
                        refreshLayout.finishRefresh();
                        ToastUtils.show(result.getMsg());
                    }
                }
            });
        } else {
            // Logged out: finishes the refresh on the layout itself and shows the login prompt.
            binding.refreshLayout.finishRefresh();
            binding.dataLayout.setVisibility(View.GONE);
            binding.emptyText.setText("还未登录，请登录后记账");
            binding.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Load-more counterpart of refreshAccounts, using page "0". Success with data replaces
     * homeList rather than appending, and an empty list shows a no-more-data toast. Every branch
     * finishes the load-more: the success case after 100 ms and all others with no delay.
     */
    private void loadMoreAccounts(RefreshLayout refreshLayout) {
        Logger.d("state = " + refreshLayout.getState());
        if (UserInfoStatusConfig.isLogin()) {
            bookKeepViewModel.getAccountsByPage(binding.monthText.getText().toString(), "0").subscribe(new Subscriber<AccountHomeEntity>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    refreshLayout.finishLoadMore(0);
                }

                @Override
                public void onStart() {
                    super.onStart();
                }

                @Override
                public void onNext(AccountHomeEntity result) {
                    if (result.getResult().equals("suc")) {
                        if (result.getList() != null && result.getList().size() > 0) {
                            binding.accountList.setVisibility(View.GONE);
                            refreshLayout.finishLoadMore(100);
                            binding.monthText.setText(result.getTime());
                            binding.incomeText.setText("￥" + result.getIncome());
                            binding.payText.setText("￥" + result.getPay());
                            binding.dataLayout.setVisibility(View.VISIBLE);
                            // Here the list starts at the screen height, that is, from below. On a
                            // 2000 px screen with y 300, it slides from 2000 to 300.
                            scheduleListAnimation(getResources().getDisplayMetrics().heightPixels, screenLocation[1], result);
                        } else {
                            ToastUtils.show("暂无更多数据");
                            refreshLayout.finishLoadMore(0);
                        }
                    } else if (result.getResult().equals("token")) {
                        refreshLayout.finishLoadMore(0);
                        MdDialogUtils.showLoginExpiredDialog(result.getMsg());
                    } else {
                        refreshLayout.finishLoadMore(0);
                        ToastUtils.show(result.getMsg());
                    }
                }
            });
        } else {
            binding.refreshLayout.finishLoadMore(0);
            binding.dataLayout.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.emptyText.setText("还未登录，请登录后记账");
        }
    }

    /**
     * Both subscriptions listen on channel 0, one for Integer codes and one for RxBusBaseMessage,
     * and both are passed to addSubscription.
     */
    private void subscribeBusEvents() {
        Subscription s = RxBus.getDefault().toObservable(0, Integer.class)
                .subscribe(code -> handleBusEvent(code));
        Subscription rxSubscription = RxBus.getDefault().toObservable(0, RxBusBaseMessage.class)
                .subscribe(rxBusBaseMessage -> rxBusBaseMessage.getCode());
        addSubscription(s);
        addSubscription(rxSubscription);
    }

    /**
     * Codes 1 and 20000 reload the month in monthText, 2 resets the header to the logged-out view,
     * 20002 only rebinds the home rows, and 20006 reloads the drawer's book list. Any other code
     * is ignored.
     */
    private void handleBusEvent(Integer code) {
        switch (code) {
            case 1:
            case 20000:
                //刷新列表
                bookKeepViewModel.getMonthAccounts(binding.monthText.getText().toString()).subscribe(new Subscriber<AccountHomeEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(AccountHomeEntity result) {
                        // Cleared first, so a reload replaces the days rather than appending to
                        // them.
                        homeList.clear();
                        if (result.getResult().equals("suc")) {
                            binding.incomeText.setText("￥" + result.getIncome());
                            binding.payText.setText("￥" + result.getPay());
                            homeList.addAll(result.getList());
                            homeAdapter.notifyDataSetChanged();
                            if (homeList.size() > 0) {
                                binding.emptyLayout.setVisibility(View.GONE);
                                binding.dataLayout.setVisibility(View.VISIBLE);
                            } else {
                                binding.emptyLayout.setVisibility(View.VISIBLE);
                                binding.dataLayout.setVisibility(View.GONE);
                                binding.emptyText.setText("还没数据,赶快来记一笔吧");
                            }
                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }
                });
                break;
            case 2:
                //退出登录
                binding.emptyLayout.setVisibility(View.VISIBLE);
                binding.dataLayout.setVisibility(View.GONE);
                // Along with zeroing both totals, hides the search and calendar buttons.
                binding.searchButton.setVisibility(View.GONE);
                binding.calendarButton.setVisibility(View.GONE);
                binding.payText.setText("￥0.00");
                binding.incomeText.setText("￥0.00");
                binding.emptyText.setText("还未登录，请登录后记账");
                break;
            case 20002:
                homeAdapter.notifyDataSetChanged();
                break;
            case 20006:
                //刷新侧边栏账本列表
                bookKeepViewModel.getAccountBooks().subscribe(new Subscriber<List<ZbEntity.Bean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<ZbEntity.Bean> result) {
                        // Refills bookList in place, keeping the adapter bound to the same list
                        // object.
                        bookList.clear();
                        bookList.addAll(result);
                        bookListAdapter.notifyDataSetChanged();
                    }
                });
                break;
        }
    }

    /**
     * Defers the reset until the scroll view's queued work runs, so it applies after any pending
     * layout.
     */
    public void resetScrollLater() {
        binding.scrollView.post(this::resetScrollPosition);
    }

    /**
     * Aligns the scroll view's bottom edge with the refresh layout's bottom, then scrolls smoothly
     * back to the top.
     */
    private void resetScrollPosition() {
        binding.scrollView.setBottom(binding.refreshLayout.getBottom());
        binding.scrollView.smoothScrollTo(0, 0);
    }
    /**
     * Posted through refreshLayout so the offset is applied on the UI thread after pending layout.
     */
    public void scrollOffsetLater(final int offset) {
        binding.refreshLayout.post(() -> applyScrollOffset(offset));
    }
    /**
     * Moves the bottom edge up by offset and scrolls down by the same amount: offset 200 at
     * scrollY 50 scrolls toward 250.
     */
    private void applyScrollOffset(final int offset) {
        binding.scrollView.setBottom(binding.scrollView.getBottom() - offset);
        binding.scrollView.smoothScrollTo(0, binding.scrollView.getScrollY() + offset);
    }
    /**
     * Replaces homeList with the result's days at the start of a 500 ms vertical
     * TranslateAnimation on accountList from START to END. just(null).delay(0) moves off the
     * current call, and observeOn brings the work back to the main thread. The animation therefore
     * starts in a later main-thread pass, after the caller has hidden the list.
     */
    private void scheduleListAnimation(final int START, final int END, AccountHomeEntity result) {
        Observable.just(null).delay(0, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((obj) -> {
                    TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, START, END);
                    translateAnimation.setDuration(500);
                    translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            // The data swap happens as the animation starts, so the list becomes
                            // visible again with the new rows while it moves.
                            homeList.clear();
                            homeList.addAll(result.getList());
                            homeAdapter.notifyDataSetChanged();
                            if (homeList.size() > 0) {
                                binding.emptyLayout.setVisibility(View.GONE);
                                binding.dataLayout.setVisibility(View.VISIBLE);
                                binding.accountList.setVisibility(View.VISIBLE);
                            } else {
                                binding.emptyLayout.setVisibility(View.VISIBLE);
                                binding.dataLayout.setVisibility(View.GONE);
                                binding.emptyText.setText("还没数据,赶快来记一笔吧");
                            }
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    binding.accountList.startAnimation(translateAnimation);
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_baoxian_shouye;
    }

    /**
     * Registers the date observer and fetches the picker builder only on the first resume, using a
     * null builder as the marker, so later resumes add no second observer.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (timePickerBuilder == null) {
            // Each date string emitted for selector 3 goes to refreshMonth while this fragment is
            // at least started.
            dateViewModel.getSelectedDate(3).observe(this, date -> {
                refreshMonth(date);
            });
            timePickerBuilder = dateViewModel.getTimePickerBuilder();
        }

    }

    /**
     * Keeps the first two dash-separated parts of date as the month key, so the string needs at
     * least one dash; parts a, b, c give a-b. It then reloads that month the same way
     * handleBusEvent does, or shows the login prompt when logged out.
     */
    private void refreshMonth(String date) {
        String[] dates = date.split("-");
        binding.monthText.setText(dates[0] + "-" + dates[1]);
        if (UserInfoStatusConfig.isLogin()) {
            bookKeepViewModel.getMonthAccounts(dates[0] + "-" + dates[1]).subscribe(new Subscriber<AccountHomeEntity>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(AccountHomeEntity result) {
                    homeList.clear();
                    if (result.getResult().equals("suc")) {
                        binding.incomeText.setText("￥" + result.getIncome());
                        binding.payText.setText("￥" + result.getPay());
                        homeList.addAll(result.getList());
                        homeAdapter.notifyDataSetChanged();
                        if (homeList.size() > 0) {
                            binding.emptyLayout.setVisibility(View.GONE);
                            binding.dataLayout.setVisibility(View.VISIBLE);
                        } else {
                            binding.emptyLayout.setVisibility(View.VISIBLE);
                            binding.dataLayout.setVisibility(View.GONE);
                            binding.emptyText.setText("还没数据,赶快来记一笔吧");
                        }
                    } else {
                        ToastUtils.show(result.getMsg());
                    }
                }
            });
        } else {
            binding.dataLayout.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.emptyText.setText("还未登录，请登录后记账");
        }
    }

    /**
     * Builds the drawer from a loaded book list. It appends the books to bookList, inflates the
     * drawer content and wires the close, edit, add and done actions plus the two fixed books. It
     * then attaches a drag helper for reordering, builds the drawer and hands it to
     * BookKeepActivity.
     */
    private void setupDrawer(List<ZbEntity.Bean> titles) {
        // Appends rather than replaces, so bookList must be empty beforehand for the drawer to
        // show just this result.
        bookList.addAll(titles);
        View view = View.inflate(context, R.layout.layout_shaixuan, null);
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        LinearLayout llRichang = view.findViewById(R.id.ll_richang);
        LinearLayout llRenqing = view.findViewById(R.id.ll_renqing);
        LinearLayout llBianji = view.findViewById(R.id.ll_bianji);
        LinearLayout llAdd = view.findViewById(R.id.ll_tianjia);
        LinearLayout llWancheng = view.findViewById(R.id.ll_wancheng);
        LinearLayout llClose = view.findViewById(R.id.ll_close);
        llClose.setOnClickListener(v -> closeDrawer(v));
        // Done starts hidden; entering edit mode swaps it in for add and edit.
        llWancheng.setVisibility(View.GONE);
        RxViewUtils.setOnClick(llBianji, () -> toggleEditMode(llAdd, llBianji, llWancheng));
        RxViewUtils.setOnClick(llAdd, () -> openAddAccountBook());
        RxViewUtils.setOnClick(llWancheng, () -> finishEditMode(llAdd, llBianji, llWancheng));
        RxViewUtils.setOnClick(llRichang, () -> selectDefaultBook());
        RxViewUtils.setOnClick(llRenqing, () -> selectMoodBook());
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Rows read editMode at bind time, so every toggle calls notifyDataSetChanged to show or
        // hide the action icons.
        bookListAdapter = new CommonAdapter<ZbEntity.Bean>(context, R.layout.layout_item_zhangben, bookList) {
            @Override
            protected void convert(ViewHolder holder, ZbEntity.Bean bean, int position) {
                holder.setText(R.id.tv_zhangben, bean.getName());
                // Every row loads the same drawable, with a fixed placeholder and error image.
                Glide.with(context).load(R.drawable.jz_zidingyi3x).error(R.drawable.mqjz_mrzb3x).placeholder(R.drawable.mqjz_mrzb3x).into((ImageView) holder.getView(R.id.iv_icon));
                RxViewUtils.setOnClick(holder.getView(R.id.iv_delete), () -> deleteBook(bean));
                RxViewUtils.setOnClick(holder.getView(R.id.iv_sz), () -> openAccountEdit(bean));
                holder.setVisible(R.id.iv_delete, editMode);
                holder.setVisible(R.id.iv_sz, editMode);
                holder.setVisible(R.id.iv_px, editMode);
                // Row taps are ignored in edit mode; see selectBookAndClose.
                RxViewUtils.setOnClick(holder.itemView, () -> selectBookAndClose(bean));
            }

            // Outside edit mode, shows this book in the header and stores its id in the view
            // model. It resets monthText to the current year and zero-padded month (month 3 gives
            // 03, month 11 stays 11), then posts 20000 so handleBusEvent reloads with the new
            // book.
            private void selectBookAndClose(ZbEntity.Bean bean) {
                if (!editMode) {
                    drawer.g();
                    binding.bookTitle.setText(bean.getName());
                    bookKeepViewModel.setBookId(bean.getId());
                    binding.bookIcon.setImageResource(R.drawable.jz_zidingyidatu3x);
                    int m = Calendar.getInstance().get(Calendar.MONTH) + 1;
                    String ms;
                    if (m < 10) {
                        ms = "0" + m;
                    } else {
                        ms = String.valueOf(m);
                    }
                    binding.monthText.setText(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + "-" + ms));
                    RxBus.getDefault().post(0, 20000);
                }
            }

            // Opens AddAccountBookActivity with the book attached as the "bean" extra;
            // openAddAccountBook opens the same activity without one.
            private void openAccountEdit(ZbEntity.Bean bean) {
                new IntentUtils.Builder(context)
                        .setClass(AddAccountBookActivity.class)
                        .putExtra("bean", bean)
                        .build()
                        .start(true);
            }

            // Removes the book locally only when the server answers "suc"; other results and
            // errors leave the drawer unchanged, with no message.
            private void deleteBook(ZbEntity.Bean bean) {
                bookKeepViewModel.delete("delaccountbook", bean.getId()).subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseBean baseEntity) {
                        if (baseEntity.getResult().equals("suc")) {
                            ToastUtils.show("删除成功");
                            bookList.remove(bean);
                            bookListAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        };
        recyclerView.setAdapter(bookListAdapter);
        UtilItemTouchHelperCallback itemTouchCallback = new UtilItemTouchHelperCallback(new ItemTouchCallback() {

            @Override
            public void onItemMove(int oldPosition, int newPosition) {
                // remove returns the moved book, which is reinserted at the target. Moving [A, B,
                // C] from 0 to 2 gives [B, C], then [B, C, A].
                bookList.add(newPosition,
                        bookList.remove(oldPosition));
                bookListAdapter.notifyItemMoved(oldPosition, newPosition);
                bookListChanged = true;

            }
        });
        //开启拖拽
        itemTouchCallback.setDragEnabled(true);
        ItemTouchHelper helper = new ItemTouchHelper(itemTouchCallback);
        helper.attachToRecyclerView(recyclerView);
        // The built drawer is stored in the field and also passed to BookKeepActivity through
        // setDrawer.
        drawer = new DrawerBuilder()
                .y(((Activity) context))
                .G(Gravity.LEFT)
                .C(view)
                .S(true)
                .f();
        ((BookKeepActivity) getActivity()).setDrawer(drawer);
        // Each opening clears editMode and bookListChanged, so an order is only uploaded for drags
        // made since the last opening.
        drawer.t().addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                editMode = false;
                bookListChanged = false;
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // Opens right away only when drawerOpenFlag is 1 at the moment the books arrive.
        if (drawerOpenFlag == 1){
            drawer.t().openDrawer(Gravity.LEFT);

        }
    }

    /**
     * Ignores the tap when no drawer exists yet.
     */
    private void closeDrawer(View v) {
        if (drawer != null){
            drawer.g();
        }
    }

    /**
     * Flips editMode and swaps the header buttons: in edit mode only Done is visible, otherwise
     * add and edit are. Rows are then rebound to show or hide their icons.
     */
    private void toggleEditMode(LinearLayout llAdd, LinearLayout llBianji, LinearLayout llWancheng){
        if (!editMode){
            editMode = true;
            llAdd.setVisibility(View.GONE);
            llBianji.setVisibility(View.GONE);
            llWancheng.setVisibility(View.VISIBLE);
            bookListAdapter.notifyDataSetChanged();
        }else {
            editMode = false;
            llAdd.setVisibility(View.VISIBLE);
            llBianji.setVisibility(View.VISIBLE);
            llWancheng.setVisibility(View.GONE);
            bookListAdapter.notifyDataSetChanged();
        }
    }

    private void openAddAccountBook() {
        new IntentUtils.Builder(context)
                .setClass(AddAccountBookActivity.class)
                .build()
                .start(true);
    }

    /**
     * Leaves edit mode as the second branch of toggleEditMode does. If a drag changed the order,
     * it joins the book ids in list order with "|" and passes them to deleteBooksByIds.
     */
    private void finishEditMode(LinearLayout llAdd, LinearLayout llBianji, LinearLayout llWancheng) {
        editMode = false;
        llAdd.setVisibility(View.VISIBLE);
        llBianji.setVisibility(View.VISIBLE);
        llWancheng.setVisibility(View.GONE);
        bookListAdapter.notifyDataSetChanged();
        if (bookListChanged){
            // just emits bookList once, and buffer(2) wraps it in a one-element list of lists,
            // which the double loop flattens. Ids 5, 8 and 3 give "5|8|3|", and the trailing bar
            // is cut to leave "5|8|3".
            Observable.just(bookList)
                    .buffer(2)
                    .map(lists -> {
                        StringBuffer sb = new StringBuffer();
                        for (int i = 0 ; i < lists.size();i++){
                            List<ZbEntity.Bean> beans = lists.get(i);
                            for (int j = 0 ; j < beans.size() ; j ++){
                                sb.append(beans.get(j).getId());
                                sb.append("|");
                            }
                        }
                        String s = sb.toString();
                        return s.substring(0,s.length()-1);
                    })
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(s-> deleteBooksByIds(s))
                    .subscribe(new Subscriber<BaseBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(BaseBean baseEntity) {
                            // Only an explicit "fail" result is reported; success and errors stay
                            // silent.
                            if (baseEntity.getResult().equals("fail")){
                                ToastUtils.show(baseEntity.getMsg());
                            }
                        }
                    });
        }
    }

    /**
     * Switches to the fixed book with id "1" and sets its title and icon. It resets monthText to
     * the current zero-padded month and posts 20000 to reload, as selectBookAndClose does.
     */
    private void selectDefaultBook() {
        drawer.g();
        binding.bookTitle.setText("默认账本");
        bookKeepViewModel.setBookId("1");
        binding.bookIcon.setImageResource(R.drawable.jizhang_richang);
        int m = Calendar.getInstance().get(Calendar.MONTH) + 1;
        String ms;
        if (m < 10) {
            ms = "0" + m;
        } else {
            ms = String.valueOf(m);
        }
        binding.monthText.setText(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + "-" + ms));
        RxBus.getDefault().post(0, 20000);
    }

    /**
     * Same as selectDefaultBook, for the fixed book with id "2" and its own title and icon.
     */
    private void selectMoodBook() {
        drawer.g();
        binding.bookTitle.setText("人情账本");
        bookKeepViewModel.setBookId("2");
        binding.bookIcon.setImageResource(R.drawable.jz_renqingdatu3x);
        int m = Calendar.getInstance().get(Calendar.MONTH) + 1;
        String ms;
        if (m < 10) {
            ms = "0" + m;
        } else {
            ms = String.valueOf(m);
        }
        binding.monthText.setText(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + "-" + ms));
        RxBus.getDefault().post(0, 20000);
    }
    /**
     * Returns the view model's sortAccountBooks observable for the joined id string. The return
     * type is raw, so finishEditMode's subscriber treats each item as a BaseBean.
     */
    private Observable deleteBooksByIds(String s) {
        return bookKeepViewModel.sortAccountBooks(s);
    }

}
