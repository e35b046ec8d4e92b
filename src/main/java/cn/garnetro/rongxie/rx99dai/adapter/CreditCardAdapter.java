package cn.garnetro.rongxie.rx99dai.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.entity.extbase.CreCardEntity;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * RecyclerView adapter for credit card rows: an image, a title, the card type and the applicant
 * count.
 */
public class CreditCardAdapter extends RecyclerView.Adapter {
    private List<CreCardEntity.CreditCardBean> cards;
    private Context context;
    OnItemClickListener itemClickListener;

    public CreditCardAdapter(List<CreCardEntity.CreditCardBean> cards) {
        this.cards = cards;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rvItem = View.inflate(parent.getContext(), R.layout.item_credit_card, null);
        // Keeps the context for Glide in onBindViewHolder, so a holder has to be created before
        // any bind.
        context = parent.getContext();
        return new MyViewHolder(rvItem);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        CreCardEntity.CreditCardBean cardBean = cards.get(position);
        String imageurl = cardBean.getImageurl();
        String title = cardBean.getTitle();
        String kazhong = cardBean.getKazhong();
        String shenqingcount = cardBean.getShenqingcount();

        // The image field is a path relative to the CDN host. A null path still forms a URL that
        // ends in "null".
        Glide.with(context).load("https://cdn.example/" + imageurl).fitCenter().placeholder(R.drawable.card).into(myViewHolder.iconView);
        myViewHolder.titleView.setText(title);
        myViewHolder.kazhongView.setText(kazhong);
        // Adds the 人 suffix to the count; a null count shows as "null人".
        myViewHolder.countView.setText(shenqingcount + "人");
        myViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the bind-time position, which can go stale if items move without a rebind;
                // throws if no listener is set.
                itemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout itemLayout;
        private ImageView iconView;
        private TextView titleView;
        private TextView kazhongView;
        private TextView countView;

        public MyViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.rl_rv_item);
            iconView = itemView.findViewById(R.id.iv_icon);
            titleView = itemView.findViewById(R.id.tv_title);
            kazhongView = itemView.findViewById(R.id.tv_kazhong);
            countView = itemView.findViewById(R.id.tv_count);
        }
    }

    /**
     * Empties the caller's own list in place, since the adapter holds that list and not a copy,
     * then redraws every row.
     */
    public void clearCards() {
        cards.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
