/*
 * Holds three references for the act_add_category layout: an AppCompatEditText, a CircleImageView
 * and the included title bar's nested binding. It also gives static inflate and bind entry points,
 * each of which resolves R.layout.act_add_category through the base class. The short overloads
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take a
 * component.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActAddCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final TitlebarBackBinding titleBar;

  /**
   * Only a subclass can call this; each argument is stored unchanged in its final field.
   */
  protected ActAddCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etName, CircleImageView ivIcon, TitlebarBackBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.ivIcon = ivIcon;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActAddCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAddCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach, so the returned root is detached and the caller must place it.
    return inflateInternal(inflater, R.layout.act_add_category, null, false, component);
  }

  public static ActAddCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAddCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only succeeds when the view is the root of an act_add_category tree.
    return (ActAddCategoryBinding) bind(component, view, R.layout.act_add_category);
  }

  @NonNull
  public static ActAddCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAddCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters; root also receives the tree only when
    // attachToRoot is true.
    return inflateInternal(inflater, R.layout.act_add_category, root, attachToRoot, component);
  }

}
