/*
 * Shows the entries of one grouping item in a vertical list. The caller passes the item's name,
 * type and grouping id as intent extras. initView reads those extras and the user token from a new
 * BusinessCardManagementViewModel. initData sends all four values to getGroupItems and fills the
 * list from the reply. The adapter is built on the first non-empty successful reply and kept in a
 * field, so later replies only swap its items.
 */
package com.norlaro.module.namecard.mindcard.mvvm.view;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;

import com.jaeger.library.StatusBarUtil;
import com.norlaro.module.namecard.R;
import com.norlaro.module.namecard.databinding.ActivityGroupDetailsBinding;
import com.norlaro.module.namecard.mindcard.adapter.MyGroupBrainpowerGroupingCityOrPostionAdapter;
import com.norlaro.module.namecard.mindcard.mvvm.base.BaseBindingActivity;
import com.norlaro.module.namecard.mindcard.mvvm.viewmodel.BusinessCardManagementViewModel;
import com.norlaro.module.namecard.model.pojo.mindcard.GroupItemEntity;
import com.orhanobut.logger.Logger;

import java.util.List;

import rx.Subscriber;

/**
 * 大脑分组按照城市,职务
 */
public class GroupCityOrPositioniDetailsActivity extends BaseBindingActivity<ActivityGroupDetailsBinding> {
    /**
     * User token from the view model, sent as the first argument of getGroupItems.
     */
    private  String userId;
    private BusinessCardManagementViewModel viewModel;
    private String groupItemName;
    private String groupItemType;
    /**
     * Read from the "group_item_groupingid" extra; getStringExtra gives null when the caller did
     * not put it.
     */
    private String groupingId;
    /**
     * Null until the first non-empty successful reply; whether it is set decides if initData
     * builds the list or only replaces the items.
     */
    private MyGroupBrainpowerGroupingCityOrPostionAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_details;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.titleBar.ivBack, this::onBackClick);
    }

    private void onBackClick(View v){
        finish();
    }

    @Override
    protected void initView() {
        {
            binding.titleBar.rlTitle.setBackgroundColor(getResources().getColor(R.color.base_colorWhite));
            binding.titleBar.ivBack.setImageDrawable(getResources().getDrawable(R.drawable.qc_iv_back));
            binding.titleBar.tvTitlebarTitle.setTextColor(getResources().getColor(R.color.base_colorText3));
        }

        // initData reads viewModel, userId and the three extras, so they have to be set here
        // before any request is made.
        viewModel= new BusinessCardManagementViewModel();
        userId= viewModel.getUserToken();
        Intent intent = getIntent();
        groupItemName = intent.getStringExtra("group_item_name");
        groupItemType = intent.getStringExtra("group_item_type");
        groupingId = intent.getStringExtra("group_item_groupingid");
        // The title shows the item name from the intent; a missing extra leaves a null name.
        binding.titleBar.tvTitlebarTitle.setText(groupItemName);
    }

    @Override
    protected void initStatusBar() {
        // On API 23 and up the bar gets a white color through context.getColor, which exists
        // only from that level; older devices take the other branch.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            StatusBarUtil.setColor(this, context.getColor(R.color.base_colorWhite), 1);
            StatusBarUtil.setLightMode(this);
        } else {
            StatusBarUtil.setTranslucent(this,68);
        }
    }



    @Override
    protected void initData() {
        // bindToLifecycle from the base class ties this request to the activity's lifecycle.
        viewModel.getGroupItems(userId,groupingId,groupItemType,groupItemName)
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<GroupItemEntity>() {
                    @Override
                    public void onCompleted() {
                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        Logger.e("getGroupDetailsList-->"+e);
                    }

                    // onStart runs before the request emits anything, so the loading dialog shows
                    // first; onCompleted and onError both close it.
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading("加载中");
                    }

                    @Override
                    public void onNext(GroupItemEntity bean) {
                        // Only a "suc" result touches the list; any other result shows the
                        // server's message as a toast and leaves the views as they were.
                        switch (bean.getResult()){
                            case "suc":
                                List<GroupItemEntity.ListBean> list = bean.getList();
                                // An empty success shows the no-data text and creates no adapter.
                                if(list.isEmpty()){
                                    binding.noDataText.setVisibility(View.VISIBLE);
                                }else{
                                    if(adapter!=null){
                                        adapter.replaceItems(list);
                                    }else {
                                        // The layout manager is attached once, together with the
                                        // first adapter; the item type is also passed to the
                                        // adapter.
                                        binding.groupDetailList.setLayoutManager(new LinearLayoutManager(context,RecyclerView.VERTICAL,false));
                                        adapter = new MyGroupBrainpowerGroupingCityOrPostionAdapter(context,R.layout.adapter_my_brainpower_grouping,list,groupItemType);
                                        binding.groupDetailList.setAdapter(adapter);
                                        binding.groupDetailList.setVisibility(View.VISIBLE);
                                    }
                                }
                                break;
                            default:
                                ToastUtils.showToast(bean.getMsg());
                                break;
                        }
                    }
                });
    }






}
