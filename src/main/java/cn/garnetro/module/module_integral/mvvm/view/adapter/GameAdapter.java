/*
 * Binds each GameEntity to an integral_list_game_item row by handing it to the generated data
 * binding, so the layout's binding expressions draw the row; taps on root_view reach the adapter's
 * child-click listener.
 */
package cn.garnetro.module.module_integral.mvvm.view.adapter;

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;
import cn.garnetro.module.module_integral.R;
import cn.garnetro.module.module_integral.databinding.IntegralListGameItemBinding;
import cn.garnetro.module.module_integral.mvvm.model.entity.GameEntity;

public class GameAdapter extends BaseDataBindingAdapter<GameEntity, IntegralListGameItemBinding> {
    public GameAdapter() {
        super(R.layout.integral_list_game_item);
        addChildClickViewIds(R.id.root_view);
    }

    @Override
    protected void bindItem(IntegralListGameItemBinding binding, GameEntity item) {
        binding.setGameEntity(item);
    }

}
