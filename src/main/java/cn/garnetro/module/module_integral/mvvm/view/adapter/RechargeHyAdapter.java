/*
 * Builds RechargeEntity cards whose sizes are all fractions of the screen width over 752. convert
 * first lets the base class bind the item, then sizes the card, loads its image as the card
 * background and places the description label and the recharge button.
 */
package cn.garnetro.module.module_integral.mvvm.view.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.module.module_integral.R;
import cn.garnetro.module.module_integral.databinding.IntegralRechargeHyItemBinding;
import cn.garnetro.module.module_integral.mvvm.model.entity.RechargeEntity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RechargeHyAdapter extends BaseDataBindingAdapter<RechargeEntity, IntegralRechargeHyItemBinding> {
    public RechargeHyAdapter() {
        super(R.layout.integral_recharge_hy_item);
        addChildClickViewIds(R.id.root_view);

    }

    @Override
    protected void bindItem(IntegralRechargeHyItemBinding binding, RechargeEntity item) {
        binding.setRechargeEntity(item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeEntity item) {
        super.convert(helper, item);
        IntegralRechargeHyItemBinding binding=getBinding(helper);
        // The card keeps a 216:320 shape on every screen. On a 1080px-wide screen the width is
        // 1080*216/752 = 310 and the height is 1080*320/752 = 459, using integer division.
        // Multiplying before dividing keeps the precision that dividing first would lose.
        int width = getContext().getResources().getDisplayMetrics().widthPixels*216/752;
        int height = getContext().getResources().getDisplayMetrics().widthPixels*320/752;

        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(width,height);

        binding.layout68.setLayoutParams(params);

        // Glide decodes the image off the main thread and onResourceReady runs later, so layout68
        // shows no image background from this call until the bitmap arrives.
        Glide.with(getContext())
                .asBitmap()
                .load(item.getImgurl())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        BitmapDrawable drawable = new BitmapDrawable(resource);
                        binding.layout68.setBackground(drawable);

                    }
                });

        LinearLayout.LayoutParams params1=new LinearLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
        // The label is pushed 180/752 of the screen width down the card (258px on a 1080px screen)
        // and centred across it.
        params1.topMargin=getContext().getResources().getDisplayMetrics().widthPixels*180/752;
        params1.gravity= Gravity.CENTER;
        binding.label68.setLayoutParams(params1);
        // Each "|" in the description becomes a line break, so "a|b" is shown on two lines.
        binding.label68.setText(item.getMiaoshu().replace("|","\n"));


        // The button is 53/752 of the screen width tall (76px at 1080px) and sits 10/752 below the
        // label (14px). Its 15dp side margins are fixed in dp, not scaled by width.
        int height1 = getContext().getResources().getDisplayMetrics().widthPixels*53/752;

        LinearLayout.LayoutParams params2=new LinearLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,height1);
        params2.topMargin=getContext().getResources().getDisplayMetrics().widthPixels*10/752;
        params2.leftMargin= DensityUtils.dp2px(getContext(),15);
        params2.rightMargin= DensityUtils.dp2px(getContext(),15);
        binding.rechargeButton.setLayoutParams(params2);

    }
}
