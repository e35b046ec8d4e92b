/*
 * Keeps recent volume readings in bounded queues, one per record mode, and reports whether every
 * reading held is at or below a threshold. push adds a reading and drops the oldest when the queue
 * is full; isWithinThreshold scans the queue for the given mode; clear discards both queues for
 * good.
 */
package com.norlaro.recordvoice.manager;

import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Description:   断句计算
 */
public class NodeClipCalculator {

    /**
     * Defaults to 20; a reading equal to the threshold still counts as within it.
     */
    private int threshold = 20;
    /**
     * Holds the last 20 readings in BD_ASR mode and the last 60 in LOCAL mode.
     */
    private LinkedBlockingQueue<Integer> onlineQueue = new LinkedBlockingQueue<>(20);
    private LinkedBlockingQueue<Integer> localQueue = new LinkedBlockingQueue<>(20 * 3);

    /**
     * Is within threshold boolean.
     *
     * @param mode 当前录音模式
     * @return the boolean
     */
    public boolean isWithinThreshold(RecordMode mode) {
        // An empty queue gives true, and so does a null mode. After clear, both modes give false.
        if (mode == RecordMode.BD_ASR) {
            if (onlineQueue == null) {
                return false;
            }
            Iterator<Integer> iterator = onlineQueue.iterator();
            while (iterator.hasNext()) {
                Integer next = iterator.next();
                if (next > threshold) {
                    return false;
                }
            }
        } else if (mode == RecordMode.LOCAL) {
            if (localQueue == null) {
                return false;
            }
            Iterator<Integer> iterator = localQueue.iterator();
            while (iterator.hasNext()) {
                Integer next = iterator.next();
                if (next > threshold) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Push.
     *
     * @param mode the mode
     * @param db the db
     */
    public void push(RecordMode mode, int db) {
        if (mode == RecordMode.BD_ASR) {
            if (onlineQueue == null) {
                return;
            }
            // When offer fails because the queue is full, the oldest reading is dropped first; for
            // example, the 21st BD_ASR reading evicts the 1st. Any mode other than BD_ASR, null
            // included, goes to the local queue.
            if (!onlineQueue.offer(db)) {
                onlineQueue.poll();
                onlineQueue.offer(db);
            }
        } else {
            if (localQueue == null) {
                return;
            }
            if (!localQueue.offer(db)) {
                localQueue.poll();
                localQueue.offer(db);
            }
        }
    }


    /**
     * Clear.
     */
    public void clear() {
        // The queues are set to null, not just emptied, so after clear push does nothing and
        // isWithinThreshold returns false.
        if (onlineQueue != null) {
            onlineQueue.clear();
            onlineQueue = null;
        }
        if (localQueue != null) {
            localQueue.clear();
            localQueue = null;
        }
    }

    /**
     * Sets threshold.
     *
     * @param clipDb the clip db
     */
    public void setThreshold(int clipDb) {
        this.threshold = clipDb;
    }
}
