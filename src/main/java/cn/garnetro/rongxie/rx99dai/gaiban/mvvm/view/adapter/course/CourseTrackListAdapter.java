/*
 * Shows a course's lessons, each with title, duration, a type icon and a download control, and
 * keeps that control in step with downloads. When a row is bound, its status comes from
 * CourseDownloadManager and is copied onto the entity. A row tap opens the player. A download tap
 * checks storage permission, saved records and the network before handing the lesson to the
 * manager. Download events arrive on the bus under code 3201; they are matched by lesson id to the
 * holders recorded during binding. The constructor subscribes, so unsubscribeDownloadEvents should
 * be called once the adapter is no longer used.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.course;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.system.NetWorkStateUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.CourseEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.KeshiEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.CourseDownloadManager;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.course.CourseVideoPlayActivity;
import cn.garnetro.library.mvvmbase.widget.dialog.LikeIosDialog;
import com.norlaro.module.namecard.mindcard.utils.MindCardUtlis;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.github.jdsjlzx.progressindicator.AVLoadingIndicatorView;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.model.FileDownloadStatus;

import java.util.List;

import org.litepal.LitePal;

import rx.Subscription;
import rx.functions.Action1;

public class CourseTrackListAdapter extends CommonAdapter<KeshiEntity> {

    private Context context;

    /**
     * The list passed to the constructor; the bus handler scans it to turn a task's lesson id into
     * a row index.
     */
    private List<KeshiEntity> keshiList;

    private CourseEntity course;

    /**
     * Set in subscribeDownloadEvents; kept so unsubscribeDownloadEvents can stop the bus listener.
     */
    private Subscription busSubscription;

    /**
     * Maps a row position to the holder currently showing it, so bus events can update a visible
     * row without a full rebind.
     */
    private SparseArray<ViewHolder> viewHolders = new SparseArray<>();

    /**
     * Holds the stored status of the row with a manager record that was bound most recently. "0"
     * means not downloaded, "1" means done and "2" means downloading.
     */
    private String downloadStatus = "0";

    /**
     * Subscribes to download events right away, so each instance starts listening before any row
     * is bound.
     */
    public CourseTrackListAdapter(Context context, int layoutId, List<KeshiEntity> datas,
                                  CourseEntity courseEntity) {
        super(context, layoutId, datas);
        this.context = context;
        this.keshiList = datas;
        this.course = courseEntity;
        subscribeDownloadEvents();
    }

    @Override
    protected void convert(final ViewHolder holder, final KeshiEntity keshiEntity, final int position) {
        // RecyclerView reuses holders, so a holder's old position entry is dropped first. For
        // example, a holder moved from position 3 to position 10 leaves only the 10 entry, and an
        // event for row 3 then finds no holder.
        int oldIndex = viewHolders.indexOfValue(holder);
        if (oldIndex >= 0) {
            viewHolders.removeAt(oldIndex);
        }
        viewHolders.put(position, holder); // 保存ViewHolder

        holder.setText(R.id.tv_title, keshiEntity.getKeshi_name());
        holder.setText(R.id.tv_duration, keshiEntity.getShichang());
        AppCompatImageView ivDownload = (AppCompatImageView) holder.getView(R.id.iv_download);
        AVLoadingIndicatorView aviDownload = (AVLoadingIndicatorView) holder.getView(R.id.avi_download);

        // 设置下载状态
        KeshiEntity oldKeshiEntity = CourseDownloadManager.INSTANCE.selectKeShiEntity(keshiEntity.getCheShiID());
        if (oldKeshiEntity != null) {
            // The manager's stored status overrides whatever the entity carried, so a rebind
            // always shows the persisted state.
            keshiEntity.setIsDownload(downloadStatus = oldKeshiEntity.getIsDownload());
            // Only a status ending in "1" gets the finished icon; "0" and "2" both get the plain
            // download icon.
            ivDownload.setImageResource(downloadStatus.endsWith("1") ? R.drawable.ts_xiazaiwancheng : R.drawable.xm_t_ting_download);
            switch (downloadStatus) {
                case "0":
                case "1":
                    ivDownload.setVisibility(View.VISIBLE);
                    aviDownload.setVisibility(View.GONE);
                    break;
                case "2": // 下载中
                    // Status "2" shows the spinner only if the downloader reports the task as
                    // pending or in progress; otherwise the download icon is shown again.
                    int isDoing = CourseDownloadManager.INSTANCE.isDownloadingStatus(keshiEntity);
                    if (isDoing == FileDownloadStatus.pending || isDoing == FileDownloadStatus.progress) {
                        ivDownload.setVisibility(View.GONE);
                        aviDownload.setVisibility(View.VISIBLE);
                    } else {
                        ivDownload.setVisibility(View.VISIBLE);
                        aviDownload.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
        } else {
            // With no stored record, the lesson is treated as not downloaded.
            keshiEntity.setIsDownload("0");
            ivDownload.setImageResource(R.drawable.xm_t_ting_download);
            ivDownload.setVisibility(View.VISIBLE);
            aviDownload.setVisibility(View.GONE);
        }

        // 根据类型切换图标
        if (keshiEntity.getKeshi_type().equals("3")) { // 图文
            holder.setVisible(R.id.iv_shijian, false);
            holder.setVisible(R.id.tv_duration, false);
            holder.setImageResource(R.id.iv_icon, R.drawable.course_tuern3x);
        } else { // 视频
            holder.setVisible(R.id.iv_shijian, true);
            holder.setVisible(R.id.tv_duration, true);
            holder.setImageResource(R.id.iv_icon, R.drawable.course_video3x);
        }

        // Tapping anywhere on the row opens the player, whatever the download state.
        RxViewUtils.setOnClick(holder.itemView, view -> playVideo(keshiEntity, view));

        // Storage read/write permissions are requested on each tap, and the callback runs with the
        // result.
        RxViewUtils.setOnClickWithPermissions(ivDownload, granted -> {
            if (granted) {
                if (keshiEntity.getIsDownload().equals("0")) {
                    //没下载
                    List<KeshiEntity> keshiEntityList = LitePal.findAll(KeshiEntity.class);
                    for (int i = 0; i < keshiEntityList.size(); i++) {
                        final KeshiEntity savedEntity = keshiEntityList.get(i);
                        String keshiID = savedEntity.getCheShiID();
                        if (keshiEntity.getCheShiID().equals(keshiID)) {
                            ToastUtils.showToast("已下载");
                            return;
                        }
                    }
                    //下载
                    checkNetworkAndDownload(keshiEntity);
                } else if (keshiEntity.getIsDownload().equals("1")) {
                    //已下载
                    ToastUtils.showToast("已下载");
                } else if (keshiEntity.getIsDownload().equals("2")) {
                    ToastUtils.showToast("正在下载");
                }
            } else {
                ToastUtils.showToast("没有读写权限，无法下载");
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * 校验网络
     */
    private void checkNetworkAndDownload(final KeshiEntity keshiEntity) {
        // The checks run in order: no network shows a notice only; mobile data asks for
        // confirmation first; Wi-Fi downloads at once.
        if (!NetWorkStateUtils.isNetworkConnected(context)) {
            MindCardUtlis.buildConfirmDialog(context,
                    "当前没网络", "确定").show();
        } else if (!NetWorkStateUtils.isWifiConnected(context)) {
            LikeIosDialog.Builder builder = MindCardUtlis.
                    buildDialogBuilder(context,
                            "当前不是WIFI网络，是否继续下载");
            builder.setPositiveButton("下载", (dialog, which) -> onWifiDownloadConfirmed(keshiEntity, dialog, which));
            builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
            Dialog dialog = builder.create();
            Window window = dialog.getWindow();
            window.setDimAmount(0.5f);
            // The dialog cannot be dismissed with back, so the user must pick Download or Cancel.
            dialog.setCancelable(false);
            dialog.show();
        } else {
            startDownload(keshiEntity);
        }
    }

    /**
     * 下载视频方法
     */
    private void startDownload(KeshiEntity keshiEntity) {
        // A lesson is downloadable if it has either a video URL or article content. The video URL
        // must be non-null, or this check throws.
        if (!keshiEntity.getVideo_url_A().isEmpty()
                || (keshiEntity.getTuwen() != null && !keshiEntity.getTuwen().isEmpty())) {
            // The course is passed with the lesson, so the manager has the parent course along
            // with the lesson.
            CourseDownloadManager.INSTANCE.downloadKeShi(keshiEntity, course);
        } else {
            MindCardUtlis.buildConfirmDialog(context,
                    "此视频不支持下载",
                    "确定").show();
        }
    }

    /**
     * 播放视频
     */
    private void playVideo(final KeshiEntity keshiEntity,
                           View view) {
        new IntentUtils.Builder(context).
                setClass(CourseVideoPlayActivity.class)
                .putExtra("courseEntity", course)
                .putExtra("keshiEntity", keshiEntity)
                .build().startActivity(true);
    }

    /**
     * 刷新适配器
     */
    public void refreshList() {
        // Rebinding visible rows makes convert read each lesson's status from the manager again.
        notifyDataSetChanged();
    }

    /**
     * 设置下载状态图标
     */
    private void setDownloadIcon(ViewHolder holder, int res) {
        AppCompatImageView ivDownload = (AppCompatImageView) holder.getView(R.id.iv_download);
        AVLoadingIndicatorView aviDownload = (AVLoadingIndicatorView) holder.getView(R.id.avi_download);
        ivDownload.setVisibility(View.VISIBLE);
        ivDownload.setImageResource(res);
        aviDownload.setVisibility(View.GONE);
    }

    /**
     * Runs only from the mobile-data confirmation: the dialog is closed first, then the same
     * download path as on Wi-Fi is taken.
     */
    private void onWifiDownloadConfirmed(final KeshiEntity keshiEntity, LikeIosDialog dialog, final View which) {
        dialog.dismiss();
        startDownload(keshiEntity);
    }


    /**
     * 订阅下载相关事件
     */
    private void subscribeDownloadEvents() {
        // 3201: 下载状态变化事件
        busSubscription = RxBus.getDefault().toObservable(3201, RxBusBaseMessage.class)
                .subscribe(new Action1<RxBusBaseMessage>() {
                    @Override
                    public void call(RxBusBaseMessage entity) {
                        // The message code gives the new state: 0 means started, 1 means finished
                        // and 2 means reset to not downloaded.
                        int flag = entity.getCode();
                        BaseDownloadTask task = (BaseDownloadTask) entity.getObject();
                        // The task's tag is expected to be the lesson id string; it is compared
                        // with getCheShiID to find the row.
                        String cheshiID = (String) task.getTag();
                        // Every lesson is checked, so if an id appears twice, every such row is
                        // updated.
                        for (int i = 0; i < keshiList.size(); i++) {
                            KeshiEntity keshiEntity = keshiList.get(i);
                            if (keshiEntity.getCheShiID().equals(cheshiID)) {
                                // 获得ViewHolder
                                ViewHolder holder = viewHolders.get(i);
                                // With no holder recorded for that index, neither the entity nor
                                // the view changes here; the next bind reloads the status from the
                                // manager.
                                if (holder != null) {
                                    switch (flag) {
                                        case 0:
                                            // Setting "2" makes a later tap on the icon show the
                                            // downloading toast instead of starting again.
                                            keshiEntity.setIsDownload("2");
                                            holder.setVisible(R.id.iv_download, false);
                                            holder.setVisible(R.id.avi_download, true);
                                            break;
                                        case 1:
                                            keshiEntity.setIsDownload("1");
                                            setDownloadIcon(holder, R.drawable.ts_xiazaiwancheng);
                                            break;
                                        case 2:
                                            keshiEntity.setIsDownload("0");
                                            setDownloadIcon(holder, R.drawable.xm_t_ting_download);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 取消订阅
     */
    public void unsubscribeDownloadEvents() {
        // Stops bus delivery; until then the handler keeps updating this adapter's list and
        // holders.
        if (busSubscription != null) {
            busSubscription.unsubscribe();
        }
    }
}
