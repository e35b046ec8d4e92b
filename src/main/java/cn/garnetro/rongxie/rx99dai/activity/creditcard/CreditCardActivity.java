/*
 * Shows a paged list of credit cards fetched from a server and narrowed by three dropdown filters:
 * bank, card type and level. Pull-to-refresh and load-more set the page and mode flags, then call
 * applyIntentAndLoad, which on its first run turns intent extras into a preset filter and then
 * calls requestCards with every filter and the page. The three option lists are fetched separately
 * and feed one shared dialog. Each tab click sets sortType and toggles that dialog, and a chosen
 * option updates the filter and index fields and forces a refresh. The refreshing/loadingMore
 * flags, pageId and the filter strings are shared by all of these paths.
 */
package cn.garnetro.rongxie.rx99dai.activity.creditcard;

import android.content.Intent;
import android.graphics.Color;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.activity.base.BaseActivity;
import cn.garnetro.rongxie.rx99dai.adapter.CreditCardAdapter;
import cn.garnetro.library.mvvmbase.widget.abslistview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.abslistview.ViewHolder;
import cn.garnetro.rongxie.rx99dai.entity.extbase.CreCardChoiceEntity;
import cn.garnetro.rongxie.rx99dai.entity.extbase.CreCardEntity;
import cn.garnetro.rongxie.rx99dai.net.RetrofitUtils;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.ViewClicklistener;
import cn.garnetro.rongxie.rx99dai.widget.mdui.CatchBugLinearLayoutManager;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CreditCardActivity extends BaseActivity {
    /**
     * Result of the last load-more addAll. ArrayList.addAll returns false when the page has no
     * rows, so false here marks the end of the data.
     */
    private boolean rowsAdded;
    /**
     * Set to "getxinyongkalist" in applyIntentAndLoad before each requestCards call.
     */
    private String requestType;
    /**
     * Read from SpUtils under "city" in initView. It is sent with the bank-option request and
     * every card-list request.
     */
    private String cityName;
    /**
     * Created on the first showSortDialog call and reused for every tab after that.
     */
    private DialogPlus sortDialog;
    /**
     * Built once over sortOptions. Later tab switches refill that list and notify this adapter.
     */
    private CommonAdapter<String> sortAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.act_credit_card;
    }

    ImageView backView;

    RelativeLayout bankSortLayout;
    AppCompatTextView bankText;
    AppCompatImageView bankArrow;
    private RelativeLayout cardSortLayout;
    AppCompatTextView cardText;
    AppCompatImageView cardArrow;
    private RelativeLayout levelSortLayout;
    AppCompatTextView levelText;
    AppCompatImageView levelArrow;
    LRecyclerView recyclerView;
    private LinearLayout emptyView;
    AppCompatImageView backToTopButton;
    /**
     * Both adapters are rebuilt in showCards whenever a non-load-more result has rows.
     */
    private CreditCardAdapter adapter;
    private LRecyclerViewAdapter wrapperAdapter;
    /**
     * Makes applyIntentAndLoad read the intent extras only on its first run, so later refreshes
     * keep the user's own filter choices.
     */
    private boolean firstEntry = true;
    /**
     * Each option list holds an "all" entry at index 0 and then the server rows, so a dialog
     * position maps directly onto bankIndex, cardIndex or levelIndex.
     */
    List<String> bankNames = new ArrayList<>();
    List<String> cardTypeNames = new ArrayList<>();
    List<String> levelNames = new ArrayList<>();

    @Override
    protected void initView() {
        backView = findView(R.id.iv_back);
        TextView titleView = findView(R.id.tv_titlebar_title);

        /*下拉筛选区*/
        bankSortLayout = findView(R.id.rl_bank_sort);
        bankText = findView(R.id.tv_bank);
        bankArrow = findView(R.id.iv_bank);
        cardSortLayout = findView(R.id.rl_card_sort);
        cardText = findView(R.id.tv_card);
        cardArrow = findView(R.id.iv_card);
        levelSortLayout = findView(R.id.rl_level_sort);
        levelText = findView(R.id.tv_level);
        levelArrow = findView(R.id.iv_level);
        //下拉列表
        recyclerView = findView(R.id.recyclerView);
        emptyView = findView(R.id.empty_view);
        backToTopButton = findView(R.id.iv_huidingbu);
        titleView.setText("信用卡产品列表");

        cityName = SpUtils.getString("city");
        // Starts over the still-empty cards list. The first result replaces this adapter in
        // showCards.
        adapter = new CreditCardAdapter(cards);
        wrapperAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(wrapperAdapter);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        final CatchBugLinearLayoutManager layoutManager = new CatchBugLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // 设置下拉刷新样式和颜色
        recyclerView.setRefreshProgressStyle(22);
        recyclerView.setLoadingMoreProgressStyle(22);
        recyclerView.setArrowImageView(R.drawable.ic_refresh_arrow);
        recyclerView.setFooterViewHint(getString(R.string.footer_loading), getString(R.string.footer_nomore_xky), getString(R.string.footer_network_error));
        recyclerView.setHeaderViewColor(R.color.colorAccent, R.color.colorAccent, android.R.color.transparent);

        //添加下拉刷新监听
        recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always restarts from page "0" in replace mode, so the result
                // replaces the list instead of being appended.
                pageId = "0";
                refreshing = true;
                loadingMore = false;
                applyIntentAndLoad();
            }
        });
        //添加上拉加载监听
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // pageId is kept as a decimal string. For example, "2" is parsed, incremented and
                // stored back as "3". pageId is only ever set to digit strings, so parseInt does
                // not fail here.
                int currentPage = Integer.parseInt(pageId);
                pageId = "" + (++currentPage);
                loadingMore = true;
                refreshing = false;
                applyIntentAndLoad();
            }
        });
        recyclerView.setLScrollListener(new LRecyclerView.LScrollListener() {
            @Override
            public void onScrolled(int distanceX, int distanceY) {

            }

            @Override
            public void onScrollUp() {
                try {
                    // Shows the back-to-top button only when scrolling up with the first fully
                    // visible position above 10. Positions 0 to 10 hide it.
                    int firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (firstPosition <= 10) {
                        backToTopButton.setVisibility(View.GONE);
                    } else {
                        backToTopButton.setVisibility(View.VISIBLE);
                    }
                } catch (NullPointerException e) {
                    // If the layout manager throws a NullPointerException, the button is left as
                    // it was.
                    return;
                }
            }

            @Override
            public void onScrollDown() {
                // Scrolling down always hides the button.
                if (backToTopButton != null) {
                    backToTopButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStateChanged(int state) {

            }
        });
        // Starts the first load through the refresh listener above. That is also where
        // applyIntentAndLoad first applies the intent extras.
        recyclerView.refresh();
    }

    @Override
    protected void initData() {
        // The three option requests run independently. A tab opened before its request finishes
        // shows only the entries received so far.
        loadFilterOptions();
    }

    private void loadFilterOptions() {
        loadBankOptions();
        loadCardTypeOptions();
        loadLevelOptions();
    }

    /**
     * flatMap splits the response into one emission per row. doOnSubscribe resets the list to its
     * "all" entry before any row arrives. observeOn(Schedulers.immediate()) keeps the onNext
     * appends on the io thread. Errors are ignored, so a failed request leaves only the "all"
     * entry.
     */
    private void loadBankOptions() {
        RetrofitUtils.getInstance().getCreditCardOptions(RetrofitUtils.getInstance()
                .buildParams(new String[]{"type", "xinyongkayinhang", "cityName", cityName}))
                .flatMap(new Func1<CreCardChoiceEntity, Observable<CreCardChoiceEntity.RowsBean>>() {
                    @Override
                    public Observable<CreCardChoiceEntity.RowsBean> call(CreCardChoiceEntity creCardEntity) {
                        return toRows(creCardEntity);
                    }

                    public Observable<CreCardChoiceEntity.RowsBean> toRows(CreCardChoiceEntity creCardEntity) {
                        return Observable.from(creCardEntity.getRows());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .compose(bindToLifecycle())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        bankNames.clear();
                        bankNames.add("所有银行");
                    }
                })
                .subscribe(new Subscriber<CreCardChoiceEntity.RowsBean>() {
                    @Override
                    public void onNext(CreCardChoiceEntity.RowsBean rowsBean) {
                        addBank(rowsBean);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    // Appends each row's bank name in server order, with no duplicate check.
                    public void addBank(CreCardChoiceEntity.RowsBean rowsBean) {
                        String yinhang = rowsBean.getYinhang();
                        bankNames.add(yinhang);
                    }
                });
    }

    /**
     * Works the same way as loadBankOptions but sends no cityName. It fills cardTypeNames from
     * each row's title.
     */
    private void loadCardTypeOptions() {
        RetrofitUtils.getInstance().getCreditCardOptions(RetrofitUtils.getInstance()
                .buildParams(new String[]{"type", "getxinyongkazhuti"}))
                .flatMap(new Func1<CreCardChoiceEntity, Observable<CreCardChoiceEntity.RowsBean>>() {
                    @Override
                    public Observable<CreCardChoiceEntity.RowsBean> call(CreCardChoiceEntity creCardEntity) {
                        return toRows(creCardEntity);
                    }

                    public Observable<CreCardChoiceEntity.RowsBean> toRows(CreCardChoiceEntity creCardEntity) {
                        return Observable.from(creCardEntity.getRows());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .compose(bindToLifecycle())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        cardTypeNames.clear();
                        cardTypeNames.add("所有卡种");
                    }
                })
                .subscribe(new Subscriber<CreCardChoiceEntity.RowsBean>() {
                    @Override
                    public void onNext(CreCardChoiceEntity.RowsBean rowsBean) {
                        addCardType(rowsBean);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    public void addCardType(CreCardChoiceEntity.RowsBean rowsBean) {
                        String title = rowsBean.getTitle();
                        cardTypeNames.add(title);
                    }
                });
    }

    /**
     * Works the same way as loadCardTypeOptions, filling levelNames from each row's title under a
     * "全部等级" head entry.
     */
    private void loadLevelOptions() {
        RetrofitUtils.getInstance().getCreditCardOptions(RetrofitUtils.getInstance()
                .buildParams(new String[]{"type", "getxinyongkadengji"}))
                .flatMap(new Func1<CreCardChoiceEntity, Observable<CreCardChoiceEntity.RowsBean>>() {
                    @Override
                    public Observable<CreCardChoiceEntity.RowsBean> call(CreCardChoiceEntity creCardEntity) {
                        return toRows(creCardEntity);
                    }

                    public Observable<CreCardChoiceEntity.RowsBean> toRows(CreCardChoiceEntity creCardEntity) {
                        return Observable.from(creCardEntity.getRows());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .compose(bindToLifecycle())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        levelNames.clear();
                        levelNames.add("全部等级");
                    }
                })
                .subscribe(new Subscriber<CreCardChoiceEntity.RowsBean>() {
                    @Override
                    public void onNext(CreCardChoiceEntity.RowsBean rowsBean) {
                        addLevel(rowsBean);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    public void addLevel(CreCardChoiceEntity.RowsBean rowsBean) {
                        String title = rowsBean.getTitle();
                        levelNames.add(title);
                    }
                });
    }

    /**
     * Called for every refresh and load-more. Only the first call reads the intent. The bank
     * extras take precedence: when both bank extras are present the card-type extra is ignored.
     */
    final void applyIntentAndLoad() {
        requestType = "getxinyongkalist";
        if (firstEntry) {
            firstEntry = false;
            Intent intent = getIntent();
            String bankId = intent.getStringExtra("xyk.bank_id");
            String bankName = intent.getStringExtra("xyk.bank_name");
            String cardTypeName = intent.getStringExtra("xyk.zhuti_card");
            if ((bankName != null) && (bankId != null)) {
                // A bank id of "0" means every bank, so only the label is set and no filter is
                // applied.
                if (!bankId.equals("0")) {
                    bankText.setText(bankName);
                    bankText.setTextColor(Color.YELLOW);
                    bankArrow.setImageResource(R.drawable.huangjian_down);
                    bankSortClosed = true;
                    // Index -1 matches no dialog position, so no row shows a check, and any pick
                    // counts as a change. updateSortTab still draws the tab yellow because -1 is
                    // not 0.
                    bankIndex = -1;
                    // Sets bankFilter to the passed name, clears levelFilter and resets the page
                    // to "0". cardTypeFilter is left as it was.
                    setFilters(bankName, "", "0");
                } else {
                    bankText.setText("所有银行");
                }
            } else if (cardTypeName != null) {
                cardText.setText(cardTypeName);
                cardText.setTextColor(Color.YELLOW);
                cardArrow.setImageResource(R.drawable.huangjian_down);
                cardSortClosed = true;
                // The card-type preset is written directly, because setFilters does not touch
                // cardTypeFilter.
                cardTypeFilter = cardTypeName;
                cardIndex = -1;
                setFilters("", "", "0");
            }
        }
        requestCards();
    }

    /**
     * Overwrites the bank filter, level filter and page together. An empty string means no filter
     * on that field.
     */
    private void setFilters(String bankName, String levelName, String pageId) {
        this.bankFilter = bankName;
        this.levelFilter = levelName;
        this.pageId = pageId;
    }

    /**
     * refreshing and loadingMore select replace or append mode for requestCards. They are set by
     * the two recycler listeners before each request.
     */
    boolean refreshing = false;
    boolean loadingMore = false;
    List<CreCardEntity.CreditCardBean> cards = new ArrayList<>();
    String bankFilter = "";
    String cardTypeFilter = "";
    String levelFilter = "";
    /**
     * Zero-based page number kept as a string, because it is sent as a request parameter.
     */
    String pageId = "0";

    /**
     * Sends every filter together with the page. The empty strings set for "all" choices mean no
     * restriction on that field. Results are handled on the main thread.
     */
    private void requestCards() {
        RetrofitUtils.getInstance().getCreditCardList(RetrofitUtils.getInstance()
                .buildParams(new String[]{"type", requestType, "yinhang", bankFilter, "zhuti", cardTypeFilter, "dengji", levelFilter, "cityName", cityName, "pageid", pageId}))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<CreCardEntity>() {
                    @Override
                    public void onCompleted() {
                        // Only a refresh is finished here. Load-more completion is handled in
                        // showCards or through setNoMore in handleCards.
                        if (refreshing && (recyclerView != null)) {
                            refreshing = false;
                            recyclerView.refreshComplete(cards.size());
                            wrapperAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        recyclerView.refreshComplete(cards.size());
                        wrapperAdapter.notifyDataSetChanged();
                        // For example, if page "3" fails, pageId drops back to "2", and the next
                        // load-more increments it to "3" again.
                        if (loadingMore) {
                            // The failed page is requested again on the next load-more.
                            pageId = "" + (Integer.parseInt(pageId) - 1);
                        }
                        ToastUtils.showToast("网络未连接,请检查网络!");
                    }

                    @Override
                    public void onNext(CreCardEntity creCardEntity) {
                        handleCards(creCardEntity);
                    }

                    // In load-more mode the rows are appended to the current list. Otherwise cards
                    // is pointed at the response's list. Because the rebuilt adapter holds that
                    // same list, later appends show up after a notify.
                    public void handleCards(CreCardEntity creCardEntity) {
                        if (loadingMore) {
                            List<CreCardEntity.CreditCardBean> rows = creCardEntity.getRows();
                            rowsAdded = cards.addAll(rows);
                        } else {
                            cards.clear();
                            cards = creCardEntity.getRows();
                        }
                        // A load-more that added no rows ends paging with setNoMore and clears
                        // loadingMore. Any other result goes to showCards.
                        if (loadingMore && (!rowsAdded) && (recyclerView != null)) {
                            loadingMore = false;
                            recyclerView.setNoMore(true);
                        } else if (recyclerView != null) {
                            showCards(cards);
                        }
                    }
                });
    }

    /**
     * In replace mode a non-empty result gets a fresh adapter and wrapper over the new list, and
     * an empty result shows the empty view. In load-more mode the existing adapter is notified
     * only when rows were added.
     */
    private void showCards(List<CreCardEntity.CreditCardBean> creditCardBeens) {
        if (!loadingMore) {
            if (cards.size() != 0) {
                emptyView.setVisibility(View.GONE);
                adapter = new CreditCardAdapter(creditCardBeens);
                wrapperAdapter = new LRecyclerViewAdapter(adapter);
                recyclerView.setAdapter(wrapperAdapter);
                adapter.setOnItemClickListener(new CreditCardAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Opens the detail screen with the row taken from cards, the same list the
                        // adapter shows, so the position matches the tapped row.
                        new IntentUtils.Builder(CreditCardActivity.this)
                                .setTarget(CreditDetailActivity.class)
                                .putExtra("recyclerview.Bean", cards.get(position))
                                .build()
                                .start(true);
                    }
                });
            } else {
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setEmptyView(emptyView);
            }
        } else if (rowsAdded) {
            wrapperAdapter.notifyDataSetChanged();
            recyclerView.refreshComplete(cards.size());
        }
    }


    @Override
    protected void initListener() {
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeActivity();
            }
        });
        // Registers the height measurement before any dialog can open, because createSortDialog
        // reads titleBarHeight as its top margin.
        initTitleHeight();
        RxViewUtils.setOnClick(backToTopButton, 1, new ViewClicklistener() {
            @Override
            public void onClick() {
                // Jumps to the top and hides the button immediately, without waiting for a scroll
                // callback.
                recyclerView.scrollToPosition(0);
                backToTopButton.setVisibility(View.GONE);
            }
        });

        RxViewUtils.setOnClick(bankSortLayout, new ViewClicklistener() {
            @Override
            public void onClick() {
                sortType = 1;
                toggleSortTab();
            }
        });
        RxViewUtils.setOnClick(cardSortLayout, new ViewClicklistener() {
            @Override
            public void onClick() {
                sortType = 2;
                toggleSortTab();
            }
        });
        RxViewUtils.setOnClick(levelSortLayout, new ViewClicklistener() {
            @Override
            public void onClick() {
                sortType = 3;
                toggleSortTab();
            }
        });
    }

    /**
     * Top margin for the sort dialog. It is read once when the dialog is first created, so later
     * changes do not move the dialog.
     */
    int titleBarHeight;
    RelativeLayout titleLayout;

    // Sums title bar and filter bar heights so the dialog opens just below them.
    private void initTitleHeight() {
        titleLayout = findView(R.id.rl_title);
        // Each listener stays registered and returns true so drawing goes on. The flags below make
        // each height count once. The title listener assigns the value and the filter-bar listener
        // adds to it.
        ViewTreeObserver vto0 = titleLayout.getViewTreeObserver();
        ViewTreeObserver vto1 = bankSortLayout.getViewTreeObserver();
        vto0.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (!titleMeasured) {
                    titleBarHeight = titleLayout.getMeasuredHeight();
                    titleMeasured = true;
                }
                return true;
            }
        });
        vto1.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (!sortMeasured) {
                    titleBarHeight += bankSortLayout.getMeasuredHeight();
                    sortMeasured = true;
                }
                return true;
            }
        });


    }

    boolean titleMeasured = false;
    boolean sortMeasured = false;


    @Override
    protected void releaseResources() {

    }

    /**
     * 1 for bank, 2 for card type, 3 for level, and 0 before any tab is clicked. It is read by
     * fillSortOptions, the row renderer, item clicks and the dismiss listener.
     */
    int sortType = 0;
    /**
     * A false flag marks the open tab. toggleSortTab keeps at most one flag false at a time, and
     * the dismiss listener sets all three back to true.
     */
    boolean bankSortClosed = true;
    boolean cardSortClosed = true;
    boolean levelSortClosed = true;
    /**
     * Selected dialog positions. 0 is the "all" entry and -1 is a preset taken from the intent.
     */
    int bankIndex = 0;
    int cardIndex = 0;
    int levelIndex = 0;

    /**
     * Tapping a closed tab marks it open and the other two closed, then shows the dialog with its
     * options. Tapping the open tab closes it. For example, with the bank list open, tapping the
     * card tab finds cardSortClosed true, so the same dialog is refilled with card types.
     */
    final void toggleSortTab() {
        switch (sortType) {
            case 1:
                if (bankSortClosed) {
                    bankSortClosed = false;
                    cardSortClosed = true;
                    levelSortClosed = true;
                    showSortDialog();
                } else {
                    bankSortClosed = true;
                    cardSortClosed = true;
                    levelSortClosed = true;
                    updateSortTab(bankIndex, bankText, bankArrow);
                    if (sortDialog != null) {
                        sortDialog.dismiss();
                    }
                }
                break;

            case 2:
                if (cardSortClosed) {
                    cardSortClosed = false;
                    bankSortClosed = true;
                    levelSortClosed = true;
                    showSortDialog();
                } else {
                    bankSortClosed = true;
                    cardSortClosed = true;
                    levelSortClosed = true;
                    updateSortTab(cardIndex, cardText, cardArrow);
                    if (sortDialog != null) {
                        sortDialog.dismiss();
                    }
                }
                break;

            case 3:
                if (levelSortClosed) {
                    levelSortClosed = false;
                    cardSortClosed = true;
                    bankSortClosed = true;
                    showSortDialog();
                } else {
                    bankSortClosed = true;
                    cardSortClosed = true;
                    levelSortClosed = true;
                    updateSortTab(levelIndex, levelText, levelArrow);
                    if (sortDialog != null) {
                        sortDialog.dismiss();
                    }
                }
                break;
        }
    }

    /**
     * Index 0, the "all" choice, draws the tab white. Any other index, including the -1 preset,
     * draws it yellow to show that a filter is active.
     */
    private void updateSortTab(int index, AppCompatTextView textView, AppCompatImageView imageView) {
        if (index == 0) {
            textView.setTextColor(Color.WHITE);
            imageView.setImageResource(R.drawable.baijiant_down);
        } else {
            textView.setTextColor(Color.YELLOW);
            imageView.setImageResource(R.drawable.huangjian_down);
        }
    }

    private void showSortDialog() {
        // On the first call the options must be filled before the dialog is created, because
        // createSortDialog passes sortAdapter, which fillSortOptions builds.
        if (null == sortDialog) {
            fillSortOptions();
            createSortDialog();
            sortDialog.show();
        } else {
            fillSortOptions();
            sortDialog.show();
        }
    }


    /**
     * One list backs the dialog for all three tabs. It is refilled in place, so the adapter built
     * once over it always shows the current tab's options.
     */
    ArrayList<String> sortOptions = new ArrayList<>();

    /**
     * Marks the active tab with a yellow label and an up arrow, restores the other two tabs from
     * their indexes, then copies that tab's option list.
     */
    private void fillSortOptions() {
        switch (sortType) {
            case 1:
                bankText.setTextColor(Color.YELLOW);
                bankArrow.setImageResource(R.drawable.huangjian_up);
                updateSortTab(cardIndex, cardText, cardArrow);
                updateSortTab(levelIndex, levelText, levelArrow);
                sortOptions.clear();
                sortOptions.addAll(bankNames);
                break;

            case 2:
                cardText.setTextColor(Color.YELLOW);
                cardArrow.setImageResource(R.drawable.huangjian_up);
                updateSortTab(bankIndex, bankText, bankArrow);
                updateSortTab(levelIndex, levelText, levelArrow);
                sortOptions.clear();
                sortOptions.addAll(cardTypeNames);
                break;

            case 3:
                levelText.setTextColor(Color.YELLOW);
                levelArrow.setImageResource(R.drawable.huangjian_up);
                updateSortTab(bankIndex, bankText, bankArrow);
                updateSortTab(cardIndex, cardText, cardArrow);
                sortOptions.clear();
                sortOptions.addAll(levelNames);
                break;
        }
        if (sortAdapter == null) {
            sortAdapter = new CommonAdapter<String>(this, R.layout.item_serch_dialog, sortOptions) {

                @Override
                protected void convert(ViewHolder holder, String name, int position) {
                    holder.setText(R.id.tv_name, name);
                    switch (sortType) {
                        case 1:
                            if ((bankIndex == position) && (position != 0)) {
                                holder.setTextColor(R.id.tv_name, mContext.getColor(R.color.colorPrimaryDark));
                                holder.setVisible(R.id.iv_gouzi, true);
                            } else {
                                holder.setTextColor(R.id.tv_name, mContext.getColor(R.color.colorText34));
                                holder.setVisible(R.id.iv_gouzi, false);
                            }
                            break;
                        case 2:
                            if ((cardIndex == position) && (position != 0)) {
                                holder.setTextColor(R.id.tv_name, mContext.getColor(R.color.colorPrimaryDark));
                                holder.setVisible(R.id.iv_gouzi, true);
                            } else {
                                holder.setTextColor(R.id.tv_name, mContext.getColor(R.color.colorText34));
                                holder.setVisible(R.id.iv_gouzi, false);
                            }
                            break;
                        case 3:
                            if ((levelIndex == position) && (position != 0)) {
                                holder.setTextColor(R.id.tv_name, mContext.getColor(R.color.colorPrimaryDark));
                                holder.setVisible(R.id.iv_gouzi, true);
                            } else {
                                holder.setTextColor(R.id.tv_name, mContext.getColor(R.color.colorText34));
                                holder.setVisible(R.id.iv_gouzi, false);
                            }
                            break;
                    }
                }
            };
        } else {
            sortAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The dialog drops from the top, offset by the measured header height, so it opens just below
     * the filter bar.
     */
    private void createSortDialog() {
        sortDialog = DialogPlus.newDialog(this)
                .setGravity(Gravity.TOP)
                .setCancelable(true)
                .setOutMostMargin(0, titleBarHeight, 0, 0)
                .setAdapter(sortAdapter)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                        dialog.dismiss();

                        // DialogPlus positions index sortOptions directly, because no header is
                        // set.
                        String mText = sortOptions.get(position);
                        switch (sortType) {
                            case 1:
                                // Only a changed choice reloads. For example, picking bank row 2
                                // sets bankIndex to 2, makes its text the filter, resets the page
                                // and refreshes. Picking row 0 clears the filter instead.
                                if (bankIndex != position) {
                                    bankIndex = position;
                                    bankText.setText(mText);
                                    if (position == 0) {
                                        bankFilter = "";
                                        pageId = "0";
                                    } else {
                                        bankFilter = mText;
                                        pageId = "0";
                                    }
                                    reloadList();
                                }
                                break;

                            case 2:
                                if (cardIndex != position) {
                                    cardIndex = position;
                                    cardText.setText(mText);
                                    if (position == 0) {
                                        cardTypeFilter = "";
                                        pageId = "0";
                                    } else {
                                        cardTypeFilter = mText;
                                        pageId = "0";
                                    }
                                    reloadList();
                                }
                                break;

                            case 3:
                                if (levelIndex != position) {
                                    levelIndex = position;
                                    levelText.setText(mText);
                                    if (position == 0) {
                                        levelFilter = "";
                                        pageId = "0";
                                    } else {
                                        levelFilter = mText;
                                        pageId = "0";
                                    }
                                    reloadList();
                                }
                                break;
                        }

                    }
                })
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                        bankSortClosed = true;
                        cardSortClosed = true;
                        levelSortClosed = true;
                        switch (sortType) {
                            case 1:
                                updateSortTab(bankIndex, bankText, bankArrow);
                                break;
                            case 2:
                                updateSortTab(cardIndex, cardText, cardArrow);
                                break;
                            case 3:
                                updateSortTab(levelIndex, levelText, levelArrow);
                                break;
                        }
                    }
                })
                .setInAnimation(R.anim.slide_in_top)
                .setOutAnimation(R.anim.slide_out_top)
                .create();
    }


    /**
     * Goes through the refresh listener, which resets the page and sets replace mode, so the
     * filtered result replaces the list.
     */
    final void reloadList() {
        recyclerView.forceToRefresh();
    }
}
