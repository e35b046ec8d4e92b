/*
 * Runs a first-run picker where the user chooses habits from system clock categories and must
 * submit exactly three. loadClassifies fills the selectable adapter. An RxBus event with code
 * 30011 makes the submit label recount the selection. submitCommand validates the choice, builds a
 * joined id payload and sends it, then opens the target main route and closes the host on success.
 * Both network calls are bound to the lifecycle provider and keep a loading dialog up from start
 * until completion or error.
 */
package cn.garnetro.module.target.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.binding.command.BindingAction;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxSubscriptions;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.module.target.model.TargetModel;
import cn.garnetro.module.target.model.pojo.TargetClassifyEntity;
import cn.garnetro.module.target.model.pojo.TargetPunchListEntity;
import cn.garnetro.module.target.view.adapter.TargetClassifyAdapter;

import com.trello.rxlifecycle.LifecycleProvider;

import java.util.List;

import rx.Subscription;

public class TargetGuideViewModel extends BaseViewModel<TargetModel> {

    /**
     * Shared state: loadClassifies appends items to it, while submit and the label update read its
     * current selection.
     */
    public TargetClassifyAdapter classifyAdapter = new TargetClassifyAdapter(TargetClassifyAdapter.ItemSelectFlag.GUiDE);
    public ObservableField<String> submitText = new ObservableField<>("确定");
    private Subscription subscription;
    public TargetGuideViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    /**
     * The posted Integer is ignored and the count is re-read from the adapter. For example, two
     * selected items give the label with "(2)" appended, and none gives the plain label.
     */
    private void updateSubmitText(Integer count) {
        int size = classifyAdapter.getSelectedClassifies().size();
        submitText.set((size == 0) ? "确定" : "确定(" + size + ")");
    }

    @Override
    public void registerRxBus() {
        // Kept in a field so removeRxBus can pass the same subscription back to RxSubscriptions.
        subscription = RxBus.getDefault().toObservable(30011,Integer.class)
                .subscribe(this::updateSubmitText);
        RxSubscriptions.add(subscription);
    }

    @Override
    public void removeRxBus() {
        RxSubscriptions.remove(subscription);
    }

    public BindingCommand submitCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            List<TargetClassifyEntity> entities = classifyAdapter.getSelectedClassifies();
            // Any count other than three, fewer or more, stops here with a prompt and sends
            // nothing.
            if(entities.size() != 3)
            {
                ToastUtils.showToast("请选择3个习惯");
                return;
            }
            // Pairs ids and entities by index, so the two adapter lists must be in matching order
            // and ids needs at least three entries. For example, ids a, b, c with entity ids 1, 2,
            // 3 give "a|1,b|2,c|3", with no trailing comma because the separator is skipped on the
            // last index.
            List<String> ids = classifyAdapter.getSelectedIds();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < entities.size(); i++) {
                builder.append(ids.get(i)).append("|").append(entities.get(i).getId());
                if (entities.size() - 1 != i) {
                    builder.append(",");
                }
            }
            String data = builder.toString();
            LogUtils.d("data -> " + data);
            model.addSystemClock(data).compose(RxUtils.bindProviderLifecycle(getLifecycleProvider())).subscribe(new NetWorkSubscriber<BaseEntity>() {
                @Override
                public void onSuccess(BaseEntity result) {
                    // On "suc" the main route opens before the host closes, either the Activity
                    // itself or a Fragment's activity. The server message toast below shows for
                    // every result.
                    if(result.getResult().equals("suc"))
                    {
                        RouterManager.getInstance().build2("/target/main").navigation((Activity) getLifecycleProvider());
                        LifecycleProvider provider = getLifecycleProvider();
                        if(provider instanceof Activity){
                            ((Activity)provider).finish();
                        }else if(provider instanceof Fragment){
                            ((Fragment)provider).getActivity().finish();
                        }
                    }
                    ToastUtils.showToast(result.getMsg());
                }

                @Override
                public void onCompleted() {
                    super.onCompleted();
                    dismissDialog();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dismissDialog();
                }

                @Override
                public void onStart() {
                    super.onStart();
                    showDialog();
                }
            });
        }
    });

    public void loadClassifies() {
        model.getSystemClocks("shouye").compose(RxUtils.bindProviderLifecycle(getLifecycleProvider())).subscribe(new NetWorkSubscriber<List<TargetPunchListEntity<TargetClassifyEntity> >>() {
            @Override
            public void onSuccess(List<TargetPunchListEntity<TargetClassifyEntity>> result) {
                // An empty list returns early and leaves the adapter as it was; otherwise the
                // whole list goes to addData.
                if(result.isEmpty())
                    return;
                classifyAdapter.addData(result);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissDialog();
            }

            @Override
            public void onStart() {
                super.onStart();
                // The dialog shows from subscription start and is dismissed in both onCompleted
                // and onError, so it closes on either outcome.
                showDialog("获取中");
            }
        });
    }
}
