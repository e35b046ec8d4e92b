/*
 * Provides a form for a user-defined asset with a name, count, amount and remark, switching to
 * edit mode when an OtherFinaceEntity arrives in the "mOtherFinaceEntity" extra. Submit validates
 * name, amount and count, then calls CaiFuViewModel's addAsset or updateAsset with the phone and
 * region from UserInfoViewModel. On success the activity posts 419 on RxBus channel 0 and then
 * closes, the reverse of the house form, which closes before posting 418.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.finance;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityAddOtherAssetsActivityBinding;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.entity.finace.OtherFinaceEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.library.mvvmbase.utils.ui.EdittextUtils;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel.CaiFuViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

public class AddOtherAssetsActivity extends BaseBindingActivity<ActivityAddOtherAssetsActivityBinding> {
    
    private CaiFuViewModel caiFuViewModel;
    private UserInfoViewModel userInfoViewModel;
    /**
     * Null means add mode; otherwise it prefills the form and supplies the id for updateAsset.
     */
    private OtherFinaceEntity otherFinanceEntity;
    
    @Override
    protected void initData() {
        caiFuViewModel = ViewModelProviders.of(this).get(CaiFuViewModel.class);
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        otherFinanceEntity = getIntent().getParcelableExtra("mOtherFinaceEntity");
        // The name is capped at 10 characters and the remark at 100. These filters are set before
        // the prefill, so a longer stored value is cut when loaded; for example, a 12-character
        // name shows only its first 10.
        binding.nameEdit.setFilters(new InputFilter[]{EdittextUtils.getInputFilter(), new InputFilter.LengthFilter(10)});
        binding.remarkEdit.setFilters(new InputFilter[]{EdittextUtils.getInputFilter(), new InputFilter.LengthFilter(100)});
        if (otherFinanceEntity != null) {
            binding.titleBar.titleText.setText("修改自定义资产");
            binding.nameEdit.setText(otherFinanceEntity.getZichan_name());
            binding.countEdit.setText(otherFinanceEntity.getZichan_num());
            binding.amountEdit.setText(otherFinanceEntity.getZichan_jine());
            binding.remarkEdit.setText(otherFinanceEntity.getBeizhu());
        }else{
            binding.titleBar.titleText.setText("自定义");
        }
        // The callback is empty, so whatever this watcher does to the amount field comes from
        // EdittextUtils itself.
        binding.amountEdit.addTextChangedListener(EdittextUtils.createTextWatcher(binding.amountEdit,s -> {}));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_other_assets_activity;
    }
    
    @Override
    protected void loadData() {
        
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.titleBar.backIcon,view -> onBackClick(view));
        RxViewUtils.setOnClick(binding.submitButton, this::submitAsset);
    }
    
    private void onBackClick(View v){
        closeActivity();
    }
    
    private void submitAsset(){
        if(!validateInputs()){
            return;
        }
        if (otherFinanceEntity != null) {
            // Arguments go in the order name, amount, count, remark, which must match the view
            // model's parameters; updates add the entity id at the end.
            caiFuViewModel.updateAsset(userInfoViewModel.getPhone(),
                            userInfoViewModel.getRegion(),
                            binding.nameEdit.getText().toString(),
                            binding.amountEdit.getText().toString(),
                            binding.countEdit.getText().toString(),
                            binding.remarkEdit.getText().toString(),
                            otherFinanceEntity.getId()).observe(this, bean -> onUpdateSuccess(bean));
        }else{
            caiFuViewModel.addAsset(userInfoViewModel.getPhone(),
                            userInfoViewModel.getRegion(),
                            binding.nameEdit.getText().toString(),
                            binding.amountEdit.getText().toString(),
                            binding.countEdit.getText().toString(),
                            binding.remarkEdit.getText().toString()).observe(this, bean -> onAddSuccess(bean));
        }

    }

    private void onUpdateSuccess(BaseBean baseBean) {
        // The value 419 differs from the 418 house code, so the AddAssetsActivity listener, which
        // reacts only to 418, stays open.
        RxBus.getDefault().post(0, 419);
        closeActivity();
    }

    private void onAddSuccess(BaseBean baseBean) {
        RxBus.getDefault().post(0, 419);
        closeActivity();
    }

    /**
     * Stops at the first empty field in the order name, amount, count; the remark is optional and
     * never checked.
     */
    private boolean validateInputs() {
        if (TextUtils.isEmpty(binding.nameEdit.getText().toString())) {
            ToastUtils.show("资产名称不能为空");
            return false;
        }
        if (TextUtils.isEmpty(binding.amountEdit.getText().toString())) {
            ToastUtils.show("资产金额不能为空");
            return false;
        }
        if (TextUtils.isEmpty(binding.countEdit.getText().toString())) {
            ToastUtils.show("资产数量不能为空");
            return false;
        }
        return true;
    }
}
