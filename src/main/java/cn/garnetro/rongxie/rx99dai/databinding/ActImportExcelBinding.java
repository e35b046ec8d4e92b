/*
 * Exposes the views of the act_import_excel layout, the included title bar binding, and static
 * calls that inflate that layout or look up the binding of an existing view. The inflate overloads
 * end in ViewDataBinding.inflateInternal with R.layout.act_import_excel. The subclass supplies
 * each field once through the protected constructor.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActImportExcelBinding extends ViewDataBinding {
  @NonNull
  public final Button btnExport;
  @NonNull
  public final LinearLayout endTimeItem;
  @NonNull
  public final LinearLayout startTimeItem;
  @NonNull
  public final TitlebarBackBinding titleBar;
  @NonNull
  public final TextView tvEndTime;
  @NonNull
  public final TextView tvStartTime;
  /**
   * Arguments are named after layout ids and stored under other names: buttonImport becomes
   * btnExport, llEnd becomes endTimeItem and llStart becomes startTimeItem, while the two
   * TextViews keep their names.
   */
  protected ActImportExcelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonImport, LinearLayout llEnd, LinearLayout llStart, TitlebarBackBinding titleBar,
      TextView tvEndTime, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExport = buttonImport;
    this.endTimeItem = llEnd;
    this.startTimeItem = llStart;
    this.titleBar = titleBar;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static ActImportExcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, as do the other overloads that take none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActImportExcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActImportExcelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_import_excel, root, attachToRoot, component);
  }

  @NonNull
  public static ActImportExcelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActImportExcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached.
    return (ActImportExcelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_import_excel, null, false, component);
  }

  public static ActImportExcelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActImportExcelBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding tied to a view inflated from act_import_excel.
    return (ActImportExcelBinding)bind(component, view, R.layout.act_import_excel);
  }

}
