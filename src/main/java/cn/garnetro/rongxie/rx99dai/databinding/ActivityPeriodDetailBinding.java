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

/**
 * Binding for activity_period_detail; every field is a view from that layout, set once by the
 * subclass and never null.
 */
public abstract class ActivityPeriodDetailBinding extends ViewDataBinding {
    /**
     * The two DegreeView fields come first, and the constructor takes its parameters in this same
     * order.
     */
    @NonNull
    public final DegreeView flowDegree;
    @NonNull
    public final DegreeView painDegree;
    @NonNull
    public final ImageView aiaiIcon;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView dymComeIcon;
    @NonNull
    public final ImageView dymGoIcon;
    @NonNull
    public final ImageView hxg1Icon;
    @NonNull
    public final ImageView hxg2Icon;
    @NonNull
    public final ImageView hxg3Icon;
    @NonNull
    public final ImageView hxg4Icon;
    @NonNull
    public final ImageView hxg5Icon;
    @NonNull
    public final ImageView introduceIcon;
    @NonNull
    public final ImageView settingIcon;
    @NonNull
    public final AppCompatImageView arrowIcon;
    @NonNull
    public final CardView containerLayout;
    @NonNull
    public final LinearLayout aaLayout;
    @NonNull
    public final LinearLayout aajlLayout;
    @NonNull
    public final LinearLayout dymLayout;
    @NonNull
    public final LinearLayout dymComeLayout;
    @NonNull
    public final LinearLayout hxgLayout;
    @NonNull
    public final LinearLayout hxg1Layout;
    @NonNull
    public final LinearLayout hxg2Layout;
    @NonNull
    public final LinearLayout hxg3Layout;
    @NonNull
    public final LinearLayout hxg4Layout;
    @NonNull
    public final LinearLayout hxg5Layout;
    @NonNull
    public final LinearLayout llLayout;
    @NonNull
    public final LinearLayout radio1Layout;
    @NonNull
    public final LinearLayout radio2Layout;
    @NonNull
    public final LinearLayout radio3Layout;
    @NonNull
    public final LinearLayout radio4Layout;
    @NonNull
    public final LinearLayout radio5Layout;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final LinearLayout tjLayout;
    @NonNull
    public final LinearLayout twLayout;
    @NonNull
    public final LinearLayout tzLayout;
    @NonNull
    public final LinearLayout xqLayout;
    @NonNull
    public final LinearLayout yjqLayout;
    @NonNull
    public final LinearLayout zzLayout;
    @NonNull
    public final LinearLayout featherLayout;
    @NonNull
    public final LinearLayout todayLayout;
    @NonNull
    public final NCalendar calendar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView radio1Icon;
    @NonNull
    public final ImageView radio2Icon;
    @NonNull
    public final ImageView radio3Icon;
    @NonNull
    public final ImageView radio4Icon;
    @NonNull
    public final ImageView radio5Icon;
    /**
     * A plain RelativeLayout in this layout, not an included title bar binding.
     */
    @NonNull
    public final RelativeLayout titleBar;
    /**
     * A view with the id rootView, not the same as the binding's root view.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView aaText;
    @NonNull
    public final TextView aajlText;
    @NonNull
    public final TextView dymText;
    @NonNull
    public final TextView dymComeText;
    @NonNull
    public final TextView jlText;
    @NonNull
    public final TextView miaoshuText;
    @NonNull
    public final TextView syTimeText;
    @NonNull
    public final TextView titlebarTitleText;
    @NonNull
    public final TextView tzText;
    @NonNull
    public final TextView zzDetailText;

    /**
     * The parameters must keep the order of the fields because the subclass passes views by
     * position; moving one assigns it to the wrong field or breaks the cast.
     */
    protected ActivityPeriodDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, DegreeView flowDegree, DegreeView painDegree, ImageView aiaiIcon,
        ImageView backIcon, ImageView dymComeIcon, ImageView dymGoIcon, ImageView hxg1Icon,
        ImageView hxg2Icon, ImageView hxg3Icon, ImageView hxg4Icon, ImageView hxg5Icon,
        ImageView introduceIcon, ImageView settingIcon, AppCompatImageView arrowIcon,
        CardView containerLayout, LinearLayout aaLayout, LinearLayout aajlLayout,
        LinearLayout dymLayout, LinearLayout dymComeLayout, LinearLayout hxgLayout,
        LinearLayout hxg1Layout, LinearLayout hxg2Layout, LinearLayout hxg3Layout,
        LinearLayout hxg4Layout, LinearLayout hxg5Layout, LinearLayout llLayout,
        LinearLayout radio1Layout, LinearLayout radio2Layout, LinearLayout radio3Layout,
        LinearLayout radio4Layout, LinearLayout radio5Layout, LinearLayout titleLayout,
        LinearLayout tjLayout, LinearLayout twLayout, LinearLayout tzLayout, LinearLayout xqLayout,
        LinearLayout yjqLayout, LinearLayout zzLayout, LinearLayout featherLayout,
        LinearLayout todayLayout, NCalendar calendar, ProgressBar progressBar, ImageView radio1Icon,
        ImageView radio2Icon, ImageView radio3Icon, ImageView radio4Icon, ImageView radio5Icon,
        RelativeLayout titleBar, LinearLayout rootView, TextView aaText, TextView aajlText,
        TextView dymText, TextView dymComeText, TextView jlText, TextView miaoshuText,
        TextView syTimeText, TextView titlebarTitleText, TextView tzText, TextView zzDetailText) {
        // _localFieldCount is the number of observed objects the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.flowDegree = flowDegree;
        this.painDegree = painDegree;
        this.aiaiIcon = aiaiIcon;
        this.backIcon = backIcon;
        this.dymComeIcon = dymComeIcon;
        this.dymGoIcon = dymGoIcon;
        this.hxg1Icon = hxg1Icon;
        this.hxg2Icon = hxg2Icon;
        this.hxg3Icon = hxg3Icon;
        this.hxg4Icon = hxg4Icon;
        this.hxg5Icon = hxg5Icon;
        this.introduceIcon = introduceIcon;
        this.settingIcon = settingIcon;
        this.arrowIcon = arrowIcon;
        this.containerLayout = containerLayout;
        this.aaLayout = aaLayout;
        this.aajlLayout = aajlLayout;
        this.dymLayout = dymLayout;
        this.dymComeLayout = dymComeLayout;
        this.hxgLayout = hxgLayout;
        this.hxg1Layout = hxg1Layout;
        this.hxg2Layout = hxg2Layout;
        this.hxg3Layout = hxg3Layout;
        this.hxg4Layout = hxg4Layout;
        this.hxg5Layout = hxg5Layout;
        this.llLayout = llLayout;
        this.radio1Layout = radio1Layout;
        this.radio2Layout = radio2Layout;
        this.radio3Layout = radio3Layout;
        this.radio4Layout = radio4Layout;
        this.radio5Layout = radio5Layout;
        this.titleLayout = titleLayout;
        this.tjLayout = tjLayout;
        this.twLayout = twLayout;
        this.tzLayout = tzLayout;
        this.xqLayout = xqLayout;
        this.yjqLayout = yjqLayout;
        this.zzLayout = zzLayout;
        this.featherLayout = featherLayout;
        this.todayLayout = todayLayout;
        this.calendar = calendar;
        this.progressBar = progressBar;
        this.radio1Icon = radio1Icon;
        this.radio2Icon = radio2Icon;
        this.radio3Icon = radio3Icon;
        this.radio4Icon = radio4Icon;
        this.radio5Icon = radio5Icon;
        this.titleBar = titleBar;
        this.rootView = rootView;
        this.aaText = aaText;
        this.aajlText = aajlText;
        this.dymText = dymText;
        this.dymComeText = dymComeText;
        this.jlText = jlText;
        this.miaoshuText = miaoshuText;
        this.syTimeText = syTimeText;
        this.titlebarTitleText = titlebarTitleText;
        this.tzText = tzText;
        this.zzDetailText = zzDetailText;
    }

    @NonNull
    public static ActivityPeriodDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPeriodDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Uses the fully qualified R, so this class needs no R import.
        return (ActivityPeriodDetailBinding) ViewDataBinding.inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.activity_period_detail, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityPeriodDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent,
            DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPeriodDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent true the view is added to parent, which must then be non-null.
        return (ActivityPeriodDetailBinding) ViewDataBinding.inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.activity_period_detail, parent, attachToParent, bindingComponent);
    }

    public static ActivityPeriodDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPeriodDetailBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must have been inflated from activity_period_detail or the cast fails.
        return (ActivityPeriodDetailBinding)bind(bindingComponent, view, cn.garnetro.rongxie.rx99dai.R.layout.activity_period_detail);
    }
}
