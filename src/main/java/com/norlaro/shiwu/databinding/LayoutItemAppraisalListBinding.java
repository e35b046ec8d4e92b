package com.norlaro.shiwu.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.widget.RoundImageView;

import com.norlaro.shiwu.model.pojo.AppraisalEntityBean;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for layout_item_appraisal_list: one appraisal card (picture, author avatar, texts).
 */
public abstract class LayoutItemAppraisalListBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final RoundImageView ivPicture;
    @NonNull
    public final LinearLayout llRoot;
    @Bindable
    protected AppraisalEntityBean mEntity;

    protected LayoutItemAppraisalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView ivAvatar, RoundImageView ivPicture, LinearLayout llRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivPicture = ivPicture;
        this.llRoot = llRoot;
    }

    public abstract void setEntity(@Nullable AppraisalEntityBean entity);

    @Nullable
    public AppraisalEntityBean getEntity() {
        return mEntity;
    }
}
