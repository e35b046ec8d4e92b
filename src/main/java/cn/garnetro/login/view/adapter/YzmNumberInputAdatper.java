/*
 * Backs the keypad grid. Each item string is bound as a key's number, and convert then adjusts the
 * cell by its layout position. Only positions 9 and 11 show the icon, each with its own drawable
 * and text label; every other position hides it.
 */
package cn.garnetro.login.view.adapter;

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;
import cn.garnetro.login.R;
import cn.garnetro.login.databinding.UserloginLayoutNumberInputItemBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class YzmNumberInputAdatper extends BaseDataBindingAdapter<String, UserloginLayoutNumberInputItemBinding> {
    public YzmNumberInputAdatper(List<String> data) {
        super(R.layout.userlogin_layout_number_input_item, data);
    }

    @Override
    protected void bindItem(UserloginLayoutNumberInputItemBinding binding, String item) {
        binding.setNumber(item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        super.convert(helper, item);
        // Visibility is set on every bind, both ways, because a recycled holder may still show the
        // icon from an earlier position.
        int position = helper.getLayoutPosition();
        // positions 9 and 11 show an icon key with its word (clear, delete) instead of a number
        helper.setGone(R.id.iv_icon, !(position == 9 || position == 11));
        // Other positions match no case and keep the text from the item binding.
        switch (position) {
            case 9:
                helper.setImageResource(R.id.iv_icon, R.drawable.userlogin_jt_shanchu);
                helper.setText(R.id.tv_number, "清空");
                break;
            case 11:
                helper.setImageResource(R.id.iv_icon, R.drawable.userlogin_jt_daotui);
                helper.setText(R.id.tv_number, "删除");
                break;
        }

    }
}
