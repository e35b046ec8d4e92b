/*
 * Gives typed, final access to the views of fragment_matters_to_reminditem: the two icons, the
 * empty-state layout, the refresh container, the list and the outer content layout. Callers get an
 * instance from the static inflate or bind methods. These go through ViewDataBinding and return a
 * FragmentMattersToReminditemBindingImpl that supplies the views.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMattersToReminditemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView luYinIcon;

  @NonNull
  public final AppCompatImageView shuXieIcon;

  @NonNull
  public final LinearLayout isEmptyLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView proceedingRecycler;

  /**
   * Parameter names differ from the fields they fill; for example, ivLuYin becomes luYinIcon and
   * rlContent becomes contentLayout. Assignment goes purely by position.
   * FragmentMattersToReminditemBindingImpl passes its views in this exact order, so reordering
   * parameters must be matched there.
   */
  protected FragmentMattersToReminditemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivLuYin, AppCompatImageView ivShuXie,
      LinearLayout llIsEmpty, SmartRefreshLayout refreshLayout, RelativeLayout rlContent,
      RecyclerView rvProceeding) {
    // _localFieldCount tells ViewDataBinding how many observable local fields to track;
    // FragmentMattersToReminditemBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.luYinIcon = ivLuYin;
    this.shuXieIcon = ivShuXie;
    this.isEmptyLayout = llIsEmpty;
    this.refreshLayout = refreshLayout;
    this.contentLayout = rlContent;
    this.proceedingRecycler = rvProceeding;
  }

  @NonNull
  public static FragmentMattersToReminditemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMattersToReminditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root and attachToRoot false, the result is simply an unattached view tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMattersToReminditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the deprecated variant with an explicit binding component; the non-deprecated
    // overloads fill in the default component and land here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_matters_to_reminditem, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMattersToReminditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_matters_to_reminditem, null, false, component);
  }

  public static FragmentMattersToReminditemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMattersToReminditemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast assumes the view came from
    // fragment_matters_to_reminditem.
    return (FragmentMattersToReminditemBinding)bind(component, view, R.layout.fragment_matters_to_reminditem);
  }
}
