/*
 * Declares typed, non-null fields for every id'd view of the violation inquiry layout. It also
 * provides static inflate and bind entry points that route through ViewDataBinding and the default
 * binding component. The concrete subclass supplies the views in constructor parameter order, and
 * the fields are set once and never changed.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActViolationInquiryBinding extends ViewDataBinding {

    @NonNull
    public final View bottomLine;

    @NonNull
    public final Button buttonLogin;

    @NonNull
    public final ImageView ivBack;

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
    public final LinearLayout linearCpnum;

    @NonNull
    public final LinearLayout linearCsxz;

    @NonNull
    public final LinearLayout linearFdjnum;

    @NonNull
    public final LinearLayout linearShibie;

    @NonNull
    public final LinearLayout llShare;

    @NonNull
    public final RelativeLayout rlTitle;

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

    /**
     * Typed as ImageView even though its name begins with tv.
     */
    @NonNull
    public final ImageView tvLiulanqi;

    @NonNull
    public final TextView tvNewny;

    @NonNull
    public final TextView tvSh;

    @NonNull
    public final TextView tvSmallcar;

    @NonNull
    public final TextView tvTitlebarTitle;

    @NonNull
    public final View viewCjnum;

    @NonNull
    public final View viewFdjnum;

    /**
     * Parameter order is the contract with the subclass, which passes its casted slots in exactly
     * this sequence.
     */
    protected ActViolationInquiryBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomLine,
        Button buttonLogin, ImageView ivBack, ImageView ivCarQuestion, ImageView ivCjhquestion,
        ImageView ivFdjquestion, CardView layoutContainer, LinearLayout linearCjnum, LinearLayout linearCpnum,
        LinearLayout linearCsxz, LinearLayout linearFdjnum, LinearLayout linearShibie, LinearLayout llShare,
        RelativeLayout rlTitle, TextView tvCity, EditText tvCjnum, EditText tvCpnum, EditText tvFdjnum,
        TextView tvFwtk, TextView tvLagercar, ImageView tvLiulanqi, TextView tvNewny, TextView tvSh, TextView tvSmallcar,
        TextView tvTitlebarTitle, View viewCjnum, View viewFdjnum) {
        // Passes the component, the root view and the local field count on to ViewDataBinding
        // before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.buttonLogin = buttonLogin;
        this.ivBack = ivBack;
        this.ivCarQuestion = ivCarQuestion;
        this.ivCjhquestion = ivCjhquestion;
        this.ivFdjquestion = ivFdjquestion;
        this.layoutContainer = layoutContainer;
        this.linearCjnum = linearCjnum;
        this.linearCpnum = linearCpnum;
        this.linearCsxz = linearCsxz;
        this.linearFdjnum = linearFdjnum;
        this.linearShibie = linearShibie;
        this.llShare = llShare;
        this.rlTitle = rlTitle;
        this.tvCity = tvCity;
        this.tvCjnum = tvCjnum;
        this.tvCpnum = tvCpnum;
        this.tvFdjnum = tvFdjnum;
        this.tvFwtk = tvFwtk;
        this.tvLagercar = tvLagercar;
        this.tvLiulanqi = tvLiulanqi;
        this.tvNewny = tvNewny;
        this.tvSh = tvSh;
        this.tvSmallcar = tvSmallcar;
        this.tvTitlebarTitle = tvTitlebarTitle;
        this.viewCjnum = viewCjnum;
        this.viewFdjnum = viewFdjnum;
    }

    @NonNull
    public static ActViolationInquiryBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the component registered with DataBindingUtil, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overloads that take an explicit component are deprecated in favour of the ones that use
     * the default component.
     */
    @Deprecated
    @NonNull
    public static ActViolationInquiryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view tree that the caller must
        // add to a parent itself.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ActViolationInquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActViolationInquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates act_violation_inquiry and returns the binding that ViewDataBinding creates for
        // that layout id.
        return ViewDataBinding.<ActViolationInquiryBinding>inflateInternal(inflater, R.layout.act_violation_inquiry, root, attachToRoot, component);
    }

    public static ActViolationInquiryBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActViolationInquiryBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, because the lookup is keyed by the
        // act_violation_inquiry layout id.
        return (ActViolationInquiryBinding)bind(component, view, R.layout.act_violation_inquiry);
    }
}
