/*
 * Renders a ChannelProductViewModel into the channel product layout. It binds two texts, an
 * image's visibility and click, a list adapter with paging and item callbacks, refresh and
 * load-more handlers, and tab selection. Each of the three observable fields and the view model
 * owns a dirty bit, and bit 4 forces a full pass. Setters and field callbacks set bits and request
 * a rebind; executeBindings consumes them, re-registers the field listeners and updates only the
 * matching views. Everything other than the three observables is read once per view-model change
 * or full invalidation.
 */
package com.norlaro.module_fanli.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module_fanli.BR;
import com.norlaro.module_fanli.R;

public class FragmentChannelProductBindingImpl extends FragmentChannelProductBinding  {

    /**
     * These views have no public field in the parent binding, yet executeBindings writes their
     * text, visibility and click, so they are held privately.
     */
    @NonNull
    private final AppCompatTextView firstTextView;
    @NonNull
    private final AppCompatTextView secondTextView;
    @NonNull
    private final AppCompatImageView imageView;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only ll_content is located by id, at slot 7. It carries no expression, which is why the
     * constructor never clears its tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // bits 0-2: observable fields, bit 3: view model, bit 4: full rebind
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 7);
    }

    public FragmentChannelProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 slots: indexes 0 to 6 for bound views plus slot 7 for ll_content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentChannelProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local observable fields, matching slots 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
                , (com.zalrevio.library.tab.AdvancedTabLayout) bindings[1]
        );
        this.rootFrame.setTag(null);
        this.firstTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.firstTextView.setTag(null);
        this.secondTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.secondTextView.setTag(null);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.imageView.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit, so the first pass updates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes every mask in executeBindings, so this overwrites the flags
                // rather than ORing into them.
                mDirtyFlags = 0x10L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.norlaro.module_fanli.product.list.fragment.ChannelProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlaro.module_fanli.product.list.fragment.ChannelProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFieldStringOne((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFieldInt((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeFieldStringTwo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFieldStringOne(androidx.databinding.ObservableField<java.lang.String> FieldFirstText, int fieldId) {
        // Only BR._all, which a plain set() on the field reports, marks bit 0. Any other property
        // id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFieldInt(androidx.databinding.ObservableInt FieldChooseVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFieldStringTwo(androidx.databinding.ObservableField<java.lang.String> FieldSecondText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set during this pass schedule
        // another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String firstTextGet = null;
        com.norlaro.module_fanli.product.list.ProductListAdapter adapter = null;
        cn.garnetro.library.mvvmbase.binding.consumer.BindTiConsumer<androidx.recyclerview.widget.RecyclerView, java.lang.Integer, java.lang.Integer> itemBindConsumer = null;
        com.norlaro.module_fanli.product.list.fragment.ChannelProductViewModel viewModel = mViewModel;
        cn.garnetro.library.mvvmbase.binding.consumer.BindBiConsumer<androidx.recyclerview.widget.RecyclerView, java.lang.Integer> pageConsumer = null;
        java.lang.String secondTextGet = null;
        androidx.databinding.ObservableInt fieldChooseVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> fieldFirstText = null;
        androidx.databinding.ObservableField<java.lang.String> fieldSecondText = null;
        cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer<kotlin.Unit> VclickBcThree = null;
        int chooseVisibilityGet = 0;
        cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer<java.lang.Integer> tabLayoutonTabSelectedListenerBc = null;
        cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer<com.scwang.smart.refresh.layout.api.RefreshLayout> SmartrefreshlayoutonRefreshListenerBc = null;
        cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer<com.scwang.smart.refresh.layout.api.RefreshLayout> SmartrefreshlayoutonLoadMoreListenerBc = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is firstText (bit 0), view model (bit 3) and full rebind (bit 4). For example,
            // after only chooseVisibility changes the flags are 0x2, so only the 0x1a branches
            // run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        fieldFirstText = viewModel.getFirstText();
                    }
                    // Passing null here unregisters any field left over from a previous view
                    // model.
                    updateRegistration(0, fieldFirstText);


                    if (fieldFirstText != null) {
                        firstTextGet = fieldFirstText.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        fieldChooseVisibility = viewModel.getChooseVisibility();
                    }
                    updateRegistration(1, fieldChooseVisibility);


                    if (fieldChooseVisibility != null) {
                        chooseVisibilityGet = fieldChooseVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        fieldSecondText = viewModel.getSecondText();
                    }
                    updateRegistration(2, fieldSecondText);


                    if (fieldSecondText != null) {
                        secondTextGet = fieldSecondText.get();
                    }
            }


            // The adapter and consumers come from plain getters and are not observed. They refresh
            // only when bit 3 or 4 is set.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        itemBindConsumer = viewModel.getItemBindConsumer();
                        VclickBcThree = viewModel.getChooseClick();
                        pageConsumer = viewModel.getPageConsumer();
                        tabLayoutonTabSelectedListenerBc = viewModel.getTabSelectedConsumer();
                        adapter = viewModel.getAdapter();
                        SmartrefreshlayoutonRefreshListenerBc = viewModel.getRefreshConsumer();
                        SmartrefreshlayoutonLoadMoreListenerBc = viewModel.getLoadMoreConsumer();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, secondTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, firstTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // setVisibility receives the raw int. With no view model or field it stays 0, which is
            // View.VISIBLE.
            this.imageView.setVisibility(chooseVisibilityGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.zalrevio.mvvm.binding.ViewBindingsExtKt.bindClick(this.imageView, VclickBcThree, 0L);
            // A new linear layout manager and divider are built on each pass where bit 3 or 4 is
            // set, and they are passed along with the adapter and the paging and item-bind
            // consumers.
            com.zalrevio.mvvm.binding.RecyclerViewBindingExtKt.bindAdapter(this.recyclerView, adapter, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(), cn.garnetro.library.mvvmbase.binding.viewadapter.recyclerview.LineManagers.divider(), pageConsumer, itemBindConsumer);
            // Both the refresh and the load-more consumers are wired here; with a null view model
            // both are null.
            com.zalrevio.mvvm.binding.SmartRefreshLayoutBindingExtKt.bindRefreshLayout(this.refreshLayout, SmartrefreshlayoutonRefreshListenerBc, SmartrefreshlayoutonLoadMoreListenerBc);
            com.zalrevio.mvvm.binding.AdvancedTabLayoutExtKt.bindTabSelect(this.tabLayout, tabLayoutonTabSelectedListenerBc, null);
        }
    }
}
