/*
 * Shows a vertically scrolling list of albums, either one guess-you-like batch or a paged list for
 * a tag, with pull-to-refresh and load-more. initView reads the intent extras and initData starts
 * the first loadAlbums call. The refresh listener sets page and the refreshing flag before each
 * loadAlbums call, and the request callbacks read that flag to decide whether to clear the shared
 * albums list and which refresh-layout finish call to make. The albums list backs an adapter that
 * setupAdapter creates once, so later loads only notify it, and firstLoad hides the progress view
 * a single time.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.adapter.ximalaya.XimaLaYaGetAlbumListAdapter;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityXmAlbumListBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.ximalaya.XmPayBoutiqueEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmDataManager;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.netservice.XmlyNetService;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.album.GussLikeAlbumList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class XmAlbumListActivity extends BaseBindingActivity<ActivityXmAlbumListBinding> {
    
    /**
     * Page number kept as a decimal string because it is passed as a string to the tag request;
     * "1" is the first page.
     */
    private String page = "1";
    /**
     * Stays true until the first load completes, so the progress view is hidden only once.
     */
    private boolean firstLoad = true;
    private XimaLaYaGetAlbumListAdapter albumListAdapter;
    /**
     * Handed to the adapter by reference and changed in place, so notifyDataSetChanged sees new
     * items; replacing this list would detach it from the adapter.
     */
    private List<Album> albums = new ArrayList<>();
    /**
     * Set by the listener before each request: true means results replace the list and
     * finishRefresh is called, false means results are appended and finishLoadMore is called.
     */
    private boolean refreshing = false;
    /**
     * Only whether this is null matters: non-null selects the guess-like source instead of the tag
     * request.
     */
    private String guessLikeParam;
    private String tagName;
    
    @Override
    protected void initView() {
        binding.titleBar.backIcon.setOnClickListener(this::onBackClicked);
        guessLikeParam = getIntent().getStringExtra("guess_you_like");
        tagName = getIntent().getStringExtra("tag_name");
        binding.titleBar.titleText.setText(tagName);
    }
    
    @Override
    protected int getLayoutId() { return R.layout.activity_xm_album_list; }
    
    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Parses and increments the page, e.g. "2" becomes "3", before requesting the next
                // page.
                page = String.valueOf(Integer.valueOf(page) + 1);
                refreshing = false;
                loadAlbums();
            }
            
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts at the first page and marks results to replace the
                // current list.
                page = "1";
                refreshing = true;
                loadAlbums();
            }
        });
    }
    
    @Override
    protected void initData() {
        // The first load runs with refreshing false, so results append to the empty list.
        loadAlbums();
    }
    
    @Override
    protected void loadData() {
        
    }
    
    @NonNull
    private Subscriber<List<Album>> createAlbumSubscriber() {
        return new Subscriber<List<Album>>() {
            @Override
            public void onNext(List<Album> albumList) {
                if (refreshing) {
                    albums.clear();
                }
                albums.addAll(albumList);
                setupAdapter();
            }
            
            @Override
            public void onCompleted() {
                if (firstLoad) {
                    firstLoad = false;
                    binding.progressBar.progressView.setVisibility(View.GONE);
                }
                if (refreshing) {
                    binding.refreshLayout.finishRefresh();
                }
                else {
                    binding.refreshLayout.finishLoadMore(0);
                }
            }
            
            @Override
            public void onError(Throwable throwable) {
                ToastUtils.show("\u83b7\u53d6\u6570\u636e\u5931\u8d25");
                binding.progressBar.progressView.setVisibility(View.GONE);
                if (refreshing) {
                    binding.refreshLayout.finishRefresh();
                }
                else {
                    binding.refreshLayout.finishLoadMore(0);
                }
            }
        };
    }
    
    private void loadAlbums() {
        if(guessLikeParam!=null){
            // The guess-like source has no paging, so load-more is turned off and only refresh can
            // reload it.
            binding.refreshLayout.setEnableLoadMore(false);
            Map<String, String> params = new HashMap<>();
            // Asks for a single batch with like_count set to 50.
            params.put("like_count", "50");
            CommonRequest.getGuessLikeAlbum(params, new IDataCallBack<GussLikeAlbumList>(){
                @Override
                public void onSuccess(@Nullable GussLikeAlbumList gussLikeAlbumList) {
                    List<Album> albumList = gussLikeAlbumList.getAlbumList();
                    
                    if (firstLoad) {
                        firstLoad = false;
                        binding.progressBar.progressView.setVisibility(View.GONE);
                    }
                    // Load-more is disabled on this path, so only a refresh needs finishing here.
                    if (refreshing) {
                        binding.refreshLayout.finishRefresh();
                    }
                    
                    if (refreshing) {
                        albums.clear();
                    }
                    albums.addAll(albumList);
                    // The whole result arrives in one batch, so the footer is told there is
                    // nothing more to load.
                    binding.refreshLayout.setNoMoreData(true);
                    setupAdapter();
                    
                }
                
                @Override
                public void onError(int errCode, String errMsg) {
                    ToastUtils.show("\u83b7\u53d6\u6570\u636e\u5931\u8d25");
                    binding.progressBar.progressView.setVisibility(View.GONE);
                    if (refreshing) {
                        binding.refreshLayout.finishRefresh();
                    }
                    else {
                        binding.refreshLayout.finishLoadMore(0);
                    }
                }
            });
        } else {
            // Requests the current page for the tag name, with the subscription composed through
            // bindToLifecycle from the base activity.
            XmlyNetService.INSTANCE.getPayBoutiqueTagData(tagName, page)
                    .compose(bindToLifecycle())
                    .subscribe(new Subscriber<XmPayBoutiqueEntity.ListBean>() {
                @Override
                public void onNext(XmPayBoutiqueEntity.ListBean listBean) {
                    // Clearing before appending makes a refresh replace the list instead of
                    // duplicating it.
                    if (refreshing) {
                        albums.clear();
                    }
                    List<Album> albumList = listBean.getPaid_albums();
                    albums.addAll(albumList);
                    
                    int totalPage = listBean.getTotal_page();
                    int currentPage = listBean.getCurrent_page();
                    // Load-more stops once the last page has arrived, e.g. current_page 3 of
                    // total_page 3 sets no more data, while 2 of 3 keeps it enabled.
                    binding.refreshLayout.setNoMoreData(currentPage == totalPage);
                    setupAdapter();
                }
                
                @Override
                public void onCompleted() {
                    // Runs after onNext, so the list is already filled when the progress view is
                    // hidden.
                    if (firstLoad) {
                        firstLoad = false;
                        binding.progressBar.progressView.setVisibility(View.GONE);
                    }
                    if (refreshing) {
                        binding.refreshLayout.finishRefresh();
                    }
                    else {
                        binding.refreshLayout.finishLoadMore(0);
                    }
                }
                
                @Override
                public void onError(Throwable e) {
                    ToastUtils.show("\u83b7\u53d6\u6570\u636e\u5931\u8d25");
                    binding.progressBar.progressView.setVisibility(View.GONE);
                    if (refreshing) {
                        binding.refreshLayout.finishRefresh();
                    }
                    else {
                        // The page was advanced before the request; step it back so the same page is retried.
                        if (Integer.valueOf(page) > 1) {
                            // For example, a failed request for page "3" puts page back to "2", so
                            // the next load-more asks for "3" again; page never drops below 1.
                            page = String.valueOf(Integer.valueOf(page) - 1);
                        }
                        binding.refreshLayout.finishLoadMore(0);
                    }
                }
            });
        }
    }
    
    private void setupAdapter() {
        // The first call creates the adapter over albums and wires the RecyclerView; later calls
        // only refresh the already bound list.
        if (albumListAdapter == null) {
            albumListAdapter = new XimaLaYaGetAlbumListAdapter(
                    context,
                    R.layout.adapter_xmly_get_album_list,
                    albums
            );
            albumListAdapter.setOnItemClickListener(new XimaLaYaGetAlbumListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // 设置当前选中的专辑，用于专辑浏览页面获取专辑信息
                    XmDataManager.INSTANCE.setCurrentAlbum(albums.get(position));
                    // The browse activity is started after setCurrentAlbum, so the album it reads
                    // from XmDataManager is the one tapped.
                    new IntentUtils.Builder(context)
                            .setClass(XmAlbumBrowseActivity.class)
                            .build()
                            .start(true);
                }
            });
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setAdapter(albumListAdapter);
        }
        else {
            albumListAdapter.notifyDataSetChanged();
        }
    }
    
    private void onBackClicked(View view) {
        closeActivity();
    }
}
