/*
 * Binds the editable list of custom income or expense types. Each row shows the type's name and a
 * default icon chosen by usageType. Tapping a row opens SelfDefinedEditActivity for that type, and
 * tapping its delete icon asks the server to delete the type. The constructor's list is kept as
 * items, and a successful delete reply removes the matching entry from that list before the whole
 * list is redrawn.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.jizhang;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.AccountModel;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.IncomeOrOutTypeEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.jizhang.SelfDefinedEditActivity;

import com.bumptech.glide.Glide;

import java.util.List;

import rx.Subscriber;

public class AccountEditAdapter extends CommonAdapter<IncomeOrOutTypeEntity.RowsBean.ListBean> {

    /**
     * Public extra key that carries the row's current name to the edit screen, so other classes
     * can use the same string.
     */
    public static final String accountTypeNameKey = "account_type_name";
    /**
     * Reference to the list passed to the constructor; a successful delete reply removes entries
     * from it.
     */
    private List<IncomeOrOutTypeEntity.RowsBean.ListBean> items;
    private String jumpFlag;
    private String usageType;

    public AccountEditAdapter(Context context, int layoutId, List<IncomeOrOutTypeEntity.RowsBean.ListBean> datas, String jumpFlag, String yongtu) {
        super(context, layoutId, datas);
        this.items = datas;
        this.jumpFlag = jumpFlag;
        this.usageType = yongtu;
    }

    @Override
    protected void convert(ViewHolder holder, IncomeOrOutTypeEntity.RowsBean.ListBean item, int position) {
        // Copied into finals here so both click lambdas keep the id and name of this binding.
        final String typeId = item.getId();
        final String typeName = item.getName();

        holder.setText(R.id.tv_content, typeName);

        // usageType "0" selects zizhang_morenzhichu and any other value selects
        // zizhang_morenshouru. usageType must be non-null, since equals is called on it.
        Glide.with(mContext)
                .load(usageType.equals("0") ? R.drawable.zizhang_morenzhichu : R.drawable.zizhang_morenshouru)
                .centerCrop()
                .into((AppCompatImageView) holder.getView(R.id.iv_icon));

        // 点击编辑
        holder.setOnClickListener(R.id.ll_item, v -> openEditActivity(typeId, typeName, v));

        // 删除（请求接口）
        holder.setOnClickListener(R.id.iv_shanchu, v -> onDeleteClicked(typeId, position, v));
    }

    private void openEditActivity(final String businessId, final String currentName, View view) {
        // Sends jumpFlag, usageType, the type id and its current name to SelfDefinedEditActivity
        // as string extras; startActivity(true) is the library builder's launch call.
        new IntentUtils.Builder(mContext)
                .setClass(SelfDefinedEditActivity.class)
                .putString("account_jump_flag", jumpFlag)
                .putString("yongtu_flag", usageType)
                .putString("account_type_id", businessId)
                .putString(accountTypeNameKey, currentName)
                .build()
                .startActivity(true);
    }

    private void onDeleteClicked(final String businessId, final int position, View v) {
     deleteAccountType(businessId,position);
    }


    /**
     * The position captured when the row was bound may be stale by the time the server answers,
     * so the row to remove is looked up by id then.
     */
    private void deleteAccountType(final String id, final int position) {
        // The reply's result string decides the outcome: "suc" removes the row, redraws the list
        // and posts on the bus, and any other value shows the server's message as a toast.
        AccountModel.getInstance().deleteCustomType(id)
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.getResult().equals("suc")){
                            // Example: with rows whose ids are A, B and C, a "suc" reply for B
                            // leaves A and C. If no id matches, nothing is removed, but the list
                            // is still redrawn and the bus event is still posted.
                            for (int i = 0; i < items.size(); i++) {
                                if (id.equals(items.get(i).getId())) {
                                    items.remove(i);
                                    break;
                                }
                            }
                            notifyDataSetChanged();
                            // Runs only after a successful delete, posting 0 and 2001 on the
                            // shared RxBus to any subscriber of that event.
                            RxBus.getDefault().post(0, 2001);
                        }else{
                            ToastUtils.show(baseBean.getMsg());
                        }
                    }
                });

    }

}
