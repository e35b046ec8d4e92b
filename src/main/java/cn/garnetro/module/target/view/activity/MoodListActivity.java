/*
 * Shows the mood list for one target passed as the parcelable "targetEntity" extra. The header
 * holds a title and a badge that is either the target's image or its first character on a rounded,
 * colored background, and moods are loaded by clock id. View-model events open the mood editor (3)
 * or switch edit mode on (1) and off (2), and bus value 3401 on channel 0 reloads the list. If the
 * extra is missing, initData returns before any of this, so no observer or bus subscription is set
 * up.
 */
package cn.garnetro.module.target.view.activity;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.module.target.BR;
import cn.garnetro.module.target.R;
import cn.garnetro.module.target.databinding.TargetActivityMoodListBinding;
import cn.garnetro.module.target.model.pojo.TargetDetailEntity;
import cn.garnetro.module.target.viewmodel.MoodViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;

import rx.Subscription;

@Route(path = "/target/MoodList")
public class MoodListActivity extends BaseActivity<TargetActivityMoodListBinding, MoodViewModel> {

    /**
     * Set in initData; the bus subscription is made only after it is known to be non-null, so
     * handleBusMessage can read its clock id.
     */
    private TargetDetailEntity targetEntity;
    private Subscription busSubscription;

    private void subscribeBus() {
        // Unlike the detail screen, this listens for plain Integer values on channel 0.
        this.busSubscription = RxBus.getDefault().toObservable(
                0,
                Integer.class).subscribe(
                this::handleBusMessage);
    }

    private void handleBusMessage(Integer integer) {
        switch (integer) {
            case 3401:
                viewModel.loadMoods(targetEntity.getClockid());
                break;
        }
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (busSubscription != null) {
            this.busSubscription.unsubscribe();
        }
    }

    @Override
    public int initContentView(Bundle bundle) {
        ARouter.getInstance().inject(this);
        return R.layout.target_activity_mood_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();


        targetEntity = getIntent().getParcelableExtra("targetEntity");

        if (targetEntity == null) {
            return;
        }

        binding.tvTitle.setText(targetEntity.getContent());
        GradientDrawable drawable = new GradientDrawable();
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // getColor must hold a valid color such as #RRGGBB.
        drawable.setColor(Color.parseColor(targetEntity.getColor()));
        drawable.setCornerRadius(getResources().getDimension(R.dimen.base_dip_20));
        drawable.setStroke((int) context.getResources().getDimension(R.dimen.base_dip_2), Color.WHITE);
        binding.tvIcon.setBackground(drawable);


        // An image URL takes priority over the text badge; otherwise the first character of the
        // content is shown, and empty content leaves both views as the layout set them.
        if (targetEntity.getUrl() != null && !targetEntity.getUrl().isEmpty()) {
            binding.ivIcon.setVisibility(View.VISIBLE);
            binding.tvIcon.setVisibility(View.GONE);
            Glide.with(context).load(targetEntity.getUrl()).into(binding.ivIcon);
        } else {
            if (targetEntity.getContent().length() >= 1) {
                binding.ivIcon.setVisibility(View.GONE);
                binding.tvIcon.setVisibility(View.VISIBLE);
                binding.tvIcon.setText(targetEntity.getContent().substring(0, 1));
            }
        }

        viewModel.initHeader();
        viewModel.loadMoods(targetEntity.getClockid());

        viewModel.getUiEvent().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                RxBusBaseMessage bus = (RxBusBaseMessage) o;
                switch (bus.getCode()) {
                    case 3:
                        // Opens the editor with this target's clock id, which MoodDetailActivity
                        // reads from "clockid".
                        RouterManager.getInstance().build2("/target/MoodDetail")
                                .withString("clockid", targetEntity.getClockid())
                                .withString("view.Title", "打卡心情")
                                .navigation(context);
                        break;
                    case 2:
                        binding.tvEdit.setText("编辑");
                        binding.layoutEdit.setVisibility(View.GONE);
                        break;
                    case 1:
                        binding.tvEdit.setText("完成");
                        binding.layoutEdit.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        subscribeBus();
    }
}
