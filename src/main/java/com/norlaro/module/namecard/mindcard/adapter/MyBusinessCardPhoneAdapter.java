/*
 * Binds one row per phone entry of the user's own card, showing the phone icon, the entry's name
 * as the title and its value beneath it. The side icon's click only shows a toast with the row's
 * position.
 */
package com.norlaro.module.namecard.mindcard.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;

import com.norlaro.module.namecard.R;
import com.norlaro.module.namecard.model.pojo.mindcard.GetMyVisitingCardInfoEntity;

import java.util.List;

/**
 * 补充：我的(手机号)
 */
public class MyBusinessCardPhoneAdapter extends CommonAdapter<GetMyVisitingCardInfoEntity.PhoneInfoBean> {

    private Context context;

    public MyBusinessCardPhoneAdapter(Context context, int layoutId, List<GetMyVisitingCardInfoEntity.PhoneInfoBean> datas) {
        super(context, layoutId, datas);

        this.context=context;
    }

    @Override
    protected void convert(ViewHolder holder, GetMyVisitingCardInfoEntity.PhoneInfoBean childBean, int position) {

        AppCompatImageView ivIcon = holder.getView(R.id.iv_icon);
        AppCompatImageView ivDuanXin = holder.getView(R.id.iv_duan_xin);

        AppCompatTextView tvName = holder.getView(R.id.tv_name);
        AppCompatTextView tvType = holder.getView(R.id.tv_type);

        // The icon is the same for every row; only the two texts change.
        ivIcon.setImageDrawable( context.getResources().getDrawable(R.drawable.mpgl_shoujihao3x));
        tvName.setText(childBean.getName());
        tvType.setText(childBean.getValue());

        // The toast shows the adapter position captured at bind time, so tapping the third row
        // shows 2.
        RxViewUtils.setOnClick(ivDuanXin,view -> {
            ToastUtils.showShort("你点击了--》"+position);
        });
    }
}
