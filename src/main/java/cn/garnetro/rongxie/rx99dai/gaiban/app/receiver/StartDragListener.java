/*
 * Callback for starting a drag on a given RecyclerView item holder.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.app.receiver;

import androidx.recyclerview.widget.RecyclerView;

public interface StartDragListener {

    /**
     * 自定义拖动的监听
     */
    void onStartDrag(RecyclerView.ViewHolder viewHolder);

}
