/*
 * Binds a user page layout to a RecMineFragmentViewModel. Seven observable fields of the view
 * model drive a message dot, the login button's text, colour and background, the user name, the
 * avatar, a cache size text and one row's visibility, and seven click commands are attached to
 * rows and header views. Setting a view model, or a change on one of the observables, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under a
 * lock, re-reads only the affected values, re-registers listeners on the observables it read and
 * then pushes the values into the views. All view lookups happen once, in the constructor, through
 * mapBindings.
 */
package com.norlaro.shiwu.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter;
import cn.garnetro.library.mvvmbase.widget.scrollbiew.OverScrollView;

import com.norlaro.shiwu.BR;
import com.norlaro.shiwu.R;
import com.norlaro.shiwu.viewmodel.RecMineFragmentViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentRecObjMineBindingImpl extends FragmentRecObjMineBinding {

    /**
     * No included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped from resource id to their slot
        // in the bindings array; slots 11 to 15 follow the expression-bound slots 0 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_background, 11);
        sViewsWithIds.put(R.id.iv_background, 12);
        sViewsWithIds.put(R.id.iv_msg, 13);
        sViewsWithIds.put(R.id.tv_wode, 14);
        sViewsWithIds.put(R.id.ll_user, 15);
    }
    /**
     * Expression-bound views that the base class does not expose; each is taken from a fixed slot
     * of the bindings array in the private constructor.
     */
    @NonNull
    private final OverScrollView mScrollRoot;
    @NonNull
    private final AppCompatButton mBtnLogin;
    @NonNull
    private final AppCompatImageView mIvAvatar;
    @NonNull
    private final AppCompatTextView mTvUserName;
    @NonNull
    private final LinearLayout mLlOrder;
    @NonNull
    private final LinearLayout mLlCollection;
    @NonNull
    private final LinearLayout mLlFuwu;
    @NonNull
    private final LinearLayout mLlClearCache;
    @NonNull
    private final AppCompatTextView mTvAppCache;

    public FragmentRecObjMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root once to fill a 16-slot array (indices 0 to 15) with the layout's views,
        // then hands that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentRecObjMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable slots, matching registration ids 0 to 6 used in
        // executeBindings and onFieldChange; the casts fix which array slot feeds each view of the
        // base class, so slot numbers must stay in step with the layout.
        super(bindingComponent, root, 7
            , (AppCompatImageView) bindings[12]
            , (CircleImageView) bindings[2]
            , (AppCompatImageView) bindings[13]
            , (LinearLayout) bindings[15]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[11]
            , (AppCompatTextView) bindings[14]
            );
        // Clearing the tags removes the markers the layout used to locate these views during
        // mapping.
        this.ivHongdian.setTag(null);
        this.mScrollRoot = (OverScrollView) bindings[0];
        this.mScrollRoot.setTag(null);
        this.mBtnLogin = (AppCompatButton) bindings[10];
        this.mBtnLogin.setTag(null);
        this.mIvAvatar = (AppCompatImageView) bindings[3];
        this.mIvAvatar.setTag(null);
        this.mTvUserName = (AppCompatTextView) bindings[4];
        this.mTvUserName.setTag(null);
        this.mLlOrder = (LinearLayout) bindings[5];
        this.mLlOrder.setTag(null);
        this.mLlCollection = (LinearLayout) bindings[6];
        this.mLlCollection.setTag(null);
        this.mLlFuwu = (LinearLayout) bindings[7];
        this.mLlFuwu.setTag(null);
        this.mLlClearCache = (LinearLayout) bindings[8];
        this.mLlClearCache.setTag(null);
        this.mTvAppCache = (AppCompatTextView) bindings[9];
        this.mTvAppCache.setTag(null);
        this.relativeLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with flag 8 rather than adding to them; every mask in
     * executeBindings includes 0x100, so the next pass re-reads every value and re-attaches every
     * command.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; executeBindings zeroes them at the start of each pass.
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
     * Only the viewModel variable is accepted; any other id returns false so the caller knows
     * nothing was applied. A non-null value of another type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RecMineFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Flag 7 (0x80) is part of every block mask in executeBindings, so a new view model, or null,
     * re-reads all seven observables, moves the listeners to the new ones and rebinds every
     * command. With null, every value falls back to its default of 0, false or null.
     */
    @Override
    public void setViewModel(@Nullable RecMineFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings, and each slot 0 to
     * 6 maps to one dirty bit. Returning true asks the base class for a rebind; unknown slots
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHongdianshow((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelButtonText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserAvatar((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelAppCache((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsLogin((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelJdVisiable((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Observable fields notify with BR._all when set, which is the only id acted on here; the six
     * handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelHongdianshow(ObservableInt ViewModelHongdianshow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(ObservableField<String> ViewModelButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(ObservableField<String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserAvatar(ObservableField<String> ViewModelUserAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppCache(ObservableField<String> ViewModelAppCache, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLogin(ObservableBoolean ViewModelIsLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelJdVisiable(ObservableField<Integer> ViewModelJdVisiable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the dirty bits, then for each group whose mask overlaps them reads the
     * view model values, and last writes only the views whose masks matched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a change that arrives during the
        // pass sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelHongdianshowGet = 0;
        Drawable viewModelIsLoginButtonBackground = null;
        int viewModelJdVisiableGetValue = 0;
        String viewModelAppCacheGet = null;
        boolean viewModelIsLoginGet = false;
        RecMineFragmentViewModel viewModel = this.mViewModel;
        String viewModelButtonTextGet = null;
        String viewModelUserNameGet = null;
        Integer viewModelJdVisiableGet = null;
        ObservableField<String> viewModelAppCache = null;
        ObservableField<String> viewModelButtonText = null;
        int viewModelIsLoginButtonTextColor = 0;
        ObservableInt viewModelHongdianshow = null;
        ObservableField<Integer> viewModelJdVisiable = null;
        ObservableBoolean viewModelIsLogin = null;
        ObservableField<String> viewModelUserName = null;
        ObservableField<String> viewModelUserAvatar = null;
        boolean viewModelIsLoginBoolean0 = false;
        String viewModelUserAvatarGet = null;
        BindingCommand viewModelButtonCommand = null;
        BindingCommand viewModelClickCommand = null;
        BindingCommand viewModelOrderCommand = null;
        BindingCommand viewModelCollectionCommand = null;
        BindingCommand viewModelFuwuCommand = null;
        BindingCommand viewModelClearCacheCommand = null;
        BindingCommand viewModelHongdianClickCommand = null;

        // 0x1ff covers flags 0 to 8, and each inner mask is one observable's bit plus 0x180 (view
        // model replaced or everything invalid). For example, a userName change sets only 0x4,
        // which matches only the 0x184 group, so just the name is re-read.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hongdianshow
                    viewModelHongdianshow = viewModel.messageDotVisibility;
                }
                // Registering even when the field is null drops the listener held in slot 0, so an
                // observable from a replaced view model stops driving this binding.
                updateRegistration(0, viewModelHongdianshow);

                // This int is later passed straight to setVisibility, so it must hold a View
                // visibility constant; with no view model it stays 0, which is View.VISIBLE.
                if (viewModelHongdianshow != null) {
                    // read viewModel.hongdianshow.get()
                    viewModelHongdianshowGet = viewModelHongdianshow.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.loginButtonText;
                }
                updateRegistration(1, viewModelButtonText);

                if (viewModelButtonText != null) {
                    // read viewModel.buttonText.get()
                    viewModelButtonTextGet = viewModelButtonText.get();
                }
            }
            // Commands are plain fields, not observables, so they are only re-read when the view
            // model is replaced or everything is invalid.
            if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read the click commands
                    viewModelFuwuCommand = viewModel.placeholderCommand;
                    // The same loginClickCommand read below is attached to both the avatar and the
                    // user name view.
                    viewModelClearCacheCommand = viewModel.clearCacheCommand;
                    viewModelHongdianClickCommand = viewModel.messageCommand;
                    viewModelCollectionCommand = viewModel.collectCommand;
                    viewModelClickCommand = viewModel.loginClickCommand;
                    viewModelOrderCommand = viewModel.appraisalCommand;
                    viewModelButtonCommand = viewModel.logoutCommand;
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.userName;
                }
                updateRegistration(2, viewModelUserName);

                if (viewModelUserName != null) {
                    // read viewModel.userName.get()
                    viewModelUserNameGet = viewModelUserName.get();
                }
            }
            // The avatar image is loaded from the value of the nickname field.
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userAvatar
                    viewModelUserAvatar = viewModel.nickname;
                }
                updateRegistration(3, viewModelUserAvatar);

                if (viewModelUserAvatar != null) {
                    // read viewModel.userAvatar.get()
                    viewModelUserAvatarGet = viewModelUserAvatar.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.appCache
                    viewModelAppCache = viewModel.cacheSize;
                }
                updateRegistration(4, viewModelAppCache);

                if (viewModelAppCache != null) {
                    // read viewModel.appCache.get()
                    viewModelAppCacheGet = viewModelAppCache.get();
                }
            }
            // Login state alone picks both the button background and its text colour; with no view
            // model it stays false.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLogin
                        viewModelIsLogin = viewModel.loggedIn;
                    }
                    updateRegistration(5, viewModelIsLogin);

                    if (viewModelIsLogin != null) {
                        // read viewModel.isLogin.get()
                        viewModelIsLoginGet = viewModelIsLogin.get();
                    }

                    viewModelIsLoginBoolean0 = viewModelIsLoginGet;
                // Bits 9 to 12 mark the chosen branch in the local copy only and never reach
                // mDirtyFlags. For example, loggedIn true selects mine_btn_unlogin_shape with
                // base_colorText34 text, and false selects mine_btn_login_shape with white text.
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelIsLoginBoolean0) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }

                // read viewModel.isLogin ? @drawable/mine_btn_unlogin_shape : @drawable/mine_btn_login_shape
                viewModelIsLoginButtonBackground = AppCompatResources.getDrawable(mBtnLogin.getContext(), viewModelIsLoginBoolean0 ? R.drawable.mine_btn_unlogin_shape : R.drawable.mine_btn_login_shape);

                // read viewModel.isLogin ? @color/base_colorText34 : @color/base_colorWhite
                viewModelIsLoginButtonTextColor = viewModelIsLoginBoolean0 ? getColorFromResource(mBtnLogin, R.color.base_colorText34) : getColorFromResource(mBtnLogin, R.color.base_colorWhite);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.jdVisiable
                        viewModelJdVisiable = viewModel.logoutVisibility;
                    }
                    updateRegistration(6, viewModelJdVisiable);

                    if (viewModelJdVisiable != null) {
                        // read viewModel.jdVisiable.get()
                        viewModelJdVisiableGet = viewModelJdVisiable.get();
                    }

                    // safeUnbox turns a null Integer into 0, which is View.VISIBLE, and the result
                    // is applied to the mLlOrder row.
                    viewModelJdVisiableGetValue = ViewDataBinding.safeUnbox(viewModelJdVisiableGet);
            }
        }
        // Apply phase: each write repeats its group's mask, so only views whose inputs changed are
        // touched.
        if ((dirtyFlags & 0x181L) != 0) {
            this.ivHongdian.setVisibility(viewModelHongdianshowGet);
        }
        // Background and text colour share the 0x1a0 group while the label text uses 0x182, so a
        // login change alone leaves the button label as it is.
        if ((dirtyFlags & 0x1a0L) != 0) {
            ViewBindingAdapter.setBackground(this.mBtnLogin, viewModelIsLoginButtonBackground);
            this.mBtnLogin.setTextColor(viewModelIsLoginButtonTextColor);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.mBtnLogin, viewModelButtonTextGet);
        }
        // mBtnLogin runs logoutCommand and relativeLayout runs messageCommand, while mIvAvatar and
        // mTvUserName share loginClickCommand.
        if ((dirtyFlags & 0x180L) != 0) {
            ViewAdapter.onClickCommand(this.mBtnLogin, viewModelButtonCommand, false);
            ViewAdapter.onClickCommand(this.mIvAvatar, viewModelClickCommand, false);
            ViewAdapter.onClickCommand(this.mTvUserName, viewModelClickCommand, false);
            ViewAdapter.onClickCommand(this.mLlOrder, viewModelOrderCommand, false);
            ViewAdapter.onClickCommand(this.mLlCollection, viewModelCollectionCommand, false);
            ViewAdapter.onClickCommand(this.mLlFuwu, viewModelFuwuCommand, false);
            ViewAdapter.onClickCommand(this.mLlClearCache, viewModelClearCacheCommand, false);
            ViewAdapter.onClickCommand(this.relativeLayout, viewModelHongdianClickCommand, false);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            cn.garnetro.library.mvvmbase.binding.viewadapter.image.ViewAdapter.setImageUri(this.mIvAvatar, viewModelUserAvatarGet, R.drawable.wode_moren, String.valueOf(0));
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.mTvUserName, viewModelUserNameGet);
        }
        // mLlOrder's visibility comes from logoutVisibility, while its click runs
        // appraisalCommand.
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.mLlOrder.setVisibility(viewModelJdVisiableGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.mTvAppCache, viewModelAppCacheGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hongdianshow
        flag 1 (0x2L): viewModel.buttonText
        flag 2 (0x4L): viewModel.userName
        flag 3 (0x8L): viewModel.userAvatar
        flag 4 (0x10L): viewModel.appCache
        flag 5 (0x20L): viewModel.isLogin
        flag 6 (0x40L): viewModel.jdVisiable
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): all
        flag 9 (0x200L): viewModel.isLogin ? @drawable/mine_btn_unlogin_shape : @drawable/mine_btn_login_shape
        flag 10 (0x400L): viewModel.isLogin ? @drawable/mine_btn_unlogin_shape : @drawable/mine_btn_login_shape
        flag 11 (0x800L): viewModel.isLogin ? @color/base_colorText34 : @color/base_colorWhite
        flag 12 (0x1000L): viewModel.isLogin ? @color/base_colorText34 : @color/base_colorWhite
    flag mapping end*/
}
