/*
 * Shows each colour integer as a filled round swatch with a light grey outline and leaves
 * selection handling to a listener. Every bind resets the row to unselected, appends its layout to
 * checkedLayouts, and passes the row, the colour, the position and that whole list to the
 * listener. The listener can therefore act on every row layout bound so far.
 * setColorCheckedListener must be called before binding, because convert calls it without a null
 * check.
 */
package rxjava.garnetro.cn.module_erweima.view.adapter.erweima;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;

import java.util.ArrayList;

import rxjava.garnetro.cn.module_erweima.R;

public class QRCodeSeleteColorAdapter extends CommonAdapter<Integer> {

    /**
     * One entry is appended per bind call rather than per distinct row, so a layout whose holder
     * is rebound appears once for each bind.
     */
    private ArrayList<ConstraintLayout> checkedLayouts = new ArrayList<>();

    private SettingQRCodeCheckedColor colorCheckedListener;

    public QRCodeSeleteColorAdapter(Context context, int layoutId, ArrayList<Integer> datas) {
        super(context, layoutId, datas);
    }

    @SuppressLint("NewApi")
    @Override
    protected void convert(ViewHolder holder, Integer bean, int position) {

        ConstraintLayout linearLayout = holder.getView(R.id.ll_qrcode_color);
        // The reset is needed because a reused holder may still carry the selected state of an
        // earlier row.
        linearLayout.setSelected(false);
        checkedLayouts.add(linearLayout);

        int mDrawableColor = Color.parseColor("#dfdfdf");

        GradientDrawable drawable = new GradientDrawable();
        // The Integer is unboxed to an ARGB int here, so a null entry in the data list throws
        // NullPointerException.
        drawable.setColor(bean);
        // Draws a 1-pixel outline in #dfdfdf around the oval.
        drawable.setStroke(1, mDrawableColor);
        drawable.setShape(GradientDrawable.OVAL);

        AppCompatTextView textView = holder.getView(R.id.tv_color);
        textView.setBackground(drawable);

        colorCheckedListener.onColorChecked(linearLayout, bean, position, checkedLayouts);

    }

    public SettingQRCodeCheckedColor getColorCheckedListener() {
        return colorCheckedListener;
    }

    public void setColorCheckedListener(SettingQRCodeCheckedColor colorCheckedListener) {
        this.colorCheckedListener = colorCheckedListener;
    }

    public interface SettingQRCodeCheckedColor {
        void onColorChecked(View view,
                            int colorValue,
                            int position,
                            ArrayList checkedLayouts);
    }

}
