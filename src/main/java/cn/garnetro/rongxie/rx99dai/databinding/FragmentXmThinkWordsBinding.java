package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

/**
 * Binding for the search suggestions (fragment_xm_think_words): the typed word, suggested queries and albums.
 */
public abstract class FragmentXmThinkWordsBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView albumRecyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView keywordRecyclerView;

  @NonNull
  public final android.widget.TextView searchText;

  protected FragmentXmThinkWordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView albumRecyclerView,
      androidx.recyclerview.widget.RecyclerView keywordRecyclerView,
      android.widget.TextView searchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumRecyclerView = albumRecyclerView;
    this.keywordRecyclerView = keywordRecyclerView;
    this.searchText = searchText;
  }

  @NonNull
  public static FragmentXmThinkWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXmThinkWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentXmThinkWordsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_xm_think_words, null, false, component);
  }

  @NonNull
  public static FragmentXmThinkWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXmThinkWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentXmThinkWordsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_xm_think_words, root, attachToRoot, component);
  }

  public static FragmentXmThinkWordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXmThinkWordsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentXmThinkWordsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_xm_think_words);
  }
}
