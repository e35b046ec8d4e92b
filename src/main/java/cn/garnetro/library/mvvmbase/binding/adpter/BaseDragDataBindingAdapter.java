package cn.garnetro.library.mvvmbase.binding.adpter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.module.DraggableModule;

import java.util.List;

/**
 * 可拖拽排序的 BaseDataBindingAdapter
 */
public abstract class BaseDragDataBindingAdapter<T, B extends ViewDataBinding> extends BaseDataBindingAdapter<T, B> implements DraggableModule {

    public BaseDragDataBindingAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }
}
