/*
 * Drives the express company picker: it loads the company list into ExpressCompanyAdapter, reveals
 * the letter index bar once data arrives, and answers index-bar letters by scrolling the list and
 * flashing the chosen letter. The RecyclerView is handed in through setRecyclerView and released
 * in onDestroy. bindItemClick must be called before a tap can return the chosen company name as
 * the activity result. The lifecycle provider is cast to a Context for that result, so it has to
 * be the hosting activity.
 */
package cn.garnetro.library.util.express.viewmodel;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.binding.command.BindingConsumer;
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.util.express.model.ExpressModel;
import cn.garnetro.library.util.express.model.pojo.ExpressCompEntity;
import cn.garnetro.library.util.express.view.adapter.ExpressCompanyAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ExpressCompanyViewModel extends BaseViewModel<ExpressModel> {

    /**
     * Letters the index bar can report: the pinned label first, then 25 Latin letters with no V.
     * letterCommand matches these against each company's mapped index letter.
     */
    public static final String[] indexLetters = {
            "常用",
            "A", "B", "C", "D", "E", "F",
            "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R",
            "S", "T", "U", "W", "X", "Y", "Z"
    };

    public ExpressCompanyAdapter adapter = new ExpressCompanyAdapter(null);

    public RecyclerView recyclerView;

    /**
     * Show index letter hint
     **/
    public ObservableField<String> curIndexText = new ObservableField<>();
    /**
     * curIndexVisible shows the large letter hint for 250 ms after each letter, while
     * letterViewVisible stays GONE until companies have loaded.
     */
    public ObservableInt curIndexVisible = new ObservableInt(View.GONE);
    public ObservableInt letterViewVisible = new ObservableInt(View.GONE);

    public ExpressCompanyViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

	/** Fetch data **/
    public void loadCompanies() {
        model.getCompanies()
                .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                .subscribe(new NetWorkSubscriber<List<ExpressCompEntity.DsBean>>() {
                    @Override
                    public void onSuccess(List<ExpressCompEntity.DsBean> dsBeans) {
                        // addData appends, so each call adds its result after whatever is already
                        // shown.
                        adapter.addData(dsBeans);
                        letterViewVisible.set(View.VISIBLE);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (recyclerView != null) recyclerView = null;
    }

	/** Event Handling **/
    /**
     * Scroll to the first company of the chosen letter and briefly show the letter hint
     **/
    public BindingCommand<String> letterCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String letter) {
            // Linear scan for the first row whose index letter, with "0" mapped to the pinned
            // label, equals the chosen letter; because rows are grouped, that row is the group's
            // start. With no match the list does not move, but the hint is still shown.
            List<ExpressCompEntity.DsBean> items = adapter.getData();
            for (int i = 0; i < items.size(); i++) {
                String shouzimu = items.get(i).getShouzimu();
                if (shouzimu.equals("0")) shouzimu = "常用";
                if (shouzimu.equals(letter)) {
                    recyclerView.scrollToPosition(i);
                    break;
                }
            }
            curIndexVisible.set(View.VISIBLE);
            // The pinned label is shortened to its first character to fit the hint, and other
            // letters show as they are.
            curIndexText.set(letter.equals("常用") ? "常" : letter);
            // Hides the hint 250 ms later on the main thread. Each letter starts its own timer, so
            // when letters change quickly the hint disappears once the earliest pending timer
            // fires.
            Observable.just(null)
                    .delay(250, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                    .subscribe(new Action1<Object>() {
                        @Override
                        public void call(Object o) {
                            curIndexVisible.set(View.GONE);
                        }
                    });
        }
    });

    /**
     * When the user selects an express company, return its name to the caller
     **/
    public void bindItemClick() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the outer adapter field, since the listener's own parameter is a raw
                // BaseQuickAdapter. The name goes back under express.COMPANY_NAME, the key
                // ExpressQueryViewModel.onActivityResult reads for companyRequestCode.
                ExpressCompEntity.DsBean item = ExpressCompanyViewModel.this.adapter.getData().get(position);
                String name = item.getName();
                new IntentUtils.Builder((Context) getLifecycleProvider())
                        .putExtra("express.COMPANY_NAME", name).build().setResultAndFinish();
            }
        });
    }

    /**
     * Must be set before letterCommand runs, since that command scrolls through this reference.
     */
    public void setRecyclerView(RecyclerView companyView) {
        recyclerView = companyView;
    }
}
