/*
 * Exposes twelve views of the R.layout.act_invitation layout as public final fields and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or the base bind lookup, both keyed on
 * R.layout.act_invitation, and a concrete subclass fills the fields through the protected
 * constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones that take it explicitly.
 */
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
import cn.garnetro.module_vip.view.widget.ScrollWebView;

public abstract class ActInvitationBinding extends ViewDataBinding {
    @NonNull
    public final Button btnShare;

    @NonNull
    public final Button btnInvite;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final LinearLayout layoutNotInvited;

    @NonNull
    public final LinearLayout layoutInvited;

    @NonNull
    public final RecyclerView rvInvitation;

    @NonNull
    public final TextView tvRewardDays;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvInvitedNum;

    @NonNull
    public final TextView tvInvitedCount;

    @NonNull
    public final ScrollWebView webView;

    /**
     * The subclass passes these arguments by position, and several are stored under different
     * names: btnJxYaoqing becomes btnShare, ivBackWei becomes btnClose, tvYaoqing becomes
     * tvInvitedNum and tvYaoqingRenshu becomes tvInvitedCount. Any reordering here must be
     * mirrored in the casts that call this constructor, or views of the same type end up in the
     * wrong fields without any error.
     */
    protected ActInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnJxYaoqing,
            Button btnYaoqing, ImageView ivBack, ImageView ivBackWei, LinearLayout llWeiyaoqing,
            LinearLayout llYiyaoqing, RecyclerView recyclerYaoqing, TextView tvLjTian, TextView tvNoYaoqing,
            TextView tvYaoqing, TextView tvYaoqingRenshu, ScrollWebView x5WebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShare = btnJxYaoqing;
        this.btnInvite = btnYaoqing;
        this.btnBack = ivBack;
        this.btnClose = ivBackWei;
        this.layoutNotInvited = llWeiyaoqing;
        this.layoutInvited = llYiyaoqing;
        this.rvInvitation = recyclerYaoqing;
        this.tvRewardDays = tvLjTian;
        this.tvEmpty = tvNoYaoqing;
        this.tvInvitedNum = tvYaoqing;
        this.tvInvitedCount = tvYaoqingRenshu;
        this.webView = x5WebView;
    }

    @NonNull
    public static ActInvitationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; the returned binding's
        // root view is not added to root.
        return ViewDataBinding.<ActInvitationBinding>inflateInternal(inflater, R.layout.act_invitation, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActInvitationBinding>inflateInternal(inflater, R.layout.act_invitation, null, false, component);
    }

    /**
     * Looks up or creates the binding for a view already inflated from R.layout.act_invitation,
     * using the default component.
     */
    public static ActInvitationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActInvitationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActInvitationBinding)bind(component, view, R.layout.act_invitation);
    }
}
