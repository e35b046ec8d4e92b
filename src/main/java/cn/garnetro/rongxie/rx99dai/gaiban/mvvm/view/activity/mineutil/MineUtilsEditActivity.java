/*
 * Lets the user pick and order the tools in the mine list, or only browse all tools when the
 * total_util extra is present. The current selection arrives as a UtilListEntity extra and is held
 * in two parallel lists, utilItems and utilNames, which every add, remove and drag handler updates
 * together. Four sections share that state: the editable mine list, a recommend list, a
 * recently-used list fed by database LiveData, and a category list kept in step with a TabLayout.
 * Recommend and category data come from AccountViewModel's cache or from a network load. Leaving
 * edit mode, or choosing save in the exit dialog, uploads utilItems, and on success the edited
 * list is posted on RxBus code 1001.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.mineutil;

import android.os.Build;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.adapter.absrecyclerview.wrapper.HeaderAndFooterWrapper;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityMineutilEditBinding;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.TotalToolListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.UtilItemEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.UtilListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.UtilMoreListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.utils.ui.AppCollectionUtils;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.utils.ui.StatusBarUtils;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.util.PageUtilsDelegate;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.gaiban.UiFlag;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.util.UtilHasBannerAdapter;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel.AccountViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.DatabaseViewModel;
import cn.garnetro.rongxie.rx99dai.utils.uirelated.MdDialogUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.rongxie.rx99dai.widget.mdui.CatchBugLinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

import rx.Subscriber;

/**
 * 我的应用编辑
 */
public class MineUtilsEditActivity extends BaseBindingActivity<ActivityMineutilEditBinding> {

    /**
     * Set only in showMoreUtils; the scroll and tab listeners use it to map between the first
     * visible category and the selected tab.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Wraps financeAdapter to append a footer. It is the adapter attached to recyclerMine, so
     * changes to the categories are notified through it.
     */
    private HeaderAndFooterWrapper headerFooterWrapper;


    /**
     * True while the tool lists show edit controls. It starts true in edit mode (see
     * initMineUtilsList) and flips in toggleEditMode.
     */
    private boolean editing = false;
    /**
     * Set by every add or remove and cleared after a successful upload; confirmExit offers to save
     * only when both this and editing are true.
     */
    private boolean changed = false;
    /**
     * utilItems and utilNames stay index-aligned: position i in one names the same tool as
     * position i in the other, so every removal by index touches both lists.
     */
    private List<UtilItemEntity> utilItems;
    private ArrayList<String> utilNames;
    /**
     * 1 when the upload was started from the exit dialog; then the upload shows a loading view and
     * closes the screen on completion. It stays 0 when saving only because edit mode ended.
     */
    private int exitAfterSave = 0;
    /**
     * Holds the single UtilListEntity from the intent; it is the payload posted on RxBus after a
     * successful save.
     */
    private List<UtilListEntity> utilListEntities;
    private UtilHasBannerAdapter recommendAdapter;
    private DatabaseViewModel databaseViewModel;
    private UtilHasBannerAdapter mineUtilsAdapter;
    private UtilHasBannerAdapter financeAdapter;
    private UtilHasBannerAdapter recentUseAdapter;
    /**
     * Delegate of mineUtilsAdapter; it receives the edit flag and, after each change, the current
     * mine list.
     */
    private PageUtilsDelegate pageDelegate;
    private AccountViewModel accountViewModel;

    /**
     * A null total_util extra means edit mode: the edit title is shown and a done text toggles
     * editing. Otherwise the all-apps title is used and there is no toggle. The cancel text is
     * always shown and leads to confirmExit.
     */
    @Override
    protected void initView() {
        totalUtilTitle = getIntent().getStringExtra("total_util");
        binding.titleBar.titleText.setText(totalUtilTitle == null ? "我的应用编辑" : "全部应用");
        binding.titleBar.titleText.setTextColor(ContextCompat.getColor(context, R.color.colorText34));
        binding.titleBar.backIcon.setVisibility(View.GONE);

        binding.titleBar.dateText.setText("取消");
        binding.titleBar.dateText.setPadding(8, 8, 8, 8);
        binding.titleBar.dateText.setTextColor(ContextCompat.getColor(context, R.color.colorText6));
        binding.titleBar.dateText.setVisibility(View.VISIBLE);
        binding.titleBar.dateText.setOnClickListener(this::onCancelClick);

        if (totalUtilTitle == null) {
            binding.titleBar.addMoreText.setVisibility(View.VISIBLE);
            binding.titleBar.addMoreText.setPadding(15, 15, 15, 15);
            binding.titleBar.addMoreText.setText("完成");
            binding.titleBar.addMoreText.setTextSize(18);
            binding.titleBar.addMoreText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleEditMode(binding.titleBar.addMoreText);
                }
            });
        }
    }

    /**
     * Guards on financeAdapter because the category list is built only after loadMineUtils
     * delivers; until then a wait toast is shown. Otherwise the new flag is pushed into each
     * section's delegate before its adapter is refreshed. Switching edit mode off uploads the
     * current list with exitAfterSave normally 0, so the screen stays open.
     */
    private void toggleEditMode(TextView tv) {
        if (financeAdapter == null) {
            ToastUtils.showToast("请耐心等待初始化");
            return;
        }
        editing = !editing;
        tv.setText(editing ? "完成" : "编辑");
        pageDelegate.setOnEdit(editing);
        mineUtilsAdapter.notifyDataSetChanged();
        financeAdapter.getPageUtilsDelegate().setOnEdit(editing);
        headerFooterWrapper.notifyDataSetChanged();
        recentUseAdapter.getPageUtilsDelegate().setOnEdit(editing);
        recentUseAdapter.notifyDataSetChanged();
        // The recommend adapter exists only when the server returned a non-empty recommend list.
        if (recommendAdapter != null) {
            recommendAdapter.getPageUtilsDelegate().setOnEdit(editing);
            recommendAdapter.notifyDataSetChanged();
        }

        if (!editing) {
            saveMineUtils();
        }
    }

    /**
     * Value of the total_util extra, read in initView. Null selects edit mode, and each section
     * builder checks it before passing editing to its delegate.
     */
    private String totalUtilTitle;

    /**
     * accountViewModel must be created first because both loads use it. initMineUtilsList runs
     * before the asynchronous sections, so utilItems, utilNames and pageDelegate exist by the time
     * their click handlers fire.
     */
    @Override
    protected void initData() {
        accountViewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
        initMineUtilsList();
        observeDatabase();
        loadRecommend();
        loadMineUtils();
    }

    /**
     * Uses the view model's cached list when present. Otherwise it loads the list and shows it
     * only for result "suc". Errors are ignored, which leaves financeAdapter null and edit
     * toggling blocked.
     */
    private void loadMineUtils() {
        UtilMoreListEntity uml = accountViewModel.getUtilMoreList();
        if (uml != null) {
            showMoreUtils(uml);
            return;
        }
        accountViewModel.loadUtilMoreList()
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<UtilMoreListEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(UtilMoreListEntity utilMoreListEntity) {
                        if (utilMoreListEntity.getResult().equals("suc")) {
                            showMoreUtils(utilMoreListEntity);
                        }
                    }
                });
    }

    /**
     * Without the "Pacel_Entity" extra nothing is set up, and utilItems, utilNames and
     * mineUtilsAdapter stay null.
     */
    private void initMineUtilsList() {
        Parcelable parcelableExtra = getIntent().getParcelableExtra("Pacel_Entity");
        if (parcelableExtra == null) {
            return;
        }
        UtilListEntity ute = ((UtilListEntity) parcelableExtra);
        utilItems = ute.getList();
        // The names list is refilled from utilItems so both lists start aligned: items A, B, C
        // give names [A, B, C].
        utilNames = AppCollectionUtils.getMineUtilNames();
        utilNames.clear();
        for (int i = 0; i < utilItems.size(); i++) {
            final String name = utilItems.get(i).getName();
            utilNames.add(name);
        }
        utilListEntities = new ArrayList<>();
        utilListEntities.add(ute);
        binding.recyclerMain.setLayoutManager(new CatchBugLinearLayoutManager(context));
        this.mineUtilsAdapter = new UtilHasBannerAdapter(context, utilListEntities, UiFlag.MINE_UTILS_EDIT_UI);
        pageDelegate = mineUtilsAdapter.getPageUtilsDelegate();
        pageDelegate.setOnEditClickListener((textView, entity) -> onEditToggle(textView, entity));
        pageDelegate.setOnUtilClickListener((position, containMineUtil, entity) -> removeUtil(position, containMineUtil, entity));
        // After a drag, the names are rebuilt from utilItems in their new order, not from the
        // callback argument, which restores the index alignment.
        pageDelegate.setOnMineUtilDragEndCallBack(new PageUtilsDelegate.OnMineUtilDragEndCallBack() {
            @Override
            public void onDragEnd(List<UtilItemEntity> mineUtilList) {
                utilNames.clear();
                for (int i = 0; i < utilItems.size(); i++) {
                    final String name = utilItems.get(i).getName();
                    utilNames.add(name);
                }
            }
        });
        // Edit mode starts active, so the done label set in initView matches the editing flag.
        if (totalUtilTitle == null) {
            editing = true;
            pageDelegate.setOnEdit(true);
        }
        binding.recyclerMain.setAdapter(mineUtilsAdapter);
    }

    private void observeDatabase() {
        databaseViewModel = ViewModelProviders.of(this).get(DatabaseViewModel.class);
        // Every emission from the database rebuilds the recently-used section through
        // showRecentUse.
        databaseViewModel.getUtilItems().observe(this, this::showRecentUse);
    }

    /**
     * Skips the section entirely when there are no recommendations, which is why recommendAdapter
     * may stay null.
     */
    private void showRecommend(TotalToolListEntity entity) {
        final List<UtilListEntity> ltRecommend = entity.getRecommand();
        if (ltRecommend == null || ltRecommend.isEmpty()) {
            return;
        }
        binding.recyclerRecommend.setLayoutManager(new CatchBugLinearLayoutManager(context));
        recommendAdapter = new UtilHasBannerAdapter(context, ltRecommend, UiFlag.LIFE_FRAGMENT, true);
        recommendAdapter.getPageUtilsDelegate().setOnUtilClickListener((position, containMineUtil, entity1) -> onRecommendClick(position, containMineUtil, entity1));
        if (totalUtilTitle == null) {
            recommendAdapter.getPageUtilsDelegate().setOnEdit(editing);
        }
        binding.recyclerRecommend.setAdapter(recommendAdapter);
    }

    /**
     * Uses the cached tool list first. On a network load, a null item is skipped and errors are
     * ignored.
     */
    private void loadRecommend() {

        TotalToolListEntity toolListEntity = accountViewModel.getToolList();

        if (toolListEntity != null) {
            showRecommend(toolListEntity);
            return;
        }

        accountViewModel.loadToolList()
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<TotalToolListEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(TotalToolListEntity fundProductionListEntity) {
                        if (fundProductionListEntity == null) {
                            return;
                        }
                        showRecommend(fundProductionListEntity);
                    }
                });

    }

    /**
     * Counts the rows of the last category at five tools per row, rounded up: 12 tools give 12 / 5
     * + 1 = 3 rows, and 10 tools give 2. The count is taken from the last category before
     * filtering.
     */
    private void showMoreUtils(UtilMoreListEntity entity) {
        List<UtilListEntity> lt = entity.getList();
        if (lt == null || lt.isEmpty()) {
            return;
        }
        List<UtilItemEntity> lastItem = lt.get(lt.size() - 1).getList();
        if (lastItem == null) {
            return;
        }
        final int n = lastItem.size();
        final int lines = n % 5 == 0 ? n / 5 : n / 5 + 1;
        // Drops categories whose title is empty, "推荐工具" or "测量工具" from the list the adapter will
        // show.
        final ListIterator<UtilListEntity> iterator = lt.listIterator();
        while (iterator.hasNext()) {
            final UtilListEntity next = iterator.next();
            if (next.getTitle().isEmpty() || next.getTitle().equals("推荐工具") || next.getTitle().equals("测量工具")) {
                iterator.remove();
            }
        }

        layoutManager = new CatchBugLinearLayoutManager(context);
        binding.recyclerMine.setLayoutManager(layoutManager);

        financeAdapter = new UtilHasBannerAdapter(context, lt, UiFlag.FINANCE_FRAGMENT, false);
        financeAdapter.getPageUtilsDelegate().setOnUtilClickListener((position, containMineUtil, entity1) -> onFinanceItemClick(position, containMineUtil, entity1));
        headerFooterWrapper = new HeaderAndFooterWrapper(financeAdapter);

        // Footer fills the rest of the screen so the last category can scroll to the top
        View foot = new View(context);
        // Height of the last category is 40dp plus 80dp per row, so 3 rows give 280dp. The footer
        // gets the screen height minus the 107dp titleBarHeight and minus this height.
        final int categoryHeight = DensityUtils.dp2px(context, 40 + 80 * lines);
        float titleBarHeight = 107.0F;
        final int viewHeight = resources.getDisplayMetrics().heightPixels - DensityUtils.dp2px(context, titleBarHeight) - categoryHeight;
        LogUtils.d("viewHeight :" + viewHeight);
        foot.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite));
        foot.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewHeight));
        headerFooterWrapper.addFootView(foot);
        if (totalUtilTitle == null) {
            financeAdapter.getPageUtilsDelegate().setOnEdit(editing);
        }
        binding.recyclerMine.setAdapter(headerFooterWrapper);

        // Tabs use the same title filter as the list, so tab i lines up with adapter position i.
        // The wrapper adds no header, so positions are not shifted.
        for (int i = 0; i < lt.size(); i++) {
            final String title = lt.get(i).getTitle();
            if (title.isEmpty() || title.equals("推荐工具") || title.equals("测量工具")) {
                continue;
            }
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title));
        }
        binding.recyclerMine.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Selects the tab of the first visible category while the list scrolls.
                binding.tabLayout.setScrollPosition(layoutManager.findFirstVisibleItemPosition(), 0, true);
            }
        });
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        binding.tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(context, R.color.color0072ff));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Scrolls the chosen category to the top with no offset; the footer makes this
                // possible for the last category too.
                layoutManager.scrollToPositionWithOffset(position, 0);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Edit-button callback from the mine list; the entity argument is not used.
     */
    private void onEditToggle(AppCompatTextView tv, UtilListEntity entity) {
        toggleEditMode(tv);
    }

    /**
     * Removes a tool from the mine list by position. At least one tool must remain, and a position
     * outside either list returns early, so an out-of-range index never reaches remove.
     */
    private void removeUtil(int position, boolean containMineUtil, UtilItemEntity entity) {
        if (utilItems.size() == 1) {
            ToastUtils.showToast("请至少保留一个工具");
            return;
        }
        if (position >= utilItems.size() || position >= utilNames.size()) {
            return;
        }
        utilItems.remove(position);
        utilNames.remove(position);
        if (mineUtilsAdapter != null) {
            mineUtilsAdapter.notifyDataSetChanged();
        }
        if (recentUseAdapter != null) {
            recentUseAdapter.notifyDataSetChanged();
        }
        if (headerFooterWrapper != null) {
            headerFooterWrapper.notifyDataSetChanged();
        }
        changed = true;

    }

    /**
     * Builds the recently-used section as one synthetic category. The count is recorded in
     * AppCollectionUtils before any trimming. Items are sorted newest click first, and if sorting
     * throws, the given order is kept. At most ten are shown: 14 items become the ten most recent,
     * through a subList view of the same list.
     */
    private void showRecentUse(List<UtilItemEntity> utilItemEntities) {
        final int rUseSize = utilItemEntities.size();
        LogUtils.d("getAllRecentliUseUtilList size:" + rUseSize);
        AppCollectionUtils.setRecentUseCount(rUseSize);

        binding.recyclerRecent.setLayoutManager(new CatchBugLinearLayoutManager(context));
        List<UtilListEntity> lt = new ArrayList<>();
        UtilListEntity entity = new UtilListEntity();
        entity.setTitle("最近使用");
        entity.setBanner(false);
        try {
            Collections.sort(utilItemEntities, (UtilItemEntity o1, UtilItemEntity o2) -> Long.compare(o2.getClickTime(), o1.getClickTime()));
        } catch (Exception ignored) {
        }
        if (utilItemEntities.size() > 10) {
            utilItemEntities = utilItemEntities.subList(0, 10);
        }
        entity.setList(utilItemEntities);
        lt.add(entity);

        // A new adapter is created for each emission, and in edit mode the current edit flag is
        // copied into it.
        recentUseAdapter = new UtilHasBannerAdapter(context, lt, UiFlag.MINE_RECENTLY_USE_UI, false);
        recentUseAdapter.getPageUtilsDelegate().setOnUtilClickListener((position, containMineUtil, entity1) -> onRecentItemClick(position, containMineUtil, entity1));
        if (totalUtilTitle == null) {
            recentUseAdapter.getPageUtilsDelegate().setOnEdit(editing);
        }
        binding.recyclerRecent.setAdapter(recentUseAdapter);
    }

    private void onRecommendClick(int position, boolean containMineUtil, UtilItemEntity entity) {
        updateUtil(containMineUtil, entity);
    }

    /**
     * A tool already in the mine list is found by name and removed from both lists; a name that is
     * not found changes nothing. Otherwise the tool is appended to both lists. Either way the
     * delegate gets the updated list and changed is set.
     */
    private void onFinanceItemClick(int position, boolean containMineUtil, UtilItemEntity entity) {
        if (containMineUtil) {
            final String name = entity.getName();
            final int index = utilNames.indexOf(name);
            if (index == -1) {
                return;
            }
            utilItems.remove(index);
            utilNames.remove(index);
            pageDelegate.setMineUtilList(utilItems);
            mineUtilsAdapter.notifyDataSetChanged();
            headerFooterWrapper.notifyDataSetChanged();

        } else {
            final String name = entity.getName();
            utilNames.add(name);
            utilItems.add(entity);
            pageDelegate.setMineUtilList(utilItems);
            mineUtilsAdapter.notifyDataSetChanged();
            headerFooterWrapper.notifyDataSetChanged();

        }
        changed = true;
    }

    private void onCancelClick(View view) {
        confirmExit();
    }

    private void onRecentItemClick(int position, boolean containMineUtil, UtilItemEntity entity) {
        updateUtil(containMineUtil, entity);
    }

    private void onSaveClick(View view) {
        exitAfterSave = 1;
        saveMineUtils();
    }

    private void onDiscardClick(View view) {
        closeActivity();
    }

    /**
     * The save dialog appears only while editing with unsaved changes. Save sets exitAfterSave and
     * uploads, and discard closes at once. In every other case the screen closes directly.
     */
    private void confirmExit() {
        if (editing) {
            if (changed) {
                MdDialogUtils.showConfirmDialog(context, "提示", "是否保存已编辑的内容\n", "保存", "取消", this::onSaveClick, this::onDiscardClick);
            } else {
                closeActivity();
            }
        } else {
            closeActivity();
        }
    }


    /**
     * Uploads utilItems, and onStart shows the loading view only for a save started from the exit
     * dialog. A "suc" result posts utilListEntities as message 0 on RxBus code 1001 and clears
     * changed. If there is no intent entity, the post is skipped and changed stays set. Any other
     * result shows the server's msg.
     */
    private void saveMineUtils() {
        accountViewModel.uploadItems(utilItems)
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {
                        // The screen closes on completion even if the server result was not "suc";
                        // an error closes nothing, hides the loading view and shows a message.
                        if (exitAfterSave == 1) {
                            hideLoading();
                            closeActivity();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (exitAfterSave == 1) {
                            // Reset so that a later save triggered by leaving edit mode neither
                            // shows the loading view nor closes the screen.
                            exitAfterSave = 0;
                            hideLoading();
                            ToastUtils.showToast("保存失败，请重试");
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (exitAfterSave == 1) {
                            showLoading();
                        }
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.getResult().equals("suc")) {
                            if (utilListEntities == null) {
                                return;
                            }
                            RxBusBaseMessage rxBusBaseMessage = new RxBusBaseMessage(0, utilListEntities);
                            RxBus.getDefault().post(1001, rxBusBaseMessage);
                            changed = false;
                        } else {
                            ToastUtils.showToast(baseBean.getMsg());
                        }
                    }
                });
    }


    /**
     * 添加或移除我的应用中的工具
     *
     * @param containMineUtil 是否在我的应用中保存
     * @param entity          更新的工具
     */
    private void updateUtil(boolean containMineUtil, UtilItemEntity entity) {
        // Removal is by name lookup because the clicked entity comes from another section; an
        // unknown name shows a toast and changes nothing. Each adapter is null-checked because its
        // section may not have been built yet.
        if (containMineUtil) {
            final String name = entity.getName();
            final int index = utilNames.indexOf(name);
            if (index < 0) {
                ToastUtils.showToast("无法删除，请重新编辑");
                return;
            }
            utilItems.remove(index);
            utilNames.remove(index);
            pageDelegate.setMineUtilList(utilItems);
            if (mineUtilsAdapter != null) {
                mineUtilsAdapter.notifyDataSetChanged();
            }
            if (recentUseAdapter != null) {
                recentUseAdapter.notifyDataSetChanged();
            }
            if (headerFooterWrapper != null) {
                headerFooterWrapper.notifyDataSetChanged();
            }
            if (recommendAdapter != null) {
                recommendAdapter.notifyDataSetChanged();
            }
        } else {
            final String name = entity.getName();
            utilNames.add(name);
            utilItems.add(entity);
            pageDelegate.setMineUtilList(utilItems);
            if (mineUtilsAdapter != null) {
                mineUtilsAdapter.notifyDataSetChanged();
            }
            if (recentUseAdapter != null) {
                recentUseAdapter.notifyDataSetChanged();
            }
            if (headerFooterWrapper != null) {
                headerFooterWrapper.notifyDataSetChanged();
            }
            if (recommendAdapter != null) {
                recommendAdapter.notifyDataSetChanged();
            }
        }
        changed = true;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mineutil_edit;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initStatusBar() {
        // From API 23 the status bar is white with dark icons. Earlier versions cannot draw dark
        // status bar icons, so a translucent bar is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, resources.getColor(R.color.colorWhite),
                    0);
            StatusBarUtils.setLightMode(this);
        } else {

            StatusBarUtil.setTranslucent(this, 68);
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same save prompt as the cancel text.
        confirmExit();
    }

    @Override
    protected void initListener() {
        // The back icon, hidden in initView, is also wired to confirmExit through a click helper.
        RxViewUtils.setOnClick(binding.titleBar.backIcon, 1, this::confirmExit);
    }
}
