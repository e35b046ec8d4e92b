/*
 * Binds each card row of a contact list: an avatar that is either a remote image or the first
 * letter of the name, the name, and the job and company from the first company entry. Tapping the
 * row opens the card's detail page, and the delete button reports the row position to the listener
 * set through setSwipeListener. Each bind also builds a fresh popup, anchored at the row's more
 * icon, whose buttons dial, send a text, add the card to a group or share it; each popup action
 * first dismisses the popup. The companyName field is shared between binding and sharing, so the
 * share click resets it before use.
 */
package com.norlaro.module.namecard.mindcard.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;

import com.bumptech.glide.Glide;
import com.norlaro.module.namecard.R;
import com.norlaro.module.namecard.mindcard.mvvm.view.MyUserBusinessCardActivity;
import com.norlaro.module.namecard.mindcard.mvvm.view.TheBatchGroupActivity;
import com.norlaro.module.namecard.mindcard.utils.MindCardUMShare;
import com.norlaro.module.namecard.model.pojo.mindcard.GetHomeInfoEntity;
import com.norlaro.module.namecard.model.pojo.mindcard.VolumeSettingBean;
import com.norlaro.module.namecard.widget.mindcard.GlideRoundTransform;
import com.zyyoona7.popup.EasyPopup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MindCardItemChildAdapter extends CommonAdapter<GetHomeInfoEntity.ListBeanX.ListBean> {

    private Context context;
    /**
     * Horizontal popup offset: 23 dp converted to pixels once, in the constructor.
     */
    private int marginPx;

    /**
     * Reused for every group request; openBatchGroup clears it so that it holds only the card
     * being grouped.
     */
    private Map<String,String> idMap=new HashMap<>();
    private onSwipeListener swipeListener;

    /**
     * Overwritten by each convert call with the bound row's first company name, so between binds
     * it holds the most recently bound row's value, not any particular card's.
     */
    private String companyName;
    public MindCardItemChildAdapter(Context context, int layoutId, List<GetHomeInfoEntity.ListBeanX.ListBean> datas) {
        super(context, layoutId, datas);
        this.context = context;
        marginPx = DensityUtils.dp2px(context, 23f);
    }
    /**
     * Passes the card id to MyUserBusinessCardActivity under the key my_card_name_id.
     */
    private void openMyCard( GetHomeInfoEntity.ListBeanX.ListBean bean, View view) {

        //布局点击——>跳转到“我的名片”页面
        String idX=bean.getIdX();

        new IntentUtils.Builder(context)
                .setClass(MyUserBusinessCardActivity.class)
                .putExtra("my_card_name_id",idX)
                .build()
                .startActivity(true);
    }

    /**
     * Does nothing until a listener is set; the position is the one captured when the row was
     * bound.
     */
    private void notifySwipe(int position, View view1) {
        if (swipeListener != null) {
            swipeListener.onSwipe(position);
        }
    }

    private void callPhone(EasyPopup easyPopup, String mobile, View v) {
        easyPopup.dismiss();
        // ACTION_DIAL with a tel: URI fills the number into the dialer without placing the call.
        new IntentUtils.Builder(context).setAction(Intent.ACTION_DIAL)
                .setData(Uri.parse("tel:"+mobile))
                .build()
                .startActivity(true);
    }

    private void openBatchGroup(EasyPopup easyPopup, String idX, GetHomeInfoEntity.ListBeanX.ListBean childBean, View v) {
        easyPopup.dismiss();

        // Clearing first keeps ids from earlier group taps out of this request; the map then holds
        // one entry whose key and value are both this card's id.
        idMap.clear();
        idMap.put(idX,idX);

        VolumeSettingBean volumeSettingBean=new VolumeSettingBean();
        volumeSettingBean.setMap(idMap);

        // The card's current grouping id is sent as groupid alongside the id map.
        new IntentUtils.Builder(context)
                .setClass(TheBatchGroupActivity.class)
                .putObjectExtra("volume_set_entity",volumeSettingBean)
                .putExtra("groupid",childBean.getGroupingId())
                .build()
                .startActivity(true);
    }

    /**
     * The path carries the card id plus fixed place and share flags; the company name comes from
     * the field, which the share click sets to its own card's company.
     */
    private void shareCard(EasyPopup easyPopup, String idX, String name, String mobile, String listBeanPosition, String photo, View v) {

        easyPopup.dismiss();

        // For an id of 42 the path becomes
        // /pages/user_detail/user_detail?id=42&place=2&share=true.
        String pagePath="/pages/user_detail/user_detail?id="+idX+"&place=2&share=true";

        String title="我分享了\""+name+"\"的名片给您，点击查看名片详情";

        // The cast throws unless the adapter was created with an Activity context; the job
        // position arrives here in the listBeanPosition parameter.
        new MindCardUMShare((Activity) context,pagePath,title,name,mobile,listBeanPosition,companyName,photo);

    }

    private void sendSms(EasyPopup easyPopup, String mobile, View v) {
        easyPopup.dismiss();
        // ACTION_SENDTO with an smsto: URI opens a messaging app addressed to the number.
        new IntentUtils.Builder(context).setAction(Intent.ACTION_SENDTO)
                .setData(Uri.parse("smsto:"+mobile))
                .build()
                .startActivity(true);
    }

    private void showPopupAt(EasyPopup easyPopup, AppCompatImageView iv_move, View v) {
        // Shows the popup at the more icon, shifted left by marginPx.
        easyPopup.showAtAnchorView(iv_move, 0, 0, -marginPx, 0);
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(ViewHolder holder, GetHomeInfoEntity.ListBeanX.ListBean bean, int position) {

        LinearLayout ll_my_user_item = holder.getView(R.id.ll_my_user_item);

        AppCompatTextView tv_name = holder.getView(R.id.tv_name);
        FrameLayout fl_name = holder.getView(R.id.fl_name);
        AppCompatTextView tv_icon = holder.getView(R.id.tv_icon);

        AppCompatImageView iv_icon = holder.getView(R.id.iv_icon);
        AppCompatImageView iv_move = holder.getView(R.id.iv_geng_duo);

        AppCompatImageButton btnDelete = holder.getView(R.id.btnDelete);


        String name = bean.getName();
        String frontUrl = bean.getFrontUrl();
        // With no front image, the name's first character goes into the letter badge, so a name of
        // Anna shows A, and the image view is hidden.
        if (frontUrl.isEmpty()) {
            if (name != null && !name.isEmpty()) {
                tv_icon.setText(name.charAt(0) + "");
            }
            fl_name.setVisibility(View.VISIBLE);
            iv_icon.setVisibility(View.GONE);
        } else {
            // The image URL is a fixed host prefix plus frontUrl; center crop runs before the
            // rounded-corner transform with radius 5.
            Glide.with(context)
                    .load("https://images.example/"+frontUrl)
                    .centerCrop()
                    .transform(new GlideRoundTransform(context, 5))
                    .into(iv_icon);
            iv_icon.setScaleType(ImageView.ScaleType.FIT_XY);

            iv_icon.setVisibility(View.VISIBLE);
            fl_name.setVisibility(View.GONE);
        }
        tv_name.setText(name);

        AppCompatTextView tv_zhi_wei = holder.getView(R.id.tv_zhi_wei);
        AppCompatTextView tv_dan_wei = holder.getView(R.id.tv_dan_wei);

        //筛选出公司，岗位
        String jobPosition = bean.getPosition();
        List<GetHomeInfoEntity.ListBeanX.ListBean.CompanyInfoBean> companyInfo = bean.getCompanyInfo();
        // Only the first company entry is shown; with no entries, the job and company views are
        // hidden.
        if (companyInfo != null && !companyInfo.isEmpty()) {
            GetHomeInfoEntity.ListBeanX.ListBean.CompanyInfoBean companyInfoBean = companyInfo.get(0);
            companyName = companyInfoBean.getCompanyName();
            // An empty company name hides both the job and the company, even when a job is set.
            if (companyName.isEmpty()) {
                tv_dan_wei.setVisibility(View.GONE);
                tv_zhi_wei.setVisibility(View.GONE);
            } else {
                //否则显示“岗位”和“单位”
                //岗位
                if (jobPosition.isEmpty()) {
                    tv_zhi_wei.setVisibility(View.GONE);
                } else {
                    tv_zhi_wei.setVisibility(View.VISIBLE);
                    tv_zhi_wei.setText(jobPosition);
                }

                tv_dan_wei.setText(companyName);
                tv_dan_wei.setVisibility(View.VISIBLE);
            }
        } else {
            tv_dan_wei.setVisibility(View.GONE);
            tv_zhi_wei.setVisibility(View.GONE);
        }
        // Captured per row so that the share click can put this row's company back into the shared
        // field; null when the card has no company entries.
        String cardCompanyName = companyInfo != null && !companyInfo.isEmpty() ? companyName : null;

        //布局点击——>跳转到“我的名片”页面
        RxViewUtils.setOnClick(ll_my_user_item, v -> {
            openMyCard(bean,v);
        });
        // Reports the position captured at this bind to the swipe listener.
        btnDelete.setOnClickListener(v -> notifySwipe(position,v));

        // A new popup is created on every bind, so each row's popup is wired to that row's values;
        // while shown it dims the row layout with black at 0.2 and closes on an outside touch.
        EasyPopup mCirclePop = EasyPopup.create()
                .setContentView(context, R.layout.popup_home_view)
                .setAnimationStyle(R.style.HomePopAnim)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.2f)
                .setDimColor(Color.BLACK)
                .setDimView(ll_my_user_item)
                .apply();
        LinearLayout ll_popup_item = mCirclePop.findViewById(R.id.ll_popup_item);
        AppCompatImageView iv_call_phone = mCirclePop.findViewById(R.id.iv_call_phone);
        AppCompatImageView iv_group = mCirclePop.findViewById(R.id.iv_group);
        AppCompatImageView iv_share = mCirclePop.findViewById(R.id.iv_share);
        AppCompatImageView iv_send_massage = mCirclePop.findViewById(R.id.iv_send_massage);

        String mobile = bean.getMobile();

        String idX = bean.getIdX();
        String photo=bean.getPhoto();

        // popup的点击
        RxViewUtils.setOnClick(ll_popup_item, v -> mCirclePop.dismiss());
        // 拨号
        RxViewUtils.setOnClick(iv_call_phone, v -> {
            callPhone(mCirclePop,mobile,v);
        });
        // 群组
        RxViewUtils.setOnClick(iv_group, v -> {
            openBatchGroup(mCirclePop,idX,bean,v);
        });
        // 分享
        RxViewUtils.setOnClick(iv_share, v -> {
            // Resets the shared field to this row's company, since later binds may have
            // overwritten it; the job position goes in as the fifth share argument.
            companyName = cardCompanyName;
            shareCard(mCirclePop,idX, name, mobile, jobPosition,photo,v);
        });
        // 短信
        RxViewUtils.setOnClick(iv_send_massage, v -> {
            sendSms(mCirclePop,mobile,v);
        });
        // 更多弹popup
        iv_move.setOnClickListener(v -> {
            // Opens this row's popup.
            showPopupAt(mCirclePop,iv_move,v);
        });

    }

    /**
     * Only one listener is held; a later call replaces it, and null stops delete notifications.
     */
    public void setSwipeListener(onSwipeListener mswipeListener) {
        this.swipeListener = mswipeListener;
    }


    /**
     * Receives the adapter position of the row whose delete button was tapped.
     */
    public interface onSwipeListener {
        void onSwipe(int position);
    }

}
