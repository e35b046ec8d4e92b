/*
 * Shows a list of post rows and picks one of three layouts from displayorder. A value of 1 or more
 * shows topBadgeText and topAreaText. Zero shows the shortened post time with areaText, and a
 * negative value shows the same as zero plus pendingReviewIcon. Row taps go to the listener set
 * through setOnItemClickListener, with the row's position.
 */
package cn.garnetro.rongxie.rx99dai.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.entity.extbase.SimpleSectionEntity;

import java.util.List;

public class SectionRvAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<SimpleSectionEntity.RowsBean> items;
    OnItemClickListener onItemClickListener;

    public SectionRvAdapter(List<SimpleSectionEntity.RowsBean> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        context = viewGroup.getContext();
        View itemView = View.inflate(context, R.layout.item_act_section, null);
        return new SectionViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SectionViewHolder viewholder = (SectionViewHolder) holder;
        SimpleSectionEntity.RowsBean rowsBean = items.get(position);
        // Both nickname and name are trimmed, so their getters must not return null. bankuai fills
        // both area labels, while name is used only in sectionNameText.
        String bankuai = rowsBean.getNickname().trim();
        String postdatetime = rowsBean.getPostdatetime();
        String title = rowsBean.getTitle();
        int displayorder = rowsBean.getDisplayorder();
        int replies = rowsBean.getReplies();
        boolean myFatie = rowsBean.isMyFatie();
        String name = rowsBean.getName().trim();



        viewholder.contentText.setText(title);
        // The three branches cover every int, and each one sets all five views it touches, so a
        // recycled holder never keeps the previous row's layout. For example, displayorder 3 takes
        // the first branch, 0 the second and -2 the third.
        if (displayorder>=1){
            viewholder.topBadgeText.setVisibility(View.VISIBLE);
            viewholder.timeText.setVisibility(View.GONE);
            viewholder.topAreaText.setVisibility(View.VISIBLE);
            viewholder.areaText.setVisibility(View.GONE);
            viewholder.pendingReviewIcon.setVisibility(View.GONE);

            viewholder.topAreaText.setText(bankuai);
        }else if (displayorder==0){
            viewholder.topBadgeText.setVisibility(View.GONE);
            viewholder.timeText.setVisibility(View.VISIBLE);
            viewholder.topAreaText.setVisibility(View.GONE);
            viewholder.areaText.setVisibility(View.VISIBLE);
            viewholder.pendingReviewIcon.setVisibility(View.GONE);



            // The date part loses its first five characters and the time part keeps its first
            // five, so text shaped like yyyy-MM-dd HH:mm:ss becomes MM-dd HH:mm. A missing space,
            // or a part shorter than five characters, makes split or substring throw.
            String[] split = postdatetime.split(" ");
            String monthday = split[0];
            String s = monthday.substring(5, monthday.length());
            String second = split[1];
            String substring = second.substring(0, 5);
            viewholder.timeText.setText(s+" "+ substring);
        }else if (displayorder<0){
            viewholder.pendingReviewIcon.setVisibility(View.VISIBLE);
            // bringToFront moves the icon to the end of its parent's drawing order, so it is drawn
            // above any siblings it overlaps.
            viewholder.pendingReviewIcon.bringToFront();
            viewholder.topBadgeText.setVisibility(View.GONE);
            viewholder.timeText.setVisibility(View.VISIBLE);
            viewholder.topAreaText.setVisibility(View.GONE);
            viewholder.areaText.setVisibility(View.VISIBLE);

            // Same time shortening as the zero branch, with the same format precondition.
            String[] split = postdatetime.split(" ");
            String monthday = split[0];
            String s = monthday.substring(5, monthday.length());
            String second = split[1];
            String substring = second.substring(0, 5);
            viewholder.timeText.setText(s+" "+ substring);
        }

        // areaText is filled in every case, though the first branch keeps it hidden. countText
        // shows the reply count as plain digits.
        viewholder.areaText.setText(bankuai);
        viewholder.countText.setText(replies+"");
        // The section label is shown for the user's own posts and hidden otherwise.
        if (myFatie){
            viewholder.sectionNameText.setVisibility(View.VISIBLE);
            viewholder.sectionNameText.setText("來自： "+name+"版块");
        }else {
            viewholder.sectionNameText.setVisibility(View.GONE);
        }


        // The position is captured at bind time, so the listener receives the index this row had
        // when it was last bound. The listener must be set before the first tap.
        viewholder.itemLayout.setOnClickListener(v -> {
            onItemClickListener.onItemClick(position);
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private class SectionViewHolder extends RecyclerView.ViewHolder{
        RelativeLayout itemLayout;
        TextView contentText;
        TextView timeText;
        TextView topBadgeText;
        TextView areaText;

        TextView topAreaText;
        TextView countText;

        ImageView pendingReviewIcon;
        TextView sectionNameText;

        public SectionViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.rl_item);
            contentText = itemView.findViewById(R.id.tv_content);
            timeText = itemView.findViewById(R.id.tv_time);
            topBadgeText = itemView.findViewById(R.id.tv_zhiding);
            areaText = itemView.findViewById(R.id.tv_fenqu);
            topAreaText = itemView.findViewById(R.id.tv_zhiding_fenqu);
            countText = itemView.findViewById(R.id.tv_count);
            pendingReviewIcon = itemView.findViewById(R.id.iv_daishenhe);
            sectionNameText = itemView.findViewById(R.id.tv_bankuai);
        }
    }
}
