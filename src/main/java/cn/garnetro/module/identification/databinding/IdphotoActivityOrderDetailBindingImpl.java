/*
 * Binds the order-detail screen. Order fields become text in six TextViews, and the view model's
 * three commands become click handlers on the back icon and on two of those TextViews. Each setter
 * ORs its own bit into mDirtyFlags and requests a rebind. executeBindings copies and clears the
 * flags under the lock, then recomputes only the entity part (mask 0x5) or the command part (mask
 * 0x6). Three texts depend on whether entity.status is 0, and each picks one of two string
 * resources. With no observed fields, the only triggers for a rebind are the two setters and
 * invalidateAll.
 */
package cn.garnetro.module.identification.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter;
import cn.garnetro.module.identification.BR;
import cn.garnetro.module.identification.R;
import cn.garnetro.module.identification.model.entity.OrderEntity;
import cn.garnetro.module.identification.viewmodel.OrderDetailViewModel;

public class IdphotoActivityOrderDetailBindingImpl extends IdphotoActivityOrderDetailBinding {

    /**
     * No included layouts, so mapBindings receives no include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with no binding expression are located by id into slots 8 to 11; slots 0 to 7 hold
        // the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_titlebar, 8);
        sViewsWithIds.put(R.id.tv_titlebar_title, 9);
        sViewsWithIds.put(R.id.iv_icon, 10);
        sViewsWithIds.put(R.id.iv_icon_print, 11);
    }

    /**
     * Bit 0x1 is the entity, 0x2 the view model and 0x4 a full rebind. Bits 0x8 to 0x100 record
     * which branch each status-dependent string took.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;

    public IdphotoActivityOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the eight bound views plus the four id-only views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private IdphotoActivityOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[9]
        );
        // Clears the tag that was used to find this view during mapping; the same is done for each
        // bound view below.
        this.ivBack.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x4 still refreshes both parts, because both masks, 0x5 and
                // 0x6, include it.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so the flags alone decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // entity goes to setEntity and viewModel to setOrderViewModel. An unknown id returns false
        // with nothing stored.
        if (BR.entity == variableId) {
            setEntity((OrderEntity) variable);
        }
        else if (BR.viewModel == variableId) {
            setOrderViewModel((OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable OrderEntity entity) {
        this.mEntity = entity;
        synchronized(this) {
            // Marks only the entity part, so the click commands are not reapplied on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    public void setOrderViewModel(@Nullable OrderDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Marks only the command part, so the texts are not recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because the constructor declares no observed fields; every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Uses the same lock as the setters, so a setter running during this pass keeps its bit
        // set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // entity != null
        boolean entityJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // entity.status == 0
        boolean entityStatus0 = false;
        // entity.userorderid
        String entityUserorderid = null;
        // entity
        OrderEntity entity = mEntity;
        // viewModel.viewOrderCommand
        BindingCommand viewModelViewOrderCommand = null;
        // viewModel.viewPhotoCommand
        BindingCommand viewModelViewPhotoCommand = null;
        // entity.addtime
        String entityAddtime = null;
        // viewModel.closeCommand
        BindingCommand viewModelCloseCommand = null;
        // entity.status
        int entityStatus = 0;
        // entity.format
        java.lang.String entityFormat = null;
        // viewModel
        OrderDetailViewModel viewModel = mViewModel;
        // entity.status == 0 ? @string/idphoto_qx_order : @string/idphoto_delete
        java.lang.String entityStatus0IdphotoQxOrderIdphotoDelete = null;
        // entity.status == 0 ? @string/idphoto_wfk : @string/idphoto_yfk
        java.lang.String entityStatus0IdphotoWfkIdphotoYfk = null;
        // entity.status == 0 ? @string/idphoto_zf_order : @string/idphoto_save_phone
        java.lang.String entityStatus0IdphotoZfOrderIdphotoSavePhone = null;

        // Nonzero when the entity was set or everything was invalidated.
        long entityDirtyFlags = dirtyFlags & 0x5L;
        if (entityDirtyFlags != 0) {
            // With a null entity these reads are skipped and status stays 0. The status-0 strings
            // are then chosen, and the four plain texts are set to null.
            if(entity != null) {
                // read entity.status
                entityStatus = entity.getStatus();
                // read entity.addtime
                entityAddtime = entity.getAddtime();
                // read entity.userorderid
                entityUserorderid = entity.getUserorderid();
                // read entity.format
                entityFormat = entity.getFormat();
            }


            // read entity.status == 0
            entityStatus0 = (entityStatus) == (0);
            // Always true inside this block. The bits set below record which branch of each
            // status-0 choice applies, as the flag mapping lists.
            if((entityDirtyFlags) != 0) {
                // Example: status 0 gives views 4, 6 and 7 idphoto_wfk, idphoto_qx_order and
                // idphoto_zf_order. Any other status gives idphoto_yfk, idphoto_delete and
                // idphoto_save_phone. Each string is loaded through its target view's resources.
                if(entityStatus0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        // Any nonzero status, negative values included, takes this branch.
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            // read entity.status == 0 ? @string/idphoto_qx_order : @string/idphoto_delete
            entityStatus0IdphotoQxOrderIdphotoDelete = ((entityStatus0) ? (mboundView6.getResources().getString(R.string.idphoto_qx_order)) : (mboundView6.getResources().getString(R.string.idphoto_delete)));
            // read entity.status == 0 ? @string/idphoto_wfk : @string/idphoto_yfk
            entityStatus0IdphotoWfkIdphotoYfk = ((entityStatus0) ? (mboundView4.getResources().getString(R.string.idphoto_wfk)) : (mboundView4.getResources().getString(R.string.idphoto_yfk)));
            // read entity.status == 0 ? @string/idphoto_zf_order : @string/idphoto_save_phone
            entityStatus0IdphotoZfOrderIdphotoSavePhone = ((entityStatus0) ? (mboundView7.getResources().getString(R.string.idphoto_zf_order)) : (mboundView7.getResources().getString(R.string.idphoto_save_phone)));
        }

        // Nonzero when the view model was set or everything was invalidated.
        long viewModelDirtyFlags = dirtyFlags & 0x6L;
        if (viewModelDirtyFlags != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A null view model leaves all three commands null, and the nulls are still passed to
            // ViewAdapter below.
            if (viewModelJavaLangObjectNull) {
                viewModelCloseCommand = viewModel.closeCommand;
                viewModelViewPhotoCommand = viewModel.viewPhotoCommand;
                viewModelViewOrderCommand = viewModel.viewOrderCommand;
            }
        }
        if ((viewModelDirtyFlags) != 0) {
            // The back icon, view 6 and view 7 get the close, view-photo and view-order commands,
            // with false as the third argument in all three calls.
            ViewAdapter.onClickCommand(this.ivBack, viewModelCloseCommand, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelViewPhotoCommand, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelViewOrderCommand, false);
        }
        // Uses the same mask as entityDirtyFlags, so the texts are written exactly when they were
        // recomputed above.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, entityFormat);
            TextViewBindingAdapter.setText(this.mboundView3, entityUserorderid);
            TextViewBindingAdapter.setText(this.mboundView4, entityStatus0IdphotoWfkIdphotoYfk);
            TextViewBindingAdapter.setText(this.mboundView5, entityAddtime);
            // Views 6 and 7 carry both status-dependent text and a click command, so the entity
            // part and the command part each update them.
            TextViewBindingAdapter.setText(this.mboundView6, entityStatus0IdphotoQxOrderIdphotoDelete);
            TextViewBindingAdapter.setText(this.mboundView7, entityStatus0IdphotoZfOrderIdphotoSavePhone);
        }
    }
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): entity.status == 0 ? @string/idphoto_qx_order : @string/idphoto_delete
        flag 4 (0x10L): entity.status == 0 ? @string/idphoto_qx_order : @string/idphoto_delete
        flag 5 (0x20L): entity.status == 0 ? @string/idphoto_wfk : @string/idphoto_yfk
        flag 6 (0x40L): entity.status == 0 ? @string/idphoto_wfk : @string/idphoto_yfk
        flag 7 (0x80L): entity.status == 0 ? @string/idphoto_zf_order : @string/idphoto_save_phone
        flag 8 (0x100L): entity.status == 0 ? @string/idphoto_zf_order : @string/idphoto_save_phone
    flag mapping end*/
}
