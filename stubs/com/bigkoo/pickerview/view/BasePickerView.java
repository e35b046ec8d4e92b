// Stand-in for Android-PickerView 3.x (not served): a picker panel (cancel, title, submit over a row of wheels) shown at the bottom of the screen or in a dialog.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;

public abstract class BasePickerView {
    /** The look and behaviour both Builders set. */
    @SuppressWarnings("unchecked")
    public abstract static class Params<B extends Params<B>> {
        protected final Context context;
        protected String submitText = "确定", cancelText = "取消", titleText = "";
        protected int submitColor = 0xFF057DFF, cancelColor = 0xFF057DFF, titleColor = Color.BLACK;
        protected int subCalSize = 17, titleSize = 18, contentSize = 18;
        protected boolean cancelable = true, dialog, centerLabel = true;

        protected Params(Context context) {
            this.context = context;
        }

        public B setSubmitText(String text) {
            submitText = text;
            return (B) this;
        }

        public B setCancelText(String text) {
            cancelText = text;
            return (B) this;
        }

        public B setTitleText(String text) {
            titleText = text;
            return (B) this;
        }

        public B setSubmitColor(int color) {
            submitColor = color;
            return (B) this;
        }

        public B setCancelColor(int color) {
            cancelColor = color;
            return (B) this;
        }

        public B setTitleColor(int color) {
            titleColor = color;
            return (B) this;
        }

        /** Text size (sp) of the submit and cancel buttons. */
        public B setSubCalSize(int sp) {
            subCalSize = sp;
            return (B) this;
        }

        public B setTitleSize(int sp) {
            titleSize = sp;
            return (B) this;
        }

        public B setOutSideCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return (B) this;
        }

        public B isDialog(boolean dialog) {
            this.dialog = dialog;
            return (B) this;
        }

        /** Where the unit label sits; here it follows every item either way. */
        public B isCenterLabel(boolean centerLabel) {
            this.centerLabel = centerLabel;
            return (B) this;
        }
    }

    protected final Context context;
    protected final LinearLayout wheels;
    protected View clickView;
    private final Params<?> params;
    private final View panel;
    private FrameLayout overlay;
    private Dialog dialog;

    protected BasePickerView(Params<?> params) {
        this.params = params;
        this.context = params.context;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        box.setClickable(true);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = button(params.cancelText, params.cancelColor, params.subCalSize);
        cancel.setOnClickListener(v -> {
            onCancel();
            dismiss();
        });
        TextView title = button(params.titleText, params.titleColor, params.titleSize);
        title.setGravity(Gravity.CENTER);
        TextView submit = button(params.submitText, params.submitColor, params.subCalSize);
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        box.addView(bar);
        wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        box.addView(wheels);
        panel = box;
    }

    private TextView button(String text, int color, int sp) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    /** Adds a wheel to the row; a label of "" adds none. */
    protected WheelView addWheel(String label) {
        WheelView wheel = new WheelView(context);
        wheel.setTextSizeSp(params.contentSize);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheel.setLabel(label);
        return wheel;
    }

    /** Called when the cancel button is tapped, before the picker closes. */
    protected void onCancel() {
    }

    /** Hands the wheels' choice to the listener. */
    protected abstract void returnData();

    /** Shows the picker; v is handed back to the listener. */
    public void show(View v) {
        clickView = v;
        show();
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        ViewGroup content = !params.dialog && context instanceof Activity
                ? ((Activity) context).findViewById(android.R.id.content) : null;
        if (content != null) {
            overlay = new FrameLayout(context);
            overlay.setBackgroundColor(0x60000000);
            overlay.setOnClickListener(v -> {
                if (params.cancelable) {
                    dismiss();
                }
            });
            overlay.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            content.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(panel);
            dialog.setCanceledOnTouchOutside(params.cancelable);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.show();
        }
    }

    public void dismiss() {
        if (overlay != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
            overlay.removeView(panel);
            overlay = null;
        }
        if (dialog != null) {
            dialog.dismiss();
            if (panel.getParent() != null) {
                ((ViewGroup) panel.getParent()).removeView(panel);
            }
            dialog = null;
        }
    }

    public boolean isShowing() {
        return overlay != null || (dialog != null && dialog.isShowing());
    }
}
