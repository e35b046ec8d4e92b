/*
 * Binds a list of income or expense types to pick from. Rows whose isuserdefined is "0" load their
 * remote image, and all others get the default drawable chosen by usageType. Tapping a row returns
 * that bean and usageType as the screen's result through the library builder's finishWithResult.
 * The adapter also collects the distinct isuserdefined values it has bound; hasTwoSelected reads
 * that set and the reset methods clear it.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.jizhang;

import android.content.Context;
import android.view.View;

import androidx.collection.ArraySet;

import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.IncomeOrOutTypeEntity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Set;

public class AccountTypeAdapter extends CommonAdapter<IncomeOrOutTypeEntity.RowsBean.ListBean> {

    public static final String typeBeanKey = "type_bean";
    private List<IncomeOrOutTypeEntity.RowsBean.ListBean> items;
    private String jumpFlag;
    private String usageType;
    /**
     * Holds the distinct isuserdefined values seen while binding, not row ids; because it is a
     * set, repeated values collapse into one.
     */
    private Set<String> selectedTypes = new ArraySet<>();

    public AccountTypeAdapter(Context context, int layoutId, List<IncomeOrOutTypeEntity.RowsBean.ListBean> datas, String jumpFlag,String yongtu) {
        super(context, layoutId, datas);
        this.items = datas;
        this.jumpFlag = jumpFlag;
        this.usageType = yongtu;
    }

    @Override
    protected void convert(ViewHolder holder, final IncomeOrOutTypeEntity.RowsBean.ListBean item, final int position) {
        item.getId();
        String typeName=item.getName();
        String typePhoto=item.getImgurl();
        String isusetype = item.getIsuserdefined();
        holder.setText(R.id.tv_content, typeName);
        // Added on every bind, including rebinds of recycled rows, and isuserdefined must be
        // non-null for the equals below.
        selectedTypes.add(isusetype);
        if (isusetype.equals("0")) {
            Glide.with(mContext)
                    .load("https://img.example/" + typePhoto)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .centerCrop()
                    .into((CircleImageView) holder.getView(R.id.iv_icon));
        } else {
            Glide.with(mContext)
                    .load(usageType.equals("0") ? R.drawable.zizhang_morenzhichu : R.drawable.zizhang_morenshouru)
                    .centerCrop()
                    .into((CircleImageView) holder.getView(R.id.iv_icon));
        }
        holder.setOnClickListener(R.id.ll_item,v -> onTypeClick(item,v));
        // The delete icon is always hidden in this list.
        holder.setVisible(R.id.iv_shanchu, false);
    }


    private void onTypeClick(IncomeOrOutTypeEntity.RowsBean.ListBean item, View v) {
   new IntentUtils.Builder(mContext)
           .putExtra(typeBeanKey,item)
           .putString("yongtu_flag",usageType)
           .build()
           .finishWithResult();
    }

    /**
     * True once the bound rows have carried exactly two different isuserdefined values, such as
     * "0" and "1". While every row has "0", it stays false.
     */
    public boolean hasTwoSelected() {
        return selectedTypes.size() == 2;
    }

    /**
     * Clears the set first and then rebinds, so the set refills from the rows that get bound
     * again.
     */
    public void resetSelection() {
        clearSelection();
        notifyDataSetChanged();
    }

    public void clearSelection() {
        selectedTypes.clear();
    }
}
