/*
 * Declares the binding for the activity_input layout. It has nine final view fields that only the
 * constructor sets, plus static factories that either inflate R.layout.activity_input or bind an
 * already inflated view of it. Each factory without a component forwards to its deprecated
 * overload with DataBindingUtil.getDefaultComponent(). Every path therefore ends in
 * ViewDataBinding.inflateInternal or bind. ActivityInputBindingImpl supplies the views after
 * mapping them out of the hierarchy.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActivityInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final LinearLayout layoutTag;

  @NonNull
  public final RecyclerView recyclerTag;

  @NonNull
  public final LinearLayout bzContainer;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView beizhuLabel;

  @NonNull
  public final TextView bzLabel;

  @NonNull
  public final TextView tvPayType;

  /**
   * Parameter order fixes which view lands in which field. ActivityInputBindingImpl passes entries
   * of its bindings array in exactly this order, so reordering parameters here without changing
   * the casts there would put views in the wrong fields or fail on a cast.
   */
  protected ActivityInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBeizhu, LinearLayout llBeizhu, LinearLayout llTag, RecyclerView recyclerHistory,
      LinearLayout rlBz, LinearLayout rootview, TextView tvBeizhu, TextView tvBz,
      TextView tvPayType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etBeizhu;
    this.layoutEdit = llBeizhu;
    this.layoutTag = llTag;
    this.recyclerTag = recyclerHistory;
    this.bzContainer = rlBz;
    this.layoutRoot = rootview;
    this.beizhuLabel = tvBeizhu;
    this.bzLabel = tvBz;
    this.tvPayType = tvPayType;
  }

  @NonNull
  public static ActivityInputBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the layout's root gets no layout params
    // from a container. Use inflateViewWithRoot when a container is known.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInputBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityInputBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_input, null, false, component);
  }

  public static ActivityInputBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputBinding bindView(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_input instead of inflating a new one. The result
    // of bind is cast to this type.
    return (ActivityInputBinding)bind(component, view, R.layout.activity_input);
  }

  @NonNull
  public static ActivityInputBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInputBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityInputBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_input, root, attachToRoot, component);
  }
}
