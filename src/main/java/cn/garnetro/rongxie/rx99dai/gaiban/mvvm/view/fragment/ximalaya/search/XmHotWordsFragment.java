/*
 * Shows two tag clouds on the search page: the saved search history and the hot words from
 * XmDataManager. Each cloud is a TagAdapter feeding a TagFlowLayout, and both use the same label
 * layout. Tapping a tag in either cloud posts the word on RxBus channel 609 with code 2, but only
 * hot-word taps also save the word to history. The history cloud is refilled in place when the
 * fragment becomes visible again or the clear button is pressed, while the hot words are bound
 * once in initData.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.fragment.ximalaya.search;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.FragmentXmHotsearchBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingFragment;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao.XiMaRecentSearch;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmDataManager;

import com.ximalaya.ting.android.opensdk.model.word.HotWord;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索热词的fragment
 */
public class XmHotWordsFragment extends BaseBindingFragment<FragmentXmHotsearchBinding> {
    /**
     * Created on the first loadHistory call and kept afterwards; because it wraps historySearches,
     * later loads only refresh it.
     */
    private TagAdapter<XiMaRecentSearch> historyAdapter;
    /**
     * Backing list shared by historyAdapter and the tag click listener; it is cleared and refilled
     * rather than replaced so both keep seeing the current entries.
     */
    private List<XiMaRecentSearch> historySearches = new ArrayList<>();

    @Override
    protected void initView() {

    }

    /**
     * Reloads history each time the fragment is shown again after being hidden, so words saved by
     * hot-word taps appear without recreating the view.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadHistory();
        }
    }

    @Override
    protected void initData() {
        // Clearing goes through XmDataManager, and loadHistory then reads the emptied store, which
        // hides historyLayout.
        binding.clearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XmDataManager.INSTANCE.clearHistorySearchWord();
                loadHistory();
            }
        });
        loadHistory();
        loadHotWords();
    }

    /**
     * 加载历史搜索词
     */
    private void loadHistory() {
        // The stored words are read again on every call; when none are stored the whole history
        // section is hidden instead of showing an empty cloud.
        List<XiMaRecentSearch> histroySearchWords = XmDataManager.INSTANCE.getHistroySearchWords();
        binding.historyLayout.setVisibility(histroySearchWords.isEmpty() ? View.GONE : View.VISIBLE);
        historySearches.clear();
        historySearches.addAll(histroySearchWords);
        // The adapter and its click listener are set up only once; on later calls the same list
        // object holds new contents, so notifyDataChanged is enough to redraw.
        if (historyAdapter == null) {
            historyAdapter = new TagAdapter<XiMaRecentSearch>(historySearches) {
                @Override
                public View getView(FlowLayout parent, int position, XiMaRecentSearch hotWord) {
                    AppCompatTextView textView = (AppCompatTextView) LayoutInflater.from(context).inflate(R.layout.layout_xm_search_label, binding.historyFlowLayout, false);
                    textView.setText(hotWord.getName());
                    return textView;
                }
            };
            binding.historyFlowLayout.setAdapter(historyAdapter);
            binding.historyFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // The position indexes historySearches, which matches the drawn tags because
                    // the adapter uses the same list; unlike a hot-word tap, this does not save
                    // the word again.
                    XiMaRecentSearch xiMaRecentSearch = historySearches.get(position);
                    String key = xiMaRecentSearch.getName();
                    RxBus.getDefault().post(609, new RxBusBaseMessage(2, key));
                    return false;
                }
            });
        } else {
            historyAdapter.notifyDataChanged();
        }
    }

    /**
     * 加载热词
     */
    private void loadHotWords() {
        // Fetched once and captured by both the adapter and the click listener, so a tapped
        // position indexes the same list that was drawn.
        List<HotWord> hotWords = XmDataManager.INSTANCE.getHotWords();
        binding.hotFlowLayout.setAdapter(new TagAdapter<HotWord>(hotWords) {
            @Override
            public View getView(FlowLayout parent, int position, HotWord hotWord) {
                AppCompatTextView textView = (AppCompatTextView) LayoutInflater.from(context).inflate(R.layout.layout_xm_search_label, binding.hotFlowLayout, false);
                textView.setText(hotWord.getSearchword());
                // The first three hot words get their own text colour and background; e.g. with
                // five words, positions 0, 1 and 2 use colorsearch1 to 3 with xm_search_bg_1 to 3,
                // while positions 3 and 4 use colorText34 with shape_xm_search_label.
                switch (position) {
                    case 0:
                        textView.setTextColor(ContextCompat.getColor(context, R.color.colorsearch1));
                        textView.setBackgroundResource(R.drawable.xm_search_bg_1);
                        break;
                    case 1:
                        textView.setTextColor(ContextCompat.getColor(context, R.color.colorsearch2));
                        textView.setBackgroundResource(R.drawable.xm_search_bg_2);
                        break;
                    case 2:
                        textView.setTextColor(ContextCompat.getColor(context, R.color.colorsearch3));
                        textView.setBackgroundResource(R.drawable.xm_search_bg_3);
                        break;
                    default:
                        textView.setTextColor(ContextCompat.getColor(context, R.color.colorText34));
                        textView.setBackgroundResource(R.drawable.shape_xm_search_label);
                        break;
                }
                return textView;
            }
        });
        binding.hotFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int i, FlowLayout flowLayout) {
                // The tapped word is broadcast first and then saved to history, so it shows up in
                // the history cloud on the next loadHistory call, such as when this fragment is
                // shown again.
                String key = hotWords.get(i).getSearchword();
                RxBus.getDefault().post(609, new RxBusBaseMessage(2, key));
                XmDataManager.INSTANCE.saveHistorySearchWord(key);
                return false;
            }
        });


    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xm_hotsearch;
    }
}
