/*
 * Holds the views of R.layout.idphoto_fragment_home, namely a back button, a CardView container, a
 * search row and a RecyclerView, together with the IdPhotoHomeFragmentViewModel bound to them.
 * Static factories either inflate that layout through inflateInternal or wrap an existing tree
 * through the base bind. IdphotoFragmentHomeBindingImpl implements setViewModel by storing the
 * model and reading its adapter and commands into the recycler and two inner views. Callers
 * therefore set the model after obtaining the binding.
 */
package cn.garnetro.module.identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.module.identification.R;
import cn.garnetro.module.identification.viewmodel.IdPhotoHomeFragmentViewModel;

public abstract class IdphotoFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CardView layoutContainer;

  @NonNull
  public final LinearLayout linearSearch;

  /**
   * It receives the view model's sizeAdapter and a four-span grid layout manager during binding.
   */
  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected IdPhotoHomeFragmentViewModel viewModel;

  /**
   * Views are resolved before construction; _localFieldCount is the number of observable fields
   * the base class watches.
   */
  protected IdphotoFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, CardView layoutContainer, LinearLayout linearSearch, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutContainer = layoutContainer;
    this.linearSearch = linearSearch;
    this.recycler = recycler;
  }

  public abstract void setViewModel(@Nullable IdPhotoHomeFragmentViewModel viewModel);

  @Nullable
  public IdPhotoHomeFragmentViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static IdphotoFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // It uses the default binding component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IdphotoFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdphotoFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the single funnel for the inflate overloads that take a parent.
    return ViewDataBinding.<IdphotoFragmentHomeBinding>inflateInternal(inflater, R.layout.idphoto_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IdphotoFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IdphotoFragmentHomeBinding>inflateInternal(inflater, R.layout.idphoto_fragment_home, null, false, component);
  }

  public static IdphotoFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdphotoFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // It wraps an already inflated idphoto_fragment_home root and casts the base result.
    return (IdphotoFragmentHomeBinding)bind(component, view, R.layout.idphoto_fragment_home);
  }
}
