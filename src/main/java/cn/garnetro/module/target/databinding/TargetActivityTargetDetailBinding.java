/*
 * Typed handle on the views of the target_activity_target_detail layout plus two bindable
 * variables, an entity and a view model, for a detail screen with a calendar, an included title
 * bar and many text views. The static inflate and bind methods create or attach the binding
 * through ViewDataBinding, passing this layout id so the data binding runtime returns the matching
 * concrete subclass. The view fields are final and set once in the constructor. The two variables
 * change only through the abstract setters, which the concrete subclass implements to mark state
 * dirty and schedule a rebind.
 */
package cn.garnetro.module.target.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;
import cn.garnetro.module.target.R;
import cn.garnetro.module.target.model.pojo.TargetDetailEntity;
import cn.garnetro.module.target.viewmodel.TargetDetailViewModel;

import com.necer.calendar.Miui10Calendar;

public abstract class TargetActivityTargetDetailBinding extends ViewDataBinding {

    @NonNull
    public final Miui10Calendar calendar;

    /**
     * Read back by getEntity and written through setEntity, so the subclass can flag the change
     * for rebinding.
     */
    @Bindable
    protected TargetDetailEntity entity;

    @NonNull
    public final BaseLayoutAppTitlebarBinding titleBar;

    @NonNull
    public final TextView alreadyText;

    @NonNull
    public final TextView clockTypeText;

    @NonNull
    public final TextView currentRunOnText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView distanceText;

    @NonNull
    public final TextView endTimeText;

    @NonNull
    public final TextView lastMonthText;

    @NonNull
    public final TextView maxRunOnText;

    @NonNull
    public final TextView nextMonthText;

    @NonNull
    public final TextView notifyTimeText;

    @NonNull
    public final TextView startTimeText;

    @NonNull
    public final TextView weekText;

    @NonNull
    public final TextView xqNumText;

    @Bindable
    protected TargetDetailViewModel viewModel;

    /**
     * Receives views already located by the subclass. _localFieldCount is the number of observed
     * fields the base class tracks; the detail subclass passes 1, for the title bar.
     */
    protected TargetActivityTargetDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                Miui10Calendar calendar, BaseLayoutAppTitlebarBinding titleBar,
                                                TextView alreadyText, TextView clockTypeText, TextView currentRunOnText,
                                                TextView dateText, TextView distanceText, TextView endTimeText,
                                                TextView lastMonthText, TextView maxRunOnText, TextView nextMonthText,
                                                TextView notifyTimeText, TextView startTimeText, TextView weekText,
                                                TextView xqNumText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendar = calendar;
        this.titleBar = titleBar;
        this.alreadyText = alreadyText;
        this.clockTypeText = clockTypeText;
        this.currentRunOnText = currentRunOnText;
        this.dateText = dateText;
        this.distanceText = distanceText;
        this.endTimeText = endTimeText;
        this.lastMonthText = lastMonthText;
        this.maxRunOnText = maxRunOnText;
        this.nextMonthText = nextMonthText;
        this.notifyTimeText = notifyTimeText;
        this.startTimeText = startTimeText;
        this.weekText = weekText;
        this.xqNumText = xqNumText;
    }

    /**
     * Abstract so the concrete subclass can record a dirty flag and request a rebind. Assigning
     * the field alone would not refresh any view.
     */
    public abstract void setEntity(@Nullable TargetDetailEntity entity);

    @Nullable
    public TargetDetailEntity getEntity() {
        return entity;
    }

    @Nullable
    public TargetDetailViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable TargetDetailViewModel viewModel);

    @NonNull
    public static TargetActivityTargetDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with DataBindingUtil's default component. root
        // supplies layout params, and attachToRoot decides whether the inflated view is added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TargetActivityTargetDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TargetActivityTargetDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it. The return
        // type relies on that layout id mapping to this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.target_activity_target_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TargetActivityTargetDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.target_activity_target_detail, null, false, component);
    }

    /**
     * Attaches to a view already inflated from this layout instead of inflating a new one.
     */
    public static TargetActivityTargetDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TargetActivityTargetDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from target_activity_target_detail.
        return (TargetActivityTargetDetailBinding)bind(component, view, R.layout.target_activity_target_detail);
    }
}
