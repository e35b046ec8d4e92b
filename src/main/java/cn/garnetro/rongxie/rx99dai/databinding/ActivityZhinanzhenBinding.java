/*
 * Declares six view handles of the activity_zhinanzhen layout, two images and four text views with
 * no included binding, each set once by the constructor. Static factories inflate that layout or
 * wrap an already inflated root through ViewDataBinding and cast the result to this type.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityZhinanzhenBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final AppCompatImageView compassImage;
    @NonNull
    public final AppCompatTextView directionText;
    @NonNull
    public final AppCompatTextView seaLevelText;
    @NonNull
    public final AppCompatTextView angleText;
    @NonNull
    public final AppCompatTextView longLatText;
    /**
     * Parameters and fields have different names: ivBack fills backIcon, ivLuopan fills
     * compassImage, tvFangwei fills directionText, tvHaiba fills seaLevelText, tvJiaodu fills
     * angleText and tvJingweidu fills longLatText. A subclass must pass the views in this exact
     * order.
     */
    protected ActivityZhinanzhenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivBack, AppCompatImageView ivLuopan, AppCompatTextView tvFangwei
        , AppCompatTextView tvHaiba, AppCompatTextView tvJiaodu, AppCompatTextView tvJingweidu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = ivBack;
        this.compassImage = ivLuopan;
        this.directionText = tvFangwei;
        this.seaLevelText = tvHaiba;
        this.angleText = tvJiaodu;
        this.longLatText = tvJingweidu;
    }
    @NonNull
    public static ActivityZhinanzhenBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityZhinanzhenBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityZhinanzhenBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityZhinanzhenBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.activity_zhinanzhen, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityZhinanzhenBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityZhinanzhenBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.activity_zhinanzhen, null, false, component);
    }
    /**
     * The view must be the root of a tree inflated from activity_zhinanzhen, since that layout id
     * selects which binding is built.
     */
    public static ActivityZhinanzhenBinding bind(@NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityZhinanzhenBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (ActivityZhinanzhenBinding)bind(component, view, cn.garnetro.rongxie.rx99dai.R.layout.activity_zhinanzhen);
    }
}
