/*
 * Declares the typed binding for one item of the item_express_detail_process layout. It holds a
 * LogisticsProgress value and five views: a status image, two text labels, a content layout and a
 * cover image. It also offers static factories that either inflate the layout or bind an existing
 * root, casting each result to this type. Callers hand in the item's data through setProgress,
 * which a subclass implements.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.express.LogisticsProgress;

public abstract class ItemExpressDetailProcessBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected LogisticsProgress mProgress;
    @NonNull
    public final AppCompatImageView imgStatus;
    @NonNull
    public final TextView labelProcess;
    @NonNull
    public final TextView labelTime;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final AppCompatImageView layoutCover;

    /**
     * The views arrive already cast, so every field is final and set once for the whole life of
     * the binding.
     */
    protected ItemExpressDetailProcessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imgStatus, TextView labelProcess, TextView labelTime, LinearLayout layoutContent, AppCompatImageView layoutCover) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.imgStatus = imgStatus;
        this.labelProcess = labelProcess;
        this.labelTime = labelTime;
        this.layoutContent = layoutContent;
        this.layoutCover = layoutCover;
    }
    public abstract void setProgress(@Nullable cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.express.LogisticsProgress Progress);

    @Nullable
    public LogisticsProgress getProgress() {
        return mProgress;
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static ItemExpressDetailProcessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemExpressDetailProcessBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ItemExpressDetailProcessBinding)ViewDataBinding.
            inflateInternal(inflater, R.layout.item_express_detail_process, null, false, component);
    }


    /**
     * When attachToParent is false, parent only supplies the layout parameters for the root view.
     */
    @NonNull
    public static ItemExpressDetailProcessBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemExpressDetailProcessBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ItemExpressDetailProcessBinding)ViewDataBinding.
            inflateInternal(inflater, R.layout.item_express_detail_process, parent, attachToParent, component);
    }



    /**
     * Binds an already inflated view with the default component.
     */
    public static ItemExpressDetailProcessBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExpressDetailProcessBinding bindWithComponent(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes that view is the root of item_express_detail_process.
        return (ItemExpressDetailProcessBinding)bind(component, view, R.layout.item_express_detail_process);
    }

}
