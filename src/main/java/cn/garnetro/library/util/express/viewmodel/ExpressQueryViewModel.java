/*
 * Backs the express query screen: the typed or scanned number, the company chosen in a separate
 * picker, and the list of past lookups. Queries go through openResult, which accepts only numbers
 * of 8 to 25 characters and then opens the result page; picker and scanner answers come back
 * through onActivityResult. History is read from the model on an IO thread and shown on the main
 * thread. It reloads when RxBus tag 0 carries 35, which ExpressResultViewModel posts after saving
 * a record. bindHistoryItemClick wires the delete and open actions on each history row.
 */
package cn.garnetro.library.util.express.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.binding.command.BindingAction;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.binding.command.BindingConsumer;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxSubscriptions;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.util.express.R;
import cn.garnetro.library.util.express.model.ExpressModel;
import cn.garnetro.library.util.express.model.dao.ExpressHistroyData;
import cn.garnetro.library.util.express.view.adapter.ExpressHistoryAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import io.github.xudaojie.qrcodelib.CaptureActivity;

import java.util.List;

import org.litepal.crud.LitePalSupport;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ExpressQueryViewModel extends BaseViewModel<ExpressModel> {

   /**
    * Request codes that let onActivityResult tell a company-picker answer (100) from a scan answer
    * (110).
    */
   public static final int companyRequestCode = 100;
    public static final int scanRequestCode = 110;

    public ObservableField<String> expressNumber = new ObservableField<>("");
    public ObservableField<String> companyName = new ObservableField<>("");
	/**
	 * GONE until a non-empty history list has loaded. It is set back to GONE on load failure or
	 * when the last row is deleted.
	 */
	public ObservableInt historyVisibility = new ObservableInt(View.GONE);
    public ExpressHistoryAdapter historyAdapter = new ExpressHistoryAdapter();
    /**
     * Kept so removeRxBus can remove the same subscription that registerRxBus added.
     */
    private Subscription subscription;

    public ExpressQueryViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

	/** Fetch data **/
	/**
     * Delete a history record in the background
     **/
    private void deleteHistory(String kuaidihao) {
        // The store delete runs on an IO thread and any error is dropped. The caller removes the
        // row from the adapter without waiting, so the list does not depend on the delete's
        // outcome.
        Observable.just(kuaidihao)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .subscribe(new Action1<String>() {
                               @Override
                               public void call(String str) {
                                   deleteByNumber(str);
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                //No-op
                            }
                        });
    }

    /**
     * Delete the stored history record with this express number
     **/
    private void deleteByNumber(String haoma) {
        LitePalSupport po = model.findHistoryByNumber(haoma);
        // No matching record means there is nothing to delete.
        if (po != null) po.delete();
    }

    /**
     * Load the history records and show them
     **/
    public void loadHistory() {
        // The just(null) seed only triggers the map. fetchHistory ignores it and reads every
        // record from the model on the IO thread, and the results are then delivered on the main
        // thread, where the adapter can be touched.
        Observable.just(null)
                .map(new Func1<Object, List<ExpressHistroyData>>() {
                    @Override
                    public List<ExpressHistroyData> call(Object t) {
                        return fetchHistory(t);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                .subscribe(new Action1<List<ExpressHistroyData>>() {
                               @Override
                               public void call(List<ExpressHistroyData> records) {
                                   showHistory(records);
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                onHistoryLoadError(throwable);
                            }
                        });
    }

    private List<ExpressHistroyData> fetchHistory(Object o) {
        return model.getAllHistory();
    }

    private void showHistory(List<ExpressHistroyData> records) {
        // A null or empty result leaves the list and its visibility as they were. Otherwise the
        // adapter's list is cleared and refilled, so a reload replaces rows instead of appending,
        // and notifyDataSetChanged redraws everything after the clear.
        if (null != records && !records.isEmpty()) {
            historyVisibility.set(View.VISIBLE);
            List<ExpressHistroyData> items = historyAdapter.getData();
            items.clear();
            historyAdapter.addData(records);
            historyAdapter.notifyDataSetChanged();
        }
    }

    private void onHistoryLoadError(Throwable throwable) {
        historyVisibility.set(View.GONE);
    }

	@Override
	public void registerRxBus() {
		//监听历史列表刷新
		subscription = RxBus.getDefault().toObservable(0, Integer.class)
				.subscribe(new Action1<Integer>() {
					@Override
					public void call(Integer cmd) {
						onHistoryChanged(cmd);
					}
				});
		RxSubscriptions.add(subscription);
	}

	@Override
	public void removeRxBus() {
		RxSubscriptions.remove(subscription);
	}

	private void onHistoryChanged(Integer cmd) {
		// Only the value 35 on tag 0, which ExpressResultViewModel posts after inserting or
		// changing a history record, triggers a reload; other integers are ignored.
		if (cmd.intValue() == 35) {
			loadHistory();
		}
	}

	/** Event Handling **/
    /**
     * Update the express number from the input
     **/
    public BindingCommand<String> numberCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String number) {
            // Keeps expressNumber in step with the input, so queryCommand sends what is on screen.
            expressNumber.set(number);
        }
    });

    /**
     * Open scan-code page
     **/
    public BindingCommand scanCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
			// The lifecycle provider is cast to Context, so it must be the hosting activity. The
			// scanner's answer arrives in onActivityResult under the result extra.
			new IntentUtils.Builder((Context) getLifecycleProvider())
					.setClass(CaptureActivity.class)
			.build()
			.startForResult(scanRequestCode);

        }
    });

    /**
     * Open company chooser
     **/
    public BindingCommand companyCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens the picker page with a title and companyRequestCode, so the chosen name comes
            // back through onActivityResult.
            RouterManager.getInstance().buildWithAnim("/express/PagerCompany", true)
                    .withString("view.Title", "物流公司")
                    .navigation((Activity) getLifecycleProvider(), companyRequestCode);
        }
    });

    /**
     * Query express detail
     **/
    public BindingCommand queryCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            String kuaidihao = expressNumber.get();
            openResult(kuaidihao);
        }
    });

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled pickers and scans change nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == companyRequestCode  && data != null) {
            // A picker answer only fills companyName and does not start a query.
            setCompanyName(data.getStringExtra("express.COMPANY_NAME"));
        }
        if (resultCode == Activity.RESULT_OK && requestCode == scanRequestCode  && data != null) {
			// A scanned code is validated and queried at once through openResult, which also
			// writes it into expressNumber when it passes.
			String number = data.getStringExtra("result");
			openResult(number);
        }
    }

    /**
     * Open an activity to show the express detail
     **/
    private void openResult(String kuaidihao) {
        // Length must be from 8 to 25 characters. A 12-character number opens the result page,
        // while a 7-character one, a 26-character one or null only shows a toast. expressNumber is
        // overwritten only when the number passes.
        if (null != kuaidihao &&
                kuaidihao.length() <= 25 &&
                kuaidihao.length() >= 8) {
            expressNumber.set(kuaidihao);
            RouterManager.getInstance().buildWithAnim("/express/PagerResult", true)
                    .withString("kuaidi.DANHAO", kuaidihao)
                    .withString("view.Title", "快递查询详情")
                    .navigation((Activity) getLifecycleProvider());
        } else ToastUtils.showShort("请检查快递单号是否正确！");

    }

    public void setCompanyName(String companyName) {
        this.companyName.set(companyName);
    }

    /**
     * When the user taps a history record
     **/
    public void bindHistoryItemClick() {
        // Uses the child click listener because ExpressHistoryAdapter registers btn_del and
        // rl_item as child-click views.
        historyAdapter.setOnItemChildClickListener((adapter, view, position) -> onHistoryItemClick(adapter, view, position));
    }

    private void onHistoryItemClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        // The number is read before removeAt, which shifts later rows to new positions.
        String kuaidihao = historyAdapter.getData().get(position).getKuaidihao();
        if (id == R.id.btn_del) {
            deleteHistory(kuaidihao);
            historyAdapter.removeAt(position);
            List<ExpressHistroyData> items = historyAdapter.getData();
            // Deleting the last row hides the whole history section.
            if (items.isEmpty()) historyVisibility.set(View.GONE);
        } else if (id == R.id.rl_item) {
            // Opening a history row uses the same route and extras as openResult, but it skips the
            // length check and leaves expressNumber unchanged.
            RouterManager.getInstance().buildWithAnim("/express/PagerResult", true)
                    .withString("kuaidi.DANHAO", kuaidihao)
                    .withString("view.Title", "快递查询详情")
                    .navigation((Activity) getLifecycleProvider());
        }
    }
}
