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
 * Base binding for frag_qiche_xin: the views its screen looks up.
 */
public abstract class FragQicheXinBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView toolList;

  @NonNull
  public final android.widget.LinearLayout emptyLayout;

  @NonNull
  public final android.widget.LinearLayout carLayout;

  @NonNull
  public final android.widget.TextView addCarText;

  @NonNull
  public final android.widget.LinearLayout addCarLayout;

  @NonNull
  public final cn.garnetro.rongxie.rx99dai.widget.mdui.PagerSlidingTabStrip carTabs;

  @NonNull
  public final androidx.viewpager.widget.ViewPager carPager;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.view.View emptyAddCar;

  protected FragQicheXinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView toolList, android.widget.LinearLayout emptyLayout, android.widget.LinearLayout carLayout, android.widget.TextView addCarText, android.widget.LinearLayout addCarLayout, cn.garnetro.rongxie.rx99dai.widget.mdui.PagerSlidingTabStrip carTabs, androidx.viewpager.widget.ViewPager carPager, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.view.View emptyAddCar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolList = toolList;
    this.emptyLayout = emptyLayout;
    this.carLayout = carLayout;
    this.addCarText = addCarText;
    this.addCarLayout = addCarLayout;
    this.carTabs = carTabs;
    this.carPager = carPager;
    this.refreshLayout = refreshLayout;
    this.emptyAddCar = emptyAddCar;
  }

  @NonNull
  public static FragQicheXinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragQicheXinBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_qiche_xin, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragQicheXinBinding bind(@NonNull View view) {
    return (FragQicheXinBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_qiche_xin);
  }
}
