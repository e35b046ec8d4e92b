/*
 * Binds each DsBean's display name into a text view and gives the view a background drawable
 * picked at random from the array passed to the constructor. refreshAll rebinds every visible row,
 * so each row draws a new random background.
 */
package cn.garnetro.rongxie.rx99dai.adapter.ximalaya;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.widget.TextView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.ximalaya.XmRightCategoryListEntity;

import java.util.List;
import java.util.Random;

public class XiMaLaYaAllCategoriesContentAdapter extends CommonAdapter<XmRightCategoryListEntity.DsBean> {

    private List<XmRightCategoryListEntity.DsBean> categories;
    private SparseBooleanArray checkedStates = new SparseBooleanArray();

    /**
     * Drawable resource IDs. The array must hold at least one entry, because random.nextInt(0)
     * throws IllegalArgumentException when a row binds.
     */
    private int[] backgrounds;
    /**
     * One generator per adapter, shared by all binds.
     */
    private Random random = new Random();

    public XiMaLaYaAllCategoriesContentAdapter(Context context, int layoutId, List<XmRightCategoryListEntity.DsBean> datas, int[] ints) {
        super(context, layoutId, datas);
        categories = datas;
        backgrounds = ints;
    }

    @Override
    protected void convert(ViewHolder mD, XmRightCategoryListEntity.DsBean entity, int position) {
        TextView tvCategoryName = mD.getView(R.id.tvCategoryName);
        tvCategoryName.setText(entity.getDisplay_name());

        // Any entry of the array may be picked;
        // the colour also changes each time a row is rebound.
        tvCategoryName.setBackgroundResource(backgrounds[random.nextInt(backgrounds.length)]);
    }

    public SparseBooleanArray getCheckedStates() {
        return checkedStates;
    }

    /**
     * A full rebind calls convert for each visible row, so each row gets a new random background.
     */
    public void refreshAll(int position) {
        notifyDataSetChanged();
    }
}
