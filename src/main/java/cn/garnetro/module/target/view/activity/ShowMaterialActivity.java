/*
 * Full-screen viewer for one image given by the "url" extra, with an optional delete action. The
 * extras are read in initListener: "delete" equal to "noDelete" hides the delete button, and
 * "position" names the entry. Confirming deletion posts code 3403 with that position on bus
 * channel 0, which MoodDetailActivity handles by removing the photo at that index, and then closes
 * the viewer. Cancelling the dialog does nothing.
 */
package cn.garnetro.module.target.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.ui.DialogUtils;
import cn.garnetro.module.target.BR;
import cn.garnetro.module.target.R;
import cn.garnetro.module.target.databinding.TargetActivityShowMaterialBinding;
import cn.garnetro.module.target.viewmodel.MoodDetailViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;

@Route(path = "/target/ShowMaterial")
public class ShowMaterialActivity extends BaseActivity<TargetActivityShowMaterialBinding, MoodDetailViewModel> {

    private String url;

    private String deleteFlag;

    private int position;

    @Override
    protected void initStatusBar() {
        // Solid black status bar, not translucent.
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#000000"));
    }

    @Override
    public int initContentView(Bundle bundle) {
        ARouter.getInstance().inject(this);
        return R.layout.target_activity_show_material;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initListener() {
        super.initListener();
        deleteFlag = getIntent().getStringExtra("delete");
        url = getIntent().getStringExtra("url");
        // A missing position extra reads as 0.
        position = getIntent().getIntExtra("position", 0);
        if (deleteFlag != null && deleteFlag.equals("noDelete")) {
            binding.tvDelete.setVisibility(View.GONE);
        }

        // A null or empty URL leaves the image view as the layout set it.
        if (url != null && !url.isEmpty()) {
            Glide.with(context).load(url).into(binding.ivMaterial);
        }

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBack();
            }
        });

        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtils.showConfirmDialog(
                        context,
                        "提示",
                        "确认删除图片",
                        "确认",
                        "取消", new DialogUtils.OnDialogConfirmListener() {
                            @Override
                            public void onConfirm(View view) {
                                // Channel 0 and code 3403 must match what MoodDetailActivity
                                // listens for, and it casts the boxed position back to Integer.
                                RxBus.getDefault().post(
                                        0,
                                        new RxBusBaseMessage(
                                                3403,
                                                Integer.valueOf(position)));
                                goBack();
                            }
                        }, new DialogUtils.OnDialogCancleListener() {
                            @Override
                            public void onCancel(View view) {

                            }
                        });
            }
        });
    }
}
