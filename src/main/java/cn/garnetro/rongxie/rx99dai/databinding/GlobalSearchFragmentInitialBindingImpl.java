/*
 * Connects the four clickable views of the initial search layout to commands on a SearchViewModel.
 * It watches no observables, so only two bits exist: bit 0 when a model is set and bit 1 from
 * invalidateAll. executeBindings takes and clears the bits under the object's lock. If either bit
 * is set, it reads all four commands and attaches them. The constructor ends by invalidating, so
 * the first pass always runs.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GlobalSearchFragmentInitialBindingImpl extends GlobalSearchFragmentInitialBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null: the layout has no included layouts and no views found by id alone,
        // so all five views come straight from the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llTop;
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.LinearLayout llSecond;
    @NonNull
    private final android.widget.LinearLayout llThird;
    @NonNull
    private final android.widget.LinearLayout llFourth;

    public GlobalSearchFragmentInitialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the five views into slots 0 to 4, which the private constructor then reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GlobalSearchFragmentInitialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched observables, so updateRegistration is never called and onFieldChange never
        // has work to do.
        super(bindingComponent, root, 0
            );
        // llTop, in slot 0, gets no binding of its own, but its tag is still reset like the
        // others.
        this.llTop = (android.widget.LinearLayout) bindings[0];
        this.llTop.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.llThird = (android.widget.LinearLayout) bindings[3];
        this.llThird.setTag(null);
        this.llFourth = (android.widget.LinearLayout) bindings[4];
        this.llFourth.setTag(null);
        this.llSecond = (android.widget.LinearLayout) bindings[2];
        this.llSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) lies inside the 0x3 mask, so it forces a full rebind; assigning
                // drops bit 0, which that mask would cover anyway.
                mDirtyFlags = 0x2L;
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
        // Only id 8 is accepted; any other id returns false and changes nothing.
        if (8 == variableId) {
            setViewModel((cn.garnetro.rongxie.rx99dai.globalsearch.viewModel.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.garnetro.rongxie.rx99dai.globalsearch.viewModel.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new or null model is picked up on the next pass through the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered, so every change notification is reported as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.garnetro.rongxie.rx99dai.globalsearch.viewModel.SearchViewModel viewModel = mViewModel;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand ViewModelIcookBookCommand = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand ViewModelBackCommand = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand ViewModelIsearchCommand = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand ViewModelRssearchCommand = null;

        // 0x3 covers both bits, so any pending change re-reads all four commands; with a null
        // model they stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.icookBookCommand
                    ViewModelIcookBookCommand = viewModel.icookBookCommand;
                    // read viewModel.isearchCommand
                    ViewModelIsearchCommand = viewModel.isearchCommand;
                    // read viewModel.rssearchCommand
                    ViewModelRssearchCommand = viewModel.rssearchCommand;
                    // read viewModel.backCommand
                    ViewModelBackCommand = viewModel.backCommand;
                }
        }
        // The same mask guards the writes, so the commands are attached in the pass that read
        // them, and each view gets a null command when there is no model.
        if ((dirtyFlags & 0x3L) != 0) {

            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llSecond, ViewModelIsearchCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llThird, ViewModelIcookBookCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llFourth, ViewModelRssearchCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTitle, ViewModelBackCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
