/*
 * Concrete binding for the period detail screen: the static table gives each view id a slot in a
 * 59-entry array, mapBindings fills that array from the inflated hierarchy, and the private
 * constructor casts each slot to the view type the parent class expects. There is no data to push
 * into views, so the runtime part only keeps a dirty-flag word. The constructor sets that word
 * through invalidateAll and requests a rebind, and executeBindings simply clears it again. The
 * public constructor is the entry point; it maps the views and hands the array to the private one
 * in a single this(...) call.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPeriodDetailBindingImpl extends ActivityPeriodDetailBinding  {

    /**
     * Null because the layout has no include tags, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view resource ids and values are slots in the bindings array; slot 0 is absent
     * because it holds the root view, which the constructor reads as rootLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, rl_title is placed in slot 1, which the constructor casts to
        // RelativeLayout; a view whose real class differs from its cast fails with
        // ClassCastException when the binding is built.
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.rl_title, 1);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.iv_back, 2);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.linear_title, 3);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.progressbar, 4);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.tv_titlebar_title, 5);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.iv_xiajiantou, 6);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.iv_setting, 7);
        // Slot 8 must hold the custom NCalendar view, since the constructor casts bindings[8] to
        // that class.
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.ncalendar, 8);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.iv_introduce, 9);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.layoutContainer, 10);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.llinear_feather, 11);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.tv_miaoshu, 12);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.llinear_today, 13);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.linear_yjq, 14);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.tv_sy_time, 15);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.linear_dym, 16);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.tv_dym, 17);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.iv_dym_go, 18);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.linear_dym_come, 19);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.tv_dym_come, 20);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.iv_dym_come, 21);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.linear_ll, 22);
        // Slots 23 (dv_flow) and 25 (dv_pain) are cast to the custom DegreeView, not to a plain
        // View.
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.dv_flow, 23);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.linear_tj, 24);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.dv_pain, 25);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.linear_aa, 26);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.tv_aa, 27);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.iv_aiai, 28);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.linear_aajl, 29);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.tv_aajl, 30);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.linear_tw, 31);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.tv_jl, 32);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.linear_tz, 33);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.tv_tz, 34);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.linear_xq, 35);
        // The five radio rows each use two adjacent slots: the LinearLayout container in the lower
        // slot and its ImageView in the next one, covering slots 36 to 45.
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.linear_radio1, 36);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.radio1, 37);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.linear_radio2, 38);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.radio2, 39);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.linear_radio3, 40);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.radio3, 41);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.linear_radio4, 42);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.radio4, 43);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.linear_radio5, 44);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.radio5, 45);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.linear_zz, 46);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.tv_zz_detail, 47);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.linear_hxg, 48);
        // The hxg rows follow the same container-then-ImageView pairing, covering slots 49 to 58.
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.linear_hxg1, 49);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.iv_hxg1, 50);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.linear_hxg2, 51);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.iv_hxg2, 52);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.linear_hxg3, 53);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.iv_hxg3, 54);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.linear_hxg4, 55);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.iv_hxg4, 56);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.linear_hxg5, 57);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.iv_hxg5, 58);
    }

    public ActivityPeriodDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 59 is the array length, one more than the highest slot 58. Adding a view means adding a
        // table entry and raising this count, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    private ActivityPeriodDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order; the first
        // one is slot 23. The 0 says this binding observes no fields.
        super(bindingComponent, root, 0
            , (cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.widget.DegreeView) bindings[23]
            , (cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.widget.DegreeView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (cn.garnetro.rongxie.rx99dai.widget.ncalendar.calendar.NCalendar) bindings[8]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[47]
            );
        // Clears the tag that inflation placed on the root; setRootTag then stores this binding on
        // the root so later bind calls can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class is made under this same lock.
        synchronized(this) {
                // 0x1L is the only bit this binding ever sets.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value and stores neither.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing counts as a change and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; there are no view values to set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
