/*
 * Lists the user's maintenance records for the plate passed in "cpNum", loaded through
 * CarViewModel with the stored phone. The records list is shared by a CommonAdapter that is
 * wrapped in a HeaderAndFooterWrapper with one footer view, and every refresh goes through the
 * wrapper. Each row's delete icon asks for confirmation and calls deleteMaintenance. It then
 * removes the row locally and posts codes 33 and 416 on bus tag 0. initView builds and loads
 * everything; initData only sets the title.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.car;

import android.graphics.Color;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.adapter.absrecyclerview.wrapper.HeaderAndFooterWrapper;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityHistoryRecordsBinding;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.entity.car.HistoryMaintenaceEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.utils.ui.StatusBarUtils;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel.CarViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.rongxie.rx99dai.utils.uirelated.MdDialogUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class HistoryRecordsActivity extends BaseBindingActivity<ActivityHistoryRecordsBinding> {

    private CommonAdapter<HistoryMaintenaceEntity> adapter;
    private HeaderAndFooterWrapper headerFooterWrapper;
    /**
     * The same list instance is given to the adapter, so changes here show up after notifying the
     * wrapper.
     */
    private ArrayList<HistoryMaintenaceEntity> records = new ArrayList<>();
    private CarViewModel carViewModel;
    private UserInfoViewModel userInfoViewModel;
    private String cpNum;

    private void onBackPressedAction() {
        closeActivity();
    }

    /**
     * Appends rather than replaces, so a second emission would add its items again. The footer
     * view is shown only while records is non-empty.
     */
    private void onRecordsLoaded(final View view, List list) {
        records.addAll(list);
        if (records.size() <= 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
        headerFooterWrapper.notifyDataSetChanged();
    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.titlebar.backIcon, () -> onBackPressedAction());
    }

    @Override
    protected void initView() {
        carViewModel = ViewModelProviders.of(this).get(CarViewModel.class);
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        cpNum = getIntent().getStringExtra("cpNum");

        binding.recycler.setLayoutManager(new LinearLayoutManager(context));

        final View emptyView = View.inflate(context, R.layout.layout_item_empty_history, null);
        // The height is 200 pixels.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200);
        emptyView.setLayoutParams(lp);

        // The wrapper adds no header views, only a footer, so adapter positions line up with
        // indexes into records.
        adapter = new CommonAdapter<HistoryMaintenaceEntity>(context, R.layout.layout_item_history_records, records) {
            private void showDeleteConfirm(final HistoryMaintenaceEntity entity, final int position, final View view) {
                // Only confirming sends the delete request; cancel does nothing.
                MdDialogUtils.showOkCancelCallbackDialog(context, "提示", "是否删除这条记录", (ok)
                                -> requestDelete(entity, position, view, ok),
                        (cancel) -> {
                        }
                );
            }

            // Removes the row at its bound position whatever the returned BaseBean holds. It
            // toggles the footer and tvEmpty together: footer hidden and tvEmpty shown once the
            // list is empty.
            private void deleteRecord(final int position, final View view, BaseBean bean) {
                records.remove(position);
                if (records.size() <= 0) {
                    view.setVisibility(View.GONE);
                    binding.tvEmpty.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.VISIBLE);
                    binding.tvEmpty.setVisibility(View.GONE);
                }
                headerFooterWrapper.notifyDataSetChanged();
                // Code 33 makes CarValueDetailsActivity close itself; 416 goes to any other
                // listener on tag 0.
                RxBus.getDefault().post(0, 33);
                RxBus.getDefault().post(0, 416);
            }

            private void requestDelete(final HistoryMaintenaceEntity entity, final int position, final View view, View ok) {
                // Observed with this activity as the lifecycle owner, so the callback stops once
                // the activity is destroyed.
                carViewModel.deleteMaintenance(userInfoViewModel.getPhone(), entity.getId()).observe(HistoryRecordsActivity.this, (result) -> deleteRecord(position, view, result));
            }


            @Override
            protected void convert(ViewHolder holder, HistoryMaintenaceEntity entity, int position) {

                TextView tvContent = (TextView) holder.getView(R.id.tv_content);
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#999999"));
                SpannableString ss = new SpannableString("保养项目：" + entity.getXiangmu_name_list());
                // Greys only the first five characters, which is exactly the "保养项目：" prefix, and
                // leaves the item names in the default colour.
                ss.setSpan(span, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvContent.setText(ss);
                holder.setText(R.id.tv_time, entity.getBy_time());
                // For example, a licheng of 12000 is shown as "12000km".
                holder.setText(R.id.tv_distance, entity.getLicheng() + "km");
                holder.setText(R.id.tv_money, "￥" + entity.getBy_price());

                // The position is taken at bind time. notifyDataSetChanged after each delete
                // rebinds every row, so it stays current.
                RxViewUtils.setOnClick(holder.getView(R.id.iv_delete),
                        () -> showDeleteConfirm(entity, position, emptyView));

                RxViewUtils.setOnClick(holder.getView(R.id.rootview), () -> {
                });
            }
        };

        headerFooterWrapper = new HeaderAndFooterWrapper<>(adapter);
        headerFooterWrapper.addFootView(emptyView);
        binding.recycler.setAdapter(headerFooterWrapper);

        // Loaded once, here in initView, with the plate from the intent; loadData is empty.
        carViewModel.loadMaintenanceHistory(userInfoViewModel.getPhone(), cpNum).observe(this, (entities) -> onRecordsLoaded(emptyView, entities));
    }

    @Override
    protected void initData() {
        binding.titlebar.titleText.setText("历史保养记录");
    }

    @Override
    protected void initStatusBar() {
        // The blue colour is set first. On API 23 and up it is replaced by white with light-mode
        // icons, and below that the bar is made translucent with alpha 68.
        StatusBarUtil.setColor(this, resources.getColor(R.color.color0072ff), 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, resources.getColor(R.color.colorWhite), 0);
            StatusBarUtils.setLightMode(this);
        } else {
            StatusBarUtil.setTranslucent(this, 68);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history_records;
    }

    @Override
    protected void loadData() {
    }
}
