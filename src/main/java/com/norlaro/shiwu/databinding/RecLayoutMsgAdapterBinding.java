package com.norlaro.shiwu.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norlaro.shiwu.model.pojo.MsgEntity;

/**
 * Binding for rec_layout_msg_adapter: one message (who, what, when) beside the appraised picture.
 */
public abstract class RecLayoutMsgAdapterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @Bindable
    protected MsgEntity mEntity;

    protected RecLayoutMsgAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }

    public abstract void setEntity(@Nullable MsgEntity entity);

    @Nullable
    public MsgEntity getEntity() {
        return mEntity;
    }
}
