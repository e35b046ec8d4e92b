/*
 * Builds, shows and wires up the app's pop-up dialogs. Most methods make a MaterialDialog, an
 * AppCompat AlertDialog.Builder, or a plain Dialog around an inflated layout, then route button
 * taps to the small callback interfaces declared near the end. The show methods display the dialog
 * at once, while the build and create methods return it unshown for the caller to show. Several
 * methods also change shared app state: preference keys through SpUtils, RxBus posts, the
 * push-shown flag on RxApplication, and the user's login state. showLoading and dismissLoading are
 * the only instance methods; they share one field through the lazily created singleton.
 */
package cn.garnetro.rongxie.rx99dai.utils.uirelated;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.config.AppConfig;
import cn.garnetro.library.mvvmbase.config.AppManager;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.abslistview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.abslistview.ViewHolder;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.UtilJumpManager;
import cn.garnetro.library.mvvmbase.utils.ui.EdittextUtils;
import cn.garnetro.rongxie.rx99dai.mvvm.model.UserInfoModel;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.MainActivity;
import cn.garnetro.library.mvvmbase.widget.topAlert.TopAlerter;
import cn.garnetro.thirdlib.dao.GPushPayloadBean;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 对话类
 */
public class MdDialogUtils {
    /**
     * Single shared instance, created lazily under a class lock with a second null check so that
     * concurrent first calls still build only one object. Only the instance methods
     * showLoading and dismissLoading use it; every other method is static.
     */
    private static MdDialogUtils instance;
    /**
     * Holds the most recently shown long-wait dialog. Each showLoading call first dismisses
     * the earlier one and then replaces it, so dismissLoading closes the latest one.
     */
    private MaterialDialog materialDialog;

    /**
     * 空构造方法
     */
    private MdDialogUtils() {

    }

    /**
     * 显示只有一个按钮的提示框（点击外部不可取消）
     *
     * @param activity    activity
     * @param title       标题
     * @param text        内容
     * @param confirmText 确定按钮
     * @param listener    回调
     */
    public static void showConfirmDialog(Activity activity, String title, String text, String confirmText, final OnDialogConfirmListener listener) {
        // Touching outside does not close this dialog. The one positive button dismisses it and
        // then calls the listener, so anything the listener opens appears after this dialog is
        // gone.
        final MaterialDialog dia = new MaterialDialog(activity).setCanceledOnTouchOutside(false).setTitle(title).setMessage(text);
        // The listener is called without a null check, so a null listener throws when the button
        // is tapped.
        dia.setPositiveButton(confirmText, v -> {
            dia.dismiss();
            listener.onConfirm(v);
        });
        dia.show();
    }

    /**
     * java中构造一个参数不定的函数方法
     * toList This is toList method
     *
     * @param args 传入list元素
     * @return java.util.List<java.lang.String>
     */
    public static List<String> toList(String... args) {
        // Copies the arguments, in order, into a new ArrayList. For example, toList("a", "b")
        // gives [a, b], and a call with no arguments gives an empty list.
        List<String> result;
        result = new ArrayList<>();
        Collections.addAll(result, args);

        return result;
    }

    /**
     * 显示带复选框的dialog
     *
     * @param context context_
     * @param title   标题
     * @param str     内容
     * @param sbtn    确定按钮
     * @param fbtn    取消按钮
     * @param confirm 回调
     */
    public static void showCheckDialog(Context context, String title, String str, String sbtn, String fbtn, final OnDialogConfirmListener confirm) {
        // The inflated layout holds both the message text and the checkbox whose state is read
        // when the dialog closes.
        final View view = View.inflate(context, R.layout.dialog_check_view, null);
        TextView tv_message = (AppCompatTextView) view.findViewById(R.id.tv_centent);
        AppCompatCheckBox checkBox = view.findViewById(R.id.checkbox);
        tv_message.setText(str);
        // Outside touches close this dialog too, and that also leads to the dismiss listener
        // below.
        final MaterialDialog dia = new MaterialDialog(context).setCanceledOnTouchOutside(true).setContentView(view).setTitle(title);
        dia.setPositiveButton(sbtn, v -> {
            dia.dismiss();
            confirm.onConfirm(v);
        }).setNegativeButton(fbtn, v -> {
            dia.dismiss();
        }).setOnDismissListener(dialogInterface -> {
            boolean checked = checkBox.isChecked();
            if (checked) {
                // Only a ticked box writes "1". An unticked box leaves any earlier value in place,
                // so this method never clears the flag.
                SpUtils.putString("city.QIEHUAN_FLAG", "1");
            }
        });
        dia.show();
    }

    /**
     * v7AlertDialogBuilder html alert dialog builder
     * 生成一个带html标签的dialog
     *
     * @param context             context
     * @param message             message
     * @param positiveOkClickLis1 positiveOkClickLis1
     * @return AlertDialog.Builder
     */
    public static AlertDialog.Builder buildHtmlAlertBuilder(
            Context context, String message,
            DialogInterface.OnClickListener positiveOkClickLis1) {
        // The message is parsed as HTML, so tags in it are rendered rather than shown as text.
        AlertDialog.Builder builder = newAlertBuilder(context);
        builder.setMessage(Html.fromHtml(message));
        builder.setPositiveButton("确定", positiveOkClickLis1);
        // The negative button has no listener; as an AlertDialog button it only closes the dialog.
        builder.setNegativeButton("取消", null);
        // Returned unshown; the caller must call show() or create() on it.
        return builder;
    }

    /**
     * 显示一个图片dialog，点击图片时跳转到链接
     *
     * @param context  context
     * @param imageurl imageurl
     * @param url      url
     */
    public static void showFirstPageDialog(Context context, String imageurl, final String url) {
        View inflate = View.inflate(context, R.layout.dialog_first_page, null);
        // Uses a half-transparent background and the inflated view as the whole body. Touching
        // outside closes it.
        final MaterialDialog materialDialog = new MaterialDialog(context).setCanceledOnTouchOutside(true).setBackgroundResource(R.color.colorhalfTransform).setView(inflate);
        // Shown before its listeners are attached. This works because it all runs within one call
        // on the UI thread, before any tap can arrive.
        materialDialog.show();
        inflate.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon only dismisses; it does not navigate.
                materialDialog.dismiss();

            }
        });
        AppCompatImageView iv_image = inflate.findViewById(R.id.iv_image);
        // Glide loads the image by URL in the background and fills the view when the load
        // finishes, so the dialog may first appear without the picture.
        Glide.with(context)
                .load(imageurl)
                .centerCrop()
                .into(iv_image);
        iv_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                materialDialog.dismiss();
                // Dismisses first, then routes to the web-view page with the given url and a fixed
                // title extra.
                RouterManager.getInstance().build2("/webs/webview").withString("gongju.read.TITLE", "1").withString("gongju.URL", url).navigation();
            }
        });

    }

    /**
     * v7AlertDialogBuilder alert dialog builder
     *
     * @param context            context
     * @param message            message
     * @param positiveOkClickLis 确定按钮回调
     * @param positiveNoClickLis 取消按钮回调
     * @return AlertDialog.Builder
     */
    public static AlertDialog.Builder buildAlertBuilder(Context context,
                                                        String message,
                                                        DialogInterface.OnClickListener positiveOkClickLis,
                                                        DialogInterface.OnClickListener positiveNoClickLis) {
        // A plain-text variant of the HTML builder. Both buttons take caller listeners, and a null
        // listener leaves a button that just closes the dialog.
        AlertDialog.Builder builder = newAlertBuilder(context);
        builder.setMessage(message);
        builder.setPositiveButton("确定", positiveOkClickLis);
        builder.setNegativeButton("取消", positiveNoClickLis);
        return builder;
    }

    /**
     * 显示筛选条件
     *
     * @param context  上下文
     * @param list     数据
     * @param title    标题
     * @param textView 显示筛选的控件
     */
    public static void showFilterDialog(Context context, List<String> list, String title, final TextView textView) {
        // Builds its ListView in code rather than from a layout, so each row's look comes only
        // from item_shaixuan.
        final MaterialDialog materialDialog = new MaterialDialog(context).setTitle(title).setCanceledOnTouchOutside(true);
        ListView listView = new ListView(context);
        listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A divider height of zero removes the lines between rows.
        listView.setDividerHeight(0);
        listView.setAdapter(new CommonAdapter<String>(context, R.layout.item_shaixuan, list) {
            @Override
            protected void convert(ViewHolder viewHolder, String item, int position) {
                // Each row shows the string at its position in the list.
                viewHolder.setText(R.id.tv_riqi, item);
            }
        });
        // The click lambda indexes the same list the adapter shows. The list must not change while
        // the dialog is open, or the text set may not match the tapped row.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            materialDialog.dismiss();
            // Copies the chosen string into the caller's TextView; no callback is made.
            textView.setText(list.get(position));
        });
        materialDialog.setContentView(listView);
        materialDialog.show();
    }

    /**
     * 生成一个dialog
     *
     * @param context context
     * @return AlertDialog
     */
    public static AlertDialog createAlertDialog(Context context) {
        // Returns a dialog with no title, message or buttons, not yet shown.
        return new AlertDialog.Builder(context)
                .create();
    }

    /**
     * 显示筛选条件，点击某个条件后回调
     *
     * @param context  上下文
     * @param list     数据
     * @param title    标题
     * @param textView 显示筛选的控件
     * @param listener 点击条目的回调
     */
    public static void showFilterConfirmDialog(Context context, List<String> list, String title, final TextView textView, final OnDialogConfirmListener listener) {
        // Same list dialog as showFilterDialog, but it also notifies a listener after a row is
        // picked.
        final MaterialDialog materialDialog = new MaterialDialog(context).setTitle(title).setCanceledOnTouchOutside(true);
        ListView listView = new ListView(context);
        listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listView.setDividerHeight(0);
        listView.setAdapter(new CommonAdapter<String>(context, R.layout.item_shaixuan, list) {
            @Override
            protected void convert(ViewHolder viewHolder, String item, int position) {
                viewHolder.setText(R.id.tv_riqi, item);
            }
        });
        listView.setOnItemClickListener((parent, view, position, id) -> {
            materialDialog.dismiss();
            // The text is set before the listener runs, so the listener can read the new value
            // from textView.
            textView.setText(list.get(position));
            // The listener receives the tapped row's view, not the button or the text view.
            listener.onConfirm(view);
        });
        materialDialog.setContentView(listView);
        materialDialog.show();
    }


    /**
     * new alert builder
     * 新的一个dialog
     *
     * @param context context
     * @return AlertDialog.Builder
     */
    public static AlertDialog.Builder newAlertBuilder(Context context) {
        // Every AlertDialog builder method in this file starts from here.
        return new AlertDialog.Builder(context);
    }

    /**
     * 显示列表dialog
     *
     * @param context context
     * @param list    list
     * @param title   标题
     */
    public static void showListDialog(Context context, List<String> list, String title, final OnItemClickListener onItemClickListener) {
        // Same list-dialog layout as the filter dialogs, but it hands the choice back instead of
        // writing it anywhere.
        final MaterialDialog materialDialog = new MaterialDialog(context).setTitle(title).setCanceledOnTouchOutside(true);
        ListView listView = new ListView(context);
        listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listView.setDividerHeight(0);
        listView.setAdapter(new CommonAdapter<String>(context, R.layout.item_shaixuan, list) {
            @Override
            protected void convert(ViewHolder viewHolder, String item, int position) {
                viewHolder.setText(R.id.tv_riqi, item);
            }
        });
        listView.setOnItemClickListener((parent, view, position, id) -> {
            materialDialog.dismiss();
            // The int position is boxed into the Integer the interface expects. For example,
            // tapping the third row passes 2.
            onItemClickListener.onItemClick(view, position);

        });
        materialDialog.setContentView(listView);
        materialDialog.show();

    }

    /**
     * 获得当前utils实例
     *
     * @return MdDialogUtils
     */
    public static MdDialogUtils getInstance() {
        // The first check skips the lock once the instance exists.
        if (instance == null) {
            synchronized (MdDialogUtils.class) {
                // The second check stops a thread that waited on the lock from building a second
                // instance after another thread built one.
                if (instance == null) {
                    instance = new MdDialogUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 显示两个按钮的dialog
     *
     * @param context context_
     * @param title   标题
     * @param str     内容
     * @param sbtn    确定按钮
     * @param fbtn    取消按钮
     * @param confirm 回调
     */
    public static void showConfirmDialog(Context context, String title, String str, String sbtn, String fbtn, final OnDialogConfirmListener confirm) {
        // The negative button only dismisses and calls nothing.
        final MaterialDialog dia = new MaterialDialog(context).setCanceledOnTouchOutside(true).setTitle(title).setMessage(str);
        dia.setPositiveButton(sbtn, v -> {
            dia.dismiss();
            confirm.onConfirm(v);
        }).setNegativeButton(fbtn, v -> {
            dia.dismiss();
        });
        dia.show();
    }

    /**
     * v7AlertDialogBuilder message builder
     * alert弹出框
     *
     * @param context context
     * @param message message
     * @return AlertDialog.Builder
     */
    public static AlertDialog.Builder buildMessageBuilder(Context context, String message) {
        // Passes a null listener, so the single OK button only closes the dialog.
        return buildPositiveMessageBuilder(context, message, null);
    }

    /**
     * v7AlertDialogBuilder positive message builder
     * alert的弹出框
     *
     * @param context             context
     * @param message             message
     * @param positiveOkClickLis1 positiveOkClickLis1
     * @return AlertDialog.Builder
     */
    public static AlertDialog.Builder buildPositiveMessageBuilder(
            Context context, String message,
            DialogInterface.OnClickListener positiveOkClickLis1) {
        AlertDialog.Builder builder = newAlertBuilder(context);
        builder.setMessage(message);
        builder.setPositiveButton("确定", positiveOkClickLis1);
        // Returned unshown, with no title and no negative button.
        return builder;
    }

    /**
     * 显示带有确定取消的提示框
     *
     * @param context context_
     * @param title   标题
     * @param str     内容
     * @param confirm 回调
     */
    public static void showConfirmDialog(Context context, String title, String str, final OnDialogConfirmListener confirm) {
        // Fixed button labels; the negative button only dismisses.
        final MaterialDialog dia = new MaterialDialog(context).setCanceledOnTouchOutside(true).setTitle(title).setMessage(str);
        dia.setPositiveButton("确定", v -> {
            dia.dismiss();
            confirm.onConfirm(v);
        }).setNegativeButton("取消", v -> {
            dia.dismiss();
        });
        dia.show();
    }

    /**
     * v7AlertDialogBuilder alert dialog builder
     * 带条目列表的alert弹出框
     *
     * @param context             context
     * @param items               items
     * @param positiveOkClickLis1 positiveOkClickLis1
     * @return AlertDialog.Builder
     */
    public static AlertDialog.Builder buildItemsBuilder(
            Context context, String fileNmae, String[] items,
            DialogInterface.OnClickListener positiveOkClickLis1) {
        AlertDialog.Builder builder = newAlertBuilder(context);
        // The listener receives the index of the tapped item. A normal items list closes the
        // dialog after the tap.
        builder.setItems(items, positiveOkClickLis1);
        // TextUtils.isEmpty is true for both null and "", so either value leaves the dialog
        // without a title.
        if (!TextUtils.isEmpty(fileNmae)) {
            builder.setTitle(fileNmae);
        }
        // The only button sits in the positive slot but uses the cancel label. It has no listener,
        // so it only closes the dialog.
        builder.setPositiveButton("取消", null);
        return builder;
    }

    /**
     * 显示带有确定取消的提示框
     *
     * @param context context_
     * @param title   标题
     * @param str     内容
     * @param confirm 回调
     */
    public static void showOkCancelCallbackDialog(Context context, String title, String str, final OnDialogConfirmListener confirm, final OnDialogCancleListener cancle) {
        final MaterialDialog dia = new MaterialDialog(context).setCanceledOnTouchOutside(true).setTitle(title).setMessage(str);
        // Both buttons dismiss before calling their callback, so the callback runs after the
        // dialog has closed.
        dia.setPositiveButton("确定", v -> {
            dia.dismiss();
            confirm.onConfirm(v);
        }).setNegativeButton("取消", v -> {
            dia.dismiss();
            cancle.onCancel(v);
        });
        dia.show();
    }

    /**
     * v7AlertDialogBuilder untitled items builder
     *
     * @param context             context
     * @param items               items
     * @param positiveOkClickLis1 positiveOkClickLis1
     * @return AlertDialog.Builder
     */
    public static AlertDialog.Builder buildUntitledItemsBuilder(
            Context context, String[] items,
            DialogInterface.OnClickListener positiveOkClickLis1) {
        // Passing "" makes buildItemsBuilder skip the title.
        return buildItemsBuilder(context, "", items, positiveOkClickLis1);
    }

    /**
     * 弹出默认效果的dialog
     *
     * @param context      context_
     * @param title        标题
     * @param str          内容
     * @param sbtn         按钮
     * @param fbtn         按钮
     * @param confirm      确定按钮回调
     * @param cancelListen 取消按钮回调
     */
    public static void showConfirmDialog(Context context, String title, String str, String sbtn, String fbtn, final OnDialogConfirmListener confirm, final OnDialogCancleListener cancelListen) {
        final MaterialDialog dia = new MaterialDialog(context).setCanceledOnTouchOutside(true).setTitle(title).setMessage(str);
        // The positive button dismisses first and then confirms.
        dia.setPositiveButton(sbtn, v -> {
            dia.dismiss();
            confirm.onConfirm(v);
        }).setNegativeButton(fbtn, v -> {
            // Unlike the positive button, this calls the cancel callback before dismissing, so the
            // callback runs while the dialog is still showing.
            cancelListen.onCancel(v);
            dia.dismiss();
        });
        dia.show();
    }

    /**
     * v7AlertDialogBuilder single choice builder
     * 带有做单项选择的alert弹出框
     *
     * @param context             context
     * @param title               标题
     * @param items               条目
     * @param selectItem          被选中的条目
     * @param positiveOkClickLis1 回调
     * @return AlertDialog.Builder
     */
    public static AlertDialog.Builder buildSingleChoiceBuilder(
            Context context, String title, String[] items, int selectItem,
            DialogInterface.OnClickListener positiveOkClickLis1) {
        AlertDialog.Builder builder = newAlertBuilder(context);
        // selectItem is the index that starts checked, and -1 checks none. Tapping a single-choice
        // row calls the listener but does not close the dialog, so the listener or the cancel
        // button must close it.
        builder.setSingleChoiceItems(items, selectItem, positiveOkClickLis1);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        // The cancel button has no listener; it only closes the dialog.
        builder.setNegativeButton("取消", null);
        return builder;
    }

    /**
     * 弹出默认效果的dialog
     *
     * @param context      context_
     * @param title        标题
     * @param str          内容
     * @param sbtn         按钮
     * @param fbtn         按钮
     * @param confirm      确定按钮回调
     * @param cancelListen 取消按钮回调
     * @param dismisslis   弹出框消失的回调
     */
    public static void showCustomButtonsDismissDialog(Context context, String title, String str, String sbtn, String fbtn, final OnDialogConfirmListener confirm, final OnDialogCancleListener cancelListen, OnDialogDismissListener dismisslis) {
        // Outside touches close this dialog and still reach the dismiss callback, but neither
        // button callback runs.
        final MaterialDialog dia = new MaterialDialog(context).setCanceledOnTouchOutside(true).setTitle(title).setMessage(str);
        dia.setPositiveButton(sbtn, v -> {
            dia.dismiss();
            confirm.onConfirm(v);
        }).setNegativeButton(fbtn, v -> {
            cancelListen.onCancel(v);
            dia.dismiss();
        }).setOnDismissListener(dismisslis::onDismiss);
        dia.show();
    }

    /**
     * v7AlertDialogBuilder untitled single choice builder
     *
     * @param context             context
     * @param items               items
     * @param selectItem          selectItem
     * @param positiveOkClickLis1 positiveOkClickLis1
     * @return AlertDialog.Builder
     */
    public static AlertDialog.Builder buildUntitledSingleChoiceBuilder(
            Context context, String[] items, int selectItem,
            DialogInterface.OnClickListener positiveOkClickLis1) {
        // Passing "" makes buildSingleChoiceBuilder skip the title.
        return buildSingleChoiceBuilder(context, "", items, selectItem, positiveOkClickLis1);
    }

    /**
     * 可取消按钮的Dialog
     *
     * @param context      context_
     * @param title        标题
     * @param str          内容
     * @param sbtn         按钮
     * @param fbtn         按钮
     * @param isCancel     点击外部是否可取消
     * @param confirm      确定按钮回调
     * @param cancelListen 取消按钮回调
     */
    public static void showConfirmDialog(Context context, String title, String str, String sbtn, String fbtn, boolean isCancel, final View.OnClickListener confirm, final View.OnClickListener cancelListen) {
        // Takes plain View.OnClickListener callbacks, and isCancel decides whether an outside
        // touch closes the dialog.
        final MaterialDialog dia = new MaterialDialog(context).setCanceledOnTouchOutside(isCancel).setTitle(title).setMessage(str);
        dia.setPositiveButton(sbtn, v -> {
            dia.dismiss();
            confirm.onClick(v);
        }).setNegativeButton(fbtn, v -> {
            // As in the other two-callback variants, the negative callback runs before dismiss.
            cancelListen.onClick(v);
            dia.dismiss();
        });
        dia.show();
    }

    /**
     * CREATE A LOADING DIALOG
     * 加载旋转的圈圈
     *
     * @param context  context
     * @param showStr  showStr
     * @return Dialog
     */
    public static Dialog showLoadingDialog(Context context, String showStr) {
        // Returns the dialog from createLoadingDialog with back-key cancelling on, but does not
        // call show(); the caller must.
        return createLoadingDialog(context, showStr, true);
    }

    /**
     * 确定的dialog
     *
     * @param context         上下文
     * @param title           标题
     * @param content         message内容
     * @param confirm         确认按钮内容
     * @param isCancle        点击外部是否可取消
     * @param confirmListener 回调
     */
    public static void showConfirmDialogIfNotFinishing(Context context, String title, String content, String confirm, boolean isCancle, final OnDialogConfirmListener confirmListener) {
        // A finishing Activity makes this return silently with no dialog and no callback. A
        // context that is not an Activity skips the check.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // isCancle only controls outside touches; the single button still dismisses and then calls
        // back.
        final MaterialDialog dia = new MaterialDialog(context).setCanceledOnTouchOutside(isCancle).setTitle(title).setMessage(content);
        dia.setPositiveButton(confirm, v -> {
            dia.dismiss();
            confirmListener.onConfirm(v);
        });
        dia.show();
    }

    /**
     * 生成加载dialog
     *
     * @param context  context
     * @param content content
     * @param cancle   cancle
     * @return Dialog
     */
    public static Dialog createLoadingDialog(Context context, String content, boolean cancle) {
        // Uses the progress_dialog style instead of a MaterialDialog, so the look comes from that
        // style and the custom layout.
        Dialog loadingDialog = new Dialog(context, R.style.progress_dialog);// 创建自定义样式dialog

        loadingDialog.setCancelable(cancle);// 是否可以用“返回键”取消
        loadingDialog.setContentView(R.layout.custom_loading_dialog);
        // A transparent window background leaves only the layout's own drawing visible.
        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The message view is looked up after setContentView, which is what makes it findable.
        AppCompatTextView tvMessage = loadingDialog.findViewById(R.id.tv_loading);// 提示文字

        // The key listener is added only for cancelable dialogs; otherwise the back key does
        // nothing.
        if (cancle) {
            loadingDialog.setOnKeyListener((dialogInterface, i, keyEvent) -> {
                // This fires on both the down and the up event of the back key; dismissing an
                // already dismissed dialog is harmless.
                if (i == KeyEvent.KEYCODE_BACK) {
                    dialogInterface.dismiss();
                }
                // Returning false leaves the key event unconsumed, so the default back handling
                // still runs.
                return false;
            });
        }
        // content must not be null, since isEmpty is called on it. An empty string keeps the
        // layout's default text.
        if (!content.isEmpty()) {
            tvMessage.setText(content);// 设置加载信息
        }
        return loadingDialog;
    }


    /**
     * 新建文件夹
     *
     * @param context
     * @param errortex
     */
    public static void showNewFileDialog(final Context context, String errortex, final OnDialogConfirmListener confirm) {
        // Built on a plain Dialog with the alert_dialog style and its own buttons, so the layout
        // decides the look.
        final Dialog dialog = new Dialog(context, R.style.alert_dialog);
        View view = View.inflate(context, R.layout.dialog_new_file, null);
        dialog.setContentView(view);
        final EditText et_file_name = view.findViewById(R.id.et_file_name);
        Button confirm_button = view.findViewById(R.id.confirm_button);
        Button cancel_button = view.findViewById(R.id.cancel_button);

        confirm_button.setOnClickListener(v -> {
            // No trim is done, so text made only of spaces passes. An empty field shows errortex
            // as a toast and leaves the dialog open.
            if (et_file_name.getText().toString().isEmpty()) {
                ToastUtils.showShort(errortex);
            } else {
                dialog.dismiss();
                // The callback receives the EditText itself; the caller reads the typed name from
                // it.
                confirm.onConfirm(et_file_name);
            }

        });
        cancel_button.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * 新建密码类型
     *
     * @param context
     * @param errortex
     */
    public static void showNewPasswordDialog(final Context context, String errortex, final OnDialogOtherConfirmListener confirm) {
        final Dialog dialog = new Dialog(context, R.style.alert_dialog);
        View view = View.inflate(context, R.layout.dialog_new_password_type, null);
        dialog.setContentView(view);
        final EditText et_file_name = view.findViewById(R.id.et_file_name);
        Button confirm_button = view.findViewById(R.id.confirm_button);
        Button cancel_button = view.findViewById(R.id.cancel_button);
        // The filter from EdittextUtils limits what can be typed into the field.
        et_file_name.setFilters(new InputFilter[]{EdittextUtils.getInputFilter()});

        confirm_button.setOnClickListener(v -> {
            if (et_file_name.getText().toString().isEmpty()) {
                ToastUtils.showShort(errortex);
            } else {
                // Unlike showNewFileDialog, this does not dismiss. The callback gets the dialog
                // and must close it, so the caller can keep it open, for example when a name is
                // rejected.
                confirm.onConfirm(et_file_name, dialog);
            }

        });
        cancel_button.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * 显示弹出框（不可取消）
     */
    public static void showNonCancelableDialog(Context context, String title, String content, final OnDialogConfirmListener confirm) {
        // Touching outside does not close it; the button dismisses and then confirms.
        final MaterialDialog dialog = new MaterialDialog(context).setCanceledOnTouchOutside(false).setTitle(title).setMessage(content);
        dialog.setPositiveButton("确定", v -> {
            dialog.dismiss();
            confirm.onConfirm(v);
        });
        dialog.show();
    }

    /**
     * 显示提示框
     */
    public static void showConfirmOnlyDialog(Context context, String title, String content, final OnDialogConfirmListener confirm) {
        // Same behaviour as showNonCancelableDialog: outside touches are ignored, and the only
        // button dismisses and then confirms.
        final MaterialDialog dialog = new MaterialDialog(context).setCanceledOnTouchOutside(false).setTitle(title).setMessage(content);
        dialog.setPositiveButton("确定", v -> {
            dialog.dismiss();
            confirm.onConfirm(v);
        });
        dialog.show();
    }

    /**
     * A fixed-title notice whose only button closes it, with no callback.
     */
    public static void showTipDialog(Context context, String content) {
        final MaterialDialog dialog = new MaterialDialog(context).setCanceledOnTouchOutside(false).setTitle("提示").setMessage(content);
        dialog.setPositiveButton("确定", v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    public static void showPushAlert(Context context, GPushPayloadBean payloadBean) {
        // Posted before any check, so subscribers get this event even when no alert ends up being
        // shown.
        RxBus.getDefault().post(0, 22);
        // Pushes are dropped, not queued, when the screen is finishing, the payload is null, or
        // another push alert is already up.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (payloadBean == null) {
            return;
        }
        if (RxApplication.getInstance().isPushDialogShown() == true) {
            return;
        }
        try {
            // The flag is raised before the alert is built, so a second push arriving meanwhile is
            // turned away by the check above.
            RxApplication.getInstance().setPushDialogShown(true);

            // The context is cast to Activity without a check. Another context type throws here,
            // and the catch below clears the flag.
            TopAlerter.create((Activity) context)
                    .setTitle(payloadBean.getTitle())
                    .setText(payloadBean.getMsg())
                    .setDuration(4000L)
                    .setOnClickListener(v -> {

                        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        // Removes the system notification with the payload's id, so the tray entry
                        // goes away once the alert is tapped.
                        notificationManager.cancel(payloadBean.getPid());

                        UserInfoModel.getInstance().isLoggedIn();

                        // A string switch calls equals on the code, so a null code throws here.
                        switch (payloadBean.getCode()) {
                            case "9":
                                // Code "9" opens MainActivity and passes the payload id as the
                                // gpush_payload_id extra. Every other code goes through
                                // UtilJumpManager.
                                new IntentUtils.Builder(context).setClass(MainActivity.class).putExtra("gpush_payload_id", payloadBean.getPid()).build().start(true);
                                break;
                            default:
                                UtilJumpManager.INSTANCE.jump2Page(context, payloadBean);
                                break;
                        }
                    })
                    .setOnShowListener(() -> RxApplication.getInstance().setPushDialogShown(true))
                    .setOnHideListener(() -> RxApplication.getInstance().setPushDialogShown(false))
                    .show();

        } catch (Exception e) {
            // Any exception from creating or showing the alert is printed and the shown flag is
            // cleared, so the caller is never told that it failed.
            e.printStackTrace();
            RxApplication.getInstance().setPushDialogShown(false);
        }
    }

    /**
     * 登录过期弹出框提示
     */
    public static void showLoginExpiredDialog(final String content) {
        // just() emits on the caller's thread and observeOn moves the work to the main thread, so
        // this can be called from a network thread.
        Observable.just(content)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String string) {
                        final Activity activity = AppManager.INSTANCE.currentActivity();
                        final UserInfoModel userInfoModel = UserInfoModel.getInstance();
                        // Read before logout so the number survives it and can be passed to the
                        // login page.
                        String allMobile = userInfoModel.getAllMobile();
                        userInfoModel.logout();
                        /**
                         * 退出登录,登录过期时本地保存的数据也要清空
                         */
                        showConfirmDialogIfNotFinishing(activity, "提示", string, "确定", false, v -> {
                            RouterManager.getInstance().buildWithAnim("/login/PagerLogin", false).withString("phone", allMobile).navigation(activity);
                            // MainActivity is kept under the login page; any other current screen
                            // is finished.
                            if (!(activity instanceof MainActivity)) {
                                activity.finish();
                            }
                        });
                    }
                });

    }

    /**
     * 退出登录弹出框提示
     */
    public static void showLogoutDialog(final Context context, final String content) {
        final MaterialDialog dialog = new MaterialDialog(context).setCanceledOnTouchOutside(false).setTitle("提示").setMessage(content);
        dialog.setPositiveButton("确定", v -> {
            dialog.dismiss();
            /**
             * 退出友盟账号
             */
            MobclickAgent.onProfileSignOff();
            /**
             * 清除用户登录状态
             */
            UserInfoStatusConfig.clearUser();
            // The three city values are read before the clear below and written back after it, so
            // they keep what was stored before the clear.
            String city1 = SpUtils.getString("city");
            String no_fugai_city1 = SpUtils.getString("not_fugai_city");
            String flag = SpUtils.getString("fugai_city_flag");
            /**
             * 清空保存在本地的值
             */
            AppConfig.getInstance(context).clear();
            RxBus.getDefault().post(0, 2);
            /**
             * 恢复保存的城市信息
             */
            SpUtils.putString("city", city1);
            SpUtils.putString("not_fugai_city", no_fugai_city1);
            SpUtils.putString("fugai_city_flag", flag);
            /**
             * 昵称要清空
             */
            SpUtils.putString("luntan.NICHENG", "");

            Intent intentExit = new Intent(context, MainActivity.class);
            // Opens MainActivity with a plain intent carrying no extras or flags.
            context.startActivity(intentExit);
        });
        dialog.show();
    }

    /**
     * 退出应用弹出框提示
     */
    public static void showExitDialog(final String content) {
        // Hops to the main thread the same way as showLoginExpiredDialog before touching the
        // current activity.
        Observable.just(content)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String string) {
                        final Activity activity = AppManager.INSTANCE.currentActivity();
                        UserInfoModel.getInstance();
                        showConfirmDialogIfNotFinishing(activity, "提示", string, "确定", false, v -> {
                            activity.finish();
                            // The activity is finished first, then a message with code 20021 and
                            // value "1" is posted for subscribers.
                            RxBus.getDefault().post(0, new RxBusBaseMessage(20021, "1"));
                        });
                    }
                });
    }

    /**
     * 显示图片验证码输入框
     */
    public static void showCaptchaDialog(Bitmap bitmap, final Context context, final OnDialogConfirmListener confirm, final onDialogYzmChangeListener onDialogYzmChangeListener) {
        final Dialog dialog = new Dialog(context, R.style.alert_dialog);
        View view = View.inflate(context, R.layout.dialog_show_yzm, null);
        dialog.setContentView(view);
        final EditText et_file_name = view.findViewById(R.id.tv_yym);
        Button confirm_button = view.findViewById(R.id.confirm_button);
        Button cancel_button = view.findViewById(R.id.cancel_button);
        ImageView iv_yzm = view.findViewById(R.id.iv_yzm);
        LinearLayout linear_change_yzm = view.findViewById(R.id.linear_change_yzm);
        // The image view is made visible before the bitmap is set, so it shows whatever visibility
        // the layout gave it.
        iv_yzm.setVisibility(View.VISIBLE);
        iv_yzm.setImageBitmap(bitmap);
        // Both the image and the layout below it call the same change callback, which receives the
        // ImageView so the caller can put a new bitmap in it.
        iv_yzm.setOnClickListener(v -> {
            onDialogYzmChangeListener.onYzmChange(iv_yzm);
        });
        linear_change_yzm.setOnClickListener(v -> {
            onDialogYzmChangeListener.onYzmChange(iv_yzm);
        });

        confirm_button.setOnClickListener(v -> {
            // An empty field shows a toast and keeps the dialog open; text made only of spaces
            // passes.
            if (et_file_name.getText().toString().isEmpty()) {
                ToastUtils.showShort("验证码不能为空");
            } else {
                dialog.dismiss();
                // Dismisses first, then hands the EditText to the callback so the caller reads the
                // entry.
                confirm.onConfirm(et_file_name);
            }

        });
        cancel_button.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }


    /**
     * The view passed in depends on the caller: a dialog button for the button dialogs, the tapped
     * row for showFilterConfirmDialog, or the EditText for the input dialogs.
     */
    public interface OnDialogConfirmListener {
        void onConfirm(View view);
    }

    /**
     * Receives the dialog as well, because showNewPasswordDialog leaves closing it to this
     * callback.
     */
    public interface OnDialogOtherConfirmListener {
        void onConfirm(View view, Dialog dialog);
    }

    /**
     * Called from showCustomButtonsDismissDialog on every close, including an outside touch.
     */
    public interface OnDialogDismissListener {
        void onDismiss(DialogInterface view);
    }

    /**
     * Gets the ImageView so the caller can replace its bitmap.
     */
    public interface onDialogYzmChangeListener {
        void onYzmChange(ImageView imageView);
    }

    /**
     * Gets the tapped row view and its zero-based position in the list.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, Integer integer);
    }

    /**
     * Called by the negative button in the dialogs that take it, sometimes before and sometimes
     * after dismiss.
     */
    public interface OnDialogCancleListener {
        void onCancel(View view);
    }

    /**
     * 显示加载的圈圈
     *
     * @param context context
     */

    public void showLoading(Context context) {
        // Tapping outside cannot close this dialog; it stays until dismissLoading is
        // called.
        View view = View.inflate(context, R.layout.layout_longwait_dialog, null);
        // This also closes a loading dialog that an earlier call opened on a different context.
        dismissLoading();
        // Tapping outside cannot close the new dialog. The new reference replaces the old one, so
        // the next dismissLoading closes this one.
        materialDialog = new MaterialDialog(context).setCanceledOnTouchOutside(false).setContentView(view);
        materialDialog.show();

    }

    /**
     * 取消加载的圈圈
     */
    public void dismissLoading() {
        // Calling this before any showLoading only logs and returns. After a dismiss the
        // reference is kept, so a repeat call dismisses the same dialog again.
        if (materialDialog == null) {
            Logger.d("mMaterialDialog==null");
            return;
        }
        materialDialog.dismiss();
    }
}
