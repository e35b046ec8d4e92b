/*
 * Abstract binding for the fragment_alteam layout. Its final fields hold a refresh layout, a
 * scroll view with a list and a no-data label, and an included progress-wheel binding, all set
 * once by the constructor. Static factories either inflate the layout through
 * ViewDataBinding.inflateInternal or wrap an existing tree through ViewDataBinding.bind. The
 * variants without a component supply DataBindingUtil's default component.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAlteamBinding extends ViewDataBinding {

    /**
     * The included layout, held as its own binding; reach its views through this object, not
     * through id lookups on the root.
     */
    @NonNull
    public final LayoutProgressWheelBinding progressBar;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvAlteam;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatTextView tvNoData;

    /**
     * The base constructor runs first, as Java requires, with the local field count chosen by the
     * subclass. The views are then stored in the given order.
     */
    protected FragmentAlteamBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutProgressWheelBinding progressBar, SmartRefreshLayout refreshLayout,
        RecyclerView rvAlteam, NestedScrollView scrollView, AppCompatTextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.refreshLayout = refreshLayout;
        this.rvAlteam = rvAlteam;
        this.scrollView = scrollView;
        this.tvNoData = tvNoData;
    }

    @NonNull
    public static FragmentAlteamBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAlteamBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the result is attached to no container.
        return (FragmentAlteamBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_alteam, null, false, component);
    }

    @NonNull
    public static FragmentAlteamBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAlteamBinding inflateViewWithRootAndComponent(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (FragmentAlteamBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_alteam, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from fragment_alteam instead of inflating a fresh one.
     */
    public static FragmentAlteamBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAlteamBinding bindViewWithComponent(@NonNull View view,
        @Nullable Object component) {
        return (FragmentAlteamBinding)ViewDataBinding.bind(component, view, R.layout.fragment_alteam);
    }
}
