/*
 * Provides a form to create a house asset, or to edit one when a HouseEntity arrives in the
 * "houseEntity" extra, as HouseDetailActivity sends. The total field is recomputed as area times
 * unit price whenever either input changes. The address comes back from LocationActivity through
 * onActivityResult. Submit validates all five fields before calling CaiFuViewModel's add or
 * update, and on success the activity closes and posts 418 on RxBus channel 0 so that the
 * listening menu and detail screens close too.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.finance;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import java.math.BigDecimal;

import androidx.lifecycle.ViewModelProviders;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityAddHouseBinding;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.entity.finace.HouseEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.library.mvvmbase.utils.ui.EdittextUtils;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel.CaiFuViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.LocationActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

public class AddHouseActivity extends BaseBindingActivity<ActivityAddHouseBinding> {
    
    /**
     * Null means add mode; when set, its fields prefill the form and its id is sent with the
     * update.
     */
    private HouseEntity houseEntity;
    private CaiFuViewModel caiFuViewModel;
    private UserInfoViewModel userInfoViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_house;
    }

    @Override
    protected void initData() {
        caiFuViewModel = ViewModelProviders.of(this).get(CaiFuViewModel.class);
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        houseEntity = getIntent().getParcelableExtra("houseEntity");
        // The filter is installed before the edit-mode prefill, so a stored village name also
        // passes through it.
        binding.villageEdit.setFilters(new InputFilter[]{EdittextUtils.getInputFilter()});
        if(houseEntity == null){
            binding.titleBar.titleText.setText("添加房屋资产");
        }else{
            binding.titleBar.titleText.setText("修改房屋资产");
            binding.submitButton.setText("保存");
            binding.addressEdit.setText(houseEntity.getAddress());
            binding.areaEdit.setText(houseEntity.getMianji());
            binding.unitPriceEdit.setText(houseEntity.getDanjia());
            binding.villageEdit.setText(houseEntity.getVillage());
            binding.totalAmountEdit.setText(houseEntity.getZonge());
        }
        
        // Watchers are attached after the prefill, so loading an existing house does not recompute
        // and overwrite its stored total.
        binding.areaEdit.addTextChangedListener(EdittextUtils.createTextWatcher(binding.areaEdit,this::calculateTotalByArea));
        binding.unitPriceEdit.addTextChangedListener(EdittextUtils.createTextWatcher(binding.unitPriceEdit,this::calculateTotalByPrice));
    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.submitButton, this::submitHouse);
        // A tap on the address field opens the location picker, and the picked value is written
        // back in onActivityResult.
        RxViewUtils.setOnClick(binding.addressEdit, this::openLocationPicker);
    }

    @Override
    protected void loadData() {
        RxViewUtils.setOnClick(binding.titleBar.backIcon,view -> onBackClick(view));
    }

    @Override
    protected void releaseResources() {

    }

    private void onBackClick(View v){
        closeActivity();
    }

    private void submitHouse(){
        if(!validateInputs()){
            return;
        }
        // The branch is chosen by houseEntity: null adds a new record, otherwise the update sends
        // the same field values plus houseEntity.getid(). Both read phone and region from
        // UserInfoViewModel and observe the result with this activity as owner, handling only the
        // success callback.
        if(houseEntity == null){
            caiFuViewModel.addHouse(userInfoViewModel.getPhone(),
                    userInfoViewModel.getRegion(),
                    binding.addressEdit.getText().toString(),
                    binding.villageEdit.getText().toString(),
                    binding.areaEdit.getText().toString(),
                    binding.unitPriceEdit.getText().toString(),
                    binding.totalAmountEdit.getText().toString()).observe(this,bean -> onAddSuccess(bean));
        }else{
            caiFuViewModel.updateHouse(userInfoViewModel.getPhone(),
                    userInfoViewModel.getRegion(),
                    binding.addressEdit.getText().toString(),
                    binding.villageEdit.getText().toString(),
                    binding.areaEdit.getText().toString(),
                    binding.unitPriceEdit.getText().toString(),
                    houseEntity.getid(),
                    binding.totalAmountEdit.getText().toString()).observe(this,bean -> onUpdateSuccess(bean));
        }
    }
    
    // total = area * unit price; cleared while either input is empty
    private void calculateTotalByArea(String s){
        // Here s is the new area text and the price is read from its own field, so a change to
        // either field gives the same product.
        String price = binding.unitPriceEdit.getText().toString();
        if(TextUtils.isEmpty(price) || s.isEmpty()){
            binding.totalAmountEdit.setText("");
            return;
        }
        try{
            // BigDecimal keeps the product exact before it is formatted to two decimals. For
            // example, area "89.5" and price "12000" give 1074000.0, shown as "1074000.00".
            // Unparseable text such as "." throws, and the catch leaves the previous total
            // unchanged.
            binding.totalAmountEdit.setText(String.format("%.2f",new BigDecimal(s).multiply(new BigDecimal(binding.unitPriceEdit.getText().toString()))));
        }catch (Exception ignored){

        }

    }

    /**
     * Mirrors calculateTotalByArea for unit-price edits: s is the price, the area comes from its
     * own field, and an empty value on either side clears the total.
     */
    private void calculateTotalByPrice(String s){
        String area = binding.areaEdit.getText().toString();
        if(TextUtils.isEmpty(area) || s.isEmpty()){
            binding.totalAmountEdit.setText("");
            return;
        }
        try{
            binding.totalAmountEdit.setText(String.format("%.2f",new BigDecimal(s).multiply(new BigDecimal(binding.areaEdit.getText().toString()))));
        }catch (Exception ignored){

        }
    }

    /**
     * Closes first and then posts 418 on channel 0, the value AddAssetsActivity and
     * HouseDetailActivity close on.
     */
    private void onAddSuccess(BaseBean baseBean) {
        closeActivity();
        RxBus.getDefault().post(0,418);
    }

    private void onUpdateSuccess(BaseBean baseBean) {
        closeActivity();
        RxBus.getDefault().post(0,418);
    }

    /**
     * Checks run in field order and stop at the first empty field, so only one toast appears. For
     * example, with both address and area empty, only the address message shows. The total is
     * checked as well, because it is cleared whenever area or price is empty.
     */
    private boolean validateInputs() {
        if (TextUtils.isEmpty(binding.addressEdit.getText().toString())) {
            ToastUtils.show("房屋地址不能为空");
            return false;
        }
        if (TextUtils.isEmpty(binding.villageEdit.getText().toString())) {
            ToastUtils.show("小区名字不能为空");
            return false;
        }
        if (TextUtils.isEmpty(binding.areaEdit.getText().toString())) {
            ToastUtils.show("房屋面积不能为空");
            return false;
        }
        if (TextUtils.isEmpty(binding.unitPriceEdit.getText().toString())) {
            ToastUtils.show("房屋单价不能为空");
            return false;
        }
        if (TextUtils.isEmpty(binding.totalAmountEdit.getText().toString())) {
            ToastUtils.show("资产金额不能为空");
            return false;
        }
        return true;
    }

    public void openLocationPicker(){
        // Request code 101 must match the check in onActivityResult.
        new IntentUtils.Builder(this)
                .setClass(LocationActivity.class)
                .build()
                .startForResult(101);
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code is handled, and a returned intent with extras replaces
        // the address with its "Location.RESULT" string. A null intent or missing extras leaves
        // the address as it was.
        if(requestCode == 101 && data != null && data.getExtras() != null){
            binding.addressEdit.setText(data.getExtras().getString("Location.RESULT"));
        }
    }
}
