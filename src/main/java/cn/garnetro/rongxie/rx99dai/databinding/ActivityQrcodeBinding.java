/*
 * Gives typed access to the QR code screen's views and static factories that inflate the layout or
 * bind to a root view that already shows it. All factories pass the same layout resource id to the
 * base class's bind or inflateInternal, and when no component is given they use DataBindingUtil's
 * default. The protected constructor receives every view in a fixed parameter order and stores
 * each one in a final field, so the fields never change after construction. The layout's inputs,
 * option rows, images and text views are exposed only as views: nothing in this binding writes
 * values into them.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActivityQrcodeBinding extends ViewDataBinding {

    /**
     * The four AppCompatEditText fields are input views found by id; no binding expression writes
     * to them, so their content changes only through code that holds this binding.
     */
    @NonNull
    public final AppCompatEditText etWangzhi;

    @NonNull
    public final AppCompatEditText etWenBen;

    @NonNull
    public final AppCompatEditText etWifiName;

    @NonNull
    public final AppCompatEditText etWifiPassword;

    /**
     * Frame container found in the layout by its id.
     */
    @NonNull
    public final FrameLayout flBottom;

    /**
     * The three image views are found by id; any image they show is set from outside this binding.
     */
    @NonNull
    public final AppCompatImageView ivQrCode;

    @NonNull
    public final AppCompatImageView ivSaveIcon;

    @NonNull
    public final AppCompatImageView ivScewm;

    /**
     * linearContent is the layout's root container, which the implementation takes from slot 0
     * rather than looking it up by id like the other LinearLayouts.
     */
    @NonNull
    public final LinearLayout linearContent;

    /**
     * The remaining LinearLayout fields are containers located by id; their visibility or click
     * behavior is not set by this binding.
     */
    @NonNull
    public final LinearLayout llDianHua;

    @NonNull
    public final LinearLayout llMingPian;

    @NonNull
    public final LinearLayout llSaveIcon;

    @NonNull
    public final LinearLayout llShang;

    @NonNull
    public final LinearLayout llWangZhan;

    @NonNull
    public final LinearLayout llWangZhanView;

    @NonNull
    public final LinearLayout llWenBen;

    @NonNull
    public final LinearLayout llWenBenView;

    @NonNull
    public final LinearLayout llWifi;

    @NonNull
    public final LinearLayout llWifiView;

    @NonNull
    public final LinearLayout llXia;

    @NonNull
    public final LinearLayout llXinXi;

    /**
     * The six AppCompatTextView fields are looked up by id only, and no binding expression sets
     * their text.
     */
    @NonNull
    public final AppCompatTextView tvJiaMi;

    @NonNull
    public final AppCompatTextView tvNoEncryption;

    @NonNull
    public final AppCompatTextView tvTishi;

    @NonNull
    public final AppCompatTextView tvWepEncryption;

    @NonNull
    public final AppCompatTextView tvWifiTishi;

    @NonNull
    public final AppCompatTextView tvWpaEncryption;

    /**
     * Binding of the included title bar layout rather than a view; it lives in this package, so it
     * is used without an import.
     */
    @NonNull
    public final TitlebarBackBinding titleBar;

    /**
     * Arguments must arrive in exactly this order; because many share a type, two swapped views
     * still compile but end up in the wrong fields.
     */
    protected ActivityQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppCompatEditText etWangzhi, AppCompatEditText etWenBen,
                                    AppCompatEditText etWifiName, AppCompatEditText etWifiPassword,
                                    FrameLayout flBottom, AppCompatImageView ivQrCode,
                                    AppCompatImageView ivSaveIcon, AppCompatImageView ivScewm,
                                    LinearLayout linearContent, LinearLayout llDianHua,
                                    LinearLayout llMingPian, LinearLayout llSaveIcon,
                                    LinearLayout llShang, LinearLayout llWangZhan,
                                    LinearLayout llWangZhanView, LinearLayout llWenBen,
                                    LinearLayout llWenBenView, LinearLayout llWifi,
                                    LinearLayout llWifiView, LinearLayout llXia, LinearLayout llXinXi,
                                    AppCompatTextView tvJiaMi, AppCompatTextView tvNoEncryption,
                                    AppCompatTextView tvTishi, AppCompatTextView tvWepEncryption,
                                    AppCompatTextView tvWifiTishi, AppCompatTextView tvWpaEncryption,
                                    TitlebarBackBinding uiTitle) {
        // The base class receives the component, root and observed field count before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.etWangzhi = etWangzhi;
        this.etWenBen = etWenBen;
        this.etWifiName = etWifiName;
        this.etWifiPassword = etWifiPassword;
        this.flBottom = flBottom;
        this.ivQrCode = ivQrCode;
        this.ivSaveIcon = ivSaveIcon;
        this.ivScewm = ivScewm;
        this.linearContent = linearContent;
        this.llDianHua = llDianHua;
        this.llMingPian = llMingPian;
        this.llSaveIcon = llSaveIcon;
        this.llShang = llShang;
        this.llWangZhan = llWangZhan;
        this.llWangZhanView = llWangZhanView;
        this.llWenBen = llWenBen;
        this.llWenBenView = llWenBenView;
        this.llWifi = llWifi;
        this.llWifiView = llWifiView;
        this.llXia = llXia;
        this.llXinXi = llXinXi;
        this.tvJiaMi = tvJiaMi;
        this.tvNoEncryption = tvNoEncryption;
        this.tvTishi = tvTishi;
        this.tvWepEncryption = tvWepEncryption;
        this.tvWifiTishi = tvWifiTishi;
        this.tvWpaEncryption = tvWpaEncryption;
        // The uiTitle parameter is stored under the name titleBar.
        this.titleBar = uiTitle;
    }

    /**
     * Wraps a root view that already shows this layout, using the default component.
     */
    public static ActivityQrcodeBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityQrcodeBinding bindWithComponent(@NonNull View view,
                                                          @Nullable Object component) {
        // The cast requires that the binding returned for R.layout.activity_qrcode is this class
        // or a subclass.
        return (ActivityQrcodeBinding)bind(component, view, R.layout.activity_qrcode);
    }

    /**
     * Inflates without a parent, so the XML root's layout params are not applied and the caller
     * must attach the returned root view.
     */
    @NonNull
    public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated root is added to root; with false, root only provides
     * layout params for it.
     */
    @NonNull
    public static ActivityQrcodeBinding inflateAttached(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityQrcodeBinding inflateAttachedWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ActivityQrcodeBinding)inflateInternal(inflater, R.layout.activity_qrcode, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityQrcodeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        // A null parent with attachToRoot false matches inflate, which calls this method with the
        // default component.
        return (ActivityQrcodeBinding)inflateInternal(inflater, R.layout.activity_qrcode, null, false, component);
    }
}
