/*
 * Binds an ExpressEntity to a swipeable list row and forwards taps on the delete button.
 * setExpressEntity sets bit 0x1, setUserActionListener sets 0x2 and invalidateAll sets 0x4. When
 * 0x1 or 0x4 is pending, executeBindings reads the company, number, consume time and last content
 * from the entity, replaces nulls with fallbacks and writes four text views. The click listener is
 * attached only on an invalidate-all pass, and it reads mUserActionListener and mExpressEntity at
 * the moment of the tap, so a listener change alone needs no view update.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.express.ExpressEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express.adapter.OnExpressHomeItemUserActionListener;

/**
 * Implementing OnClickListener.Listener lets the single mCallback1 instance route clicks back into
 * onSourceClick.
 */
public class ItemExpressHomeBindingImpl extends ItemExpressHomeBinding implements cn.garnetro.rongxie.rx99dai.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only actionDetail is registered by id, and it lands in slot 6 without a binding
        // expression. Slots 0 to 5 hold the views that have bindings.
        sViewsWithIds.put(R.id.actionDetail, 6);
    }
    // views
    @NonNull
    private final cn.garnetro.library.mvvmbase.widget.mdui.SwipeMenuLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemExpressHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots, indices 0 to 6, which the private constructor casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemExpressHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[5]
            , (TextView) bindings[6]
            );
        this.actionDelete.setTag(null);
        this.mboundView0 = (cn.garnetro.library.mvvmbase.widget.mdui.SwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.garnetro.rongxie.rx99dai.generated.callback.OnClickListener(this, 1);
        // After this call mDirtyFlags is 0x4, so the first pass both attaches the click listener
        // and writes all four texts.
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
        // Ids 3 and 4 go to the two setters. Any other id changes nothing and returns false.
        if (3 == variableId) {
            setExpressEntity((ExpressEntity) variable);
        }
        else if (4 == variableId) {
            setUserActionListener((OnExpressHomeItemUserActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpressEntity(@Nullable ExpressEntity Express) {
        this.mExpressEntity = Express;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setUserActionListener(@Nullable OnExpressHomeItemUserActionListener Listener) {
        this.mUserActionListener = Listener;
        synchronized(this) {
            // 0x2 lies outside both masks that executeBindings tests (0x5 and 0x4), so the pass
            // scheduled here changes no view. The new listener takes effect at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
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
            // Taking and clearing the flags in one locked block lets a setter that runs during
            // this pass queue a new one.
            mDirtyFlags = 0;
        }
        java.lang.String expressEntityConsumeTime = null;
        java.lang.String expressEntityExpressLastContent = null;
        boolean expressEntityExpressNumberEmpty = false;
        java.lang.String expressEntityExpressLastContent1 = null;
        java.lang.String expressEntityExpressNumber = null;
        java.lang.String expressEntityExpressNumber1 = null;
        ExpressEntity expressEntity = mExpressEntity;
        boolean expressEntityConsumeTimeEmpty = false;
        boolean expressEntityExpressLastContentEmpty = false;
        java.lang.String expressEntityConsumeTime1 = null;
        java.lang.String expressEntityLabelExpressCompany = null;

        // 0x5 means the entity bit or invalidate-all. Example: setExpressEntity alone gives 0x1,
        // and 0x1 & 0x5 = 1, so the texts are rewritten; setUserActionListener alone gives 0x2,
        // and 0x2 & 0x5 = 0, so nothing is read.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null entity every read value stays null, so all three null tests below
                // come out true.
                if (expressEntity != null) {
                    // read expressEntity.consumeTime
                    expressEntityConsumeTime = expressEntity.getConsumeTime();
                    // read expressEntity.expressLastContent
                    expressEntityExpressLastContent = expressEntity.getExpressLastContent();
                    // read expressEntity.expressNumber
                    expressEntityExpressNumber = expressEntity.getExpressNumber();
                    // read expressEntity.labelExpressCompany
                    expressEntityLabelExpressCompany = expressEntity.getLabelExpressCompany();
                }


                // read expressEntity.consumeTime == null
                expressEntityConsumeTimeEmpty = expressEntityConsumeTime == null;
                // read expressEntity.expressLastContent == null
                expressEntityExpressLastContentEmpty = expressEntityExpressLastContent == null;
                // read expressEntity.expressNumber == null
                expressEntityExpressNumberEmpty = expressEntityExpressNumber == null;
            // These branch bits go only into the local dirtyFlags copy after mDirtyFlags was
            // cleared, so they never carry into a later pass. The fallback choice below uses the
            // booleans directly.
            if((dirtyFlags & 0x5L) != 0) {
                if(expressEntityConsumeTimeEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(expressEntityExpressLastContentEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(expressEntityExpressNumberEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Fallbacks for null: the number and the consume time become empty strings, and the last
        // content becomes a fixed placeholder text. The company name has no fallback and reaches
        // its view as read, possibly null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (expressEntityConsumeTimeEmpty) {
                    expressEntityConsumeTime1 = "";
                } else {
                    expressEntityConsumeTime1 = expressEntityConsumeTime;
                }
                if (expressEntityExpressLastContentEmpty) {
                    expressEntityExpressLastContent1 = "暂无结果";
                } else {
                    expressEntityExpressLastContent1 = expressEntityExpressLastContent;
                }
                if (expressEntityExpressNumberEmpty) {
                    expressEntityExpressNumber1 = "";
                } else {
                    expressEntityExpressNumber1 = expressEntityExpressNumber;
                }
        }
        // The delete listener is set only while invalidate-all is pending, which happens from the
        // constructor and from explicit invalidateAll calls. The same mCallback1 instance is
        // reused each time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionDelete.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // View 1 shows the company, view 2 the number, view 3 the consume time and view 4 the
            // last content.
            TextViewBindingAdapter.setText(this.mboundView1, expressEntityLabelExpressCompany);
            TextViewBindingAdapter.setText(this.mboundView2, expressEntityExpressNumber1);
            TextViewBindingAdapter.setText(this.mboundView3, expressEntityConsumeTime1);
            TextViewBindingAdapter.setText(this.mboundView4, expressEntityExpressLastContent1);
        }
    }
    // callback impls
    @Override
    public final void onSourceClick(int sourceId, android.view.View callbackArg_0) {
        // expressEntity
        ExpressEntity expressEntity = mExpressEntity;
        // userActionListener != null
        boolean userActionListenerJavaLangObjectNull = false;
        // userActionListener
        OnExpressHomeItemUserActionListener userActionListener = mUserActionListener;



        // sourceId is not checked, because mCallback1 with id 1 is the only source.
        userActionListenerJavaLangObjectNull = (userActionListener) != (null);
        if (userActionListenerJavaLangObjectNull) {




            // The entity handed over is whatever is set at click time and may be null. With no
            // listener set, the tap is ignored.
            userActionListener.onItemClick(expressEntity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expressEntity
        flag 1 (0x2L): userActionListener
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): expressEntity.expressNumber != null
        flag 4 (0x10L): expressEntity.expressNumber == null
        flag 5 (0x20L): expressEntity.expressLastContent != null
        flag 6 (0x40L): expressEntity.expressLastContent == null
        flag 7 (0x80L): expressEntity.consumeTime != null
        flag 8 (0x100L): expressEntity.consumeTime == null
    flag mapping end*/
}
