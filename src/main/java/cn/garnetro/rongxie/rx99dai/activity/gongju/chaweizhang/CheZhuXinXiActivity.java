/*
 * Collects vehicle owner details before a traffic-violation payment goes on: name, mobile, and,
 * for score type "1", the driver licence number and file number. initView fills the fields from
 * one of three intent shapes chosen by cha_wei_zhang_flag. submitOwnerInfo checks the input and
 * sends it through WeiZhangViewModel.getCarOwnerInfo. On success it either hands the owner data
 * back to the caller, when a "zhifubuchong" extra exists, or calls uploadRecordAndNavigate. That
 * method uploads the record ids and picks the next screen from the reply status. The mode flags
 * and owner fields set in initView are read later by both submit steps.
 */
package cn.garnetro.rongxie.rx99dai.activity.gongju.chaweizhang;

import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.Selection;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityCheZhuXinXiBinding;
import cn.garnetro.rongxie.rx99dai.entity.car.CarZhuXinXiEntity;
import cn.garnetro.rongxie.rx99dai.entity.car.CheWeiZhangItemEntity;
import cn.garnetro.rongxie.rx99dai.entity.car.UpLoadFilesEntity;
import cn.garnetro.rongxie.rx99dai.entity.car.WeiZhangDaiJiaoEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.utils.ui.StatusBarUtils;
import cn.garnetro.rongxie.rx99dai.mvvm.model.UserInfoModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.WeiZhangViewModel;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.jaeger.library.StatusBarUtil;
import com.orhanobut.logger.Logger;

import rx.Subscriber;

/**
 * 车主信息
 */
public class CheZhuXinXiActivity extends BaseBindingActivity<ActivityCheZhuXinXiBinding> {

    private WeiZhangViewModel weiZhangViewModel;
    private UserInfoViewModel userInfoViewModel;
    /**
     * userId holds the value returned by UserInfoViewModel.getRegion() and is sent as the user id
     * in both requests; carPlate starts from the intent and is replaced by the selected item's car
     * number in flag "10" mode.
     */
    private String userId, carPlate;
    private String ownerMobile;
    private String ownerName;
    private String dirNo;
    private String dirFileNo;
    /**
     * Compared as a string; only "1" makes the licence number and file number rows visible and
     * required. It comes either from an extra or from the selected item's numeric score type.
     */
    private String scoreType;
    /**
     * Trimmed text read from the edit fields at submit time; these, not ownerName and ownerMobile,
     * are what gets sent and passed on to the next screen.
     */
    private String inputOwnerName;
    private String inputOwnerMobile;
    /**
     * Record ids sent to uploadFiles; in flag "10" mode this is the selected item's record id
     * instead of the extra.
     */
    private String recordIdString;
    /**
     * Null or empty selects proxy-payment mode, "10" selects single-item mode, and any other value
     * selects the direct mode.
     */
    private String chaWeiZhangFlag;
    /**
     * Read with a default of 0 and only forwarded to the next screen in the branches that are not
     * flag "10".
     */
    private double serviceFee, totalPrice, serviceFeeJm;
    /**
     * Set only when the flag is non-empty and not "10"; a successful upload then returns the owner
     * data to the caller instead of opening the order screen.
     */
    private boolean isDirectFlow;
    /**
     * True only when the flag is null or empty; the submitted fields are then written back into
     * daiJiaoEntity so it carries them to the next screen.
     */
    private boolean isDaiJiao = false;
    private WeiZhangDaiJiaoEntity daiJiaoEntity;
    private CheWeiZhangItemEntity.ListBean selectedWeiZhangItem;//选择要代缴的违章列表项实体类

    @Override
    protected void initStatusBar() {
        // Context.getColor(int) and light status-bar icons both need API 23, so older versions get
        // a translucent bar with alpha 68 instead of a white bar with dark icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, context.getColor(R.color.colorWhite), 1);
            StatusBarUtils.setLightMode(this);
        } else {
            StatusBarUtil.setTranslucent(this, 68);
        }
    }


    @Override
    protected void initView() {
        weiZhangViewModel = ViewModelProviders.of(this).get(WeiZhangViewModel.class);
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        userId = userInfoViewModel.getRegion();
        binding.includeTitle.titleText.setText("车主信息");

        Intent intent = getIntent();
        recordIdString = intent.getStringExtra("record_id_string_builder");
        chaWeiZhangFlag = intent.getStringExtra("cha_wei_zhang_flag");
        serviceFee = intent.getDoubleExtra("service_fee", 0);
        totalPrice = intent.getDoubleExtra("total_price", 0);
        serviceFeeJm = intent.getDoubleExtra("service_fee_jm", 0);
        carPlate = intent.getStringExtra("car.che_pai");

        // With no flag the caller passes a WeiZhangDaiJiaoEntity, and the owner and licence fields
        // come from it.
        if (chaWeiZhangFlag == null || chaWeiZhangFlag.isEmpty()) {
            daiJiaoEntity = intent.getParcelableExtra("car_wei_zhang_dai_jiao_entity");
            dirNo = daiJiaoEntity.getDirNo();
            dirFileNo = daiJiaoEntity.getDirFileNo();
            ownerMobile = daiJiaoEntity.getOwnermobile();
            ownerName = daiJiaoEntity.getOwnername();
            scoreType = intent.getStringExtra("score_Type");
            isDaiJiao = true;
        } else {
            // With a flag, owner name and mobile come from extras and the licence numbers from
            // shared preferences, which an earlier successful submit with score type "1" stores in
            // onNext.
            ownerMobile = intent.getStringExtra("CAR_DETAIL_ENTITY_OWNERMOBILE");
            ownerName = intent.getStringExtra("CAR_DETAIL_ENTITY_OWNERNAME");
            dirFileNo = SpUtils.getString("CAR_DETAIL_ENTITY_dirFileNo");
            dirNo = SpUtils.getString("CAR_DETAIL_ENTITY_dirNo");
            // In "10" mode the plate, score type and record id all come from the selected
            // violation item, overriding the extras read above.
            if (chaWeiZhangFlag.equals("10")) {
                selectedWeiZhangItem = intent.getParcelableExtra("car_wei_zhang_item_entity");
                carPlate = selectedWeiZhangItem.getCarNo();
                scoreType = String.valueOf(selectedWeiZhangItem.getScoreType());
                recordIdString = selectedWeiZhangItem.getRecordId();
            } else {
                isDirectFlow = true;
                scoreType = intent.getStringExtra("score_Type");
            }
        }


        if (scoreType.equals("1")) {
            binding.llDirNo.setVisibility(View.VISIBLE);
            binding.etDirNo.setText(dirNo);
            binding.llDirFileNo.setVisibility(View.VISIBLE);
            binding.etDirFileNo.setText(dirFileNo);
        } else {
            binding.llDirNo.setVisibility(View.GONE);
            binding.llDirFileNo.setVisibility(View.GONE);
        }
        // A prefilled value is set only when it is non-empty, and the caret is moved to the end so
        // typing appends to it.
        if (!ownerMobile.isEmpty()) {
            binding.etOwnerMobile.setText(ownerMobile);
            Editable etext = binding.etOwnerMobile.getText();
            Selection.setSelection(etext, etext.length());//将光标追踪到内容的最后
        }
        if (!ownerName.isEmpty()) {
            binding.etOwnerName.setText(ownerName);
            binding.etOwnerName.setCursorVisible(true);
            Editable etext1 = binding.etOwnerName.getText();
            Selection.setSelection(etext1, etext1.length());//将光标追踪到内容的最后
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_che_zhu_xin_xi;
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.includeTitle.backIcon, this::onBackClick);
        RxViewUtils.setOnClick(binding.btnSubmit, this::submitOwnerInfo);
    }

    private void onBackClick() {
        closeActivity();
    }

    /**
     * Checks run in order: name, mobile, then the licence fields only when scoreType is "1". The
     * first empty field shows a toast and stops without a request. For other score types dirNo and
     * dirFileNo keep their initView values and are still sent.
     */
    private void submitOwnerInfo() {
        inputOwnerName = binding.etOwnerName.getText().toString().trim();
        inputOwnerMobile = binding.etOwnerMobile.getText().toString().trim();
        if (inputOwnerName.isEmpty()) {
            ToastUtils.showToast("请输入真实姓名");
            return;
        }
        if (inputOwnerMobile.isEmpty()) {
            ToastUtils.showToast("请输入电话号码");
            return;
        }
        if (scoreType.equals("1")) {
            dirNo = binding.etDirNo.getText().toString().trim();
            dirFileNo = binding.etDirFileNo.getText().toString().trim();
            if (dirNo.isEmpty()) {
                ToastUtils.showToast("请输入驾驶证号");
                return;
            }
            if (dirFileNo.isEmpty()) {
                ToastUtils.showToast("请输入驾驶证档案编号");
                return;
            }
        }
        // Writes the edited values into the entity that is forwarded to ZhiFuOrderActivity or
        // ShangChuanZhengJianActivity after the upload.
        if (isDaiJiao) {
            daiJiaoEntity.setDirNo(dirNo);
            daiJiaoEntity.setDirFileNo(dirFileNo);
            daiJiaoEntity.setOwnername(inputOwnerName);
            daiJiaoEntity.setOwnermobile(inputOwnerMobile);
        }

        // The loading dialog shown in onStart stays up on success into uploadRecordAndNavigate,
        // whose callbacks hide it; every other outcome hides it here.
        weiZhangViewModel.getCarOwnerInfo(userId, carPlate, inputOwnerName, inputOwnerMobile, dirFileNo, dirNo)
                .subscribe(new Subscriber<CarZhuXinXiEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        CheZhuXinXiActivity.this.showLoading("提交中");
                    }

                    @Override
                    public void onNext(CarZhuXinXiEntity bean) {
                        // A non-null status is a normal reply: "suc" continues, and any other
                        // value shows the server message.
                        String status = bean.getStatus();
                        if (status != null) {
                            if (status.equals("suc")) {
                                // Saving the licence numbers lets the flag modes prefill them from
                                // preferences on a later visit, in initView.
                                if (scoreType.equals("1")) {
                                    SpUtils.putString("CAR_DETAIL_ENTITY_dirNo", dirNo);
                                    SpUtils.putString("CAR_DETAIL_ENTITY_dirFileNo", dirFileNo);
                                }
                                // Posts on the RxBus with the arguments 0 and 403 so subscribers
                                // elsewhere can react; this happens before either exit path.
                                RxBus.getDefault().post(0, 403);
                                // A "zhifubuchong" extra marks a caller that only wants the owner
                                // data back: it gets the trimmed name and mobile as a result and
                                // no upload runs.
                                if (getIntent().getStringExtra("zhifubuchong") == null) {
                                    uploadRecordAndNavigate();
                                } else {
                                    CheZhuXinXiActivity.this.hideLoading();
                                    Intent intent = new Intent();
                                    intent.putExtra("CAR_DETAIL_ENTITY_OWNERMOBILE", inputOwnerMobile);
                                    intent.putExtra("CAR_DETAIL_ENTITY_OWNERNAME", inputOwnerName);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }
                            } else {
                                CheZhuXinXiActivity.this.hideLoading();
                                ToastUtils.showToast(bean.getMsg());
                            }
                        } else {
                            // A null status is checked against the result field; only "token"
                            // triggers the logout and login redirect, and any other result just
                            // hides the loading dialog.
                            String result = bean.getResult();
                            CheZhuXinXiActivity.this.hideLoading();
                            if (result != null && result.equals("token")) {
                                //如果到这里说明用户没登录或者用户登录状态已经过期,把用户状态信息清空,跳转到登录页面
                                UserInfoModel.getInstance().logout();
                                RouterManager.getInstance().navigateToLogin(activity);
                                closeActivity();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        CheZhuXinXiActivity.this.hideLoading();
                    }
                });
    }

    /**
     * Uploads carPlate and recordIdString and branches on the reply status. "suc" goes on to
     * ZhiFuOrderActivity, or to a result for the caller in direct mode, and closes this screen.
     * "file" opens ShangChuanZhengJianActivity, and "fail" or any other status shows the server
     * message.
     */
    private void uploadRecordAndNavigate() {
        Logger.e("recordIdStringBuilder--->" + recordIdString);
        weiZhangViewModel.uploadFiles(userId, carPlate, recordIdString)
                .subscribe(new Subscriber<UpLoadFilesEntity>() {
                    @Override
                    public void onCompleted() {
                        CheZhuXinXiActivity.this.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        CheZhuXinXiActivity.this.hideLoading();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(UpLoadFilesEntity bean) {
                        CheZhuXinXiActivity.this.hideLoading();
                        switch (bean.getStatus()) {
                            case "suc":
                                // In direct mode only setResult runs here; the closeActivity call
                                // below then returns to the caller.
                                if (isDirectFlow) {//返回车主信息给上一层
                                    Intent intent = new Intent();
                                    intent.putExtra("CAR_DETAIL_ENTITY_OWNERMOBILE", inputOwnerMobile);
                                    intent.putExtra("CAR_DETAIL_ENTITY_OWNERNAME", inputOwnerName);
                                    setResult(RESULT_OK, intent);
                                } else {
                                    // Single-item mode passes the item and the upload reply under
                                    // flag "4". The other mode passes order ids from the reply,
                                    // the fee figures and daiJiaoEntity.
                                    if (chaWeiZhangFlag != null && chaWeiZhangFlag.equals("10")) {
                                        new IntentUtils.Builder(activity)
                                                .putString("cha_wei_zhang_flag", "4")
                                                .putString("CAR_DETAIL_ENTITY_OWNERMOBILE", inputOwnerMobile)
                                                .putString("CAR_DETAIL_ENTITY_OWNERNAME", inputOwnerName)
                                                .putParcelable("car_wei_zhang_item_entity", selectedWeiZhangItem)
                                                .putString("record_id_string_builder", recordIdString)
                                                .putParcelable("up_load_files_entity", bean)
                                                .setClass(ZhiFuOrderActivity.class)
                                                .build()
                                                .startActivity(true);
                                    } else {
                                        new IntentUtils.Builder(activity)
                                                .putString("car.che_pai", carPlate)
                                                .putString("user_order_ids", bean.getUserOrderIds())
                                                .putString("order_ids", bean.getOrderids())
                                                .putDouble("service_fee", serviceFee)
                                                .putDouble("total_price", totalPrice)
                                                .putDouble("service_fee_jm", serviceFeeJm)
                                                .putString("record_id_string_builder", recordIdString)
                                                .putParcelable("car_wei_zhang_dai_jiao_entity", daiJiaoEntity)
                                                .setClass(ZhiFuOrderActivity.class)
                                                .build()
                                                .startActivity(true);
                                    }
                                }
                                // Runs after every "suc" branch.
                                closeActivity();
                                break;
                            // "file" means documents must be uploaded. Single-item mode passes the
                            // item and owner data, while the other mode passes the fees and entity
                            // and starts the screen with request code 111.
                            case "file":
                                if (chaWeiZhangFlag != null && chaWeiZhangFlag.equals("10")) {
                                    new IntentUtils.Builder(activity)
                                            .putString("WEI_ZHANG_ZI_LIAO", "file")
                                            .putParcelable("car_wei_zhang_item_entity", selectedWeiZhangItem)
                                            .putParcelable("up_load_files_entity", bean)
                                            .putString("CAR_DETAIL_ENTITY_OWNERMOBILE", inputOwnerMobile)
                                            .putString("CAR_DETAIL_ENTITY_OWNERNAME", inputOwnerName)
                                            .setClass(ShangChuanZhengJianActivity.class)
                                            .build()
                                            .startActivity(true);
                                } else {
                                    new IntentUtils.Builder(activity)
                                            .putString("car.che_pai", carPlate)
                                            .putDouble("service_fee", serviceFee)
                                            .putDouble("total_price", totalPrice)
                                            .putDouble("service_fee_jm", serviceFeeJm)
                                            .putParcelable("up_load_files_entity", bean)
                                            .putString("record_id_string_builder", recordIdString)
                                            .putParcelable("car_wei_zhang_dai_jiao_entity", daiJiaoEntity)
                                            .setClass(ShangChuanZhengJianActivity.class)
                                            .build()
                                            .startActivityForResult(111);
                                }
                                break;
                            case "fail":
                                CheZhuXinXiActivity.this.hideLoading();
                                ToastUtils.showToast(bean.getMsg());
                                break;
                            default:
                                CheZhuXinXiActivity.this.hideLoading();
                                ToastUtils.showToast(bean.getMsg());
                                break;
                        }
                    }
                });
    }
}
