/*
 * Shows a read-only house asset passed in the "houseEntity" extra, with edit and delete actions.
 * The edit text and the edit icon both open AddHouseActivity with the same entity, and delete
 * calls CaiFuViewModel.deleteHouse with the entity id. The screen closes when 418 arrives on RxBus
 * channel 0, which AddHouseActivity posts after saving an edit. Its own delete success also posts
 * 418, so AddAssetsActivity closes too.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.finance;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityHouseDetailBinding;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.entity.finace.HouseEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel.CaiFuViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

public class HouseDetailActivity extends BaseBindingActivity<ActivityHouseDetailBinding> {
    
    /**
     * Must be supplied by the caller, because loadData and deleteHouse dereference it directly.
     */
    private HouseEntity houseEntity;
    private CaiFuViewModel caiFuViewModel;
    private UserInfoViewModel userInfoViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_house_detail;
    }

    @Override
    protected void initData() {
        caiFuViewModel = ViewModelProviders.of(this).get(CaiFuViewModel.class);
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        houseEntity = getIntent().getParcelableExtra("houseEntity");
        binding.titleBar.titleText.setText("房屋资产详情");
        binding.titleBar.addMoreText.setText("编辑");
        binding.titleBar.moreIcon.setImageResource(R.drawable.zjc3_bianji3x);
        // Both edit controls are made visible here, and both lead to openEditPage.
        binding.titleBar.addMoreText.setVisibility(View.VISIBLE);
        binding.titleBar.moreIcon.setVisibility(View.VISIBLE);
        // The subscription is set up here so that when an edit saved in AddHouseActivity posts
        // 418, this screen closes as well, since it still shows the old values.
        subscribeBusEvents();
    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.titleBar.addMoreText, this::onEditClick);
        RxViewUtils.setOnClick(binding.titleBar.moreIcon, this::onEditIconClick);
        RxViewUtils.setOnClick(binding.titleBar.backIcon,view -> onBackClick(view));
        RxViewUtils.setOnClick(binding.deleteButton, this::deleteHouse);
    }

    @Override
    protected void loadData() {
        // Fields are filled and then disabled, so the edit layout serves only as a display.
        binding.addressEdit.setText(houseEntity.getAddress());
        binding.areaEdit.setText(houseEntity.getMianji());
        binding.unitPriceEdit.setText(houseEntity.getDanjia());
        binding.villageEdit.setText(houseEntity.getVillage());
        binding.totalAmountEdit.setText(houseEntity.getZonge());
        binding.addressEdit.setEnabled(false);
        binding.areaEdit.setEnabled(false);
        binding.unitPriceEdit.setEnabled(false);
        binding.villageEdit.setEnabled(false);
        binding.totalAmountEdit.setEnabled(false);
    }

    @Override
    protected void releaseResources() {
        
    }

    private void onEditClick(View v) {
        openEditPage();
    }

    private void onEditIconClick(View v) {
        openEditPage();
    }

    private void onBackClick(View v){
        closeActivity();
    }

    private void deleteHouse() {
        // Sends the phone and region from UserInfoViewModel along with the entity id; only the
        // success callback is handled.
        caiFuViewModel.deleteHouse(userInfoViewModel.getPhone(),
                userInfoViewModel.getRegion(),
                houseEntity.getid()).observe(this,bean -> onDeleteSuccess(bean));
    }
    
    private void subscribeBusEvents(){
        addSubscription(RxBus.getDefault().toObservable(0, Integer.class).subscribe(integer -> handleBusResult(integer)));
    }
    
    // 418 is posted once a house asset has been saved or deleted
    private void handleBusResult(Integer integer){
        if(integer == 418){
            closeActivity();
        }
    }
    
    private void onDeleteSuccess(BaseBean baseBean) {
        // Closes and then posts 418, which also makes a subscribed AddAssetsActivity close.
        closeActivity();
        RxBus.getDefault().post(0,418);
    }

    private void openEditPage() {
        // Passes the entity under "houseEntity", the key AddHouseActivity reads to enter edit
        // mode.
        new IntentUtils.Builder(context)
                .setClass(AddHouseActivity.class)
                .putParcelable("houseEntity",houseEntity)
                .build()
                .start(true);
    }
}
