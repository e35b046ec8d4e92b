/*
 * Holds typed references to the twelve id-bearing views of the activity_search_city layout. These
 * are the title and toolbar containers, the three icons, the text input, two frames, the city
 * ListView and two TextViews. The constructor copies each view argument into a final field. No
 * included layout is exposed, so every field is a plain View subclass. The static factories either
 * inflate R.layout.activity_search_city or bind an existing view. The short forms supply the
 * default binding component.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActivitySearchCityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText searchInput;

  /**
   * backgroundFrame and contentFrame share a type, so the constructor can tell them apart only by
   * argument position.
   */
  @NonNull
  public final FrameLayout backgroundFrame;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * The three ImageView fields are also matched purely by position: back, then clear, then search.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final ListView cityList;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView addMoreText;

  @NonNull
  public final TextView titleText;

  /**
   * The twelve views must arrive in this exact order. Several take other names: etSousuo becomes
   * searchInput, ivSuosou becomes searchButton, lrTitle becomes titleLayout and tvTitlebarTitle
   * becomes titleText.
   */
  protected ActivitySearchCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSousuo, FrameLayout frameBg, FrameLayout frameContentBg,
      ImageView ivBack, ImageView ivClear, ImageView ivSuosou, LinearLayout linearSearch,
      ListView listCity, LinearLayout lrTitle, RelativeLayout rlToolbar, TextView tvAddMore,
      TextView tvTitlebarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = etSousuo;
    this.backgroundFrame = frameBg;
    this.contentFrame = frameContentBg;
    this.backButton = ivBack;
    this.clearButton = ivClear;
    this.searchButton = ivSuosou;
    this.searchLayout = linearSearch;
    this.cityList = listCity;
    this.titleLayout = lrTitle;
    this.toolbar = rlToolbar;
    this.addMoreText = tvAddMore;
    this.titleText = tvTitlebarTitle;
  }

  @NonNull
  public static ActivitySearchCityBinding inflateView(@NonNull LayoutInflater inflater) {
    // The root is returned with no parent, so the caller must add getRoot() to a hierarchy.
    return inflateViewDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchCityBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged. When attachToRoot is true, the new tree
    // is added to root.
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchCityBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Although marked deprecated, this method is where the attached form of inflation ends.
    return (ActivitySearchCityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_city, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchCityBinding inflateViewDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The detached path used by inflateView ends here, with a null parent and attachToRoot false.
    return (ActivitySearchCityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_city, null, false, component);
  }

  public static ActivitySearchCityBinding bindView(@NonNull View view) {
    // Binds a view that is already inflated from this layout instead of inflating a new one.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchCityBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is of this class.
    return (ActivitySearchCityBinding)ViewDataBinding.bind(component, view, R.layout.activity_search_city);
  }
}
