package cn.garnetro.rongxie.rx99dai.adapter.loan;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.entity.loan.ShouyeDataV2Entity;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Rows of the latest-loan list: the product's photo, title, comment, rate and applicant count;
 * a click passes the row position.
 */
public class CurrentLoanAdapter extends RecyclerView.Adapter<CurrentLoanAdapter.ProductHolder> {
    private final List<ShouyeDataV2Entity.HotproBean> products;
    private OnItemClickListener itemClickListener;

    public CurrentLoanAdapter(List<ShouyeDataV2Entity.HotproBean> products) {
        this.products = products;
    }

    @Override
    public ProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductHolder(View.inflate(parent.getContext(), R.layout.item_current_loan, null));
    }

    @Override
    public void onBindViewHolder(ProductHolder holder, int position) {
        ShouyeDataV2Entity.HotproBean product = products.get(position);
        Glide.with(holder.itemView.getContext()).load(product.getPhoto()).placeholder(R.drawable.card).into(holder.iconView);
        holder.titleView.setText(product.getTitle());
        holder.commentView.setText(product.getComment());
        holder.lilvView.setText(product.getLilvtype() + product.getLilv());
        holder.countView.setText(product.getShenqingcount() + "人");
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    static class ProductHolder extends RecyclerView.ViewHolder {
        final ImageView iconView;
        final TextView titleView;
        final TextView commentView;
        final TextView lilvView;
        final TextView countView;

        ProductHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            titleView = itemView.findViewById(R.id.tv_title);
            commentView = itemView.findViewById(R.id.tv_comment);
            lilvView = itemView.findViewById(R.id.tv_lilv);
            countView = itemView.findViewById(R.id.tv_count);
        }
    }
}
