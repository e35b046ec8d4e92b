/*
 * Lists invitation entries with avatar, name and time, showing at most ten rows until the user
 * expands the list. The expanded flag works the other way round from its name: true is the capped
 * state, in which getItemCount returns at most 10 and the last row's button shows the show-more
 * label. A tap flips the flag and rebinds, after which the button offers to collapse.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.adapter;

import android.content.Context;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.entity.InvitationEntity;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class InvitationAdapter extends CommonAdapter<InvitationEntity> {
    private Context context;
    /**
     * True caps the list at ten rows; false shows every entry.
     */
    private boolean expanded = true;
    private List<InvitationEntity> datas;
    public InvitationAdapter(Context context, int layoutId, List<InvitationEntity> datas) {
        super(context, layoutId, datas);
        this.context = context;
        this.datas = datas;
    }

    @Override
    protected void convert(ViewHolder holder, InvitationEntity bean, int position) {
//        {圆形图片，邀请人，时间}
        Glide.with(context).load("https://images.example/" + bean.getIconurl()).into((CircleImageView) holder.getView(R.id.iv_icon));
        holder.setText(R.id.tv_name, bean.getName());
        holder.setText(R.id.tv_time, bean.getTime());

        // Example: with 15 entries and the flag true, ten rows show and row 9 carries the
        // show-more button. After a tap, 15 rows show and row 14 carries the collapse label. With
        // ten or fewer entries, no row shows the button.
        if (position == getItemCount()-1 && datas.size() > 10) {//当广播最后一条，且广播数据超出10条时才出现“点击查看更多”按钮
            if (expanded) {
                holder.setText( R.id.tv_cha_more,"点击查看更多");
            } else {
                holder.setText( R.id.tv_cha_more,"点击收起");
            }
            holder.setVisible(  R.id.tv_cha_more,true);
        } else {
            holder.setVisible(  R.id.tv_cha_more,false);
        }

        // The click handler is attached on every bind, including rows where the button is hidden.
        RxViewUtils.setOnClick(holder.getView(  R.id.tv_cha_more), () -> toggleExpanded(holder));
    }
    private void toggleExpanded(ViewHolder holder) {
        expanded = !expanded;
        // Hides the button on the tapped row at once; notifyDataSetChanged then rebinds, so the
        // new last row shows it again.
        holder.setVisible(  R.id.tv_cha_more,false);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        if (expanded) {
            if (super.getItemCount() > 10) {
                return 10;
            } else {
                return super.getItemCount();
            }
        } else {
            return super.getItemCount();
        }
    }


}
