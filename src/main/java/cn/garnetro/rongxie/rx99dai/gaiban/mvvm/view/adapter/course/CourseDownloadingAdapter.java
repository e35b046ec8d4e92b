/*
 * Binds each lesson in a download list to a row showing its title, cover, paused or waiting state
 * and progress, then keeps that row current from progress events on the RxBus. The constructor
 * subscribes once to events posted under code 3202. Each event is matched to a lesson by id and
 * written straight into the holder that convert last recorded for that position in holders.
 * Selection lives in selectedMap, keyed by position; setShowMode, toggleSelectAll and
 * toggleSelected change it and then rebind. Row and delete taps are reported by position through
 * the two listener interfaces, and unsubscribeProgress ends the event subscription.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.course;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.DownloadProgress;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.KeshiEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmDataManager;
import cn.garnetro.library.mvvmbase.widget.RoundImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class CourseDownloadingAdapter extends CommonAdapter<KeshiEntity> {
    private OnIvItemClickListener itemClickListener;
    private OnIvIvDelItemClickListener deleteClickListener;
    //选中的下载
    private SparseBooleanArray selectedMap = new SparseBooleanArray();
    /**
     * Changed only by toggleSelectAll; setShowMode and toggleSelected leave it as it is, so after
     * a reset the next toggleSelectAll still flips from its last value.
     */
    private boolean allSelected = false;
    /**
     * Holds the last holder bound at each position. The progress handler writes straight into
     * these views rather than rebinding the row, so a rebound holder is removed from its old
     * position.
     */
    private SparseArray<ViewHolder> holders = new SparseArray<>();
    private boolean showCheck;
    private Context context;
    private List<KeshiEntity> datas;
    /**
     * Normal text color, used for the waiting label and the speed text; downloadingColor marks
     * only the paused label.
     */
    private int textColor;
    private int downloadingColor;
    /**
     * Assigned by subscribeProgress during construction and ended by unsubscribeProgress.
     */
    private Subscription busSubscription;

    public CourseDownloadingAdapter(Context context, int layoutId, List<KeshiEntity> datas, boolean showCheck) {
        super(context, layoutId, datas);
        this.context = context;
        this.datas = datas;
        this.showCheck = showCheck;

        Resources resources = context.getResources();
        downloadingColor = resources.getColor(R.color.colorFF9933);
        textColor = resources.getColor(R.color.colorText6);

        // Subscribes once per adapter instance; the host screen calls unsubscribeProgress when it
        // is destroyed.
        subscribeProgress();
    }

    //订阅下载进度
    private void subscribeProgress() {
        busSubscription = RxBus.getDefault().toObservable(3202, RxBusBaseMessage.class)
                .subscribe(new Action1<RxBusBaseMessage>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void call(RxBusBaseMessage o) {
                        // The payload is cast without a check, so anything posted under code 3202
                        // must carry a DownloadProgress.
                        DownloadProgress progress = (DownloadProgress) o.getObject();
                        //手动获取当前正在显示的item
                        for ( int i = 0; i<datas.size(); i++) {
                            // The event's id is the task tag, set from the lesson's own id, so
                            // only that lesson's row is updated.
                            if (datas.get(i).getCheShiID().equals(progress.getKeShiID())) {
                                // No holder is recorded when that position was never bound or its
                                // holder was since rebound elsewhere; there are then no views to
                                // write into and the match is skipped.
                                ViewHolder holder = holders.get(i);
                                if (holder == null) {
                                    continue;
                                }
                                ProgressBar progressBar = holder.getView(R.id.progressBar);
                                AppCompatTextView tvDownloadSize = holder.getView(R.id.tvDownloadSize);//已下载大小
                                final int soFarBytes = progress.getSoFarBytes();
                                final int totalBytes = progress.getTotalBytes();
                                BaseDownloadTask task = progress.getTask();
                                // Guards the division; with 2,500,000 of 10,000,000 bytes the bar
                                // shows (int)(0.25 * 100) = 25 on a 0-100 scale.
                                if (totalBytes != 0) {
                                    progressBar.setMax(100);
                                    progressBar.setProgress((int) (soFarBytes / (float) totalBytes * 100));
                                }

                                // Scales the task's speed by 1024 and formats it with a "/s"
                                // suffix, replacing the paused or waiting text set in convert and
                                // resetting its color to textColor.
                                long mBytesPerSecond = task.getSpeed() * 1024;
                                tvDownloadSize.setText(XmDataManager.INSTANCE.formatSize(mBytesPerSecond) + "/s");
                                tvDownloadSize.setTextColor(textColor);
                            }
                        }
                    }
                });
    }

    /**
     * 取消订阅
     */
    public void unsubscribeProgress() {
        // After this, rows keep whatever progress and speed they last showed until they are
        // rebound.
        if (busSubscription != null) {
            busSubscription.unsubscribe();
        }
    }

    /**
     * The view argument is not used; only the position captured at bind time reaches the listener,
     * and taps are dropped while no listener is set.
     */
    private void notifyItemClick(final int pos, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(pos);
        }
    }

    private void notifyDeleteClick(final int pos, View view) {
        if (deleteClickListener != null) {
            deleteClickListener.onDelete(pos);
        }
    }


    /**
     * Switches mode, stores false for every current position and rebinds all rows so the icons and
     * delete buttons follow the new mode.
     */
    public void setShowMode(boolean show) {
        showCheck = show;
        for (int i = 0; i < datas.size(); i++) {
            selectedMap.put(i, false);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final ViewHolder holder, final KeshiEntity data, final int position) {
        // indexOfValue compares by reference, so only the slot this same holder object filled
        // before is dropped; with holder H bound at 3 and then at 9, holders ends with 9 mapped to
        // H and no entry at 3.
        int stale = holders.indexOfValue(holder);
        if (stale >= 0) {
            holders.removeAt(stale);
        }
        holders.put(position, holder);
        RelativeLayout rlGetAlbumList = holder.getView(R.id.rlGetAlbumList);
        AppCompatImageView ivSelectIcon = holder.getView(R.id.ivSelectIcon);//选中按钮
        RoundImageView ivRoundImageView = holder.getView(R.id.ivRoundImageView);
        AppCompatTextView tvtitleName = holder.getView(R.id.tvtitleName);
        AppCompatTextView tvDownloadSize = holder.getView(R.id.tvDownloadSize);//已下载大小
        AppCompatTextView tvTotalSize = holder.getView(R.id.tvTotalSize);//总大小
        AppCompatImageButton btnDelete = holder.getView(R.id.btnDelete);
        ProgressBar progressBar = holder.getView(R.id.progressBar);

        String kecheng_img = data.getKecheng_img();
        String kc_fm = data.getKc_fm();
        data.getKeshi_name();
        data.getShichang();
        final String kc_name = data.getKc_name();
        String video_url_A = data.getVideo_url_A();
        String videoURL = data.getVideoURL();

        FileDownloader fileDownloader = FileDownloader.getImpl();
        // Asks the downloader for this lesson's status by URL and save path; any status other than
        // the two named below shows the waiting text until a progress event replaces it.
        byte status = fileDownloader.getStatus(video_url_A, videoURL);
        LogUtils.log("状态--->" + status);
        // -2: 已暂停, 0: 无效状态
        if (status == -2 || status == 0) {
            tvDownloadSize.setText("已暂停");
            tvDownloadSize.setTextColor(downloadingColor);
        } else {
            tvDownloadSize.setText("缓存等待...");
            tvDownloadSize.setTextColor(textColor);
        }

        // Stored sizes are read only while the download service is connected; otherwise the bar
        // and the total size are left untouched.
        boolean listener = fileDownloader.isServiceConnected();
        if (listener) {
            // generateId derives the task id from the same URL and path, so getSoFar and getTotal
            // read this lesson's stored byte counts.
            int taskId = FileDownloadUtils.generateId(video_url_A, videoURL);
            long soFarBytes = FileDownloader.getImpl().getSoFar(taskId);
            long totalBytes = FileDownloader.getImpl().getTotal(taskId);
            if (totalBytes != 0) {
                double divide = (soFarBytes * 100 / (double) totalBytes);
                progressBar.setMax(100);
                progressBar.setProgress((int) divide);
            }
            // Set even when totalBytes is 0, so an unknown size is shown as the formatted 0.
            tvTotalSize.setText(XmDataManager.INSTANCE.formatSize(totalBytes));
        } else {
            LogUtils.log("没有listener");
        }
        tvtitleName.setText(kc_name);
        // Loads the lesson image, falling back to kc_fm when it is null or empty.
        Glide.with(context)
                .load(kecheng_img == null || kecheng_img.isEmpty() ? kc_fm : kecheng_img)
                .centerCrop()
                .placeholder(R.drawable.xm_music_logo_small)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(ivRoundImageView);
        // The listener captures the position from this bind, so a moved row reports its new
        // position only after it is rebound.
        rlGetAlbumList.setOnClickListener(v -> notifyItemClick(position, v));

        // In check mode the select icon replaces the delete button; SparseBooleanArray.get returns
        // false for positions never stored, so those rows show the unselected icon.
        btnDelete.setVisibility(showCheck ? View.GONE : View.VISIBLE);
        ivSelectIcon.setVisibility(showCheck ? View.VISIBLE : View.GONE);

        ivSelectIcon.setImageResource(selectedMap.get(position) ? R.drawable.discover_xzbj_xz3x : R.drawable.discover_xzbj_mx3x);

        btnDelete.setOnClickListener(v -> notifyDeleteClick(position, v));
    }

    /**
     * Returns the live map, so callers read and change the same selection the rows display; keys
     * are positions, not lesson ids.
     */
    public SparseBooleanArray getSelectedMap() {
        return selectedMap;
    }

    /**
     * Stores the flipped flag at every current position regardless of individual picks, so the
     * first call selects all even when some rows were already chosen.
     */
    public void toggleSelectAll() {
        allSelected = !allSelected;
        for (int i = 0; i < datas.size(); i++) {
            selectedMap.put(i, allSelected);
        }
        notifyDataSetChanged();
    }

    /**
     * A missing position counts as false, so the first toggle selects it; notifyItemChanged
     * rebinds only that row to redraw its icon.
     */
    public void toggleSelected(int position) {
        boolean bool = !selectedMap.get(position);
        selectedMap.put(position, bool);
        notifyItemChanged(position);
    }

    public void setOnItemClickListener(OnIvItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnDeleteClickListener(OnIvIvDelItemClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    public interface OnIvItemClickListener {
        void onItemClick(int position);
    }

    public interface OnIvIvDelItemClickListener {
        void onDelete(int position);
    }

}
