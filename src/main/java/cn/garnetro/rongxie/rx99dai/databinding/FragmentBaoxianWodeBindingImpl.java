package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import cn.garnetro.rongxie.rx99dai.R;

public class FragmentBaoxianWodeBindingImpl extends FragmentBaoxianWodeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(22);
        sIncludes.setIncludes(0,
            new String[] {"titlebar_back"},
            new int[] {1},
            new int[] {R.layout.titlebar_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_leibie, 2);
        sViewsWithIds.put(R.id.iv_sound, 3);
        sViewsWithIds.put(R.id.iv_vip, 4);
        sViewsWithIds.put(R.id.ll_daochu, 5);
        sViewsWithIds.put(R.id.ll_help, 6);
        sViewsWithIds.put(R.id.ll_mingxi, 7);
        sViewsWithIds.put(R.id.ll_notifi, 8);
        sViewsWithIds.put(R.id.ll_yaoqing, 9);
        sViewsWithIds.put(R.id.rl_leibie, 10);
        sViewsWithIds.put(R.id.rl_sound, 11);
        sViewsWithIds.put(R.id.rl_vip, 12);
        sViewsWithIds.put(R.id.switch_mingxi, 13);
        sViewsWithIds.put(R.id.switch_sound, 14);
        sViewsWithIds.put(R.id.tv_huancun, 15);
        sViewsWithIds.put(R.id.tv_kefu, 16);
        sViewsWithIds.put(R.id.tv_leibie, 17);
        sViewsWithIds.put(R.id.tv_qingchu_huancun, 18);
        sViewsWithIds.put(R.id.tv_vip, 19);
        sViewsWithIds.put(R.id.tv_vip_status, 20);
        sViewsWithIds.put(R.id.view_daochu, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBaoxianWodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentBaoxianWodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.Switch) bindings[13]
            , (android.widget.Switch) bindings[14]
            , (TitlebarBackBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBarChanged((TitlebarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChanged(TitlebarBackBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
