/*
 * Shows the entries of one grouping item in a vertical list and lets the user delete them one at a
 * time. initView reads the name, type and grouping id extras and the user token. It then
 * subscribes to RxBus key 0, so a 5104 event reloads the list through initData. Each load calls
 * getGroupItems, then either builds the adapter or replaces its data, and switches between the
 * list and the no-data text. A delete goes through deleteConnection, removes the row locally on
 * success and posts 5107 on the same bus key, which GroupingActivity handles by reloading its
 * groupings.
 */
package com.norlaro.module.namecard.mindcard.mvvm.view;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;

import com.jaeger.library.StatusBarUtil;
import com.norlaro.module.namecard.R;
import com.norlaro.module.namecard.databinding.ActivityGroupDetailsBinding;
import com.norlaro.module.namecard.mindcard.adapter.GroupDetailsAdapter;
import com.norlaro.module.namecard.mindcard.mvvm.base.BaseBindingActivity;
import com.norlaro.module.namecard.mindcard.mvvm.viewmodel.BusinessCardManagementViewModel;
import com.norlaro.module.namecard.model.pojo.mindcard.GroupItemEntity;
import com.orhanobut.logger.Logger;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;

/**
 * 大脑分组明细
 */
public class GroupDetailsActivity extends BaseBindingActivity<ActivityGroupDetailsBinding> {
    private  String userId;
    private BusinessCardManagementViewModel viewModel;
    private String groupItemName;
    private String groupItemType;
    private String groupingId;
    /**
     * Created on the first non-empty successful load, together with its delete listener; later
     * loads reuse it.
     */
    private GroupDetailsAdapter adapter;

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

        // initData and deleteItem both read viewModel and userId, so they are set here first.
        viewModel= new BusinessCardManagementViewModel();
        userId= viewModel.getUserToken();
        Intent intent = getIntent();
        groupItemName = intent.getStringExtra("group_item_name");
        groupItemType = intent.getStringExtra("group_item_type");
        groupingId = intent.getStringExtra("group_item_groupingid");
        binding.titleBar.tvTitlebarTitle.setText(groupItemName);
        // Subscribed after the extras are read, so a reload triggered by the bus already has the
        // ids it sends.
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

    private void subscribeBusEvents() {
        // Listens for Integer events on bus key 0; the subscription is handed to the base class
        // through addSubscription.
        Subscription subscribe = RxBus.getDefault().toObservable(0, Integer.class).subscribe(this::handleBusEvent);
        addSubscription(subscribe);
    }

    private void handleBusEvent(Integer aInt) {
        // Only 5104 reloads here; any other value on key 0, including the 5107 this activity posts
        // itself, is ignored.
        switch (aInt){
            case 5104:
                Logger.e("GroupDetails---->initData");
                initData();
                break;
        }
    }

    @Override
    protected void initData() {
        // Also called from handleBusEvent on each 5104, so it has to cope with an adapter that
        // already exists.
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

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading("加载中");
                    }

                    @Override
                    public void onNext(GroupItemEntity bean) {
                        // A non-"suc" result shows the server message as a toast and leaves the
                        // views unchanged.
                        switch (bean.getResult()){
                            case "suc":
                                List<GroupItemEntity.ListBean> list = bean.getList();
                                // An empty success swaps the list for the no-data text; a later
                                // non-empty success swaps them back.
                                if(list.isEmpty()){
                                    binding.noDataText.setVisibility(View.VISIBLE);
                                    binding.groupDetailList.setVisibility(View.GONE);
                                }else{
                                    binding.noDataText.setVisibility(View.GONE);
                                    binding.groupDetailList.setVisibility(View.VISIBLE);
                                    if(adapter!=null){
                                        // The no-data text is hidden above before either path, so
                                        // the list is shown again when data returns.
                                        adapter.replaceDatas(list);
                                    }else {
                                        binding.groupDetailList.setLayoutManager(new LinearLayoutManager(context,RecyclerView.VERTICAL,false));
                                        adapter = new GroupDetailsAdapter(context,R.layout.adapter_group_details_item,list);
                                        binding.groupDetailList.setAdapter(adapter);
                                        binding.groupDetailList.setVisibility(View.VISIBLE);
                                        // The listener gets the tapped row position; it is set
                                        // only once, when the adapter is created.
                                        adapter.setDeleteListener(itemPosition -> deleteItem(list,itemPosition));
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



    /**
     * The id sent to deleteConnection is read from list at position before the request starts, so
     * position must match that list at the time of the tap.
     */
    private void deleteItem(final List<GroupItemEntity.ListBean> list,int position){
        String idX = list.get(position).getIdX();
        viewModel.deleteConnection(userId,idX)
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onCompleted() {
                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("delVisitingCardInfo-->"+e);
                        dismissLoading();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading("删除中");
                    }

                    @Override
                    public void onNext(BaseEntity baseBean) {
                        // Only a "suc" reply acts; any other result is dropped without a toast and
                        // the list stays as it was.
                        switch (baseBean.getResult()){
                            case "suc":
                                ToastUtils.showToast(baseBean.getMsg());
                                // Removing by position shifts the later rows up by one. For
                                // example, removing position 2 of 5 rows leaves 4 rows, with the
                                // former rows 3 and 4 now at 2 and 3. notifyDataSetChanged then
                                // rebinds every row.
                                list.remove(position);
                                adapter.notifyItemRemoved(position);
                                adapter.notifyDataSetChanged();
                                // Posts 5107 on bus key 0; GroupingActivity reloads its grouping
                                // list on that value.
                                RxBus.getDefault().post(0,5107);
                                break;
                        }
                    }
                });
    }
}
