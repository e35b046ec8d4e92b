/*
 * Gives typed access to the act_write_password layout. This covers a save button, two
 * LinearLayouts, four EditTexts, and titleBar, a nested binding for the included titlebar_back
 * layout. The inflate overloads funnel into inflateInternal with R.layout.act_write_password. The
 * bind overloads wrap a root that is already inflated. The concrete subclass supplies every field
 * through the protected constructor.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActWritePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSave;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final LinearLayout passwordLayout;

  /**
   * This field is a binding object, not a view. The title bar's own views are reached through its
   * fields.
   */
  @NonNull
  public final TitlebarBackBinding titleBar;

  @NonNull
  public final EditText accountEdit;

  @NonNull
  public final EditText noteEdit;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final EditText titleEdit;

  /**
   * Arguments are positional and must match the subclass's casts. Names change on the way in:
   * ivFzaccount becomes accountLayout, ivFzmm becomes passwordLayout, and tvAccount, tvNote,
   * tvPassword and tvTitle become the matching Edit fields.
   */
  protected ActWritePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSave, LinearLayout ivFzaccount, LinearLayout ivFzmm, TitlebarBackBinding titleBar,
      EditText tvAccount, EditText tvNote, EditText tvPassword, EditText tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.accountLayout = ivFzaccount;
    this.passwordLayout = ivFzmm;
    this.titleBar = titleBar;
    this.accountEdit = tvAccount;
    this.noteEdit = tvNote;
    this.passwordEdit = tvPassword;
    this.titleEdit = tvTitle;
  }

  @NonNull
  public static ActWritePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActWritePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false returns the view unattached. Passing a parent with
    // attachToRoot true adds it to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActWritePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActWritePasswordBinding>inflateInternal(inflater, R.layout.act_write_password, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActWritePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActWritePasswordBinding>inflateInternal(inflater, R.layout.act_write_password, null, false, component);
  }

  public static ActWritePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActWritePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActWritePasswordBinding)bind(component, view, R.layout.act_write_password);
  }
}
