package cn.garnetro.rongxie.rx99dai.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.entity.extbase.JinghuaEntity;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * RecyclerView adapter for the featured posts list; each row shows an avatar, name, title,
 * nickname and reply count.
 */
public class CreamAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<JinghuaEntity.RowsBean> items;
    OnItemClickListener itemClickListener;

    public CreamAdapter(List<JinghuaEntity.RowsBean> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Keeps the parent's context for Glide in onBindViewHolder; a bind therefore needs a
        // create to have run first.
        context = parent.getContext();
        // Inflating with a null parent means the item's root layout params from XML are not
        // applied.
        View inflate = View.inflate(context, R.layout.item_cream, null);
        CreamViewHolder creamViewHolder = new CreamViewHolder(inflate);
        return creamViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CreamViewHolder creamViewHolder = (CreamViewHolder) holder;
        JinghuaEntity.RowsBean itemBean = items.get(position);
        final int tid = itemBean.getTid();
        String title = itemBean.getTitle();
        String photo = itemBean.getPhoto();
        String nickname = itemBean.getNickname();
        int replies = itemBean.getReplies();

        String name = itemBean.getName();
        // Shows the placeholder while the photo loads, and also when it is missing.
        Glide.with(context).load(photo).placeholder(R.drawable.logoshuiyin120).into(creamViewHolder.avatarView);
        creamViewHolder.nameView.setText(name);
        creamViewHolder.contentView.setText(title);
        creamViewHolder.regionView.setText(nickname);
        // Appends an empty string so the int is shown as text rather than treated as a string
        // resource id.
        creamViewHolder.countView.setText(replies + "");
        creamViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the position captured at bind time together with the post id. Throws if no
                // listener has been set.
                itemClickListener.onItemClick(position, tid);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private class CreamViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout itemLayout;
        private ImageView avatarView;
        private TextView nameView;
        private TextView contentView;
        private TextView regionView;
        private TextView countView;

        public CreamViewHolder(View itemView) {
            super(itemView);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.rl_item);
            avatarView = (ImageView) itemView.findViewById(R.id.iv_touxiang);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            contentView = (TextView) itemView.findViewById(R.id.tv_content);
            regionView = (TextView) itemView.findViewById(R.id.tv_fenqu);
            countView = (TextView) itemView.findViewById(R.id.tv_count);
        }
    }

    /**
     * Must be called before any row is tapped, because the click handlers call the listener with
     * no null check.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, int tid);
    }
}
