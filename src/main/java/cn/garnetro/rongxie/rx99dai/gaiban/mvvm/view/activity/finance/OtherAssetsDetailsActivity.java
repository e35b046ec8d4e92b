/*
 * Shows one other-asset record, loaded through CaiFuViewModel.loadOtherAsset using the "id" intent
 * extra, and lets the user edit or delete it. The LiveData result is kept in otherEntity. The edit
 * screen (AddOtherAssetsActivity, extra "mOtherFinaceEntity") and the delete call both read it. A
 * successful delete closes the page and posts 419 on RxBus code 0. The page also closes itself
 * whenever 419 arrives on that channel, including posts from other screens.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.finance;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityOtherAssetsDetailBinding;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.entity.finace.OtherFinaceEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel.CaiFuViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

public class OtherAssetsDetailsActivity extends BaseBindingActivity<ActivityOtherAssetsDetailBinding> {

    private CaiFuViewModel caiFuViewModel;
    private UserInfoViewModel userInfoViewModel;
    /**
     * Read from the "id" extra in initView; if the extra is absent, getStringExtra returns null,
     * which is passed to the load.
     */
    private String assetId;
    private OtherFinaceEntity otherEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_assets_detail;
    }

    @Override
    protected void initView() {
        caiFuViewModel = ViewModelProviders.of(this).get(CaiFuViewModel.class);
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);

        assetId = getIntent().getStringExtra("id");

        binding.titleBar.titleText.setText("详情");
        binding.titleBar.addMoreText.setText("编辑");
        binding.titleBar.moreIcon.setImageResource(R.drawable.zjc3_bianji3x);
        binding.titleBar.addMoreText.setVisibility(View.VISIBLE);
        binding.titleBar.moreIcon.setVisibility(View.VISIBLE);

        subscribeRxBus();

        // otherEntity stays null until this LiveData first emits; editing before then
        // uses a null entity, and deleting before then does nothing.
        caiFuViewModel.loadOtherAsset(userInfoViewModel.getPhone(), userInfoViewModel.getRegion(), assetId)
                .observe(this,this::showDetails);
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.titleBar.backIcon, this::onBackClick);
        RxViewUtils.setOnClick(binding.titleBar.addMoreText, this::onEditClick);
        RxViewUtils.setOnClick(binding.titleBar.moreIcon, this::onEditIconClick);
        // The delete button is the only way to start deleteAsset.
        RxViewUtils.setOnClick(binding.btnDelete, this::deleteAsset);
    }

    @Override
    protected void initData() {
    }

    /**
     * RxBus
     */
    private void subscribeRxBus() {
        addSubscription(RxBus.getDefault()
                .toObservable(0, Integer.class)
                .subscribe(this::onRefreshEvent));
    }

    // ================== Click ==================
    private void onBackClick(View v) {
        closeActivity();
    }

    private void onEditClick(View v) {
        openEditActivity();
    }

    private void onEditIconClick(View v) {
        openEditActivity();
    }

    private void deleteAsset() {
        if (otherEntity == null) {
            return;
        }
        // Deletes by the loaded entity's own id, not by assetId. The result is observed on this
        // activity's lifecycle.
        caiFuViewModel.deleteOtherAsset(userInfoViewModel.getPhone(),userInfoViewModel.getRegion(),otherEntity.getId())
                .observe(this,this::onDeleteSuccess);
    }

    // ================== Event ==================
    // Event 419 closes this page
    private void onRefreshEvent(Integer event) {
        if (event.intValue() == 419){
            closeActivity();
        }
    }

    /**
     * Stores the entity before binding it, so edit and delete always use the latest emission; each
     * later emission replaces it.
     */
    private void showDetails(OtherFinaceEntity otherFinaceEntity) {
        otherEntity = otherFinaceEntity;

        binding.tvName.setText(otherFinaceEntity.getZichan_name());
        binding.tvAmount.setText(otherEntity.getZichan_jine());
        binding.tvNum.setText(otherEntity.getZichan_num());
        binding.tvRemark.setText(otherEntity.getBeizhu());
    }

    private void onDeleteSuccess(BaseBean baseBean) {
        closeActivity();
        // Posts 419 on code 0 after closing, so any screen subscribed to that channel and reacting
        // to 419 also responds to the deletion.
        RxBus.getDefault().post(0, 419);
    }

    private void openEditActivity() {
        new IntentUtils.Builder(context)
                .setClass(AddOtherAssetsActivity.class)
                .putExtra("mOtherFinaceEntity", otherEntity)
                .build()
                .start(true);
    }

}
