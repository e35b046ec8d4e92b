/*
 * Lets the user type a search or tap a past one, then opens SearchResultActivity with it as the
 * "query" extra and finishes. Past queries are stored through SpUtils as one comma-joined string
 * under SEARCH_HISTORY_KEY. initView reads that string, splits it into historyList and adds one
 * clickable TextView per entry to historyFlow. Submitting a query not already in the list puts it
 * at the front of the stored string. The clear button empties the list, the stored key and the
 * views.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.view.act;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivitySearchBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;

public class SearchActivity extends BaseBindingActivity<ActivitySearchBinding> {

    public static final String SEARCH_HISTORY_KEY = "key_search_history_keyword";
    private ArrayList<String> historyList = new ArrayList<>();
    /**
     * The raw stored string, kept so that a submitted query can be prepended to it.
     */
    private String historyText = "";

    /**
     * Example: "b, a,,c" gives ["b", "a", "c"]; each piece is trimmed, and empty pieces are
     * skipped.
     */
    private void loadHistory(String oldText) {
        for (String historyText : oldText.split(",")) {
            if (historyText == null || historyText.isEmpty()) {
                continue;
            }
            historyList.add(historyText.trim());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        historyText = SpUtils.getString(SEARCH_HISTORY_KEY);
        Logger.d("oldText = " + historyText);
        loadHistory(historyText);
        binding.titleBar.titleText.setText("搜索");
        TextView etInput = (TextView) binding.searchView.findViewById(R.id.search_src_text);
        etInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        etInput.setBackground(null);
        // Opening the SearchView at once with setIconified(false) and taking focus lets the user
        // type without tapping the search icon first.
        binding.searchView.setIconifiedByDefault(true);
        binding.searchView.setFocusable(true);
        binding.searchView.setIconified(false);
        binding.searchView.requestFocusFromTouch();

        // Views are added in stored order, which puts the newest query first because new queries
        // are prepended.
        for (int i = 0; i < historyList.size(); i++) {
            addHistoryView(historyList.get(i));
        }
    }

    /**
     * 每个搜索内容需要根据搜索的文字来添加
     */
    private void addHistoryView(String key) {
        TextView textView = new TextView(this);
        textView.setText(key);
        textView.setTextColor(Color.WHITE);
        textView.setPadding(5,5,5,5);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor("#222222"));
        textView.setTextSize(DensityUtils.dip2px(context, 5));
        textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.background_bg_history_text_shape));
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        textView.setLayoutParams(params);
        // A tap searches for the tapped label's trimmed text.
        textView.setOnClickListener(v -> startSearchResult(textView, v));
        binding.historyFlow.addView(textView);
    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.clearButton, this::onClearHistoryClick);
        RxViewUtils.setOnClick(binding.titleBar.backIcon, this::onBackClick);
        binding.searchView.setOnCloseListener(this::onCloseSearch);
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Example: with "a" stored, submitting "b" stores "b,a"; submitting "a" again
                // leaves it unchanged. historyText is not updated here because the activity
                // finishes right after.
                if (!historyList.contains(query.trim())) {
                    SpUtils.putString(SEARCH_HISTORY_KEY, query + "," + historyText);
                }
                new IntentUtils.Builder(context)
                        .setClass(SearchResultActivity.class)
                        .putString("query", query)
                        .build().startActivity(true);
                finish();
                // Returning false lets SearchView also run its default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initParams() {
    }

    /**
     * 清楚搜索历史记录
     */
    private void onClearHistoryClick(View v) {
        historyList.clear();
        historyText = "";
        SpUtils.remove(SEARCH_HISTORY_KEY);
        binding.historyFlow.removeAllViews();
    }

    private void onBackClick(View v) {
        closeActivity();
    }

    /**
     * Returning true tells SearchView the close was handled, so its own clear-and-collapse does
     * not run.
     */
    private boolean onCloseSearch() {
        closeActivity();
        return true;
    }

    private void startSearchResult(final TextView textView, View v) {
        new IntentUtils.Builder(context)
                .setClass(SearchResultActivity.class)
                .putString("query", textView.getText().toString().trim())
                .build().startActivity(true);
        // Finishing takes the search screen off the back stack, so going back from the results
        // skips it.
        finish();
    }
}
