/*
 * Binds one of three row kinds, chosen by potionType: "0", "1" or "2" give single records, "3"
 * gives monthly totals and "4" gives yearly totals; any other value binds nothing. For record
 * rows, jumpFlag picks which fields are read: name, jkdate and type when it is "2", and typeName,
 * date and jztype otherwise. jumpFlag is also passed to every screen opened from a row. Record
 * rows open KeepAnAcoountActivity with the whole bean, and summary rows open AccountListActivity
 * filtered to their month or year. Image and delete taps go to optional listeners.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.jizhang;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.AccountListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.jizhang.AccountListActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.jizhang.KeepAnAcoountActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AccountListAdapter extends CommonAdapter<AccountListEntity.RowsBean.ListBean> {

    /**
     * Public extra keys for the screens opened from rows, so those screens can use the same
     * strings.
     */
    public static final String flagKey = "account_list_flag";
    public static final String jzTypeKey = "account_list_jztype";
    public static final String beanKey = "account_list_bean";
    public static final String timeKey = "account_time";
    public static final String yearKey = "account_year";

    /**
     * Both values stay fixed for the adapter's life and are compared with equals, so neither may
     * be null.
     */
    private String potionType;
    private String jumpFlag;

    public AccountListAdapter(Context context, int layoutId, List<AccountListEntity.RowsBean.ListBean> datas, String potionType, String jumpFlag) {
        super(context, layoutId, datas);
        this.potionType = potionType;
        this.jumpFlag = jumpFlag;
    }

    @Override
    protected void convert(ViewHolder holder, AccountListEntity.RowsBean.ListBean s, final int position) {
        if (potionType.equals("0")||potionType.equals("1")||potionType.equals("2")){
            final String id=s.getId();
            final String jztype=s.getJztype();
            String date = s.getDate();
            String money = s.getMoney();
            String imgurl = s.getImgurl();
            String account = s.getAccount();
            String typeName = s.getTypeName();
            String photo = s.getPhoto();
            String jkdate = s.getJkdate();
            s.getHkdate();
            final String type = s.getType();
            final String name = s.getName();



            // The avatar is visible only when photo is non-empty, but the image load runs whenever
            // photo is non-null.
            holder.setVisible(R.id.iv_icon, photo != null && !photo.isEmpty());
            if(photo!=null){
                Glide.with(mContext).load("https://img.example/" + photo)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .fitCenter()
                        .into((CircleImageView) holder.getView(R.id.iv_icon));
            }
            // With jumpFlag "2", the row shows name and jkdate; otherwise it shows typeName and
            // date. In both cases account is appended after a space.
            holder.setText(R.id.tv_miaoshu,jumpFlag.equals("2")?name:typeName);

            holder.setText(R.id.tv_time, (jumpFlag.equals("2") ? (jkdate + " " + account) : (date + " " + account)));
            // imgurl must be non-null, because isEmpty is called on it here and again below.
            holder.setVisible(R.id.iv_paishe,!imgurl.isEmpty());
            // With jumpFlag "2", type "1" shows "+" in colorText15 and any other type shows "-" in
            // colorTextRed. Otherwise, jztype "1" or "3" shows "-" in colorTextRed and anything
            // else shows "+". Example: jztype "3" with money "20" shows "-20".
            if (jumpFlag.equals("2")){
                holder.setTextColor(R.id.tv_shouzhi, type.equals("1") ? mContext.getResources().getColor(R.color.colorText15) : mContext.getResources().getColor(R.color.colorTextRed));
                holder.setText(R.id.tv_shouzhi, type.equals("1") ? "+" + money : "-" + money);
            }else{
                holder.setTextColor(R.id.tv_shouzhi, (jztype.equals("1")||jztype.equals("3")) ? mContext.getResources().getColor(R.color.colorTextRed) : mContext.getResources().getColor(R.color.colorText15));
                holder.setText(R.id.tv_shouzhi, (jztype.equals("1")||jztype.equals("3")) ? "-" + money : "+" + money);
            }

            holder.setOnClickListener(R.id.ll_item, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the editor with flagKey "1" and the full bean. When jumpFlag is "2",
                    // jzTypeKey becomes "5" for type "1" and "6" for any other type; otherwise it
                    // carries jztype unchanged.
                    new IntentUtils.Builder(mContext)
                            .setClass(KeepAnAcoountActivity.class)
                            .putString("account_jump_flag", jumpFlag)
                            .putString(jzTypeKey, jumpFlag.equals("2") ? type.equals("1") ? "5" : "6" : jztype)
                            .putString(flagKey, "1")
                            .putExtra(beanKey, s)
                            .build()
                            .startActivity(true);
                }
            });

            // When there is no image, the view is made unclickable, so taps do nothing even if it
            // still holds a listener from an earlier binding of this recycled row.
            final AppCompatImageView keeppacture = (AppCompatImageView)holder.getView(R.id.iv_paishe);
            if(!imgurl.isEmpty()){
                Glide.with(mContext).load("https://img.example/" + imgurl)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .centerCrop()
                        .into(keeppacture);
                keeppacture.setClickable(true);
                keeppacture.setOnClickListener(v -> onImageClicked(keeppacture, imgurl, v));
            }else{
                keeppacture.setClickable(false);
            }

            // The position captured at bind time is sent to the delete listener together with the
            // id.
            holder.setOnClickListener(R.id.btn_del, v -> onDeleteClicked(position, id, v));

        }else if (potionType.equals("3")){
            // The label is built from moon and year, while the next screen receives month as
            // timeKey, together with list type "2" and a title in the form year年moon月.
            final String month = s.getMonth();
            final String year = s.getYear();
            String shouru = s.getShouru();
            String zhichu = s.getZhichu();
            final String moon = s.getMoon();
            s.getType();
            holder.setText(R.id.tv_month, moon + "月");
            holder.setText(R.id.tv_year, year + "年");
            holder.setText(R.id.tv_shouru, "+" + shouru);
            holder.setText(R.id.tv_zhichu, "-"+ zhichu);
            holder.setOnClickListener(R.id.rl_item, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new IntentUtils.Builder(mContext)
                            .setClass(AccountListActivity.class)
                            .putString("account_jump_flag", jumpFlag)
                            .putString("account_list_title", year + "年" + moon + "月")
                            .putString("account_list_type", "2")
                            .putString(timeKey, month)
                            .build()
                            .startActivity(true);
                }
            });
        }else if (potionType.equals("4")){
         // Yearly rows hide tv_year and show the year in the month view. The year is sent as both
         // timeKey and yearKey, with list type "3".
         final String year = s.getYear();
            String shouru = s.getShouru();
            String zhichu = s.getZhichu();
            holder.setVisible(R.id.tv_year,false);
            holder.setText(R.id.tv_month,year+"年");
            holder.setText(R.id.tv_shouru, "+" + shouru);
            holder.setText(R.id.tv_zhichu, "-"+ zhichu);
            holder.setOnClickListener(R.id.rl_item, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new IntentUtils.Builder(mContext)
                            .setClass(AccountListActivity.class)
                            .putString("account_jump_flag",jumpFlag)
                            .putString("account_list_title", year + "年")
                            .putString("account_list_type", "3")
                            .putString(timeKey, year)
                            .putString(yearKey, year)
                            .build()
                            .startActivity(true);
                }
            });
        }
    }

    // 点击图片
    private void onImageClicked(final AppCompatImageView keeppacture, final String imgurl, View v) {
        // The listener receives the full URL with the image host prefix, not the stored path.
        if (imageClickListener!=null){
            imageClickListener.onImageClick(keeppacture,"https://img.example/" + imgurl);
        }
    }

    // 点击删除
    private void onDeleteClicked(final int position, final String id, View v) {
       // Without a listener, the delete tap does nothing; deleting the item and redrawing the list
       // are left to the listener.
       if (delClickListener!=null){
           delClickListener.onDeleteClick(position,id);
       }
    }

    private OnDelClick delClickListener;
    private OnImageClick imageClickListener;

    public void setOnDelClickListener(OnDelClick delClickListener) {
        this.delClickListener = delClickListener;
    }

    public void setOnImageClickListener(OnImageClick imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    public interface OnDelClick {
        void onDeleteClick(int position, String id);
    }

    public interface OnImageClick {
        void onImageClick(ImageView keeppacture, String imgurl);
    }

}
