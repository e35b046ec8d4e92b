/*
 * Binds one row per company entry of the user's own card, in one of two modes fixed at
 * construction. Mode 0 shows the company address with a location icon, and any other value shows
 * the company name with its position and section. Both modes hide the row's side icon.
 */
package com.norlaro.module.namecard.mindcard.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;

import com.norlaro.module.namecard.R;
import com.norlaro.module.namecard.model.pojo.mindcard.GetMyVisitingCardInfoEntity;

import java.util.List;

/**
 * 补充：我的(公司(地址))
 */
public class MyBusinessCardCompanyAdapter extends CommonAdapter<GetMyVisitingCardInfoEntity.CompanyInfoBean> {

    private Context context;
    private int type;


    public MyBusinessCardCompanyAdapter(Context context, int layoutId, List<GetMyVisitingCardInfoEntity.CompanyInfoBean> datas, int type) {
        super(context, layoutId, datas);
        this.context=context;
        this.type=type;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(ViewHolder holder, GetMyVisitingCardInfoEntity.CompanyInfoBean childBean, int position) {

        AppCompatImageView ivIcon = holder.getView(R.id.iv_icon);
        AppCompatImageView ivDuanXin = holder.getView(R.id.iv_duan_xin);

        AppCompatTextView tvName = holder.getView(R.id.tv_name);
        AppCompatTextView tvType = holder.getView(R.id.tv_type);

        // The mode comes from the constructor and is the same for every row, so one list shows
        // only addresses or only company names.
        if (type == 0) {
            ivIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.mpgl_dingwei3x));
            tvName.setText(childBean.getAddress());
            tvType.setText("公司地址");
        } else {
            ivIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.mpgl_gongsi3x));
            tvName.setText(childBean.getCompanyName());
            String section = childBean.getSection();
            // Position and section are joined with a bar, so Manager and Sales become
            // Manager|Sales.
            tvType.setText(childBean.getPosition() + "|" + section);
        }
        // Hidden for every row in both modes.
        ivDuanXin.setVisibility(View.GONE);

    }

}
