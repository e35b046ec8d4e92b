/*
 * Abstract binding for the fragment_an_account form layout. It holds final references to buttons,
 * three text-input fields, an image, the row containers with their label and value texts, and
 * plain views, all assigned once by the constructor. Static factories either inflate the layout
 * through ViewDataBinding.inflateInternal or wrap an existing tree through ViewDataBinding.bind,
 * using DataBindingUtil's default component when none is given. No data variables or observable
 * fields are declared, so callers drive the views directly through these fields.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentAnAccountBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnBaocun;

    @NonNull
    public final AppCompatButton btnMoban;

    @NonNull
    public final AppCompatButton btnZaiji;

    /**
     * The three TextInputEditText fields are the only editable entries declared here; every other
     * text field is an AppCompatTextView.
     */
    @NonNull
    public final TextInputEditText etBeizhu;

    @NonNull
    public final TextInputEditText etJiekuanren;

    @NonNull
    public final TextInputEditText etJine;

    @NonNull
    public final AppCompatImageView ivPaizhao;

    /**
     * These fields are typed as LinearLayout, so each such row in the layout must stay a
     * LinearLayout or the cast that fills this field fails.
     */
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llHuankuanRiqi;

    @NonNull
    public final LinearLayout llJiekuanren;

    @NonNull
    public final LinearLayout llRiqi;

    @NonNull
    public final LinearLayout llZhichuLeixing;

    @NonNull
    public final LinearLayout llZhichuZhanghu;

    @NonNull
    public final AppCompatTextView tvHuankuanRiqi;

    @NonNull
    public final AppCompatTextView tvHuankuanRiqiNeirong;

    @NonNull
    public final AppCompatTextView tvJiekuanren;

    @NonNull
    public final AppCompatTextView tvLeixiangMiaoshu;

    @NonNull
    public final AppCompatTextView tvLeixingNeirong;

    @NonNull
    public final AppCompatTextView tvRiqi;

    @NonNull
    public final AppCompatTextView tvZhanghuMiaoshu;

    @NonNull
    public final AppCompatTextView tvZhanghuNeirong;

    /**
     * Typed as plain View, these four carry no text or input of their own; only generic View
     * properties such as visibility are available through them.
     */
    @NonNull
    public final View viewHuankuanriqi;

    @NonNull
    public final View viewJiekuanren;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewZhichuLeixing;

    /**
     * Takes twenty-five views in the same order as the fields. Several parameters share a type, so
     * swapping two of them would compile and silently wire the wrong view.
     */
    protected FragmentAnAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnBaocun, AppCompatButton btnMoban, AppCompatButton btnZaiji,
        TextInputEditText etBeizhu, TextInputEditText etJiekuanren, TextInputEditText etJine,
        AppCompatImageView ivPaizhao, LinearLayout llContent, LinearLayout llHuankuanRiqi,
        LinearLayout llJiekuanren, LinearLayout llRiqi, LinearLayout llZhichuLeixing,
        LinearLayout llZhichuZhanghu, AppCompatTextView tvHuankuanRiqi,
        AppCompatTextView tvHuankuanRiqiNeirong, AppCompatTextView tvJiekuanren,
        AppCompatTextView tvLeixiangMiaoshu, AppCompatTextView tvLeixingNeirong,
        AppCompatTextView tvRiqi, AppCompatTextView tvZhanghuMiaoshu,
        AppCompatTextView tvZhanghuNeirong, View viewHuankuanriqi, View viewJiekuanren,
        View viewLine, View viewZhichuLeixing) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBaocun = btnBaocun;
        this.btnMoban = btnMoban;
        this.btnZaiji = btnZaiji;
        this.etBeizhu = etBeizhu;
        this.etJiekuanren = etJiekuanren;
        this.etJine = etJine;
        this.ivPaizhao = ivPaizhao;
        this.llContent = llContent;
        this.llHuankuanRiqi = llHuankuanRiqi;
        this.llJiekuanren = llJiekuanren;
        this.llRiqi = llRiqi;
        this.llZhichuLeixing = llZhichuLeixing;
        this.llZhichuZhanghu = llZhichuZhanghu;
        this.tvHuankuanRiqi = tvHuankuanRiqi;
        this.tvHuankuanRiqiNeirong = tvHuankuanRiqiNeirong;
        this.tvJiekuanren = tvJiekuanren;
        this.tvLeixiangMiaoshu = tvLeixiangMiaoshu;
        this.tvLeixingNeirong = tvLeixingNeirong;
        this.tvRiqi = tvRiqi;
        this.tvZhanghuMiaoshu = tvZhanghuMiaoshu;
        this.tvZhanghuNeirong = tvZhanghuNeirong;
        this.viewHuankuanriqi = viewHuankuanriqi;
        this.viewJiekuanren = viewJiekuanren;
        this.viewLine = viewLine;
        this.viewZhichuLeixing = viewZhichuLeixing;
    }

    @NonNull
    public static FragmentAnAccountBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAnAccountBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes no parent and no attach, so the caller must add the returned root view itself.
        return (FragmentAnAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_an_account, null, false, component);
    }

    @NonNull
    public static FragmentAnAccountBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params for the new tree.
        return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAnAccountBinding inflateViewWithRootAndComponent(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (FragmentAnAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_an_account, root, attachToRoot, component);
    }

    /**
     * Binds an already inflated fragment_an_account tree, using the default component.
     */
    public static FragmentAnAccountBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAnAccountBinding bindViewWithComponent(@NonNull View view,
        @Nullable Object component) {
        // The object ViewDataBinding.bind returns is cast to this type before it is returned.
        return (FragmentAnAccountBinding)ViewDataBinding.bind(component, view, R.layout.fragment_an_account);
    }
}
