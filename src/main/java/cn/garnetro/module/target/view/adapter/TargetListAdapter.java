/*
 * Renders punch entities as swipeable rows and builds the icon and card backgrounds in code from
 * each item's color string. The icon is an image loaded with Glide when the item has a URL, and
 * otherwise the first character of the name. A scroll listener on each swipe menu changes the left
 * layout's background once the menu has scrolled past 10 pixels. Taps on the delete, edit and card
 * views all reach one host listener, which tells them apart by view id.
 */
package cn.garnetro.module.target.view.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewTreeObserver;

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.module.target.R;
import cn.garnetro.module.target.databinding.TargetItemTargetListBinding;
import cn.garnetro.module.target.model.pojo.TargetPunchEntity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class TargetListAdapter
        extends BaseDataBindingAdapter<TargetPunchEntity,TargetItemTargetListBinding> {

    /**
     * A single flag for the whole adapter, read and written by every row's scroll listener.
     */
    private boolean swiped = false;
    /**
     * Set by the host through setFinish and read during binding.
     */
    private boolean finish;
    private OnCustomerClickListener clickListener;

    private ArrayList<Integer> bgResources = new ArrayList<>();
    /**
     * Backed by a WeakHashMap, so discarded row views can be collected; it only records which
     * swipe menus already carry a listener.
     */
    private final Set<View> scrollWatchedViews = Collections.newSetFromMap(new WeakHashMap<>());
    public TargetListAdapter() {
        super(R.layout.target_item_target_list);
        bgResources.add(R.drawable.target_bg13x);
        bgResources.add(R.drawable.target_bg23x);
        bgResources.add(R.drawable.target_bg33x);
    }



    @Override
    protected void bindItem(TargetItemTargetListBinding binding, TargetPunchEntity item) {
        binding.setPunchEntity(item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TargetPunchEntity item) {
        super.convert(helper, item);
        TargetItemTargetListBinding binding = getBinding(helper);
        // A new drawable is built on each bind. getColor must return a string that
        // Color.parseColor accepts, such as #RRGGBB, or the call throws.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor(item.getColor()));
        drawable.setCornerRadius(getContext().getResources().getDimension(R.dimen.base_dip_20));
        drawable.setStroke((int) getContext().getResources().getDimension(R.dimen.base_dip_2),
                Color.WHITE);
        binding.iconText.setBackground(drawable);
        // A non-empty URL takes priority over the name initial; iconImage and imageLayout are
        // shown together and iconText is hidden.
        if (item.getUrl() != null && !item.getUrl().isEmpty()){
            binding.iconImage.setVisibility(View.VISIBLE);
            binding.imageLayout.setVisibility(View.VISIBLE);
            binding.iconText.setVisibility(View.GONE);
            Glide.with(getContext()).load(item.getUrl()).into(binding.iconImage);
        }  else {
            // Example: the name "Run" shows "R". An empty name leaves the icon views as they are.
            if (item.getName().length()>=1){
                binding.iconText.setVisibility(View.VISIBLE);
                binding.iconImage.setVisibility(View.GONE);
                binding.imageLayout.setVisibility(View.GONE);
                binding.iconText.setText(item.getName().substring(0, 1));
            }
        }
        if(finish) {
            binding.dataLayout.setBackgroundResource(R.drawable.target_background_finish_traget);
        }
        // Uses the item's color with the base_dip_8 radius, where the icon uses base_dip_20.
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor(item.getColor()));
        background.setCornerRadius(getContext().getResources().getDimension(R.dimen.base_dip_8));
        binding.dataLayout.setBackground(background);
        // The listener is added once per row view, so reused views keep a single listener.
        if (scrollWatchedViews.add(binding.swipeMenu))
        binding.swipeMenu.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // A scrollX above 10 counts as swiped; at 10 or less the flag resets and the
                // background goes back to white.
                if(binding.swipeMenu.getScrollX() > 10) {
                    if(!swiped) {
                        swiped = true;
                        binding.swipeLeftLayout.setBackgroundResource(R.drawable.target_background_swipe_left);
                    }
                    else {
                        LogUtils.d("已经变了颜色了");
                    }
                }
                else {
                    swiped = false;
                    binding.swipeLeftLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                }

            }
        });

        // Reassigned on every bind so that each lambda captures the item this row now shows.
        binding.deleteText.setOnClickListener(v -> notifyPrimaryClick(item,v));
        binding.editText.setOnClickListener(v -> notifySecondaryClick(item,v));
        binding.dataLayout.setOnClickListener(v -> notifyTertiaryClick(item,v));
    }

    /**
     * May stay null; each notify method checks before calling it.
     */
    public void setOnCustomerClickListener(OnCustomerClickListener onCustomerClickListener) {
        clickListener = onCustomerClickListener;
    }

    /**
     * All three notify methods forward the tapped view's id with the item, and that id tells the
     * host whether delete, edit or the card was tapped.
     */
    private void notifyPrimaryClick(TargetPunchEntity item,View view) {
        if (clickListener!=null){
            clickListener.onCustomerClick(view.getId(),item);
        }
    }

    private void notifySecondaryClick(TargetPunchEntity item,View view) {
        if (clickListener != null) {
            clickListener.onCustomerClick(view.getId(),item);
        }
    }

    private void notifyTertiaryClick(TargetPunchEntity item,View view) {
        if (clickListener != null) {
            clickListener.onCustomerClick(view.getId(),item);
        }
    }

    /**
     * Only rows bound after the call use the new value; rows already shown need a notify.
     */
    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    /**
     * viewId is the id of the view that was tapped inside the row.
     */
    public interface OnCustomerClickListener {
        void onCustomerClick(int viewId,TargetPunchEntity item);
    }

}
