package com.norlaro.module.namecard.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatTextView;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;

import com.norlaro.module.namecard.R;
import com.norlaro.module.namecard.model.pojo.mindcard.ClickAddPhoneViewBean;

import razerdp.basepopup.BasePopupWindow;

/**
 * 描述：自动定位popup，
 */
public class AutoLocatedPopup extends BasePopupWindow {

    /**
     * This holds the view inflated in onCreatePopupView(). Every lookup in this class, including getClickToDismissView(), depends on
     * it being assigned first.
     */
    private View contentView;

    public AutoLocatedPopup(Activity context) {
        super(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // This call comes right after the superclass constructor, before the bus message is built.
        setAutoLocatePopup(true);

        // This runs inside the constructor. It posts only if contentView was already assigned by
        // onCreatePopupView() during super(); otherwise nothing is sent, and no error is raised.
        sendAddPhoneBean();
    }

    // Posts the phone menu's text views on the bus (type 0)
    private void sendAddPhoneBean() {
        // If contentView is null, the popup gives no result and no message reaches subscribers.
        if (contentView != null) {

            AppCompatTextView tvZhuZhaiPhone = contentView.findViewById(R.id.tv_zhu_zhai_phone);
            AppCompatTextView tvPhone = contentView.findViewById(R.id.tv_phone);
            AppCompatTextView tvGongZuoPhone = contentView.findViewById(R.id.tv_gong_zuo_phone);
            AppCompatTextView tvGongZuoChuanZhen = contentView.findViewById(R.id.tv_gong_zuo_chuan_zhen);
            AppCompatTextView tvZhuZhaiChuanZhen = contentView.findViewById(R.id.tv_zhu_zhai_chuan_zhen);
            AppCompatTextView tvQiTaChuanZhen = contentView.findViewById(R.id.tv_qi_ta_chuan_zhen);
            AppCompatTextView tvXunHuJi = contentView.findViewById(R.id.tv_xun_hu_ji);
            AppCompatTextView tvQiTa = contentView.findViewById(R.id.tv_qi_ta);

            ClickAddPhoneViewBean clickAddPhoneViewBean = new ClickAddPhoneViewBean();
            clickAddPhoneViewBean.setTvZhuZhaiPhone(tvZhuZhaiPhone);
            clickAddPhoneViewBean.setTvPhone(tvPhone);
            clickAddPhoneViewBean.setTvGongZuoPhone(tvGongZuoPhone);
            clickAddPhoneViewBean.setTvGongZuoChuanZhen(tvGongZuoChuanZhen);
            clickAddPhoneViewBean.setTvZhuZhaiChuanZhen(tvZhuZhaiChuanZhen);
            clickAddPhoneViewBean.setTvQiTaChuanZhen(tvQiTaChuanZhen);
            clickAddPhoneViewBean.setTvXunHuJi(tvXunHuJi);
            clickAddPhoneViewBean.setTvQiTa(tvQiTa);

            // Type 0 marks the phone menu. The e-mail popup posts on the same code 5101 with type
            // 1, so receivers must check the type before reading fields from the bean.
            RxBusBaseMessage busBaseMessage = new RxBusBaseMessage(0, clickAddPhoneViewBean);
            // The bean carries live view references. Subscribers can therefore attach click
            // handlers to these views, but must not outlive the popup's views.
            RxBus.getDefault().post(5101, busBaseMessage);
        }
    }

    @Override
    public View onCreatePopupView() {
        // The result is both returned and cached in contentView, so later calls to getClickToDismissView() and the
        // send method can find child views.
        return contentView = LayoutInflater.from(getContext()).inflate(R.layout.mind_add_card_popup_menu, null);
    }

    @Override
    public View initAnimaView() {
        return null;
    }

    @Override
    public View getClickToDismissView() {
        // This assumes contentView is set. It throws NullPointerException if called before onCreatePopupView().
        return contentView.findViewById(R.id.ll_phone_content);
    }

    @Override
    protected Animation initShowAnimation() {
        return getDefaultScaleAnimation();
    }

}
