package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

/**
 * Binding for act_password_list: the included title bar, the list of a type's passwords (or the empty text) and the add button.
 */
public abstract class ActPasswordListBinding extends ViewDataBinding {

  @NonNull
  public final TitlebarBackBinding titleBar;

  @NonNull
  public final android.widget.LinearLayout layoutList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final android.widget.TextView tvZanwu;

  @NonNull
  public final android.widget.Button btnAdd;

  protected ActPasswordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitlebarBackBinding titleBar, android.widget.LinearLayout layoutList, androidx.recyclerview.widget.RecyclerView recycler, android.widget.TextView tvZanwu, android.widget.Button btnAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.layoutList = layoutList;
    this.recycler = recycler;
    this.tvZanwu = tvZanwu;
    this.btnAdd = btnAdd;
  }

  @NonNull
  public static ActPasswordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPasswordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActPasswordListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_password_list, null, false, component);
  }

  @NonNull
  public static ActPasswordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPasswordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActPasswordListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_password_list, root, attachToRoot, component);
  }

  public static ActPasswordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPasswordListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActPasswordListBinding) ViewDataBinding.bind(component, view, R.layout.act_password_list);
  }
}
