package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cn.garnetro.rongxie.rx99dai.R;

/**
 * Base binding for fragmeng_class_fication: the folder list and the refresh layout that is its root.
 */
public abstract class FragmengClassFicationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected FragmengClassFicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmengClassFicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmengClassFicationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragmeng_class_fication, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmengClassFicationBinding bind(@NonNull View view) {
    return (FragmengClassFicationBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragmeng_class_fication);
  }
}
