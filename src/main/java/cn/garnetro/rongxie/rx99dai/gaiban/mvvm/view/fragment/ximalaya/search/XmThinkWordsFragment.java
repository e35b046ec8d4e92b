package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.fragment.ximalaya.search;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.MultiItemTypeAdapter;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.FragmentXmThinkWordsBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingFragment;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmDataManager;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.ximalaya.XmThinkAlbumAdapter;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.ximalaya.XmThinkKeyWordAdapter;

import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.word.AlbumResult;
import com.ximalaya.ting.android.opensdk.model.word.QueryResult;
import com.ximalaya.ting.android.opensdk.model.word.SuggestWords;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索联想的fragment：输入中的词、联想的关键词和专辑；点击任一项即按它搜索(RxBus 609，code 2)
 */
public class XmThinkWordsFragment extends BaseBindingFragment<FragmentXmThinkWordsBinding> {
    private final List<QueryResult> keywords = new ArrayList<>();
    private final List<AlbumResult> albums = new ArrayList<>();
    private XmThinkKeyWordAdapter keywordAdapter;
    private XmThinkAlbumAdapter albumAdapter;
    private String word = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xm_think_words;
    }

    @Override
    protected void initView() {
        keywordAdapter = new XmThinkKeyWordAdapter(context, R.layout.layout_item_xm_think_keyword, keywords);
        binding.keywordRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.keywordRecyclerView.setAdapter(keywordAdapter);
        albumAdapter = new XmThinkAlbumAdapter(context, R.layout.layout_item_xm_think_album, albums);
        binding.albumRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.albumRecyclerView.setAdapter(albumAdapter);
    }

    @Override
    protected void initListener() {
        binding.searchText.setOnClickListener(v -> search(word));
        keywordAdapter.setOnItemClickListener(new OnPickListener(position -> keywords.get(position).getKeyword()));
        albumAdapter.setOnItemClickListener(new OnPickListener(position -> albums.get(position).getAlbumTitle()));
    }

    @Override
    protected void initData() {
        updateWords(word);
    }

    /**
     * 输入框内容改变时更新联想
     */
    public void updateWords(String chars) {
        word = chars == null ? "" : chars.trim();
        if (binding == null) {
            return;
        }
        binding.searchText.setText(String.format("搜索“%s”", word));
        Map<String, String> map = new HashMap<>();
        map.put("kw", word);
        final String asked = word;
        CommonRequest.getSuggestWord(map, new IDataCallBack<SuggestWords>() {
            @Override
            public void onSuccess(@Nullable SuggestWords suggestWords) {
                // An answer for a word that has changed since is dropped.
                if (suggestWords == null || binding == null || !asked.equals(word)) {
                    return;
                }
                keywords.clear();
                keywords.addAll(suggestWords.getKeyWordList());
                keywordAdapter.notifyDataSetChanged();
                albums.clear();
                albums.addAll(suggestWords.getAlbumList());
                albumAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String message) {
            }
        });
    }

    private void search(String key) {
        if (key == null || key.isEmpty()) {
            return;
        }
        XmDataManager.INSTANCE.saveHistorySearchWord(key);
        RxBus.getDefault().post(609, new RxBusBaseMessage(2, key));
    }

    private interface Pick {
        String at(int position);
    }

    private class OnPickListener implements MultiItemTypeAdapter.OnItemClickListener {
        private final Pick pick;

        OnPickListener(Pick pick) {
            this.pick = pick;
        }

        @Override
        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
            search(pick.at(position));
        }

        @Override
        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
            return false;
        }
    }
}
