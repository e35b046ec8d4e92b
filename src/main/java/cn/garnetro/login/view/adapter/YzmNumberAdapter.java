/*
 * Backs the row of verification-code cells, with one list string per cell bound as the item's
 * content. resetNumbers and setNumber both clear the shared list, refill it and call
 * notifyDataSetChanged, so the whole row redraws.
 */
package cn.garnetro.login.view.adapter;

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;
import cn.garnetro.login.R;
import cn.garnetro.login.databinding.UserloginLayoutYzmNumberItemBinding;

import java.util.List;

public class YzmNumberAdapter extends BaseDataBindingAdapter<String, UserloginLayoutYzmNumberItemBinding> {
    public YzmNumberAdapter(List<String> datas) {
        super(R.layout.userlogin_layout_yzm_number_item, datas);
    }

    @Override
    protected void bindItem(UserloginLayoutYzmNumberItemBinding binding, String item) {
        binding.setContent(item);
    }

    public void resetNumbers(){
        getData().clear();
        getData().add("");
        getData().add("");
        getData().add("");
        getData().add("");
        notifyDataSetChanged();
    }

    /**
     * Example: "27" gives "2", "7", "", "", and an empty code gives four blanks. A code longer
     * than four keeps every character and gets no padding, so the row grows past four cells.
     */
    public void setNumber(String code){
        getData().clear();
        for (int i = 0; i < code.length(); i++){
            char c = code.charAt(i);
            getData().add(String.valueOf(c));
        }
        // pad with empty cells up to four digits
        for (int i = code.length(); i < 4; i++){
            getData().add("");
        }
        notifyDataSetChanged();
    }
}
