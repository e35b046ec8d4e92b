package com.norlaro.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norlaro.dream.R;
import com.norlaro.dream.viewmodel.IdiomLevelViewModel;

/**
 * Binding for R.layout.fragment_idiom_level: the questions of one grade, or the champion note.
 */
public abstract class FragmentIdiomLevelBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frContent;

  @NonNull
  public final CardView layoutContainer;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AppCompatTextView tvChampion;

  @Bindable
  protected IdiomLevelViewModel mViewModel;

  protected FragmentIdiomLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frContent,
      CardView layoutContainer,
      RecyclerView recyclerview,
      AppCompatTextView tvChampion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frContent = frContent;
    this.layoutContainer = layoutContainer;
    this.recyclerview = recyclerview;
    this.tvChampion = tvChampion;
  }

  public abstract void setViewModel(@Nullable IdiomLevelViewModel viewModel);

  @Nullable
  public IdiomLevelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentIdiomLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIdiomLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIdiomLevelBinding>inflateInternal(inflater, R.layout.fragment_idiom_level, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIdiomLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIdiomLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentIdiomLevelBinding>inflateInternal(inflater, R.layout.fragment_idiom_level, null, false, component);
  }

  public static FragmentIdiomLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIdiomLevelBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIdiomLevelBinding)bind(component, view, R.layout.fragment_idiom_level);
  }
}
