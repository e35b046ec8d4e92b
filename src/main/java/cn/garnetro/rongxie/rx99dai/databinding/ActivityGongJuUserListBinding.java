/*
 * Exposes the refresh layout, the user list RecyclerView and the included plain title bar binding
 * of activity_gong_ju_user_list, together with static factories that inflate the layout or bind an
 * existing view of it. Each factory ends in ViewDataBinding.inflateInternal or bind and casts the
 * result to this type. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Data binding for the layout activity_gong_ju_user_list.
 */
public abstract class ActivityGongJuUserListBinding extends ViewDataBinding {

  /**
   * The title bar arrives as a binding object rather than a view, so callers reach its views
   * through the fields of uiTitle.
   */
  protected ActivityGongJuUserListBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final SmartRefreshLayout refreshLayout, final RecyclerView rvUserList,
      final TitlebarBackBinding uiTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvUserList = rvUserList;
    this.uiTitle = uiTitle;
  }

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvUserList;

  /**
   * Nested binding of the included title bar. The subclass registers it as a contained binding and
   * routes changes on local field 0 to it.
   */
  @NonNull
  public final TitlebarBackBinding uiTitle;

  @NonNull
  public static ActivityGongJuUserListBinding inflateView(@NonNull final LayoutInflater inflater) {
    // Uses the registered default component, which is null if none was set.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGongJuUserListBinding inflateViewWithComponent(
      @NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached root, and the caller is responsible
    // for attaching it.
    return (ActivityGongJuUserListBinding) inflateInternal(inflater, R.layout.activity_gong_ju_user_list,
        null, false, bindingComponent);
  }

  @NonNull
  public static ActivityGongJuUserListBinding inflateViewWithRoot(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params for the inflated root, and attachToRoot decides whether
    // the root is also added to it.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGongJuUserListBinding inflateViewWithRootAndComponent(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      boolean attachToRoot, @Nullable final Object bindingComponent) {
    return (ActivityGongJuUserListBinding) inflateInternal(inflater, R.layout.activity_gong_ju_user_list,
        root, attachToRoot, bindingComponent);
  }

  /**
   * Reuses a hierarchy that was already inflated from activity_gong_ju_user_list instead of
   * creating a new one.
   */
  public static ActivityGongJuUserListBinding bindView(@NonNull final View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGongJuUserListBinding bindViewWithComponent(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    return (ActivityGongJuUserListBinding)bind(bindingComponent, view, R.layout.activity_gong_ju_user_list);
  }
}
