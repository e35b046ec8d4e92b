/*
 * Shows PlayEntity rows through data binding and, on every bind, resizes each row so that up to
 * three rows share the screen width less 40dp. The width is recomputed from the current item count
 * each time a row binds, so adding or removing items changes the size of rows bound afterwards.
 */
package cn.garnetro.module.module_integral.mvvm.view.adapter;

import android.widget.FrameLayout;

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.module.module_integral.R;
import cn.garnetro.module.module_integral.databinding.IntegralFragmentPlayItemBinding;
import cn.garnetro.module.module_integral.mvvm.model.entity.PlayEntity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PlayAdapter extends BaseDataBindingAdapter<PlayEntity, IntegralFragmentPlayItemBinding> {
    public PlayAdapter() {
        super(R.layout.integral_fragment_play_item);
        addChildClickViewIds(R.id.root_view);
    }

    @Override
    protected void bindItem(IntegralFragmentPlayItemBinding binding, PlayEntity item) {
        binding.setEntity(item);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // count is the item count capped at 3. With 2 items each row takes half the usable width,
        // and with 5 or more items it takes a third.
        int count=3;
       if(getItemCount()<3){
           count=getItemCount();
       }else{
           count=3;
       }

        // Example: on a 1080px-wide screen where 40dp is 120px, three rows get (1080 − 120) / 3 =
        // 320px each, and two rows get 480px each.
        int width=(getContext().getResources().getDisplayMetrics().widthPixels- DensityUtils.dp2px(getContext(),40))/count;
        FrameLayout.LayoutParams params=new FrameLayout.LayoutParams(width,FrameLayout.LayoutParams.MATCH_PARENT);
        holder.getView(R.id.root_view).setLayoutParams(params);
    }
}
