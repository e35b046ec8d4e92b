// Stand-in for BasePopup 1.9.x (razerdp, not served; the served 3.x has another API): a PopupWindow built in the constructor from the subclass's view; a tap outside its content view dismisses it.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {
    private final Activity context;
    private final PopupWindow popupWindow;
    private final View popupView;
    private boolean autoLocate;

    public BasePopupWindow(Activity context, int width, int height) {
        this.context = context;
        popupView = onCreatePopupView();
        popupWindow = new PopupWindow(popupView, width, height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        View content = getClickToDismissView();
        if (content != null) {
            popupView.setOnClickListener(v -> dismissPopup());
            content.setClickable(true);
        }
    }

    /** The popup's whole view; called once, by the constructor. */
    public abstract View onCreatePopupView();

    /** The view that animates in; null animates the whole popup. */
    public abstract View initAnimaView();

    /** The content area: taps outside it dismiss the popup. */
    public abstract View getClickToDismissView();

    protected abstract Animation initShowAnimation();

    public Context getContext() {
        return context;
    }

    /** Shown beside the anchor, below it or, where there is no room, above it. */
    public void setAutoLocatePopup(boolean autoLocate) {
        this.autoLocate = autoLocate;
    }

    /** Grows from the centre over 300 ms. */
    protected Animation getDefaultScaleAnimation() {
        Animation scale = new ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(300);
        return scale;
    }

    public void showPopupWindow(View anchor) {
        if (autoLocate && anchor != null) {
            popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int[] at = new int[2];
            anchor.getLocationOnScreen(at);
            int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
            boolean below = at[1] + anchor.getHeight() + popupView.getMeasuredHeight() <= screenHeight;
            popupWindow.showAsDropDown(anchor, 0, below ? 0 : -(anchor.getHeight() + popupView.getMeasuredHeight()));
        } else {
            popupWindow.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
        Animation show = initShowAnimation();
        View animated = initAnimaView() != null ? initAnimaView() : popupView;
        if (show != null) {
            animated.startAnimation(show);
        }
    }


    public void dismissPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
