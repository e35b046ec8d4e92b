/*
 * Stacks category levels vertically; each row is a horizontal RecyclerView with its own
 * XmCategoryChoiceItemAdapter, stored in itemAdapters by row position. A chip tap in a row either
 * removes the rows below it, or first drops a row below that shares the tapped key and then
 * inserts the chip's child attribute lists under the tapped row. Every removal re-keys
 * itemAdapters so keys keep matching row positions. After each tap, the selected chips of every
 * level except each level's first chip are joined as key:value pairs separated by semicolons and
 * passed to the refresh callback.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.ximalaya;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;

import com.ximalaya.ting.android.opensdk.model.metadata.Attributes;
import com.ximalaya.ting.android.opensdk.model.metadata.ChildMetadata;

import java.util.ArrayList;
import java.util.List;

public class XmCategoryChoiceListAdapter extends CommonAdapter<List<Attributes>> {

    /**
     * Levels currently shown; every insertion and removal here is followed by the matching notify
     * call.
     */
    private List<List<Attributes>> attributeLists;
    /**
     * Copy of the starting levels; a level equal to one of these is never removed by
     * removeDeeperLevels or replaceDeeperLevel.
     */
    private List<List<Attributes>> selectedAttributeLists = new ArrayList<>();
    /**
     * Holds the child adapter for each row position; it is filled on every bind and re-keyed by
     * shiftItemAdapters after each removal.
     */
    private SparseArray<XmCategoryChoiceItemAdapter> itemAdapters = new SparseArray<>();
    private XmRereshCategoryCallBack refreshCallBack;
    private String attributesString;

    public XmCategoryChoiceListAdapter(Context context, int layoutId, List<List<Attributes>> datas) {
        super(context, layoutId, datas);
        this.attributeLists = datas;
        selectedAttributeLists.addAll(datas);
    }

    /**
     * Removes the row below position when it is not a starting level and its key differs from
     * oldAttrKey, clearing its chips first. It then recurses with the removed row's key, so rows
     * keep being removed until one matches that key, is a starting level, or the list ends.
     * Example: with rows A, B, C added after A and keys that all differ, a call at 0 removes B and
     * then C.
     */
    private void removeDeeperLevels(String oldAttrKey, int position) {
        // Stops when there is no row below position.
        if (position + 1 >= attributeLists.size()) {
            return;
        }
        List<Attributes> tempValue = attributeLists.get(position + 1);
        String attrKey = tempValue.get(0).getAttrKey();
        if (!selectedAttributeLists.contains(tempValue) && !oldAttrKey.equals(attrKey)) {
            XmCategoryChoiceItemAdapter tempItemAdapter = itemAdapters.get(position + 1);
            SparseArray<ViewHolder> tempHolders = tempItemAdapter.getHolders();
            // Clears the selected flag on every chip cached for the row being removed.
            for (int i = 0; i < tempHolders.size(); i++) {
                View textView = tempHolders.valueAt(i).getView(R.id.tv_content);
                textView.setSelected(false);
            }
            attributeLists.remove(position + 1);
            shiftItemAdapters(position + 1);
            notifyItemRemoved(position + 1);
            removeDeeperLevels(attrKey, position);
        }
    }

    /**
     * Runs when the row below position starts with the tapped chip's key and is not a starting
     * level. It clears and removes that row, notifies the rows that follow, and then lets
     * removeDeeperLevels drop any deeper chain.
     */
    private void replaceDeeperLevel(String oldAttrKey, int position) {
        // The caller makes sure a row exists below position, because this method does no bounds
        // check of its own.
        List<Attributes> tempValue = attributeLists.get(position + 1);
        String attrKey = tempValue.get(0).getAttrKey();
        if (oldAttrKey.equals(attrKey) && !selectedAttributeLists.contains(tempValue)) {
            XmCategoryChoiceItemAdapter tempItemAdapter = itemAdapters.get(position + 1);
            // Nothing is removed when no child adapter is registered for that row.
            if (tempItemAdapter != null) {
                SparseArray<ViewHolder> tempHolders = tempItemAdapter.getHolders();
                for (int i = 0; i < tempHolders.size(); i++) {
                    View textView = tempHolders.valueAt(i).getView(R.id.tv_content);
                    textView.setSelected(false);
                }
                attributeLists.remove(position + 1);
                shiftItemAdapters(position + 1);
                notifyItemRemoved(position + 1);
                if (position + 1 != attributeLists.size()) {
                    notifyItemRangeChanged(position + 1, attributeLists.size() - position + 1);
                }
                removeDeeperLevels(attrKey, position);
            }
        }
    }

    /**
     * Keys below removed stay the same, the removed key is dropped, and keys above it move down by
     * one. Example: keys 0, 1, 2, 3 with removed = 1 become 0, 1, 2, and the old 2 and 3 now sit
     * at 1 and 2.
     */
    private void shiftItemAdapters(int removed) {
        SparseArray<XmCategoryChoiceItemAdapter> shifted = new SparseArray<>();
        for (int i = 0; i < itemAdapters.size(); i++) {
            int key = itemAdapters.keyAt(i);
            if (key < removed) {
                shifted.put(key, itemAdapters.valueAt(i));
            } else if (key > removed) {
                shifted.put(key - 1, itemAdapters.valueAt(i));
            }
        }
        itemAdapters = shifted;
    }

    @Override
    protected void convert(ViewHolder holder, List<Attributes> datas, int altPosition) {
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler_view);
        // A new layout manager and child adapter are made on every bind, so a rebound row starts
        // again with its first chip selected.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setHasFixedSize(true);
        XmCategoryChoiceItemAdapter itemAdapter = new XmCategoryChoiceItemAdapter(mContext, R.layout.layout_item_xm_category, datas);
        // Replaces any adapter stored for this row, so itemAdapters always holds the adapter
        // currently shown.
        itemAdapters.put(altPosition, itemAdapter);
        itemAdapter.setItemClickCallBack(new XmCategoryChoiceItemAdapter.XmCategoryItemClickCallBack() {
            @Override
            public void onCategoryItemClick(List<ChildMetadata> datas, int position, String oldAttrKey, String oldAttrValue) {

                // For null child metadata, only a tap on the first chip removes deeper rows; any
                // other null tap just rebuilds the string.
                if (datas == null) {
                    if (position == 0) {
                        if (altPosition + 1 < attributeLists.size()) {
                            removeDeeperLevels(oldAttrKey, altPosition);
                        }
                    }
                } else {
                    // Each child's attribute list is inserted directly below this row, so a later
                    // child pushes the earlier ones down and the children end up in reverse order.
                    for (int i = 0; i < datas.size(); i++) {
                        ChildMetadata childData = datas.get(i);
                        List<Attributes> attributes = childData.getAttributes();
                        if (altPosition + 1 <= attributeLists.size()) {
                            if (altPosition + 1 != attributeLists.size()) {
                                replaceDeeperLevel(oldAttrKey, altPosition);
                            }
                            // Skipped when an equal list, judged by List.equals, is already shown
                            // anywhere.
                            if (!attributeLists.contains(attributes)) {
                                attributeLists.add(altPosition + 1, attributes);
                                notifyItemInserted(altPosition + 1);

                                if (altPosition + 1 != attributeLists.size()) {
                                    notifyItemRangeChanged(altPosition + 1, attributeLists.size() - altPosition + 1);
                                }
                            }
                        }
                    }
                }
                if (refreshCallBack != null) {
                    StringBuilder builder = new StringBuilder();
                    // SparseArray.valueAt walks keys in ascending order, so the levels are read in
                    // row order.
                    for (int i = 0; i < itemAdapters.size(); i++) {
                        XmCategoryChoiceItemAdapter adapter = itemAdapters.valueAt(i);
                        SparseArray<ViewHolder> holders = adapter.getHolders();

                        // 跳过每一级的第一项
                        for (int j = 1; j < holders.size(); j++) {
                            View textView = holders.valueAt(j).getView(R.id.tv_content);
                            boolean isSelected = textView.isSelected();
                            if (isSelected) {
                                Attributes tempAttributes = adapter.getDatas().get(j);
                                String tempAttrKey = tempAttributes.getAttrKey();
                                String tempAttrValue = tempAttributes.getAttrValue();

                                // Example: with two rows and selected chips genre:3 in row 0 and
                                // area:5 in row 1, the result is genre:3;area:5.
                                if (tempAttrKey != null && !tempAttrKey.isEmpty() && !tempAttrKey.equals("-1")) {
                                    builder.append(tempAttrKey)
                                            .append(":")
                                            .append(tempAttrValue);
                                    if (i != itemAdapters.size() - 1)
                                        builder.append(";");
                                }
                            }
                        }
                    }
                    attributesString = builder.toString();
                    LogUtils.d("metadata_attributes : " + attributesString);
                    // Called after every tap, including taps that changed no rows.
                    refreshCallBack.onCategoryChanged(attributesString);
                }
            }
        });
        recyclerView.setAdapter(itemAdapter);
    }

    public void setRefreshCategoryCallBack(XmRereshCategoryCallBack refreshCallBack) {
        this.refreshCallBack = refreshCallBack;

    }

    public interface XmRereshCategoryCallBack {
        void onCategoryChanged(String attributesString);
    }
}
