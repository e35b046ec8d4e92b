/*
 * Renders each express company row through data binding and puts a group header above it. The
 * header text is the row's index letter, with the value "0" shown as the pinned label 常用. The
 * header is visible only where that letter differs from the previous row's, so the list must
 * already be sorted by letter.
 */
package cn.garnetro.library.util.express.view.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;
import cn.garnetro.library.util.express.R;
import cn.garnetro.library.util.express.databinding.ExpressItemExpressCompanyBinding;
import cn.garnetro.library.util.express.model.pojo.ExpressCompEntity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ExpressCompanyAdapter extends BaseDataBindingAdapter<ExpressCompEntity.DsBean, ExpressItemExpressCompanyBinding> {

    public ExpressCompanyAdapter(@Nullable List<ExpressCompEntity.DsBean> data) {
        super(R.layout.express_item_express_company, data);
    }

    @Override
    protected void bindItem(ExpressItemExpressCompanyBinding itemBinding, ExpressCompEntity.DsBean data) {
        itemBinding.setEntity(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpressCompEntity.DsBean item) {
        super.convert(helper, item);
        String shouzimu = item.getShouzimu();
        // Index value "0" marks the pinned group. Mapping it here gives the same label as the
        // first entry of ExpressCompanyViewModel.indexLetters.
        if (shouzimu.equals("0")) {
            shouzimu = "常用";
        }
        int position = helper.getAdapterPosition();
        // Show the index letter only on the first item of each group
        if (position != 0) {
            // The previous row is mapped the same way before the comparison. With letters
            // 0,0,A,A,B, positions 0, 2 and 4 show 常用, A and B, while positions 1 and 3 get null
            // and hide.
            String preShouzimu = getData().get(position - 1).getShouzimu();
            if (TextUtils.equals(shouzimu, preShouzimu.equals("0") ? "常用" : preShouzimu)) {
                shouzimu = null;
            }
        }
        helper.setVisible(R.id.tv_index, shouzimu != null)
                .setText(R.id.tv_index, shouzimu);
    }
}
