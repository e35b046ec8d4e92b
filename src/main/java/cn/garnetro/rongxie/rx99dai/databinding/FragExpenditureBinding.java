package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragExpenditureBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etBz;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final RecyclerView recyclerCalcu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBz;

  @NonNull
  public final TextView tvLeibie;

  @NonNull
  public final TextView tvPayType;

  protected FragExpenditureBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, EditText etMoney, EditText etBz, ImageView ivIcon, ImageView ivTakePhoto, RecyclerView recyclerCalcu, RecyclerView recyclerView, RelativeLayout rlBz, TextView tvLeibie, TextView tvPayType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.etMoney = etMoney;
    this.etBz = etBz;
    this.ivIcon = ivIcon;
    this.ivTakePhoto = ivTakePhoto;
    this.recyclerCalcu = recyclerCalcu;
    this.recyclerView = recyclerView;
    this.rlBz = rlBz;
    this.tvLeibie = tvLeibie;
    this.tvPayType = tvPayType;
  }

  @NonNull
  public static FragExpenditureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragExpenditureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragExpenditureBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.frag_expenditure, root, attachToRoot, component);
  }

  @NonNull
  public static FragExpenditureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragExpenditureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragExpenditureBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.frag_expenditure, null, false, component);
  }

  public static FragExpenditureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragExpenditureBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragExpenditureBinding)bind(component, view, cn.garnetro.rongxie.rx99dai.R.layout.frag_expenditure);
  }
}
