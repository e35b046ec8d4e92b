/*
 * Abstract binding for a bottom bar layout that holds public references to four LinearLayouts,
 * four ImageViews, an AppCompatImageView recIcon and four TextViews. It has no bindable variables,
 * so callers use the views directly. All static inflate and bind overloads end in inflateInternal
 * or ViewDataBinding.bind with R.layout.rec_activity_bottom_main, filling in DataBindingUtil's
 * default component when none is passed.
 */
package com.norlaro.shiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.shiwu.R;

public abstract class RecActivityBottomMainBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout appraisalLayout;
    @NonNull
    public final ImageView appraisalIcon;
    @NonNull
    public final TextView appraisalText;
    @NonNull
    public final LinearLayout footLayout;
    @NonNull
    public final ImageView footIcon;
    @NonNull
    public final TextView footText;
    @NonNull
    public final AppCompatImageView recIcon;
    @NonNull
    public final LinearLayout homeLayout;
    @NonNull
    public final ImageView homeIcon;
    @NonNull
    public final TextView homeText;
    @NonNull
    public final LinearLayout mineLayout;
    @NonNull
    public final ImageView shenghuoIcon;
    @NonNull
    public final TextView shenghuoText;

    /**
     * Parameters are grouped by type (image views, then layouts, then text views) and are assigned
     * to differently named fields. A subclass must pass its views in this exact order, because
     * swapping two views of the same type compiles but fills the wrong fields.
     */
    protected RecActivityBottomMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAppraisal, ImageView ivFoot, ImageView ivHome, AppCompatImageView ivRec,
        ImageView ivShenghuo, LinearLayout llAppraisal, LinearLayout llFoot, LinearLayout llHome,
        LinearLayout llMine, TextView tvAppraisal, TextView tvFoot, TextView tvHome, TextView tvShenghuo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appraisalLayout = llAppraisal;
        this.appraisalIcon = ivAppraisal;
        this.appraisalText = tvAppraisal;
        this.footLayout = llFoot;
        this.footIcon = ivFoot;
        this.footText = tvFoot;
        // recIcon is the only AppCompatImageView, so giving it a plain ImageView fails to compile
        // instead of going unnoticed.
        this.recIcon = ivRec;
        this.homeLayout = llHome;
        this.homeIcon = ivHome;
        this.homeText = tvHome;
        // mineLayout is the fourth layout, and the fields assigned after it are named shenghuoIcon
        // and shenghuoText.
        this.mineLayout = llMine;
        this.shenghuoIcon = ivShenghuo;
        this.shenghuoText = tvShenghuo;
    }

    @NonNull
    public static RecActivityBottomMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Behaves like the deprecated overload called with DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecActivityBottomMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so nothing is attached and no parent layout params apply.
        return (RecActivityBottomMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rec_activity_bottom_main, null, false, component);
    }

    @NonNull
    public static RecActivityBottomMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecActivityBottomMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (RecActivityBottomMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rec_activity_bottom_main, root, attachToRoot, component);
    }

    /**
     * Wraps an existing view of this layout instead of inflating a new one.
     */
    public static RecActivityBottomMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecActivityBottomMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (RecActivityBottomMainBinding) ViewDataBinding.bind(component, view, R.layout.rec_activity_bottom_main);
    }
}
