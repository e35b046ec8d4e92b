/*
 * Exposes the views of the address book QR code screen layout as typed fields and supplies static
 * factories that inflate that layout or attach to a view already inflated from it. Each path
 * passes the same layout resource id to the base class's bind or inflateInternal, and the
 * one-argument and three-argument forms fill in DataBindingUtil's default component. The protected
 * constructor is the only place the two fields are assigned.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

import com.norlaro.module.namecard.databinding.NamecardTitlebarBackCardMindBinding;

public abstract class ActivityQrcodeAddressBookBinding extends ViewDataBinding {

    /**
     * Text view found in the layout by its id; set once by the constructor.
     */
    @NonNull
    public final TextView textView;

    /**
     * Binding object of the included title bar layout from the namecard module; its inner views
     * are reached through it.
     */
    @NonNull
    public final NamecardTitlebarBackCardMindBinding titleBar;

    /**
     * The caller's uiTitle argument becomes titleBar; _localFieldCount tells the base class how
     * many observed fields to track.
     */
    protected ActivityQrcodeAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               TextView textView, NamecardTitlebarBackCardMindBinding uiTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.titleBar = uiTitle;
    }

    /**
     * Binds to an existing root view of this layout, using the default component.
     */
    public static ActivityQrcodeAddressBookBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityQrcodeAddressBookBinding bindWithComponent(@NonNull View view,
                                                                     @Nullable Object component) {
        // The cast relies on the binding returned for this layout id being this class or a
        // subclass.
        return (ActivityQrcodeAddressBookBinding)bind(component, view, R.layout.activity_qrcode_address_book);
    }

    /**
     * The view is inflated without a parent, so layout params declared on the XML root are not
     * applied and the caller must add the returned root view.
     */
    @NonNull
    public static ActivityQrcodeAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated root view is added to root; with false, root only
     * provides layout params.
     */
    @NonNull
    public static ActivityQrcodeAddressBookBinding inflateAttached(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityQrcodeAddressBookBinding inflateAttachedWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ActivityQrcodeAddressBookBinding)inflateInternal(inflater, R.layout.activity_qrcode_address_book, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityQrcodeAddressBookBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                        @Nullable Object component) {
        return (ActivityQrcodeAddressBookBinding)inflateInternal(inflater, R.layout.activity_qrcode_address_book, null, false, component);
    }
}
