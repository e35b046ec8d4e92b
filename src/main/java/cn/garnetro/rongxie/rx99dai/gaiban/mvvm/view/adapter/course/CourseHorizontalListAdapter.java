/*
 * Shows a horizontal list of lessons, highlighting the one at selectedPosition and giving each an
 * icon chosen by whether it has tuwen content. Binding also copies the download flag from the
 * download manager's stored record onto the entity, or sets "0" when no record is found. Selection
 * can move by position, silently or with a rebind, or by matching a lesson's id.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.course;

import android.content.Context;

import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.KeshiEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.CourseDownloadManager;

import java.util.List;

public class CourseHorizontalListAdapter extends CommonAdapter<KeshiEntity> {
    private int selectedPosition = 0;

    public CourseHorizontalListAdapter(Context context, int layoutId, List<KeshiEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, KeshiEntity data, int position) {
        String keshi_name = data.getKeshi_name();
        data.getVideo_url_A();
        data.getVideo_url_B();
        data.getVideo_url_C();

        // Every row sets its selected state both ways, so a reused holder does not keep an old
        // highlight.
        holder.getView(R.id.rl_item).setSelected(position == selectedPosition);
        holder.setText(R.id.tv_name, keshi_name);

        if (data.getTuwen() == null || data.getTuwen().isEmpty()) {
            holder.setImageResource(R.id.iv_icon, R.drawable.course_video3x);
        } else {
            holder.setImageResource(R.id.iv_icon, R.drawable.course_tuern3x);
        }

        // Binding writes into the entity itself, so the list's lessons carry an up-to-date
        // isDownload only after their rows have been bound.
        KeshiEntity keshiEntity = CourseDownloadManager.INSTANCE.selectKeShiEntity(data.getCheShiID());
        if (keshiEntity != null) {
            data.setIsDownload(keshiEntity.getIsDownload());
        } else {
            data.setIsDownload("0");
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }


    /**
     * Matches on getCheShiID and stops at the first hit; when no lesson matches, the selection and
     * views stay as they were.
     */
    public void selectByEntity(KeshiEntity dsBean) {
        if (dsBean == null) {
            return;
        }
        for (int i = 0; i < mDatas.size(); i++) {
            KeshiEntity bean = mDatas.get(i);
            if (dsBean.getCheShiID().equals(bean.getCheShiID())) {
                LogUtils.d("select : " + i);
                selectedPosition = i;
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Does not notify, so the highlight stays on the old row until something rebinds the list.
     */
    public void setSelectedPositionSilently(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
