/*
 * Shows the members of a group as rows with avatar, name, job title and company. A row tap opens
 * the member's card detail, the delete button reports the position to onSwipeListener, and the
 * more icon opens a popup for dialing, texting, moving the member into a batch group, or sharing
 * the card. Each bind builds its own popup and wires its buttons to private helpers that dismiss
 * the popup before starting an intent or the share. The company name lives in a field that every
 * bind overwrites, so the share handler restores the row's own value before shareCard reads it.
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
import android.widget.TextView;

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
import com.norlaro.module.namecard.model.pojo.mindcard.GroupItemEntity;
import com.norlaro.module.namecard.model.pojo.mindcard.VolumeSettingBean;
import com.norlaro.module.namecard.widget.mindcard.GlideRoundTransform;
import com.zyyoona7.popup.EasyPopup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupDetailsAdapter extends CommonAdapter<GroupItemEntity.ListBean> {
    private Context context;
    private List<GroupItemEntity.ListBean> datas;
    /**
     * Worked out once as 23 dp in pixels, e.g. 69 px at a density of 3.0, and passed negated as an
     * offset when the popup is shown.
     */
    private int popupOffset;
    // 删除接口
    private onSwipeListener deleteListener;
    // 公司名称
    private String companyName;
    //选择
    private Map<String, String> map = new HashMap<>();
    // 删除监听接口

    public interface onSwipeListener {
        /**
         * pos is the adapter position captured when the row was bound; removing the entry is left
         * to the listener.
         */
        void onDelete(int pos);
    }


    public GroupDetailsAdapter(Context context, int layoutId, List<GroupItemEntity.ListBean> datas) {
        super(context, layoutId, datas);
        this.datas = datas;
        this.context = context;
        //适配
        popupOffset = DensityUtils.dp2px(context, 23);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(ViewHolder holder, final GroupItemEntity.ListBean listBean, final int position) {
        //item
        LinearLayout llHomeViewItem = holder.getView(R.id.ll_my_user_item);
        FrameLayout flName = holder.getView(R.id.fl_name);
        TextView tvIcon = (AppCompatTextView) holder.getView(R.id.tv_icon);
        ImageView iv = (AppCompatImageView) holder.getView(R.id.iv_icon);
        AppCompatTextView tvName = holder.getView(R.id.tv_name);
        AppCompatImageView ivGengDuo = holder.getView(R.id.iv_geng_duo);
        AppCompatImageButton btnDelete = holder.getView(R.id.btnDelete);
        String name = listBean.getName();
        String frontUrl = listBean.getFrontUrl();
        // frontUrl must be non-null; when it is empty the letter frame is shown, and a null or
        // empty name leaves the letter text untouched.
        if (frontUrl.isEmpty()) {
            if (name != null && !name.isEmpty()) {
                tvIcon.setText("" + name.charAt(0));
            }
            flName.setVisibility(View.VISIBLE);
            iv.setVisibility(View.GONE);
        } else {
            // Relative path appended to a fixed base address, center-cropped, then rounded with a
            // radius argument of 5.
            Glide.with(context).load("https://images.example/" + frontUrl)
                    .centerCrop()
                    .transform(new GlideRoundTransform(context, 5))
                    .into(iv);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            iv.setVisibility(View.VISIBLE);
            flName.setVisibility(View.GONE);
        }
        tvName.setText(name);
        TextView tvZhiWei = (AppCompatTextView) holder.getView(R.id.tv_zhi_wei);
        TextView tvDanWei = (AppCompatTextView) holder.getView(R.id.tv_dan_wei);
        String jobPosition = listBean.getPosition();
        String photo = listBean.getPhoto();
        List<GroupItemEntity.ListBean.CompanyInfoBean> companyInfo = listBean.getCompanyInfo();
        // With no company info, both text views are hidden.
        if (companyInfo != null && !companyInfo.isEmpty()) {
            // Only the first company entry is used, and its name must be non-null; an empty name
            // hides the job title too, even when a position is present.
            companyName = companyInfo.get(0).getCompanyName();
            if (companyName.isEmpty()) {
                tvDanWei.setVisibility(View.GONE);
                tvZhiWei.setVisibility(View.GONE);
            } else {
                //岗位
                if (jobPosition.isEmpty()) {
                    tvZhiWei.setVisibility(View.GONE);
                } else {
                    tvZhiWei.setVisibility(View.VISIBLE);
                    tvZhiWei.setText(jobPosition);
                }
                //公司
                tvDanWei.setText(companyName);
                tvDanWei.setVisibility(View.VISIBLE);
            }
        } else {
            // Cleared so that a share from this row does not carry the previous row's company.
            companyName = null;
            tvDanWei.setVisibility(View.GONE);
            tvZhiWei.setVisibility(View.GONE);
        }
        // Snapshot of this row's company, needed because later binds overwrite the field before
        // any share tap.
        final String rowCompanyName = companyName;

        //item
        RxViewUtils.setOnClick(llHomeViewItem, v -> {
            openCardDetail(listBean, v);
        });
        //删除该项
        btnDelete.setOnClickListener(v -> {
            notifyDelete(position, v);
        });
        //显示的view
        EasyPopup easyPopup = EasyPopup.create()
                .setContentView(context, R.layout.popup_home_view)
                .setAnimationStyle(R.style.HomePopAnim)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.2f)
                .setDimColor(Color.BLACK)
                .setDimView(llHomeViewItem)
                .apply();
        //item
        LinearLayout llPopupItem = easyPopup.findViewById(R.id.ll_popup_item);
        // These views come from the popup's own layout rather than the row, so every bind wires a
        // separate set that belongs to this row's popup.
        AppCompatImageView ivCallPhone = easyPopup.findViewById(R.id.iv_call_phone);
        AppCompatImageView ivGroup = easyPopup.findViewById(R.id.iv_group);
        AppCompatImageView ivShare = easyPopup.findViewById(R.id.iv_share);
        AppCompatImageView ivSendMassage = easyPopup.findViewById(R.id.iv_send_massage);

        String mobile = listBean.getMobile();
        // idX is used both as the card id in the share path and as the key and value of the group
        // selection map.
        String idX = listBean.getIdX();
        //取消显示
        RxViewUtils.setOnClick(llPopupItem, view -> easyPopup.dismiss());
        //电话
        RxViewUtils.setOnClick(ivCallPhone, view -> {
            //取消显示
            callMobile(easyPopup, mobile, view);
        });
        //群组
        RxViewUtils.setOnClick(ivGroup, view -> {
            //取消显示
            openBatchGroup(easyPopup, idX, listBean, view);
        });
        //分享
        RxViewUtils.setOnClick(ivShare, view -> {
            // Sets the field companyName to this row's company before sharing.
            companyName = rowCompanyName;
            share(easyPopup, idX, name, mobile, jobPosition, photo, view);
        });
        //短信
        RxViewUtils.setOnClick(ivSendMassage, view -> {
            //取消显示
            sendSms(easyPopup, mobile, view);
        });
        //显示popup
        ivGengDuo.setOnClickListener(v -> {
            //显示
            showPopupAt(easyPopup, ivGengDuo, v);
        });
    }

    private void openCardDetail(final GroupItemEntity.ListBean listBean, View v) {
        // Only the id travels to the detail screen, under the key "my_card_name_id".
        String idX = listBean.getIdX();
        new IntentUtils.Builder(context)
                .setClass(MyUserBusinessCardActivity.class)
                .putString("my_card_name_id", idX)
                .build()
                .start(true);
    }

    private void notifyDelete(final int position, View v) {
        if (deleteListener != null) {
            // The position is the one captured at bind time, not looked up at the moment of the
            // tap.
            deleteListener.onDelete(position);
        }
    }

    private void callMobile(final EasyPopup easyPopup, final String mobile, View v) {
        // Each popup action dismisses the popup first, so it is already closed when the next
        // screen opens.
        easyPopup.dismiss();
        new IntentUtils.Builder(context)
                .setAction(Intent.ACTION_DIAL)
                .setData(Uri.parse("tel:" + mobile))
                .build()
                .start(true);
    }

    private void openBatchGroup(final EasyPopup easyPopup, final String idX, final GroupItemEntity.ListBean listBean, View v) {
        easyPopup.dismiss();
        // Clearing first makes the batch screen receive a one-entry selection; for an id "42" the
        // map is {"42": "42"}.
        map.clear();
        map.put(idX, idX);
        VolumeSettingBean volumeSettingBean = new VolumeSettingBean();
        volumeSettingBean.setMap(map);
        // The row's grouping id goes along under "groupid", together with the selection wrapped in
        // a VolumeSettingBean.
        new IntentUtils.Builder(context)
                .setClass(TheBatchGroupActivity.class)
                .putObject("volume_set_entity", volumeSettingBean)
                .putString("groupid", listBean.getGroupingId())
                .build()
                .start(true);
    }

    private void sendSms(final EasyPopup easyPopup, final String mobile, View v) {
        easyPopup.dismiss();
        // ACTION_SENDTO with an smsto: address opens a messaging app addressed to the member's
        // number.
        new IntentUtils.Builder(context)
                .setAction(Intent.ACTION_SENDTO)
                .setData(Uri.parse("smsto:" + mobile))
                .build()
                .start(true);
    }

    private void showPopupAt(final EasyPopup easyPopup, final AppCompatImageView ivGengDuo, View v) {
        // Anchored to the more icon with both gravity arguments at 0 and the precomputed
        // popupOffset applied negated.
        easyPopup.showAtAnchorView(
                ivGengDuo,
                0,
                0,
                -popupOffset,
                0
        );
    }

    public void setDeleteListener(onSwipeListener mOnDelListener) {
        this.deleteListener = mOnDelListener;
    }

    /**
     * A null list keeps the current rows but still refreshes them; an empty non-null list removes
     * them all.
     */
    public void replaceDatas(List<GroupItemEntity.ListBean> dataList) {
        if (dataList != null) {
            this.datas.clear();
            this.datas.addAll(dataList);
        }
        this.notifyDataSetChanged();
    }

    /**
     * Public entry point that forwards unchanged to shareCard.
     */
    public void share(EasyPopup easyPopup, String idX, String name, String mobile, String jobPosition, String photo, View v) {
        shareCard(easyPopup, idX, name, mobile, jobPosition, photo, v);
    }

    //    分享名片
    private void shareCard(final EasyPopup easyPopup, final String idX, final String name, final String mobile, final String position, final String photo, View v) {
        //取消显示
        easyPopup.dismiss();
        // For an id "7" the path becomes "/pages/user_detail/user_detail?id=7&place=2&share=true".
        String path = "/pages/user_detail/user_detail?id=" + idX + "&place=2&share=true";
        String title = "我分享了" + "\"" + name + "\"" + "的名片给您，点击查看名片详情";
        // Reads the companyName field, which the share tap has just reset to the row's value;
        // context must be an Activity, or the cast throws.
        new MindCardUMShare((Activity) context, path, title, name, mobile, position, companyName, photo);
    }
}
