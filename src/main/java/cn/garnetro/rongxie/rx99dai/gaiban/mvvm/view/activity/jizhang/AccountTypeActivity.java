/*
 * Lists expense or income categories in a five-column grid, chosen by the two string extras
 * "account_jump_flag" and "yongtu_flag". initData reads the extras, sets the title and starts the
 * first load. It also listens on the RxBus so that an event value of 2001 reloads the list. The
 * "编辑" action is set up after the first completed load, and both it and the custom button open
 * editor screens that receive the same two extras.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.jizhang;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityLeixingTypeBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.IncomeOrOutTypeEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.jizhang.AccountTypeAdapter;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel.AccountViewModel;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.ViewClicklistener;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * <p>Description  :类型选择列表界面.</p>
 */
public class AccountTypeActivity extends BaseBindingActivity<ActivityLeixingTypeBinding> {
    public static final String ACCOUNT_TYPE_ID_KEY = "account_type_id";
    private AccountViewModel accountViewModel ;
    private AccountTypeAdapter adapter;
    /**
     * The adapter holds this same list instance, so onNext refills it in place instead of
     * replacing the reference.
     */
    private List<IncomeOrOutTypeEntity.RowsBean.ListBean> types = new ArrayList<>();
    private String jumpFlag;
    private String yongtuFlag;
    /**
     * Makes the title-bar edit setup happen once, even when later RxBus events reload the list.
     */
    private boolean firstLoad = true;


    private void loadTypes() {
        // Maps the two flags to the request type: (0,0)→"1", (0,1)→"2", (1,0)→"3", (1,1)→"4"; any
        // other pair sends an empty string.
        String typeFlag = "";
        if (jumpFlag.equals("0") && yongtuFlag.equals("0")) {
            typeFlag = "1";
        } else if (jumpFlag.equals("0") && yongtuFlag.equals("1")) {
            typeFlag = "2";
        } else if (jumpFlag.equals("1") && yongtuFlag.equals("0")) {
            typeFlag = "3";
        } else if (jumpFlag.equals("1") && yongtuFlag.equals("1")) {
            typeFlag = "4";
        }
        accountViewModel.getIncomeTypes(typeFlag)
                      .compose(bindToLifecycle())
                      .subscribe(new Subscriber<IncomeOrOutTypeEntity.RowsBean>() {

                          @Override
                          public void onCompleted() {
                              // Only the first completed load hides the loader and registers the
                              // edit click, so later reloads do not add another click handler.
                              if (firstLoad) {
                                  firstLoad = false;
                                  binding.progressWheel.loadingView.setVisibility(View.GONE);
                                  binding.titleBar.addMoreText.setText("编辑");
                                  binding.titleBar.addMoreText.setVisibility(View.VISIBLE);
                                  binding.titleBar.addMoreText.setTextSize(15);
                                  RxViewUtils.setOnClick(binding.titleBar.addMoreText, 0, () -> onEditClicked());
                              }

                          }

                          @Override
                          public void onError(Throwable e) {
                              Logger.d("e : " + e.getMessage());
                              // An error hides the loader, but the edit action is not shown
                              // because that happens only in onCompleted.
                              binding.progressWheel.loadingView.setVisibility(View.GONE);
                          }

                          @Override
                          public void onNext(IncomeOrOutTypeEntity.RowsBean rowsBean) {
                              // Clearing first makes a reload replace the list rather than append
                              // to it.
                              types.clear();
                              types.addAll(rowsBean.getList());
                              refreshAdapter();
                          }
                      });
    }

    /**
     * 刷新分类数据
     */
    private void refreshAdapter() {
        // The first data creates the grid and adapter with both flags; later loads keep that
        // adapter and only call resetSelection on it.
        if (adapter == null) {
            binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
            adapter = new AccountTypeAdapter(this, R.layout.item_accout_type, types, jumpFlag, yongtuFlag);
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.resetSelection();
        }
    }

    /**
     * 编辑事件
     */
    private void onEditClicked() {
        // Editing opens only when the adapter reports hasTwoSelected; otherwise a toast is shown
        // and nothing starts.
        if (!adapter.hasTwoSelected()) {
            ToastUtils.showShort("您没有自定义类型，暂不可编辑");
            return;
        }
        new IntentUtils.Builder(context).setTarget(AccountEditActivity.class)
                      .putExtra("account_jump_flag", jumpFlag)
                      .putExtra("yongtu_flag", yongtuFlag)
                      .build()
                      .start(true);

    }

    @Override
    protected void initView() {
        binding.titleBar.backIcon.setOnClickListener(this::onBackClicked);

    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.customButton, 1, new ViewClicklistener() {
            @Override
            public void onClick() {
                new IntentUtils.Builder(context).setTarget(SelfDefinedEditActivity.class)
                              .putExtra("account_jump_flag", jumpFlag)
                              .putExtra("yongtu_flag", yongtuFlag)
                              .build()
                              .start(true);
            }
        });
    }


    @Override
    protected void initData() {
        accountViewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
        jumpFlag = getIntent().getStringExtra("account_jump_flag");
        yongtuFlag = getIntent().getStringExtra("yongtu_flag");
        // "0" titles the screen as expense types and "1" as income types; any other value leaves
        // the layout's title.
        switch (yongtuFlag) {
            case "0":
                binding.titleBar.titleText.setText("支出类型");
                break;
            case "1":
                binding.titleBar.titleText.setText("收入类型");
                break;
        }

        // Runs after the view model and both flags are set, because loadTypes reads all three.
        loadTypes();
        registerRxBus();
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_leixing_type;
    }

    /**
     * 返回事件
     */
    private void onBackClicked(View v) {
        closeActivity();
    }

    /**
     * 注册RxBus
     */
    private void registerRxBus() {
        // Listens on bus channel 0 for Integer events, and the returned subscription is handed to
        // addSubscription.
        addSubscription(RxBus.getDefault().toObservable(0, Integer.class)
                             .subscribe(this::onRefreshEvent));
    }

    /**
     * 处理RxBus发送过来的消息 进行刷新分类
     */
    private void onRefreshEvent(Integer integer) {
        // Only the value 2001 reloads the categories; all other values are ignored.
        if (integer == 2001) {
            loadTypes();
        }
    }

}
