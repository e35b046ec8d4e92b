package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActPasswordListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitlebarBackBinding titleBar;

  protected ActPasswordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, LinearLayout layoutEmpty, LinearLayout layoutList, RecyclerView recyclerView, TitlebarBackBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.layoutEmpty = layoutEmpty;
    this.layoutList = layoutList;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActPasswordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActPasswordListBinding>inflateInternal(inflater, R.layout.act_password_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActPasswordListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActPasswordListBinding>inflateInternal(inflater, R.layout.act_password_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActPasswordListBinding bind(@NonNull View view) {
    return (ActPasswordListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.act_password_list);
  }
}
