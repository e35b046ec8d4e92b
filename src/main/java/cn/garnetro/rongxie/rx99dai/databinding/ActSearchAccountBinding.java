/*
 * Holds the views of the act_search_account layout as final fields, and offers the standard static
 * inflate and bind factories for that layout. The overloads without a component parameter fall
 * back to DataBindingUtil's default component and delegate to the overloads that take one. Those
 * overloads hand R.layout.act_search_account to ViewDataBinding. Every field is a plain view, with
 * no nested binding. All fields are set once, by the protected constructor that the concrete
 * subclass calls after it maps the tree.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActSearchAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSousuo;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSuosou;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The title bar here is a plain RelativeLayout view, not a nested binding, so it has no bindings
   * of its own to run.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAddMore;

  @NonNull
  public final AppCompatTextView tvZanwu;

  protected ActSearchAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSousuo, ImageView ivClear, ImageView ivSuosou, LinearLayout linearSearch,
      RecyclerView recycler, RelativeLayout rlTitle, TextView tvAddMore, AppCompatTextView tvZanwu) {
    // The concrete subclass passes 0 here, as this layout has no observable objects to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSousuo = etSousuo;
    this.ivClear = ivClear;
    this.ivSuosou = ivSuosou;
    this.linearSearch = linearSearch;
    this.recycler = recycler;
    this.rlTitle = rlTitle;
    this.tvAddMore = tvAddMore;
    this.tvZanwu = tvZanwu;
  }

  @NonNull
  public static ActSearchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActSearchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSearchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true; a null root gives no
    // parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_search_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActSearchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_search_account, null, false, component);
  }

  public static ActSearchAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSearchAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding that ViewDataBinding produces for view with act_search_account, narrowed
    // to this type.
    return (ActSearchAccountBinding)bind(component, view, R.layout.act_search_account);
  }
}
