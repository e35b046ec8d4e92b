/*
 * Binds each person entry of a group: a Glide avatar, name, company and source texts, a state
 * label, a delete button and a row tap. The state string picks the label. "0" and "1" show plain
 * text in base_colorText6. "2" shows white text on a drawable background with a tap handler. Any
 * other value leaves the label text as it was. Taps on the label and the delete button go through
 * onAcceptClick and onDeleteClick to listeners set from outside, and a row tap opens
 * MyUserBusinessCardActivity.
 */
package com.norlaro.module.namecard.mindcard.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;

import com.bumptech.glide.Glide;
import com.norlaro.module.namecard.R;
import com.norlaro.module.namecard.mindcard.mvvm.view.MyUserBusinessCardActivity;
import com.norlaro.module.namecard.model.pojo.mindcard.GetConnectionEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AddNewPersonChildAdapter extends CommonAdapter<GetConnectionEntity.ListBean.ValueBean> {

    private OnClickAcceptListener acceptListener;
    private OnClickDeleteListener deleteListener;
    private Context context;

    public AddNewPersonChildAdapter(Context context, int layoutId, List<GetConnectionEntity.ListBean.ValueBean> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    protected void convert(ViewHolder holder, GetConnectionEntity.ListBean.ValueBean valueBean, int position) {
        RelativeLayout rlNewPersonItem = holder.getView(R.id.rl_new_person_child_item);
        CircleImageView imageViewHeader = holder.getView(R.id.iv_new_person_head);
        AppCompatTextView tvNewPersonName = holder.getView(R.id.tv_new_person_name);
        AppCompatTextView tvNewPersonCompany = holder.getView(R.id.tv_new_person_company);
        AppCompatTextView tvNewPersonSource = holder.getView(R.id.tv_new_person_source);
        AppCompatTextView tvNewPersonType = holder.getView(R.id.tv_new_person_type);
        AppCompatImageButton button = holder.getView(R.id.btnDelete);

        valueBean.getIdX();
        String photo = valueBean.getPhoto();
        String name = valueBean.getName();
        String company = valueBean.getCompany();
        String source = valueBean.getSource();
        String state = valueBean.getState();
        String tianjiaUid = valueBean.getTianjiaUid();
        // An empty photo shows the default avatar instead of whatever the image showed before.
        if (!photo.isEmpty()) {
            Glide.with(context).load("https://images.example/" + photo).into(imageViewHeader);
        } else {
            Glide.with(context).load(R.drawable.mingpian_weixin_share_touxiang3x).into(imageViewHeader);
        }
        tvNewPersonName.setText(name);
        tvNewPersonCompany.setText(company);
        tvNewPersonSource.setText(source);
        Resources resources = context.getResources();
        // Views are recycled, so the background, listener and clickable state are reset first;
        // otherwise a row that once showed state "2" would keep its background and accept handler
        // when it binds a "0" or "1" entry.
        tvNewPersonType.setBackgroundDrawable(null);
        tvNewPersonType.setOnClickListener(null);
        // setOnClickListener(null) does not undo the clickable flag that an earlier listener set,
        // so it is cleared explicitly.
        tvNewPersonType.setClickable(false);
        // state must be non-null, since a switch on a null String throws NullPointerException.
        switch (state) {
            case "0":
                tvNewPersonType.setText("已保存");
                tvNewPersonType.setTextColor(resources.getColor(R.color.base_colorText6));
                break;
            case "1":
                tvNewPersonType.setText("已拒绝");
                tvNewPersonType.setTextColor(resources.getColor(R.color.base_colorText6));
                break;
            case "2":
                tvNewPersonType.setTextColor(resources.getColor(R.color.base_colorWhite));
                tvNewPersonType.setBackgroundDrawable(resources.getDrawable(R.drawable.backgound_bg_shape_lan_25));
                tvNewPersonType.setText("接受");
                // The label view is passed along so the listener can change it, for example after
                // an accept succeeds.
                tvNewPersonType.setOnClickListener(v -> onAcceptClick(position, tvNewPersonType, v));
                break;
            default:
                break;
        }

        // The position is captured at bind time, so the callback reports the index the item had
        // when this row was last bound.
        button.setOnClickListener(v -> onDeleteClick(position, v));
        rlNewPersonItem.setOnClickListener(v -> onItemClick(tianjiaUid, v));


    }

    private void onAcceptClick(final int position, final AppCompatTextView tvNewPersonState, View v) {
        // No null check here: setOnClickAcceptListener must be called before any state "2" label
        // is tapped.
        acceptListener.onAccept(position, tvNewPersonState);
    }
    private void onDeleteClick(final int position, View v) {
        // Delete taps are ignored while no listener is set.
        if (deleteListener != null) {
            deleteListener.onDelete(position);
        }
    }

    /**
     * Opens MyUserBusinessCardActivity with the entry's tianjiaUid under "my_card_name_id", and
     * with "mind_card_add_new_person" set to "1" to mark where it was opened from.
     */
    private void onItemClick(final String tianjiaUid, View v) {
        new IntentUtils.Builder(context)
                .setClass(MyUserBusinessCardActivity.class)
                .putExtra("my_card_name_id", tianjiaUid)
                .putExtra("mind_card_add_new_person", "1")
                .build()
                .start(true);
    }

    public void setOnClickAcceptListener(OnClickAcceptListener acceptListener) {
        this.acceptListener = acceptListener;
    }
    public void setOnClickDeleteListener(OnClickDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }
    public interface OnClickAcceptListener {
        void onAccept(int position, AppCompatTextView tvNewPersonState);

    }
    public interface OnClickDeleteListener {
        void onDelete(int position);

    }
}
