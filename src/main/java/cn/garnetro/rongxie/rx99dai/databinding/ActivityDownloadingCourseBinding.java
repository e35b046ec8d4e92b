/*
 * Declares the typed view fields of the downloading-courses screen: a refresh layout wrapping the
 * course list, a pause-all text, a no-data text, and a bottom bar with select-all and delete
 * texts. It also declares static factories for binding an existing tree or inflating
 * activity_downloading_course. The plain factories pass the default binding component to their
 * deprecated counterparts, which call the base class's bind or inflateInternal and cast the
 * result. Fields are final and set once from views a subclass has already located.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDownloadingCourseBinding extends ViewDataBinding {

    // viewbinder
    @NonNull
    public final TitlebarBackBinding titleBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView allPauseText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView noDataText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView deleteText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView courseList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView allSelectText;
    @NonNull
    public final android.widget.LinearLayout diBuLayout;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.LinearLayout downloadingLayout;
    // methods
    protected ActivityDownloadingCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout diBuLayout, android.widget.LinearLayout downloadingLayout, androidx.recyclerview.widget.RecyclerView courseList, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.appcompat.widget.AppCompatTextView allPauseText, androidx.appcompat.widget.AppCompatTextView allSelectText, androidx.appcompat.widget.AppCompatTextView deleteText, androidx.appcompat.widget.AppCompatTextView noDataText, cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding titleBar
        ) {
        // Parameters come in a fixed order: two layouts, the list, the refresh layout, four texts,
        // then the title bar. Four texts share one type, so a swapped argument compiles but wires
        // the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.diBuLayout = diBuLayout;
        this.downloadingLayout = downloadingLayout;
        this.courseList = courseList;
        this.refreshLayout = refreshLayout;
        this.allPauseText = allPauseText;
        this.allSelectText = allSelectText;
        this.deleteText = deleteText;
        this.noDataText = noDataText;
        this.titleBar = titleBar;
    }

    public static ActivityDownloadingCourseBinding fromView(@NonNull View view) {
    // Binds a view tree that already holds this layout, using the global default component.
    return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDownloadingCourseBinding fromViewWithComponent(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from activity_downloading_course.
    return (ActivityDownloadingCourseBinding)bind(component, view, cn.garnetro.rongxie.rx99dai.R.layout.activity_downloading_course);
    }

    @NonNull
    public static ActivityDownloadingCourseBinding fromInflater(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return fromInflaterWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDownloadingCourseBinding fromInflaterAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the view is added to it
    // immediately.
    return fromInflaterAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDownloadingCourseBinding fromInflaterAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityDownloadingCourseBinding)inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.activity_downloading_course, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityDownloadingCourseBinding fromInflaterWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the attached form with a null root and no attach.
    return (ActivityDownloadingCourseBinding)inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.activity_downloading_course,
                null,
                false,
                component);
    }
}
