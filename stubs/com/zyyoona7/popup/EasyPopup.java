// Stand-in for EasyPopup (com.zyyoona7, not served): a PopupWindow built from a layout, placed beside an anchor view by vertical and horizontal gravity, optionally dimming the screen (or one view) behind it.
package com.zyyoona7.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class EasyPopup {
    /** Vertical places: over the anchor's middle, above it, below it, along its top or bottom edge. */
    public static final int Y_CENTER = 0, Y_ABOVE = 1, Y_BELOW = 2, Y_ALIGN_TOP = 3, Y_ALIGN_BOTTOM = 4;
    /** Horizontal places: over the anchor's middle, left of it, right of it, along its left or right edge. */
    public static final int X_CENTER = 0, X_LEFT = 1, X_RIGHT = 2, X_ALIGN_LEFT = 3, X_ALIGN_RIGHT = 4;

    private Context context;
    private View contentView;
    private PopupWindow window;
    private int animationStyle = -1;
    private boolean focusAndOutside = true, dimEnabled;
    private float dimValue = 0.7f;
    private int dimColor = Color.BLACK;
    private ViewGroup dimView;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT, height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private ColorDrawable dim;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContentView(Context context, int layoutId) {
        this.context = context;
        this.contentView = LayoutInflater.from(context).inflate(layoutId, null);
        return this;
    }

    public EasyPopup setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
        return this;
    }

    /** Focusable, and a touch outside dismisses it. */
    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        this.focusAndOutside = enable;
        return this;
    }

    public EasyPopup setBackgroundDimEnable(boolean enable) {
        this.dimEnabled = enable;
        return this;
    }

    /** Opacity of the dim, 0 to 1. */
    public EasyPopup setDimValue(float dimValue) {
        this.dimValue = dimValue;
        return this;
    }

    public EasyPopup setDimColor(int dimColor) {
        this.dimColor = dimColor;
        return this;
    }

    /** Dims only this view rather than the whole screen. */
    public EasyPopup setDimView(ViewGroup dimView) {
        this.dimView = dimView;
        return this;
    }

    public EasyPopup setWidth(int width) {
        this.width = width;
        return this;
    }

    public EasyPopup setHeight(int height) {
        this.height = height;
        return this;
    }

    /** Builds the popup from the settings. */
    public EasyPopup apply() {
        window = new PopupWindow(contentView, width, height, focusAndOutside);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(focusAndOutside);
        if (animationStyle != -1) {
            window.setAnimationStyle(animationStyle);
        }
        window.setOnDismissListener(this::clearDim);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) contentView.findViewById(id);
    }

    public void showAtAnchorView(View anchor, int vertGravity, int horizGravity, int x, int y) {
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = width > 0 ? width : contentView.getMeasuredWidth();
        int h = height > 0 ? height : contentView.getMeasuredHeight();
        int dx;
        switch (horizGravity) {
            case X_LEFT: dx = -w; break;
            case X_RIGHT: dx = anchor.getWidth(); break;
            case X_ALIGN_RIGHT: dx = anchor.getWidth() - w; break;
            case X_CENTER: dx = (anchor.getWidth() - w) / 2; break;
            default: dx = 0;
        }
        int dy;
        switch (vertGravity) {
            case Y_ABOVE: dy = -anchor.getHeight() - h; break;
            case Y_ALIGN_TOP: dy = -anchor.getHeight(); break;
            case Y_ALIGN_BOTTOM: dy = -h; break;
            case Y_CENTER: dy = -(anchor.getHeight() + h) / 2; break;
            default: dy = 0;
        }
        applyDim(anchor);
        window.showAsDropDown(anchor, dx + x, dy + y);
    }

    public void dismiss() {
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
    }

    private void applyDim(View anchor) {
        if (!dimEnabled) {
            return;
        }
        ViewGroup target = dimView != null ? dimView : context instanceof Activity
                ? (ViewGroup) ((Activity) context).getWindow().getDecorView().getRootView()
                : (ViewGroup) anchor.getRootView();
        dim = new ColorDrawable(dimColor);
        dim.setBounds(0, 0, target.getWidth(), target.getHeight());
        dim.setAlpha((int) (255 * dimValue));
        target.getOverlay().add(dim);
        dimView = target;
    }

    private void clearDim() {
        if (dim != null && dimView != null) {
            dimView.getOverlay().remove(dim);
            dim = null;
        }
    }
}
