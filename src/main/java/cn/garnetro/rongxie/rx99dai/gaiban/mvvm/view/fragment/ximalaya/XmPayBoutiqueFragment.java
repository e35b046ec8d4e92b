/*
 * Builds a paid-boutique screen: a title bar with a search shortcut, an image banner, a
 * five-column grid of top tags, a single hot-new album section, and a tab strip with one page per
 * paid tag. lazyLoad wires the title bar and calls loadPayBoutiqueData, whose onNext fills the
 * banner and top lists, sets up the banner and tag grid, then starts the album and tag requests.
 * Pull-to-refresh reruns the same load, with the refreshing flag choosing between ending the
 * refresh animation and hiding the loading dialog. The adapters are built over the fragment's own
 * list fields, so later loads clear and refill those lists and call notifyDataSetChanged rather
 * than building new adapters.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.fragment.ximalaya;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.MultiItemTypeAdapter;
import cn.garnetro.module.module_integral.mvvm.view.widget.BannerImageHolderView;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityXmPayBoutiqueBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingFragment;
import cn.garnetro.module.module_integral.mvvm.model.entity.BannerEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.ximalaya.XmPayBoutiqueEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmDataManager;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.netservice.XmlyNetService;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya.XmAlbumListActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya.XmPayBoutiqueActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya.XmSearchActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.ximalaya.XmPayBoutiqueAlbumsAdapter;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.ximalaya.XmPayBoutiqueTagAdapter;
import cn.garnetro.rongxie.rx99dai.gaiban.ximalaya.fragment.HomeContentItemFragment;
import cn.garnetro.rongxie.rx99dai.widget.convenientbanner.ConvenientBanner;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.album.AlbumList;
import com.ximalaya.ting.android.opensdk.model.tag.Tag;
import com.ximalaya.ting.android.opensdk.model.tag.TagList;
import com.ximalaya.ting.android.opensdk.model.word.HotWord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class XmPayBoutiqueFragment extends BaseBindingFragment<ActivityXmPayBoutiqueBinding> {

    /**
     * Banner entries from the last successful load; setupBanner and createBannerHolder both read
     * this same list object.
     */
    private List<BannerEntity> bannerList = new ArrayList<>();
    /**
     * Entries behind the tag grid; item clicks index into this list by adapter position, so it
     * must stay in step with what the grid shows.
     */
    private List<XmPayBoutiqueEntity.TopBean> topList = new ArrayList<>();
    /**
     * After a successful album request this holds exactly one section, because loadBoutiqueAlbums
     * clears it before adding.
     */
    private List<XmPayBoutiqueEntity.ListBean> boutiqueList = new ArrayList<>();
    private XmPayBoutiqueTagAdapter tagAdapter;
    private XmPayBoutiqueAlbumsAdapter albumsAdapter;
    /**
     * Paid tags received so far; while non-empty, loadTags returns at once, so the tab pages are
     * built only once per fragment instance.
     */
    private List<Tag> tags = new ArrayList<>();

    /**
     * Set only by pull-to-refresh; onStart reads it to skip the loading dialog, and onCompleted
     * reads it to pick finishRefresh over hideLoading and then clears it.
     */
    private boolean refreshing = false;

    /**
     * Parallel to tagNames: index i of each list belongs to the same tab.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> tagNames = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xm_pay_boutique;
    }

    @Override
    protected void lazyLoad() {
        binding.titleBar.backIcon.setOnClickListener(v -> onBackClick(v));
        binding.titleBar.titleText.setText("付费精品");
        binding.titleBar.shareLayout.setVisibility(View.VISIBLE);
        binding.titleBar.shareIcon.setImageResource(R.drawable.xm_sou);
        ((TextView) binding.titleBar.shareLayout.findViewById(R.id.tv_share_word)).setText("搜索");
        // Opens search pre-filled with a random hot word, or with an empty key when the manager
        // returns no word.
        binding.titleBar.shareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HotWord oneRandomHotWord = XmDataManager.INSTANCE.getOneRandomHotWord();
                String key = oneRandomHotWord != null ? oneRandomHotWord.getSearchword() : "";

                new IntentUtils.Builder(context)
                        .setClass(XmSearchActivity.class)
                        .putExtra("xm_search_key",key)
                        .build()
                        .startActivity(true);
            }
        });

        // The first load runs before the refresh listener exists, with refreshing still false, so
        // it shows the loading dialog.
        loadPayBoutiqueData();

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Must be set before the load starts, because the subscriber's onStart checks it
                // right away.
                refreshing = true;
                loadPayBoutiqueData();
            }
        });
    }

    private void loadTags() {
        // If an earlier request failed or returned nothing, the list is still empty and every
        // later data load tries again.
        if (!tags.isEmpty()) return;

        CommonRequest.getPaidTags(new HashMap<>(), new IDataCallBack<TagList>() {
            // Ignores its argument and builds names from the fragment's tags field, which
            // onSuccess fills before this runs.
            private List<String> constructTagNames(Object o) {
                return XmDataManager.INSTANCE.constructBoutiqueTagNames(tags);
            }

            @Override
            public void onSuccess(@Nullable TagList tagList) {
                // This local shadows the field; the next line copies it into the field.
                List<Tag> tags = tagList.getTagList();
                XmPayBoutiqueFragment.this.tags.addAll(tags);
                // tab names are built off the main thread, the tabs are set up on it
                Observable.just(null)
                        .subscribeOn(Schedulers.io())
                        .map( o -> constructTagNames(o))
                        .compose(XmPayBoutiqueFragment.this.bindToLifecycle())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<List<String>>() {
                            @Override
                            public void call(List<String> strings) {
                                // Each page fragment gets the full tag name, while the tab label
                                // drops the "精品-" prefix; a name "精品-X" gives a page queried with
                                // "精品-X" and a tab titled "X".
                                for (int i = 0; i < strings.size(); i++) {
                                    String name = strings.get(i);
                                    HomeContentItemFragment fragment = HomeContentItemFragment.newInstanceWithPaid("", name, true);
                                    fragments.add(fragment);
                                    if (name.contains("精品-")) {
                                        name = name.replace("精品-","");
                                    }
                                    tagNames.add(name);
                                }

                                // The array is sized to tagNames, so toArray fills it in place and
                                // returns it.
                                String[] tagNameArray = new String[tagNames.size()];
                                tagNameArray = tagNames.toArray(tagNameArray);
                                // The cast holds because the field is created as an ArrayList.
                                binding.tabLayout.setViewPager(binding.viewPager, tagNameArray,getActivity(), (ArrayList<Fragment>) fragments);
                                binding.tabLayout.setCurrentTab(0);
                                binding.viewPager.setOffscreenPageLimit(1);
                            }
                        }, throwable -> {
                            // Errors while building tab names are swallowed, leaving the tab strip
                            // empty.
                            ;
                        });
            }

            // Failures are ignored, which keeps tags empty so the next data load calls getPaidTags
            // again.
            @Override
            public void onError(int i, String s) {

            }
        });

    }

    /**
     * Fetches the first page of six paid albums for one fixed tag and shows them as one section
     * labelled without the "精品-" prefix.
     */
    private void loadBoutiqueAlbums() {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("tag_name", "精品-热卖新品");
        paramMap.put("count", "6");
        paramMap.put("page", "1");
        CommonRequest.getPaidAlbumByTag(paramMap, new IDataCallBack<AlbumList>() {
            @Override
            public void onSuccess(@Nullable AlbumList albumList) {
                List<Album> list = albumList.getAlbums();
                XmPayBoutiqueEntity.ListBean listBean = new XmPayBoutiqueEntity.ListBean();
                listBean.setTag_name("热卖新品");
                listBean.setPaid_albums(list);
                // Clearing before adding stops repeated refreshes from stacking duplicate
                // sections.
                boutiqueList.clear();
                boutiqueList.add(listBean);
                // The first success creates the adapter and later ones only notify it, because it
                // holds this same list.
                setupAlbumsAdapter();
            }

            @Override
            public void onError(int i, String s) {
                // Only logged; the album section keeps whatever it showed before.
                LogUtils.d("s :" + s);
            }
        });
    }

    private void loadPayBoutiqueData() {
        XmlyNetService.INSTANCE.getPayBoutiqueData()
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<XmPayBoutiqueEntity>() {
                    @Override
                    public void onCompleted() {
                        // onCompleted ends whichever indicator onStart chose: the pull-to-refresh
                        // animation or the loading dialog.
                        if (refreshing) {
                            refreshing = false;
                            binding.refreshLayout.finishRefresh();
                        } else {
                            hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both indicators are closed here, because the failing load may have been
                        // a refresh or an initial load.
                        ToastUtils.showToast("获取数据失败");
                        binding.refreshLayout.finishRefresh();
                        hideLoading();
                    }

                    @Override
                    public void onNext(XmPayBoutiqueEntity payBoutiqueEntity) {
                        // These locals shadow the fields; the fields are refilled below so
                        // adapters and the banner keep the same list objects.
                        List<XmPayBoutiqueEntity.TopBean> topList = payBoutiqueEntity.getTop();
                        List<BannerEntity> bannerList = payBoutiqueEntity.getXmly_jingpin_top();

                        XmPayBoutiqueFragment.this.bannerList.clear();
                        XmPayBoutiqueFragment.this.topList.clear();
                        // A null list from the server leaves the matching field empty instead of
                        // failing.
                        if (bannerList != null) {
                            XmPayBoutiqueFragment.this.bannerList.addAll(bannerList);
                        }
                        if (topList != null) {
                            XmPayBoutiqueFragment.this.topList.addAll(topList);
                        }

                        // Banner and grid are drawn from the new lists first, then the album and
                        // tag requests start and finish on their own.
                        setupBanner();
                        setupTagAdapter();
                        loadBoutiqueAlbums();
                        loadTags();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // onStart runs at subscription, before any item, so a refresh shows only
                        // its own animation.
                        if (!refreshing) {
                            showLoading("加载中");
                        }
                    }
                });
    }

    private void setupAlbumsAdapter() {
        if (albumsAdapter == null) {
            // The list goes to the adapter once; setupAlbumsAdapter only notifies it after that.
            albumsAdapter = new XmPayBoutiqueAlbumsAdapter(context, R.layout.layout_item_xm_payboutique_albums, boutiqueList, 2);
            binding.rvAlbums.setLayoutManager(new LinearLayoutManager(context));
            binding.rvAlbums.setHasFixedSize(true);
            binding.rvAlbums.setAdapter(albumsAdapter);
        } else {
            albumsAdapter.notifyDataSetChanged();
        }
    }

    private void setupTagAdapter() {
        if (tagAdapter == null) {
            tagAdapter = new XmPayBoutiqueTagAdapter(context, R.layout.layout_item_xm_payboutique_tag, topList);
            // Five tags per row.
            GridLayoutManager manager = new GridLayoutManager(context, 5);
            binding.rvTags.setLayoutManager(manager);
            binding.rvTags.setHasFixedSize(true);
            binding.rvTags.setAdapter(tagAdapter);
            binding.rvTags.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite));
            tagAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Passes the clicked tag's name to the album list screen.
                    new IntentUtils.Builder(context)
                            .setClass(XmAlbumListActivity.class)
                            .putExtra("tag_name", topList.get(position).getTag_name())
                            .build()
                            .startActivity(true);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Returning false leaves long presses unhandled.
                    return false;
                }
            });
        } else {
            tagAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Each call makes a new holder over the shared banner list.
     */
    private Object createBannerHolder() {
        return new BannerImageHolderView(bannerList);
    }

    private void setupBanner() {
        // Called on every successful load, so the pages are reset from the refilled list each
        // time.
        binding.banner.setPages(() -> createBannerHolder(), bannerList)
                .setPageIndicator(new int[]{R.drawable.dot_normal, R.drawable.dot_focus})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

        binding.banner.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite));
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        // Turning runs every five seconds only while the fragment is resumed; onStop stops it.
        super.onResume();
        //开始自动翻页
        binding.banner.startTurning(5000L);
    }

    @Override
    public void onStop() {
        super.onStop();
        //停止自动翻页
        binding.banner.stopTurning();
    }

    /**
     * Assumes the host activity is XmPayBoutiqueActivity; the cast fails under any other host.
     */
    private void onBackClick(View v) {
        ((XmPayBoutiqueActivity)getActivity()).closeActivity();
    }
}
