/*
 * Builds and shows the app's modal dialogs through static helpers. Each helper inflates a layout
 * or configures a MaterialDialog, Dialog, AlertDialog or LikeIosDialog, wires its click handlers,
 * and then either shows the dialog or returns it to the caller. The listener interfaces declared
 * at the bottom carry confirm, cancel, dismiss, list-item and captcha events back to the caller.
 * Most dialogs live only inside one call, but the logout dialog and its captcha countdown timer
 * are kept in static fields so other code can reach them later. Several layouts scale image sizes
 * and margins from the screen width in pixels, so their proportions stay the same across devices.
 */
package cn.garnetro.library.mvvmbase.utils.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import cn.garnetro.library.mvvmbase.R;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.net.pojo.SignEntity;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.library.mvvmbase.widget.JindouView;
import cn.garnetro.library.mvvmbase.widget.abslistview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.abslistview.ViewHolder;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.library.mvvmbase.widget.dialog.LikeIosDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

public class DialogUtils {

    /**
     * Set only by showLogoutDialog and cleared only by dismissDialog. A second showLogoutDialog
     * call replaces this reference without dismissing the dialog it held.
     */
    private static MaterialDialog dialog;
    /**
     * Countdown for the captcha button, created on each captcha click in showLogoutDialog and
     * reset to null by its own onFinish; it is package-visible rather than private.
     */
    static CountDownTimer countDownTimer;


    /**
     * 首次登录发放金豆码
     *
     * @param context
     */
    public static void showLoginDialog(Context context) {
        // Shows a non-cancelable image dialog whose icon and claim image are sized from the screen
        // width minus a 120 dp inset, at fixed aspect ratios. The close and claim images both
        // dismiss it and post the same RxBus event, so subscribers cannot tell which one was
        // tapped.
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.alert_dialog).create();
        View view = LayoutInflater.from(context).inflate(R.layout.base_login_dialog, null);
        ImageView iv_icon = view.findViewById(R.id.iv_icon);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        ImageView iv_lingqu = view.findViewById(R.id.iv_lingqu);
        // Example: on a 1080 px screen where the 120 dp inset comes to 360 px, the icon is 720 px
        // wide and 720 * 1172 / 842 = 1002 px tall, because integer division truncates.
        int iv_ms_X = context.getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(context, 120);
        int iv_ms_Y = iv_ms_X * 1172 / 842;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(context.getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(context, 120), iv_ms_Y);
        iv_icon.setLayoutParams(layoutParams);
        int lingqu_x = context.getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(context, 120);
        // From the same 720 px base, lingqu_y = 720 * 171 / 842 = 146 and lingqu_height = 720 *
        // 575 / 842 = 491.
        int lingqu_y = lingqu_x * 171 / 842;//金豆的y
        int lingqu_width = context.getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(context, 120);
        int lingqu_height = lingqu_width * 575 / 842;//去抽奖的x
        // Width here is lingqu_height (491 in the example) and height is lingqu_y (146); the image
        // is placed bottom-centre with 10 dp bottom and left margins.
        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(lingqu_height, lingqu_y);
        layoutParams1.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        layoutParams1.bottomMargin = DensityUtils.dp2px(context, 10);
        layoutParams1.leftMargin = DensityUtils.dp2px(context, 10);
        iv_lingqu.setLayoutParams(layoutParams1);
        dialog.setView(view);
        dialog.setCancelable(false);
        dialog.show();
        // After show(), the window is centred and widened to match the parent, so the scaled
        // content is not clipped to the theme's default dialog width.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        iv_close.setOnClickListener(v -> {
            dialog.dismiss();
            RxBus.getDefault().post(0, 1133);
        });
        iv_lingqu.setOnClickListener(v -> {
            dialog.dismiss();
            RxBus.getDefault().post(0, 1133);
        });
    }


    /**
     * Shows a dialog with a title, an optional hint line and one text field, where Cancel only
     * closes it. hint must be non-null, and an empty hint hides its view.
     */
    public static void showInputDialog(Context context, String title, String hint, String etHint, String errorMsg, OnDialogConfirmListener listener) {
        Dialog dialog = new Dialog(context, R.style.alert_dialog);
        View view = View.inflate(context, R.layout.base_dialog_new_file, null);
        dialog.setContentView(view);
        TextView title_text = view.findViewById(R.id.title_text);
        TextView tv_hint = view.findViewById(R.id.tv_hint);
        title_text.setText(title);
        if (hint.isEmpty()) {
            tv_hint.setVisibility(View.GONE);
        } else {
            tv_hint.setText(hint);
            tv_hint.setVisibility(View.VISIBLE);
        }

        EditText et_file_name = view.findViewById(R.id.et_file_name);
        et_file_name.setHint(etHint);

        Button confirm_button = view.findViewById(R.id.confirm_button);
        Button cancel_button = view.findViewById(R.id.cancel_button);
        // Empty input shows errorMsg as a toast and keeps the dialog open; otherwise the dialog
        // closes and the listener receives the EditText itself to read from. Input is not trimmed,
        // so a single space counts as text.
        confirm_button.setOnClickListener(v -> {
            if (et_file_name.getText().toString().isEmpty()) {
                ToastUtils.showToast(errorMsg);
            } else {
                dialog.dismiss();
                listener.onConfirm(et_file_name);
            }
        });
        cancel_button.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Shows a cancelable dialog with a square image whose side is the screen width minus a 120 dp
     * inset; tapping the image closes it.
     */
    public static void showFirstRechargeDialog(Context context, OnDialogDismissListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.alert_dialog).create();
        View view = LayoutInflater.from(context).inflate(R.layout.base_dialog_first_recharge, null);
        ImageView imageView = view.findViewById(R.id.iv_image);

        int iv_ms_Y = context.getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(context, 120);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(context.getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(context, 120), iv_ms_Y);
        imageView.setLayoutParams(layoutParams);
        // The listener is null-checked at dismiss time, so null may be passed; any dismissal,
        // including the image tap, reaches it.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (listener != null) {
                    listener.onDismiss(dialogInterface);
                }
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setView(view);
        dialog.setCancelable(true);
        dialog.show();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Shows a LikeIosDialog around the report layout with one green positive button that only
     * closes it.
     */
    public static void showReportDialog(Context mContext) {
        View dialogContent = View.inflate(mContext, R.layout.base_dialog_show_jubao, null);
        LikeIosDialog likeIosDialog = new LikeIosDialog.Builder(mContext)
                .setContentView(dialogContent).setPositiveButtonColor(Color.parseColor("#23dea6"))
                .setPositiveButton("我知道了", new LikeIosDialog.OnClickListener() {
                    @Override
                    public void onClick(LikeIosDialog dialog, View view) {
                        dialog.dismiss();
                    }
                }).create();
        likeIosDialog.show();
    }

    /**
     * Shows a titled MaterialDialog holding a ListView without dividers, with one row per string
     * in data, each bound through CommonAdapter into the row's tv_riqi view.
     */
    public static void showListDialog(Context mContext, List<String> data, String title, OnItemClickListener listener) {
        MaterialDialog mMaterialDialog = new MaterialDialog(mContext).setTitle(title)
                .setCanceledOnTouchOutside(true);
        ListView view = new ListView(mContext);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setDividerHeight(0);
        CommonAdapter  adapter = new CommonAdapter<String>(mContext, R.layout.base_item_shaixuan, data) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                holder.setText(R.id.tv_riqi, s);
            }

        };
        view.setAdapter(adapter);
        // The dialog is dismissed before the listener runs; position is boxed into the Integer the
        // callback takes.
        view.setOnItemClickListener((parent, view1, position, id) -> {
            mMaterialDialog.dismiss();
            listener.onItemClick(view1, position);
        });
        mMaterialDialog.setContentView(view);
        mMaterialDialog.show();
    }


    /**
     * Shows a MaterialDialog with a message and two buttons. Neither listener is null-checked, so
     * callers must pass both.
     */
    public static void showConfirmDialog(Context mContext, String title, String text, String confirmText, String cancleText, OnDialogConfirmListener okListener, OnDialogCancleListener cancleListener) {
        MaterialDialog materialDialog = new MaterialDialog(mContext)
                .setCanceledOnTouchOutside(true)
                .setTitle(title)
                .setMessage(text);

        // The two buttons act in different orders: the positive button dismisses first and then
        // calls okListener, while the negative button calls cancleListener before dismissing.
        materialDialog.setPositiveButton(confirmText, v -> {
            materialDialog.dismiss();
            okListener.onConfirm(v);
        }).setNegativeButton(cancleText, v -> {
            cancleListener.onCancel(v);
            materialDialog.dismiss();
        });
        materialDialog.show();
    }


    /**
     * 提示信息
     */
    public static void showMessageDialog(Context contest, String title, String text, String okText, boolean dissmissOnTouchOutSide, OnDialogConfirmListener okListener) {

        // Returns without showing anything when the context is an Activity that is finishing; any
        // other context type goes straight through. okListener must be non-null and is called
        // after dismiss.
        Context mContext = contest;
        if (mContext instanceof Activity) {
            if (((Activity) mContext).isFinishing()) return;
        }
        MaterialDialog materialDialog = new MaterialDialog(mContext)
                .setCanceledOnTouchOutside(dissmissOnTouchOutSide)
                .setTitle(title)
                .setMessage(text);
        materialDialog.setPositiveButton(okText, v -> {
            materialDialog.dismiss();
            okListener.onConfirm(v);
        });

        materialDialog.show();
    }


    /**
     * 隐私政策弹窗
     *
     * @param context
     * @param listener
     */
    public static void showPrivacyPolicyDialog(Context context, OnDialogConfirmListener listener) {
        // Shows the privacy consent dialog as non-cancelable, so back presses and outside taps
        // cannot close it and only the agree button does.
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.alert_dialog).create();
        View view = View.inflate(context, R.layout.base_dialog_private_policy, null);
        TextView tv_text = view.findViewById(R.id.tv_text);
        String text = "<font color='#666666'>欢迎使用“指尖查”！我们非常重视您的个人信息和隐私保护。在您使用“指尖查”服务之前，请仔细阅读</font><font color='#0072ff'>《指尖查隐私政策》</font><font color='#666666'>，我们将严格按照经您同意的各项条款使用您的个人信息，以便为您提供更好的服务。</font>";
        // The HTML colours the policy title differently, but a tap anywhere in the text opens the
        // policy route through RouterManager with a title extra.
        tv_text.setText(Html.fromHtml(text));
        tv_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RouterManager.getInstance().build2("/integral/Integral_private_policy").withString("view.Title", "隐私说明").navigation();
            }
        });
        TextView tv_agree = view.findViewById(R.id.tv_agree);
        TextView tv_no_agree = view.findViewById(R.id.tv_no_agree);
        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses, notifies the optional listener, then writes "is_agree_private" = "1"
                // to SpUtils. Because the write comes after the listener, the listener still reads
                // the previous value of that key.
                dialog.dismiss();
                if (listener != null) {
                    listener.onConfirm(view);
                }
                SpUtils.putString("is_agree_private", "1");
            }
        });
        tv_no_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declining only shows a toast and leaves the dialog on screen.
                ToastUtils.showToast("您必须先同意《指尖查隐私政策》才可以继续使用指尖查App");
            }
        });
        dialog.setView(view);
        dialog.setCancelable(false);
        dialog.show();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Same flow as showInputDialog without a title or hint: empty input shows errorMsg as a toast
     * and keeps the dialog, otherwise it closes and the listener receives the EditText.
     */
    public static void showRenameDialog(Context context, String errorMsg, OnDialogConfirmListener listener) {
        Dialog dialog = new Dialog(context, R.style.alert_dialog);
        View view = View.inflate(context, R.layout.base_dialog_rename, null);
        dialog.setContentView(view);

        EditText et_file_name = view.findViewById(R.id.et_file_name);

        Button confirm_button = view.findViewById(R.id.confirm_button);
        Button cancel_button = view.findViewById(R.id.cancel_button);
        confirm_button.setOnClickListener(v -> {
            if (et_file_name.getText().toString().isEmpty()) {
                ToastUtils.showToast(errorMsg);
            } else {
                dialog.dismiss();
                listener.onConfirm(et_file_name);
            }
        });
        cancel_button.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * 签到弹窗
     *
     * @param mContext
     * @param currentSign
     * @param continueSign
     * @param onDayTaskClickListener
     */
    public static void showSignDialog(Context mContext, int currentSign, int continueSign, ArrayList<SignEntity.SignBean> datas, View.OnClickListener onDayTaskClickListener) {
        // Shows the seven-day sign-in dialog. mContext must be an Activity or the cast throws
        // ClassCastException, and datas must hold at least seven entries, read at indexes 0 to 6.
        // Each size and margin below is given on a 750-wide design grid and scaled by screenWidth
        // / 750.
        if (mContext == null) return;
        if (((Activity) mContext).isFinishing()) return;
        AlertDialog mMaterialDialog = new AlertDialog.Builder(mContext, R.style.base_alert_dialog).create();
        View dialogContent = View.inflate(mContext, R.layout.base_dialog_show_sign, null);

        ImageView iv_icon = dialogContent.findViewById(R.id.iv_icon);
        int iv_width = 600;//整体的x
        int iv_height = 860;//整体的y
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        // On a 1080 px screen, iv_width = 600 * 1080 / 750 = 864 and iv_height = 860 * 1080 / 750
        // = 1238.
        iv_width = iv_width * screenWidth / 750;
        iv_height = iv_height * screenWidth / 750;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(iv_width, iv_height);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        iv_icon.setLayoutParams(layoutParams);

        TextView tv_sign_day = dialogContent.findViewById(R.id.tv_sign_day);
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(DensityUtils.dp2px(mContext, 131), DensityUtils.dp2px(mContext, 30));
        // The first assignment holds the design value and the later line rescales it; for example,
        // 300 becomes 432 px on a 1080 px screen.
        layoutParams2.topMargin = 300;//连续
        layoutParams2.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams2.topMargin = layoutParams2.topMargin * screenWidth / 750;
        tv_sign_day.setLayoutParams(layoutParams2);
        // continueSign is inserted between two coloured text runs of the HTML string.
        tv_sign_day.setText(Html.fromHtml("<font color = '#f99c4e'>已经连续签到</font><font color = '#e33634'>" + continueSign + "</font><font color = '#f99c4e'>天</font>"));

        LinearLayout ll_image_one = dialogContent.findViewById(R.id.ll_image_one);
        FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(iv_width, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams3.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams3.topMargin = 430;
        // On a 1080 px screen the first row's top margin becomes 619 px and its side margins 14
        // px; the second row's 580 becomes 835 px.
        layoutParams3.topMargin = layoutParams3.topMargin * screenWidth / 750;
        layoutParams3.leftMargin = 10;
        layoutParams3.leftMargin = layoutParams3.leftMargin * screenWidth / 750;
        layoutParams3.rightMargin = 10;
        layoutParams3.rightMargin = layoutParams3.rightMargin * screenWidth / 750;

        ll_image_one.setLayoutParams(layoutParams3);

        LinearLayout ll_image_two = dialogContent.findViewById(R.id.ll_image_tow);
        FrameLayout.LayoutParams layoutParams4 = new FrameLayout.LayoutParams(iv_width, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams4.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams4.topMargin = 580;
        layoutParams4.topMargin = layoutParams4.topMargin * screenWidth / 750;
        layoutParams4.leftMargin = 10;
        layoutParams4.leftMargin = layoutParams4.leftMargin * screenWidth / 750;
        layoutParams4.rightMargin = 10;
        layoutParams4.rightMargin = layoutParams4.rightMargin * screenWidth / 750;
        ll_image_two.setLayoutParams(layoutParams4);

        // Each cell gets its 1-based position and currentSign, so cells at or before currentSign
        // are marked collected. Reward and time come from the matching datas entry.
        bindJindouView(R.id.jindou_one, dialogContent, 1, currentSign, datas.get(0).getReward(), datas.get(0).getTime(), screenWidth);
        bindJindouView(R.id.jindou_two, dialogContent, 2, currentSign, datas.get(1).getReward(), datas.get(1).getTime(), screenWidth);
        bindJindouView(R.id.jindou_three, dialogContent, 3, currentSign, datas.get(2).getReward(), datas.get(2).getTime(), screenWidth);
        bindJindouView(R.id.jindou_four, dialogContent, 4, currentSign, datas.get(3).getReward(), datas.get(3).getTime(), screenWidth);
        bindJindouView(R.id.jindou_five, dialogContent, 5, currentSign, datas.get(4).getReward(), datas.get(4).getTime(), screenWidth);
        bindJindouView(R.id.jindou_six, dialogContent, 6, currentSign, datas.get(5).getReward(), datas.get(5).getTime(), screenWidth);
        bindJindouView(R.id.jindou_seven, dialogContent, 7, currentSign, datas.get(6).getReward(), datas.get(6).getTime(), screenWidth);
        TextView tv_sign = dialogContent.findViewById(R.id.tv_sign);
        FrameLayout.LayoutParams layoutParams5 = new FrameLayout.LayoutParams(DensityUtils.dp2px(mContext, 160), DensityUtils.dp2px(mContext, 35));
        layoutParams5.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams5.topMargin = 730;
        // The sign button's 730 design offset becomes 1051 px on a 1080 px screen.
        layoutParams5.topMargin = layoutParams5.topMargin * screenWidth / 750;
        tv_sign.setLayoutParams(layoutParams5);
        tv_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The caller's listener runs before the dialog is dismissed and must be non-null.
                onDayTaskClickListener.onClick(view);
                mMaterialDialog.dismiss();
            }
        });
        mMaterialDialog.setView(dialogContent);
        mMaterialDialog.setCancelable(true);
        mMaterialDialog.show();
        WindowManager.LayoutParams lp = mMaterialDialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mMaterialDialog.getWindow().setAttributes(lp);
    }


    /**
     * 退出登录弹窗
     *
     * @param mContext
     * @param phoneNumber
     * @param listener
     */
    public static void showLogoutDialog(Context mContext, String phoneNumber, OnUserLogoutListener listener) {
        // Shows the logout dialog with the phone number as text, a captcha field, a get-captcha
        // button and a submit button. A null context returns without showing anything.
        if (mContext == null) return;
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.base_dialog_user_logout, null);
        TextView inputPhone = rootView.findViewById(R.id.inputPhone);
        EditText inputCaptcha = rootView.findViewById(R.id.inputCaptcha);
        TextView actionGetCaptcha = rootView.findViewById(R.id.actionGetCaptcha);
        TextView actionSubmit = rootView.findViewById(R.id.actionSubmit);

        inputPhone.setText(phoneNumber);

        actionGetCaptcha.setOnClickListener(v -> {
            if (TextUtils.isEmpty(phoneNumber)) {
                ToastUtils.showToast("请先输入手机号！");
                return;
            }
            // the listener receives the timer and decides when to start it
            countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                // Each tick shows the whole seconds left through the base_get_captcha_wait_second
                // format string and disables the button. CountDownTimer delivers the first tick as
                // soon as it is started.
                public void onTick(long millisUntilFinished) {
                    actionGetCaptcha.setText(mContext.getString(R.string.base_get_captcha_wait_second, millisUntilFinished / 1000));
                    actionGetCaptcha.setEnabled(false);
                }

                // Re-enables the button, restores its label and clears the static reference.
                public void onFinish() {
                    actionGetCaptcha.setEnabled(true);
                    actionGetCaptcha.setText("获取验证码");
                    countDownTimer = null;
                }
            };
            // Every click builds a fresh timer and overwrites the static field; a timer built
            // earlier is not cancelled here.
            listener.onCaptchaRequested(phoneNumber, countDownTimer);
        });

        actionSubmit.setOnClickListener(v -> {
            Editable text = inputCaptcha.getText();

            // Both checks must pass before onLogoutConfirmed is called. The dialog stays open
            // after submit and can be closed through dismissDialog.
            if (TextUtils.isEmpty(phoneNumber)) {
                ToastUtils.showToast("请输入手机号！");
                return;
            }
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showToast("请输入验证码！");
                return;
            }
            listener.onLogoutConfirmed(phoneNumber, text.toString());
        });
        // Stored in the static field, replacing any earlier reference, so dismissDialog can reach
        // it.
        dialog = new MaterialDialog(mContext);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setView(rootView);
        dialog.show();
    }

    /**
     * 抽奖弹窗 需要会员弹窗
     *
     * @param mContext
     */
    public static void showNeedVipDialog(Context mContext) {
        // Shows a cancelable membership prompt whose content gets a white background with 10 dp
        // rounded corners built in code.
        View mView = View.inflate(mContext, R.layout.base_dialog_need_vip, null);
        View ll_content = mView.findViewById(R.id.ll_content);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor("#ffffff"));
        drawable.setCornerRadius(DensityUtils.dp2px(mContext, 10));
        ll_content.setBackground(drawable);

        Dialog mMaterialDialog = new Dialog(mContext);
        mMaterialDialog.setCancelable(true);
        mMaterialDialog.setContentView(mView);
        // The transparent window background lets the rounded corners of ll_content show instead of
        // the default rectangular frame.
        mMaterialDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mMaterialDialog.show();
        mView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMaterialDialog.dismiss();
            }
        });
        mView.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submit closes the dialog and opens the VIP route, while cancel only closes it.
                // The listeners are attached after show(), which still works because the views
                // exist once inflated.
                mMaterialDialog.dismiss();
                RouterManager.getInstance().build2("/vip_activity/open_vip").navigation();
            }
        });
    }


    /**
     * Confirm callback that also receives the dialog, so the handler can dismiss it itself.
     */
    public interface OnDialogOtherConfirmListener {
        void onConfirm(View view, Dialog dialog);
    }

    /**
     * Callbacks for showLogoutDialog: onCaptchaRequested gets the phone number and an unstarted
     * CountDownTimer, and onLogoutConfirmed gets the phone number and the captcha as typed.
     */
    public interface OnUserLogoutListener {
        void onCaptchaRequested(String phoneNumber, CountDownTimer countDownTimer);

        void onLogoutConfirmed(String phoneNumber, String captcha);
    }

    public interface OnDialogDismissListener {
        void onDismiss(DialogInterface dialog);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, Integer position);

    }

    public interface OnDialogCancleListener {
        void onCancel(View v);
    }

    /**
     * The View argument is the clicked button for the confirm, message and privacy dialogs, and
     * the EditText for the input and rename dialogs.
     */
    public interface OnDialogConfirmListener {
        void onConfirm(View v);
    }

    public interface onDialogYzmChangeListener {
        void onCaptchaChanged(ImageView v);
    }


    /**
     * Copies the varargs into a new mutable ArrayList in argument order; for example,
     * toStringList("a", "b") gives [a, b], in the form showListDialog takes.
     */
    public static List<String> toStringList(String... str) {
        List<String> stringList = new ArrayList<>();
        Collections.addAll(stringList, str);
        return stringList;
    }

    /**
     * Closes the dialog stored by showLogoutDialog and clears the field. The field is not
     * null-checked, so call this only while a logout dialog is held.
     */
    public static void dismissDialog() {
        dialog.dismiss();
        dialog = null;
    }

    /**
     * 根据标题、内容创建一个MaterialDialog
     *
     * @param title title
     * @param msg   msg
     * @return MaterialDialog
     */
    public static MaterialDialog createMaterialDialog(Context mContext, String title, String msg) {
        // Convenience form that closes when the user taps outside.
        return createCancelableMaterialDialog(mContext, title, msg, true);
    }

    /**
     * 根据标题、内容创建一个MaterialDialog，并设置点击外部是否关闭
     *
     * @param mContext
     * @param title
     * @param msg
     * @param cancelable
     * @return
     */
    public static MaterialDialog createCancelableMaterialDialog(Context mContext, String title, String msg, boolean cancelable) {
        // Returns the MaterialDialog without showing it; the caller adds buttons and calls show().
        return new MaterialDialog(mContext).setTitle(title).setMessage(msg).setCanceledOnTouchOutside(cancelable);
    }

    /**
     * 创建一个圆形进度条样式的基本dialog样式
     *
     * @param msg msg
     * @return Dialog
     */
    public static Dialog createLoadingDialog(Context mContext, String msg) {
        // Cancelable shortcut for createCancelableLoadingDialog.
        return createCancelableLoadingDialog(mContext, msg, true);
    }

    /**
     * 创建一个圆形进度条样式的基本dialog样式
     *
     * @param msg        msg
     * @param cancelable cancelable
     * @return Dialog
     */
    public static Dialog createCancelableLoadingDialog(Context mContext, String msg, boolean cancelable) {
        // Builds, but does not show, a loading dialog from base_custom_loading_dialog with a
        // transparent window background.
        Dialog dialog = new Dialog(mContext, R.style.progress_dialog);
        dialog.setCancelable(cancelable);
        dialog.setContentView(R.layout.base_custom_loading_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        AppCompatTextView loadingMsg = dialog.findViewById(R.id.tv_loading);
        if (cancelable) {
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                    // When cancelable, the back key dismisses explicitly, and returning false
                    // still lets the default key handling run.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        dialogInterface.dismiss();
                    }
                    return false;
                }
            });
        }
        // msg must be non-null; an empty string keeps whatever text the layout defines.
        if (!msg.isEmpty()) {
            loadingMsg.setText(msg);
        }
        return dialog;
    }

    /**
     * 创建一个Ios风格的基本dialog样式
     *
     * @return LikeIosDialog
     */
    public static LikeIosDialog createConfirmIosDialog(Context mContext, String msg, String buttonText) {
        // Returns an unshown, non-cancelable message dialog with one positive button that only
        // dismisses it. Colours come from library resources, and sizes are passed as plain numbers
        // to the builder.
        LikeIosDialog.Builder builder = new LikeIosDialog.Builder(mContext);
        Resources resources = mContext.getResources();
        builder.setMessage(msg);
        builder.setMessageColor(resources.getColor(R.color.base_colorText3));
        builder.setMessageSize(18);
        builder.setPositiveButtonColor(resources.getColor(R.color.base_colorPrimaryDark));
        builder.setPositiveButtonSize(16);
        builder.setNegativeButtonColor(resources.getColor(R.color.base_colorText6));
        builder.setNegativeButtonSize(16);
        builder.setCancelable(false);
        builder.setPositiveButton(buttonText, (dialog, v) -> dialog.dismiss());
        LikeIosDialog likeDialog = builder.create();
        // Dims the screen behind the dialog at half strength; cancelable is set to false on both
        // the builder and the dialog.
        likeDialog.getWindow().setDimAmount(0.5f);
        likeDialog.setCancelable(false);
        return likeDialog;
    }

    /**
     * 创建一个Ios风格的基本dialog样式
     *
     * @return LikeIosDialog.Builder
     */
    public static LikeIosDialog.Builder createIosDialogBuilder(Context mContext, String msg) {
        // Same styling as createConfirmIosDialog but returns the builder without buttons, so the
        // caller adds its own and calls create().
        LikeIosDialog.Builder builder = new LikeIosDialog.Builder(mContext);
        Resources resources = mContext.getResources();
        builder.setMessage(msg);
        builder.setMessageColor(resources.getColor(R.color.base_colorText3));
        builder.setMessageSize(18);
        builder.setPositiveButtonColor(resources.getColor(R.color.base_colorPrimaryDark));
        builder.setPositiveButtonSize(16);
        builder.setNegativeButtonColor(resources.getColor(R.color.base_colorText6));
        builder.setNegativeButtonSize(16);
        builder.setCancelable(false);
        return builder;
    }


    /**
     * Sizes one reward cell and binds its data. On a 1080 px screen: 600 * 1080 / 750 = 864, minus
     * 92 * 864 / 600 = 132 gives 732, divided by 4 gives 183 px wide, and 183 * 180 / 191 = 172 px
     * tall.
     */
    private static void bindJindouView(int resultId, View dialogContent, int position, int day, String count, String status, int screenWidth) {
        JindouView jindou_one = dialogContent.findViewById(resultId);
        int jindou_width = 600;
        jindou_width = jindou_width * screenWidth / 750;
        jindou_width = jindou_width - 92 * jindou_width / 600;//布满整个
        jindou_width = jindou_width / 4;//布满整个
        int jindou_height = jindou_width * 180 / 191;//布满整个
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(jindou_width, jindou_height);
        // Positions 1, 2, 3, 5 and 6 get a right margin of 10 scaled to the screen (14 px at 1080
        // px); positions 4 and 7 get none.
        if (position == 1 || position == 2 || position == 3 || position == 5 || position == 6) {
            layoutParams2.rightMargin = 10;
            layoutParams2.rightMargin = layoutParams2.rightMargin * screenWidth / 750;
            jindou_one.setLayoutParams(layoutParams2);
        } else {
            jindou_one.setLayoutParams(layoutParams2);
        }
        // position <= day marks the cell collected, so day 3 fills positions 1 to 3. A count
        // containing "+" sets the second flag passed to JindouView.setData.
        boolean isGetReward = false;
        if (position <= day) {
            isGetReward = true;
        }
        boolean isAddReward = count.contains("+");
        jindou_one.setData(isGetReward, isAddReward, count, status);
    }

    /**
     * Receives the nickname as typed, without trimming.
     */
    public interface OnDialogListener {
        void onConfirm(String name);
    }

    /**
     * return 设置昵称弹窗
     */
    public static LikeIosDialog showSetNicknameDialog(Context context, OnDialogListener listener) {
        // Returns an unshown, cancelable nickname dialog; input passes through EdittextUtils'
        // filter and is capped at six characters by LengthFilter.
        View inflate = View.inflate(context, R.layout.base_dialog_setup_nickname, null);
        AppCompatEditText etName = inflate.findViewById(R.id.et_name);
        etName.setFilters(new InputFilter[]{EdittextUtils.getInputFilter(), new InputFilter.LengthFilter(6)});


        return new LikeIosDialog.Builder(context)
                .setTitle("设置昵称")
                .setContentView(inflate)
                .setCancelable(true)
                .setPositiveButton("确定", (dialog, view) -> {
                    // Blank or whitespace-only input shows the field's hint as a toast and keeps
                    // the dialog open. Accepted text is passed on untrimmed after dismiss.
                    if (etName.getText().toString().trim().isEmpty()) {
                        ToastUtils.showToast(etName.getHint().toString());
                        return;
                    }
                    dialog.dismiss();
                    listener.onConfirm(etName.getText().toString());
                })
                .setNegativeButton("取消", (dialog, view) -> {
                    dialog.dismiss();
                }).create();
    }


}
