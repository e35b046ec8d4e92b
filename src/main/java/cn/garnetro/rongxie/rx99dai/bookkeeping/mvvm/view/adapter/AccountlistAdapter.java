/*
 * Binds ledger records into rows that show an icon, a description and a signed amount, with taps
 * routed to detail, category and delete actions. The record's jztype drives the display: "5" gives
 * a red minus amount and the expense placeholder, "6" gives the income placeholder, and other
 * values keep the default icon. The adapter-wide type, set by the four-argument constructor,
 * decides whether rows show regardless of the stored "is_mingxi" preference, and when it is "1"
 * the delete button is hidden. Amount and note taps report the tapped text view to an optional
 * listener, with a label naming the field.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.adapter;

import android.content.Context;
import android.view.View;

import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.AccountEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity.AccountDetailActivity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity.AllCategoryActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AccountlistAdapter extends CommonAdapter<AccountEntity> {
    /**
     * The adapter-wide mode, separate from the record's jztype, which convert reads into a local
     * of the same name. It is empty by default, so with the three-argument constructor row
     * visibility depends only on the preference.
     */
    private String type = "";

    public AccountlistAdapter(Context context, int layoutId, List<AccountEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final AccountEntity bean, final int position) {
        // Read from shared preferences on every bind, so a change takes effect as rows are
        // rebound.
        boolean is_Mingxi = SpUtils.getBoolean("is_mingxi");
        final String id = bean.getId();
        String type = bean.getJztype();
        String time = bean.getDate();
        String money = bean.getMoney();
        String icon = bean.getImgurl();
        String account = bean.getAccount();
        String note = bean.getNote();
        String typeName = bean.getTypeName();
        if (typeName.isEmpty()) {
            typeName = bean.getName();
        }
        String photo = bean.getPhoto();
        // The icon is reset to the layout's default first, so a jztype other than "5" or "6" or a
        // missing photo shows the default rather than an earlier record's image.
        Glide.with(mContext).clear((CircleImageView) holder.getView(R.id.iv_icon));
        holder.setImageResource(R.id.iv_icon, R.drawable.zizhang_morenzhichu);
        // With no photo the default icon set above stays. With a photo, only jztype "5" or "6"
        // loads it, each with its own error image.
        if (photo != null) {

            if (type.equals("5")) {
                Glide.with(mContext)
                        .load("https://images.example/" + photo)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .fitCenter()
                        .error(R.drawable.zizhang_morenzhichu)
                        .into((CircleImageView) holder.getView(R.id.iv_icon));
            }
            else if (type.equals("6")) {
                Glide.with(mContext)
                        .load("https://images.example/" + photo)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .fitCenter()
                        .error(R.drawable.zizhang_morenshouru)
                        .into((CircleImageView) holder.getView(R.id.iv_icon));
            }
        }
        // An empty note falls back to the type name, which itself fell back to the record name. So
        // note "", typeName "" and name "Lunch" shows "Lunch". getNote and getTypeName must be
        // non-null, since isEmpty is called on both.
        holder.setText( R.id.tv_miaoshu, note.isEmpty() ? typeName : note);
        // The colour and sign use the record's jztype. For money "12.50", jztype "5" shows
        // "-12.50" in red; any other value shows "+12.50" in the normal colour.
        holder.setTextColor(R.id.tv_shouzhi,type.equals("5") ? mContext.getResources().getColor(R.color.colorTextRed) : mContext.getResources().getColor(R.color.colorText15));
        holder.setText(R.id.tv_shouzhi, type.equals("5") ? "-" + money : "+" + money);
        holder.setOnClickListener(R.id.ll_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new IntentUtils.Builder(mContext)
                        .setClass(AccountDetailActivity.class)
                        .putObject("account",bean)
                        .build()
                        .start(true);
            }
        });
        // The whole row is hidden unless the preference is on or the adapter was given a non-empty
        // type; this.type here is the adapter field, not the local jztype.
        holder.setVisible(R.id.ll_item, is_Mingxi || !this.type.isEmpty());

        holder.setOnClickListener(R.id.ll_shouzhi, (View v)-> AccountlistAdapter.this.onAmountClick(holder, bean, v));
        holder.setOnClickListener(R.id.ll_miaoshu, (View v)-> AccountlistAdapter.this.onNoteClick(holder, bean, v));
        holder.setOnClickListener(R.id.iv_icon, (View v)->AccountlistAdapter.this.onCategoryClick(bean, v));

        // When the adapter type is "1" the delete button is hidden; for other types its visibility
        // is left as the layout or an earlier bind set it.
        if (this.type != null && this.type.equals("1")) {
            holder.setVisible(R.id.btn_del,false);
        }

        // The delete callback gets the position passed to this bind and the record id captured at
        // the start of convert.
        holder.setOnClickListener(R.id.btn_del, (View v)->AccountlistAdapter.this.onDeleteClick(position, id, v));
    }


    private void onAmountClick(ViewHolder holder, AccountEntity bean, View v) {
        if (itemClickListener != null) {
            // The label string tells the listener which field was tapped; the view passed is the
            // amount text, not the tapped container.
            itemClickListener.onItemClick("收支", holder.getView(R.id.tv_shouzhi), bean);
        }

    }
    private void onNoteClick(ViewHolder holder, AccountEntity bean, View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick("备注", holder.getView(R.id.tv_miaoshu), bean);
        }
    }
    /**
     * Opens AllCategoryActivity with the whole record under the key "AccountEntity".
     */
    private void onCategoryClick(AccountEntity bean, View v) {
        new IntentUtils.Builder(mContext)
                .setClass(AllCategoryActivity.class)
                .putObject("AccountEntity", bean)
                .build()
                .start(true);
    }

    private void onDeleteClick(int position, String uid, View v) {
        if (deleteListener != null) {
            deleteListener.onDelete(position, uid);
        }
    }


    private onClickItem itemClickListener;

    public interface onClickItem {
        void onItemClick(String type, View view, AccountEntity bean);
    }

    public void setOnItemClickListener(onClickItem listener) {
        this.itemClickListener = listener;
    }

    private OnDelClick deleteListener;

    public interface OnDelClick{
        void onDelete(int position, String uid);
    }

    public void setOnDelClickListener(OnDelClick listener) {
        this.deleteListener = listener;
    }

    /**
     * Sets the adapter-wide type; the other constructor leaves it empty.
     */
    public AccountlistAdapter(Context context, int layoutId, List<AccountEntity> datas,String type) {
        super(context, layoutId, datas);
        this.type = type;
    }
}
