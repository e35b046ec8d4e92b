/*
 * Holds typed references to the views of the user detail layout and binds no data variables. A
 * static table gives each view id a slot; the public constructor has mapBindings fill an array
 * from the root view, and the private constructor casts each slot into the matching superclass
 * field. The dirty flag is the only mutable state: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, each under the object's lock.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public class ActUserDetalsBindingImpl extends ActUserDetalsBinding  {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable 
    private static final SparseIntArray sViewsWithIds;
    // view ids and their slots in the bindings array
    static {
        sIncludes = null;
        // Slot 0 is left out of this table because mapBindings puts the root view there.
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index the private constructor reads. For example,
        // iv_head goes to slot 1, and bindings[1] is cast to RoundImageView.
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_nicheng, 2);
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.iv_msg, 4);
        sViewsWithIds.put(R.id.ll_vip, 5);
        sViewsWithIds.put(R.id.iv_kaitong, 6);
        sViewsWithIds.put(R.id.ll_ykt, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.rl_wei_zhang_dai_jiao_item, 9);
        sViewsWithIds.put(R.id.iv_wei_zhang_dai_jiao_item, 10);
        sViewsWithIds.put(R.id.tv_wei_zhang_dai_jiao_item, 11);
        sViewsWithIds.put(R.id.iv_xiaoxi_jiantou_1, 12);
        sViewsWithIds.put(R.id.iv_hongdian_1, 13);
        sViewsWithIds.put(R.id.rl_shoucang, 14);
        sViewsWithIds.put(R.id.iv_shoucang, 15);
        sViewsWithIds.put(R.id.tv_shoucang, 16);
        sViewsWithIds.put(R.id.rl_dingyue, 17);
        sViewsWithIds.put(R.id.iv_dingyue, 18);
        sViewsWithIds.put(R.id.tv_dingyue, 19);
        sViewsWithIds.put(R.id.rl_caipu, 20);
        sViewsWithIds.put(R.id.iv_caipu, 21);
        sViewsWithIds.put(R.id.tv_caipu, 22);
        sViewsWithIds.put(R.id.rl_shiwu, 23);
        sViewsWithIds.put(R.id.iv_shiwu, 24);
        sViewsWithIds.put(R.id.tv_shiwu, 25);
        sViewsWithIds.put(R.id.rl_liulan, 26);
        sViewsWithIds.put(R.id.iv_lanlan, 27);
        sViewsWithIds.put(R.id.tv_liulan, 28);
        sViewsWithIds.put(R.id.rl_xinzeng_zixun, 29);
        sViewsWithIds.put(R.id.iv_xinzeng_zixun, 30);
        sViewsWithIds.put(R.id.tv_xinzeng_zixun, 31);
        sViewsWithIds.put(R.id.view_line_zixun, 32);
        sViewsWithIds.put(R.id.rl_wodefabu, 33);
        sViewsWithIds.put(R.id.iv_wodefabu, 34);
        sViewsWithIds.put(R.id.tv_wodefabu, 35);
        sViewsWithIds.put(R.id.view_line_fabu, 36);
        sViewsWithIds.put(R.id.ll_share, 37);
        sViewsWithIds.put(R.id.rl_xiaoxi_tongzhi, 38);
        sViewsWithIds.put(R.id.iv_xiaoxi_tongzhi, 39);
        sViewsWithIds.put(R.id.tv_xiaoxi_tongzhi, 40);
        sViewsWithIds.put(R.id.iv_xiaoxi_jiantou, 41);
        sViewsWithIds.put(R.id.iv_hongdian, 42);
        sViewsWithIds.put(R.id.rl_kefu, 43);
        sViewsWithIds.put(R.id.iv_kefu, 44);
        sViewsWithIds.put(R.id.tv_kefu, 45);
        sViewsWithIds.put(R.id.iv_jiantou3, 46);
        sViewsWithIds.put(R.id.ll_sug, 47);
        sViewsWithIds.put(R.id.tv_user_sug, 48);
        sViewsWithIds.put(R.id.ll_qingchu_huancun, 49);
        sViewsWithIds.put(R.id.tv_qingchu_huancun, 50);
        sViewsWithIds.put(R.id.ll_pinfen, 51);
        sViewsWithIds.put(R.id.ll_gesture, 52);
        sViewsWithIds.put(R.id.ll_my_man_keep, 53);
        sViewsWithIds.put(R.id.ll_zhuxiao, 54);
        // The highest slot is 55. That is why the array size passed to mapBindings is 56.
        sViewsWithIds.put(R.id.tv_tuichu, 55);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActUserDetalsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 56 covers slots 0 through 55, where 0 is the root and 1 to 55 come
        // from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private ActUserDetalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, and there are none. The casts follow the
        // superclass constructor's parameter order, not slot order, so moving one argument would
        // put a view into the wrong field or fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (cn.garnetro.library.mvvmbase.widget.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (android.widget.TextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[32]
            );
        // bindings[0] holds the root, which is the top-level LinearLayout of the layout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once it has been matched.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there are no variables or observed fields to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling does not happen while the flag lock is
        // held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending. The field starts with every bit set,
            // and invalidateAll then narrows it to bit 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true is returned for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind pass, since no view values come from data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
