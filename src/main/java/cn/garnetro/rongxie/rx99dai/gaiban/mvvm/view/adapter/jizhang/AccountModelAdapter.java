/*
 * Binds saved templates, each with a remote icon, a name and a signed amount. usageType "0" shows
 * the amount with "- " in colorTextRed, and any other value shows it with "+ " in colorText15. A
 * row tap stamps the model's codeType, stores the model in the AccountModel singleton and posts it
 * on RxBus with 5002. In edit mode, a delete tap goes to the OnItemDeleteCallBack.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.jizhang;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.AccountModel;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.AccountModelListEntity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AccountModelAdapter extends CommonAdapter<AccountModelListEntity.RowsBean.ModelBean> {

    /**
     * Read at bind time for the visibility of the delete and adjust icons and for wiring the
     * delete listener.
     */
    private boolean isEdit;
    private String usageType;

    public AccountModelAdapter(Context context, int layoutId, List<AccountModelListEntity.RowsBean.ModelBean> datas, boolean isEdit, String yongtu) {
        super(context, layoutId, datas);
        this.isEdit = isEdit;
        this.usageType = yongtu;
    }

    @Override
    protected void convert(ViewHolder holder, final AccountModelListEntity.RowsBean.ModelBean model, final int position) {
        final String id = model.getId();
        String imgurls = model.getImgurls();
        String name = model.getName();
        String money = model.getMoney();

        // 设置编辑模式的显示状态
        holder.setVisible(R.id.iv_shanchu, isEdit);
        holder.setVisible(R.id.iv_tiaozheng, isEdit);

        Glide.with(mContext).load("https://img.example/"+imgurls)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .centerCrop()
                .into((CircleImageView) holder.getView(R.id.iv_icon));
        holder.setText(R.id.tv_content, name);
        holder.setTextColor(R.id.tv_jine,usageType.equals("0")
                ? ContextCompat.getColor(mContext, R.color.colorTextRed) : ContextCompat.getColor(mContext, R.color.colorText15));
        holder.setText(R.id.tv_jine, usageType.equals("0") ? "- " + money : "+ " + money);

        holder.setOnClickListener(R.id.ll_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // codeType and the message code carry the same choice: usageType "0" gives "0" and
                // 0, and any other value gives "1" and 1.
                model.setCodeType(usageType.equals("0") ? "0" : "1");
                // The model is stored before the message is posted, so a subscriber to 5002 can
                // already read it from AccountModel.
                AccountModel.getInstance().setModel(model);
                RxBusBaseMessage msg = new RxBusBaseMessage(usageType.equals("0") ? 0 : 1,model);
                RxBus.getDefault().post(5002,msg);
            }
        });

        // 设置删除按钮点击事件
        if (isEdit) {
            holder.setOnClickListener(R.id.iv_shanchu, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (deleteCallBack != null) {
                        deleteCallBack.onItemDelete(id, position);
                    }
                }
            });
        } else {
            // Clearing the listener outside edit mode stops a recycled row from keeping the delete
            // handler of an earlier edit-mode binding.
            holder.setOnClickListener(R.id.iv_shanchu, null);
        }
    }

    private OnItemDeleteCallBack deleteCallBack;

    public void setOnItemDeleteCallBack(OnItemDeleteCallBack callBack) {
        this.deleteCallBack = callBack;
    }


    public interface OnItemDeleteCallBack {
        void onItemDelete(String id, int position);
    }

    /**
     * Only the flag changes; rows show the new mode once the caller triggers a rebind, for example
     * with notifyDataSetChanged.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }

}
