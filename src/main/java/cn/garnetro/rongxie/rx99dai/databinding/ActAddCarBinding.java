/*
 * Holds typed references to the views of the act_add_car layout and gives the static entry points
 * that build them. Each inflate overload ends in inflateInternal with R.layout.act_add_car, and
 * each bind overload ends in the base class bind with the same layout id, so callers get every
 * view without a findViewById lookup. The one-argument and three-argument forms fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, which take the
 * component explicitly. Every field is final, so the references are set once in the protected
 * constructor and never change.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

/**
 * Abstract, so only a subclass that has already mapped the views can create an instance; callers
 * get instances through the static factories below.
 */
public abstract class ActAddCarBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final ImageView ivCarQuestion;

  @NonNull
  public final ImageView ivCjhquestion;

  @NonNull
  public final ImageView ivFdjquestion;

  @NonNull
  public final CardView layoutContainer;

  @NonNull
  public final LinearLayout linearCjnum;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final LinearLayout linearCpnum;

  @NonNull
  public final LinearLayout linearCsxz;

  @NonNull
  public final LinearLayout linearFdjnum;

  @NonNull
  public final LinearLayout linearShibie;

  /**
   * A nested binding for the included title bar layout, not a plain view; its own views are
   * reached through this object, and it is rebound in the same pass as the outer binding.
   */
  @NonNull
  public final TitlebarBackBinding titleBar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final EditText tvCjnum;

  @NonNull
  public final EditText tvCpnum;

  @NonNull
  public final EditText tvFdjnum;

  @NonNull
  public final TextView tvFwtk;

  @NonNull
  public final TextView tvLagercar;

  @NonNull
  public final TextView tvNewny;

  @NonNull
  public final TextView tvSh;

  @NonNull
  public final TextView tvSmallcar;

  @NonNull
  public final View viewCjnum;

  @NonNull
  public final View viewFdjnum;

  /**
   * Stores each view argument in the final field of the same name; _localFieldCount tells the base
   * class how many observable slots to reserve, and the subclass passes 1 for the title bar.
   */
  protected ActAddCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonLogin, ImageView ivCarQuestion, ImageView ivCjhquestion, ImageView ivFdjquestion,
      CardView layoutContainer, LinearLayout linearCjnum, LinearLayout linearContent,
      LinearLayout linearCpnum, LinearLayout linearCsxz, LinearLayout linearFdjnum,
      LinearLayout linearShibie, TitlebarBackBinding titleBar, TextView tvCity, EditText tvCjnum,
      EditText tvCpnum, EditText tvFdjnum, TextView tvFwtk, TextView tvLagercar, TextView tvNewny,
      TextView tvSh, TextView tvSmallcar, View viewCjnum, View viewFdjnum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLogin = buttonLogin;
    this.ivCarQuestion = ivCarQuestion;
    this.ivCjhquestion = ivCjhquestion;
    this.ivFdjquestion = ivFdjquestion;
    this.layoutContainer = layoutContainer;
    this.linearCjnum = linearCjnum;
    this.linearContent = linearContent;
    this.linearCpnum = linearCpnum;
    this.linearCsxz = linearCsxz;
    this.linearFdjnum = linearFdjnum;
    this.linearShibie = linearShibie;
    this.titleBar = titleBar;
    this.tvCity = tvCity;
    this.tvCjnum = tvCjnum;
    this.tvCpnum = tvCpnum;
    this.tvFdjnum = tvFdjnum;
    this.tvFwtk = tvFwtk;
    this.tvLagercar = tvLagercar;
    this.tvNewny = tvNewny;
    this.tvSh = tvSh;
    this.tvSmallcar = tvSmallcar;
    this.viewCjnum = viewCjnum;
    this.viewFdjnum = viewFdjnum;
  }

  /**
   * Builds the view tree with no parent, so the returned root is detached and the caller must
   * attach it, for example as an activity's content view.
   */
  @NonNull
  public static ActAddCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false is what makes the new tree come back detached.
    return inflateInternal(inflater, R.layout.act_add_car, null, false, component);
  }

  /**
   * Wraps a view tree that already exists; the view passed in must be the root of an act_add_car
   * tree.
   */
  public static ActAddCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAddCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class returning the binding registered for R.layout.act_add_car;
    // if it returns some other type, a ClassCastException is thrown.
    return (ActAddCarBinding) bind(component, view, R.layout.act_add_car);
  }

  /**
   * With attachToRoot true the new tree is added to root; with a non-null root and false, root
   * only supplies layout parameters and the tree stays detached.
   */
  @NonNull
  public static ActAddCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                         boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAddCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                         boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.act_add_car, root, attachToRoot, component);
  }

}
