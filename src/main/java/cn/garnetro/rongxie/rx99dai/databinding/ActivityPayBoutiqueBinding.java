/*
 * Declares the typed handle for the activity_pay_boutique layout, exposing its one FrameLayout as
 * contentFrame and offering static ways to inflate that layout or bind a view already inflated
 * from it. Overloads without a binding component fill in DataBindingUtil's default component and
 * forward. Every path ends in inflateInternal or the library's bind with the same layout id, and
 * each result is cast to this type.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActivityPayBoutiqueBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFrame;

    protected ActivityPayBoutiqueBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout contentFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
    }

    @NonNull
    public static ActivityPayBoutiqueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPayBoutiqueBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityPayBoutiqueBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_boutique, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityPayBoutiqueBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent,
            DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPayBoutiqueBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true the inflated tree is added to parent, and the returned
        // binding still refers to the layout's own root.
        return (ActivityPayBoutiqueBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_boutique, parent, attachToParent, bindingComponent);
    }

    /**
     * The view passed in must come from activity_pay_boutique, because the cast in the overload
     * below expects that layout's binding type.
     */
    public static ActivityPayBoutiqueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPayBoutiqueBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityPayBoutiqueBinding)bind(bindingComponent, view, R.layout.activity_pay_boutique);
    }
}
