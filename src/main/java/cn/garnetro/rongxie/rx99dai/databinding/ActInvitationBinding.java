package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.widget.ScrollWebView;

/**
 * Binding for R.layout.act_invitation; each public field is a view from that layout, fixed at
 * construction and never reassigned.
 */
public abstract class ActInvitationBinding extends ViewDataBinding {
    @NonNull
    public final Button btnJxYaoqing;

    @NonNull
    public final Button btnYaoqing;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBackWei;

    @NonNull
    public final LinearLayout llWeiyaoqing;

    @NonNull
    public final LinearLayout llYiyaoqing;

    @NonNull
    public final RecyclerView recyclerYaoqing;

    @NonNull
    public final TextView tvLjTian;

    @NonNull
    public final TextView tvNoYaoqing;

    @NonNull
    public final TextView tvYaoqing;

    @NonNull
    public final TextView tvYaoqingRenshu;

    @NonNull
    public final ScrollWebView x5WebView;

    /**
     * Parameters arrive in the order the subclass pulls them out of its bindings array; a
     * reordering here must be matched there or views land in the wrong fields.
     */
    protected ActInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnJxYaoqing,
            Button btnYaoqing, ImageView ivBack, ImageView ivBackWei, LinearLayout llWeiyaoqing,
            LinearLayout llYiyaoqing, RecyclerView recyclerYaoqing, TextView tvLjTian, TextView tvNoYaoqing,
            TextView tvYaoqing, TextView tvYaoqingRenshu, ScrollWebView x5WebView) {
        // The superclass must be initialised with the root and local field count before any view
        // field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnJxYaoqing = btnJxYaoqing;
        this.btnYaoqing = btnYaoqing;
        this.ivBack = ivBack;
        this.ivBackWei = ivBackWei;
        this.llWeiyaoqing = llWeiyaoqing;
        this.llYiyaoqing = llYiyaoqing;
        this.recyclerYaoqing = recyclerYaoqing;
        this.tvLjTian = tvLjTian;
        this.tvNoYaoqing = tvNoYaoqing;
        this.tvYaoqing = tvYaoqing;
        this.tvYaoqingRenshu = tvYaoqingRenshu;
        this.x5WebView = x5WebView;
    }

    @NonNull
    public static ActInvitationBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default component; the two-argument overload then inflates without
        // a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; root only supplies layout
        // params otherwise.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActInvitationBinding>inflateInternal(inflater, R.layout.act_invitation, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the root view to a hierarchy itself.
        return ViewDataBinding.<ActInvitationBinding>inflateInternal(inflater, R.layout.act_invitation, null, false, component);
    }

    public static ActInvitationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActInvitationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an act_invitation layout.
        return (ActInvitationBinding)bind(component, view, R.layout.act_invitation);
    }
}
