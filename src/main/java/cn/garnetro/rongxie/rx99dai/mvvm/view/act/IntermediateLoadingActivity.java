/*
 * Shows a full-screen loading step that fetches the user's licence entries and then forwards to
 * the matching screen. loadData picks one of two CarViewModel queries, depending on whether a
 * "cpNum" extra arrived. Both queries are keyed by the user's phone and consumed by near-identical
 * Subscribers. A "suc" result with rows opens a list screen carrying the rows in a Bundle, and an
 * empty "suc" result opens LicenseScoreActivity. Any other result, or a stream error, shows a
 * network toast and closes this screen.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.view.act;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityIntermediateLoadingBinding;
import cn.garnetro.rongxie.rx99dai.entity.JszEntity;
import cn.garnetro.rongxie.rx99dai.entity.car.BaseCar;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel.CarViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;

import com.orhanobut.logger.Logger;

import rx.Subscriber;

public class IntermediateLoadingActivity extends BaseBindingActivity<ActivityIntermediateLoadingBinding> {

    private UserInfoViewModel userInfoViewModel;
    private CarViewModel carViewModel;
    /**
     * Optional value from the "cpNum" extra; a non-empty value narrows the query to that one entry
     * and selects AddBindLicenseActivity as the list target.
     */
    private String cpNum;
    /**
     * Set to the action name of whichever query loadData issued.
     */
    private String requestType = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {


        // 无Title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // requestWindowFeature has to run before content is added to the window, so both window
        // settings come before the base onCreate.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_intermediate_loading;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void releaseResources() {
    }

    @Override
    protected void initData() {

        initHeader();
        this.cpNum = getIntent().getStringExtra("cpNum");
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        carViewModel = ViewModelProviders.of(this).get(CarViewModel.class);
    }

    @Override
    protected void loadData() {
        // A non-empty cpNum selects the single-entry action "getdata_by_ont_uid", passing phone
        // and cpNum; otherwise every entry for the phone is fetched with "getdata_by_uid".
        if (cpNum != null && !cpNum.isEmpty()) {
            requestType = "getdata_by_ont_uid";
            carViewModel.loadCarEntries("getdata_by_ont_uid", userInfoViewModel.getPhone(), cpNum)
                    .subscribe(new Subscriber<BaseCar<JszEntity>>() {
                        @Override
                        public void onCompleted() {

                            // Loading is hidden only on normal completion; the error path closes
                            // the screen instead.
                            hideLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A stream error is logged and reported to the user as a missing
                            // network, whatever its cause, and then the screen closes.
                            Logger.d("e.getMessage = " + e.getMessage());
                            ToastUtils.show("网络未连接,请检查网络!");

                            closeActivity();
                        }

                        @Override
                        public void onNext(BaseCar<JszEntity> entryCarBase) {

                            // Any result other than exactly "suc" is treated as a network failure
                            // and closes the screen.
                            if (entryCarBase.getResult().equals("suc")) {

                                if (entryCarBase.getRows().size() > 0) {

                                    Bundle bundle = new Bundle();

                                    // The rows travel inside a Bundle under "list", and that
                                    // Bundle is itself put under "bundle", so the receiving screen
                                    // has to unwrap both levels.
                                    bundle.putParcelableArrayList("list", entryCarBase.getRows());

                                    IntentUtils.Builder intent = new IntentUtils.Builder(context);

                                    intent.setClass(AddBindLicenseActivity.class);
                                    intent.putString("cpNum", cpNum);

                                    intent.putParcelable("bundle", bundle);

                                    intent.build().start(true);

                                } else {

                                    IntentUtils.Builder builder = new IntentUtils.Builder(context);

                                    builder.setClass(LicenseScoreActivity.class);

                                    // When cpNum is set, the score screen gets it both as "cpNum"
                                    // and as its title; otherwise the fixed licence-score title is
                                    // used.
                                    if (cpNum != null && !cpNum.isEmpty()) {
                                        builder.putString("cpNum", cpNum);
                                        builder.putString("credit.link_title", cpNum);
                                    } else {
                                        builder.putString("credit.link_title", "驾驶证查分");
                                    }

                                    builder.build().start(true);


                                }
                            } else {
                                ToastUtils.show("网络未连接,请检查网络!");

                                closeActivity();
                            }
                        }

                        @Override
                        public void onStart() {
                            super.onStart();
                        }
                    });
        } else {
            requestType = "getdata_by_uid";

            // Fetches every entry for the phone; results go to ListLicenseActivity, which gets no
            // cpNum extra.
            carViewModel.loadCarList("getdata_by_uid", userInfoViewModel.getPhone())
                    .subscribe(new Subscriber<BaseCar<JszEntity>>() {
                        @Override
                        public void onCompleted() {

                            hideLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.d("e.getMessage = " + e.getMessage());
                            ToastUtils.show("网络未连接,请检查网络!");

                            closeActivity();
                        }

                        @Override
                        public void onNext(BaseCar<JszEntity> entryCarBase) {

                            if (entryCarBase.getResult().equals("suc")) {

                                // Any non-empty row list, even a single row, opens
                                // ListLicenseActivity; an empty list opens the score screen
                                // instead.
                                if (entryCarBase.getRows().size() > 0) {

                                    Bundle bundle = new Bundle();
                                    bundle.putParcelableArrayList("list", entryCarBase.getRows());

                                    IntentUtils.Builder builder = new IntentUtils.Builder(context);

                                    builder.setClass(ListLicenseActivity.class);

                                    builder.putParcelable("bundle", bundle);

                                    builder.build().start(true);

                                } else {

                                    IntentUtils.Builder builder = new IntentUtils.Builder(context);

                                    builder.setClass(LicenseScoreActivity.class);

                                    if (cpNum != null && !cpNum.isEmpty()) {
                                        builder.putString("cpNum", cpNum);
                                        builder.putString("credit.link_title", cpNum);
                                    } else {
                                        builder.putString("credit.link_title", "驾驶证查分");
                                    }

                                    builder.build().start(true);


                                }
                            } else {
                                ToastUtils.show("网络未连接,请检查网络!");

                                closeActivity();
                            }
                        }

                        @Override
                        public void onStart() {
                            super.onStart();
                        }
                    });
        }
    }
}
