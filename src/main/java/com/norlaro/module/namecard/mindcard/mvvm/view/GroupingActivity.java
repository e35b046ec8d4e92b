/*
 * Lists the user's groupings on one screen. The first list holds custom groupings, which can be
 * renamed or deleted by swiping; the second holds brainpower groupings that come from the same
 * reply. initView creates the view model, reads the user token and subscribes to RxBus key 0,
 * where the values 5104 and 5107 trigger initData. initData calls getGroupingList and fills both
 * lists, building each adapter once and replacing its data on later loads. The new-grouping button
 * and the swipe edit action open the same dialog, whose confirm button sends the name through
 * renameGroup and reloads on success. Deleting a custom grouping calls deleteGroup with the id at
 * the swiped position and also reloads on success.
 */
package com.norlaro.module.namecard.mindcard.mvvm.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.ui.EdittextUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.widget.dialog.LikeIosDialog;

import com.jaeger.library.StatusBarUtil;
import com.norlaro.module.namecard.R;
import com.norlaro.module.namecard.databinding.ActivityGroupingBinding;
import com.norlaro.module.namecard.mindcard.adapter.MyGroupBrainpowerGroupingAdapter;
import com.norlaro.module.namecard.mindcard.adapter.MyGroupCustomGroupingAdapter;
import com.norlaro.module.namecard.mindcard.mvvm.base.BaseBindingActivity;
import com.norlaro.module.namecard.mindcard.mvvm.viewmodel.BusinessCardManagementViewModel;
import com.norlaro.module.namecard.model.pojo.mindcard.GetBusinessCardGroupingListEntity;
import com.orhanobut.logger.Logger;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GroupingActivity extends BaseBindingActivity<ActivityGroupingBinding> {
    private BusinessCardManagementViewModel viewModel;
    /**
     * Replaced on each successful load; the swipe callbacks and deleteGrouping index into this
     * field, so their positions refer to the most recent list.
     */
    private List<GetBusinessCardGroupingListEntity.MylistBean> groupingList;
    /**
     * Built on the first load that returns a non-empty custom list; it is also handed the
     * myGroupTitle view.
     */
    private MyGroupCustomGroupingAdapter customAdapter;
    /**
     * The dialog most recently shown by showNewGroupingDialog; onSaveGrouping and onCancelDialog
     * close it through this field.
     */
    private LikeIosDialog dialog;
    private String userId;
    private Activity activity;
    /**
     * Built the first time the reply carries a non-empty brainpower list.
     */
    private MyGroupBrainpowerGroupingAdapter brainpowerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_grouping;
    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.titleBar.ivBack, this::onBackClick);
        // The add button opens the grouping dialog with an empty id.
        RxViewUtils.setOnClick(binding.newGroupingButton,this::onAddClick);
    }





    @Override
    protected void initView() {
        activity = this;
        {
            binding.titleBar.rlTitle.setBackgroundColor(getResources().getColor(R.color.base_colorWhite));
            binding.titleBar.ivBack.setImageDrawable(getResources().getDrawable(R.drawable.qc_iv_back));
            binding.titleBar.tvTitlebarTitle.setTextColor(getResources().getColor(R.color.base_colorText3));
            binding.titleBar.tvTitlebarTitle.setText("分组");
        }

        // Every request in this class sends userId, so the view model and token are set before the
        // bus subscription below can trigger a load.
        viewModel = new BusinessCardManagementViewModel();
        userId = viewModel.getUserToken();
        subscribeBusEvents();
    }

    @Override
    protected void initStatusBar() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            StatusBarUtil.setColor(this, context.getColor(R.color.base_colorWhite), 1);
            StatusBarUtil.setLightMode(this);
        } else {
            StatusBarUtil.setTranslucent(this,68);
        }
    }

    /**
     * 删除分组
     */
    private void deleteGrouping(final int position){
        // The id is taken from groupingList at the swiped position before the request, so the
        // position must index the list from the latest load.
        String groupingId = groupingList.get(position).getGroupingId();
        viewModel.deleteGroup(userId,groupingId)
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onCompleted() {
                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the other requests here, a failure also shows a fixed toast as
                        // well as being logged.
                        dismissLoading();
                        ToastUtils.showToast("删除失败或者其他!");
                        Logger.e("delGroupingInfo--->"+e.getMessage());
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading("删除中");
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        // On "suc" the whole list is reloaded instead of removing one row, so both
                        // adapters get fresh data.
                        switch (baseEntity.getResult()){
                            case "suc":
                                initData();
                                break;
                        }
                        // The server message is shown for every reply that arrives, whether it
                        // succeeded or not.
                        ToastUtils.showToast(baseEntity.getMsg());
                    }
                });
    }

    @Override
    protected void loadData() {

    }
    private void subscribeBusEvents() {
        Subscription subscribe = RxBus.getDefault().toObservable(0, Integer.class).subscribe(this::handleBusEvent);
        addSubscription(subscribe);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onAddClick(View view){
        // The add button passes an empty id, while the edit action passes the swiped grouping's
        // id; both reach renameGroup as they are.
        showNewGroupingDialog("");
    }

    private void handleBusEvent(Integer aInt) {
        // Both values reload; 5107 is the value GroupDetailsActivity posts after deleting an
        // entry.
        switch (aInt){
            case 5104:
            case 5107:
                initData();
                break;
        }
    }


    @Override
    protected void initData() {
            // Called again after a delete, after a save and on bus events, so each adapter is
            // created once and later only refilled.
            viewModel.getGroupingList(userId)
                    .compose(bindToLifecycle())
                    .subscribe(new Subscriber<GetBusinessCardGroupingListEntity>() {
                        @Override
                        public void onCompleted() {
                            dismissLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissLoading();
                            Logger.e("getBusinessCardGroupingList-->"+e.getMessage());
                        }

                        @Override
                        public void onStart() {
                            super.onStart();
                            showLoading("分组加载中");
                        }

                        @Override
                        public void onNext(GetBusinessCardGroupingListEntity entity) {
                            // Only "suc" is handled; any other result changes no views and shows
                            // no toast.
                            switch (entity.getResult()){
                                case "suc":
                                    groupingList = entity.getMylist();
                                    // A null or empty custom list hides its title and list; the
                                    // brainpower list below is still processed.
                                    if(groupingList==null || groupingList.isEmpty()){
                                        binding.myGroupTitle.setVisibility(View.GONE);
                                        binding.myGroupList.setVisibility(View.GONE);
                                    }else {
                                        if(customAdapter!=null){
                                            customAdapter.replaceData(groupingList);
                                        }else {
                                            binding.myGroupList.setLayoutManager(new LinearLayoutManager(context,RecyclerView.VERTICAL,false));
                                            customAdapter = new MyGroupCustomGroupingAdapter(context,R.layout.apapter_my_custom_grouping_swipe,groupingList,binding.myGroupTitle);
                                            binding.myGroupList.setAdapter(customAdapter);
                                            // Set only when the adapter is created; the callbacks
                                            // read the groupingList field when they run, so they
                                            // follow later reloads.
                                            customAdapter.setOnSwipeListener(new MyGroupCustomGroupingAdapter.onSwipeListener() {
                                                @Override
                                                public void onDelete(int position) {
                                                    deleteGrouping(position);
                                                }

                                                @Override
                                                public void onEdit(int position, AppCompatTextView tvName) {
                                                    // tvName is not used; the dialog opens with the id
                                                    // of the grouping at that position.
                                                    String groupingId = groupingList.get(position).getGroupingId();
                                                    showNewGroupingDialog(groupingId);
                                                }
                                            });
                                        }
                                        binding.myGroupTitle.setVisibility(View.VISIBLE);
                                        binding.myGroupList.setVisibility(View.VISIBLE);
                                    }
                                    List<GetBusinessCardGroupingListEntity.ListBean> list = entity.getList();
                                    // A null or empty brainpower list leaves the existing adapter
                                    // and its data as they were.
                                    if(list!=null && !list.isEmpty()){
                                        if(brainpowerAdapter!=null){
                                            brainpowerAdapter.replaceGroups(list);
                                        }else {
                                            binding.zhiNengGroupList.setLayoutManager(new LinearLayoutManager(context,RecyclerView.VERTICAL,false));
                                            brainpowerAdapter = new MyGroupBrainpowerGroupingAdapter(context,R.layout.adapter_my_brainpower_grouping,list);
                                            binding.zhiNengGroupList.setAdapter(brainpowerAdapter);
                                        }
                                    }
                                    break;
                            }
                        }
                    });
    }



    private void showNewGroupingDialog(String groupingId){
        // Inflated without a parent, because the view becomes the dialog's content view.
        View view = getLayoutInflater().inflate(R.layout.dialog_main_card_new_grouping, null);
        final AppCompatEditText etNewGroupName = view.findViewById(R.id.et_new_group_name);

        // The name is capped at 10 characters by LengthFilter, applied after EdittextUtils's own
        // filter.
        etNewGroupName.setFilters(new InputFilter[]{EdittextUtils.getInputFilter(),new InputFilter.LengthFilter(10)});
        LikeIosDialog.Builder builder = new LikeIosDialog.Builder(context);
        Resources resources = getResources();
        builder.setTitle(resources.getString(R.string.new_grouping));
        builder.setTitleSize(18);
        builder.setTitleColor(resources.getColor(R.color.base_colorText34));

        builder.setPositiveButtonColor(resources.getColor(R.color.base_a3795ff));
        builder.setPositiveButtonSize(16);
        builder.setNegativeButtonColor(resources.getColor(R.color.base_colorText6));
        builder.setNegativeButtonSize(16);
        builder.setContentView(view);
        // Not cancelable, so the dialog only closes through its two buttons.
        builder.setCancelable(false);
        builder.setNegativeButton("取消", this::onCancelDialog);

        // Confirm hands the text field, this call's id and the dialog to onSaveGrouping, which
        // leaves the dialog open when the name is blank.
        builder.setPositiveButton("确定", (dialog, view1) -> onSaveGrouping(etNewGroupName,groupingId,dialog,view1));
        this.dialog = builder.create();
        dialog.getWindow().setDimAmount(0.5f);

        dialog.show();

        // After a 300 ms delay the callback runs on the main thread, giving the field focus and
        // asking for the soft keyboard once the dialog is already showing.
        Observable.just(dialog)
                .delay(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(disPlayDialog->{
                    //强制获取焦点
                    etNewGroupName.setFocusable(true);
                    etNewGroupName.setFocusableInTouchMode(true);
                    etNewGroupName.requestFocus();
                    //打开并设置输入法
                    InputMethodManager inputManager = (InputMethodManager) etNewGroupName.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(etNewGroupName, 0);
                });
    }



    private void onSaveGrouping(AppCompatEditText etNewGroupName,String id,LikeIosDialog dialog,View view_) {
        // The name is trimmed first, so a name made only of spaces counts as empty and gets the
        // prompt toast.
        String newGroupName = etNewGroupName.getText().toString().trim();
        if(newGroupName.isEmpty()){
            ToastUtils.showToast("请输入新建分组名称");
            return;
        }
        // The dialog is dismissed before the request, so a failed save does not bring it back;
        // failures are only logged.
        this.dialog.dismiss();
        viewModel.renameGroup(userId,id,newGroupName)
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onCompleted() {
                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("saveGroupingInfo-->"+e.getMessage());
                        dismissLoading();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading("新建中");
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        // Success reloads all groupings; any other result is silent.
                        if ("suc".equals(baseEntity.getResult())) {
                            initData();
                        }
                    }
                });

    }

    private void onCancelDialog(LikeIosDialog dialog,View view) {
        // Closes the dialog stored in the field, which is the one showNewGroupingDialog created.
        this.dialog.dismiss();
    }
}
