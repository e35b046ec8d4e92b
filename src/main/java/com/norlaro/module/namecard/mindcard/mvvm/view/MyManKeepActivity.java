/*
 * Shows the signed-in user's contacts page. The name, phone and avatar come from
 * UserInfoStatusConfig. The recent-view count, the recent-visitor count and the user's own card id
 * come from a single getMyManKeep request. initView must run before loadData, because it creates
 * viewModel and reads the token that loadData sends. The stored card id decides what a tap on the
 * card row does: it either opens MyBusinessCardActivity with that id or shows a blocking prompt
 * whose confirm button closes this screen.
 */
package com.norlaro.module.namecard.mindcard.mvvm.view;

import android.app.Dialog;
import android.view.View;

import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.widget.dialog.LikeIosDialog;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.norlaro.module.namecard.R;
import com.norlaro.module.namecard.databinding.ActivityMyManKeepBinding;
import com.norlaro.module.namecard.mindcard.mvvm.base.BaseBindingActivity;
import com.norlaro.module.namecard.mindcard.mvvm.viewmodel.BusinessCardManagementViewModel;
import com.norlaro.module.namecard.mindcard.utils.MindCardUtlis;
import com.norlaro.module.namecard.model.pojo.mindcard.MyManKeepEntity;
import com.orhanobut.logger.Logger;

import rx.Subscriber;

/**
 * 我的人脉
 */
public class MyManKeepActivity extends BaseBindingActivity<ActivityMyManKeepBinding> {
    private BusinessCardManagementViewModel viewModel;
    /**
     * User token read from the view model and sent as the key of the getMyManKeep request.
     */
    private String businessCardKey;
    /**
     * Card id from a successful response. It stays null until one arrives, so a tap on the card
     * row before loading finishes shows the prompt instead of opening the card.
     */
    private String my_card_name_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_man_keep;
    }

    @Override
    protected void initListener() {
        //返回按钮
        RxViewUtils.setOnClick(binding.titleBar.ivBack, this::onBackClicked);
        //我的名片
        RxViewUtils.setOnClick(binding.llMyCard, this::onMyCardClicked);

    }

    @Override
    protected void initView() {
        binding.titleBar.tvTitlebarTitle.setText("我的人脉");
        viewModel = new BusinessCardManagementViewModel();
        businessCardKey = viewModel.getUserToken();
        String userName = UserInfoStatusConfig.getName();
        String phone = UserInfoStatusConfig.getMoble();
        String verified_image = UserInfoStatusConfig.getVerifiedImage();

        // Each profile field is applied only when it is non-empty, so otherwise the layout's own
        // content stays. The name view is made visible only in this branch.
        if (userName != null && !userName.isEmpty()) {
            binding.tvName.setText(userName);
            binding.tvName.setVisibility(View.VISIBLE);
        }

        if (phone != null && !phone.isEmpty()) {
            binding.tvPhone.setText(phone);
        }

        if (verified_image != null && !verified_image.isEmpty()) {
            Glide.with(MyManKeepActivity.this).load(verified_image).into(binding.ivAvatar);
        }
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setColor(MyManKeepActivity.this, context.getColor(R.color.base_color0072ff), 0);
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void loadData() {
        // bindToLifecycle ties the request's subscription to this activity's lifecycle.
        viewModel.getMyManKeep(businessCardKey)
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<MyManKeepEntity>() {
                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        Logger.e("Getmycardinfo-->" + e);
                    }

                    @Override
                    public void onNext(MyManKeepEntity bean) {
                        String result = bean.getResult();
                        // Only a "suc" result updates the screen; any other value leaves the
                        // counts and the card id as they were.
                        switch (result) {
                            case "suc":
                                my_card_name_id = bean.getId();
                                String zjck = bean.getZjck();
                                String zjfk = bean.getZjfk();
                                // Counts are shown exactly as the server sends them. For example,
                                // zjck "3" is displayed as 最近查看 (3).
                                binding.tvRecentViews.setText("最近查看 (" + zjck + ")");
                                binding.tvRecentVisitors.setText("最近访客 (" + zjfk + ")");
                                break;
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // onStart runs before the request emits, so the loading view appears
                        // first; onCompleted and onError both hide it again.
                        MyManKeepActivity.this.showLoading("加载中");
                    }
                });
    }

    //返回按钮点击
    private void onBackClicked(View view) {
        closeActivity();
    }

    //我的名片点击
    private void onMyCardClicked(View v) {
        if (my_card_name_id != null && !my_card_name_id.isEmpty()) {
            new IntentUtils.Builder(activity)
                    .setClass(MyBusinessCardActivity.class)
                    .putString("my_card_name_id", my_card_name_id)
                    .build()
                    .startActivity(true);
        } else {
            // Without an id, a prompt asks the user to set up a card in card management. The
            // prompt cannot be cancelled, so its confirm button, which also closes this screen, is
            // the only way out.
            LikeIosDialog.Builder builder = MindCardUtlis.buildDialogBuilder(activity, "您尚未设置自己的名片，请到名片管理去设置");
            builder.setPositiveButton("确定", (dialog, dialogView) -> dismissDialogAndClose(dialog, dialogView));
            builder.setTitle("提示");
            builder.setTitleColor(getResources().getColor(R.color.base_colorText3));
            Dialog dialog = builder.create();
            dialog.getWindow().setDimAmount(0.5f);
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    //确定按钮点击
    private void dismissDialogAndClose(LikeIosDialog dialog, View dialogView) {
        dialog.dismiss();
        this.closeActivity();
    }
}
