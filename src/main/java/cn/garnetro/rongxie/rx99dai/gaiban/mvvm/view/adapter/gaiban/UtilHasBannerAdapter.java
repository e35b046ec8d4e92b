/*
 * A list adapter that mixes banner rows with titled tool-grid rows, giving both delegates the same
 * screen flag. Each item's isBanner() value decides which delegate claims it.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.gaiban;

import android.content.Context;

import cn.garnetro.library.mvvmbase.widget.absrecyclerview.MultiItemTypeAdapter;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.UtilListEntity;

import java.util.List;

public class UtilHasBannerAdapter extends MultiItemTypeAdapter<UtilListEntity> {

    public UtilHasBannerAdapter(Context context, List<UtilListEntity> workInfos, UiFlag flag) {
        super(context, workInfos);
        addItemViewDelegate(new PageUtilsDelegate(context,flag));
        addItemViewDelegate(new BannerDelegate(context,flag));
    }

}
