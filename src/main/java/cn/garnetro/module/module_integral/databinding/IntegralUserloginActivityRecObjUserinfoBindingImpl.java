/*
 * A concrete binding that fills the user-info layout's views from a UserDetailViewModel and
 * records what has changed in the bitmask mDirtyFlags. Setting the view model, a change to the
 * observed userName or evatar fields, or a title bar change each sets a bit and schedules a
 * rebind. executeBindings then takes and clears the mask under a lock. It reads only the
 * view-model parts whose bits are set, and pushes them into the views: click commands on the two
 * layouts, the avatar image, and the user name text. The title bar is a contained binding: it is
 * invalidated, given the lifecycle owner, and executed together with this one.
 */
package cn.garnetro.module.module_integral.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.module.module_integral.BR;

@SuppressWarnings("unchecked")
public class IntegralUserloginActivityRecObjUserinfoBindingImpl extends IntegralUserloginActivityRecObjUserinfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are six bound slots. The include on root slot 0 places base_layout_app_titlebar in
        // slot 5, which the constructor casts to titleBar.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"base_layout_app_titlebar"}, new int[]{5}, new int[]{cn.garnetro.library.mvvmbase.R.layout.base_layout_app_titlebar});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout nameLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView evatar;
    @NonNull
    private final android.widget.LinearLayout evatarLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView userName;

    /**
     * The bits are: 0x1 userName, 0x2 titleBar, 0x4 evatar, 0x8 viewModel and 0x10 full
     * invalidation. The start value of -1 sets every bit.
     */
    private long mDirtyFlags = -1L;

    public IntegralUserloginActivityRecObjUserinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }


    private IntegralUserloginActivityRecObjUserinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 gives the observable slots 0 to 2 that onFieldChange switches over.
        super(bindingComponent, root, 3
                , (cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) bindings[5]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.rootLayout.setTag(null);
        this.nameLayout = (android.widget.LinearLayout) bindings[1];
        this.nameLayout.setTag(null);
        this.evatar = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.evatar.setTag(null);
        this.evatarLayout = (android.widget.LinearLayout) bindings[3];
        this.evatarLayout.setTag(null);
        this.userName = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.userName.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // The first pass must fill every view, so all work is marked as pending at once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings contains 0x10, so this one bit passes all of them. For
            // example, 0x10 & 0x19 = 0x10, which is not 0.
            mDirtyFlags = 0x10L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending when any own bit is set or the title bar still has work of its own.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel belongs to this binding. Any other id returns false and leaves the
        // state unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((cn.garnetro.module.module_integral.mvvm.viewModel.UserDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.garnetro.module.module_integral.mvvm.viewModel.UserDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // The masks 0x19, 0x18 and 0x1c all contain 0x8, so a new view model refreshes the
            // name, the commands and the avatar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used with updateRegistration. Slot 0 is userName and slot 2 is
        // evatar.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeTitleBar((cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) object, fieldId);
            case 2:
                return onChangeViewModelEvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        // Only a BR._all notification marks the name dirty. Any other field id returns false, so
        // no rebind is requested.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleBar(cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelEvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask inside the lock means a change that arrives during binding sets
            // fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserNameGet = null;
        java.lang.String viewModelEvatarGet = null;
        int defaultAvatarRes = 0;
        cn.garnetro.module.module_integral.mvvm.viewModel.UserDetailViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEvatar = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelOnCropImg = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelCheckBindTel = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x1d leaves out 0x2. With dirtyFlags 0x2, 0x2 & 0x1d = 0, so a change to the
            // title bar alone reads nothing from the view model.
            if ((dirtyFlags & 0x1dL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userName
                            viewModelUserName = viewModel.userName;
                        }
                        // This moves slot 0 to the current field, or to null without a view model,
                        // so a later change on it reaches onFieldChange case 0.
                        updateRegistration(0, viewModelUserName);


                        if (viewModelUserName != null) {
                            // read viewModel.userName.get()
                            viewModelUserNameGet = viewModelUserName.get();
                        }
                }
                // The commands depend only on the view model (0x8) or full invalidation (0x10). An
                // evatar change gives 0x4 & 0x18 = 0 and does not reattach the click handlers.
                if ((dirtyFlags & 0x18L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.onCropImg
                            viewModelOnCropImg = viewModel.onCropImg;
                            // read viewModel.checkBindTel
                            viewModelCheckBindTel = viewModel.checkBindTel;
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.evatar
                            viewModelEvatar = viewModel.evatar;
                        }
                        // This re-points slot 2 to the current evatar field, in the same way as
                        // slot 0 for userName.
                        updateRegistration(2, viewModelEvatar);


                        if (viewModelEvatar != null) {
                            // read viewModel.evatar.get()
                            viewModelEvatarGet = viewModelEvatar.get();
                        }


                        // read cn.garnetro.module.module_integral.R.drawable.san_touxian
                        defaultAvatarRes = cn.garnetro.module.module_integral.R.drawable.san_touxian;
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Without a view model both commands stay null and are passed as null.
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.nameLayout, viewModelOnCropImg, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.evatarLayout, viewModelCheckBindTel, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The avatar string is null when either the view model or its evatar field is null.
            cn.garnetro.library.mvvmbase.binding.viewadapter.image.ViewAdapter.setImageUri(this.evatar, viewModelEvatarGet, defaultAvatarRes, java.lang.String.valueOf(0));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The text is set to null when either the view model or its userName field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelUserNameGet);
        }
        // This runs on every pass whatever the flags are, so the title bar's own pending changes
        // are applied too.
        executeBindingsOn(titleBar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): viewModel.evatar
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
