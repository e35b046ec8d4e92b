/*
 * Holds typed references to the views of the picture-list screen layout and offers static
 * factories that either inflate that layout or wrap a root view that is already inflated. Each
 * factory ends in the base class's bind or inflateInternal with the same layout resource id. When
 * the caller gives no component, the default one from DataBindingUtil is used. A concrete subclass
 * fills the two public fields through the protected constructor, so both are set once and never
 * reassigned.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;
import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActivityPickPictureTotalBinding extends ViewDataBinding {

    /**
     * List view found in the layout by its id; final and non-null once construction finishes.
     */
    @NonNull
    public final ListView pickPictureTotalListView;

    /**
     * Binding of the included title bar layout rather than a plain view, so that layout's own
     * views are reached through this object.
     */
    @NonNull
    public final BaseLayoutAppTitlebarBinding titleBar;

    /**
     * _localFieldCount is the number of observed fields the base class tracks; the uiTitle
     * argument is stored as titleBar.
     */
    protected ActivityPickPictureTotalBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ListView pickPictureTotalListView, BaseLayoutAppTitlebarBinding uiTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pickPictureTotalListView = pickPictureTotalListView;
        this.titleBar = uiTitle;
    }

    /**
     * Wraps a view that already carries this layout's content instead of inflating a new one.
     */
    public static ActivityPickPictureTotalBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPickPictureTotalBinding bindWithComponent(@NonNull View view,
                                                                    @Nullable Object component) {
        // The cast assumes that the binding returned for this layout id is of this type.
        return (ActivityPickPictureTotalBinding)bind(component, view, R.layout.activity_pick_picture_total);
    }

    /**
     * Inflates with no parent, so the root's XML layout params are not applied and the caller must
     * add the returned root view itself.
     */
    @NonNull
    public static ActivityPickPictureTotalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the new root view is added to root; when false, root only supplies
     * layout params, and a null root applies none.
     */
    @NonNull
    public static ActivityPickPictureTotalBinding inflateAttached(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPickPictureTotalBinding inflateAttachedWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ActivityPickPictureTotalBinding)inflateInternal(inflater, R.layout.activity_pick_picture_total, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPickPictureTotalBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                       @Nullable Object component) {
        return (ActivityPickPictureTotalBinding)inflateInternal(inflater, R.layout.activity_pick_picture_total, null, false, component);
    }
}
