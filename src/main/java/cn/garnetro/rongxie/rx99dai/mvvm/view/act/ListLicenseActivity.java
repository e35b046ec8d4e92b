/*
 * Shows a list of driving-licence entries handed in through the intent and keeps it current.
 * initData fills the shared jszEntities list from the "list" extra, binds it to a row adapter and
 * subscribes to the RxBus. Each row shows the licence fields, an image and the bound-car text, and
 * a tap on a row opens LicenseDetailActivity with that entry. A bus value of 410 reloads the list
 * from CarViewModel by the user's phone and refills the same list in place. The title bar's add
 * text opens LicenseScoreActivity.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.view.act;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityListLicenseBinding;
import cn.garnetro.rongxie.rx99dai.entity.JszEntity;
import cn.garnetro.rongxie.rx99dai.entity.car.BaseCar;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.utils.ui.StatusBarUtils;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel.CarViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class ListLicenseActivity extends BaseBindingActivity<ActivityListLicenseBinding> {

    /**
     * The adapter holds this same list instance, so a reload must clear and refill it in place,
     * not reassign it, for notifyDataSetChanged to show the new rows.
     */
    private ArrayList<JszEntity> jszEntities = new ArrayList<>();
    private CarViewModel carViewModel;
    private UserInfoViewModel userInfoViewModel;
    private CommonAdapter<JszEntity> adapter;

    @Override
    protected void initParams() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_license;
    }

    @Override
    protected void initStatusBar() {
        // The blue colour set first is replaced on API 23 and above by white with StatusBarUtils
        // light mode; older versions instead get a translucent bar with alpha 68.
        StatusBarUtil.setColor(this, this.context.getResources().getColor(R.color.color0072ff), 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, context.getColor(R.color.colorWhite), 0);
            StatusBarUtils.setLightMode(ListLicenseActivity.this);
        } else {
            StatusBarUtil.setTranslucent(ListLicenseActivity.this, 68);
        }
    }

    @Override
    protected void initData() {
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        carViewModel = ViewModelProviders.of(this).get(CarViewModel.class);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.includeTitle.titleText.setText("驾驶证列表");
        binding.includeTitle.addMoreText.setVisibility(View.VISIBLE);
        binding.includeTitle.addMoreText.setVisibility(View.VISIBLE);
        binding.includeTitle.addMoreText.setText("添加驾驶证");
        // The caller must supply a Bundle under "bundle" with a parcelable ArrayList under "list";
        // a missing bundle or list throws a NullPointerException here.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        jszEntities.addAll(bundle.getParcelableArrayList("list"));
        adapter = new CommonAdapter<JszEntity>(activity, R.layout.layout_item_list_license, jszEntities) {
            @Override
            protected void convert(ViewHolder holder, JszEntity jszEntity, int position) {
                holder.setText(R.id.tv_jsznum, jszEntity.getJiashizheng());
                holder.setText(R.id.tv_date, jszEntity.getDlsDate());
                // Points get the "分" suffix, so 3 is shown as "3分".
                holder.setText(R.id.tv_kf, jszEntity.getFen() + "分");
                holder.setText(R.id.tv_update_time, "(查询时间" + jszEntity.getLasttime() + ")");

                // The first image URL is loaded into the row, with moren3x shown if loading fails.
                Glide.with(context).load(jszEntity.getImg_A()).error(R.drawable.moren3x).into((ImageView) holder.getView(R.id.iv_pic));
                // An empty plate string and a null plate both show "未绑定" and hide the line and
                // the bound-car text.
                if (jszEntity.getChepai() != null && jszEntity.getChepai().isEmpty()) {
                    ((TextView) holder.getView(R.id.tv_bind_car)).setTextColor(Color.parseColor("#0072ff"));
                    holder.setText(R.id.tv_bind_car, "未绑定");
                    holder.setVisible(R.id.iv_line, false);
                    holder.setVisible(R.id.tv_bindCar, false);
                } else if (jszEntity.getChepai() != null) {
                    holder.setVisible(R.id.iv_line, true);
                    holder.setVisible(R.id.tv_bindCar, true);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
                    // Commas in the plate string become spaces, so "A1,B2" shows as "已绑车辆：A1 B2".
                    // The span from 0 to 5 covers exactly the five-character prefix "已绑车辆：" in
                    // grey, and the plates keep the view's own colour.
                    SpannableString spannableString = new SpannableString("已绑车辆：" + jszEntity.getChepai().replace(",", " "));
                    spannableString.setSpan(foregroundColorSpan, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) holder.getView(R.id.tv_bindCar)).setText(spannableString);
                } else {
                    ((TextView) holder.getView(R.id.tv_bind_car)).setTextColor(Color.parseColor("#0072ff"));
                    holder.setText(R.id.tv_bind_car, "未绑定");
                    holder.setVisible(R.id.iv_line, false);
                    holder.setVisible(R.id.tv_bindCar, false);
                }

                // The click handler is set again on each bind and captures the entry for this
                // position, so a recycled row opens the entry it now shows.
                RxViewUtils.setOnClick(holder.getView(R.id.rootview), () -> {
                    openDetail(jszEntity);
                });
            }

            // The entry is passed as a Parcelable under "jszEntity", the key LicenseDetailActivity
            // must read.
            private void openDetail(final JszEntity jszEntity) {
                new IntentUtils.Builder(context)
                        .setTarget(LicenseDetailActivity.class)
                        .putParcelable("jszEntity", jszEntity)
                        .build()
                        .start(true);
            }
        };
        binding.recyclerView.setAdapter(adapter);
        // The subscription is made after the adapter is set, because a bus event reloads through
        // the adapter.
        subscribeRxBus();
    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.includeTitle.backIcon,
                this::onBackClick);

        RxViewUtils.setOnClick(binding.includeTitle.addMoreText,
                this::openLicenseScore);
    }

    @Override
    protected void loadData() {

    }

    private void subscribeRxBus() {
        // addSubscription hands the subscription to the base activity. Only Integer values from
        // bus code 0 arrive here.
        addSubscription(RxBus.getDefault().toObservable(0, Integer.class)
                .subscribe(this::handleBusEvent));
    }

    /**
     * 返回
     *
     * @param view View
     */
    private void onBackClick(View view) {
        closeActivity();
    }

    /**
     * 添加驾驶证分
     */
    private void openLicenseScore() {
        new IntentUtils.Builder(activity)
                .setTarget(LicenseScoreActivity.class)
                .putString("credit.link_title", "驾驶证查分")
                .build()
                .start(true);
    }

    /**
     * 处理事件
     *
     * @param msgType Integer
     */
    private void handleBusEvent(Integer msgType) {
        // Only 410 triggers a reload and other values are ignored. The Integer is unboxed for the
        // comparison, so a null value would throw.
        if (msgType == 410) {
            loadLicenseList();
        }
    }

    private void loadLicenseList() {
        // The result is observed on the main thread because onNext changes the list and notifies
        // the adapter.
        carViewModel.loadCarList("getdata_by_uid", userInfoViewModel.getPhone())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseCar<JszEntity>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d("e.getMessage = " + e.getMessage());
                        // Every failure shows the same network toast whatever its cause; the real
                        // message is only logged at debug level.
                        ToastUtils.show("网络未连接,请检查网络!");
                    }

                    @Override
                    public void onNext(BaseCar<JszEntity> JszEntityBaseCar) {
                        // "suc" replaces the whole list with the returned rows. Any other result
                        // shows the server's msg and closes the screen.
                        if (JszEntityBaseCar.getResult().equals("suc")) {
                            jszEntities.clear();
                            jszEntities.addAll(JszEntityBaseCar.getRows());
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.show(JszEntityBaseCar.getMsg());
                            closeActivity();
                        }
                    }
                });
    }
}
