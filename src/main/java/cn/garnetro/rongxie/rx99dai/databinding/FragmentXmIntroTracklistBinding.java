package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class FragmentXmIntroTracklistBinding extends ViewDataBinding {

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView avatarImage;

  @NonNull
  public final android.widget.TextView introText;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.TextView subscribeButton;

  protected FragmentXmIntroTracklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      de.hdodenhof.circleimageview.CircleImageView avatarImage,
      android.widget.TextView introText,
      android.widget.TextView nameText,
      android.widget.TextView subscribeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.introText = introText;
    this.nameText = nameText;
    this.subscribeButton = subscribeButton;
  }

  @NonNull
  public static FragmentXmIntroTracklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXmIntroTracklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentXmIntroTracklistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_xm_intro_tracklist, null, false, component);
  }

  @NonNull
  public static FragmentXmIntroTracklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXmIntroTracklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentXmIntroTracklistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_xm_intro_tracklist, root, attachToRoot, component);
  }

  public static FragmentXmIntroTracklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXmIntroTracklistBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentXmIntroTracklistBinding) ViewDataBinding.bind(component, view, R.layout.fragment_xm_intro_tracklist);
  }
}
