/*
 * Builds and shows four modal AlertDialogs for the integral module, each inflated from its own
 * layout with the integral_alert_dialog style. Three of them size a background image to a frame
 * width W (screen width minus dip2px(60)) and place their text and close button at pixel offsets
 * scaled from W, so the overlays keep their place on the image across screens. The reward-form
 * dialog instead checks two text fields and hands their contents to an OnApplyInformation
 * callback. Each dialog is non-cancelable, closes through its own controls, and gets its window
 * set to full width, content height and centered after show().
 */
package cn.garnetro.module.module_integral.mvvm.view.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.module.module_integral.R;

import com.aliyun.vodplayerview.utils.DensityUtil;

/**
 * Holds no state; each call builds and shows a fresh dialog, so calling a method twice stacks two
 * dialogs.
 */
public class DialogUtils {

    /**
     * Shows num over the background image; tapping tv_zdl is the only way to close it.
     */
    public static void showJindouDialog(Context context,String num) {
        AlertDialog alertDialog = new AlertDialog.Builder(context,R.style.integral_alert_dialog).create();
        View view = LayoutInflater.from(context).inflate(R.layout.integral_jindou_dialog,null);
        ImageView imageView = view.findViewById(R.id.iv_icon);
        // The image is W wide and W*1093/773 tall in integer math; e.g. a 1080px screen where
        // dip2px(60) is 180 gives W = 900 and a height of 983700/773 = 1272.
        FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(context.getResources().getDisplayMetrics().widthPixels-DensityUtil.dip2px(context, 60),
                (context.getResources().getDisplayMetrics().widthPixels-DensityUtil.dip2px(context, 60)) * 1093 / 773);
        imageView.setLayoutParams(imageParams);
        TextView tvDismiss = view.findViewById(R.id.tv_zdl);
        FrameLayout.LayoutParams dismissParams = new FrameLayout.LayoutParams(DensityUtil.dip2px(context, 225), DensityUtil.dip2px(context, 35));
        // The bottom margin scales W by dip2px(30)/773; with W = 900 and dip2px(30) = 90 it is
        // 81000/773 = 104px. Multiplying before dividing keeps integer division from rounding the
        // ratio to zero.
        dismissParams.bottomMargin = (context.getResources().getDisplayMetrics().widthPixels-DensityUtil.dip2px(context, 60)) * DensityUtil.dip2px(context,30) / 773;
        dismissParams.gravity = Gravity.BOTTOM|Gravity.CENTER;
        tvDismiss.setLayoutParams(dismissParams);

        TextView textView = view.findViewById(R.id.iv_lingqu);
        FrameLayout.LayoutParams jindouParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The count label sits W*420/516 from the top, 732px for W = 900, and is shifted right by
        // W*dip2px(15)/773, 52px when dip2px(15) is 45.
        jindouParams.topMargin = (context.getResources().getDisplayMetrics().widthPixels-DensityUtil.dip2px(context, 60)) * 420 / 516;
        jindouParams.leftMargin = (context.getResources().getDisplayMetrics().widthPixels-DensityUtil.dip2px(context, 60)) * DensityUtil.dip2px(context,15) / 773;
        jindouParams.gravity = Gravity.TOP|Gravity.CENTER_HORIZONTAL;
        textView.setLayoutParams(jindouParams);
        textView.setText(num);

        tvDismiss.setOnClickListener((d) -> alertDialog.dismiss());

        alertDialog.setView(view);
        // Back presses and outside taps do not close it, so tv_zdl's listener is the only dismiss
        // path.
        alertDialog.setCancelable(false);
        alertDialog.show();
        // Window attributes are read and written after show(); the width override makes the window
        // as wide as the screen, which the W-based sizes above assume.
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        alertDialog.getWindow().setAttributes(params);

    }

    /**
     * Receives the name and phone text from showReceiveRewardDialog once both fields are
     * non-empty.
     */
    public interface OnApplyInformation {
        void onApply(String name,String phone);
    }

    /**
     * callback must be non-null, since it is invoked without a check when Apply passes validation.
     */
    public static void showReceiveRewardDialog(Context context, OnApplyInformation callback) {
        AlertDialog alertDialog = new AlertDialog.Builder(context,R.style.integral_alert_dialog).create();
        View view = LayoutInflater.from(context).inflate(R.layout.integral_dialog_receive_reward,null);
        EditText editTextName = view.findViewById(R.id.et_name);
        EditText editTextPhone = view.findViewById(R.id.et_phone);
        ImageView imageViewApply = view.findViewById(R.id.iv_apply);
        ImageView imageViewCancel = view.findViewById(R.id.iv_close);
        imageViewApply.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Name is checked first, so with both fields empty only the name toast appears;
                // text is not trimmed, so a field of spaces passes.
                if (editTextName.getText().toString().isEmpty()){
                    ToastUtils.show("姓名不能为空");
                }else if (editTextPhone.getText().toString().isEmpty()){
                    ToastUtils.show("手机号码不能为空");
                }else {
                    // The callback runs before dismiss(), while the dialog is still showing; a
                    // failed check leaves the dialog open for another try.
                    callback.onApply(editTextName.getText().toString(),editTextPhone.getText().toString());
                    alertDialog.dismiss();
                }
            }
        });
        // iv_close dismisses without calling the callback.
        imageViewCancel.setOnClickListener((d) -> alertDialog.dismiss());

        alertDialog.setView(view);
        alertDialog.setCancelable(false);
        alertDialog.show();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        alertDialog.getWindow().setAttributes(params);
    }
    
    /**
     * Same frame as showJindouDialog but with a second layout. jindou is placed from the top and
     * huafei from the bottom.
     */
    public static void showJindouHuafeiDialog(Context context,String jindou,String huafei) {
        AlertDialog alertDialog = new AlertDialog.Builder(context,R.style.integral_alert_dialog).create();
        View view = LayoutInflater.from(context).inflate(R.layout.integral_jindou_dialog2,null);
        ImageView imageView = view.findViewById(R.id.iv_icon);
        FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(context.getResources().getDisplayMetrics().widthPixels-DensityUtil.dip2px(context, 60),
                (context.getResources().getDisplayMetrics().widthPixels-DensityUtil.dip2px(context, 60)) * 1093 / 773);
        imageView.setLayoutParams(imageParams);
        TextView tvDismiss = view.findViewById(R.id.tv_zdl);
        FrameLayout.LayoutParams dismissParams = new FrameLayout.LayoutParams(DensityUtil.dip2px(context, 225), DensityUtil.dip2px(context, 35));
        dismissParams.bottomMargin = (context.getResources().getDisplayMetrics().widthPixels-DensityUtil.dip2px(context, 60)) * DensityUtil.dip2px(context,30) / 773;
        dismissParams.gravity = Gravity.BOTTOM|Gravity.CENTER;
        tvDismiss.setLayoutParams(dismissParams);
        //金豆
        TextView textView = view.findViewById(R.id.iv_lingqu);
        FrameLayout.LayoutParams jindouParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Top margin W*368/516 and right shift W*40/516; with W = 900 these are 641 and 69px. Both
        // ratios use plain constants, unlike the dp-scaled ones in showJindouDialog.
        jindouParams.topMargin = (context.getResources().getDisplayMetrics().widthPixels-DensityUtil.dip2px(context, 60)) * 368 / 516;
        jindouParams.leftMargin = (context.getResources().getDisplayMetrics().widthPixels-DensityUtil.dip2px(context, 60)) * 40 / 516;
        jindouParams.gravity = Gravity.TOP|Gravity.CENTER_HORIZONTAL;
        textView.setLayoutParams(jindouParams);
        textView.setText(jindou);
        //话费
        TextView tvHuafei = view.findViewById(R.id.iv_huafei);
        FrameLayout.LayoutParams huafeiParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Anchored to the bottom edge W*210/516 up, 366px for W = 900, so both labels move in step
        // with the image as W changes.
        huafeiParams.bottomMargin = (context.getResources().getDisplayMetrics().widthPixels-DensityUtil.dip2px(context, 60)) * 210 / 516;
        huafeiParams.leftMargin = (context.getResources().getDisplayMetrics().widthPixels-DensityUtil.dip2px(context, 60)) * 40 / 516;
        huafeiParams.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
        tvHuafei.setLayoutParams(huafeiParams);
        tvHuafei.setText(huafei);

        tvDismiss.setOnClickListener((d) -> alertDialog.dismiss());

        alertDialog.setView(view);
        alertDialog.setCancelable(false);
        alertDialog.show();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        alertDialog.getWindow().setAttributes(params);
    }

    /**
     * Shows a fixed result image and takes no data; the close listener is attached after show() on
     * the same view that is displayed.
     */
    public static void showSignResultDialog(Context context) {
        AlertDialog alertDialog = new AlertDialog.Builder(context,R.style.integral_alert_dialog).create();
        View view = LayoutInflater.from(context).inflate(R.layout.integral_sign_result,null);
        ImageView imageViewBg = view.findViewById(R.id.iv_icon);
        TextView textViewClose = view.findViewById(R.id.iv_lingqu);
        // Same W as the other dialogs, with height W*1624/1058; W = 900 gives 1461600/1058 = 1381.
        FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(context.getResources().getDisplayMetrics().widthPixels-DensityUtil.dip2px(context, 60),
                (context.getResources().getDisplayMetrics().widthPixels-DensityUtil.dip2px(context, 60)) * 1624 / 1058);
        imageViewBg.setLayoutParams(imageParams);
        FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(DensityUtil.dip2px(context, 185), DensityUtil.dip2px(context, 40));
        closeParams.gravity = Gravity.BOTTOM|Gravity.CENTER;
        // Bottom margin W*dip2px(80)/1058; with W = 900 and dip2px(80) = 240 it is 204px.
        closeParams.bottomMargin = (context.getResources().getDisplayMetrics().widthPixels-DensityUtil.dip2px(context, 60)) * DensityUtil.dip2px(context, 80) / 1058;
        textViewClose.setLayoutParams(closeParams);
        
        alertDialog.setView(view);
        alertDialog.setCancelable(false);
        alertDialog.show();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        alertDialog.getWindow().setAttributes(params);
        textViewClose.setOnClickListener((d) -> alertDialog.dismiss());
    }
}
