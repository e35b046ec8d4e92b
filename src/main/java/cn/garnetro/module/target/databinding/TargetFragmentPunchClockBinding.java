/*
 * Typed handle on the target_fragment_punch_clock layout: a calendar, a RecyclerView and a date
 * text, plus one bindable view model variable. The static inflate and bind overloads route through
 * ViewDataBinding with this layout id. The view model changes only through the abstract
 * setViewModel, which the concrete subclass implements to mark it dirty and request a rebind.
 */
package cn.garnetro.module.target.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.module.target.R;
import cn.garnetro.module.target.viewmodel.TargetPunchClockViewModel;

import com.necer.calendar.Miui10Calendar;

public abstract class TargetFragmentPunchClockBinding extends ViewDataBinding {

    @NonNull
    public final Miui10Calendar calendar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView dateText;

    /**
     * Read back through getViewModel. It is assigned through setViewModel, since writing the field
     * alone schedules no rebind.
     */
    @Bindable
    protected TargetPunchClockViewModel viewModel;

    /**
     * The views arrive already located. The subclass passes 0 local fields because nothing in this
     * layout is observed.
     */
    protected TargetFragmentPunchClockBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              Miui10Calendar calendar, RecyclerView recyclerView, AppCompatTextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendar = calendar;
        this.recyclerView = recyclerView;
        this.dateText = dateText;
    }

    public abstract void setViewModel(@Nullable TargetPunchClockViewModel viewModel);

    @Nullable
    public TargetPunchClockViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The non-deprecated entry points use DataBindingUtil's default component. root supplies
     * layout params, and attachToRoot decides whether the view is added to it.
     */
    @NonNull
    public static TargetFragmentPunchClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TargetFragmentPunchClockBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and the caller must add it, for
        // example as a fragment's view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TargetFragmentPunchClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.target_fragment_punch_clock, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TargetFragmentPunchClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.target_fragment_punch_clock, null, false, component);
    }

    /**
     * Binds to a view inflated from target_fragment_punch_clock without inflating again. The cast
     * in the overload below assumes that layout.
     */
    public static TargetFragmentPunchClockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TargetFragmentPunchClockBinding bind(@NonNull View view, @Nullable Object component) {
        return (TargetFragmentPunchClockBinding)bind(component, view, R.layout.target_fragment_punch_clock);
    }
}
