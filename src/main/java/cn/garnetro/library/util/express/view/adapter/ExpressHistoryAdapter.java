/*
 * Binds each stored history record to its row layout. It registers the delete button and the row
 * itself as child-click views, so taps on them reach ExpressQueryViewModel's child click listener
 * rather than an item click listener.
 */
package cn.garnetro.library.util.express.view.adapter;

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;
import cn.garnetro.library.util.express.R;
import cn.garnetro.library.util.express.databinding.ExpressItemExpressHistroyBinding;
import cn.garnetro.library.util.express.model.dao.ExpressHistroyData;

public class ExpressHistoryAdapter extends BaseDataBindingAdapter<ExpressHistroyData, ExpressItemExpressHistroyBinding>{
    public ExpressHistoryAdapter() {
        super(R.layout.express_item_express_histroy);
        addChildClickViewIds(R.id.btn_del, R.id.rl_item);
    }

    @Override
    protected void bindItem(ExpressItemExpressHistroyBinding itemBinding, ExpressHistroyData item) {
        itemBinding.setEntity(item);
    }

}
