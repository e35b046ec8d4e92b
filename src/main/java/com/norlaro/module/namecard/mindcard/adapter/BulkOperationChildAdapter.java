/*
 * Renders one group's entries as selectable rows: a name, an avatar that is either a remote
 * picture or the name's first character, and a checked or empty mark taken from each entry's
 * isSelect flag. Tapping a row reports its position and its mark view to the OnClickItemListener.
 * The adapter itself never changes the selection; the listener updates the flag or the mark.
 */
package com.norlaro.module.namecard.mindcard.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;

import com.bumptech.glide.Glide;
import com.norlaro.module.namecard.R;
import com.norlaro.module.namecard.model.pojo.mindcard.GetHomeInfoEntity;
import com.norlaro.module.namecard.widget.mindcard.GlideRoundTransform;

import java.util.List;

public class BulkOperationChildAdapter extends CommonAdapter<GetHomeInfoEntity.ListBeanX.ListBean> {
    private Context context;
    /**
     * Optional; while it is null, row taps do nothing.
     */
    private OnClickItemListener clickListener;


    public BulkOperationChildAdapter(Context context, int layoutId, List<GetHomeInfoEntity.ListBeanX.ListBean> list) {
        super(context, layoutId, list);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, GetHomeInfoEntity.ListBeanX.ListBean listBean, int position) {
        LinearLayout rlBulkOperationItem = holder.getView(R.id.rl_bulk_operation_item);
        AppCompatImageView ivIsSelect = holder.getView(R.id.iv_is_select);
        AppCompatImageView iv_head = holder.getView(R.id.iv_head);
        TextView tv_icon = (AppCompatTextView) holder.getView(R.id.tv_icon);
        AppCompatTextView tvName = holder.getView(R.id.tv_name);
        String name = listBean.getName();
        tvName.setText(name);
        String frontUrl = listBean.getFrontUrl();
        // frontUrl must be non-null; an empty value means no picture, so for a name "abc" the text
        // icon shows "a" and the image view is hidden.
        if (frontUrl.isEmpty()) {
            // name must be non-null here; an empty name leaves the icon text blank.
            tv_icon.setText(name.isEmpty() ? "" : "" + name.charAt(0));
            tv_icon.setVisibility(View.VISIBLE);
            iv_head.setVisibility(View.GONE);
        } else {
            // The stored value is a relative path appended to a fixed base address, center-cropped
            // and then rounded with a radius argument of 5.
            Glide.with(context).load("https://images.example/" + frontUrl)
                    .centerCrop()
                    .transform(new GlideRoundTransform(context, 5))
                    .into(iv_head);
            iv_head.setScaleType(ImageView.ScaleType.FIT_XY);
            iv_head.setVisibility(View.VISIBLE);
            tv_icon.setVisibility(View.GONE);
        }
        // item整项点击事件
        rlBulkOperationItem.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onItemSelected(position, ivIsSelect);
            }
        });
        // item内容
        if (listBean.isSelect()) {
            ivIsSelect.setImageDrawable(context.getResources().getDrawable(R.drawable.mpgl_gouxuan3x));
        } else {
            ivIsSelect.setImageDrawable(context.getResources().getDrawable(R.drawable.mpgl_kongxuan3x));
        }

    }


    ///////////////////////////////////////////////////////////////////////////
    // 点击事件接口
    ///////////////////////////////////////////////////////////////////////////
    public interface OnClickItemListener {
        /**
         * ivImage is the tapped row's selection mark, passed so the listener can change its icon
         * directly without rebinding the row.
         */
        void onItemSelected(int position, AppCompatImageView ivImage);
    }

    public void setClickListener(OnClickItemListener onClickItemListener) {
        this.clickListener = onClickItemListener;
    }

}
