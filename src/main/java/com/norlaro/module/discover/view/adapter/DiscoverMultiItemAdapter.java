/*
 * Builds the discover list adapter from three delegates over one shared data list; the base
 * adapter picks a delegate for each entry by its flag. It then links the item delegate back to
 * itself so the delegate's selection methods can request rebinds, and it exposes the item and
 * refresh delegates so callers can set callbacks on them.
 */
package com.norlaro.module.discover.view.adapter;

import android.content.Context;

import cn.garnetro.library.mvvmbase.widget.absrecyclerview.MultiItemTypeAdapter;

import com.norlaro.module.discover.model.flag.DiscoverSelectFlag;
import com.norlaro.module.discover.model.pojo.DiscoverItemEntity;

import java.util.List;

public class DiscoverMultiItemAdapter extends MultiItemTypeAdapter<DiscoverItemEntity> {
    private DiscoverItemDelegate itemDelegate;
    private DiscoverRefreshDelegate refreshDelegate;

    public DiscoverMultiItemAdapter(Context context, List<DiscoverItemEntity> data,
                                    DiscoverSelectFlag selectFlag) {
        super(context, data);
        // The delegate gets the same list, so its indices match adapter positions.
        itemDelegate = new DiscoverItemDelegate(context, data, selectFlag);
        refreshDelegate = new DiscoverRefreshDelegate(context);
        DiscoverAdDelegate adDelegate = new DiscoverAdDelegate(context);
        addItemViewDelegate(itemDelegate);
        addItemViewDelegate(refreshDelegate);
        addItemViewDelegate(adDelegate);

        // Without this link, toggleSelect, selectAll, setEditMode and deleteSelected on the item
        // delegate do nothing.
        itemDelegate.setAdapter(this);
    }

    public DiscoverItemDelegate getItemDelegate() {
        return itemDelegate;
    }

    public DiscoverRefreshDelegate getRefreshDelegate() {
        return refreshDelegate;
    }

    public void setSearchKey(String searchKey) {
        if (itemDelegate != null) itemDelegate.setSearchKey(searchKey);
    }
}
