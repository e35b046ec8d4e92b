/*
 * Lists location strings as single-choice rows and shows a check mark on the row equal to
 * selectedLocation. Tapping a row stores it as selected, reports it through OnLocationClick and
 * redraws every row, and setSelectedLocation lets the host preselect a row.
 */
package cn.garnetro.module.target.view.adapter;

import android.view.View;

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;
import cn.garnetro.module.target.R;
import cn.garnetro.module.target.databinding.TargetLayoutItemSelectLocationBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TargetSelectLocationAdapter extends BaseDataBindingAdapter<String,TargetLayoutItemSelectLocationBinding> {

    /**
     * May stay null; then taps still record the selection but trigger no callback.
     */
    private OnLocationClick locationClickListener;
    //当前选中的定位城市
    private String selectedLocation;

    public TargetSelectLocationAdapter() {
        super(R.layout.target_layout_item_select_location);
    }

    private void onLocationClicked(String item,View v) {
        // The selection is stored before the listener check, but rows are redrawn only when a
        // listener is set, so without one the check mark moves only at a later refresh.
        selectedLocation = item;
        if(locationClickListener != null){
            locationClickListener.onLocationSelected(item);
            notifyDataSetChanged();
        }
    }



    @Override
    protected void bindItem(TargetLayoutItemSelectLocationBinding binding, String item) {
        binding.setLocation(item);
    }


    @Override
    protected void convert(BaseViewHolder helper,String item) {
        super.convert(helper,item);
        TargetLayoutItemSelectLocationBinding binding = getBinding(helper);
        // The item must not be null, and a null selectedLocation matches no row.
        if(item.equals(selectedLocation)){
            binding.ivGouxuan.setVisibility(View.VISIBLE);
        }else{
            binding.ivGouxuan.setVisibility(View.GONE);
        }
        // The listener is reattached on every bind, so a recycled view reports the item currently
        // bound to it.
        binding.llRootView.setOnClickListener((View v) -> {
            onLocationClicked(item,v);
        });
    }

    public void setOnLocationClick(OnLocationClick onLocationClick) {
        this.locationClickListener = onLocationClick;
    }

    /**
     * notifyDataSetChanged rebinds all rows, which moves the check mark to the new match.
     */
    public void setSelectedLocation(String selectString) {
        selectedLocation = selectString;
        notifyDataSetChanged();
    }

    public interface OnLocationClick{
        public void onLocationSelected(String location);
    }
}
