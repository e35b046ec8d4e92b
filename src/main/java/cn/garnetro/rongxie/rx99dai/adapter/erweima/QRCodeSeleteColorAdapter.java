/*
 * Renders color swatches for picking a QR code color. Each bind builds an oval drawable filled
 * with the item's color and a thin gray outline. It then reports the row layout, the color, the
 * position and every layout bound so far to the SettingQRCodeCheckedColor callback, which handles
 * selection. The callback must be set before binding.
 */
package cn.garnetro.rongxie.rx99dai.adapter.erweima;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;

import java.util.ArrayList;

/**
 * <pre>
 *     describe：二维码颜色选择
 * </pre>
 */
public class QRCodeSeleteColorAdapter extends CommonAdapter<Integer> {
    private SettingQRCodeCheckedColor checkedColorListener;

    /**
     * Appended on every bind and never cleared, so a recycled layout rebound for another position
     * is added again, and the callback receives this whole list.
     */
    private ArrayList<ConstraintLayout> colorLayouts = new ArrayList<>();

    public QRCodeSeleteColorAdapter(Context context, int layoutId, ArrayList<Integer> listEntities) {
        super(context, layoutId, listEntities);
    }

    @SuppressLint("NewApi")
    @Override
    protected void convert(ViewHolder holder, Integer bean, int position) {
        ConstraintLayout colorlayout = (ConstraintLayout) holder.getView(R.id.ll_qrcode_color);

        // Cleared each bind so a recycled layout starts unselected, and the callback may select it
        // again.
        colorlayout.setSelected(false);

        colorLayouts.add(colorlayout);
        String grayColor = "#dfdfdf";
        int stroke_color = Color.parseColor(grayColor);

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(bean);
        // Width 1 is in pixels, the unit GradientDrawable.setStroke takes.
        gradientDrawable.setStroke(1, stroke_color);
        gradientDrawable.setShape(GradientDrawable.OVAL);

        AppCompatTextView tvColor = (AppCompatTextView) holder.getView(R.id.tv_color);

        tvColor.setBackground(gradientDrawable);

        checkedColorListener.onColorChecked(colorlayout, bean, position, colorLayouts);
    }

    public SettingQRCodeCheckedColor getCheckedColorListener() {
        return checkedColorListener;
    }

    public void setCheckedColorListener(SettingQRCodeCheckedColor checkedColorListener) {
        this.checkedColorListener = checkedColorListener;
    }

    public interface SettingQRCodeCheckedColor {
        void onColorChecked(View view, int mColor, int position, ArrayList layouts);
    }
}
