/*
 * Declares the view fields of the VIP introduction layout, including a ScrollWebView and a
 * CircleImageView, and gives static inflate and bind helpers tied to act_vip_intrpduce. A subclass
 * passes the views in by constructor position, and they are stored once in final fields.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.module_vip.view.widget.ScrollWebView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActVipIntrpduceBinding extends ViewDataBinding {

    @NonNull
    public final Button openVip;

    @NonNull
    public final ImageView back;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView expiry;

    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView title;

    @NonNull
    public final ScrollWebView webView;

    /**
     * The parameter names differ from the field names. Values are matched by position, so
     * buttonNext goes to openVip and x5WebView goes to webView.
     */
    protected ActVipIntrpduceBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonNext,
        ImageView ivBack, CircleImageView ivTouxiang, ScrollView scrollView, TextView tvExpire, TextView tvName,
        TextView tvVip, ScrollWebView x5WebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.openVip = buttonNext;
        this.back = ivBack;
        this.avatar = ivTouxiang;
        this.scrollView = scrollView;
        this.expiry = tvExpire;
        this.userName = tvName;
        this.title = tvVip;
        this.webView = x5WebView;
    }

    @NonNull
    public static ActVipIntrpduceBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component in the same way as the other inflate overloads.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActVipIntrpduceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ActVipIntrpduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActVipIntrpduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates act_vip_intrpduce through ViewDataBinding.
        return ViewDataBinding.<ActVipIntrpduceBinding>inflateInternal(inflater, R.layout.act_vip_intrpduce, root, attachToRoot, component);
    }

    public static ActVipIntrpduceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActVipIntrpduceBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts to this type because the lookup uses the act_vip_intrpduce layout id.
        return (ActVipIntrpduceBinding)bind(component, view, R.layout.act_vip_intrpduce);
    }
}
