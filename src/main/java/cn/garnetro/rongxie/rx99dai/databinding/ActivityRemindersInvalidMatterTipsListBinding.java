/*
 * Gives typed access to the views of activity_reminders_invalid_matter_tips_list: a content frame,
 * two image views, an empty-state container, a RecyclerView and the nested title bar binding.
 * Unlike the reminders binding, it has no refresh layout. Static factories either inflate the
 * layout or wrap an existing view. Every path passes
 * R.layout.activity_reminders_invalid_matter_tips_list to ViewDataBinding.inflateInternal or bind,
 * with DataBindingUtil's default component unless the caller supplies one. A subclass finds the
 * views and passes them to the protected constructor.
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

public abstract class ActivityRemindersInvalidMatterTipsListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppCompatImageView ivLuYin;

  @NonNull
  public final AppCompatImageView ivShuXie;

  @NonNull
  public final LinearLayout llIsEmpty;

  @NonNull
  public final RecyclerView rvProceeding;

  @NonNull
  public final NamecardTitlebarBackCardMindBinding uiTitle;

  /**
   * The views come in alphabetical field order. The subclass decides which slot fills each one,
   * and _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityRemindersInvalidMatterTipsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent, AppCompatImageView ivLuYin,
      AppCompatImageView ivShuXie, LinearLayout llIsEmpty, RecyclerView rvProceeding,
      NamecardTitlebarBackCardMindBinding uiTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivLuYin = ivLuYin;
    this.ivShuXie = ivShuXie;
    this.llIsEmpty = llIsEmpty;
    this.rvProceeding = rvProceeding;
    this.uiTitle = uiTitle;
  }

  @NonNull
  public static ActivityRemindersInvalidMatterTipsListBinding inflateView(
      @NonNull LayoutInflater inflater) {
      // The returned root has no parent yet, so the caller must attach it.
      return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRemindersInvalidMatterTipsListBinding inflateViewWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // attachToRoot only takes effect when root is non-null. With a null root, the tree is
      // inflated without parent layout params.
      return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRemindersInvalidMatterTipsListBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // This is the shared inflate path. The two-argument variant below differs only in passing a
    // null root and false.
    return ViewDataBinding.<ActivityRemindersInvalidMatterTipsListBinding>inflateInternal(inflater, R.layout.activity_reminders_invalid_matter_tips_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRemindersInvalidMatterTipsListBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the tree is never added to a parent here.
    return ViewDataBinding.<ActivityRemindersInvalidMatterTipsListBinding>inflateInternal(inflater, R.layout.activity_reminders_invalid_matter_tips_list, null, false, component);
  }

  public static ActivityRemindersInvalidMatterTipsListBinding bindView(@NonNull View view) {
      // Wraps a view that was already inflated from this layout, without inflating anything new.
      return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
    public static ActivityRemindersInvalidMatterTipsListBinding bindViewWithComponent(
      @NonNull View view, @Nullable Object component) {
    // The cast depends on the layout mapper returning this type for this layout id.
    return (ActivityRemindersInvalidMatterTipsListBinding)bind(component, view, R.layout.activity_reminders_invalid_matter_tips_list);
  }
}
