/*
 * Shows global search results for a key taken from the fragment arguments. It runs the "全部" search
 * through SearchViewModel once in initData, and again whenever an RxBus message with code 10221
 * carries a new key. Each non-null result posted to searchResult clears rootLayout and rebuilds up
 * to three sections (tools, consult and audiobook), each with its own RecyclerView and adapter and
 * with the more links always shown. The searchKey field is shared state: bus messages overwrite
 * it, titles and adapters use its value at render time, and the more links read it when tapped.
 */
package cn.garnetro.rongxie.rx99dai.globalsearch.view.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.base.BaseFragment;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.config.AppManager;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.adapter.ximalaya.XimaLaYaGetAlbumListAdapter;
import cn.garnetro.rongxie.rx99dai.databinding.GlobalSearchFragmentSearchBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmDataManager;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya.XmAlbumBrowseActivity;
import cn.garnetro.rongxie.rx99dai.globalsearch.model.pojo.SearchEntity;
import cn.garnetro.rongxie.rx99dai.globalsearch.view.activity.SearchOneListActivity;
import cn.garnetro.rongxie.rx99dai.globalsearch.view.adapter.SearchUtilAdapter;
import cn.garnetro.rongxie.rx99dai.globalsearch.viewModel.SearchViewModel;
import cn.garnetro.rongxie.rx99dai.utils.sysrelated.CustomUtils;
import cn.garnetro.library.mvvmbase.widget.scrollbiew.CanOverScrollView;

import com.norlaro.module.discover.model.flag.DiscoverSelectFlag;
import com.norlaro.module.discover.view.adapter.DiscoverMultiItemAdapter;
import com.ximalaya.ting.android.opensdk.model.album.Album;

import rx.Subscription;

public class SearchFragment extends BaseFragment<GlobalSearchFragmentSearchBinding, SearchViewModel> {
    private String searchKey;
    private String searchType;

    /**
     * Held so that onDestroy can unsubscribe; it stays null until initData subscribes.
     */
    private Subscription rxSubscription;

    private void subscribeRxBus() {
        // Subscribes to RxBusBaseMessage objects on bus code 0; onRxBusMessage then filters by the
        // message's own code.
        rxSubscription = RxBus.getDefault()
                .toObservable(0, RxBusBaseMessage.class)
                .subscribe(rxBusBaseMessage -> {
                    onRxBusMessage(rxBusBaseMessage);
                });
    }

    private void onRxBusMessage(RxBusBaseMessage rxBusBaseMessage) {
        //搜索关键词变更
        if (rxBusBaseMessage.getCode() == 10221) {
            String key = rxBusBaseMessage.getObject().toString();
            this.searchKey = key;
            // New results arrive through the searchResult observer registered in initData, which
            // rebuilds the sections.
            viewModel.search(this.searchType, this.searchKey);
        }
    }


    @Override
    public void initParam(Bundle bundle) {
        super.initParam(bundle);
        // getString returns null if the argument is missing, and the first search then runs with a
        // null key; a null bundle would throw here.
        this.searchKey = bundle.getString("searchKey");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the fragment is destroyed before initData has subscribed.
        if (rxSubscription != null) {
            rxSubscription.unsubscribe();
        }
    }

    @Override
    public int initVariableId() {
        //布局中视图模型变量的 id
        return 8;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.global_search_fragment_search;
    }

    @Override
    public void initData() {
        super.initData();
        // Set only here in this class, so every search from this fragment, including those
        // triggered by RxBus, uses this type.
        this.searchType = "全部";
        // Any scroll of the result area hides the soft keyboard of searchTextView.
        binding.rootScrollView.setOnScrollChanged(new CanOverScrollView.OnScrollChanged() {
            @Override
            public void onScrollChanged(int x, int y) {
                CustomUtils.hideSoftInput(binding.searchTextView);
            }
        });
        //执行搜索
        viewModel.search(this.searchType, this.searchKey);

        //订阅RxBus事件
        subscribeRxBus();

        // Observed with the fragment as lifecycle owner, so updates stop once it is destroyed. A
        // null result leaves the previous sections in place.
        viewModel.searchResult.observe(this, new Observer<SearchEntity>() {
            @Override
            public void onChanged(@Nullable SearchEntity searchResult) {
                if (searchResult != null) {
                    // Clearing first keeps sections from piling up across searches; without it,
                    // each result would add its sections below the old ones.
                    binding.rootLayout.removeAllViews();
                    //工具库
                    if (searchResult.getListUtil() != null && searchResult.getListUtil().size() > 0) {
                        View utilView = LayoutInflater.from(getContext()).inflate(R.layout.global_search_layout_item, null);
                        TextView tvTitle = utilView.findViewById(R.id.tv_title);
                        TextView tvLine = utilView.findViewById(R.id.tv_line);
                        TextView tvMore = utilView.findViewById(R.id.tv_more);
                        LinearLayout llMore = utilView.findViewById(R.id.ll_more);
                        // Always visible here, unlike in SearchAdapter, which shows these views
                        // only when its searchType is "0".
                        tvMore.setVisibility(View.VISIBLE);
                        llMore.setVisibility(View.VISIBLE);
                        tvLine.setVisibility(View.VISIBLE);
                        // The suffix is inside a b tag, so it renders bold; with key "tax" the
                        // title reads tax in blue followed by -工具箱.
                        tvTitle.setText(Html.fromHtml("<font color='#0072ff'>" + searchKey + "</font><b color='#000000'>-工具箱</b>"));
                        RecyclerView recyclerView = utilView.findViewById(R.id.recyclerview);
                        LinearLayoutManager utilLayoutManager = new LinearLayoutManager(getContext());
                        recyclerView.setLayoutManager(utilLayoutManager);
                        // A new adapter is made for each result and is held only by its
                        // RecyclerView; the key passed is the one current at render time.
                        SearchUtilAdapter utilAdapter = new SearchUtilAdapter(
                                getContext(),
                                searchResult.getListUtil(),
                                searchKey);
                        recyclerView.setAdapter(utilAdapter);
                        binding.rootLayout.addView(utilView);

                        llMore.setOnClickListener(v -> {
                            onToolboxClick(v);
                        });
                    }
                    //咨询
                    if (searchResult.getListZixun() != null && searchResult.getListZixun().size() > 0) {
                        View zixunView = LayoutInflater.from(getContext()).inflate(R.layout.global_search_layout_item, null);
                        TextView tvTitle = zixunView.findViewById(R.id.tv_title);
                        TextView tvMore = zixunView.findViewById(R.id.tv_more);
                        LinearLayout llMore = zixunView.findViewById(R.id.ll_more);
                        TextView tvLine = zixunView.findViewById(R.id.tv_line);
                        tvMore.setVisibility(View.VISIBLE);
                        llMore.setVisibility(View.VISIBLE);
                        tvLine.setVisibility(View.VISIBLE);

                        tvTitle.setText(Html.fromHtml("<font color='#0072ff'>" + searchKey + "</font><b color='#000000'>-咨询</b>"));
                        RecyclerView recyclerView = zixunView.findViewById(R.id.recyclerview);
                        LinearLayoutManager consultLayoutManager = new LinearLayoutManager(getContext());
                        recyclerView.setLayoutManager(consultLayoutManager);


                        DiscoverMultiItemAdapter consultAdapter = new DiscoverMultiItemAdapter(getContext(), searchResult.getListZixun(), DiscoverSelectFlag.RECOMMEND);
                        consultAdapter.setSearchKey(searchKey);
                        recyclerView.setAdapter(consultAdapter);
                        binding.rootLayout.addView(zixunView);

                        llMore.setOnClickListener(v -> {
                            onConsultClick(v);
                        });
                    }
                    //听书
                    if (searchResult.getListTingshu() != null && searchResult.getListTingshu().size() > 0) {
                        View tingshuView = LayoutInflater.from(getContext()).inflate(R.layout.global_search_layout_item, null);

                        TextView tvTitle = tingshuView.findViewById(R.id.tv_title);
                        TextView tvMore = tingshuView.findViewById(R.id.tv_more);
                        LinearLayout llMore = tingshuView.findViewById(R.id.ll_more);
                        TextView tvLine = tingshuView.findViewById(R.id.tv_line);
                        tvMore.setVisibility(View.VISIBLE);
                        llMore.setVisibility(View.VISIBLE);
                        tvLine.setVisibility(View.VISIBLE);
                        tvTitle.setText(Html.fromHtml("<font color='#0072ff'>" + searchKey + "</font><b color='#000000'>-听书</b>"));
                        RecyclerView recyclerView = tingshuView.findViewById(R.id.recyclerview);
                        LinearLayoutManager tingshuLayoutManager = new LinearLayoutManager(getContext());
                        recyclerView.setLayoutManager(tingshuLayoutManager);
                        XimaLaYaGetAlbumListAdapter albumAdapter = new XimaLaYaGetAlbumListAdapter(getContext(), R.layout.adapter_xmly_get_album_list, searchResult.getListTingshu());
                        albumAdapter.setSearchKey(searchKey);
                        recyclerView.setAdapter(albumAdapter);
                        // The listener captures this render's albumAdapter, so it reads the list
                        // shown in this section. It stores the album in XmDataManager before
                        // starting XmAlbumBrowseActivity.
                        albumAdapter.setOnItemClickListener(pos -> {
                            Album album = albumAdapter.getDatas().get(pos);
                            //设置当前专辑
                            XmDataManager.INSTANCE.setCurrentAlbum(album);
                            new IntentUtils.Builder(AppManager.INSTANCE.currentActivity())
                                    .setClass(XmAlbumBrowseActivity.class)
                                    .build()
                                    .startActivity(true);
                        });
                        binding.rootLayout.addView(tingshuView);

                        llMore.setOnClickListener(v -> {
                            onAudiobookClick(v);
                        });
                    }
                }
            }

            // These handlers are members of the anonymous Observer and are called only from its
            // lambdas. Like SearchAdapter's handlers, they pass the key and a section label to
            // SearchOneListActivity, but they start it with startActivity(true).
            private void onToolboxClick(View v) {

                // searchKey is read from the fragment field at tap time. It may differ from the
                // key in the section title if a bus message arrived after rendering and before the
                // new result came back.
                new IntentUtils.Builder(AppManager.INSTANCE.currentActivity())
                        .setClass(SearchOneListActivity.class)
                        .putExtra("searchKey", searchKey)
                        .putExtra("searchType", "工具箱")
                        .build()
                        .startActivity(true);
            }

            private void onConsultClick(View v) {

                new IntentUtils.Builder(AppManager.INSTANCE.currentActivity())
                        .setClass(SearchOneListActivity.class)
                        .putExtra("searchKey", searchKey)
                        .putExtra("searchType", "咨询")
                        .build()
                        .startActivity(true);
            }

            private void onAudiobookClick(View v) {

                new IntentUtils.Builder(AppManager.INSTANCE.currentActivity())
                        .setClass(SearchOneListActivity.class)
                        .putExtra("searchKey", searchKey)
                        .putExtra("searchType", "听书")
                        .build()
                        .startActivity(true);
            }
        });
    }
}
