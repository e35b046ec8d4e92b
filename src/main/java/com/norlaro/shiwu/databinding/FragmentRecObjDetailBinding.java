/*
 * Abstract binding for the fragment_rec_obj_detail layout. It holds final references to five views
 * of that layout and one bindable ResultBean variable. Callers get an instance from the
 * inflateView overloads, which inflate the layout, or from bindView, which wraps a view that is
 * already inflated. Both go through ViewDataBinding with this layout id and cast the binding it
 * returns to this type. A concrete subclass supplies setResultBean and passes the views into the
 * constructor, which assigns each field once.
 */
package com.norlaro.shiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.circleprogress.CircleProgress;
import com.norlaro.shiwu.R;
import com.norlaro.shiwu.model.pojo.RecObjResultEntity;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentRecObjDetailBinding extends ViewDataBinding {

  /**
   * Stays null until a setter stores a value; getResultBean returns it as is.
   */
  @Bindable
  protected RecObjResultEntity.DsBean.ResultBean mResultBean;

  @NonNull
  public final CircleProgress circleProgress;

  @NonNull
  public final FrameLayout fragmentDetail;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final TextView tvJianding;

  @NonNull
  public final AppCompatTextView tvQx;

  /**
   * Receives views that the subclass has already located and keeps them for the life of the
   * binding; _localFieldCount tells the base class how many observable local fields to track.
   */
  protected FragmentRecObjDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgress circleProgress, FrameLayout fragmentDetail, CircleImageView ivIcon,
      TextView tvJianding, AppCompatTextView tvQx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleProgress = circleProgress;
    this.fragmentDetail = fragmentDetail;
    this.ivIcon = ivIcon;
    this.tvJianding = tvJianding;
    this.tvQx = tvQx;
  }

  /**
   * Implementations must assign mResultBean, or getResultBean will not see the new value.
   */
  public abstract void setResultBean(@Nullable RecObjResultEntity.DsBean.ResultBean resultBean);

  @Nullable
  public RecObjResultEntity.DsBean.ResultBean getResultBean() {
    return mResultBean;
  }

  /**
   * Inflates with no parent, so the returned root gets no layout parameters from a container; the
   * default binding component is used.
   */
  @NonNull
  public static FragmentRecObjDetailBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecObjDetailBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent and false for attach leave the created view unattached.
    return ViewDataBinding.<FragmentRecObjDetailBinding>inflateInternal(inflater, R.layout.fragment_rec_obj_detail, null, false, _bindingComponent);
  }

  /**
   * root supplies layout parameters; when attachToRoot is true the inflated view is also added to
   * root.
   */
  @NonNull
  public static FragmentRecObjDetailBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecObjDetailBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FragmentRecObjDetailBinding>inflateInternal(inflater, R.layout.fragment_rec_obj_detail, root, attachToRoot, _bindingComponent);
  }

  /**
   * Expects view to be the root of an inflated fragment_rec_obj_detail layout.
   */
  public static FragmentRecObjDetailBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecObjDetailBinding bindView(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds with the given component and casts the result to this type.
    return (FragmentRecObjDetailBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_rec_obj_detail);
  }
}
