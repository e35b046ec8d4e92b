/*
 * Gives typed, final access to the views of the fragment_xm_tracklist layout, plus the static
 * entry points that produce a bound instance of it. Each factory ends in one of two
 * ViewDataBinding calls. bind is used for a view tree that already exists, and inflateInternal for
 * a new one; the last step casts the result to this type. The no-component variants pass
 * DataBindingUtil's default component on to the deprecated variants that take one. The
 * implementation's constructor hands every view over in a fixed argument order, and this
 * constructor copies them into the public fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentXmTracklistBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView sortIcon;

  @NonNull
  public final AppCompatImageView batchDownloadIcon;

  @NonNull
  public final AppCompatImageView xuanjiIcon;

  @NonNull
  public final LinearLayout subLayout;

  /**
   * Not a view but the binding of the included progress-wheel layout, so that layout's own views
   * are reached through it.
   */
  @NonNull
  public final LayoutProgressWheelBinding progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView sortText;

  @NonNull
  public final AppCompatTextView batchDownloadText;

  @NonNull
  public final AppCompatTextView totalCountText;

  @NonNull
  public final AppCompatTextView xuanjiText;

  /**
   * Parameters arrive in the order the implementation's super call lists them and are renamed on
   * the way in: ivPaixu becomes sortIcon and tvPiliangXiazai becomes batchDownloadText. Swapping
   * two arguments of the same type would still compile but point a field at the wrong view.
   */
  protected FragmentXmTracklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivPaixu, AppCompatImageView ivPiliangXiazai, AppCompatImageView ivXuanji,
      LinearLayout llSub, LayoutProgressWheelBinding progressBar, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, AppCompatTextView tvPaixu,
      AppCompatTextView tvPiliangXiazai, AppCompatTextView tvTotalCount,
      AppCompatTextView tvXuanji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sortIcon = ivPaixu;
    this.batchDownloadIcon = ivPiliangXiazai;
    this.xuanjiIcon = ivXuanji;
    this.subLayout = llSub;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sortText = tvPaixu;
    this.batchDownloadText = tvPiliangXiazai;
    this.totalCountText = tvTotalCount;
    this.xuanjiText = tvXuanji;
  }

  public static FragmentXmTracklistBinding fromView(@NonNull View view) {
    return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXmTracklistBinding fromViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view is the root of fragment_xm_tracklist, the layout id handed
    // to bind here.
    return (FragmentXmTracklistBinding)bind(bindingComponent, view, R.layout.fragment_xm_tracklist);
  }

  @NonNull
  public static FragmentXmTracklistBinding fromInflater(@NonNull LayoutInflater inflater) {
    return fromInflaterWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentXmTracklistBinding fromInflaterWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return fromInflaterAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentXmTracklistBinding fromInflaterAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentXmTracklistBinding)inflateInternal(inflater, R.layout.fragment_xm_tracklist, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentXmTracklistBinding fromInflaterWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself. With no parent, LayoutInflater also leaves the root's layout_ attributes unapplied.
    return (FragmentXmTracklistBinding)inflateInternal(inflater, R.layout.fragment_xm_tracklist, null, false, bindingComponent);
  }
}
