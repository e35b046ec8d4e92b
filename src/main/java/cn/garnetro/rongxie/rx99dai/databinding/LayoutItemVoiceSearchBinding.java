package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutItemVoiceSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final TextView tvText;

  @Nullable
  protected String mText;

  protected LayoutItemVoiceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot,
      ImageView ivHot,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.ivHot = ivHot;
    this.tvText = tvText;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static LayoutItemVoiceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemVoiceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemVoiceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemVoiceSearchBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.layout_item_voice_search, root, attachToRoot, component);
  }

  public static LayoutItemVoiceSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemVoiceSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemVoiceSearchBinding)bind(component, view, cn.garnetro.rongxie.rx99dai.R.layout.layout_item_voice_search);
  }
}
