/*
 * Renders each SearchEntity as an outer row whose LinearLayout is rebuilt on every bind with up to
 * three sections (tools, consult and audiobook), each inflated from the same section layout with
 * its own nested RecyclerView and adapter. setSearchParams must run before rows are bound, because
 * the key colours every section title and is handed to the tool and album adapters, and a
 * searchType of "0" shows each section's more link. The three adapter fields are overwritten on
 * each bind, so clearData and notifyAdapters reach only the adapters of the last row that built
 * each section. More links open SearchOneListActivity with the current key and a section label.
 */
package cn.garnetro.rongxie.rx99dai.globalsearch.view.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.config.AppManager;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.adapter.ximalaya.XimaLaYaGetAlbumListAdapter;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmDataManager;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya.XmAlbumBrowseActivity;
import cn.garnetro.rongxie.rx99dai.globalsearch.model.pojo.SearchEntity;
import cn.garnetro.rongxie.rx99dai.globalsearch.view.activity.SearchOneListActivity;

import com.norlaro.module.discover.model.flag.DiscoverSelectFlag;
import com.norlaro.module.discover.view.adapter.DiscoverMultiItemAdapter;
import com.ximalaya.ting.android.opensdk.model.album.Album;

import java.util.List;

public class SearchAdapter extends CommonAdapter<SearchEntity> {
    /**
     * Kept from the constructor and used in convert to inflate section views and to build the
     * nested layout managers and adapters.
     */
    private Context context;

    /**
     * 工具库适配器
     */
    private SearchUtilAdapter utilAdapter;

    /**
     * 咨询
     */
    private DiscoverMultiItemAdapter consultAdapter;

    /**
     * 听书
     */
    private XimaLaYaGetAlbumListAdapter albumAdapter;

    /**
     * Every outer row uses the same outer item layout; the context is also stored locally for the
     * nested views built in convert.
     */
    public SearchAdapter(Context mContext, List<SearchEntity> datas) {
        super(mContext, R.layout.global_search_layout_outer_item, datas);
        context = mContext;
    }

    @Override
    protected void convert(ViewHolder holder, SearchEntity searchEntity, int position) {
        // Views from an earlier bind are removed before the sections are added again.
        LinearLayout rootView = holder.getView(R.id.root_view);
        rootView.removeAllViews();

        //工具库
        if (searchEntity.getListUtil() != null && searchEntity.getListUtil().size() > 0) {
            // Inflated without a parent, so the layout_ attributes on the section layout's root
            // are not applied when it is added to rootView; a fresh view and adapter are created
            // on every bind.
            View utilView = LayoutInflater.from(context).inflate(R.layout.global_search_layout_item, null);
            TextView tvTitle = utilView.findViewById(R.id.tv_title);
            TextView tvLine = utilView.findViewById(R.id.tv_line);
            TextView tvMore = utilView.findViewById(R.id.tv_more);
            LinearLayout llMore = utilView.findViewById(R.id.ll_more);
            // "0".equals also handles a null searchType, which falls to the else branch and hides
            // the more link, its label and the divider line.
            if ("0".equals(this.searchType)) {
                tvMore.setVisibility(View.VISIBLE);
                llMore.setVisibility(View.VISIBLE);
                tvLine.setVisibility(View.VISIBLE);
            } else {
                tvMore.setVisibility(View.GONE);
                llMore.setVisibility(View.GONE);
                tvLine.setVisibility(View.GONE);
            }
            // Key and suffix are joined into HTML unescaped; with key "tax" the title renders tax
            // in blue followed by -工具箱 in black, and a key that was never set shows as the text
            // null.
            tvTitle.setText(Html.fromHtml("<font color='#0072ff'>" + this.searchKey + "</font><font color='#000000'>-工具箱</font>"));
            RecyclerView recyclerView = utilView.findViewById(R.id.recyclerview);
            LinearLayoutManager utilLayoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(utilLayoutManager);
            // The key is passed unchanged, and SearchUtilAdapter calls String.replace with it,
            // which throws NullPointerException on null. The field is overwritten on each bind, so
            // after rows A and then B bind with tools, utilAdapter points at B's adapter.
            utilAdapter = new SearchUtilAdapter(
                    context,
                    searchEntity.getListUtil(),
                    this.searchKey);
            recyclerView.setAdapter(utilAdapter);
            rootView.addView(utilView);

            // The listener reads the searchKey field when tapped, not when bound, so a key changed
            // by setSearchParams after binding is the one that is sent.
            llMore.setOnClickListener(v -> {
                onToolboxMoreClick(v);
            });
        }
        //咨询
        if (searchEntity.getListZixun() != null && searchEntity.getListZixun().size() > 0) {
            View zixunView = LayoutInflater.from(context).inflate(R.layout.global_search_layout_item, null);
            TextView tvTitle = zixunView.findViewById(R.id.tv_title);
            TextView tvMore = zixunView.findViewById(R.id.tv_more);
            LinearLayout llMore = zixunView.findViewById(R.id.ll_more);
            TextView tvLine = zixunView.findViewById(R.id.tv_line);
            if ("0".equals(this.searchType)) {
                tvMore.setVisibility(View.VISIBLE);
                llMore.setVisibility(View.VISIBLE);
                tvLine.setVisibility(View.VISIBLE);
            } else {
                tvMore.setVisibility(View.GONE);
                llMore.setVisibility(View.GONE);
                tvLine.setVisibility(View.GONE);
            }

            tvTitle.setText(Html.fromHtml("<font color='#0072ff'>" + this.searchKey + "</font><font color='#000000'>-咨询</font>"));
            RecyclerView recyclerView = zixunView.findViewById(R.id.recyclerview);
            LinearLayoutManager consultLayoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(consultLayoutManager);
            consultAdapter = new DiscoverMultiItemAdapter(context, searchEntity.getListZixun(), DiscoverSelectFlag.RECOMMEND);
            recyclerView.setAdapter(consultAdapter);
            rootView.addView(zixunView);

            llMore.setOnClickListener(v -> {
                onConsultClick(v);
            });
        }
        //听书
        if (searchEntity.getListTingshu() != null && searchEntity.getListTingshu().size() > 0) {
            View tingshuView = LayoutInflater.from(context).inflate(R.layout.global_search_layout_item, null);

            TextView tvTitle = tingshuView.findViewById(R.id.tv_title);
            TextView tvMore = tingshuView.findViewById(R.id.tv_more);
            LinearLayout llMore = tingshuView.findViewById(R.id.ll_more);
            TextView tvLine = tingshuView.findViewById(R.id.tv_line);
            if ("0".equals(this.searchType)) {
                tvMore.setVisibility(View.VISIBLE);
                llMore.setVisibility(View.VISIBLE);
                tvLine.setVisibility(View.VISIBLE);
            } else {
                tvMore.setVisibility(View.GONE);
                llMore.setVisibility(View.GONE);
                tvLine.setVisibility(View.GONE);
            }
            tvTitle.setText(Html.fromHtml("<font color='#0072ff'>" + this.searchKey + "</font><font color='#000000'>-听书</font>"));
            RecyclerView recyclerView = tingshuView.findViewById(R.id.recyclerview);
            LinearLayoutManager tingshuLayoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(tingshuLayoutManager);
            // This replaces the album adapter from earlier binds. Album clicks read from the
            // adapter of the row that was clicked.
            albumAdapter = new XimaLaYaGetAlbumListAdapter(context, R.layout.adapter_xmly_get_album_list, searchEntity.getListTingshu());
            XimaLaYaGetAlbumListAdapter rowAlbumAdapter = albumAdapter;
            // The key is given to the album adapter before the adapter is attached to the
            // RecyclerView.
            albumAdapter.setSearchKey(this.searchKey);
            recyclerView.setAdapter(albumAdapter);
            rootView.addView(tingshuView);

            albumAdapter.setOnItemClickListener(pos -> {
                onAlbumClick(rowAlbumAdapter, pos);
            });

            llMore.setOnClickListener(v -> {
                onTingshuMoreClick(v);
            });
        }
    }

    /**
     * 听书专辑点击跳转
     *
     * @param position 点击位置
     */
    private void onAlbumClick(XimaLaYaGetAlbumListAdapter adapter, int position) {

        Album album = adapter.getDatas().get(position - 1);
        //设置当前专辑
        XmDataManager.INSTANCE.setCurrentAlbum(album);
        // The album is stored in XmDataManager.INSTANCE rather than put in the intent, and
        // XmAlbumBrowseActivity is then started from whichever activity AppManager reports as
        // current.
        new IntentUtils.Builder(AppManager.INSTANCE.currentActivity())
                .setClass(XmAlbumBrowseActivity.class)
                .build()
                .startActivity(true);
    }

    /**
     * The three more handlers build the same intent and differ only in the searchType label, which
     * is the section's Chinese name; they use launch(true), where the album click uses
     * startActivity(true).
     */
    private void onTingshuMoreClick(View v) {
        new IntentUtils.Builder(AppManager.INSTANCE.currentActivity())
                .setClass(SearchOneListActivity.class)
                .putExtra("searchKey", searchKey)
                .putExtra("searchType", "听书")
                .build()
                .launch(true);
    }

    private void onConsultClick(View v) {
        new IntentUtils.Builder(AppManager.INSTANCE.currentActivity())
                .setClass(SearchOneListActivity.class)
                .putExtra("searchKey", searchKey)
                .putExtra("searchType", "咨询")
                .build()
                .launch(true);
    }

    private void onToolboxMoreClick(View v) {
        new IntentUtils.Builder(AppManager.INSTANCE.currentActivity())
                .setClass(SearchOneListActivity.class)
                .putExtra("searchKey", searchKey)
                .putExtra("searchType", "工具箱")
                .build()
                .launch(true);
    }

    /**
     * Set only through setSearchParams, so both stay null until it is called.
     */
    private String searchKey;
    private String searchType;

    /**
     * Empties the lists returned by getDatas of the last-built section adapters without notifying
     * them; call notifyAdapters afterwards so their RecyclerViews refresh. Adapters built for
     * other rows are untouched.
     */
    public void clearData() {
        if (albumAdapter != null) {
            albumAdapter.getDatas().clear();
        }
        if (consultAdapter != null) {
            consultAdapter.getDatas().clear();
        }
        if (utilAdapter != null) {
            utilAdapter.getDatas().clear();
        }
    }

    public String getSearchKey() {
        return searchKey;
    }

    /**
     * Takes effect for rows bound afterwards; rows already on screen keep their titles and link
     * visibility until rebound, though their more links send the new key when tapped.
     */
    public void setSearchParams(String key, String searchType) {
        this.searchKey = key;
        this.searchType = searchType;
    }

    /**
     * Calls notifyDataSetChanged on each section adapter field that has been set; the outer
     * adapter itself is not notified.
     */
    public void notifyAdapters() {
        if (utilAdapter != null) {
            utilAdapter.notifyDataSetChanged();
        }
        if (consultAdapter != null) {
            consultAdapter.notifyDataSetChanged();
        }
        if (albumAdapter != null) {
            albumAdapter.notifyDataSetChanged();
        }
    }
}
