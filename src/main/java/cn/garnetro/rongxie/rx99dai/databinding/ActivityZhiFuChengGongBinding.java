package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

/**
 * Base binding for activity_zhi_fu_cheng_gong (payment success): continue to the violation list,
 * open my orders, and the included title bar.
 */
public abstract class ActivityZhiFuChengGongBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView continueViolationText;

  @NonNull
  public final AppCompatTextView myOrderText;

  @NonNull
  public final TitlebarBackBinding UiTitle;

  protected ActivityZhiFuChengGongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvJiXuChaWeiZhang, AppCompatTextView tvMyOrder, TitlebarBackBinding uiTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueViolationText = tvJiXuChaWeiZhang;
    this.myOrderText = tvMyOrder;
    this.UiTitle = uiTitle;
  }

  @NonNull
  public static ActivityZhiFuChengGongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityZhiFuChengGongBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_zhi_fu_cheng_gong, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityZhiFuChengGongBinding bind(@NonNull View view) {
    return (ActivityZhiFuChengGongBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_zhi_fu_cheng_gong);
  }
}
