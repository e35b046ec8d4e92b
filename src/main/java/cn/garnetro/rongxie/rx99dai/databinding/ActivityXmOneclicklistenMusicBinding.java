/*
 * Exposes typed references to the thirteen views of the activity_xm_oneclicklisten_music layout,
 * plus static entry points that create them. Callers either inflate the layout with inflateView or
 * inflateViewWithRoot, or wrap an already inflated view with bindView. Each of these delegates to
 * a component-taking variant, which passes DataBindingUtil's default component into the library's
 * inflateInternal or bind call. The fields are final and set once in the constructor, so a
 * subclass must supply every view at construction.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.progressindicator.AVLoadingIndicatorView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract: the concrete instance is ActivityXmOneclicklistenMusicBindingImpl, whose constructor
 * receives the views already located in the layout.
 */
public abstract class ActivityXmOneclicklistenMusicBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AVLoadingIndicatorView aviWaveIcon;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTopbar;

  @NonNull
  public final AppCompatTextView tvBarTitle;

  @NonNull
  public final AppCompatTextView tvChannelName;

  @NonNull
  public final AppCompatTextView tvSong;

  @NonNull
  public final AppCompatTextView tvSub;

  /**
   * The appbar parameter fills the field appBar, and every other parameter matches its field by
   * name. _localFieldCount is handed to ViewDataBinding as the number of observable fields the
   * subclass watches.
   */
  protected ActivityXmOneclicklistenMusicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, AVLoadingIndicatorView aviWaveIcon,
      AppCompatImageView ivBack, AppCompatImageView ivBackground, AppCompatImageView ivPlay,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, RelativeLayout rlTitle,
      RelativeLayout rlTopbar, AppCompatTextView tvBarTitle, AppCompatTextView tvChannelName,
      AppCompatTextView tvSong, AppCompatTextView tvSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appbar;
    this.aviWaveIcon = aviWaveIcon;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivPlay = ivPlay;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.rlTopbar = rlTopbar;
    this.tvBarTitle = tvBarTitle;
    this.tvChannelName = tvChannelName;
    this.tvSong = tvSong;
    this.tvSub = tvSub;
  }

  @NonNull
  public static ActivityXmOneclicklistenMusicBinding inflateView(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the caller must add the returned binding's
    // getRoot() view to a container.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityXmOneclicklistenMusicBinding inflateViewWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false applies the root's layout parameters without adding
    // the view to it, as with LayoutInflater.inflate.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXmOneclicklistenMusicBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id fixes which XML is inflated, and the library returns the binding built for
    // that layout.
    return ViewDataBinding.<ActivityXmOneclicklistenMusicBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_oneclicklisten_music, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityXmOneclicklistenMusicBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as above, but with a null root and attachToRoot false, so the inflated view has no
    // parent.
    return ViewDataBinding.<ActivityXmOneclicklistenMusicBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_oneclicklisten_music, null, false, component);
  }

  public static ActivityXmOneclicklistenMusicBinding bindView(@NonNull View view) {
    // For a view already inflated from activity_xm_oneclicklisten_music; no inflation happens
    // here.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXmOneclicklistenMusicBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a subclass of this type.
    return (ActivityXmOneclicklistenMusicBinding)bind(component, view, cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_oneclicklisten_music);
  }
}
