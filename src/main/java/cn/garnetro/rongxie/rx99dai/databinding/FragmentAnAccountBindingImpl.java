/*
 * Binds the fragment_an_account layout to FragmentAnAccountBinding: it finds its 25 views that
 * carry ids in one pass and hands them, cast to their widget types, to the superclass constructor.
 * The public constructor builds the view array with mapBindings. The private constructor spreads
 * that array into the superclass fields and then marks the binding dirty. The layout declares no
 * variables and no observed fields, so each rebind cycle only clears mDirtyFlags and never writes
 * to a view.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

import com.google.android.material.textfield.TextInputEditText;

public class FragmentAnAccountBindingImpl extends FragmentAnAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is taken by
        // the root, so ids start at 1, and the highest, 25, fixes the array length of 26 passed
        // below. Adding a view id needs both a new slot here and a larger count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.et_jine, 2);
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.ll_riqi, 4);
        sViewsWithIds.put(R.id.tv_riqi, 5);
        sViewsWithIds.put(R.id.iv_paizhao, 6);
        sViewsWithIds.put(R.id.ll_zhichu_leixing, 7);
        sViewsWithIds.put(R.id.tv_leixiang_miaoshu, 8);
        sViewsWithIds.put(R.id.tv_leixing_neirong, 9);
        sViewsWithIds.put(R.id.view_zhichu_leixing, 10);
        sViewsWithIds.put(R.id.ll_jiekuanren, 11);
        sViewsWithIds.put(R.id.tv_jiekuanren, 12);
        sViewsWithIds.put(R.id.et_jiekuanren, 13);
        sViewsWithIds.put(R.id.view_jiekuanren, 14);
        sViewsWithIds.put(R.id.ll_zhichu_zhanghu, 15);
        sViewsWithIds.put(R.id.tv_zhanghu_miaoshu, 16);
        sViewsWithIds.put(R.id.tv_zhanghu_neirong, 17);
        sViewsWithIds.put(R.id.ll_huankuan_riqi, 18);
        sViewsWithIds.put(R.id.tv_huankuan_riqi, 19);
        sViewsWithIds.put(R.id.tv_huankuan_riqi_neirong, 20);
        sViewsWithIds.put(R.id.view_huankuanriqi, 21);
        sViewsWithIds.put(R.id.et_beizhu, 22);
        sViewsWithIds.put(R.id.btn_baocun, 23);
        sViewsWithIds.put(R.id.btn_moban, 24);
        sViewsWithIds.put(R.id.btn_zaiji, 25);
    }
    /**
     * The NestedScrollView in slot 0, the layout root, is held only so its tag can be cleared. No
     * public field exposes it.
     */
    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentAnAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns 26 entries, indexed as in
        // sViewsWithIds. A null sIncludes means no included layouts are expected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentAnAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each cast picks its
        // slot by id. For example, the first button comes from slot 23, which sViewsWithIds gives
        // to btn_baocun. The local field count of 0 means nothing observable is tracked.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[23]
            , (AppCompatButton) bindings[24]
            , (AppCompatButton) bindings[25]
            , (TextInputEditText) bindings[22]
            , (TextInputEditText) bindings[13]
            , (TextInputEditText) bindings[2]
            , (AppCompatImageView) bindings[6]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[15]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[17]
            , (View) bindings[21]
            , (View) bindings[14]
            , (View) bindings[3]
            , (View) bindings[10]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the root's tag after mapBindings has read it. setRootTag then attaches this
        // binding to root so the library can find it again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones. This call replaces that
        // with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock is taken in hasPendingBindings and executeBindings, so all three see one
        // consistent value of the long flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction or invalidateAll until executeBindings has cleared the
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables: any id and value are accepted without being stored, and
        // true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields to react to, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no binding expressions, so a rebind only resets the flags. hasPendingBindings
        // then returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Java runs this initializer after the superclass constructor but before the rest of this
     * class's constructor, so invalidateAll there narrows it to 1 at once.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
