package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class FragmentXmAnnounerListBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout albumContainer;

  @NonNull
  public final android.widget.TextView albumCountText;

  @NonNull
  public final android.widget.TextView albumMoreButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView albumRecyclerView;

  @NonNull
  public final android.widget.LinearLayout introLayout;

  @NonNull
  public final android.widget.TextView introText;

  @NonNull
  public final android.widget.LinearLayout trackContainer;

  @NonNull
  public final android.widget.TextView trackCountText;

  @NonNull
  public final android.widget.TextView trackMoreButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView trackRecyclerView;

  protected FragmentXmAnnounerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout albumContainer,
      android.widget.TextView albumCountText,
      android.widget.TextView albumMoreButton,
      androidx.recyclerview.widget.RecyclerView albumRecyclerView,
      android.widget.LinearLayout introLayout,
      android.widget.TextView introText,
      android.widget.LinearLayout trackContainer,
      android.widget.TextView trackCountText,
      android.widget.TextView trackMoreButton,
      androidx.recyclerview.widget.RecyclerView trackRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumContainer = albumContainer;
    this.albumCountText = albumCountText;
    this.albumMoreButton = albumMoreButton;
    this.albumRecyclerView = albumRecyclerView;
    this.introLayout = introLayout;
    this.introText = introText;
    this.trackContainer = trackContainer;
    this.trackCountText = trackCountText;
    this.trackMoreButton = trackMoreButton;
    this.trackRecyclerView = trackRecyclerView;
  }

  @NonNull
  public static FragmentXmAnnounerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXmAnnounerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentXmAnnounerListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_xm_announer_list, null, false, component);
  }

  @NonNull
  public static FragmentXmAnnounerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXmAnnounerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentXmAnnounerListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_xm_announer_list, root, attachToRoot, component);
  }

  public static FragmentXmAnnounerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXmAnnounerListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentXmAnnounerListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_xm_announer_list);
  }
}
