/*
 * Lists driving licenses passed in by the caller and lets the user tick some of them to bind to
 * one vehicle. initView reads the plate extra "cpNum" and the parcelable list "list" inside the
 * Bundle extra "bundle", then fills the adapter's backing list. Row and checkbox clicks keep
 * selectedLicenseIds in step with the ticks. The bind button joins those ids and sends them to
 * CarViewModel.bind with the uid and plate. On success it posts codes 33 and 412 on bus tag 0,
 * opens BindLicenseActivity and closes. The title bar "添加" button opens LicenseScoreActivity, and
 * bus code 410 on tag 0 also closes this page.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.view.act;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityAddBindLicenseBinding;
import cn.garnetro.rongxie.rx99dai.entity.JszEntity;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.utils.ui.StatusBarUtils;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel.CarViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.jaeger.library.StatusBarUtil;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 选择已有驾驶证绑定页
 */
public class AddBindLicenseActivity extends BaseBindingActivity<ActivityAddBindLicenseBinding> {

    /**
     * CAR VIEW MODEL
     */
    private CarViewModel carViewModel;
    /**
     * 驾驶证适配器
     */
    private CommonAdapter licenseAdapter;
    /**
     * Plate number taken from the "cpNum" intent extra. It is sent to bind and passed on to both
     * BindLicenseActivity and LicenseScoreActivity.
     */
    private String cpNum;
    /**
     * The adapter is built on this same list instance, so the licenses added from the bundle
     * become its rows.
     */
    private ArrayList<JszEntity> licenseList = new ArrayList<>();
    /**
     * 选中的驾驶证集合
     */
    private ArrayList<String> selectedLicenseIds = new ArrayList<>();

    /**
     * 用户信息View Model
     */
    private UserInfoViewModel userInfoViewModel;

    @Override
    protected void initParams() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bind_license;
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void initStatusBar() {
        // The first call sets a blue status bar. On M and later it is replaced by white, which
        // StatusBarUtils.setLightMode then adjusts. Older versions keep the blue bar with an alpha of 68.
        StatusBarUtil.setColor(this, resources.getColor(R.color.color0072ff), 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, resources.getColor(R.color.colorWhite), 0);
            StatusBarUtils.setLightMode(this);
        } else {
            StatusBarUtil.setTranslucent(this, 68);
        }
    }

    @Override
    protected void initView() {
        binding.titleBar.titleText.setText("选择已有驾驶证绑定");
        binding.titleBar.addMoreText.setVisibility(View.VISIBLE);
        binding.titleBar.addMoreText.setVisibility(View.VISIBLE);
        binding.titleBar.addMoreText.setText("添加");
        cpNum = getIntent().getStringExtra("cpNum");

        carViewModel = ViewModelProviders.of(this).get(CarViewModel.class);
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Each row shows the license number, date and points of one JszEntity and gets two click
        // handlers bound to that entity.
        licenseAdapter = new CommonAdapter<JszEntity>(context, R.layout.layout_item_add_bind_license, licenseList) {
            @Override
            protected void convert(ViewHolder holder, JszEntity bean, int position) {
                holder.setText(R.id.tv_jsznum, bean.getJiashizheng());
                holder.setText(R.id.tv_date, bean.getDlsDate());
                holder.setText(R.id.tv_kf, bean.getFen());
                CheckBox checkBox = holder.getView(R.id.checkbox);
                // A tap on the row does not toggle the checkbox by itself, so toggleChecked flips
                // it. A tap on the checkbox has already flipped it, so updateSelection only
                // records the new state.
                RxViewUtils.setOnClick(holder.getView(R.id.rootview), () -> toggleChecked(checkBox, bean));
                RxViewUtils.setOnClick(holder.getView(R.id.checkbox), () -> updateSelection(checkBox, bean));
            }

            private void toggleChecked(CheckBox checkBox, JszEntity bean) {
                // The box is flipped first, so the check below reads the new state: an unticked
                // box becomes ticked and its id is added.
                checkBox.setChecked(!checkBox.isChecked());
                if (checkBox.isChecked()) {
                    selectedLicenseIds.add(bean.getId());
                } else {
                    selectedLicenseIds.remove(bean.getId());
                }
            }

            private void updateSelection(CheckBox checkBox, JszEntity bean) {
                if (checkBox.isChecked()) {
                    selectedLicenseIds.add(bean.getId());
                } else {
                    selectedLicenseIds.remove(bean.getId());
                }
            }
        };
        binding.recyclerView.setAdapter(licenseAdapter);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // The caller must supply the bundle with a "list" entry. The rows come only from here,
        // with no network load on this page.
        licenseList.addAll(bundle.getParcelableArrayList("list"));
        // Subscribed after the list is filled, so a 410 close event from then on ends this page.
        subscribeBus();
    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.titleBar.backIcon, this::onBackClick);

        RxViewUtils.setOnClick(binding.bindButton, this::submitLicenses);

        RxViewUtils.setOnClick(binding.titleBar.addMoreText, this::openAddLicense);
    }

    private void submitLicenses() {
        // Nothing is sent with no ticked license, and a toast asks for at least one.
        if (selectedLicenseIds.size() <= 0) {
            ToastUtils.show("至少选择一本驾驶证");
            return;
        }

        Logger.d("list " + selectedLicenseIds.toString());
        // ArrayList.toString gives "[12, 34]" for ids 12 and 34. Stripping the brackets leaves
        // "12, 34", which is sent comma-and-space separated.
        String licenseIds = selectedLicenseIds.toString().replace("[", "").replace("]", "");

        // The result is observed on the main thread because the handlers below touch views, show
        // toasts and start activities.
        carViewModel.bind(userInfoViewModel.getUid(), licenseIds, cpNum)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Loading is shown when the subscriber starts, before any result arrives.
                        showLoading();
                    }

                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only hides the loading view; the user sees no message.
                        hideLoading();
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // Loading is hidden as soon as a result arrives, whatever that result is.
                        hideLoading();
                        // Only a result of "suc" counts as success. Any other value shows the
                        // server's msg as a toast.
                        if (baseBean.getResult().equals("suc")) {
                            // Both codes go on bus tag 0. AllCarNumActivity, for one, reloads its
                            // car list when it receives 33.
                            RxBus.getDefault().post(0, 33);
                            RxBus.getDefault().post(0, 412);

                            new IntentUtils.Builder(context)
                                    .setClass(BindLicenseActivity.class)
                                    .putExtra("cpNum", cpNum)
                                    .build()
                                    .startActivity(true);

                            // Closed after BindLicenseActivity is started, so going back does not
                            // return to this selection page.
                            closeActivity();
                        } else {
                            ToastUtils.show(baseBean.getMsg());
                        }

                    }
                });
    }

    private void openAddLicense() {
        // The plate is passed twice, under "cpNum" and under "credit.link_title".
        new IntentUtils.Builder(context)
                .setClass(LicenseScoreActivity.class)
                .putExtra("cpNum", cpNum)
                .putExtra("credit.link_title", cpNum)
                .build()
                .startActivity(true);
    }

    private void subscribeBus() {
        // The subscription is handed to addSubscription, which is how the base activity keeps
        // track of it. Only Integer events on tag 0 reach onBusMessage.
        addSubscription(RxBus.getDefault().toObservable(0, Integer.class)
                .subscribe(s -> onBusMessage(s)));
    }

    private void onBusMessage(Integer code) {
        // Code 410 is posted by AllCarNumActivity after a successful car bind, so that bind also
        // closes this page.
        if (code == 410) {
            closeActivity();
        }
    }

    private void onBackClick(View v) {
        closeActivity();
    }


}
