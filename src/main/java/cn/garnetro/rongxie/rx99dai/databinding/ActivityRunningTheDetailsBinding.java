/*
 * Gives typed access to the views of activity_running_the_details. An abstract ViewDataBinding
 * holds fourteen views: three images, three LinearLayouts, two ScrollViews and six text views,
 * plus the nested title bar binding. Static factories either inflate that layout or bind an
 * existing view from it. Each path reaches ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_running_the_details, and DataBindingUtil's default component is used when none
 * is given. A concrete subclass locates the fifteen references and passes them to the protected
 * constructor.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

import com.norlaro.module.namecard.databinding.NamecardTitlebarBackCardMindBinding;

public abstract class ActivityRunningTheDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBgImage;

  @NonNull
  public final AppCompatImageView ivCeshiHead;

  @NonNull
  public final AppCompatImageView ivCeshiLogo;

  @NonNull
  public final LinearLayout llCapture;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMeng;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ScrollView svCapture;

  @NonNull
  public final AppCompatTextView tvProceeding;

  @NonNull
  public final AppCompatTextView tvProceedingEndTime;

  @NonNull
  public final AppCompatTextView tvProceedingRemark;

  @NonNull
  public final AppCompatTextView tvProceedingStartTime;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTimeUnit;

  @NonNull
  public final NamecardTitlebarBackCardMindBinding uiTitle;

  /**
   * Parameters are in alphabetical field order, from ivBgImage through uiTitle, not in layout
   * order. The subclass must map each one from its own slot, so reordering the fields changes this
   * signature. _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivityRunningTheDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBgImage, AppCompatImageView ivCeshiHead,
      AppCompatImageView ivCeshiLogo, LinearLayout llCapture, LinearLayout llContent,
      LinearLayout llMeng, ScrollView scrollView, ScrollView svCapture,
      AppCompatTextView tvProceeding, AppCompatTextView tvProceedingEndTime,
      AppCompatTextView tvProceedingRemark, AppCompatTextView tvProceedingStartTime,
      AppCompatTextView tvTime, AppCompatTextView tvTimeUnit,
      NamecardTitlebarBackCardMindBinding uiTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBgImage = ivBgImage;
    this.ivCeshiHead = ivCeshiHead;
    this.ivCeshiLogo = ivCeshiLogo;
    this.llCapture = llCapture;
    this.llContent = llContent;
    this.llMeng = llMeng;
    this.scrollView = scrollView;
    this.svCapture = svCapture;
    this.tvProceeding = tvProceeding;
    this.tvProceedingEndTime = tvProceedingEndTime;
    this.tvProceedingRemark = tvProceedingRemark;
    this.tvProceedingStartTime = tvProceedingStartTime;
    this.tvTime = tvTime;
    this.tvTimeUnit = tvTimeUnit;
    this.uiTitle = uiTitle;
  }

  @NonNull
  public static ActivityRunningTheDetailsBinding inflateView(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the returned root must be attached by the caller.
      return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRunningTheDetailsBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
      // When root is non-null and attachToRoot is true, the tree is added to root. When root is
      // null, no parent layout params apply.
      return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRunningTheDetailsBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking inflate variants use this call, differing only in root and
    // attachToRoot.
    return ViewDataBinding.<ActivityRunningTheDetailsBinding>inflateInternal(inflater, R.layout.activity_running_the_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRunningTheDetailsBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null root and false, so this path never attaches the tree.
    return ViewDataBinding.<ActivityRunningTheDetailsBinding>inflateInternal(inflater, R.layout.activity_running_the_details, null, false, component);
  }

  public static ActivityRunningTheDetailsBinding bindView(@NonNull View view) {
      // Expects a view already inflated from activity_running_the_details and creates no new
      // views.
      return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
    public static ActivityRunningTheDetailsBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout mapper producing this type for this layout id.
    return (ActivityRunningTheDetailsBinding)bind(component, view, R.layout.activity_running_the_details);
  }
}
