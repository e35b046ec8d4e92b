/*
 * Declares the typed view fields of the QR-code creation screen and the static ways to obtain one:
 * binding an existing view tree, or inflating the activity_create_qrcode layout with or without a
 * parent. Each non-deprecated factory supplies the default binding component and delegates to its
 * deprecated twin. The twin calls the base class's bind or inflateInternal and casts the result.
 * All fields are final and set once, in the constructor, from views a subclass has already
 * located.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCreateQrcodeBinding extends ViewDataBinding {

    // viewbinder
    @NonNull
    public final TitlebarBackBinding titleBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView addLogoText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView cancelText;
    @NonNull
    public final android.widget.FrameLayout bottomCodeFrame;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView qrCodeImage;
    @NonNull
    public final android.widget.LinearLayout qrCodeLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    @NonNull
    public final android.widget.LinearLayout nameLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView qrCodeColorText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText qrCodeNameEdit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView saveText;
    // methods
    protected ActivityCreateQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText qrCodeNameEdit, android.widget.FrameLayout bottomCodeFrame, androidx.appcompat.widget.AppCompatImageView qrCodeImage, android.widget.LinearLayout qrCodeLayout, android.widget.LinearLayout nameLayout, androidx.appcompat.widget.AppCompatTextView addLogoText, androidx.appcompat.widget.AppCompatTextView cancelText, androidx.appcompat.widget.AppCompatTextView nameText, androidx.appcompat.widget.AppCompatTextView qrCodeColorText, androidx.appcompat.widget.AppCompatTextView saveText, cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding titleBar
        ) {
        // Arguments arrive in a fixed order that differs from the field declaration order: edit
        // box, frame, image, two layouts, five texts, then the title bar. Several share a type, so
        // swapping two of them still compiles but wires the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.qrCodeNameEdit = qrCodeNameEdit;
        this.bottomCodeFrame = bottomCodeFrame;
        this.qrCodeImage = qrCodeImage;
        this.qrCodeLayout = qrCodeLayout;
        this.nameLayout = nameLayout;
        this.addLogoText = addLogoText;
        this.cancelText = cancelText;
        this.nameText = nameText;
        this.qrCodeColorText = qrCodeColorText;
        this.saveText = saveText;
        this.titleBar = titleBar;
    }

    public static ActivityCreateQrcodeBinding fromView(@NonNull View view) {
    // Binds to a view tree that already holds this layout, using the globally set default
    // component.
    return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCreateQrcodeBinding fromViewWithComponent(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build for the view. The cast holds only if the
    // view was inflated from activity_create_qrcode.
    return (ActivityCreateQrcodeBinding)bind(component, view, cn.garnetro.rongxie.rx99dai.R.layout.activity_create_qrcode);
    }

    @NonNull
    public static ActivityCreateQrcodeBinding fromInflater(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root is not yet in any
    // hierarchy.
    return fromInflaterWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCreateQrcodeBinding fromInflaterAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the new view, and attachToRoot decides whether it is added
    // to root right away.
    return fromInflaterAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCreateQrcodeBinding fromInflaterAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityCreateQrcodeBinding)inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.activity_create_qrcode, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityCreateQrcodeBinding fromInflaterWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the attached form with a null root and attachToRoot false.
    return (ActivityCreateQrcodeBinding)inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.activity_create_qrcode,
                null,
                false,
                component);
    }
}
