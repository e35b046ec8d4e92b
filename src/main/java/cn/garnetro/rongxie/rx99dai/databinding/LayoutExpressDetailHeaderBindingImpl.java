package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutExpressDetailHeaderBindingImpl extends LayoutExpressDetailHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.imgTopBanner, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public LayoutExpressDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutExpressDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setBannerUrl((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setExpress((cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.express.ExpressEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBannerUrl(@Nullable java.lang.String bannerUrl) {
        this.mBannerUrl = bannerUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setExpress(@Nullable cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.express.ExpressEntity express) {
        this.mExpress = express;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bannerUrl = mBannerUrl;
        cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.express.ExpressEntity express = mExpress;
        java.lang.String expressLabelExpressCompany = null;
        java.lang.CharSequence expressTxtExpressNumber = null;
        java.lang.String expressExpressStatusContent = null;
        if ((dirtyFlags & 0x6L) != 0) {
            if (express != null) {
                // read express.labelExpressCompany
                expressLabelExpressCompany = express.getLabelExpressCompany();
                // read express.txtExpressNumber
                expressTxtExpressNumber = express.getTxtExpressNumber();
                // read express.expressStatusContent
                expressExpressStatusContent = express.getExpressStatusContent();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            cn.garnetro.library.mvvmbase.binding.adpter.BindingAdapterExtKt.loadImage(this.imgTopBanner, bannerUrl);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, expressLabelExpressCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, expressTxtExpressNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, expressExpressStatusContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bannerUrl
        flag 1 (0x2L): express
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
