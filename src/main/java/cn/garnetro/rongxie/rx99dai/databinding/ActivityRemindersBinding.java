/*
 * Gives typed access to the views of the activity_reminders layout: an abstract ViewDataBinding
 * whose public final fields hold a content frame, two image views, an empty-state container, a
 * pull-to-refresh layout, a RecyclerView and the nested title bar binding. Its static factories
 * either inflate the layout or bind a view that already exists. Each path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_reminders, using
 * DataBindingUtil's default component unless the caller passes one. A concrete subclass finds the
 * views and hands them in through the protected constructor.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;

import com.norlaro.module.namecard.databinding.NamecardTitlebarBackCardMindBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityRemindersBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppCompatImageView ivLuYin;

  @NonNull
  public final AppCompatImageView ivShuXie;

  @NonNull
  public final LinearLayout llIsEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvProceeding;

  @NonNull
  public final NamecardTitlebarBackCardMindBinding uiTitle;

  /**
   * The views arrive in alphabetical field order, not layout order, so a subclass must line up
   * each argument with its own slot. _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected ActivityRemindersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, AppCompatImageView ivLuYin, AppCompatImageView ivShuXie,
      LinearLayout llIsEmpty, SmartRefreshLayout refreshLayout, RecyclerView rvProceeding,
      NamecardTitlebarBackCardMindBinding uiTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivLuYin = ivLuYin;
    this.ivShuXie = ivShuXie;
    this.llIsEmpty = llIsEmpty;
    this.refreshLayout = refreshLayout;
    this.rvProceeding = rvProceeding;
    this.uiTitle = uiTitle;
  }

  @NonNull
  public static ActivityRemindersBinding inflateView(@NonNull LayoutInflater inflater) {
      // The result has no parent, so the caller must attach the root view itself.
      return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRemindersBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
      // With attachToRoot true, the inflated tree is added to root. With root null, no parent
      // layout params are applied.
      return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRemindersBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both variants that take a component reach this call. Only root and attachToRoot differ
    // between them.
    return ViewDataBinding.<ActivityRemindersBinding>inflateInternal(inflater, R.layout.activity_reminders, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRemindersBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so this path never attaches the tree to a parent.
    return ViewDataBinding.<ActivityRemindersBinding>inflateInternal(inflater, R.layout.activity_reminders, null, false, component);
  }

  public static ActivityRemindersBinding bindView(@NonNull View view) {
      // Expects a view that was inflated from activity_reminders. No new views are created.
      return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
    public static ActivityRemindersBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout mapper building this type for R.layout.activity_reminders.
    return (ActivityRemindersBinding)bind(component, view, R.layout.activity_reminders);
  }
}
