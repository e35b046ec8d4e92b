/*
 * Loads hot search keywords into an adapter and runs keyword searches, each request bound to the
 * context's lifecycle. loadHotSearch shows a loading dialog and replaces the adapter's items when
 * the response result is "suc"; otherwise it shows that result as a toast. search posts each
 * response to voiceSearchData and shows its message as a toast when the result is not "suc".
 * loadData must run before taps on hot-search items have any effect. Its listener turns a tap on
 * an item's ll_root view into a search for that item with the dialog shown.
 */
package cn.garnetro.rongxie.rx99dai.globalsearch.viewModel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.binding.command.BindingAction;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.bus.event.SingleLiveEvent;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.globalsearch.model.SearchModel;
import cn.garnetro.rongxie.rx99dai.globalsearch.model.pojo.HotSearchEntity;
import cn.garnetro.rongxie.rx99dai.globalsearch.model.pojo.VoiceSearchEntity;
import cn.garnetro.rongxie.rx99dai.globalsearch.view.adapter.HotSearchAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import rx.Subscriber;

public class VoiceSearchViewModel extends BaseViewModel<SearchModel> {

    public BindingCommand loadHotSearchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            loadHotSearch();
        }
    });

    public HotSearchAdapter hotSearchAdapter = new HotSearchAdapter();
    /**
     * Filled with setValue, whereas voiceSearchData uses postValue.
     */
    public SingleLiveEvent<HotSearchEntity> hotSearchData = new SingleLiveEvent<>();
    public SingleLiveEvent<VoiceSearchEntity> voiceSearchData = new SingleLiveEvent<>();

    public VoiceSearchViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    public void loadHotSearch() {
        model.getHotSearch().compose(RxUtils.bindContextLifecycle(getContext()))
                .subscribe(new Subscriber<HotSearchEntity>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Dialog with an empty message. It is dismissed in onNext, onCompleted and
                        // onError alike, so it closes whichever way the request ends.
                        showDialog("");
                    }

                    @Override
                    public void onCompleted() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();

                    }

                    @Override
                    public void onNext(HotSearchEntity response) {
                        dismissDialog();
                        if (response.getResult().equals("suc")) {
                            // Cleared before adding, so a repeated load replaces the keywords
                            // instead of appending them. The full notify then redraws the list.
                            hotSearchAdapter.getData().clear();
                            hotSearchAdapter.addData(response.getHotkeys2());
                            hotSearchAdapter.notifyDataSetChanged();
                            hotSearchData.setValue(response);
                        } else {
                            // On failure the raw result string itself is shown.
                            ToastUtils.show(response.getResult());
                        }
                    }
                });
    }

    /**
     * isShowLoading chooses between a loading dialog and a silent request. Only the silent mode
     * reports errors to observers.
     */
    public void search(final String key, final boolean isShowLoading) {
        model.voiceSearch(key).compose(RxUtils.bindContextLifecycle(getContext()))
                .subscribe(new Subscriber<VoiceSearchEntity>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (isShowLoading) showDialog("");
                    }

                    @Override
                    public void onCompleted() {
                        if (isShowLoading) dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isShowLoading) {
                            dismissDialog();
                        } else {
                            // A null value signals failure in silent mode, so observers of
                            // voiceSearchData must handle null.
                            voiceSearchData.postValue(null);
                        }
                    }

                    @Override
                    public void onNext(VoiceSearchEntity result) {
                        // Posted before the result check, so observers also receive responses that
                        // are not "suc".
                        voiceSearchData.postValue(result);
                        if (!result.getResult().equals("suc")) {
                            ToastUtils.show(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Only registers the item click listener; it loads nothing itself.
     */
    public void loadData() {
        hotSearchAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_root) {
                    // The tapped item is used as the search key, and the dialog is shown.
                    search(VoiceSearchViewModel.this.hotSearchAdapter.getItem(position), true);
                }
            }
        });
    }
}
