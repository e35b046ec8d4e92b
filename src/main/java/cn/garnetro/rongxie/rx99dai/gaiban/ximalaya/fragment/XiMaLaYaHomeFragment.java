/*
 * Builds an audio home screen with several parts: a search bar seeded with a random hot word, an
 * auto-turning top banner, a ten-entry shortcut grid, a paid-boutique album section, a
 * guess-you-like album section, and a tab strip with one content page per category. initData sets
 * up the grid and listeners right away and starts four network loads, and each load fills its own
 * views when its callback returns. Pull-to-refresh repeats those loads. The category tabs are
 * built only once, because loadCategories does nothing while contentFragments is non-empty, and a
 * failed category load is retried once. Banner turning starts on resume or when the fragment is
 * shown, and stops on stop or when it is hidden.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.ximalaya.fragment;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.module.module_integral.mvvm.view.widget.BannerImageHolderView;
import cn.garnetro.rongxie.rx99dai.adapter.ximalaya.XiMaLaYaHomeEntryAdapter;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityXiMaLaYaHomeBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingFragment;
import cn.garnetro.module.module_integral.mvvm.model.entity.BannerEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.ximalaya.XmHomeBoutiqueAndTopBannerEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.ximalaya.XmPayBoutiqueEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmDataManager;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.netservice.XmlyNetService;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya.XmOneClickListenActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya.XmPayBoutiqueActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya.XmSearchActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.ximalaya.XmInnerItemAdapter;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.ximalaya.XmPayBoutiqueAlbumsAdapter;
import cn.garnetro.rongxie.rx99dai.gaiban.ximalaya.XiMaAllCategoriesActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.ximalaya.XiMaAlteamActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.ximalaya.XiMaCategoryListingsActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.ximalaya.XiMaTopActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.model.UserInfoModel;
import cn.garnetro.library.mvvmbase.utils.rxui.OnViewClick;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.rongxie.rx99dai.widget.convenientbanner.ConvenientBanner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.album.GussLikeAlbumList;
import com.ximalaya.ting.android.opensdk.model.category.Category;
import com.ximalaya.ting.android.opensdk.model.category.CategoryList;
import com.ximalaya.ting.android.opensdk.model.word.HotWord;
import com.ximalaya.ting.android.opensdk.model.word.HotWordList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

@Route(path = "/mainff/Xm_music")
public class XiMaLaYaHomeFragment extends BaseBindingFragment<ActivityXiMaLaYaHomeBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xi_ma_la_ya_home;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
    }


    /**
     * entryTitles, entryIcons and the case numbers in onEntryClick are parallel: position i uses
     * title i, icon i and case i, so reordering one means reordering all three. The ten entries in
     * a five-column grid lay out as two rows.
     */
    private String[] entryTitles = new String[]{"排行榜", "付费精品", "听音乐", "一键听", "情感生活", "有声小说", "英语学习", "儿童故事", "相声评书", "全部分类"};

    private int[] entryIcons = new int[]{
            R.drawable.xmly_paihangbang3x, R.drawable.xmly_fufeijingpin3x, R.drawable.xmly_tingyinyue3x, R.drawable.xmly_yijianting3x, R.drawable.xmly_tingtoutiao3x,
            R.drawable.xmly_youshengxiaoshuo3x, R.drawable.xmly_yingyuxuexi3x, R.drawable.xmly_ertonggushi3x, R.drawable.xmly_xiangshengpingshu3x, R.drawable.xmly_quanbufenlei3x
    };

    private XiMaLaYaHomeEntryAdapter entryAdapter;

    /**
     * Backing list for entryAdapter, filled from entryTitles only when the adapter is first
     * created, so repeated setupEntryGrid calls do not duplicate titles.
     */
    private List<String> entryTitleList = new ArrayList<>();

    /**
     * contentFragments and categoryNames grow together, one element per category in server order,
     * so tab i shows name i over page i; a non-empty contentFragments marks the tabs as built.
     */
    private List<Fragment> contentFragments = new ArrayList<>();
    private ArrayList<String> categoryNames = new ArrayList<>();
    /**
     * Limits the automatic retry after a category load error to one attempt; the refresh listener
     * clears it again.
     */
    private boolean categoryRetried = false;
    private List<BannerEntity> bannerList = new ArrayList<>();
    /**
     * Each section list holds exactly one bean; its adapter keeps this same list object, so the
     * setters clear and refill it rather than assigning a new list.
     */
    private List<XmPayBoutiqueEntity.ListBean> guessLikeList = new ArrayList<>();
    private List<XmPayBoutiqueEntity.ListBean> paidList = new ArrayList<>();
    private XmPayBoutiqueAlbumsAdapter paidAdapter;
    private XmPayBoutiqueAlbumsAdapter guessLikeAdapter;

    /**
     * Extra name under which the current search-bar text is handed to XmSearchActivity.
     */
    public static final String SEARCH_KEY = "xm_search_key";

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When shown again, the search bar gets a fresh random hot word from XmDataManager's cache
        // and the banner resumes turning every 3000 ms; hiding stops it.
        if (!hidden) {
            HotWord hotWord = XmDataManager.INSTANCE.getOneRandomHotWord();
            if (hotWord == null) return;
            String hotWordName = hotWord.getSearchword();
            binding.searchTextView.setText(hotWordName);
            // 开始自动翻页
            binding.convenientBanner.startTurning(3000L);
        } else {
            binding.convenientBanner.stopTurning();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with stopTurning in onStop so the banner only auto-pages while the fragment is in
        // the foreground.
        binding.convenientBanner.startTurning(3000L);
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.convenientBanner.stopTurning();
    }

    @Override
    protected void initData() {
        // The four loads run asynchronously and may complete in any order; each one touches only
        // its own views, so their order here does not matter.
        loadHotWords();

        loadHomeBoutique();

        // Grid and listeners are set up synchronously and do not depend on any network result.
        setupEntryGrid();

        loadGuessLikeAlbums();

        loadCategories();

        setupListeners();

    }

    /**
     * Opens the listings screen for one category, passing its id and display name as string extras
     * "Category_Id" and "Category_Name".
     */
    private void openCategoryListings(String categoryId, String categoryName) {
        new IntentUtils.Builder(context)
                .putString("Category_Id", categoryId)
                .putString("Category_Name", categoryName)
                .setClass(XiMaCategoryListingsActivity.class)
                .build().start(true);
    }

    /**
     * 加载分类
     */
    private void loadCategories() {
        // Once tabs exist, neither a refresh nor a retry rebuilds them.
        if (!contentFragments.isEmpty()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        CommonRequest.getCategories(params, new IDataCallBack<CategoryList>() {
            @Override
            public void onSuccess(CategoryList categoryList) {
                // A second check is made on arrival, so a response that lands after tabs were
                // already built (for example, a retry overlapping a refresh) is dropped instead of
                // doubling the tabs. A null activity means the fragment is detached and the result
                // is ignored.
                if (getActivity() == null || !contentFragments.isEmpty()) {
                    return;
                }
                List<Category> categories = categoryList.getCategories();
                for (int i = 0; i < categories.size(); i++) {
                    Category category = categories.get(i);
                    // The numeric category id is turned into a string for the page's arguments;
                    // the page receives the same name that becomes its tab title.
                    HomeContentItemFragment homeContentItemFragment = HomeContentItemFragment.newInstance(String.valueOf(category.getId()), category.getCategoryName());
                    contentFragments.add(homeContentItemFragment);
                    categoryNames.add(category.getCategoryName());
                }
                String[] titleArray = new String[categoryNames.size()];
                // Converts the collected names into the array form that setViewPager takes for tab
                // titles.
                String[] mTitleDataList = categoryNames.toArray(titleArray);

                // getChildFragmentManager needs the fragment to be attached, so nothing is wired
                // if it has been removed meanwhile.
                if (!isAdded()) {
                    return;
                }
                // The cast holds because contentFragments is created as an ArrayList.
                binding.viewPager.setAdapter(new XmInnerItemAdapter(getChildFragmentManager(), (ArrayList<Fragment>) contentFragments));
                binding.slidingTabLayout.setViewPager(binding.viewPager, mTitleDataList);
                binding.slidingTabLayout.setCurrentTab(0);
            }

            @Override
            public void onError(int i, String s) {
                // 重新加载
                if (!isAdded() || categoryRetried) {
                    return;
                }
                categoryRetried = true;
                loadCategories();
            }
        });
    }

    /**
     * 加载首页顶部Banner
     */
    private void loadHomeBoutique() {
        // A single response carries both the top banners and the paid albums. Each part is applied
        // only when present and non-empty, so an empty part leaves the previously shown content in
        // place.
        XmlyNetService.INSTANCE.getHomePayBoutiqueData()
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<XmHomeBoutiqueAndTopBannerEntity>() {
                    @Override
                    public void onCompleted() {
                        // Both terminal callbacks end the pull-to-refresh state, so it stops
                        // whether the request succeeds or fails.
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onNext(XmHomeBoutiqueAndTopBannerEntity xmHomeBoutiqueEntity) {
                        if (xmHomeBoutiqueEntity == null) return;
                        List<BannerEntity> banners = xmHomeBoutiqueEntity.getXmly_home_top();
                        if (banners != null && !banners.isEmpty()) {
                            // bannerList is refilled in place because the banner holders created
                            // by createBannerHolder read this same list.
                            bannerList.clear();
                            bannerList.addAll(banners);
                            setupBanner();
                        }
                        // 付费
                        List<Album> paidAlbums = xmHomeBoutiqueEntity.getDs();
                        if (paidAlbums != null && !paidAlbums.isEmpty()) {
                            setPaidAlbums(paidAlbums);
                        }
                    }
                });
    }

    private void loadGuessLikeAlbums() {
        Map<String, String> param = new HashMap<>();
        // Asks the SDK for six guess-you-like albums.
        param.put("like_count", "6");
        CommonRequest.getGuessLikeAlbum(param, new IDataCallBack<GussLikeAlbumList>() {
            @Override
            public void onSuccess(@Nullable GussLikeAlbumList gussLikeAlbumList) {
                if (getActivity() == null) {
                    return;
                }
                List<Album> albumList = gussLikeAlbumList.getAlbumList();
                // Each success replaces the whole guess-you-like section with the new list.
                setGuessLikeAlbums(albumList);
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onError(int i, String s) {
                binding.refreshLayout.finishRefresh();
            }
        });
    }


    /**
     * 加载热词
     */
    private void loadHotWords() {
        Map<String, String> params = new HashMap<>();
        // Requests the top 20 hot words.
        params.put("top", "20");
        CommonRequest.getHotWords(params, new IDataCallBack<HotWordList>() {
            @Override
            public void onSuccess(@Nullable HotWordList data) {
                if (getActivity() == null) {
                    return;
                }
                List<HotWord> hotWords = data.getHotWordList();
                // Caches the words in XmDataManager, then picks one at random for the search bar;
                // onHiddenChanged later draws from the same cache.
                XmDataManager.INSTANCE.setHotWords(hotWords);
                HotWord hotWord = XmDataManager.INSTANCE.getOneRandomHotWord();
                if (hotWord == null) return;
                String hotWordName = hotWord.getSearchword();
                binding.searchTextView.setText(hotWordName);
            }

            @Override
            public void onError(int code, String message) {
            }
        });
    }


    private void setupBanner() {
        // Two indicator drawables are given, one for normal and one for focused dots; each page
        // holder is made by createBannerHolder over the shared bannerList.
        binding.convenientBanner
                .setPages(this::createBannerHolder, bannerList)
                .setPageIndicator(new int[]{R.drawable.dot_normal, R.drawable.dot_focus})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        binding.convenientBanner.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite));
    }

    private Object createBannerHolder() {
        return new BannerImageHolderView(bannerList);
    }

    private void setupListeners() {
        // Refresh clears categoryRetried before calling loadCategories. Because of the early
        // return there, categories are only reloaded if no earlier load had built any tabs.
        this.binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadHotWords();
                loadHomeBoutique();
                loadGuessLikeAlbums();
                categoryRetried = false;
                loadCategories();
            }
        });

        RxViewUtils.setOnClick(this.binding.categoryImageView, this::onMoreTabClick);
        RxViewUtils.setOnClick(this.binding.listenImageView, this::onAlteamClick);

        RxViewUtils.setOnClick(this.binding.searchLayout, new OnViewClick() {
            @Override
            public void onClick(View view) {
                // Passes whatever the search bar currently shows, such as the random hot word, as
                // the starting query.
                new IntentUtils.Builder(context)
                        .setClass(XmSearchActivity.class)
                        .putString(SEARCH_KEY, binding.searchTextView.getText().toString())
                        .build()
                        .start(true);
            }
        });
    }

    private void onAlteamClick(View view) {
        // Non-logged-in users are sent to the login route instead of the target screen.
        if (UserInfoModel.getInstance().isLoggedIn()) {
            new IntentUtils.Builder(context)
                    .setClass(XiMaAlteamActivity.class)
                    .build()
                    .start(true);
        } else {
            RouterManager.getInstance().navigateToLogin(context);
        }
    }

    private void onMoreTabClick(View view) {
        // The selected category tab index is forwarded as the starting tab; for example, with tab
        // 3 selected the all-categories screen receives 3.
        int currentTab = binding.slidingTabLayout.getCurrentTab();
        Logger.e("<=currentTab=>" + currentTab);
        openAllCategories(currentTab);
    }


    private void setupEntryGrid() {
        // The adapter is created once. Later calls only notify it, because entryTitleList and
        // entryIcons do not change.
        if (entryAdapter == null) {
            entryTitleList.addAll(Arrays.asList(entryTitles));
            binding.homeContentTypeRecyclerView.setLayoutManager(new GridLayoutManager(context, 5));
            entryAdapter = new XiMaLaYaHomeEntryAdapter(context, R.layout.adapter_xmly_general_type_home, entryTitleList, entryIcons);
            binding.homeContentTypeRecyclerView.setAdapter(entryAdapter);
            binding.homeContentTypeRecyclerView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite));
            entryAdapter.setOnItemClickListener(this::onEntryClick);
        } else {
            entryAdapter.notifyDataSetChanged();
        }
    }

    private void onEntryClick(int index) {
        // Cases 2 and 4 to 8 open category listings with a fixed id and that entry's own title.
        // Case 9 opens all categories at tab 0, and cases 0, 1 and 3 start dedicated screens.
        switch (index) {
            case 0: // 排行榜
                new IntentUtils.Builder(context)
                        .setClass(XiMaTopActivity.class)
                        .build()
                        .start(true);
                break;
            case 1: // 付费精品
                new IntentUtils.Builder(context)
                        .setClass(XmPayBoutiqueActivity.class)
                        .build()
                        .start(true);
                break;
            case 2:
                //听音乐
                openCategoryListings("2", entryTitles[index]);
                break;
            case 3: // 一键听
                new IntentUtils.Builder(context)
                        .setClass(XmOneClickListenActivity.class)
                        .build()
                        .start(true);
                break;
            case 4: // 情感生活
                openCategoryListings("10", entryTitles[index]);
                break;
            case 5:
                //有声小说
                openCategoryListings("3", entryTitles[index]);
                break;
            case 6:
                //英文学习
                openCategoryListings("38", entryTitles[index]);
                break;
            case 7:
                //儿童故事
                openCategoryListings("6", entryTitles[index]);
                break;
            case 8:
                //相声评书
                openCategoryListings("12", entryTitles[index]);
                break;
            case 9:
                //全部分类
                openAllCategories(0);
                break;
        }
    }

    /**
     * The starting tab goes in the int extra "JUMP_ALL_CATEGORIES_FALG", spelled as it stands, so
     * the receiver must read that exact key.
     */
    private void openAllCategories(int currentTab) {
        new IntentUtils.Builder(context)
                .putInt("JUMP_ALL_CATEGORIES_FALG", currentTab)
                .setClass(XiMaAllCategoriesActivity.class)
                .build()
                .start(true);
    }

    /**
     * Wraps the album list in a single bean titled with the section name. The first call creates
     * the adapter with 0 as its last argument, where setGuessLikeAlbums passes 1; later calls only
     * notify the existing adapter.
     */
    public void setPaidAlbums(List<Album> paid_albums) {
        XmPayBoutiqueEntity.ListBean bean = new XmPayBoutiqueEntity.ListBean();
        bean.setTag_name("付费精品");
        bean.setPaid_albums(paid_albums);
        paidList.clear();
        paidList.add(bean);
        if (paidAdapter == null) {
            paidAdapter = new XmPayBoutiqueAlbumsAdapter(context, R.layout.layout_item_xm_payboutique_albums, paidList, 0);
            binding.boutiqueRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.boutiqueRecyclerView.setHasFixedSize(true);
            binding.boutiqueRecyclerView.setAdapter(paidAdapter);
        } else {
            paidAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Mirrors setPaidAlbums for the guess-you-like section. It keeps its own list and adapter so
     * the two sections refresh independently.
     */
    public void setGuessLikeAlbums(List<Album> albumList) {
        XmPayBoutiqueEntity.ListBean bean = new XmPayBoutiqueEntity.ListBean();
        bean.setTag_name("猜你喜欢");
        bean.setPaid_albums(albumList);
        guessLikeList.clear();
        guessLikeList.add(bean);
        if (guessLikeAdapter == null) {
            guessLikeAdapter = new XmPayBoutiqueAlbumsAdapter(context, R.layout.layout_item_xm_payboutique_albums, guessLikeList, 1);
            binding.guessRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.guessRecyclerView.setHasFixedSize(true);
            binding.guessRecyclerView.setAdapter(guessLikeAdapter);
        } else {
            guessLikeAdapter.notifyDataSetChanged();
        }
    }
}
