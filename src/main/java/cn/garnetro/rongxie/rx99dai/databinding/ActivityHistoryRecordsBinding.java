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
 * Base binding for activity_history_records: the views its screen looks up.
 */
public abstract class ActivityHistoryRecordsBinding extends ViewDataBinding {
  @NonNull
  public final TitlebarBackBinding titlebar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final android.widget.TextView tvEmpty;

  protected ActivityHistoryRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitlebarBackBinding titlebar, androidx.recyclerview.widget.RecyclerView recycler, android.widget.TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebar = titlebar;
    this.recycler = recycler;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ActivityHistoryRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityHistoryRecordsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_history_records, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHistoryRecordsBinding bind(@NonNull View view) {
    return (ActivityHistoryRecordsBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_history_records);
  }
}
