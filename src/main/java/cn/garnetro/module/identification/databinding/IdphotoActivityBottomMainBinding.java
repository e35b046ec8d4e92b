/*
 * Declares the typed view fields of the idphoto_activity_bottom_main layout and the static entry
 * points that inflate or bind it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.idphoto_activity_bottom_main, and bind goes through the mapper with the same id,
 * so the object returned is an IdphotoActivityBottomMainBindingImpl. The fields are final and are
 * set only by the protected constructor, which the subclass feeds from its mapped view slots.
 */
package cn.garnetro.module.identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.module.identification.R;

public abstract class IdphotoActivityBottomMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final AppCompatImageView ivRec;

  @NonNull
  public final ImageView ivShenghuo;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvShenghuo;

  /**
   * The subclass calls this with _localFieldCount 0, since this layout observes no fields; each
   * view argument is stored as passed.
   */
  protected IdphotoActivityBottomMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHome, AppCompatImageView ivRec, ImageView ivShenghuo, LinearLayout llHome,
      LinearLayout llMine, TextView tvHome, TextView tvShenghuo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHome = ivHome;
    this.ivRec = ivRec;
    this.ivShenghuo = ivShenghuo;
    this.llHome = llHome;
    this.llMine = llMine;
    this.tvHome = tvHome;
    this.tvShenghuo = tvShenghuo;
  }

  @NonNull
  public static IdphotoActivityBottomMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IdphotoActivityBottomMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IdphotoActivityBottomMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<IdphotoActivityBottomMainBinding>inflateInternal(inflater, R.layout.idphoto_activity_bottom_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IdphotoActivityBottomMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IdphotoActivityBottomMainBinding>inflateInternal(inflater, R.layout.idphoto_activity_bottom_main, null, false, component);
  }

  public static IdphotoActivityBottomMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdphotoActivityBottomMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails in the mapper with IllegalArgumentException when the view's tag is not
    // "layout/idphoto_activity_bottom_main_0", and with RuntimeException when the view has no tag.
    return (IdphotoActivityBottomMainBinding)bind(component, view, R.layout.idphoto_activity_bottom_main);
  }
}
