/*
 * Uploads the diary items that have not been sent yet, one at a time. uploadAllDbDiary loads them
 * on an io thread and fills a shared queue, and uploadOneDiary adds a single item to it.
 * uploadDiaryItems polls one item, starts a DiaryUpdateDispatch for it and records the dispatch in
 * a map keyed by the item's timestamp. That dispatch's error or completion callback removes the
 * entry and calls uploadDiaryItems again, which forms the chain. The queue and the map are guarded
 * by the enum's monitor, and a non-empty map is how the code knows an upload is still running.
 */
package com.norlaro.module.videodiary.model.dispatch;

import androidx.collection.ArrayMap;

import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.system.NetWorkStateUtils;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.bradalio.db.EditData;
import com.bradalio.db.EditItem;
import com.bradalio.util.EditDataItemDbUtils;

import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

import org.litepal.LitePalApplication;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public enum DiaryUploadController {
    // 单例
    INSTANCE;

    /**
     * Items waiting to upload, created lazily by uploadAllDbDiary or uploadOneDiary.
     * uploadDiaryItems dereferences it with no null check, so it must exist before the chain
     * starts.
     */
    private Queue<EditItem> mEditItemQueue;

    /**
     * Starts at most one upload per call; later items are reached only through the callbacks
     * below. An empty queue ends the chain quietly.
     */
    private synchronized void uploadDiaryItems() {
        if (!mEditItemQueue.isEmpty()) {
            LogUtils.d("上传日记--> " + mEditItemQueue.size());
            final EditItem poll = mEditItemQueue.poll();
            if (poll == null) {
                return;
            }
            // Rows stored for the item are run through ganeralNewEditDatas; if that yields
            // nothing, the item's own list is sent instead, with each entry's link back to its
            // EditItem cleared first.
            List<EditData> editDatas = EditDataItemDbUtils.INSTANCE.findOneItemDataListByItemId(poll.getId());
            List<EditData> newEditDatas = EditDataItemDbUtils.INSTANCE.ganeralNewEditDatas(editDatas);
            String timeStamp = poll.getTimeStamp();
            String rijiid = poll.getRijiid();
            String title = poll.getTitle();
            String rijibenid = poll.getRijibenid();
            String rijibenname = poll.getRijibenname();
            String type = poll.getType();
            String totaltime = String.valueOf(poll.getTotaltime());
            List<EditData> editData;
            if (!newEditDatas.isEmpty()) {
                editData = newEditDatas;
            } else {
                editData = poll.getEditDatas();
                for (int i = 0; i < editData.size(); i++) {
                    editData.get(i).setEditItem(null);
                }
            }
            // A null rijiid is sent as an empty string, and the id and total time are sent as
            // text.
            DiaryUpdateDispatch dispatch = new DiaryUpdateDispatch(timeStamp,
                    rijiid == null ? "" : rijiid,
                    editData,
                    type,
                    String.valueOf(poll.getId()), title, rijibenid, rijibenname, totaltime);
            dispatch.start();
            // Entries here stay until a callback removes them. While any entry remains,
            // uploadOneDiary and uploadAllDbDiary queue work but do not start the chain.
            getDispatchMap().put(poll.getTimeStamp(), dispatch);
            dispatch.setUploadStatus(new DiaryUpdateDispatch.DiaryUploadStatus() {
                @Override
                public void onProgress(String percent) {
                    LogUtils.d("upload percent: " + percent);
                }

                @Override
                public void onError(Throwable t) {
                    LogUtils.d("uplaod fail : " + t.getMessage());
                    // The callbacks run after uploadDiaryItems has returned, so they take the lock
                    // again before touching the map and the queue. A failed item is not put back
                    // in the queue, so it waits for the next uploadAllDbDiary to reload it from
                    // the database.
                    synchronized (DiaryUploadController.this) {
                        mDispatchMap.remove(poll.getTimeStamp());
                        uploadDiaryItems();
                    }
                }

                @Override
                public void onComplete() {
                    LogUtils.d("upload : save ");
                    synchronized (DiaryUploadController.this) {
                        mDispatchMap.remove(poll.getTimeStamp());
                        uploadDiaryItems();
                    }
                }
            });
        }
    }

    /**
     * Running dispatches keyed by EditItem timestamp, created on first use by getDispatchMap.
     */
    private Map<String, DiaryUpdateDispatch> mDispatchMap;

    public synchronized Map<String, DiaryUpdateDispatch> getDispatchMap() {
        if (mDispatchMap == null) {
            mDispatchMap = new ArrayMap<>();
        }
        return mDispatchMap;
    }

    /**
     * Cancels every running dispatch and drops all queued items; uploadAllDbDiary calls it before
     * it reloads from the database.
     */
    public synchronized void releaseAllUploadDiary() {
        if (getDispatchMap().isEmpty()) return;

        for (Map.Entry<String, DiaryUpdateDispatch> entry : mDispatchMap.entrySet()) {
            entry.getValue().release();
        }
        mDispatchMap.clear();
        if (mEditItemQueue != null) {
            mEditItemQueue.clear();
        }
    }

    /**
     * Cancels the dispatch for one timestamp; an unknown timestamp leaves the map unchanged.
     */
    public synchronized void releaseUploadDiary(String timeStamp) {
        DiaryUpdateDispatch dispatch = getDispatchMap().get(timeStamp);
        if (dispatch != null) {
            dispatch.release();
        }
        mDispatchMap.remove(timeStamp);
    }

    /**
     * Does nothing without a login token and a network connection. Observable.just(null) only
     * serves to move the release and the database query onto the io scheduler.
     */
    public void uploadAllDbDiary() {
        if (UserInfoStatusConfig.hasToken() && NetWorkStateUtils.isNetworkConnected(LitePalApplication.getContext())) {
            Observable.just(null).subscribeOn(Schedulers.io())
                    .doOnNext(new Action1<Object>() {
                        @Override
                        public void call(Object o) {
                            releaseAllUploadDiary();
                        }
                    })
                    .map(o -> EditDataItemDbUtils.INSTANCE.findItemListByNoUpload(UserInfoStatusConfig.getAllMoble()))
                    .filter(editItems -> {
                        LogUtils.d("editItems size --> " + editItems.size());
                        return !editItems.isEmpty();
                    })
                    .subscribe(editItems -> {
                        synchronized (DiaryUploadController.this) {
                            if (mEditItemQueue == null) {
                                mEditItemQueue = new LinkedBlockingQueue<>();
                            }
                            // The queue is replaced with the fresh list. The chain starts only
                            // when the map is empty, which covers the case where uploadOneDiary
                            // started a dispatch after the release above.
                            mEditItemQueue.clear();
                            mEditItemQueue.addAll(editItems);
                            if (getDispatchMap().isEmpty()) {
                                uploadDiaryItems();
                            }
                        }
                    }, throwable -> {
                        LogUtils.d("uploadAllDbDiary error--> " + throwable.getMessage());
                    });
        }
    }

    /**
     * Queues one item. When uploads are already active, an existing dispatch with the same
     * timestamp is cancelled first. The chain only starts here if no dispatch is left active,
     * because otherwise a completion callback will reach it.
     */
    public synchronized void uploadOneDiary(EditItem editItem) {
        Map<String, DiaryUpdateDispatch> dispatchMap = getDispatchMap();
        if (!dispatchMap.isEmpty()) {
            // 有上传任务
            DiaryUpdateDispatch dispatch = dispatchMap.get(editItem.getTimeStamp());
            if (dispatch != null) {
                dispatch.release();
                dispatchMap.remove(editItem.getTimeStamp());
            }
            // No null check here, because a non-empty map means uploadDiaryItems already ran, and
            // that needs the queue to exist.
            mEditItemQueue.add(editItem);
            if (dispatchMap.isEmpty()) {
                uploadDiaryItems();
            }
        } else {
            if (mEditItemQueue == null) {
                mEditItemQueue = new LinkedBlockingQueue<>();
            }
            mEditItemQueue.add(editItem);
            uploadDiaryItems();
        }
    }

}
