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
 * Binding for frag_course_hot_words: the search history (with its clear button) and the hot words, each a tag flow.
 */
public abstract class FragCourseHotWordsBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout layoutHistory;

  @NonNull
  public final android.widget.TextView clearHistory;

  @NonNull
  public final com.zhy.view.flowlayout.TagFlowLayout flowHistory;

  @NonNull
  public final android.widget.TextView hotTitle;

  @NonNull
  public final com.zhy.view.flowlayout.TagFlowLayout flowHotWords;

  protected FragCourseHotWordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout layoutHistory, android.widget.TextView clearHistory, com.zhy.view.flowlayout.TagFlowLayout flowHistory, android.widget.TextView hotTitle, com.zhy.view.flowlayout.TagFlowLayout flowHotWords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHistory = layoutHistory;
    this.clearHistory = clearHistory;
    this.flowHistory = flowHistory;
    this.hotTitle = hotTitle;
    this.flowHotWords = flowHotWords;
  }

  @NonNull
  public static FragCourseHotWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragCourseHotWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragCourseHotWordsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_course_hot_words, null, false, component);
  }

  @NonNull
  public static FragCourseHotWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragCourseHotWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FragCourseHotWordsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_course_hot_words, root, attachToRoot, component);
  }

  public static FragCourseHotWordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragCourseHotWordsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragCourseHotWordsBinding) ViewDataBinding.bind(component, view, R.layout.frag_course_hot_words);
  }
}
