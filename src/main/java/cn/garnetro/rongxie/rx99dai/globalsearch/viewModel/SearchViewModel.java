/*
 * Backs the combined search screen. Three commands open the per-category list screen, and a single
 * query covers every category. Each command passes "工具箱", "咨询" or "听书" as both title and
 * searchType, with an empty searchKey. createFragment packs a key and a type into a
 * SearchFragment's arguments. search runs one request with type code "0" on page 0, switches
 * between the empty-state view and the list, and posts the result. There is no paging or refresh
 * state here, and a failed request leaves the current visibility unchanged.
 */
package cn.garnetro.rongxie.rx99dai.globalsearch.viewModel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.binding.command.BindingAction;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.bus.event.SingleLiveEvent;
import cn.garnetro.library.mvvmbase.config.AppManager;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.rongxie.rx99dai.globalsearch.model.SearchModel;
import cn.garnetro.rongxie.rx99dai.globalsearch.model.pojo.SearchEntity;
import cn.garnetro.rongxie.rx99dai.globalsearch.view.activity.SearchOneListActivity;
import cn.garnetro.rongxie.rx99dai.globalsearch.view.fragment.SearchFragment;

import rx.Subscriber;

public class SearchViewModel extends BaseViewModel<SearchModel> {
    /**
     * Opens the list screen for "工具箱". In SearchOneViewModel.search that type maps to code "1",
     * and an empty key sends no request.
     */
    public BindingCommand isearchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Starts from the activity that AppManager reports as current, because the ViewModel
            // holds no activity of its own.
            new IntentUtils.Builder(AppManager.INSTANCE.currentActivity())
                    .setClass(SearchOneListActivity.class)
                    .putExtra("view.Title", "工具箱")
                    .putExtra("searchType", "工具箱")
                    .putExtra("searchKey", "")
                    .build()
                    .start(true);
        }
    });
    /**
     * Same as above for "咨询", which SearchOneViewModel.search maps to code "3".
     */
    public BindingCommand icookBookCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            new IntentUtils.Builder(AppManager.INSTANCE.currentActivity())
                    .setClass(SearchOneListActivity.class)
                    .putExtra("view.Title", "咨询")
                    .putExtra("searchType", "咨询")
                    .putExtra("searchKey", "")
                    .build()
                    .start(true);
        }
    });
    /**
     * Same as above for "听书", which falls to code "2" in SearchOneViewModel.search.
     */
    public BindingCommand rssearchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            new IntentUtils.Builder(AppManager.INSTANCE.currentActivity())
                    .setClass(SearchOneListActivity.class)
                    .putExtra("view.Title", "听书")
                    .putExtra("searchType", "听书")
                    .putExtra("searchKey", "")
                    .build()
                    .start(true);
        }
    });

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * Initially the empty-state view is visible with no message and the list is hidden, until a
     * search returns results.
     */
    public ObservableInt mNodataVisi = new ObservableInt(View.VISIBLE);
    public ObservableInt mRecyclewVisi = new ObservableInt(View.GONE);
    public ObservableField<String> mNoDataString = new ObservableField<String>("");
    public SingleLiveEvent<SearchEntity> searchResult = new SingleLiveEvent<>();

    public SearchViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    /**
     * The argument keys "searchKey" and "searchType" match the extra names the commands above send
     * to the list screen.
     */
    public SearchFragment createFragment(String searchKey, String searchType) {
        SearchFragment searchFragment = new SearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchKey", searchKey);
        bundle.putString("searchType", searchType);
        searchFragment.setArguments(bundle);
        return searchFragment;
    }

    /**
     * A null or empty key sends no request and changes no view state.
     */
    public void search(String type, String key) {
        if (key != null && !key.isEmpty()) {
            // Code "0" and page 0 are fixed, so every call fetches the first page of the combined
            // results.
            model.search("0", key, String.valueOf(0))
                    .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                    .subscribe(new Subscriber<SearchEntity>() {
                        @Override
                        public void onStart() {
                            super.onStart();
                        }

                        @Override
                        public void onCompleted() {}

                        @Override
                        public void onError(Throwable e) {}

                        @Override
                        public void onNext(SearchEntity result) {
                            // Empty means all three lists are null or have no items, the same test
                            // SearchOneViewModel applies on refresh.
                            boolean hasTingshu = result.getListTingshu() != null && result.getListTingshu().size() > 0;
                            boolean hasZixun = result.getListZixun() != null && result.getListZixun().size() > 0;
                            boolean hasUtil = result.getListUtil() != null && result.getListUtil().size() > 0;
                            if (!hasZixun && !hasUtil && !hasTingshu) {
                                mNodataVisi.set(View.VISIBLE);
                                mNoDataString.set("找不到任何与\"" + key + "\"匹配的内容");
                                mRecyclewVisi.set(View.GONE);
                            } else {
                                mRecyclewVisi.set(View.VISIBLE);
                                mNodataVisi.set(View.GONE);
                            }
                            // Posted even when empty, so observers always receive the response.
                            searchResult.postValue(result);
                        }
                    });
        }
    }
}
