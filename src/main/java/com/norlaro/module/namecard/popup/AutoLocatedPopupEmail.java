/*
 * Shows a wrap-content popup listing work, personal and other e-mail choices, with automatic
 * positioning turned on. onCreatePopupView inflates the menu layout and caches it in contentView,
 * and both the dismiss-area lookup and the bus message read from it. The constructor tries to post
 * the menu's three text views on RxBus under code 5101 with type 1 for subscribers of that code,
 * but this only happens if the view exists by then.
 */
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
public class AutoLocatedPopupEmail extends BasePopupWindow {

    /**
     * This field stays null until onCreatePopupView runs, and every lookup in this class reads it.
     */
    private View contentView;

    public AutoLocatedPopupEmail(Activity context) {
        super(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setAutoLocatePopup(true);

        // This call sits only in the constructor, so at most one message is posted per popup
        // instance, and only if the base constructor has already triggered onCreatePopupView.
        sendAddEmailBean();
    }


    // Posts the e-mail menu's text views on the bus (type 1)
    private void sendAddEmailBean() {
        if (contentView != null) {

            AppCompatTextView tvWorkEmail = contentView.findViewById(R.id.tv_work_email);
            AppCompatTextView tvGeRenEmail = contentView.findViewById(R.id.tv_ge_ren_email);
            AppCompatTextView tvOtherEmail = contentView.findViewById(R.id.tv_other_email);

            // The phone-menu bean is reused here. Only its three e-mail fields are filled, and its
            // phone fields are left unset.
            ClickAddPhoneViewBean clickAddEmail = new ClickAddPhoneViewBean();
            clickAddEmail.setTvWorkEmail(tvWorkEmail);
            clickAddEmail.setTvGeRenEmail(tvGeRenEmail);
            clickAddEmail.setTvOtherEmail(tvOtherEmail);

            // Type 1 marks an e-mail payload, while the phone popup posts type 0 under the same
            // code 5101, so subscribers have to branch on the type.
            RxBusBaseMessage busBaseMessage = new RxBusBaseMessage(1, clickAddEmail);
            RxBus.getDefault().post(5101, busBaseMessage);
        }
    }

    @Override
    public View onCreatePopupView() {
        // The cached view is what getClickToDismissView() and sendAddEmailBean rely on.
        return contentView = LayoutInflater.from(getContext()).inflate(R.layout.mind_add_card_popup_email_menu, null);
    }

    @Override
    public View initAnimaView() {
        return null;
    }

    @Override
    public View getClickToDismissView() {
        // This throws NullPointerException if reached before onCreatePopupView() has assigned contentView.
        return contentView.findViewById(R.id.ll_email_content);
    }

    @Override
    protected Animation initShowAnimation() {
        // The popup uses the base class's default scale animation when it is shown.
        return getDefaultScaleAnimation();
    }

}
