/*
 * Binds account entries into list rows, with an edit mode that shows delete and adjust icons and
 * changes where a row tap leads. Each row loads its icon with Glide, shows the name, and shows the
 * amount with a sign and colour chosen by the usage string fixed at construction. Row taps open
 * WriteBookActivity with the entry and a flag. Delete taps go to an optional callback with the
 * entry's id and the position of that bind.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.AccountEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity.WriteBookActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AccountModelAdapter extends CommonAdapter<AccountEntity> {

    /**
     * Read on every bind and on each row tap. A change through setEdit reaches the icons only when
     * rows are bound again, because setEdit does not notify the adapter.
     */
    private boolean edit;
    /**
     * A usage of "0" marks outgoing amounts, which get red text and a "- " prefix; any other value
     * gives the normal colour and "+ ". It must be non-null, as convert calls equals on it.
     */
    private String usage;
    private OnItemDeleteCallBack deleteCallBack;

    public AccountModelAdapter(Context context, int layoutId, List<AccountEntity> datas,
                               boolean Edit, String Yongtu) {
        super(context, layoutId, datas);
        this.edit = Edit;
        this.usage = Yongtu;
    }

    @Override
    protected void convert(ViewHolder holder, AccountEntity bean, final int position) {
        final String id = bean.getId();
        String icon = bean.getImgurls();
        String name = bean.getName();
        String money = bean.getMoney();

        holder.setVisible(R.id.iv_shanchu,edit);
        holder.setVisible(R.id.iv_tiaozheng,edit);
        Glide.with(mContext)
                .load("https://images.example/" + icon)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .centerCrop()
                .into((CircleImageView) holder.getView(R.id.iv_icon));

        holder.setText(R.id.tv_content,name);
        holder.setTextColor(R.id.tv_jine,usage.equals("0") ? ContextCompat.getColor(mContext, R.color.colorTextRed) :
                ContextCompat.getColor(mContext, R.color.colorText15));

        holder.setText(R.id.tv_jine, usage.equals("0") ? "- " + money : "+ " + money);

        holder.setOnClickListener(R.id.ll_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag sent with the entry is "2" in edit mode and "3" otherwise; edit is read
                // when the tap happens, not when the row was bound.
                if (edit){
                    new IntentUtils.Builder(mContext)
                            .setClass(WriteBookActivity.class)
                            .putObject("account",bean)
                            .putString("flag", "2")
                            .build()
                            .start(true);
                }else {
                    new IntentUtils.Builder(mContext)
                            .setClass(WriteBookActivity.class)
                            .putObject("account",bean)
                            .putString("flag", "3")
                            .build()
                            .start(true);
                }
            }
        });

        // Outside edit mode the delete listener is cleared, so a recycled holder does not keep a
        // listener from an earlier edit-mode bind.
        if (edit) {
            holder.setOnClickListener(R.id.iv_shanchu, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The callback is optional; with none set the tap does nothing. The position
                    // is the one passed to this bind.
                    if (deleteCallBack != null) deleteCallBack.onItemDelete(id, position);
                }
            });
        } else {
            holder.setOnClickListener(R.id.iv_shanchu,null);
        }
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public interface OnItemDeleteCallBack {
        void onItemDelete(String id, int position);
    }

    public void setDeleteCallBack(OnItemDeleteCallBack deleteCallBack) {
        this.deleteCallBack = deleteCallBack;
    }
}
