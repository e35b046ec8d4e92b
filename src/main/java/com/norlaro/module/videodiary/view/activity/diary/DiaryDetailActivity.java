/*
 * Shows one diary entry read-only in a rich text view and offers the actions move, delete and
 * edit. The entry arrives as dataItem, and loadDiary picks a source from its data flag. Local
 * entries stream their EditData list from an IO thread and render item by item on the main thread.
 * Remote entries are fetched by rijiid, parsed from JSON, saved to the local database and then
 * rendered. Taps on voice items play inline through the shared AliVideoPlayerManager, with
 * playingIndex tracking which row is playing; taps on video items open the play-video route, and
 * taps on images open the ImageWatcher. RxBus keeps the cloud id in dataItem current and announces
 * moves and deletions.
 */
package com.norlaro.module.videodiary.view.activity.diary;

import android.os.Bundle;
import android.view.View;

import byc.imagewatcher.ImageWatcher;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.kttop.KtUtilKt;
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DialogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ImageWatcherUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.norlaro.module.videodiary.R;
import com.norlaro.module.videodiary.databinding.ActivityDiaryDetailBinding;
import com.norlaro.module.videodiary.model.VideoDiaryNetService;
import com.norlaro.module.videodiary.model.dispatch.DiaryUploadController;
import com.norlaro.module.videodiary.model.manager.AliVideoPlayerManager;
import com.norlaro.module.videodiary.model.pojo.DiaryNoteListEntity;
import com.norlaro.module.videodiary.model.pojo.diary.DiaryDetailEntity;
import com.norlaro.module.videodiary.view.fragment.DiaryNoteModel;
import com.norlaro.module.videodiary.view.widget.DiaryDetailsMoreUi;
import com.norlaro.module.videodiary.view.widget.DiaryNoteListDialog;
import com.bradalio.db.EditData;
import com.bradalio.db.EditItem;
import com.bradalio.db.IosEditData;
import com.bradalio.richtext.DataImageView;
import com.bradalio.richtext.EditType;
import com.bradalio.util.EditDataItemDbUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 日记详情-预览界面
 */

@Route(path = "/diary/pager_details")
public class DiaryDetailActivity extends BaseActivity<ActivityDiaryDetailBinding, BaseViewModel> {

    /**
     * Created in initView. onBackPressed checks it first, so Back closes an open image preview
     * before it leaves the screen.
     */
    private ImageWatcher imageWatcher;
    private DiaryNoteModel noteModel;

    /**
     * Kept so onDestroy can unsubscribe from the -6005 bus stream; otherwise onItemUpdated could
     * still run after the activity is gone.
     */
    private Subscription busSubscription;

    /**
     * The entry on screen, shared by loading, the more menu, moving and deleting. Its rijiid can
     * be empty for an entry that exists only locally. fillRijiidFromDb and onItemUpdated fill that
     * gap.
     */
    @Autowired(name = "data_item_parcelable")
    EditItem dataItem;

    /**
     * Index of the voice row that is playing, or -1 when none is. Tapping the same index again
     * stops playback instead of restarting it.
     */
    private int playingIndex = -1;

    @Override
    public void onBackPressed() {
        if (imageWatcher.isShown())
            imageWatcher.handleBackPressed();
        else
            goBack();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dataItem != null) {
            dataItem = null;
        }
        if (imageWatcher != null) {
            // Removes the viewer's children before the reference is dropped, so no image views
            // stay attached to it.
            imageWatcher.removeAllViews();
            imageWatcher = null;
        }
        if (busSubscription != null) {
            busSubscription.unsubscribe();
            busSubscription = null;
        }
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any voice clip when the screen leaves the foreground, so audio does not keep
        // playing behind another activity.
        stopVoicePlayback();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        KtUtilKt.injectRouter(this);
        return R.layout.activity_diary_detail;
    }

    @Override
    public void initView() {
        imageWatcher = ImageWatcherUtils.create(this);
        setupMoreButton();
        subscribeBus();
    }

    private void subscribeBus() {
        //RxBus订阅 日记更新后同步内存中的云端id
        busSubscription = RxBus.getDefault()
                .toObservable(-6005, EditItem.class)
                .subscribe(EditItem -> {
                    onItemUpdated(EditItem);
                });

    }

    private void setupMoreButton() {
        // Reuses the title bar's tvLiulanqi view as the "more" button and hides the bar's bottom
        // divider.
        binding.titleBar.tvLiulanqi.setVisibility(View.VISIBLE);
        binding.titleBar.tvLiulanqi.setImageResource(R.drawable.diary_rjgl_gdcz);
        binding.titleBar.bottomLine.setVisibility(View.GONE);
        binding.titleBar.tvLiulanqi.setOnClickListener(this::showMoreMenu);
    }

    /**
     * Runs only when the in-memory rijiid is empty. It reads the stored row by the item id,
     * converted to a string, and copies that row's rijiid only if it is non-empty. It is called
     * from the IO-thread step of loadLocalDiary.
     */
    private void fillRijiidFromDb() {
        if (dataItem.getRijiid().isEmpty()) {
            EditItem itemInDB = EditDataItemDbUtils.INSTANCE.findOneItemByItemid(String.valueOf(dataItem.getId()));
            if (!itemInDB.getRijiid().isEmpty()) {
                dataItem.setRijiid(itemInDB.getRijiid());
            }
        }
    }

    /**
     * Appends one EditData to the view according to its cellType: "0" is an image, "1" is text,
     * "2" is a video and "3" is a voice clip; any other value adds nothing. Each media case
     * prefers the local file when it exists and otherwise falls back to the remote URL or vid. A
     * null local path is replaced by a placeholder name such as "-noimage.png", so the exists
     * check fails and the remote value is used.
     */
    private void renderEditData(EditData editData) {
        String cellType = editData.getCellType();
        // The view's current measured width is passed to addImage and addVideo so media rows are
        // sized to it.
        int measuredWidth = binding.richTextView.getMeasuredWidth();
        switch (cellType) {
            case "0":
                String path = editData.getAndroidLocalImageUrl() == null ? "-noimage.png" : editData.getAndroidLocalImageUrl();
                binding.richTextView.addImage(new File(path).exists() ? path : editData.getImageUrl(), EditType.IMAGE, measuredWidth);
                break;
            case "1":
                // Text is inserted at getLastIndex, so text blocks keep the order in which they
                // arrive.
                binding.richTextView.addText(binding.richTextView.getLastIndex(), editData.getInputStr());
                break;
            case "2":
                String localimage = editData.getAndroidLocalImageUrl() == null ? "-noimage.png" : editData.getAndroidLocalImageUrl();
                String videoPath = editData.getAndroidLocalPath() == null ? "-nopath.mp4" : editData.getAndroidLocalPath();

                binding.richTextView.addVideo(new File(localimage).exists() ? localimage : editData.getImageUrl(),
                        new File(videoPath).exists() ? videoPath : editData.getVid(), EditType.VIDEO, measuredWidth);
                break;
            case "3":
                String audioPath = editData.getAndroidLocalPath() == null ? "-nopath.aac" : editData.getAndroidLocalPath();
                // Voice rows also receive the clip's duration from getTime for display.
                binding.richTextView.addVoice(new File(audioPath).exists() ? audioPath : editData.getVid(), editData.getTime(), EditType.VOICE);
                break;
        }
    }

    @Override
    public void initData() {
        // The content load starts before the click listener is set. Both are wired during
        // initData, so taps on rendered rows reach onRtImageClick.
        loadDiary();
        setupImageClick();
    }

    private void setupImageClick() {
        binding.richTextView.setOnRtImageClickListener(this::onRtImageClick);
    }

    private void onRtImageClick(DataImageView dataImageView, int index) {
        EditType editType = dataImageView.getEditType();
        switch (editType) {
            case VOICE:
                // Any running clip is stopped first. If the tapped row is the one already playing,
                // the method clears the index and returns, which acts as a stop toggle.
                stopVoicePlayback();
                if (playingIndex == index) {
                    playingIndex = -1;
                    return;
                }
                binding.richTextView.resetPlayingItem();
                String voicePath = dataImageView.getAbsolutePath();
                // A voice path that is not an existing file is treated as a vid and played as a
                // "vidsts" source; an existing file is played as "localSource". Both calls pass no
                // container view.
                if (!new File(voicePath).exists()) {
                    AliVideoPlayerManager.INSTANCE.initPlayerView(context, null, "0", "vidsts", voicePath, "");
                } else {
                    AliVideoPlayerManager.INSTANCE.initPlayerView(context, null, "0", "localSource", voicePath, "");
                }
                // Both listeners clear the row's playing state and reset playingIndex, so the next
                // tap on that row plays it again.
                AliVideoPlayerManager.INSTANCE.getPlayerView().setOnCompletionListener(this::onVoicePlayCompleted);
                AliVideoPlayerManager.INSTANCE.getPlayerView().setOnErrorListener(this::onVoicePlayError);
                playingIndex = index;
                break;
            case VIDEO:
                // Opening a video stops inline audio and clears playingIndex, so returning to the
                // screen and tapping that voice row starts it fresh.
                stopVoicePlayback();
                playingIndex = -1;
                String videoPath = dataImageView.getVideoPath();
                // The extras match the @Autowired names in PlayVideoActivity. The remote case also
                // sends the row's image path as the cover URL, while the local case sends none.
                if (new File(videoPath).exists()) {
                    KtUtilKt.buildPostcardPath("/diary/pager_play_video")
                            .withString("video_view_jump_flag", "1")
                            .withString("video_view_source_type", "localSource")
                            .withString("video_view_source_url", videoPath)
                            .navigation();
                } else {
                    KtUtilKt.buildPostcardPath("/diary/pager_play_video")
                            .withString("video_view_jump_flag", "1")
                            .withString("video_view_img_url", dataImageView.getAbsolutePath())
                            .withString("video_view_source_type", "vidsts")
                            .withString("video_view_source_url", videoPath)
                            .navigation();
                }
                break;
            case IMAGE:
                // Opens the viewer on the tapped image, passing every image view and URL in the
                // text view so the user can page between them.
                imageWatcher.show(
                        dataImageView,
                        binding.richTextView.getDataImageViews(),
                        binding.richTextView.getImageUrls());
                break;
        }
    }

    /**
     * Stops and tears down the shared player view. It does not change playingIndex or the rows'
     * playing state; the callers handle those.
     */
    public void stopVoicePlayback() {
        AliVideoPlayerManager.INSTANCE.onStop();
        AliVideoPlayerManager.INSTANCE.destroyView();
    }

    /**
     * Same cleanup as onVoicePlayCompleted, plus a toast telling the user the clip could not play.
     */
    private void onVoicePlayError(int code, int extra, String message) {
        ToastUtils.show("语音播放错误,无法播放.");
        binding.richTextView.clearPlayingState();
        AliVideoPlayerManager.INSTANCE.destroyView();
        playingIndex = -1;
    }

    private void onVoicePlayCompleted() {
        binding.richTextView.clearPlayingState();
        AliVideoPlayerManager.INSTANCE.destroyView();
        playingIndex = -1;
    }

    /**
     * Matches the updated entry by timestamp. It only fills an empty rijiid and never overwrites
     * an existing one. For example, if an upload posts -6005 with an item that has the same
     * timestamp and a new rijiid, that id is copied here, so move and delete can then reach the
     * cloud copy.
     */
    private void onItemUpdated(EditItem editItem) {
        // 同一篇日记且内存中还没有云端id时补上
        if (editItem != null && (dataItem != null && editItem.getTimeStamp().equals(dataItem.getTimeStamp()))) {
            if (dataItem.getRijiid().isEmpty()) {
                dataItem.setRijiid(editItem.getRijiid());
            }
        }
    }

    private void showMoreMenu(View v) {
        DiaryDetailsMoreUi moreUi = DiaryDetailsMoreUi.Companion.show(getSupportFragmentManager());
        moreUi.setCallback(new DiaryDetailsMoreUi.OnClickCallback() {
            @Override
            public void onMove() {
                showMoveDialog();
            }

            @Override
            public void onDelete() {
                confirmDelete();
            }

            @Override
            public void onEdit() {
                // Edit passes the same dataItem to the write screen. This screen finishes only in
                // onArrival, so it stays open if the navigation does not arrive.
                RouterManager.getInstance().build2("/diary/pager_write").withParcelable("data_item_parcelable", dataItem).navigation(context, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        finish();
                    }
                });
            }
        });
    }

    private void loadDiary() {
        // "0" selects the local path; any other value, including null, fetches from the server.
        // The constant-first equals keeps a null flag from throwing.
        if ("0".equals(dataItem.getDataFlag())) {
            loadLocalDiary();
        } else {
            loadRemoteDiary();
        }
    }

    /**
     * 本地日记读取 直接遍历获取全部数据直接遍历set数据进去 并还原头部
     */
    private void loadLocalDiary() {
        // Observable.just wraps dataItem. Because of subscribeOn, the doOnNext step runs on an IO
        // thread: it does the database lookup there and posts the header to the UI thread with
        // runOnUiThread. flatMap then emits each EditData, and observeOn delivers them to
        // renderEditData on the main thread.
        Observable.just(dataItem)
                .doOnNext(new Action1<EditItem>() {
                    @Override
                    public void call(EditItem EditItem) {
                        //rijiid为空时从DB读取
                        fillRijiidFromDb();
                        runOnUiThread(()->
                            binding.richTextView.setNameAndTitle(dataItem.getTime() + " " + dataItem.getWeek(), dataItem.getTitle())
                        );
                    }
                })
                .flatMap(editItem -> Observable.from(editItem.getEditDatas()))
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<EditData>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading("加载中");
                        // onStart runs on the subscribing thread before any item arrives. The
                        // editor is cleared first, so content is not appended to earlier rows.
                        binding.richTextView.clearEditor();

                    }

                    @Override
                    public void onCompleted() {
                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        // Errors are only logged; the user sees no message, and any rows already
                        // rendered stay on screen.
                        LogUtils.d("onError : "+e.getMessage());
                    }

                    @Override
                    public void onNext(EditData editData) {
                        renderEditData(editData);
                    }
                });

    }

    private void loadRemoteDiary() {
        // The server is queried by the cloud id. bindToLifecycle ties the request to this
        // activity's lifecycle.
        VideoDiaryNetService.INSTANCE.getDiaryDetailData(dataItem.getRijiid())
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<DiaryDetailEntity>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading("获取中");
                        binding.richTextView.clearEditor();

                    }

                    @Override
                    public void onCompleted() {
                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        ToastUtils.show("获取详情失败，请重试.");
                    }

                    @Override
                    public void onNext(DiaryDetailEntity entity) {
                        // A result other than "suc" shows the server's message and renders
                        // nothing.
                        if (entity.getResult().equals("suc")) {
                            EditItem EditItem = entity.getDetail();

                            String date = EditItem.getDate();
                            String time = EditItem.getTime();
                            String week = EditItem.getWeek();
                            String title = EditItem.getTitle();
                            String content = EditItem.getContent();
                            List<EditData> arrList = new ArrayList<>();
                            // The content is first parsed as a list of EditData. If that throws,
                            // it is parsed again as IosEditData and copied field by field, with
                            // img and localPath set to empty strings.
                            try {
                                arrList = GsonUtil.jsonToArrayList(content, EditData.class);
                            } catch (Exception e) {
                                LogUtils.d("jsonToArrayList error :" + e.getMessage());
                                //转换为兼容对象
                                List<IosEditData> iosDatas = GsonUtil.jsonToArrayList(content, IosEditData.class);
                                for (int i = 0; i < iosDatas.size(); i++) {
                                    IosEditData iosEditData = iosDatas.get(i);
                                    EditData convertedEditData = new EditData();
                                    convertedEditData.setImg("");
                                    convertedEditData.setLocalPath("");
                                    convertedEditData.setVid(iosEditData.getVid());
                                    convertedEditData.setInputStr(iosEditData.getInputStr());
                                    convertedEditData.setCellType(iosEditData.getCellType());
                                    convertedEditData.setAndroidLocalImageUrl(iosEditData.getAndroidLocalImageUrl());
                                    convertedEditData.setTime(iosEditData.getTime());
                                    convertedEditData.setAndroidLocalPath(iosEditData.getAndroidLocalPath());
                                    convertedEditData.setImageUrl(iosEditData.getImageUrl());
                                    convertedEditData.setAliVideoImageUrl(iosEditData.getAliVideoImageUrl());
                                    arrList.add(convertedEditData);
                                }
                            }

                            // Overwrites dataItem with the server copy and sets its flag to "1",
                            // so a later loadDiary on this item takes the remote path again.
                            dataItem.setDataFlag("1");
                            dataItem.setDate(date);
                            dataItem.setTime(time);
                            dataItem.setWeek(week);
                            dataItem.setTitle(title);
                            dataItem.setContent(content);
                            dataItem.setEditDatas(arrList);
                            dataItem.setRijibenid(EditItem.getRijibenid());
                            dataItem.setRijibenname(EditItem.getRijibenname());
                            // 更新日记
                            String timestamp = dataItem.getTimeStamp();
                            String rijiid = dataItem.getRijiid();
                            String mobile = dataItem.getMobile();
                            String rijibenid = dataItem.getRijibenid();
                            String rijibenname = dataItem.getRijibenname();
                            // Saves the fetched content together with its timestamp, rijiid,
                            // mobile and notebook fields to the local database before anything is
                            // rendered. The literal arguments are passed as they stand.
                            EditDataItemDbUtils.INSTANCE.saveOrUpdateItem(
                                    arrList, timestamp, rijiid, "1", mobile, "-1",
                                    "1", false, true,
                                    rijibenid, rijibenname,title,"0");

                            // 填充数据
                            binding.richTextView.setNameAndTitle(date + " " + time + " " + week, title);
                            for (EditData editData : arrList) {
                                renderEditData(editData);
                            }
                        } else {
                            ToastUtils.show(entity.getMsg());
                        }
                    }
                });
    }

    /**
     * Returns kotlin Unit so it can serve as the dialog's Kotlin click callback; the value
     * actually returned is null. Moving needs a cloud id, so an entry that is not yet uploaded is
     * refused with a toast.
     */
    private Unit onNoteIdSelected(String noteId) {
        if (dataItem.getRijiid() == null || dataItem.getRijiid().isEmpty()) {
            ToastUtils.show("暂时无法移动");
        } else {
            String rijiid = dataItem.getRijiid();
            noteModel.moveNote(rijiid, noteId)
                    .compose(bindToLifecycle())
                    .subscribe(new NetWorkSubscriber<BaseEntity<?>>() {
                        @Override
                        public void onSuccess(BaseEntity<?> baseEntity) {
                            if ("suc".equals(baseEntity.getResult())) {
                                // Only a "suc" result posts -6003. The server message is shown
                                // whether the move succeeded or not.
                                RxBus.getDefault().post(-6003,0);
                            }
                            ToastUtils.show(baseEntity.getMsg());
                        }
                    });

        }
        return null;
    }

    private void showMoveDialog() {
        // Created on first use with the application context and reused for later move requests.
        if (noteModel == null) {
            noteModel = new DiaryNoteModel(KtUtilKt.getApplication());
        }

        noteModel.loadNoteList()
                .compose(bindToLifecycle())
                .subscribe(new NetWorkSubscriber<DiaryNoteListEntity>() {
                    @Override
                    public void onSuccess(DiaryNoteListEntity diaryNoteListEntity) {
                        if ("suc".equals(diaryNoteListEntity.getResult())) {
                            // The notebook dialog opens only after the list loads successfully.
                            // The selected note id is then passed to onNoteIdSelected.
                            new DiaryNoteListDialog(context, diaryNoteListEntity, "移动到").setOnNoteIdClick(noteId -> onNoteIdSelected(noteId));
                        } else {
                            ToastUtils.show(diaryNoteListEntity.getMsg());
                        }
                    }
                });
    }

    /**
     * Runs the deletion only after the user confirms; the cancel listener does nothing.
     */
    public void confirmDelete() {
        DialogUtils.showConfirmDialog(context, "提示", "确定删除该日记吗？", "确定",
                "取消", new DialogUtils.OnDialogConfirmListener() {
                    @Override
                    public void onConfirm(View view) {
                        // just(null) emits a single item, so doOnNext runs the three deletions
                        // once on an IO thread. It removes the entry from the upload queue by
                        // timestamp, deletes the local row, and requests a cloud delete only when
                        // a rijiid exists.
                        Observable
                                .just(null)
                                .doOnNext(o -> {
                                    // 删除上传队列中的日记
                                    DiaryUploadController.INSTANCE.releaseUploadDiary(dataItem.getTimeStamp());
                                    //本地删除
                                    EditDataItemDbUtils.INSTANCE.deleteOneItem(dataItem);
                                    // 云端删除
                                    if (dataItem.getRijiid() != null && !dataItem.getRijiid().isEmpty())
                                        VideoDiaryNetService.INSTANCE.deleteDiary(dataItem.getRijiid());
                                })
                                .compose(bindToLifecycle())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber<Object>() {
                                    @Override
                                    public void onStart() {
                                        super.onStart();
                                        showLoading("删除中");
                                    }

                                    @Override
                                    public void onCompleted() {
                                        dismissLoading();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        dismissLoading();
                                        ToastUtils.show("删除失败，请重试");
                                    }

                                    @Override
                                    public void onNext(Object value) {
                                        // On the main thread, posts -6002 with the deleted item so
                                        // other screens can react, then leaves this screen. If any
                                        // deletion step throws, onError shows a retry toast
                                        // instead and the screen stays open.
                                        RxBus.getDefault().post(-6002, dataItem);
                                        goBack();
                                    }
                                });
                    }
                }, view -> {

                });
    }

}
