/*
 * Typed handle on the target_fragment_target_list layout, exposing a no-data image, a data layout,
 * a RecyclerView and a SmartRefreshLayout, plus one bindable TargetTaskViewModel. Creation goes
 * through the static inflate and bind overloads, which hand the layout id to ViewDataBinding and
 * return the concrete binding it builds. The view fields are final and fixed at construction. The
 * view model is set only through the abstract setViewModel, which a concrete subclass must
 * implement with its own rebind logic.
 */
package cn.garnetro.module.target.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.module.target.R;
import cn.garnetro.module.target.viewmodel.TargetTaskViewModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TargetFragmentTargetListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView noDataImage;

    @NonNull
    public final LinearLayout dataLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @Bindable
    protected TargetTaskViewModel viewModel;

    protected TargetFragmentTargetListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ImageView noDataImage, LinearLayout dataLayout, RecyclerView recyclerView,
                                              SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noDataImage = noDataImage;
        this.dataLayout = dataLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Abstract, so each concrete binding decides which dirty bits to set and when to rebind.
     */
    public abstract void setViewModel(@Nullable TargetTaskViewModel viewModel);

    @Nullable
    public TargetTaskViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static TargetFragmentTargetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component. root supplies layout params, and
        // attachToRoot decides whether the view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TargetFragmentTargetListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, leaving the caller to attach the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TargetFragmentTargetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload that takes an explicit component; inflateInternal builds the binding
        // for target_fragment_target_list.
        return ViewDataBinding.inflateInternal(inflater, R.layout.target_fragment_target_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TargetFragmentTargetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.target_fragment_target_list, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static TargetFragmentTargetListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TargetFragmentTargetListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from target_fragment_target_list.
        return (TargetFragmentTargetListBinding)bind(component, view, R.layout.target_fragment_target_list);
    }
}
