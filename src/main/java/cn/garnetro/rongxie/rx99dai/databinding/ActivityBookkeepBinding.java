/*
 * Typed holder for the views of R.layout.activity_bookkeep, built on the AndroidX ViewDataBinding
 * base. The inflate overloads inflate that layout through ViewDataBinding.inflateInternal. The
 * bind overloads wrap a view that is already inflated. Either way the result is a concrete
 * subclass such as ActivityBookkeepBindingImpl, whose constructor finds each view and passes it to
 * the protected constructor here. From then on every public field is final and holds one view for
 * the life of the binding. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.widget.gongju.WaveView;
import cn.garnetro.rongxie.rx99dai.widget.HomeClassFooter;
import cn.garnetro.rongxie.rx99dai.widget.HomeClassHeader;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBookkeepBinding extends ViewDataBinding {
  /**
   * The two custom header and footer widgets are passed first, ahead of all the plain views.
   */
  @NonNull
  public final HomeClassFooter classFooter;

  @NonNull
  public final HomeClassHeader classHeader;

  /**
   * Filled from the constructor parameter ivBack. Several fields below are also stored under names
   * that differ from their parameters, so wire them by position and not by name.
   */
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final AppCompatImageView ivJizhangBg;

  @NonNull
  public final ImageView ivMac;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivShenghuo;

  @NonNull
  public final ImageView ivShishi;

  /**
   * voiceCloseButton is filled from ivYuyinClose, and voiceIcon is filled from ivYuyinZhuangtai.
   */
  @NonNull
  public final AppCompatImageView voiceCloseButton;

  @NonNull
  public final AppCompatImageView voiceIcon;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * The LinearLayout fields from here to voiceButton come from llCalendar, llData, llJizhang,
   * llMiaoshu, llNodata, llSearch, llSelectTime, llSetting, llTongji and llYuyin, in that order.
   */
  @NonNull
  public final LinearLayout calendarButton;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final LinearLayout addButton;

  @NonNull
  public final LinearLayout drawerButton;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout searchButton;

  @NonNull
  public final LinearLayout datePickerButton;

  @NonNull
  public final LinearLayout settingsButton;

  @NonNull
  public final LinearLayout statisticsButton;

  @NonNull
  public final LinearLayout voiceButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeHeader;

  /**
   * Filled from rlBottomVoice.
   */
  @NonNull
  public final RelativeLayout voicePanel;

  @NonNull
  public final RelativeLayout rlRecycler;

  @NonNull
  public final LinearLayout rootview;

  @NonNull
  public final ScrollView scrollView;

  /**
   * bookNameText comes from tvMiaoshu, emptyText from tvNodata and listeningIndicator from
   * tvShanghuaQuxiao.
   */
  @NonNull
  public final TextView bookNameText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final AppCompatTextView listeningIndicator;

  @NonNull
  public final TextView tvShenghuo;

  @NonNull
  public final TextView tvShishi;

  /**
   * incomeText comes from tvShouru, dateText from tvTime, voiceStatusText from tvYuyinMiaoshu and
   * payText from tvZhichu.
   */
  @NonNull
  public final AppCompatTextView incomeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final AppCompatTextView voiceStatusText;

  @NonNull
  public final AppCompatTextView payText;

  @NonNull
  public final WaveView waveView;

  /**
   * The constructor takes the binding component, the root and the count of observed local fields,
   * then one view per field in a fixed order. Runs of parameters with the same type, such as the
   * eight plain ImageViews from ivCalendar to ivShishi, would compile just as well if swapped, so
   * the caller must keep this exact order.
   */
  protected ActivityBookkeepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeClassFooter classFooter, HomeClassHeader classHeader, AppCompatImageView ivBack,
      ImageView ivCalendar, AppCompatImageView ivJizhangBg, ImageView ivMac, ImageView ivNodata,
      ImageView ivSearch, ImageView ivSetting, ImageView ivShenghuo, ImageView ivShishi,
      AppCompatImageView ivYuyinClose, AppCompatImageView ivYuyinZhuangtai,
      LinearLayout llBottom, LinearLayout llCalendar, LinearLayout llData, LinearLayout llJizhang,
      LinearLayout llMiaoshu, LinearLayout llNodata, LinearLayout llSearch,
      LinearLayout llSelectTime, LinearLayout llSetting, LinearLayout llTongji,
      LinearLayout llYuyin, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      RelativeLayout relativeHeader, RelativeLayout rlBottomVoice, RelativeLayout rlRecycler,
      LinearLayout rootview, ScrollView scrollView, TextView tvMiaoshu, TextView tvNodata,
      AppCompatTextView tvShanghuaQuxiao, TextView tvShenghuo, TextView tvShishi,
      AppCompatTextView tvShouru, TextView tvTime, AppCompatTextView tvYuyinMiaoshu,
      AppCompatTextView tvZhichu, WaveView waveView) {
    // The base class keeps the component and root. The Impl subclass passes 0 for
    // _localFieldCount, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.classFooter = classFooter;
    this.classHeader = classHeader;
    this.backButton = ivBack;
    this.ivCalendar = ivCalendar;
    this.ivJizhangBg = ivJizhangBg;
    this.ivMac = ivMac;
    this.ivNodata = ivNodata;
    this.ivSearch = ivSearch;
    this.ivSetting = ivSetting;
    this.ivShenghuo = ivShenghuo;
    this.ivShishi = ivShishi;
    this.voiceCloseButton = ivYuyinClose;
    this.voiceIcon = ivYuyinZhuangtai;
    this.llBottom = llBottom;
    this.calendarButton = llCalendar;
    this.listContainer = llData;
    this.addButton = llJizhang;
    this.drawerButton = llMiaoshu;
    this.emptyLayout = llNodata;
    this.searchButton = llSearch;
    this.datePickerButton = llSelectTime;
    this.settingsButton = llSetting;
    this.statisticsButton = llTongji;
    this.voiceButton = llYuyin;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.relativeHeader = relativeHeader;
    this.voicePanel = rlBottomVoice;
    this.rlRecycler = rlRecycler;
    this.rootview = rootview;
    this.scrollView = scrollView;
    this.bookNameText = tvMiaoshu;
    this.emptyText = tvNodata;
    this.listeningIndicator = tvShanghuaQuxiao;
    this.tvShenghuo = tvShenghuo;
    this.tvShishi = tvShishi;
    this.incomeText = tvShouru;
    this.dateText = tvTime;
    this.voiceStatusText = tvYuyinMiaoshu;
    this.payText = tvZhichu;
    this.waveView = waveView;
  }

  /**
   * Delegates to the two-argument overload, which inflates with no parent and attachToRoot false.
   * The caller must therefore place getRoot() into a window or container itself.
   */
  @NonNull
  public static ActivityBookkeepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null it supplies the layout params. attachToRoot decides whether the inflated
   * view is also added to root, as with LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityBookkeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookkeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both overloads that take a component end in inflateInternal with R.layout.activity_bookkeep,
    // the same id that bind uses below.
    return ViewDataBinding.<ActivityBookkeepBinding>inflateInternal(inflater, R.layout.activity_bookkeep, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBookkeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBookkeepBinding>inflateInternal(inflater, R.layout.activity_bookkeep, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_bookkeep, for example by
   * setContentView, using the default component.
   */
  public static ActivityBookkeepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookkeepBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind(Object, View, int) and casts the result. The
    // layout id tells the library which binding to build for the view.
    return (ActivityBookkeepBinding)bind(component, view, R.layout.activity_bookkeep);
  }
}
