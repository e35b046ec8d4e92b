/*
 * Abstract binding for the account model fragment layout. It holds final references to the
 * layout's views and to its included sub-bindings, all filled once by the constructor, and offers
 * static factories that inflate or bind that layout. Inflating goes through
 * ViewDataBinding.inflateInternal with fragment_account_model, and binding goes through
 * ViewDataBinding.bind. The variants without a component pass DataBindingUtil's default component.
 * The concrete subclass decides which mapped view fills each field.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class FragmentAccountModelBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivBianji;

    /**
     * An included header layout exposed as its own binding. layoutShouru and layoutZhichu share
     * the same binding type, so code must tell them apart by field, not by type.
     */
    @NonNull
    public final LayoutAcountModelHeaderBinding layoutShouru;

    @NonNull
    public final LayoutAcountModelHeaderBinding layoutZhichu;

    @NonNull
    public final LinearLayout llBianji;

    @NonNull
    public final LinearLayout llTianjia;

    /**
     * The included progress-wheel layout, held as a child binding rather than as a plain view.
     */
    @NonNull
    public final LayoutProgressWheelBinding progressView;

    @NonNull
    public final RecyclerView recyclerViewShouru;

    @NonNull
    public final RecyclerView recyclerViewZhichu;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatTextView tvBianji;

    /**
     * _localFieldCount is passed to ViewDataBinding unchanged; each field is assigned exactly
     * once, and the subclass must hand the views over in this parameter order.
     */
    protected FragmentAccountModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivBianji, LayoutAcountModelHeaderBinding layoutShouru,
        LayoutAcountModelHeaderBinding layoutZhichu, LinearLayout llBianji,
        LinearLayout llTianjia, LayoutProgressWheelBinding progressView,
        RecyclerView recyclerViewShouru, RecyclerView recyclerViewZhichu,
        NestedScrollView scrollView, AppCompatTextView tvBianji) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBianji = ivBianji;
        this.layoutShouru = layoutShouru;
        this.layoutZhichu = layoutZhichu;
        this.llBianji = llBianji;
        this.llTianjia = llTianjia;
        this.progressView = progressView;
        this.recyclerViewShouru = recyclerViewShouru;
        this.recyclerViewZhichu = recyclerViewZhichu;
        this.scrollView = scrollView;
        this.tvBianji = tvBianji;
    }

    @NonNull
    public static FragmentAccountModelBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller must add the returned root view to
        // a container itself.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAccountModelBinding inflateViewWithComponent(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentAccountModelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_model, null, false, component);
    }

    @NonNull
    public static FragmentAccountModelBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new tree is added to root; with false, root only supplies
        // layout params.
        return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAccountModelBinding inflateViewWithRootAndComponent(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (FragmentAccountModelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_model, root, attachToRoot, component);
    }

    /**
     * Wraps a view tree already inflated from fragment_account_model instead of inflating a new
     * one, using the default component.
     */
    public static FragmentAccountModelBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAccountModelBinding bindViewWithComponent(@NonNull View view,
        @Nullable Object component) {
        return (FragmentAccountModelBinding)ViewDataBinding.bind(component, view, R.layout.fragment_account_model);
    }
}
