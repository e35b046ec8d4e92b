/*
 * Wraps the cha_wei_zhang_detail_item layout: a LinearLayout root holding an included
 * titlebar_back layout, four text views and one image view found by id. The constructor sorts
 * these into a seven-slot array using the static include table and id map. It then adopts the
 * title bar's binding as a child and marks both bindings dirty. With no variables, invalidateAll,
 * hasPendingBindings and executeBindings mostly pass their work on to that child, which keeps the
 * pending state of both in step.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.garnetro.rongxie.rx99dai.R;

public class ChaWeiZhangDetailItemBinding extends ViewDataBinding {
    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    public final AppCompatImageView ivJiaoFeiShuoMing;
    private final TitlebarBackBinding titlebarBack;
    private final LinearLayout rootLayout;
    public final AppCompatTextView tvJiaofeishuoming;
    public final AppCompatTextView tvNumberBi;
    public final AppCompatTextView tvWeiZhangNumber;
    public final AppCompatTextView tvYou;
    private long dirtyFlags;

    static {
        // Seven slots: slot 0 is the root, slot 1 is the title bar binding, and slots 2 to 6 are
        // the views matched by id below.
        includedLayouts = new IncludedLayouts(7);
        // The view in slot 0 holds one include tagged titlebar_back. Its binding is inflated from
        // R.layout.titlebar_back and placed in slot 1.
        includedLayouts.setIncludes(0, new String[] {"titlebar_back"}, new int[] {1}, new int[] {R.layout.titlebar_back});
        // Maps view ids to slot numbers for views that carry no binding tag. Each number must be
        // unique and below seven, or the casts in the constructor fail.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_you, 2);
        viewIdMap.put(R.id.tv_wei_zhang_number, 3);
        viewIdMap.put(R.id.tv_number_bi, 4);
        viewIdMap.put(R.id.tv_jiaofeishuoming, 5);
        viewIdMap.put(R.id.iv_jiao_fei_shuo_ming, 6);
    }

    public ChaWeiZhangDetailItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits are set until invalidateAll narrows them to bit 1 a few lines below.
        dirtyFlags = -1;
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap);
        ivJiaoFeiShuoMing = (AppCompatImageView) bindings[6];
        titlebarBack = (TitlebarBackBinding) bindings[1];
        // Makes this binding the parent of the title bar binding, so rebinds the child asks for
        // are requested through this one.
        setContainedBinding(titlebarBack);
        rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that bind checks, so binding this root view a second time throws.
        rootLayout.setTag(null);
        tvJiaofeishuoming = (AppCompatTextView) bindings[5];
        tvNumberBi = (AppCompatTextView) bindings[4];
        tvWeiZhangNumber = (AppCompatTextView) bindings[3];
        tvYou = (AppCompatTextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }


    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The child is invalidated as well, so it also refreshes on the next pass instead of
        // keeping its old state.
        titlebarBack.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending here, even when this binding's
        // own bits are zero.
        if (titlebarBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id is rejected with false.
     */
    public boolean setVariable(int variableId, Object variable) {

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    protected void executeBindings() {
        // The read and reset happen under the same lock that invalidateAll uses, so a flag set in
        // between is not lost.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the title bar's pending bindings as part of this pass.
        executeBindingsOn(titlebarBack);
    }

    public static ChaWeiZhangDetailItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ChaWeiZhangDetailItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding for its root. With
        // attachToRoot true, the view is added to root.
        return DataBindingUtil.<ChaWeiZhangDetailItemBinding>inflate(inflater, R.layout.cha_wei_zhang_detail_item, root, attachToRoot, bindingComponent);
    }

    public static ChaWeiZhangDetailItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ChaWeiZhangDetailItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent drops the root's layout params from the XML. bind then verifies the tag.
        return bind(inflater.inflate(R.layout.cha_wei_zhang_detail_item, null, false), bindingComponent);
    }

    public static ChaWeiZhangDetailItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ChaWeiZhangDetailItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without this exact tag, including one whose tag is null, is rejected with a
        // RuntimeException.
        if (!"layout/cha_wei_zhang_detail_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChaWeiZhangDetailItemBinding(bindingComponent, view);
    }
}
