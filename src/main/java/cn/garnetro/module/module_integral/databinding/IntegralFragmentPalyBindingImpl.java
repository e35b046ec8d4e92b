/*
 * Binds a fragment layout to a PlayViewModel: an avatar image, a sign-in image, two text views,
 * three clickable layouts and two RecyclerViews. Five observables of the view model are registered
 * under local field ids 0 to 4. When one of them notifies, onFieldChange sets that field's bit in
 * mDirtyFlags and asks for a rebind, which later runs executeBindings. setViewModel and
 * invalidateAll are the entry points that mark work from outside. executeBindings takes and clears
 * the flags under the object's lock, re-reads only the members whose bits are set, and writes only
 * the matching views.
 */
package cn.garnetro.module.module_integral.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.binding.viewadapter.image.ViewAdapter;
import cn.garnetro.library.mvvmbase.widget.RoundImageView;
import cn.garnetro.module.module_integral.BR;
import cn.garnetro.module.module_integral.R;
import cn.garnetro.module.module_integral.mvvm.view.adapter.GameAdapter;
import cn.garnetro.module.module_integral.mvvm.view.adapter.PlayAdapter;
import cn.garnetro.module.module_integral.mvvm.viewModel.PlayViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Indices 1 and 6 of the mapped views go to the superclass as headImage and signInImage; the other
 * eight are held privately here.
 */
public class IntegralFragmentPalyBindingImpl extends IntegralFragmentPalyBinding  {

    /**
     * Both tables are null, so mapBindings finds every view by its binding tag alone, with no
     * included layouts and no id-only lookups.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout toIntegralLayout;
    @NonNull
    private final TextView jindouText;
    @NonNull
    private final LinearLayout detailRecordLayout;
    @NonNull
    private final TextView huafeiText;
    @NonNull
    private final LinearLayout exchangeLayout;
    /**
     * Gets viewModel.playAdapter and, on full invalidation, a horizontal linear layout manager.
     */
    @NonNull
    private final RecyclerView firstRecyclerView;
    /**
     * Gets viewModel.gameAdapter and, on full invalidation, a default linear layout manager.
     */
    @NonNull
    private final RecyclerView secondRecyclerView;

    /**
     * The count 10 sizes the bindings array, one slot per tagged view, indices 0 to 9 as the
     * private constructor reads them.
     */
    public IntegralFragmentPalyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IntegralFragmentPalyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable slots, matching the ids 0 to 4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (RoundImageView) bindings[1]
            , (ImageView) bindings[6]
            );
        // Each mapped view's binding tag is cleared once the view is held in a field, and
        // setRootTag then attaches this binding to the root view.
        this.headImage.setTag(null);
        this.signInImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toIntegralLayout = (LinearLayout) bindings[2];
        this.toIntegralLayout.setTag(null);
        this.jindouText = (TextView) bindings[3];
        this.jindouText.setTag(null);
        this.detailRecordLayout = (LinearLayout) bindings[4];
        this.detailRecordLayout.setTag(null);
        this.huafeiText = (TextView) bindings[5];
        this.huafeiText.setTag(null);
        this.exchangeLayout = (LinearLayout) bindings[7];
        this.exchangeLayout.setTag(null);
        this.firstRecyclerView = (RecyclerView) bindings[8];
        this.firstRecyclerView.setTag(null);
        this.secondRecyclerView = (RecyclerView) bindings[9];
        this.secondRecyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views show nothing from the view model until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x40 rather than ORing into them. Every mask in executeBindings
     * includes 0x40, so the next pass re-reads all members and also resets both layout managers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and leaves state unchanged. An
     * object of another type under BR.viewModel fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20, which every member mask contains but which is not 0x40. The next pass
     * therefore rewrites all views but leaves the two layout managers alone. Null is accepted, in
     * which case ints bind as 0 and strings, commands and adapters bind as null.
     */
    @Override
    public void setViewModel(@Nullable PlayViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 isNotSign, 1
     * imgUrlObservable, 2 jindou, 3 isSign, 4 huafei. Any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIsNotSignChanged((ObservableInt) object, fieldId);
            case 1 :
                return onImgUrlChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onJindouChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onIsSignChanged((ObservableInt) object, fieldId);
            case 4 :
                return onHuafeiChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (fieldId BR._all) marks bit 0x1 and reports a change; any
     * other fieldId is ignored. The four handlers below follow the same rule with bits 0x2, 0x4,
     * 0x8 and 0x10.
     */
    private boolean onIsNotSignChanged(ObservableInt ViewModelIsNotSign, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onImgUrlChanged(ObservableField<String> ViewModelImgUrlObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onJindouChanged(ObservableField<String> ViewModelJindou, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsSignChanged(ObservableInt ViewModelIsSign, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onHuafeiChanged(ObservableField<String> ViewModelHuafei, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlayViewModel viewModel = this.viewModel;
        // 0x62 is the imgUrl bit 0x2 together with the view-model bit 0x20 and the
        // full-invalidation bit 0x40.
        long imgUrlDirty = dirtyFlags & 0x62L;
        // the avatar placeholder is only used when the image url is rebound
        int avatarPlaceholder = imgUrlDirty != 0L ? R.drawable.san_touxian : 0;
        ObservableInt viewModelIsNotSign = null;
        BindingCommand viewModelVerifyCommand = null;
        // These locals keep their defaults (0 for ints, null otherwise) when viewModel or the
        // observable read from it is null.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsNotSign = 0;
        String androidxDatabindingViewDataBindingSafeUnboxViewModelImgUrlGet = null;
        BindingCommand viewModelToEditUserInfoCommand = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsSign = 0;
        BindingCommand viewModelToIntegralDetailRecordCommand = null;
        ObservableField<String> viewModelJindou = null;
        PlayAdapter viewModelPlayAdapter = null;
        BindingCommand viewModelToIntegralCommand = null;
        String androidxDatabindingViewDataBindingSafeUnboxViewModelHuafeiGet = null;
        GameAdapter viewModelGameAdapter = null;
        ObservableInt viewModelIsSign = null;
        ObservableField<String> viewModelHuafei = null;
        ObservableField<String> viewModelImgUrl = null;
        BindingCommand viewModelToIntegralExchangeCommand = null;
        String androidxDatabindingViewDataBindingSafeUnboxViewModelJindouGet = null;

        // 0x7f covers all seven bits. For example, after only jindou notifies, dirtyFlags is 0x4.
        // That value passes this check and the 0x64 mask, but fails 0x61, 0x60, 0x62, 0x68 and
        // 0x70, so only jindouText is rewritten.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isNotSign
                    viewModelIsNotSign = viewModel.isNotSign;
                }
                // Ties slot 0 to the observable just read, so its later notifications reach
                // onFieldChange as localFieldId 0. This call runs even when that observable is
                // null.
                updateRegistration(0, viewModelIsNotSign);

                if (viewModelIsNotSign != null) {
                    // read viewModel.isNotSign.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsNotSign = viewModelIsNotSign.get();
                }
            }
            // Commands and adapters are plain fields, not observables, so they are re-read only
            // when the view model is set (0x20) or on full invalidation (0x40).
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.verifyCommand
                    viewModelVerifyCommand = viewModel.verifyCommand;
                    // read viewModel.playAdapter
                    viewModelPlayAdapter = viewModel.playAdapter;
                    // read viewModel.toEditUserInfoCommand
                    viewModelToEditUserInfoCommand = viewModel.toEditUserInfoCommand;
                    // read viewModel.toIntegralExchangeCommand
                    viewModelToIntegralExchangeCommand = viewModel.toIntegralExchangeCommand;
                    // read viewModel.gameAdapter
                    viewModelGameAdapter = viewModel.gameAdapter;
                    // read viewModel.toIntegralCommand
                    viewModelToIntegralCommand = viewModel.toIntegralCommand;
                    // read viewModel.toIntegralDetailRecordCommand
                    viewModelToIntegralDetailRecordCommand = viewModel.toIntegralDetailRecordCommand;
                }
            }
            if (imgUrlDirty != 0L) {
                if (viewModel != null) {
                    // read viewModel.imgUrlObservable
                    viewModelImgUrl = viewModel.imgUrlObservable;
                }
                updateRegistration(1, viewModelImgUrl);

                if (viewModelImgUrl != null) {
                    // read viewModel.imgUrlObservable.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelImgUrlGet = viewModelImgUrl.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.jindou
                    viewModelJindou = viewModel.jindou;
                }
                updateRegistration(2, viewModelJindou);

                if (viewModelJindou != null) {
                    // read viewModel.jindou.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelJindouGet = viewModelJindou.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isSign
                    viewModelIsSign = viewModel.isSign;
                }
                updateRegistration(3, viewModelIsSign);

                if (viewModelIsSign != null) {
                    // read viewModel.isSign.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSign = viewModelIsSign.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.huafei
                    viewModelHuafei = viewModel.huafei;
                }
                updateRegistration(4, viewModelHuafei);

                if (viewModelHuafei != null) {
                    // read viewModel.huafei.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHuafeiGet = viewModelHuafei.get();
                }
            }
        }
        // This runs under the same 0x62 mask that made avatarPlaceholder non-zero, so setSrc never
        // receives 0 as the placeholder here.
        if (imgUrlDirty != 0L) {
            ViewAdapter.setSrc(this.headImage, androidxDatabindingViewDataBindingSafeUnboxViewModelImgUrlGet, avatarPlaceholder, null);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Each of the five clickable views gets its command with false as the third argument;
            // every command is null when viewModel is null.
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.headImage, viewModelToEditUserInfoCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.signInImage, viewModelVerifyCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.toIntegralLayout, viewModelToIntegralCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.detailRecordLayout, viewModelToIntegralDetailRecordCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.exchangeLayout, viewModelToIntegralExchangeCommand, false);
            // Adapters are swapped only when the view model is set or on full invalidation, not
            // when other observables change.
            this.firstRecyclerView.setAdapter(viewModelPlayAdapter);
            this.secondRecyclerView.setAdapter(viewModelGameAdapter);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The int from isNotSign is passed straight to setVisibility, so it must hold a View
            // visibility constant; the default 0 equals View.VISIBLE.
            this.signInImage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsNotSign);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.jindouText, androidxDatabindingViewDataBindingSafeUnboxViewModelJindouGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.huafeiText, androidxDatabindingViewDataBindingSafeUnboxViewModelHuafeiGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Same rule for isSign, which drives the visibility of exchangeLayout.
            this.exchangeLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSign);
        }
        // Only bit 0x40 reaches this step, so layout managers are set after construction and on
        // each invalidateAll, never by setViewModel. The first list is horizontal (orientation 0,
        // not reversed) and the second uses the default linear manager.
        if ((dirtyFlags & 0x40L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.firstRecyclerView, LayoutManagers.linear(0, false));
            BindingRecyclerViewAdapters.setLayoutManager(this.secondRecyclerView, LayoutManagers.linear());
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isNotSign
        flag 1 (0x2L): viewModel.imgUrlObservable
        flag 2 (0x4L): viewModel.jindou
        flag 3 (0x8L): viewModel.isSign
        flag 4 (0x10L): viewModel.huafei
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
