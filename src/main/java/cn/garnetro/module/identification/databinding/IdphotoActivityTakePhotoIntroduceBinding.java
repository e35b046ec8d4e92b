/*
 * Gives typed access to the back button of R.layout.idphoto_activity_take_photo_introduce, plus
 * static factories that inflate that layout or wrap an existing view tree. No view model is
 * declared, so ivBack is the only member exposed. Every inflate overload reaches inflateInternal,
 * and both bind overloads reach the base bind with the same layout id.
 */
package cn.garnetro.module.identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.module.identification.R;

public abstract class IdphotoActivityTakePhotoIntroduceBinding extends ViewDataBinding {
  /**
   * This is the only view exposed, and it is set once in the constructor.
   */
  @NonNull
  public final ImageView ivBack;

  protected IdphotoActivityTakePhotoIntroduceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }

  @NonNull
  public static IdphotoActivityTakePhotoIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // It delegates with the default binding component and then to inflateInternal with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IdphotoActivityTakePhotoIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdphotoActivityTakePhotoIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<IdphotoActivityTakePhotoIntroduceBinding>inflateInternal(inflater, R.layout.idphoto_activity_take_photo_introduce, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IdphotoActivityTakePhotoIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IdphotoActivityTakePhotoIntroduceBinding>inflateInternal(inflater, R.layout.idphoto_activity_take_photo_introduce, null, false, component);
  }

  public static IdphotoActivityTakePhotoIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdphotoActivityTakePhotoIntroduceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the base result is cast to this type.
    return (IdphotoActivityTakePhotoIntroduceBinding)bind(component, view, R.layout.idphoto_activity_take_photo_introduce);
  }
}
