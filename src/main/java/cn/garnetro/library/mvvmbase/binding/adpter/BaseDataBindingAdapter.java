package cn.garnetro.library.mvvmbase.binding.adpter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 列表项为 DataBinding 布局的 adapter：创建 ViewHolder 时绑定布局，每项交给 bindItem 赋值
 */
public abstract class BaseDataBindingAdapter<T, B extends ViewDataBinding> extends BaseQuickAdapter<T, BaseViewHolder> {

    public BaseDataBindingAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    public BaseDataBindingAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, T item) {
        B binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            bindItem(binding, item);
            binding.executePendingBindings();
        }
    }

    /**
     * 列表项的绑定
     */
    protected B getBinding(@NonNull BaseViewHolder helper) {
        return DataBindingUtil.getBinding(helper.itemView);
    }

    /**
     * 给列表项的绑定赋值
     */
    protected void bindItem(B binding, T item) {
    }
}
