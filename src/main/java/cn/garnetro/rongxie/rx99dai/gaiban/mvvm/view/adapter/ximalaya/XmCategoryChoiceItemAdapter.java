/*
 * Shows one level of category attributes as a row of single-choice chips. Binding caches each
 * holder by position and marks the chip at selectedPosition as selected. A tap selects the tapped
 * chip, clears the previous one when its cached holder still shows that position, and stores the
 * new position. It then passes that attribute's child metadata, key and value to the registered
 * callback, and getHolders exposes the holder cache so an outer adapter can read or clear the
 * chips' selected flags.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.ximalaya;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;

import com.ximalaya.ting.android.opensdk.model.metadata.Attributes;
import com.ximalaya.ting.android.opensdk.model.metadata.ChildMetadata;

import java.util.List;

public class XmCategoryChoiceItemAdapter extends CommonAdapter<Attributes> {

    private List<Attributes> attributesList;
    /**
     * The first chip starts out selected.
     */
    private int selectedPosition = 0;
    /**
     * Keeps the last holder bound at each position; a recycled holder can also stay cached under
     * the position it showed earlier.
     */
    private SparseArray<ViewHolder> holders = new SparseArray<>();

    private XmCategoryItemClickCallBack itemClickCallBack;

    public XmCategoryChoiceItemAdapter(Context context, int layoutId, List<Attributes> datas) {
        super(context, layoutId, datas);
        this.attributesList = datas;
    }

    @Override
    public List<Attributes> getDatas() {
        // Returns the list reference stored at construction.
        return attributesList;
    }

    @Override
    protected void convert(ViewHolder holder, Attributes data, int position) {
        // Overwrites any holder cached earlier for this position.
        holders.put(position, holder);
        String content = data.getDisplayName();
        View textView = holder.getView(R.id.tv_content);
        textView.setSelected(position == selectedPosition);
        holder.setText(R.id.tv_content, content)
                .setOnClickListener(R.id.tv_content, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        textView.setSelected(true);

                        // The old chip is cleared only when its cached holder still shows the old
                        // position; otherwise it is reset when it is bound again.
                        if (selectedPosition != position) {
                            ViewHolder tempOldHolder = holders.get(selectedPosition);
                            if (tempOldHolder != null && tempOldHolder.getAdapterPosition() == selectedPosition) {
                                tempOldHolder.getView(R.id.tv_content).setSelected(false);
                            }
                        }
                        selectedPosition = position;
                        // Uses the position captured when the row was bound, so the callback
                        // describes the item that was bound there at that time.
                        Attributes attributes = attributesList.get(position);
                        List<ChildMetadata> childMetadatas = attributes.getChildMetadatas();

                        String attrKey = attributes.getAttrKey();
                        String attrValue = attributes.getAttrValue();
                        // Without a callback, a tap only changes which chip is selected.
                        if (itemClickCallBack != null) {
                            itemClickCallBack.onCategoryItemClick(childMetadatas, position,attrKey,attrValue);
                        }
                    }
                });
    }

    public SparseArray<ViewHolder> getHolders() {
        return holders;
    }

    public void setItemClickCallBack(XmCategoryItemClickCallBack itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }

    /**
     * The outer list adapter treats null child metadata as a leaf; the other arguments are the
     * tapped chip's position, key and value.
     */
    public interface XmCategoryItemClickCallBack {
        void onCategoryItemClick(List<ChildMetadata> datas, int position,String attrKey,String attrValue);
    }
}
