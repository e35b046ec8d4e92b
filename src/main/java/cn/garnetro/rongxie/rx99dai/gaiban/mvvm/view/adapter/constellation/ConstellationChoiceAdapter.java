/*
 * Lists zodiac signs as rows showing an icon, name, English name and date range, and acts as the
 * picker for the screen that started it. Tapping a row returns the chosen entity as the activity
 * result under "constellation_entity_flag" and closes the current screen.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.constellation;

import android.content.Context;
import android.view.View;

import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.constellation.ConstellationEntity;

import java.util.List;

public class ConstellationChoiceAdapter extends CommonAdapter<ConstellationEntity> {

    public ConstellationChoiceAdapter(Context context, int layoutId, List<ConstellationEntity> datas) {
        super(context, layoutId, datas);
    }

    /**
     * The whole entity is sent back, so ConstellationEntity must stay Parcelable.
     */
    @Override
    protected void convert(ViewHolder holder, final ConstellationEntity connstellationInfo, int position) {
        final String name = connstellationInfo.getName();
        final int iconRes = connstellationInfo.getResId();
        final String engName = connstellationInfo.getEnglishName();
        final String date = connstellationInfo.getDate();
        holder.setImageResource(R.id.iv_xingzuo, iconRes)
                .setText(R.id.tv_name, name)
                .setText(R.id.tv_eng_name, engName)
                .setText(R.id.tv_date, date)
                .setOnClickListener(R.id.ll_item, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Built on mContext from CommonAdapter, so the hosting context is what
                        // gets the result and finishes. The caller reads the entity back under the
                        // same key.
                        new IntentUtils.Builder(mContext).putParcelable("constellation_entity_flag", connstellationInfo).build().setResultAndFinish();
                    }
                });
    }

}
