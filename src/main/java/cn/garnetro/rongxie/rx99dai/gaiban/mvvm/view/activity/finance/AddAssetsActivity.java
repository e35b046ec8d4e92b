/*
 * Shows a menu of asset types, where each row click builds a UtilItemEntity with a code and a
 * display name and hands it to UtilJumpManager, which picks the destination page from them. Apart
 * from the back icon, the menu closes when the integer 418 arrives on RxBus channel 0.
 * AddHouseActivity and HouseDetailActivity post that value after a house asset is saved or
 * deleted. The car row is the one exception: it closes the menu right after its jump.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.finance;

import android.view.View;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityAddAssetsBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.UtilItemEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.UtilJumpManager;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

public class AddAssetsActivity extends BaseBindingActivity<ActivityAddAssetsBinding> {

    @Override
    protected void initData(){
        binding.titleBar.titleText.setText("添加资产");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_assets;
    }

    @Override
    protected void loadData(){
        // Registers the bus listener that lets a finished house add, edit or delete close this
        // menu as well.
        subscribeBusEvents();
    }
    
    private void subscribeBusEvents(){
        // Every Integer posted on channel 0 reaches handleBusResult, which decides whether to
        // react.
        addSubscription(RxBus.getDefault().toObservable(0, Integer.class).subscribe(integer -> handleBusResult(integer)));
    }

    // 418 is posted once a house asset has been saved or deleted
    private void handleBusResult(Integer integer){
        // Other values on the same channel are ignored, including the 419 that
        // AddOtherAssetsActivity posts.
        if(integer == 418){
            closeActivity();
        }
    }
    
    private void jumpToPublicFund(){
        // Each jump method repeats this pattern with only the code and name changing;
        // UtilJumpManager resolves the target page from them.
        UtilItemEntity utilItemEntity = new UtilItemEntity();
        utilItemEntity.setCode("2006");
        utilItemEntity.setName("公积金");
        UtilJumpManager.INSTANCE.jump2Page(context,utilItemEntity);
    }

    private void jumpToSocialSecurity(){
        UtilItemEntity utilItemEntity = new UtilItemEntity();
        utilItemEntity.setCode("2005");
        utilItemEntity.setName("社保");
        UtilJumpManager.INSTANCE.jump2Page(context,utilItemEntity);
    }

    private void jumpToAddHouse(){
        UtilItemEntity utilItemEntity = new UtilItemEntity();
        utilItemEntity.setCode("1109");
        utilItemEntity.setName("添加房屋资产");
        UtilJumpManager.INSTANCE.jump2Page(context,utilItemEntity);
    }

    private void jumpToAddCar(){
        UtilItemEntity utilItemEntity = new UtilItemEntity();
        utilItemEntity.setCode("1111");
        utilItemEntity.setName("添加汽车资产");
        UtilJumpManager.INSTANCE.jump2Page(context,utilItemEntity);
        // Unlike the other rows, the car row closes the menu immediately after launching rather
        // than waiting for a bus event.
        closeActivity();
    }

    private void jumpToLoan(){
        UtilItemEntity utilItemEntity = new UtilItemEntity();
        utilItemEntity.setCode("3017");
        utilItemEntity.setName("借款");
        UtilJumpManager.INSTANCE.jump2Page(context,utilItemEntity);
    }

    private void jumpToAddOther(){
        UtilItemEntity utilItemEntity = new UtilItemEntity();
        utilItemEntity.setCode("1110");
        utilItemEntity.setName("添加其他资产");
        UtilJumpManager.INSTANCE.jump2Page(context,utilItemEntity);
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void initListener() {
        // Each row maps to exactly one jump method; the back icon is the only other control.
        RxViewUtils.setOnClick(binding.fundItem, () -> jumpToPublicFund());
        RxViewUtils.setOnClick(binding.socialSecurityItem, () -> jumpToSocialSecurity());
        RxViewUtils.setOnClick(binding.houseItem, () -> jumpToAddHouse());
        RxViewUtils.setOnClick(binding.carItem, () -> jumpToAddCar());
        RxViewUtils.setOnClick(binding.loanItem, () -> jumpToLoan());
        RxViewUtils.setOnClick(binding.otherItem, () -> jumpToAddOther());
        RxViewUtils.setOnClick(binding.titleBar.backIcon,view -> onBackClick(view));
    }
    
    private void onBackClick(View v){
        closeActivity();
    }

}
