/*
 * Exposes the views of R.layout.act_msg_manager as public final fields: a frame container, three
 * images, two linear groups, two texts and the nested TitlebarBindingBinding of an included title
 * layout. Static factories either inflate the layout or bind an existing view. All of them funnel
 * into inflateInternal or the base bind lookup keyed on R.layout.act_msg_manager, and the
 * overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActMsgManagerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivClassification;

    @NonNull
    public final ImageView ivLately;

    @NonNull
    public final LinearLayout linearClassification;

    @NonNull
    public final LinearLayout linearLately;

    @NonNull
    public final TitlebarBindingBinding titleBar;

    @NonNull
    public final TextView tvClassification;

    @NonNull
    public final TextView tvLately;

    /**
     * Here the parameters share their field names, but order still matters. The subclass passes
     * them by position, so if the order changes, images or texts of the same type can be swapped
     * without any error.
     */
    protected ActMsgManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout fragmentContainer, ImageView ivAdd, ImageView ivClassification, ImageView ivLately,
            LinearLayout linearClassification, LinearLayout linearLately, TitlebarBindingBinding titleBar,
            TextView tvClassification, TextView tvLately) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.ivAdd = ivAdd;
        this.ivClassification = ivClassification;
        this.ivLately = ivLately;
        this.linearClassification = linearClassification;
        this.linearLately = linearLately;
        // titleBar is a binding object, not a view; the title layout's own views are reached
        // through it.
        this.titleBar = titleBar;
        this.tvClassification = tvClassification;
        this.tvLately = tvLately;
    }

    @NonNull
    public static ActMsgManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMsgManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActMsgManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root as part of this call.
        return ViewDataBinding.<ActMsgManagerBinding>inflateInternal(inflater, R.layout.act_msg_manager, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActMsgManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActMsgManagerBinding>inflateInternal(inflater, R.layout.act_msg_manager, null, false, component);
    }

    /**
     * Expects a view inflated from R.layout.act_msg_manager and uses the default component.
     */
    public static ActMsgManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActMsgManagerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActMsgManagerBinding)bind(component, view, R.layout.act_msg_manager);
    }
}
