/*
 * Shows search results for one key, grouped into toolbox, consult and audio sections, or refreshed
 * for a single type when opened with searchType. The key and type come from the launching intent,
 * and every search goes through viewModel.search. Results return through the searchResult
 * LiveData, whose observer builds the sections, refills one adapter in place, or appends a further
 * page, depending on isRefreshing and needsSectionRebuild. Each section's more link relaunches
 * this same activity with the original key and a fixed type. The three adapters are the state
 * shared between building and refilling.
 */
package cn.garnetro.rongxie.rx99dai.globalsearch.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.config.AppManager;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.widget.scrollbiew.CanOverScrollView;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.adapter.ximalaya.XimaLaYaGetAlbumListAdapter;
import cn.garnetro.rongxie.rx99dai.databinding.GlobalSearchActivitySearchOneBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmDataManager;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya.XmAlbumBrowseActivity;
import cn.garnetro.rongxie.rx99dai.globalsearch.model.pojo.SearchEntity;
import cn.garnetro.rongxie.rx99dai.globalsearch.view.adapter.SearchUtilAdapter;
import cn.garnetro.rongxie.rx99dai.globalsearch.viewModel.SearchOneViewModel;
import cn.garnetro.rongxie.rx99dai.utils.sysrelated.CustomUtils;

import com.norlaro.module.discover.model.flag.DiscoverSelectFlag;
import com.norlaro.module.discover.view.adapter.DiscoverMultiItemAdapter;
import com.ximalaya.ting.android.opensdk.model.album.Album;

/***********************************************
 * 描   述： 首层搜索
 ***********************************************/

public class SearchOneListActivity extends  BaseActivity<GlobalSearchActivitySearchOneBinding, SearchOneViewModel> implements View.OnKeyListener {

    /**
     * Each adapter stays null until its section is built in the observer, and is then reused for
     * later refreshes and pages.
     */
    private SearchUtilAdapter utilAdapter;
    private DiscoverMultiItemAdapter consultAdapter;
    private XimaLaYaGetAlbumListAdapter audioAdapter;

    /**
     * Null when the intent carried no type, which is the mixed view; otherwise one of 工具箱, 咨询 or
     * 听书, as passed by the more links.
     */
    private String searchType;
    /**
     * Key from the intent; it is not updated when the user types, so the more links and the
     * toolbox and audio highlights keep using it.
     */
    private String searchKey;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.global_search_activity_search_one;
    }

    @Override
    public int initVariableId() {
        return 8;
    }

    @Override
    public void initData() {
        super.initData();

        searchType = getIntent().getStringExtra("searchType");
        searchKey = getIntent().getStringExtra("searchKey");

        // Only a non-empty key starts a search at once. The text watcher is registered further
        // down, so the setText here does not fire a second search.
        if (searchKey != null && !searchKey.isEmpty()){
            binding.etSousuo.setText(searchKey);
            viewModel.search(searchType,searchKey);
        }

        binding.etSousuo.setOnKeyListener(this);

        binding.rootScrollView.setOnScrollChanged(new CanOverScrollView.OnScrollChanged() {
            @Override
            public void onScrollChanged(int l, int t) {
                // Any scroll of the result area hides the soft keyboard.
                CustomUtils.hideSoftInput(binding.searchText);
            }
        });

        viewModel.searchResult.observe(this, new Observer<SearchEntity>() {
            @Override
            public void onChanged(@Nullable SearchEntity searchEntity) {
                // A null result is ignored, leaving the current sections as they are.
                if (searchEntity != null){
                    // isRefreshing separates a new result set, which replaces what is shown, from
                    // a further page, which is appended in the else branch below.
                    if (viewModel.isRefreshing()){
                        // The sections are built while the container is still empty, and built
                        // again when no section exists for the current type or no type is set.
                        if (binding.rootLayout.getChildCount() == 0 || needsSectionRebuild()){
                            // Old sections are dropped first so that a rebuild never stacks
                            // duplicate sections.
                            binding.rootLayout.removeAllViews();
                            //初始化所有的布局
                            if (searchEntity.getListUtil() != null && searchEntity.getListUtil().size() > 0 ) {
                                // The toolbox section appears only when its list has at least one
                                // item; the consult and audio blocks below follow the same rule
                                // and use the same layout.
                                final View utilItemView = LayoutInflater.from(context)
                                        .inflate(R.layout.global_search_layout_item, null);
                                TextView titleView = utilItemView.findViewById(R.id.tv_title);
                                TextView lineView = utilItemView.findViewById(R.id.tv_line);
                                TextView moreView = utilItemView.findViewById(R.id.tv_more);
                                LinearLayout moreLayout = utilItemView.findViewById(R.id.ll_more);
                                moreView.setVisibility(View.GONE);
                                moreLayout.setVisibility(View.GONE);
                                lineView.setVisibility(View.GONE);
                                // The title is built as HTML: the current box text in #0072ff
                                // followed by -工具箱 in #000000, so a query abc reads abc-工具箱 with
                                // abc in blue.
                                titleView.setText(Html.fromHtml("<font color=\'#0072ff\'"+
                                        ">" + binding.etSousuo.getText().toString() + "</font><font"+
                                        " color=\'#000000\'>" + "-" + "工具箱" + "</font>"));
                                RecyclerView recyclerView =
                                        utilItemView.findViewById(R.id.recyclerview);
                                LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
                                recyclerView.setLayoutManager(mLayoutManager);
                                // Highlighting here uses the intent key, while the consult adapter
                                // below gets the current box text.
                                utilAdapter = new SearchUtilAdapter(context,searchEntity.getListUtil(),searchKey);
                                recyclerView.setAdapter(utilAdapter);
                                binding.rootLayout.addView(utilItemView);
                                moreLayout.setOnClickListener(SearchOneListActivity.this::openToolboxList);
                            }


                            if (searchEntity.getListZixun() != null && searchEntity.getListZixun().size() > 0){
                                final View consultItemView = LayoutInflater.from(context)
                                        .inflate(R.layout.global_search_layout_item, null);
                                TextView titleView = consultItemView.findViewById(R.id.tv_title);
                                TextView moreView = consultItemView.findViewById(R.id.tv_more);
                                LinearLayout moreLayout = consultItemView.findViewById(R.id.ll_more);
                                TextView lineView = consultItemView.findViewById(R.id.tv_line);
                                moreView.setVisibility(View.GONE);
                                moreLayout.setVisibility(View.GONE);
                                lineView.setVisibility(View.GONE);
                                titleView.setText(Html.fromHtml("<font color=\'#0072ff\'"+
                                        ">" + binding.etSousuo.getText().toString() + "</font><font"+
                                        " color=\'#000000\'>" + "-" + "咨询" + "</font>"));
                                RecyclerView recyclerView =
                                        consultItemView.findViewById(R.id.recyclerview);
                                LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
                                recyclerView.setLayoutManager(mLayoutManager);
                                consultAdapter = new DiscoverMultiItemAdapter(context,searchEntity.getListZixun(), DiscoverSelectFlag.RECOMMEND);
                                // The box text is passed again on every refill and every page, so
                                // consult highlights follow what is typed.
                                consultAdapter.setSearchKey(binding.etSousuo.getText().toString());
                                recyclerView.setAdapter(consultAdapter);
                                binding.rootLayout.addView(consultItemView);
                                moreLayout.setOnClickListener(SearchOneListActivity.this::openConsultList);
                            }

                            if (searchEntity.getListTingshu() != null && searchEntity.getListTingshu().size() > 0){
                                // The audio section reads getListTingshu, which unwraps the
                                // tingshuBean; its title suffix is 听书.
                                final View audioItemView = LayoutInflater.from(context)
                                        .inflate(R.layout.global_search_layout_item, null);
                                TextView titleView = audioItemView.findViewById(R.id.tv_title);
                                TextView moreView = audioItemView.findViewById(R.id.tv_more);
                                LinearLayout moreLayout = audioItemView.findViewById(R.id.ll_more);
                                TextView lineView = audioItemView.findViewById(R.id.tv_line);
                                moreView.setVisibility(View.GONE);
                                moreLayout.setVisibility(View.GONE);
                                lineView.setVisibility(View.GONE);
                                titleView.setText(Html.fromHtml("<font color=\'#0072ff\'"+
                                        ">" + binding.etSousuo.getText().toString() + "</font><font"+
                                        " color=\'#000000\'>" + "-" + "听书" + "</font>"));
                                RecyclerView recyclerView =
                                        audioItemView.findViewById(R.id.recyclerview);
                                LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
                                recyclerView.setLayoutManager(mLayoutManager);
                                audioAdapter = new XimaLaYaGetAlbumListAdapter(context,
                                        R.layout.adapter_xmly_get_album_list,searchEntity.getListTingshu());
                                audioAdapter.setSearchKey(searchKey);
                                recyclerView.setAdapter(audioAdapter);
                                // A tap passes the row position to openAlbumAt, which looks the
                                // album up in this adapter's current list.
                                audioAdapter.setOnItemClickListener(SearchOneListActivity.this::openAlbumAt);
                                binding.rootLayout.addView(audioItemView);
                                moreLayout.setOnClickListener(SearchOneListActivity.this::openAudioList);
                            }
                        }else {
                            //填充新数据
                            switch(searchType){
                                // Reached only when needsSectionRebuild found an adapter for this
                                // type, so that adapter exists. Its list is cleared and refilled
                                // in place, which keeps the section layout. A type outside these
                                // three matches no case, so nothing changes.
                                case "工具箱":
                                    utilAdapter.getDatas().clear();
                                    utilAdapter.getDatas().addAll(searchEntity.getListUtil());
                                    utilAdapter.notifyDataSetChanged();
                                    break;
                                case "咨询":
                                    consultAdapter.getDatas().clear();
                                    consultAdapter.getDatas().addAll(searchEntity.getListZixun());
                                    consultAdapter.setSearchKey(binding.etSousuo.getText().toString());
                                    consultAdapter.notifyDataSetChanged();
                                    break;
                                case "听书":
                                    audioAdapter.getDatas().clear();
                                    audioAdapter.getDatas().addAll(searchEntity.getListTingshu());
                                    audioAdapter.notifyDataSetChanged();
                                    break;
                            }

                        }
                    }else {
                        // Not refreshing means another page: items are appended after the current
                        // ones instead of replacing them. For example, 10 albums plus a page of 10
                        // gives 20, as the two size logs show. Only 听书 and 咨询 take pages; 工具箱
                        // matches no case.
                        switch(searchType){
                            case "听书":
                                LogUtils.d("size = " + audioAdapter.getDatas().size());
                                audioAdapter.getDatas().addAll(searchEntity.getListTingshu());
                                LogUtils.d("size = " + audioAdapter.getDatas().size());
                                audioAdapter.notifyDataSetChanged();
                                break;
                            case "咨询":
                                consultAdapter.getDatas().addAll(searchEntity.getListZixun());
                                consultAdapter.setSearchKey(binding.etSousuo.getText().toString());
                                consultAdapter.notifyDataSetChanged();
                                break;
                        }
                    }
                }
            }
        });

        //编辑框输入事件
        binding.etSousuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit, including clearing the box, runs a new search with the current type
                // and the untrimmed text.
                String s = editable.toString();
                if (!s.isEmpty()){
                    binding.ivClear.setVisibility(View.VISIBLE);
                }else {
                    binding.ivClear.setVisibility(View.GONE);
                }
                viewModel.search(searchType,s);
            }
        });

        //清空 搜索框
        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text goes through the watcher above, so it also hides the clear
                // icon and searches with an empty string.
                binding.etSousuo.setText("");
            }
        });
    }

    private void openToolboxList(View view) {
        // Relaunches this activity for the toolbox type, passing the original intent key rather
        // than the box text; the current activity from AppManager is used as the starting context.
        new IntentUtils.Builder(AppManager.INSTANCE.currentActivity())
                .setClass(SearchOneListActivity.class)
                .putExtra("searchKey",searchKey)
                .putExtra("searchType","工具箱").build().start(true);


    }

    private void openConsultList(View view) {
        new IntentUtils.Builder(AppManager.INSTANCE.currentActivity())
                .setClass(SearchOneListActivity.class)
                .putExtra("searchKey",searchKey)
                .putExtra("searchType","咨询").build().start(true);


    }

    private void openAlbumAt(int position){
        // position indexes audioAdapter's current list, which includes any appended pages. The
        // album is handed to the browse screen through the XmDataManager singleton rather than as
        // an extra, so it is stored before the launch.
        Album album = audioAdapter.getDatas().get(position);
        XmDataManager.INSTANCE.setCurrentAlbum(album);
        new IntentUtils.Builder(AppManager.INSTANCE.currentActivity())
                .setClass(XmAlbumBrowseActivity.class).build().launch(true);
    }

    private void openAudioList(View view) {
        new IntentUtils.Builder(AppManager.INSTANCE.currentActivity())
                .setClass(SearchOneListActivity.class)
                .putExtra("searchKey",searchKey)
                .putExtra("searchType","听书")
                .build()
                .start(true);
    }

    private boolean needsSectionRebuild() {
        // A missing type always forces a rebuild, so the mixed view rebuilds all sections on each
        // refresh.
        if (searchType == null) {
            return true;
        }
        // For example, type 咨询 with consultAdapter already built returns false, and the observer
        // refills it. With consultAdapter still null it returns true, and the sections are
        // rebuilt. An unknown type returns false.
        switch (searchType) {
            case "工具箱":
                return utilAdapter == null;
            case "咨询":
                return consultAdapter == null;
            case "听书":
                return audioAdapter == null;
            default:
                return false;
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Enter on key up searches with the trimmed text and the current type; returning false
        // leaves the key unconsumed.
        if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)){
            String s = binding.etSousuo.getText().toString().trim();
            viewModel.search(searchType,s);
        }
        return false;
    }
}
