/*
 * Binds bank entries into icon-and-name cells, where one cell is replaced by a fixed 更多银行 entry.
 * Which position is replaced is decided by the separate banks list: position 7 when banks holds
 * eight or more items, otherwise every position from the last index of banks onward. Other cells
 * load their icon from a fixed base url joined with the entry's image path, through Glide. Every
 * cell opens the credit card screen with the bean's id and name.
 */
package cn.garnetro.rongxie.rx99dai.adapter.craditcard;

import android.content.Context;
import android.view.View;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.activity.creditcard.CreditCardActivity;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.entity.notextbase.CreCardIndexEntity;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CreditCardBankAdapter extends CommonAdapter<CreCardIndexEntity.YinhangBean> {
    private List<CreCardIndexEntity.YinhangBean> banks;

    public CreditCardBankAdapter(Context context, int layoutId, List<CreCardIndexEntity.YinhangBean> list,
                                 List<CreCardIndexEntity.YinhangBean> banks) {
        super(context, layoutId, list);
        this.banks = banks;
    }

    @Override
    protected void convert(ViewHolder holder, final CreCardIndexEntity.YinhangBean bean, int position) {
        String imageurl = bean.getImageurl();
        final String bankname = bean.getYinhang();
        CircleImageView imageView= ((CircleImageView)holder.getView(R.id.iv_bank_icon));
        //少于八个用动态数据 默认加上更多银行
        if(banks.size()>=8){
            //多于八个 固定第八个为更多银行
            if(position==7){
                // Setting id 0 changes the data object itself, so the click listener below sends
                // "0" as xyk.bank_id for this cell.
                bean.setId(0);
                imageView.setImageResource(R.drawable.san_gengduoyinhang);
                holder.setText(R.id.tv_bankname,"更多银行");
            }else{
                Glide.with(mContext)
                        .load("https://images.example/"+imageurl)
                        .centerCrop()
                        .into(imageView);
                holder.setText(R.id.tv_bankname,bankname);
            }
        } else {
            if(position<banks.size()-1){
                Glide.with(mContext)
                        .load("https://images.example/"+imageurl)
                        .centerCrop()
                        .into(imageView);
                holder.setText(R.id.tv_bankname,bankname);
            } else {
                bean.setId(0);
                imageView.setImageResource(R.drawable.san_gengduoyinhang);
                holder.setText(R.id.tv_bankname,"更多银行");
            }
        }
        holder.setOnClickListener(R.id.ll_bank, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new IntentUtils.Builder(mContext)
                        .setClass(CreditCardActivity.class)
                        .putExtra("xyk.bank_id", bean.getId() + "")
                        .putExtra("xyk.bank_name", bankname)
                        .build()
                        .start(true);
            }
        });
    }

}
