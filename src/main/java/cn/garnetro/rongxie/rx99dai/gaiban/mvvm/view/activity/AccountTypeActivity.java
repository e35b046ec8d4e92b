/*
 * Shows a five-column grid of income or expense types. The intent extras "account_jump_flag" and
 * "yongtu_flag" choose the title and are combined into a one-character code for
 * AccountViewModel.getTypeList. On the first result, a "自定义" entry is appended to the returned
 * list, which is handed with both flags to AccountTypeAdapter. After the request completes, a
 * right-hand title button toggles the adapter's edit mode. The title back button and the system
 * back key both leave edit mode before they close the screen.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import android.view.View;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityLeixingTypeBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.IncomeOrOutTypeEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.jizhang.AccountTypeAdapter;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel.AccountViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.base.BaseBindingActivity;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.ViewClicklistener;

import com.orhanobut.logger.Logger;

import java.util.List;

import rx.Subscriber;

public class AccountTypeActivity extends BaseBindingActivity<ActivityLeixingTypeBinding> {

    private AccountViewModel viewModel;
    private List<IncomeOrOutTypeEntity.RowsBean.ListBean> typeList;
    /**
     * Null until the first result arrives; the back handlers check for null before asking about
     * edit mode.
     */
    AccountTypeAdapter adapter;
    /**
     * Both flags come from the launching intent and are compared against "0" and "1" below.
     */
    private String jumpFlag;
    private String purposeFlag;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_leixing_type;
    }

    @Override
    protected void initView() {
        binding.titleBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter != null && adapter.isEditing()) {
                    adapter.finishEdit();
                } else {
                    finishWithTransition();
                }
            }
        });
    }

    @Override
    protected void initData() {
        viewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
        jumpFlag = getIntent().getStringExtra("account_jump_flag");
        purposeFlag = getIntent().getStringExtra("yongtu_flag");
        // Purpose "0" titles the screen as expense types and "1" as income types; any other value
        // keeps the layout's title.
        switch (purposeFlag) {
            case "0":
                binding.titleBar.titleText.setText("支出类型");
                break;
            case "1":
                binding.titleBar.titleText.setText("收入类型");
                break;
            default:
                break;
        }
        // Flag pairs map to codes: jump 0 with purpose 0 gives "1", 0/1 gives "2", 1/0 gives "3",
        // and 1/1 gives "4"; any other pair leaves ifzc empty.
        String ifzc = "";
        if (jumpFlag.equals("0") && purposeFlag.equals("0")) {
            ifzc = "1";
        } else if (jumpFlag.equals("0") && purposeFlag.equals("1")) {
            ifzc = "2";
        } else if (jumpFlag.equals("1") && purposeFlag.equals("0")) {
            ifzc = "3";
        } else if (jumpFlag.equals("1") && purposeFlag.equals("1")) {
            ifzc = "4";
        }
        viewModel.getTypeList(ifzc).compose(bindToLifecycle())
                .subscribe(new Subscriber() {
                    @Override
                    public void onError(Throwable e) {
                        Logger.e("e : " + e.getMessage());
                        // Rx calls either onError or onCompleted, never both, so after a failure
                        // the edit button below is never shown.
                        binding.loadingLayout.loadingView.setVisibility(View.GONE);
                        ToastUtils.showToast("网络未连接,请检查网络!");
                    }

                    @Override
                    public void onCompleted() {
                        binding.loadingLayout.loadingView.setVisibility(View.GONE);

                        // The edit button is set up only when the stream completes, after onNext
                        // has delivered the list.
                        binding.titleBar.rightText.setText("编辑");
                        binding.titleBar.rightText.setVisibility(View.VISIBLE);
                        RxViewUtils.setOnClick(binding.titleBar.rightText, 1, new ViewClicklistener() {
                            @Override
                            public void onClick() {
                                // Editing toggles only when the adapter reports user-defined
                                // types; otherwise a toast explains that there is nothing to edit.
                                if (adapter.hasCustomType()) {
                                    if (!adapter.isEditing()) {
                                        adapter.startEdit();
                                    } else {
                                        adapter.finishEdit();
                                    }
                                } else {
                                    ToastUtils.showToast("您没有自定义类型，暂不可编辑");
                                }
                            }
                        });
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((IncomeOrOutTypeEntity.RowsBean) o);
                    }

                    public void handleResult(IncomeOrOutTypeEntity.RowsBean o) {
                        typeList = o.getList();
                        setupAdapter();
                    }
                });

    }

    /**
     * The first call appends a "自定义" entry with an empty image URL and isuserdefined "0" to the
     * end of the response list, then builds a five-column grid; later calls only refresh the
     * existing adapter.
     */
    private void setupAdapter() {
        if (adapter == null) {
            IncomeOrOutTypeEntity.RowsBean.ListBean listBean = new IncomeOrOutTypeEntity.RowsBean.ListBean();
            listBean.setName("自定义");
            listBean.setImgurl("");
            listBean.setIsuserdefined("0");
            typeList.add(listBean);
            GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
            binding.typeRecycler.setLayoutManager(layoutManager);
            adapter = new AccountTypeAdapter(this, R.layout.item_accout_type, typeList, jumpFlag, purposeFlag);
            binding.typeRecycler.setAdapter(adapter);
        } else {
            adapter.refresh();
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void releaseResources() {

    }

    @Override
    public void onBackPressed() {
        if (adapter != null && adapter.isEditing()) {
            adapter.finishEdit();
        } else {
            finishWithTransition();
        }
    }
}
