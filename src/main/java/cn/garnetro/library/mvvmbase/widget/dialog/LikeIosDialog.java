/*
 * Builds a modal dialog with the IosDialog theme, entirely in code. A vertical root holds an
 * optional bold title, an optional centred message and an optional caller view, with a row of
 * zero, one or two buttons below them. Callers fill a Builder, whose create passes itself to the
 * private constructor; the constructor keeps the dismiss listener and hands every other setting to
 * buildLayout in one call. A button exists only for a side that has a click listener, and a click
 * only forwards to that listener, so closing the dialog is up to the callback. Builder.show reuses
 * a dialog from create if there is one, otherwise builds a new one, and forgets it after showing.
 */
package cn.garnetro.library.mvvmbase.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.garnetro.library.mvvmbase.R;

public class LikeIosDialog extends Dialog {

    /**
     * 创建按钮点击接口
     */
    public interface OnClickListener {
        /**
         * 按钮点击回调
         *
         * @param dialog 当前弹框
         * @param which  哪个按钮
         */
        public void onClick(LikeIosDialog dialog, View which);
    }

    /**
     * 创建弹框消失监听接口
     */
    public interface OnDialogDismissListener extends DialogInterface.OnDismissListener {
        /**
         * 当弹框消失时回调
         *
         * @param dialog 当前弹框
         */
        public void onDialogDismiss(DialogInterface dialog);
    }

    /**
     * Kept so dismiss can call onDialogDismiss; null when the Builder had no listener.
     */
    private OnDialogDismissListener dismissListener;

    /**
     * Private, so instances come only from Builder.create, which passes the Builder holding all
     * settings.
     */
    private LikeIosDialog(Builder builder) {
        super(builder.context, R.style.IosDialog);

        dismissListener = builder.dismissListener;
        // The same object is also registered as the base Dialog's dismiss listener. With the
        // dismiss override below, it receives onDialogDismiss first and then onDismiss from the
        // base class.
        setOnDismissListener(builder.dismissListener);
        buildLayout(builder.context, builder.cancelable, builder.contentView, builder.title, builder.message,
                builder.titleSize, builder.titleColor,
                builder.messageSize, builder.messageColor,
                builder.negativeListener, builder.positiveListener,
                builder.negativeText, builder.positiveText,
                builder.negativeButtonSize, builder.positiveButtonSize,
                builder.negativeButtonColor, builder.positiveButtonColor);
    }

    /**
     * 布局加载
     *
     * @param context              上下文
     * @param cancelable           点击外部是否可取消
     * @param contentView          自定义内容
     * @param title                标题内容
     * @param message              弹框内容
     * @param titleSize            标题大小
     * @param titleColor           标题颜色
     * @param messageSize          弹框大小
     * @param messageColor         弹框颜色
     * @param negativeButtonClick  左按钮
     * @param positiveButtonClick  右按钮
     * @param negativeText         左按钮内容
     * @param positiveText         右按钮内容
     * @param negativeButtonSize   左按钮大小
     * @param positiveButtonSize   右按钮大小
     * @param negativeButtonColor  左按钮颜色
     * @param positiveButtonColor  右按钮颜色
     */
    private void buildLayout(Context context, boolean cancelable, View contentView,
                             String title, String message, int titleSize, int titleColor, int messageSize, int messageColor,
                             final OnClickListener negativeButtonClick, final OnClickListener positiveButtonClick,
                             String negativeText, String positiveText, int negativeButtonSize, int positiveButtonSize,
                             int negativeButtonColor, int positiveButtonColor) {

        // 1. 创建整体容器
        LinearLayout rootLayout = new LinearLayout(context);
        // 设置容器宽度为 200dp
        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(dpToPx(context, 200), ViewGroup.LayoutParams.WRAP_CONTENT));
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        // The 25dp top padding sits above the title. If there is no title, message or custom view,
        // it becomes blank space above the buttons.
        rootLayout.setPadding(0, dpToPx(context, 25), 0, 0);

        // 2. 内容部分（标题 + 消息 + 其他视图）
        LinearLayout contentLayout = new LinearLayout(context);
        // The content column spans the root's width. Its 20dp bottom padding separates the texts
        // from the button row and stays even when the column is empty.
        contentLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        // 底部 Padding 20dp
        contentLayout.setPadding(0, 0, 0, dpToPx(context, 20));

        // -- 标题 --
        if (!TextUtils.isEmpty(title)) {
            // Only built when title is neither null nor empty, as TextUtils.isEmpty tests.
            TextView titleView = new TextView(context);
            titleView.setText(title);
            // setTextSize(float) works in scaled pixels, so the Builder default of 18 means 18sp.
            titleView.setTextSize(titleSize);

            // 传入颜色不是默认值时才设置颜色
            if (titleColor != Color.WHITE) {
                // Color.WHITE is the Builder's marker for unset, so a title explicitly set to
                // white also keeps the TextView's default colour.
                titleView.setTextColor(titleColor);
            }

            // 设置加粗
            titleView.getPaint().setTypeface(Typeface.DEFAULT_BOLD);

            // 布局参数：居中
            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            // Wrap-content width plus horizontal gravity centres the title inside the content
            // column.
            titleParams.gravity = Gravity.CENTER_HORIZONTAL;
            titleView.setLayoutParams(titleParams);

            contentLayout.addView(titleView);
        }

        // -- 消息 --
        if (!TextUtils.isEmpty(message)) {
            TextView msgView = new TextView(context);
            msgView.setText(message);
            // Size in sp, 16 unless the Builder changed it.
            msgView.setTextSize(messageSize);
            if (messageColor != Color.WHITE) {
                // Same white-as-unset rule as the title.
                msgView.setTextColor(messageColor);
            }
            // 消息居中，左右留出 20dp 边距
            msgView.setGravity(Gravity.CENTER);
            // The 10dp top padding spaces the message below the title and is applied even when
            // there is no title.
            msgView.setPadding(
                    dpToPx(context, 20),
                    dpToPx(context, 10),
                    dpToPx(context, 20),
                    0
            );
            // Full width lets Gravity.CENTER centre the text across the whole column.
            msgView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            ));

            contentLayout.addView(msgView);
        }

        // -- 自定义内容 --
        if (contentView != null) {
            // The caller's view is added as is, below the message. A view that already has a
            // parent makes addView throw IllegalStateException.
            contentLayout.addView(contentView);
        }

        // 3. 按钮部分
        LinearLayout buttonLayout = new LinearLayout(context);
        // Orientation is set only in the branches below. With no listeners the row stays empty and
        // takes no height.
        buttonLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));

        // 将内容和按钮添加到根容器
        rootLayout.addView(contentLayout);
        // Content is added first, so the button row is always the last child.
        rootLayout.addView(buttonLayout);

        // 4. 配置按钮逻辑 (如果只有一个按钮，垂直排列；两个按钮，水平排列)
        if (negativeButtonClick != null) {
            // The two listeners give four cases: negative only, both (negative left, positive
            // right), positive only, or neither (no buttons). Text set without a listener never
            // creates a button.
            if (positiveButtonClick == null) {
                // 只有负按钮，占满整行
                buttonLayout.setOrientation(LinearLayout.VERTICAL);

                // 负按钮
                Button negativeBtn = new Button(context);
                // 44dp tall at every density, for example 44 × 3.0 = 132px.
                negativeBtn.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        dpToPx(context, 44), // 高度 44dp
                        1f
                ));
                // Defaults to the Builder's blue unless setNegativeButtonColor changed it.
                negativeBtn.setTextColor(negativeButtonColor);
                // The lone full-width button uses dialog_button; the pair below uses the left and
                // right variants.
                negativeBtn.setBackgroundResource(R.drawable.dialog_button);
                negativeBtn.setText(negativeText);
                // -1 means unset and leaves the Button's default text size.
                if (negativeButtonSize != -1) {
                    negativeBtn.setTextSize(negativeButtonSize);
                }
                // A click only forwards the dialog and the pressed view to the caller; the dialog
                // stays open unless the callback dismisses it.
                negativeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        negativeButtonClick.onClick(LikeIosDialog.this, v);
                    }
                });

                buttonLayout.addView(negativeBtn);

            } else {
                // 有两个按钮，负按钮在左，正按钮在右
                buttonLayout.setOrientation(LinearLayout.HORIZONTAL);

                // 负按钮 (Cancel)
                Button negativeBtn = new Button(context);
                // Both buttons use MATCH_PARENT with weight 1, so the horizontal row splits into
                // two equal halves.
                negativeBtn.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        dpToPx(context, 44),
                        1f // 权重1，平分宽度
                ));
                negativeBtn.setTextColor(negativeButtonColor);
                // Left-side drawable for the left half of the pair.
                negativeBtn.setBackgroundResource(R.drawable.dialog_left_button);
                negativeBtn.setText(negativeText);
                if (negativeButtonSize != -1) {
                    negativeBtn.setTextSize(negativeButtonSize);
                }
                negativeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        negativeButtonClick.onClick(LikeIosDialog.this, v);
                    }
                });
                buttonLayout.addView(negativeBtn);

                // 正按钮 (OK)
                Button positiveBtn = new Button(context);
                // Mirrors the negative button, using the positive text, colour and size and the
                // right-side drawable.
                positiveBtn.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        dpToPx(context, 44),
                        1f // 权重1
                ));
                positiveBtn.setTextColor(positiveButtonColor);
                positiveBtn.setBackgroundResource(R.drawable.dialog_right_button);
                positiveBtn.setText(positiveText);
                if (positiveButtonSize != -1) {
                    positiveBtn.setTextSize(positiveButtonSize);
                }
                positiveBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        positiveButtonClick.onClick(LikeIosDialog.this, v);
                    }
                });
                // Added after the negative button, so it takes the right half.
                buttonLayout.addView(positiveBtn);
            }
        } else if (positiveButtonClick != null) {
            // 只有正按钮，占满整行
            buttonLayout.setOrientation(LinearLayout.VERTICAL);
            // Only the positive listener is set, so this lays out a single full-width button like
            // the lone negative case.
            Button positiveBtn = new Button(context);
            positiveBtn.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    dpToPx(context, 44),
                    1f
            ));
            positiveBtn.setTextColor(positiveButtonColor);
            positiveBtn.setBackgroundResource(R.drawable.dialog_button);
            positiveBtn.setText(positiveText);
            if (positiveButtonSize != -1) {
                positiveBtn.setTextSize(positiveButtonSize);
            }
            positiveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    positiveButtonClick.onClick(LikeIosDialog.this, v);
                }
            });
            buttonLayout.addView(positiveBtn);
        }

        // 设置 Dialog 最小宽度，确保总宽度至少为 300dp
        rootLayout.setMinimumWidth(dpToPx(context, 300));

        // The root built above becomes the whole dialog content; the 300dp minimum set just before
        // overrides the 200dp starting width.
        setContentView(rootLayout);
        // Builder.setCancelable only reaches this call, so it governs touches outside the dialog;
        // Dialog.setCancelable is not called here.
        setCanceledOnTouchOutside(cancelable);
    }

    /**
     * dp 转 px 单位
     */
    private int dpToPx(Context context, float dpValue) {
        // Multiplies by display density and adds 0.5 before truncating, which rounds the result:
        // 25dp at density 1.5 gives 37.5 + 0.5 = 38.0, so 38px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void dismiss() {
        // onDialogDismiss runs before the base dismiss, which then calls the same listener's
        // onDismiss.
        if (dismissListener != null) {
            dismissListener.onDialogDismiss(this);
        }
        super.dismiss(); // 确保 super 被调用
    }

    /**
     * 构建者类
     */
    public static class Builder {
        /**
         * Resolves string resources in the int setters and becomes the dialog's context.
         */
        private Context context;
        /**
         * Passed to setCanceledOnTouchOutside; true unless changed.
         */
        private boolean cancelable = true;
        private String title;
        private String message;
        /**
         * Text sizes in sp.
         */
        private int titleSize = 18;
        private int messageSize = 16;

        private int titleColor = Color.WHITE; // 默认颜色用白色作判空
        private int messageColor = Color.WHITE;

        private OnClickListener negativeListener;
        private OnClickListener positiveListener;
        private String negativeText;
        private String positiveText;

        private int negativeButtonColor = Color.parseColor("#439AFC"); // 默认蓝色
        private int positiveButtonColor = Color.parseColor("#439AFC");

        /**
         * -1 keeps the Button's own text size; any other value is applied in sp.
         */
        private int negativeButtonSize = -1;
        private int positiveButtonSize = -1;

        /**
         * Optional caller view placed below the message.
         */
        private View contentView;
        private OnDialogDismissListener dismissListener;
        /**
         * Holds the dialog from create until show displays it and clears this field.
         */
        private LikeIosDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Each call builds a new dialog from the current settings and replaces any stored one.
         */
        public LikeIosDialog create() {
            dialog = new LikeIosDialog(this);
            return dialog;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setMessage(int message) {
            // The int overloads treat the argument as a string resource id and resolve it at once
            // through the Builder's context. An unknown id throws Resources.NotFoundException.
            this.message = context.getString(message);
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessageColor(int messageColor) {
            this.messageColor = messageColor;
            return this;
        }

        public Builder setMessageSize(int messageSize) {
            this.messageSize = messageSize;
            return this;
        }

        public Builder setNegativeButton(int negativeText, OnClickListener negativeListener) {
            this.negativeText = context.getString(negativeText);
            // The listener decides whether this button appears; passing null leaves the side out
            // even if text is set.
            this.negativeListener = negativeListener;
            return this;
        }

        public Builder setNegativeButton(String negativeText, OnClickListener negativeListener) {
            this.negativeText = negativeText;
            this.negativeListener = negativeListener;
            return this;
        }

        public Builder setNegativeButtonColor(int negativeButtonColor) {
            this.negativeButtonColor = negativeButtonColor;
            return this;
        }

        public Builder setNegativeButtonSize(int negativeButtonSize) {
            this.negativeButtonSize = negativeButtonSize;
            return this;
        }

        public Builder setOnDismissListener(OnDialogDismissListener dismissListener) {
            // Becomes both the target of onDialogDismiss and the base Dialog's dismiss listener.
            this.dismissListener = dismissListener;
            return this;
        }

        public Builder setPositiveButton(int positiveText, OnClickListener positiveListener) {
            this.positiveText = context.getString(positiveText);
            this.positiveListener = positiveListener;
            return this;
        }

        public Builder setPositiveButton(String positiveText, OnClickListener positiveListener) {
            this.positiveText = positiveText;
            this.positiveListener = positiveListener;
            return this;
        }

        public Builder setPositiveButtonColor(int positiveButtonColor) {
            this.positiveButtonColor = positiveButtonColor;
            return this;
        }

        public Builder setPositiveButtonSize(int positiveButtonSize) {
            this.positiveButtonSize = positiveButtonSize;
            return this;
        }

        public Builder setTitle(int title) {
            this.title = context.getString(title);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder setTitleSize(int titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        public Builder setContentView(final View contentView) {
            // Stored as given and added to the content column when create runs.
            this.contentView = contentView;
            return this;
        }

        public void show() {
            // Reuses the dialog from an earlier create call; otherwise creates one now.
            if (dialog == null) {
                create();
            }

            dialog.show();
            // Cleared after showing, so a second show builds a fresh dialog from the Builder's
            // current settings instead of reshowing the first one.
            dialog = null;
        }
    }
}
// End of LikeIosDialog
