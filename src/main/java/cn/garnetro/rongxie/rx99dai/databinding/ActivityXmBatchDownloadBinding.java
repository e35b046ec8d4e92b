/*
 * Declares the typed handle for the batch-download layout: eleven final fields made up of image
 * and text views, two LinearLayout rows, a RecyclerView, a SmartRefreshLayout and two included
 * sub-bindings, progressBar and titleBar. Static factories either inflate
 * activity_xm_batch_download or bind an already inflated root. The shorter overloads supply the
 * library's default binding component, and the longer ones cast the library's result to this type.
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

public abstract class ActivityXmBatchDownloadBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivXuanji;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSub;

  @NonNull
  public final LayoutProgressWheelBinding progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitlebarBackBinding titleBar;

  @NonNull
  public final AppCompatTextView tvDownload;

  @NonNull
  public final AppCompatTextView tvQuanxuan;

  @NonNull
  public final AppCompatTextView tvTotalCount;

  @NonNull
  public final AppCompatTextView tvXuanji;

  /**
   * Arguments arrive in the same alphabetical order as the fields. The implementation casts each
   * one from its bindings slot, so any reordering of parameters here must be mirrored there.
   */
  protected ActivityXmBatchDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivXuanji, LinearLayout llBottom, LinearLayout llSub,
      LayoutProgressWheelBinding progressBar, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TitlebarBackBinding titleBar,
      AppCompatTextView tvDownload, AppCompatTextView tvQuanxuan,
      AppCompatTextView tvTotalCount, AppCompatTextView tvXuanji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivXuanji = ivXuanji;
    this.llBottom = llBottom;
    this.llSub = llSub;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvDownload = tvDownload;
    this.tvQuanxuan = tvQuanxuan;
    this.tvTotalCount = tvTotalCount;
    this.tvXuanji = tvXuanji;
  }

  /**
   * Binds a view already inflated from activity_xm_batch_download, using the process-wide default
   * component held by DataBindingUtil.
   */
  public static ActivityXmBatchDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXmBatchDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityXmBatchDownloadBinding) ViewDataBinding.bind(component, view,
        R.layout.activity_xm_batch_download);
  }

  @NonNull
  public static ActivityXmBatchDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityXmBatchDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXmBatchDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityXmBatchDownloadBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_xm_batch_download, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityXmBatchDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root gets no parent-derived layout params until it is added
    // somewhere.
    return (ActivityXmBatchDownloadBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_xm_batch_download, null, false, component);
  }
}
