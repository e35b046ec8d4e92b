/*
 * Declares the voice search layout's binding: the flow layout, the voice container and the
 * included title bar binding, plus a bindable view model whose setter the concrete subclass
 * supplies. Every static inflate and bind overload ends in ViewDataBinding with the
 * act_voice_search layout id. The shorter overloads fill in the default binding component.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.globalsearch.viewModel.VoiceSearchViewModel;

import com.zhy.view.flowlayout.FlowLayout;

public abstract class ActVoiceSearchBinding extends ViewDataBinding {
    @NonNull
    public final FlowLayout flowLayout;
    @NonNull
    public final LinearLayout llVoice;
    /**
     * Written by the subclass's setViewModel, which also marks the bindings dirty; it stays null
     * until a model is set.
     */
    @Bindable
    protected VoiceSearchViewModel mViewModel;
    @NonNull
    public final BaseLayoutAppTitlebarBinding titleBar;
    /**
     * _localFieldCount tells the base class how many observable slots to track; the subclass
     * passes 1, for the included title bar.
     */
    protected ActVoiceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FlowLayout flowLayout
        , LinearLayout llVoice
        , BaseLayoutAppTitlebarBinding titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowLayout = flowLayout;
        this.llVoice = llVoice;
        this.titleBar = titleBar;
    }
    public abstract void setViewModel(@Nullable VoiceSearchViewModel viewModel);
    @Nullable
    public VoiceSearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActVoiceSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActVoiceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActVoiceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the binding that the base class builds for act_voice_search. A non-null root with
        // attachToRoot true also adds the inflated view to that root.
        return (ActVoiceSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_voice_search, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActVoiceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActVoiceSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_voice_search, null, false, bindingComponent);
    }

    public static ActVoiceSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActVoiceSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from act_voice_search; the layout id selects which binding
        // class is created.
        return (ActVoiceSearchBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.act_voice_search);
    }
}
