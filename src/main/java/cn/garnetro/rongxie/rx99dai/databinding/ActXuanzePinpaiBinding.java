/*
 * Gives typed access to the act_xuanze_pinpai layout. This covers a RecyclerView, a QuickIndexBar,
 * a text view for the current index, and two nested bindings for included layouts: titleBar and
 * progressWheel. The inflate overloads call inflateInternal with R.layout.act_xuanze_pinpai. The
 * bind overloads wrap a root that is already inflated. The concrete subclass fills every field
 * through the protected constructor.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.indexbar.QuickIndexBar;

public abstract class ActXuanzePinpaiBinding extends ViewDataBinding {
  /**
   * This field and titleBar hold bindings of included layouts rather than views, so their views
   * are reached through their own fields.
   */
  @NonNull
  public final LayoutProgressWheelBinding progressWheel;

  @NonNull
  public final QuickIndexBar letterIndexBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView currentIndexText;

  @NonNull
  public final TitlebarBackBinding titleBar;

  /**
   * Arguments are positional and must match the subclass's casts. progressView becomes
   * progressWheel, qibLetter becomes letterIndexBar, tvCurrentIndeax becomes currentIndexText and
   * uiTitle becomes titleBar.
   */
  protected ActXuanzePinpaiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutProgressWheelBinding progressView, QuickIndexBar qibLetter, RecyclerView recyclerView,
      AppCompatTextView tvCurrentIndeax, TitlebarBackBinding uiTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressWheel = progressView;
    this.letterIndexBar = qibLetter;
    this.recyclerView = recyclerView;
    this.currentIndexText = tvCurrentIndeax;
    this.titleBar = uiTitle;
  }

  @NonNull
  public static ActXuanzePinpaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActXuanzePinpaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActXuanzePinpaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActXuanzePinpaiBinding>inflateInternal(inflater, R.layout.act_xuanze_pinpai, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActXuanzePinpaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, so the caller must
    // add it to a view hierarchy itself.
    return ViewDataBinding.<ActXuanzePinpaiBinding>inflateInternal(inflater, R.layout.act_xuanze_pinpai, null, false, component);
  }

  public static ActXuanzePinpaiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActXuanzePinpaiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActXuanzePinpaiBinding)bind(component, view, R.layout.act_xuanze_pinpai);
  }
}
