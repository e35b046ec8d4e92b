/*
 * Declares the typed handle for the activity_period_detail layout: one public final reference per
 * view that the layout gives an id, plus static helpers that inflate the layout or bind an already
 * inflated tree. A subclass obtains the views and hands them all to the protected constructor in
 * one call. The constructor stores each view in its field and passes the component, root and
 * observed field count to ViewDataBinding. The fields are only references: nothing here sets text,
 * images or visibility, so screen code reads them to configure the views. The inflate and bind
 * paths all resolve to the same layout id.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.widget.DegreeView;
import cn.garnetro.rongxie.rx99dai.widget.ncalendar.calendar.NCalendar;

public abstract class ActivityPeriodDetailBinding extends ViewDataBinding {
    /**
     * DegreeView is a widget from the app's own package; these two fields are held by type only,
     * and this class never calls into them.
     */
    @NonNull
    public final DegreeView flowNumberView;
    @NonNull
    public final DegreeView painNumberView;
    @NonNull
    public final ImageView loveIcon;
    /**
     * backButton, glossaryButton and settingButton are ImageViews, not Buttons, so click handling
     * goes through the listeners that View provides.
     */
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView startToggle;
    @NonNull
    public final ImageView endToggle;
    @NonNull
    public final ImageView breakfastIcon;
    @NonNull
    public final ImageView fruitIcon;
    @NonNull
    public final ImageView waterIcon;
    @NonNull
    public final ImageView exerciseIcon;
    @NonNull
    public final ImageView poopIcon;
    @NonNull
    public final ImageView glossaryButton;
    @NonNull
    public final ImageView settingButton;
    /**
     * Typed as AppCompatImageView, unlike the plain ImageView fields around it, so code reaching
     * it here can use that subclass's methods without a cast.
     */
    @NonNull
    public final AppCompatImageView arrowIcon;
    /**
     * adContainer is a CardView, so callers reaching it get card-specific setters on top of
     * ordinary ViewGroup behavior.
     */
    @NonNull
    public final CardView adContainer;
    @NonNull
    public final LinearLayout loveLayout;
    @NonNull
    public final LinearLayout aajlLayout;
    @NonNull
    public final LinearLayout endLayout;
    @NonNull
    public final LinearLayout startLayout;
    @NonNull
    public final LinearLayout hxgLayout;
    /**
     * The breakfast, fruit, water, exercise and poop layouts each have an icon field with the same
     * prefix declared earlier (breakfastIcon and so on).
     */
    @NonNull
    public final LinearLayout breakfastLayout;
    @NonNull
    public final LinearLayout fruitLayout;
    @NonNull
    public final LinearLayout waterLayout;
    @NonNull
    public final LinearLayout exerciseLayout;
    @NonNull
    public final LinearLayout poopLayout;
    @NonNull
    public final LinearLayout flowLayout;
    /**
     * The same pairing holds for the five layouts named excited, happy, normal, sad and hurt and
     * the icons declared after loadingView: excitedLayout goes with excitedIcon, through to
     * hurtLayout with hurtIcon.
     */
    @NonNull
    public final LinearLayout excitedLayout;
    @NonNull
    public final LinearLayout happyLayout;
    @NonNull
    public final LinearLayout normalLayout;
    @NonNull
    public final LinearLayout sadLayout;
    @NonNull
    public final LinearLayout hurtLayout;
    @NonNull
    public final LinearLayout monthLayout;
    @NonNull
    public final LinearLayout painLayout;
    @NonNull
    public final LinearLayout temperatureLayout;
    @NonNull
    public final LinearLayout weightLayout;
    @NonNull
    public final LinearLayout xqLayout;
    @NonNull
    public final LinearLayout periodTipLayout;
    @NonNull
    public final LinearLayout symptomLayout;
    @NonNull
    public final LinearLayout phaseLayout;
    @NonNull
    public final LinearLayout futureLayout;
    /**
     * NCalendar is the app's own calendar widget, from its ncalendar package.
     */
    @NonNull
    public final NCalendar calendarView;
    @NonNull
    public final ProgressBar loadingView;
    @NonNull
    public final ImageView excitedIcon;
    @NonNull
    public final ImageView happyIcon;
    @NonNull
    public final ImageView normalIcon;
    @NonNull
    public final ImageView sadIcon;
    @NonNull
    public final ImageView hurtIcon;
    @NonNull
    public final RelativeLayout headerLayout;
    /**
     * rootLayout is an ordinary field; the inflated root itself is what the constructor passes to
     * super as _root.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView loveText;
    @NonNull
    public final TextView aajlText;
    @NonNull
    public final TextView dymText;
    @NonNull
    public final TextView dymComeText;
    @NonNull
    public final TextView temperatureText;
    @NonNull
    public final TextView phaseText;
    @NonNull
    public final TextView syTimeText;
    @NonNull
    public final TextView monthText;
    @NonNull
    public final TextView weightText;
    @NonNull
    public final TextView symptomText;

    /**
     * Parameters must arrive in exactly this order, because the subclass passes views by position
     * and many neighbours share a type. For example, swapping startLayout and endLayout compiles,
     * yet binds each field to the other view.
     */
    protected ActivityPeriodDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, DegreeView flowNumberView, DegreeView painNumberView, ImageView loveIcon,
        ImageView backButton, ImageView startToggle, ImageView endToggle, ImageView breakfastIcon,
        ImageView fruitIcon, ImageView waterIcon, ImageView exerciseIcon, ImageView poopIcon,
        ImageView glossaryButton, ImageView settingButton, AppCompatImageView arrowIcon,
        CardView adContainer, LinearLayout loveLayout, LinearLayout aajlLayout,
        LinearLayout endLayout, LinearLayout startLayout, LinearLayout hxgLayout,
        LinearLayout breakfastLayout, LinearLayout fruitLayout, LinearLayout waterLayout,
        LinearLayout exerciseLayout, LinearLayout poopLayout, LinearLayout flowLayout,
        LinearLayout excitedLayout, LinearLayout happyLayout, LinearLayout normalLayout,
        LinearLayout sadLayout, LinearLayout hurtLayout, LinearLayout monthLayout,
        LinearLayout painLayout, LinearLayout temperatureLayout, LinearLayout weightLayout, LinearLayout xqLayout,
        LinearLayout periodTipLayout, LinearLayout symptomLayout, LinearLayout phaseLayout,
        LinearLayout futureLayout, NCalendar calendarView, ProgressBar loadingView, ImageView excitedIcon,
        ImageView happyIcon, ImageView normalIcon, ImageView sadIcon, ImageView hurtIcon,
        RelativeLayout headerLayout, LinearLayout rootLayout, TextView loveText, TextView aajlText,
        TextView dymText, TextView dymComeText, TextView temperatureText, TextView phaseText,
        TextView syTimeText, TextView monthText, TextView weightText, TextView symptomText) {
        // The parent stores the root and sizes its observer table from _localFieldCount before any
        // field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.flowNumberView = flowNumberView;
        this.painNumberView = painNumberView;
        this.loveIcon = loveIcon;
        this.backButton = backButton;
        this.startToggle = startToggle;
        this.endToggle = endToggle;
        this.breakfastIcon = breakfastIcon;
        this.fruitIcon = fruitIcon;
        this.waterIcon = waterIcon;
        this.exerciseIcon = exerciseIcon;
        this.poopIcon = poopIcon;
        this.glossaryButton = glossaryButton;
        this.settingButton = settingButton;
        this.arrowIcon = arrowIcon;
        this.adContainer = adContainer;
        this.loveLayout = loveLayout;
        this.aajlLayout = aajlLayout;
        this.endLayout = endLayout;
        this.startLayout = startLayout;
        this.hxgLayout = hxgLayout;
        this.breakfastLayout = breakfastLayout;
        this.fruitLayout = fruitLayout;
        this.waterLayout = waterLayout;
        this.exerciseLayout = exerciseLayout;
        this.poopLayout = poopLayout;
        this.flowLayout = flowLayout;
        this.excitedLayout = excitedLayout;
        this.happyLayout = happyLayout;
        this.normalLayout = normalLayout;
        this.sadLayout = sadLayout;
        this.hurtLayout = hurtLayout;
        this.monthLayout = monthLayout;
        this.painLayout = painLayout;
        this.temperatureLayout = temperatureLayout;
        this.weightLayout = weightLayout;
        this.xqLayout = xqLayout;
        this.periodTipLayout = periodTipLayout;
        this.symptomLayout = symptomLayout;
        this.phaseLayout = phaseLayout;
        this.futureLayout = futureLayout;
        this.calendarView = calendarView;
        this.loadingView = loadingView;
        this.excitedIcon = excitedIcon;
        this.happyIcon = happyIcon;
        this.normalIcon = normalIcon;
        this.sadIcon = sadIcon;
        this.hurtIcon = hurtIcon;
        this.headerLayout = headerLayout;
        this.rootLayout = rootLayout;
        this.loveText = loveText;
        this.aajlText = aajlText;
        this.dymText = dymText;
        this.dymComeText = dymComeText;
        this.temperatureText = temperatureText;
        this.phaseText = phaseText;
        this.syTimeText = syTimeText;
        this.monthText = monthText;
        this.weightText = weightText;
        this.symptomText = symptomText;
    }

    @NonNull
    public static ActivityPeriodDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest path: default component, no parent, not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPeriodDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // R is not imported in this class, so the layout id is written fully qualified. With a
        // null parent and attach false, the root gets no layout params derived from a parent.
        return (ActivityPeriodDetailBinding) ViewDataBinding.inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.activity_period_detail, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityPeriodDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Forwards with DataBindingUtil's default component, as every overload without a component
        // does.
        return inflate(inflater, parent, attachToParent,
            DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPeriodDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // Same lookup as above but honours parent and attachToParent; when attaching, the tree is
        // added to parent during inflation.
        return (ActivityPeriodDetailBinding) ViewDataBinding.inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.activity_period_detail, parent, attachToParent, bindingComponent);
    }

    public static ActivityPeriodDetailBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_period_detail instead of creating a new
        // tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPeriodDetailBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast assumes the returned binding was made for this layout; any other binding type
        // throws ClassCastException here.
        return (ActivityPeriodDetailBinding)bind(bindingComponent, view, cn.garnetro.rongxie.rx99dai.R.layout.activity_period_detail);
    }
}
