/*
 * Runs one kind of keyword search through the Ximalaya open SDK, albums or tracks depending on the
 * int argument, and lists the results with paging. A fresh search starts from setSearchWord or a
 * sort tag tap, which reset to page 1 and loadMode 0, while the refresh layout's load-more raises
 * the page and sets loadMode 1. loadResults dispatches to requestAlbums or requestTracks. Their
 * callbacks replace or append to the shared albums or tracks list and then create or refresh the
 * matching adapter. An RxBus subscription keeps the highlighted track in step with the player.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.fragment.ximalaya.search;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.MultiItemTypeAdapter;
import cn.garnetro.rongxie.rx99dai.adapter.ximalaya.XimaLaYaGetAlbumListAdapter;
import cn.garnetro.rongxie.rx99dai.databinding.FragmentXmSearchContentBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingFragment;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmDataManager;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya.XmAlbumBrowseActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.ximalaya.XmAnnouncerTrackListAdapter;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.ximalaya.XmSearchTagAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.album.SearchAlbumList;
import com.ximalaya.ting.android.opensdk.model.track.SearchTrackList;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * 搜索结果的fragmemnt
 */
public class XmSearchContentFragment extends BaseBindingFragment<FragmentXmSearchContentBinding> {
    /**
     * Bundle key for the search type; newInstance writes it and initData reads it.
     */
    public static final String FRAGMENT_KEY = "search_frag";
    /**
     * Empty means no search yet; loadResults does nothing until setSearchWord stores a word.
     */
    private String searchWord = "";
    /**
     * Sent as calc_dimension; "4" is what sort tag 0 selects and what setSearchWord resets to.
     */
    private String sortType = "4";
    /**
     * One-based page number kept as a string because it goes straight into the request map; each
     * change parses it, adjusts it and writes it back.
     */
    private String page = "1";
    private String defaultSortType = "2";
    /**
     * 0 requests albums and 1 requests tracks; any other value, including the -1 default for a
     * missing argument, loads nothing.
     */
    private int searchType;
    private XimaLaYaGetAlbumListAdapter albumAdapter;
    private XmAnnouncerTrackListAdapter trackAdapter;
    /**
     * 0 marks a fresh first page that replaces the list, 1 an appended page from load-more; both
     * callbacks branch on it.
     */
    private int loadMode = 0;

    private List<Album> albums = new ArrayList<>();
    private List<Track> tracks = new ArrayList<>();
    private XmSearchTagAdapter tagAdapter;
    /**
     * Track positions last highlighted and currently playing, passed to
     * trackAdapter.changePlayIndex; -1 means none recorded yet.
     */
    private int previousPlayIndex = -1;
    private int currentPlayIndex = -1;
    private List<String> sortOptions = new ArrayList<>();

    @Override
    protected void initData() {
        searchType = getArguments().getInt(FRAGMENT_KEY, -1);
        sortOptions.add("综合排序");
        sortOptions.add("播放最多");
        sortOptions.add("最近更新");
        tagAdapter = new XmSearchTagAdapter(context, R.layout.layout_item_xm_category, sortOptions);
        tagAdapter.setOnTagClickCallBack(new XmSearchTagAdapter.OnSearchTagClickCallBack() {
            @Override
            public void onTagClick(int index) {
                // Maps tag index to the sort value: 0 to "4", 1 to "3", 2 to "2"; any other index
                // keeps the previous sortType. A sort change always restarts from page 1 as a
                // fresh load.
                switch (index) {
                    case 0:
                        sortType = "4";
                        break;
                    case 1:
                        sortType = "3";
                        break;
                    case 2:
                        sortType = "2";
                        break;
                }
                page = "1";
                loadMode = 0;
                loadResults();
            }
        });
        binding.tabRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.tabRecyclerView.setHasFixedSize(true);
        binding.tabRecyclerView.setAdapter(tagAdapter);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more increments the page, e.g. "2" becomes "3"; if that request fails, the
                // callback steps it back to "2" so the next attempt asks for the same page.
                loadMode = 1;
                page = String.valueOf(Integer.valueOf(page) + 1);
                loadResults();
            }
        });
        subscribePlayIndex();
    }

    @Override
    protected void initView() {

    }

    private void loadResults() {
        // Keeps tag taps and load-more from sending a request before any word is set.
        if (searchWord.isEmpty()) {
            return;
        }
        // resultLayout is shown only for fresh loads and hidden again in each callback; appended
        // pages use the refresh layout's load-more state instead.
        if (loadMode == 0) {
            binding.resultLayout.setVisibility(View.VISIBLE);
        }
        switch (searchType) {
            case 0:
                requestAlbums();
                break;
            case 1:
                requestTracks();
                break;
            default:
                break;
        }
    }

    private void showAlbums() {
        // Built on the first successful result around the albums list itself, so later pages only
        // need notifyDataSetChanged after that list is changed in place.
        if (albumAdapter == null) {
            albumAdapter = new XimaLaYaGetAlbumListAdapter(context, R.layout.adapter_xmly_get_album_list, albums);
            binding.resultRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.resultRecyclerView.setHasFixedSize(true);
            binding.resultRecyclerView.setAdapter(albumAdapter);
            albumAdapter.setOnItemClickListener(position -> openAlbum(position));
        } else {
            albumAdapter.notifyDataSetChanged();
        }


    }

    /**
     * 订阅播放索引
     */
    private void subscribePlayIndex() {
        addSubscription(RxBus.getDefault().toObservable(602, RxBusBaseMessage.class).subscribe(new Action1<RxBusBaseMessage>() {
            @Override
            public void call(RxBusBaseMessage s) {
                // Only code 3 is handled. The previous index is the adapter's current highlight,
                // or the last index recorded here when the adapter reports -1, and the new one is
                // the player's current index; e.g. adapter at 4 and player now at 5 gives
                // changePlayIndex(4, 5).
                switch (s.getCode()) {
                    case 3:
                        // Nothing to update before the first track results have been shown.
                        if (trackAdapter == null) {
                            return;
                        }
                        int index = trackAdapter.getPlayIndex();
                        if (index != -1) {
                            previousPlayIndex = index;
                        } else {
                            previousPlayIndex = currentPlayIndex;
                        }
                        currentPlayIndex = XmPlayerManager.getInstance(context).getCurrentIndex();
                        trackAdapter.changePlayIndex(previousPlayIndex, currentPlayIndex);
                        break;
                }
            }
        }));
    }

    private void showTracks() {
        // Same lazy setup as showAlbums, bound to the tracks list; both adapters target
        // resultRecyclerView, but a given instance only fills one of them because searchType never
        // changes.
        if (trackAdapter == null) {
            trackAdapter = new XmAnnouncerTrackListAdapter(context, R.layout.layout_item_xm_announcer_track, tracks);
            binding.resultRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.resultRecyclerView.setHasFixedSize(true);
            binding.resultRecyclerView.setAdapter(trackAdapter);
            trackAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // The whole loaded list and the tapped position go to playMusic, and the host
                    // is cast to BaseBindingActivity to show the floating player, so this fragment
                    // must live in such an activity.
                    XmDataManager.INSTANCE.playMusic(tracks, position);
                    ((BaseBindingActivity) getActivity()).showFloatMusicView();
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        } else {
            trackAdapter.notifyDataSetChanged();
        }
    }

    private void openAlbum(int index) {
        // No intent extras are used; the album is placed in XmDataManager before
        // XmAlbumBrowseActivity starts.
        Album album = albums.get(index);
        XmDataManager.INSTANCE.setCurrentAlbum(album);
        new IntentUtils.Builder(context).setClass(XmAlbumBrowseActivity.class).build().startActivity(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xm_search_content;
    }

    @Override
    protected void releaseResources() {

    }

    /**
     * The type becomes searchType in initData: 0 for albums, 1 for tracks.
     */
    public static XmSearchContentFragment newInstance(int type) {
        XmSearchContentFragment fragment = new XmSearchContentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(FRAGMENT_KEY, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void requestAlbums() {
        Map<String, String> map = new HashMap<>();
        // category_id and contains_paid are fixed; only q, calc_dimension and page vary between
        // calls.
        map.put("q", searchWord);
        map.put("category_id", "0");
        map.put("calc_dimension", sortType);
        map.put("page", page);
        map.put("contains_paid", "true");
        CommonRequest.getSearchedAlbums(map, new IDataCallBack<SearchAlbumList>() {
            @Override
            public void onSuccess(@Nullable SearchAlbumList searchAlbumList) {
                searchAlbumList.getTotalCount();
                searchAlbumList.getTagName();
                int totalPage = searchAlbumList.getTotalPage();
                if (loadMode == 0) {
                    binding.resultLayout.setVisibility(View.GONE);
                } else {
                    binding.refreshLayout.finishLoadMore(0);
                }
                List<Album> albumList = searchAlbumList.getAlbums();

                // Load-more is switched off once the page reaches totalPage; e.g. on page 3 of 3
                // it turns off, while on page 2 of 3 it stays on.
                binding.refreshLayout.setNoMoreData(Integer.valueOf(page) == totalPage);
                // A fresh load clears earlier results and shows emptyView when the first page is
                // empty; appended pages leave emptyView as it was.
                if (loadMode == 0) {
                    albums.clear();
                    binding.emptyView.setVisibility(albumList.isEmpty() ? View.VISIBLE : View.GONE);
                }
                albums.addAll(albumList);
                showAlbums();
            }

            @Override
            public void onError(int i, String s) {
                ToastUtils.showToast("获取数据失败");
                // A failed fresh load hides resultLayout and keeps the old list; a failed
                // load-more ends the load-more state and undoes the page increment.
                if (loadMode == 0) {
                    binding.resultLayout.setVisibility(View.GONE);
                } else {
                    binding.refreshLayout.finishLoadMore(0);
                    page = String.valueOf(Integer.valueOf(page) - 1);
                }
            }
        });
    }


    private void requestTracks() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("q", searchWord);
        map.put("calc_dimension", sortType);
        map.put("category_id", "0");
        map.put("page", page);
        map.put("contains_paid", "true");
        CommonRequest.getSearchedTracks(map, new IDataCallBack<SearchTrackList>() {
            @Override
            public void onSuccess(@Nullable SearchTrackList searchTrackList) {
                // Same flow as the album success path, applied to the tracks list and showTracks.
                if (loadMode == 0) {
                    binding.resultLayout.setVisibility(View.GONE);
                } else {
                    binding.refreshLayout.finishLoadMore(0);
                }
                searchTrackList.getTotalCount();
                searchTrackList.getTagName();
                int totalPage = searchTrackList.getTotalPage();
                List<Track> trackInfoList = searchTrackList.getTracks();

                binding.refreshLayout.setNoMoreData(Integer.valueOf(page) == totalPage);
                if (loadMode == 0) {
                    tracks.clear();
                    binding.emptyView.setVisibility(trackInfoList.isEmpty() ? View.VISIBLE : View.GONE);
                }
                tracks.addAll(trackInfoList);
                showTracks();
            }

            @Override
            public void onError(int i, String s) {
                ToastUtils.showToast("获取数据失败");
                if (loadMode == 0) {
                    binding.resultLayout.setVisibility(View.GONE);
                } else {
                    binding.refreshLayout.finishLoadMore(0);
                    page = String.valueOf(Integer.valueOf(page) - 1);
                }
            }
        });
    }

    /**
     * Resets page, mode and sort to their defaults, and selects tag 0 so the tag row matches
     * sortType "4". If tagAdapter has not been created by initData yet, only the fields are stored
     * and no request is made.
     */
    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
        this.page = "1";
        this.loadMode = 0;
        this.sortType = "4";
        if (tagAdapter == null) {
            return;
        }
        tagAdapter.setSelectedIndex(0);
        loadResults();
    }
}
