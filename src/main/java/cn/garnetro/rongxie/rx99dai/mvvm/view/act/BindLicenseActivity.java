/*
 * Lists the driving licences bound to the plate number passed in the "cpNum" extra and lets the
 * user bind another one. initData builds an adapter over jszList, asks CarViewModel for the
 * licences and fills that list through showLicenses. The bind button stays visible only while
 * fewer than three licences are listed. RxBus code 410 reloads the list through refreshLicenses,
 * and code 412 closes the screen. The bind button runs checkLicense, which sends the user to the
 * add-licence screen when the server returns rows and to the score screen when it returns none.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.view.act;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityBingLicenseBinding;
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

public class BindLicenseActivity extends BaseBindingActivity<ActivityBingLicenseBinding> {

    private UserInfoViewModel userInfoViewModel;

    private CarViewModel carViewModel;

    /**
     * The adapter is built over this list instance, so showLicenses and refreshLicenses change it
     * in place and then call notifyDataSetChanged rather than replacing it.
     */
    private ArrayList<JszEntity> jszList = new ArrayList<>();
    private CommonAdapter adapter;

    @Override
    protected void initStatusBar() {
        // This blue colour is the one kept below API 23; on M and later the next branch overwrites
        // it with white.
        StatusBarUtil.setColor(this, resources.getColor(R.color.color0072ff), 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A white bar needs dark icons, which StatusBarUtils.setLightMode provides and which only exist
            // from API 23 (M).
            StatusBarUtil.setColor(this, resources.getColor(R.color.colorWhite), 0);
            StatusBarUtils.setLightMode(this);
        } else {
            // Below M the status bar keeps the blue colour and becomes translucent with alpha 68
            // on the library's 0–255 scale.
            StatusBarUtil.setTranslucent(this, 68);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bing_license;
    }

    @Override
    protected void initData() {
        carViewModel = ViewModelProviders.of(this).get(CarViewModel.class);
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        // The plate number from "cpNum" is the title, and the same extra is read again as the key
        // of every request below.
        binding.titleBar.titleText.setText(getIntent().getStringExtra("cpNum"));

        adapter = new CommonAdapter<JszEntity>(context, R.layout.layout_item_bind_license, jszList) {

            // Hands the tapped licence to LicenseDetailActivity as a parcelable under "jszEntity".
            private void openLicenseDetail(JszEntity jszEntity) {
                new IntentUtils.Builder(context)
                        .setClass(LicenseDetailActivity.class)
                        .putParcelable("jszEntity", jszEntity)
                        .build()
                        .startActivity(true);
            }

            @Override
            protected void convert(ViewHolder holder, JszEntity jszEntity, int position) {
                holder.setText(R.id.tv_jsznum, jszEntity.getJiashizheng());
                holder.setText(R.id.tv_date, jszEntity.getDlsDate());
                holder.setText(R.id.tv_kf, jszEntity.getFen());
                // Loads the image from getImg_A into the row and falls back to the default
                // drawable if loading fails.
                Glide.with(context).load(jszEntity.getImg_A())
                        .error(R.drawable.moren3x)
                        .into((ImageView) holder.getView(R.id.iv_pic));
                // The whole row is the click target, so tapping anywhere on a licence opens its
                // detail.
                RxViewUtils.setOnClick(holder.getView(R.id.rootview), () -> {
                    openLicenseDetail(jszEntity);
                });
            }
        };
        binding.licenseList.setLayoutManager(new LinearLayoutManager(context));
        binding.licenseList.setAdapter(adapter);
        // The first load goes through showLicenses, which appends, so it relies on jszList still
        // being empty at this point.
        carViewModel.getLicenseList(userInfoViewModel.getUid(), getIntent().getStringExtra("cpNum")).observe(this, this::showLicenses);

        registerBusEvents();
    }

    private void registerBusEvents() {
        // Only codes 410 and 412 are acted on; any other integer on channel 0 is ignored.
        addSubscription(RxBus.getDefault().toObservable(0, Integer.class).subscribe(integer -> {
            switch (integer) {
                case 410:
                    // Each 410 event starts a new request observed with this activity as owner,
                    // and refreshLicenses clears the list first so reloaded rows replace the old
                    // ones instead of adding to them.
                    carViewModel.getLicenseList(userInfoViewModel.getUid(), getIntent().getStringExtra("cpNum"))
                            .observe(this, this::refreshLicenses);
                    break;
                case 412:
                    closeActivity();
                    break;
            }
        }));
    }

    private void showLicenses(ArrayList licenses) {
        jszList.addAll(licenses);
        // The limit is three: two fetched licences keep the button visible, while three or more
        // hide it so no further licence can be bound.
        if (jszList.size() >= 3) {
            binding.bindButton.setVisibility(View.GONE);
        } else {
            binding.bindButton.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    private void refreshLicenses(ArrayList licenses) {
        // Clearing before adding makes the result match the server's list exactly, e.g. 2 old rows
        // and 3 new rows give 3 rows, not 5.
        jszList.clear();
        jszList.addAll(licenses);
        if (jszList.size() >= 3) {
            binding.bindButton.setVisibility(View.GONE);
        } else {
            binding.bindButton.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initView() {

    }

    private void checkLicense() {
        // Asks the server for licence data by uid and plate and delivers the reply on the main
        // thread, because onNext starts activities and shows toasts.
        carViewModel.loadCarEntries("getdata_by_ont_uid", userInfoViewModel.getUid(), getIntent().getStringExtra("cpNum"))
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
                        // A failed request only logs and shows a "network not connected" toast; no
                        // screen is opened.
                        Logger.d("e.getMessage = " + e.getMessage());
                        ToastUtils.show("网络未连接,请检查网络!");
                    }

                    @Override
                    public void onNext(BaseCar<JszEntity> baseCar) {
                        // "suc" is the success marker; any other result shows the server's message
                        // instead of navigating.
                        if (baseCar.getResult().equals("suc")) {
                            if (baseCar.getRows().size() > 0) {
                                Bundle bundle = new Bundle();
                                // The rows travel as a parcelable list under "list" inside a
                                // Bundle, which is itself put under "bundle".
                                bundle.putParcelableArrayList("list", baseCar.getRows());
                                new IntentUtils.Builder(context)
                                        .setClass(AddBindLicenseActivity.class)
                                        .putString("cpNum", getIntent().getStringExtra("cpNum"))
                                        .putParcelable("bundle", bundle)
                                        .build()
                                        .startActivity(true);
                            } else {
                                // With no rows the plate number is sent twice, as "cpNum" and as
                                // the page title "credit.link_title".
                                new IntentUtils.Builder(context)
                                        .setClass(LicenseScoreActivity.class)
                                        .putString("cpNum", getIntent().getStringExtra("cpNum"))
                                        .putString("credit.link_title", getIntent().getStringExtra("cpNum"))
                                        .build()
                                        .startActivity(true);
                            }
                        } else {
                            ToastUtils.show(baseCar.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.bindButton, this::checkLicense);
        RxViewUtils.setOnClick(binding.titleBar.backIcon, this::onBackClicked);
    }

    private void onBackClicked(View view) {
        closeActivity();
    }

}
