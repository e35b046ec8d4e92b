/*
 * Adapter for phone info rows that does no binding of its own. Each time a row binds, it passes
 * the row's type label, its edit field and the shared AutoLocatedPopup to the registered
 * OnClickPhoneListener, which sets up the row.
 */
package com.norlaro.module.namecard.mindcard.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;

import com.norlaro.module.namecard.R;
import com.norlaro.module.namecard.model.pojo.mindcard.SaveVisitingCardInfoBean;
import com.norlaro.module.namecard.popup.AutoLocatedPopup;

import java.util.List;

public class AddPhoneOrMailboxOrMoreViewAdApter extends CommonAdapter<SaveVisitingCardInfoBean.PhoneInfoBean> {

    private OnClickPhoneListener clickPhoneListener;
    /**
     * A single popup from the constructor is shared by every row.
     */
    private AutoLocatedPopup autoLocatedPopup;


    public AddPhoneOrMailboxOrMoreViewAdApter(Context context, int layoutId, List<SaveVisitingCardInfoBean.PhoneInfoBean> datas,AutoLocatedPopup autoLocatedPopup) {
        super(context, layoutId, datas);
        this.autoLocatedPopup=autoLocatedPopup;

    }

    @Override
    protected void convert(ViewHolder holder, SaveVisitingCardInfoBean.PhoneInfoBean phoneInfoBean, int position) {

        AppCompatTextView tvType = holder.getView(R.id.tv_phone_type);

        AppCompatEditText etType = holder.getView(R.id.et_phone_type);

        // This runs on every bind, including rebinds of recycled rows, and has no null check, so
        // setOnClickPhoneListener must be called before the list shows any rows.
        clickPhoneListener.onPhoneClick(tvType,etType,autoLocatedPopup);


    }

    public OnClickPhoneListener getOnClickPhoneListener() {
        return clickPhoneListener;
    }
    public  void setOnClickPhoneListener(OnClickPhoneListener onClickPhoneItem){
        this.clickPhoneListener=onClickPhoneItem;
    }
    public  interface  OnClickPhoneListener{
       void onPhoneClick(AppCompatTextView tvPhoneType, AppCompatEditText etPhoneType, AutoLocatedPopup autoLocatedPopup);
    }
}
