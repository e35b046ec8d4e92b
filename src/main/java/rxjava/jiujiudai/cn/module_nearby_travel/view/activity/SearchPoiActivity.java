/*
 * Search input page that suggests places as the user types. Each text change sends a Baidu
 * suggestion request for the saved city. Suggestions that have coordinates replace the rows of the
 * view model's historyAdapter, and a failed request makes the view model reload its history
 * instead. The page subscribes to RxBus channel 0 and closes itself when a 10333 or 10334 message
 * arrives, which SearchPlaceActivity posts when a place is picked. The "flag" extra is handed to
 * the view model, and the "name" extra prefills the input.
 */
package rxjava.jiujiudai.cn.module_nearby_travel.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.RequiresApi;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;

import java.util.List;

import rx.Subscription;

import rxjava.garnetro.cn.module_nearby_travel.BR;
import rxjava.garnetro.cn.module_nearby_travel.R;
import rxjava.garnetro.cn.module_nearby_travel.databinding.NearbyTravelActivitySearchPoiBinding;
import rxjava.garnetro.cn.module_nearby_travel.view.entity.SuggestInfo;
import rxjava.garnetro.cn.module_nearby_travel.viewModel.SearchPoiViewModel;

@Route(path = "/nearby_travela/search_poi")
public class SearchPoiActivity extends BaseActivity<NearbyTravelActivitySearchPoiBinding, SearchPoiViewModel> {

    /**
     * Kept so onDestroy can unsubscribe from the bus.
     */
    Subscription subscription;
    /**
     * 地点输入提示检索类
     */
    private SuggestionSearch suggestionSearch;

    private String flag;
    private String name;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.nearby_travel_activity_search_poi;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        flag = intent.getStringExtra("flag");
        name = intent.getStringExtra("name");
        viewModel.setFlag(flag);
        // Subscribes before the search is set up, so a pick made on a later page closes this one.
        subscribeBus();
        suggestionSearch = SuggestionSearch.newInstance();
        final String city = SpUtils.getString("city");
        // Fires on every change, including the prefill from setText(name) and clearInput. Both of
        // those also send a suggestion request.
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String keyword = editable.toString();
                suggestionSearch.requestSuggestion(new SuggestionSearchOption().keyword(keyword).city(city).citylimit(false));
            }
        });
        // 点击清除按钮清空输入
        RxViewUtils.setOnClick(binding.closeLayout, () -> {
            clearInput();
        });
        // 点击取消按钮关闭页面
        RxViewUtils.setOnClick(binding.backButton, () -> {
            onCancel();
        });
        // 设置输入提示检索监听
        suggestionSearch.setOnGetSuggestionResultListener(new OnGetSuggestionResultListener() {
            @Override
            public void onGetSuggestionResult(SuggestionResult suggestionResult) {
                if (suggestionResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    List<SuggestionResult.SuggestionInfo> places = suggestionResult.getAllSuggestions();
                    // An empty suggestion list leaves the rows already shown unchanged.
                    if (places.size() > 0) {
                        viewModel.historyAdapter.getData().clear();
                        for (SuggestionResult.SuggestionInfo info : places) {
                            // Suggestions without a point are skipped; for example, 5 suggestions
                            // with 2 null points give 3 rows.
                            if (info.pt != null) {
                                SuggestInfo suggest = new SuggestInfo();
                                suggest.setAddress(info.key);
                                suggest.setLatitude(info.pt.latitude);
                                suggest.setLongitude(info.pt.longitude);
                                viewModel.historyAdapter.getData().add(suggest);
                            }
                        }
                        viewModel.historyAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Any error reloads the saved history instead of showing suggestions.
                    viewModel.loadHistory();
                }
            }
        });

        binding.searchInput.setText(name);
        // Moves the cursor to the end of the prefilled text.
        binding.searchInput.setSelection(binding.searchInput.getText().length());
        // 关闭下拉刷新和上拉加载
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returns false so the touch still reaches the list and scrolling keeps working.
                hideSoftInput(binding.searchInput);
                return false;
            }
        });
    }

    private void subscribeBus() {
        // Listens on channel 0, the same channel SearchPlaceActivity posts to.
        subscription = RxBus.getDefault().toObservable(0, RxBusBaseMessage.class).subscribe(rxBusBaseMessage -> {
            onBusMessage(rxBusBaseMessage);
        });
    }

    /**
     * Codes other than 10333 and 10334 are ignored.
     */
    private void onBusMessage(RxBusBaseMessage rxBusBaseMessage) {
        switch (rxBusBaseMessage.getCode()) {
            case 10334:
            case 10333:
                goBack();
                break;
        }
    }

    /**
     * 清空输入
     */
    private void clearInput() {
        binding.searchInput.setText("");
    }

    /**
     * 取消操作，关闭页面
     */
    private void onCancel() {
        goBack();
    }

    public void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null checks keep onDestroy from failing if initData never ran.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (suggestionSearch != null) {
            suggestionSearch.destroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // History is reloaded on resume only when a non-empty name was passed in.
        if (name != null && !name.isEmpty()) {
            viewModel.loadHistory();
        }
    }
}
