/*
 * Lets the user write or view one rich-text diary entry built from text, image, video and voice
 * blocks, save it to a local database, start its upload, move it to another notebook or delete it.
 * initData sets up the title bar, a bus subscription and the image previewer. initViewObservable
 * then picks one of three starts: a blank editor for a new diary, a direct load of an in-memory
 * item, or a server fetch that feeds the same loader. Media come back through onActivityResult and
 * the voice dialog, and saving runs off the main thread before switching the screen into view
 * mode. The editItem field ties the callbacks together: it is null until the first save, and many
 * branches test it, together with isSaveDiary, isLoadingDetail, voiceState and mReviewSelected.
 */
package com.norlaro.module.videodiary.view.activity.diary;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import byc.imagewatcher.ImageWatcher;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.kttop.KtUtilKt;
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.RxPermissionUtils;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.utils.TimeUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.system.AppSystemUtils;
import cn.garnetro.library.mvvmbase.utils.system.NetWorkStateUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DialogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ImageWatcherUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.norlaro.module.videodiary.R;
import com.norlaro.module.videodiary.databinding.ActivityWriteDiaryBinding;
import com.norlaro.module.videodiary.model.VideoDiaryNetService;
import com.norlaro.module.videodiary.model.dispatch.DiaryUploadController;
import com.norlaro.module.videodiary.model.manager.AliVideoPlayerManager;
import com.norlaro.module.videodiary.model.pojo.DiaryListItemEntity;
import com.norlaro.module.videodiary.model.pojo.DiaryNoteListEntity;
import com.norlaro.module.videodiary.model.pojo.diary.DiaryDetailEntity;
import com.norlaro.module.videodiary.util.SoftKeyBoardListener;
import com.norlaro.module.videodiary.view.fragment.DiaryNoteModel;
import com.norlaro.module.videodiary.view.widget.DiaryDetailsMoreUi;
import com.norlaro.module.videodiary.view.widget.DiaryEditSettingView;
import com.norlaro.module.videodiary.view.widget.DiaryNoteListDialog;
import com.norlaro.module.videodiary.view.widget.DiaryVoiceDialog;
import com.bradalio.db.EditData;
import com.bradalio.db.EditItem;
import com.bradalio.db.IosEditData;
import com.bradalio.richtext.DataImageView;
import com.bradalio.richtext.EditType;
import com.bradalio.richtext.RichTextEditor;
import com.bradalio.util.EditDataItemDbUtils;
import com.bradalio.util.FileUtils;
import com.bradalio.videodiary.voice.AudioRecordManager;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

/**
 * Editor screen reached by this route path; the editItem field is filled from the route extra
 * named below, and null means a new diary.
 */
@Route(path = "/diary/pager_write")
public class DiaryEditActivity extends BaseActivity<ActivityWriteDiaryBinding, BaseViewModel> {
    /**
     * Request code passed to the Matisse picker in handleAlbumPermission and matched in
     * onActivityResult.
     */
    public static final int IMAGE_REQUEST = 119;
    /**
     * Request code for the video recording screen opened in handleVideoRecordPermission; its
     * result carries the thumbnail and video paths.
     */
    public static final int VIDEO_REQUEST = 120;

    /**
     * The diary being shown. Null means a new, unsaved diary; the first successful save replaces
     * it with the stored item, and its dataFlag chooses how initViewObservable loads it.
     */
    @Autowired(name = "data_item_parcelable")
    EditItem editItem = null;
    private DiaryVoiceDialog voiceDialog;//录制语音 dialog
    /**
     * Only onRecord sets this to 1, and only when startRecording succeeds; finishing, deleting and
     * onPause reset it to 0.
     */
    private int voiceState = 0; //录制语音状态--0:未在录制，1:正在录制
    private ImageWatcher imageWatcher;
    /**
     * Subscription to bus code -6005 made in initRxBus and released in onDestroy.
     */
    private Subscription rxSubscription;
    /**
     * Created lazily by whichever notebook dialog opens first, then shared by both.
     */
    DiaryNoteModel noteModel;
    /**
     * Read by the TEXT setting item, so that toggling the soft input only opens a closed keyboard
     * and never closes an open one.
     */
    private boolean isSoftShow;//键盘是否打开
    /**
     * Set after the first successful save; deleteUnsavedFiles checks it so the files of a saved
     * diary survive leaving the screen.
     */
    private boolean isSaveDiary; // 日记是否保存过
    /**
     * True from the start of loadDiaryItems until it completes or fails; the done button refuses
     * to save meanwhile, because the editor would then hold only the blocks added so far.
     */
    private boolean isLoadingDetail = false;

    /**
     * Index of the voice block now playing, or -1 when none; tapping the same index again works as
     * a stop toggle in onEditorItemClick.
     */
    private int mReviewSelected = -1;//语音播放项

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        KtUtilKt.injectRouter(this);
        return R.layout.activity_write_diary;
    }

    @Override
    public void initData() {
        // initHeader reads editItem to decide whether the done button or the more icon is visible.
        initHeader();
        initRxBus();
        // The previewer is used for full-screen images in onEditorItemClick, and onBackPressed
        // checks it first.
        imageWatcher = ImageWatcherUtils.create(this);
    }

    @Override
    public void initViewObservable() {
        if (editItem != null) {
            // An item flagged "0" already carries its edit data and loads without network; any
            // other flag fetches the detail by its rijiid, and that path ends in loadDiaryItems
            // too.
            if ("0".equals(editItem.getDataFlag())) {
                //内存中的数据加载
                loadDiaryItems(editItem);
            } else {
                //需要从服务器拉取数据
                //编辑通过详情获取数据，新建的就直接加数据库里边的
                fetchDiaryDetail();
            }
        } else {
            // New diary: the editor starts in edit mode with a default notebook name, a
            // placeholder name, an empty title and the toolbar shown.
            binding.richEditor.setEdit(true);
            binding.richEditor.setNoteName("默认笔记本");
            binding.richEditor.setNameAndTitle("无标题笔记", "");
            binding.richEditor.showToolbar();
        }
        // Listeners are bound in all three cases, after the load has been started.
        bindListeners();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without an Intent are ignored.
        if (resultCode != RESULT_OK) return;
        if (data == null) return;
        if (requestCode == IMAGE_REQUEST) {
            //图库
            Observable.just(Matisse.obtainPathResult(data))
                    .map(imgs -> compressImages(imgs))//把select的图片压缩处理
                    .filter(list -> list != null)
                    .flatMap(Observable::from)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(File::getAbsolutePath)
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            // onStart runs on the subscribing main thread, so the loading dialog
                            // shows before compression begins.
                            showLoading("插入中");
                        }

                        @Override
                        public void onCompleted() {
                            dismissLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissLoading();
                            LogUtils.d("IMAGE_REQUEST error: " + e.getMessage());
                            ToastUtils.show("插入失败，请重试");
                        }

                        @Override
                        public void onNext(String s) {
                            // Each image is inserted at the editor's current measured width.
                            binding.richEditor.addImage(s, EditType.IMAGE, binding.richEditor.getMeasuredWidth());
                        }
                    });
        } else if (requestCode == VIDEO_REQUEST) {
            // Extras written by the recording screen: where the thumbnail should be saved and
            // where the video lives.
            String imgPath = data.getStringExtra("video_image_file_path");
            String videoPath = data.getStringExtra("video_file_path");
            // just(null) only triggers the chain once: the thumbnail is taken from the video and
            // saved on the io thread, and the video block is inserted on the main thread only
            // after that file has been written. A failure in either step goes to onError and shows
            // a toast.
            Observable.just(null)
                    .doOnNext(nothing -> {
                        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, 2);//视频缩略图
                        FileUtils.saveBitmap(bitmap, imgPath); //保存缩略图
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(new Subscriber<Object>() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            showLoading("插入中");
                        }

                        @Override
                        public void onCompleted() {
                            dismissLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissLoading();
                            LogUtils.d("VIDEO_REQUEST error: " + e.getMessage());
                            ToastUtils.show("插入失败，请重试");
                        }

                        @Override
                        public void onNext(Object s) {
                            binding.richEditor.addVideo(imgPath, videoPath, EditType.VIDEO, binding.richEditor.getMeasuredWidth());
                        }
                    });
        }

    }

    @Override
    public void onBackPressed() {
        // While an image preview is open, back only closes the preview; otherwise the screen
        // cleans up and exits.
        if (imageWatcher == null || !imageWatcher.isShown()) {
            // Must run before goBack while the editor still holds its blocks, since the cleanup
            // reads their file paths from it.
            deleteUnsavedFiles();
            goBack();

        } else {
            imageWatcher.handleBackPressed();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the voice dialog's audio, the previewer's views and the bus subscription, so
        // that no callback reaches this destroyed activity.
        if (voiceDialog != null) {
            voiceDialog.releaseAudio();
            voiceDialog = null;
        }
        if (editItem != null) {
            editItem = null;
        }
        if (imageWatcher != null) {
            imageWatcher.removeAllViews();
            imageWatcher = null;
        }
        if (rxSubscription != null) {
            rxSubscription.unsubscribe();
            rxSubscription = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen stops any voice playback.
        stopVoicePlayer();

        // A recording in progress when the screen pauses is kept only if it reached the same
        // 3-second minimum that onRecord enforces. For example, at 5 seconds it is finished and
        // stays in the dialog; at 2 seconds it is finished, the views are reset and the recording
        // is cancelled.
        if (voiceDialog != null && voiceDialog.isVisible() && voiceState == 1) {
            if (voiceDialog.getRecordedSeconds() >= 3) {
                voiceState = 0;
                voiceDialog.finishRecording();
            } else {
                voiceState = 0;
                voiceDialog.finishRecording();
                voiceDialog.resetViews();
                voiceDialog.cancelRecording();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void initHeader() {
        binding.titleBar.ivBack.setOnClickListener(this::onBackClicked);
        // Multi-line is allowed so that the date plus weekday title can wrap.
        binding.titleBar.tvTitlebarTitle.setSingleLine(false);
        binding.titleBar.tvTitlebarTitle.setText(TimeUtils.getCurrentDate() + " 周" + TimeUtils.getWeekDay());
        binding.titleBar.tvTitlebarTitle.setTextColor(ContextCompat.getColor(this, R.color.base_colorText34));
        binding.titleBar.tvTitlebarTitle.setTextSize(18);
        binding.titleBar.tvTitlebarTitle.setTypeface(Typeface.DEFAULT_BOLD);

        // A new diary shows the done button and an existing one shows the more icon. The two swap
        // whenever edit mode starts (edit request, keyboard shown) or ends (save, load finished).
        binding.titleBar.tvAddMore.setVisibility(editItem == null ? View.VISIBLE : View.GONE);
        binding.titleBar.tvAddMore.setText("完成");
        binding.titleBar.tvAddMore.setTextSize(15);
        binding.titleBar.tvAddMore.setPadding(20, 10, 20, 10);
        binding.titleBar.tvAddMore.setText("完成");
        binding.titleBar.tvAddMore.setTextSize(15);
        binding.titleBar.tvAddMore.setPadding(20, 10, 20, 10);
        binding.titleBar.tvLiulanqi.setVisibility(editItem == null ? View.GONE : View.VISIBLE);
        //显示右侧更多图标
        binding.titleBar.tvLiulanqi.setImageResource(R.drawable.diary_rjgl_gdcz);
        // The more icon opens the move and delete menu.
        binding.titleBar.tvLiulanqi.setOnClickListener(this::showMoreDialog);
    }

    private void onBackClicked(View view) {
        // The title-bar arrow goes through the same path as system back, so preview handling and
        // unsaved-file cleanup apply there too.
        onBackPressed();
    }

    private void showMoreDialog(View view) {
        // Of the menu's callbacks, only move and delete act; edit mode is entered through the
        // editor's onEditModeEnabled callback instead.
        DiaryDetailsMoreUi ui = DiaryDetailsMoreUi.Companion.show(getSupportFragmentManager());
        ui.setCallback(new DiaryDetailsMoreUi.OnClickCallback() {
            @Override
            public void onMove() {
                showMoveNoteDialog();
            }

            @Override
            public void onEdit() {
            }

            @Override
            public void onDelete() {
                confirmDeleteDiary();
            }
        });
    }

    private void initRxBus() {
        // Bus code -6005 delivers an EditItem whose server id (rijiid) is copied into the current
        // item. Only that id is taken, and the message is ignored while editItem is null. The id
        // matters later for moving, deleting and fetching the detail.
        rxSubscription = RxBus.getDefault().toObservable(-6005, EditItem.class).subscribe(new Action1<EditItem>() {
            @Override
            public void call(EditItem editItem) {
                // The lambda parameter shadows the field, so the field is reached through
                // DiaryEditActivity.this.
                if (DiaryEditActivity.this.editItem != null) {
                    DiaryEditActivity.this.editItem.setRijiid(editItem.getRijiid());
                }
            }
        });
    }

    private void bindListeners() {

        binding.richEditor.setStatusListener(new RichTextEditor.EditorStatusListener() {
            @Override
            public void onImageClick(DataImageView editText, int index) {
                // The keyboard is hidden before a preview or player opens over the editor.
                AppSystemUtils.hideSoftInput(editText);
                onEditorItemClick(editText, index);
            }

            @Override
            public void onLayoutRemoved(RelativeLayout layout) {
                DiaryEditActivity.this.onLayoutRemoved(layout);
            }

            /**
             * 选择日记本
             */
            @Override
            public void onNoteSelectClick(View view) {
                AppSystemUtils.hideSoftInput(view);
                showNoteSelectDialog();
            }

            /**
             * 点击编辑
             */
            @Override
            public void onEditModeEnabled() {
                // Entering edit mode shows delete icons and puts the done button in place of the
                // more icon.
                binding.richEditor.setEdit(true);
                binding.richEditor.setDeleteIconVisible(true);
                binding.titleBar.tvAddMore.setVisibility(View.VISIBLE);
                binding.titleBar.tvLiulanqi.setVisibility(View.GONE);
            }
        });

        //完成
        RxViewUtils.clicks(binding.titleBar.tvAddMore).subscribe(v -> {
            // Done: an empty editor and a detail load still in progress are both refused with a
            // toast; otherwise the keyboard is hidden and the editor's current data is saved.
            if (!binding.richEditor.hasContent()) {
                ToastUtils.show("请编写日记内容");
                return;
            }
            if (isLoadingDetail) {
                ToastUtils.show("请等待详情加载");
                return;
            }
            AppSystemUtils.hideSoftInput(binding.titleBar.tvAddMore);
            saveDiaryEntries(binding.richEditor.getEditDatas());
        });
        // The setting bar picks which kind of block to insert next.
        binding.editView.setOnIemClick(new DiaryEditSettingView.OnIemClick() {
            @Override
            public void onTypeSelected(@NonNull EditType type) {
                handleSettingItemClick(type);
            }
        });
        SoftKeyBoardListener.attach(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void onKeyBoardShown(int height) {
                LogUtils.d("keyBoardShow ->" + height);
                // Opening the keyboard makes even a viewed diary editable: item 0 of the setting
                // bar is selected, the toolbar and delete icons appear, and done replaces the more
                // icon.
                binding.editView.adapter.selectItem(0);
                isSoftShow = true;
                binding.richEditor.setEdit(true);
                binding.richEditor.setDeleteIconVisible(true);
                binding.richEditor.showToolbar();
                binding.titleBar.tvLiulanqi.setVisibility(View.GONE);
                binding.titleBar.tvAddMore.setVisibility(View.VISIBLE);
            }

            @Override
            public void onKeyBoardHidden(int height) {
                LogUtils.d("keyBoardHide ->" + height);
                // Closing the keyboard only clears the flag; edit mode stays on.
                isSoftShow = false;
            }
        });
    }

    /**
     * 移动笔记
     */
    private void showMoveNoteDialog() {
        if (noteModel == null)
            noteModel = new DiaryNoteModel(KtUtilKt.getApplication());

        // On a result of "suc", the notebook list opens in a dialog whose pick calls moveNoteTo;
        // any other result shows the server message.
        noteModel.loadNoteList()
                .compose(RxUtils.bindContextLifecycle(context))
                .subscribe(new NetWorkSubscriber<DiaryNoteListEntity>() {
                    @Override
                    public void onSuccess(DiaryNoteListEntity entity) {
                        if ("suc".equals(entity.getResult())) {
                            new DiaryNoteListDialog(DiaryEditActivity.this.context, entity, "移动到")
                                    .setOnEntityClick(note -> onNoteSelected(note));
                        } else {
                            ToastUtils.show(entity.getMsg());
                        }
                    }

                    Unit onNoteSelected(DiaryListItemEntity note) {
                        return moveNoteTo(note.getId(), note.getName());
                    }

                    private Unit moveNoteTo(String noteId, String noteName) {
                        // Moving needs the server id; a diary whose rijiid is null or empty gets a
                        // toast instead of a request.
                        if (editItem.getRijiid() != null && !editItem.getRijiid().isEmpty()) {
                            String diaryBournID = editItem.getRijiid();
                            noteModel.moveNote(diaryBournID, noteId)
                                    .compose(RxUtils.bindContextLifecycle(DiaryEditActivity.this.context))
                                    .subscribe(new NetWorkSubscriber<BaseEntity<?>>() {
                                        @Override
                                        public void onSuccess(BaseEntity<?> baseEntity) {
                                            if ("suc".equals(baseEntity.getResult())) {
                                                // After a successful move the editor takes the new
                                                // notebook, so a later save keeps it, and bus code
                                                // -6003 is posted. The server message is shown as
                                                // a toast either way.
                                                binding.richEditor.noteBookId = noteId;
                                                binding.richEditor.setNoteName(noteName);
                                                RxBus.getDefault().post(-6003, 0);
                                            }
                                            ToastUtils.show(baseEntity.getMsg());
                                        }
                                    });

                        } else {
                            ToastUtils.show("暂时无法移动");
                        }
                        // Returns null typed as Unit so the method can serve as the dialog's
                        // Kotlin callback.
                        return null;
                    }
                });
    }

    /**
     * Unlike a move, choosing a notebook here makes no request: it only changes the editor's
     * notebook id and name, which saveDiary picks up on the next save.
     */
    private void showNoteSelectDialog() {
        if (noteModel == null)
            noteModel = new DiaryNoteModel(KtUtilKt.getApplication());

        noteModel.loadNoteList()
                .compose(bindToLifecycle())
                .subscribe(new NetWorkSubscriber<DiaryNoteListEntity>() {
                    @Override
                    public void onSuccess(DiaryNoteListEntity entity) {
                        if ("suc".equals(entity.getResult())) {
                            new DiaryNoteListDialog(DiaryEditActivity.this.context, entity, "选择日记本")
                                    .setOnEntityClick(item -> onEntitySelected(item));
                        } else {
                            ToastUtils.show(entity.getMsg());
                        }
                    }

                    Unit onEntitySelected(DiaryListItemEntity entity) {
                        return bindNoteItem(entity);
                    }

                    private Unit bindNoteItem(DiaryListItemEntity entity) {
                        String name = entity.getName();
                        String id = entity.getId();
                        binding.richEditor.setNoteName(name);
                        // saveDiary reads noteBookId straight from the editor, so this assignment
                        // alone decides the notebook of the next save.
                        binding.richEditor.noteBookId = id;
                        return null;
                    }
                });

    }

    private void handleSettingItemClick(@NonNull EditType editType) {
        // Image, video and voice each pass through a permission request first; text only needs the
        // keyboard.
        switch (editType) {
            case IMAGE:
                //图片
                selectImagePermission();
                break;
            case VIDEO:
                //视频
                AppSystemUtils.hideSoftInput(binding.richEditor);
                selectVideoPermission();
                break;
            case VOICE:
                //录音
                selectAudioPermission();
                break;
            case TEXT://文字
                // The toggle opens the keyboard only when it is closed, because toggling an open
                // keyboard would close it.
                if (!isSoftShow) {
                    AppSystemUtils.toggleSoftInput();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 创建新的日记或更新日记内容.
     *
     * @param editDatas
     */
    private void saveDiaryEntries(List<EditData> editDatas) {
        // saveDiary does the database write and upload start on the io thread, and the stored item
        // comes back on the main thread.
        Observable.just(editDatas)
                .map(editDataList -> saveDiary(editDataList))
                .compose(RxUtils.applyIoToMainSchedulers())
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<EditItem>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading("保存中");
                    }

                    @Override
                    public void onCompleted() {
                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        LogUtils.d("保存失败 error：" + e.getMessage());
                        ToastUtils.show("保存失败，请重试");
                    }

                    @Override
                    public void onNext(EditItem editItem) {
                        //通知页面更新数据
                        RxBusBaseMessage msg = new RxBusBaseMessage(DiaryEditActivity.this.editItem == null ? 0 : 1, editItem);
                        RxBus.getDefault().post(-6001, msg);
                        binding.titleBar.tvLiulanqi.setVisibility(View.VISIBLE);
                        binding.titleBar.tvAddMore.setVisibility(View.GONE);
                        // After a save the screen is in view mode: done is hidden, the more icon
                        // is shown, editing and delete icons are off, and the editor is refreshed.
                        isSaveDiary = true;
                        binding.richEditor.setEdit(false);
                        binding.richEditor.refreshEditor();
                        binding.richEditor.setDeleteIconVisible(false);
                        // On the first save of a new diary, the returned item is adopted. Later
                        // saves then reuse its timestamp and update the same record, and leaving
                        // no longer deletes its files.
                        if (DiaryEditActivity.this.editItem == null) {
                            DiaryEditActivity.this.editItem = editItem;
                            // The layout is rebuilt once only when the editor reports that the
                            // save changed its data.
                            if (binding.richEditor.isDataChanged()) {
                                //如果保存后数据变化了，就更新一次数据
                                binding.richEditor.updateLayout();
                            }
                        }

                    }
                });

    }

    /**
     * 保存日记.
     *
     * @param editDatas 日记内容
     * @return 保存后的日记
     */
    private EditItem saveDiary(List editDatas) {
        //笔记本
        String noteBookId = binding.richEditor.noteBookId;
        // The notebook comes from the editor, which the select and move dialogs and bindItemHeader
        // update.
        String noteBookName = binding.richEditor.getNoteName();

        String timeStamp = "";
        String diaryBournID;
        // A new diary gets the current time in milliseconds as its key and an empty server id; for
        // example, a time of 1234 ms gives the key "1234". An existing diary reuses its own
        // timestamp and rijiid, so saveOrUpdateItem rewrites the same record.
        if (editItem == null) {
            timeStamp = String.valueOf(new Date().getTime());
            diaryBournID = "";
        } else {
            timeStamp = editItem.getTimeStamp();
            diaryBournID = editItem.getRijiid();

        }

        String title = binding.richEditor.getTitle();

        if (editItem != null) {
            // Called with the existing timestamp before the record is rewritten; a new diary has
            // no earlier entry to release.
            DiaryUploadController.INSTANCE.releaseUploadDiary(editItem.getTimeStamp());
        }
        // Every save stores dataFlag "1", so reopening the item through initViewObservable takes
        // the server-fetch path rather than the in-memory one.
        String dataFlag = "1";
        String mobile = UserInfoStatusConfig.getAllMoble();
        String faileReason = "-1";
        String sourceFlag = "0";
        boolean dataUploadFlag = false;
        boolean weatherUpdateFlag = false;
        // The local variable shadows the field; the field itself is only updated in the
        // subscriber's onNext on the main thread.
        EditItem editItem = EditDataItemDbUtils.INSTANCE.saveOrUpdateItem(
                editDatas, timeStamp, diaryBournID, dataFlag, mobile,
                faileReason, sourceFlag, dataUploadFlag, weatherUpdateFlag,
                noteBookId, noteBookName, title, "0");
        // The upload starts only when a network is connected; an offline save is kept in the
        // database only.
        if (NetWorkStateUtils.isNetworkConnected(context)) {
            DiaryUploadController.INSTANCE.uploadOneDiary(editItem);
        }
        return editItem;
    }

    private void onEditorItemClick(DataImageView editText, int index) {
        EditType type = editText.getEditType();

        switch (type) {
            case IMAGE:
                // For an image, the selection is cleared and the previewer opens over every image
                // in the editor, starting at the tapped one.
                binding.richEditor.clearSelection();
                imageWatcher.show(editText, binding.richEditor.getDataImageViews(), binding.richEditor.getImageUrls());
                break;
            case VIDEO:
                // Voice playback is stopped and the playing index reset, so the next voice tap
                // starts fresh instead of being taken as a stop toggle.
                stopVoicePlayer();//播放视频时停止录音播放
                mReviewSelected = -1;
                String videoUrl = editText.getVideoPath();
                File file = new File(videoUrl);
                // A path that exists on disk is played as a local source; otherwise the same
                // string is handed over as a vidsts source together with the block's image path.
                if (file.exists()) {
                    //播放本地视频
                    KtUtilKt.buildPostcardPath("/diary/pager_play_video")
                            .withString("video_view_jump_flag", "1")
                            .withString("video_view_source_type", "localSource")
                            .withString("video_view_source_url", videoUrl)
                            .navigation();

                } else {
                    //播放线上视频
                    KtUtilKt.buildPostcardPath("/diary/pager_play_video")
                            .withString("video_view_jump_flag", "1")
                            .withString("video_view_img_url", editText.getAbsolutePath())
                            .withString("video_view_source_type", "vidsts")
                            .withString("video_view_source_url", videoUrl)
                            .navigation();
                }
                break;
            case VOICE:
                stopVoicePlayer();
                // A second tap on the playing voice block only stops it. For example, tap 2 starts
                // block 2, tap 2 again stops and resets to -1, and tap 4 stops block 2 and plays
                // block 4.
                if (mReviewSelected == index) {
                    //如果是同一个，就直接退出
                    mReviewSelected = -1;
                    return;
                }
                // The editor's playing marker is cleared before a new block starts playing.
                binding.richEditor.resetPlayingItem();
                String audioUrl = editText.getAbsolutePath();
                File audroFile = new File(audioUrl);
                // A path that does not exist on disk is treated as a remote id and played as
                // vidsts; an existing file plays as a local source.
                if (!audroFile.exists()) {
                    AliVideoPlayerManager.INSTANCE.initPlayerView(context,
                            null, "0", "vidsts", audioUrl, "");
                } else {
                    AliVideoPlayerManager.INSTANCE.initPlayerView(context,
                            null, "0", "localSource", audioUrl, "");
                }
                // Completion and error both clear the editor's playing state, destroy the player
                // view and reset the index, so the next tap starts playback again.
                AliVideoPlayerManager.INSTANCE.getPlayerView().setOnCompletionListener(() -> {
                    onVoicePlayComplete();
                });
                AliVideoPlayerManager.INSTANCE.getPlayerView().setOnErrorListener((code, extra, message) -> onVoicePlayError(code, extra, message));
                mReviewSelected = index;
                break;
            default:
                break;
        }
    }

    private void onVoicePlayComplete() {
        binding.richEditor.clearPlayingState();
        AliVideoPlayerManager.INSTANCE.destroyView();
        mReviewSelected = -1;
    }

    private void onVoicePlayError(int code, int extra, String message) {
        ToastUtils.show("语音播放错误,无法播放.");
        binding.richEditor.clearPlayingState();
        AliVideoPlayerManager.INSTANCE.destroyView();
        mReviewSelected = -1;
    }

    private void onLayoutRemoved(RelativeLayout layout) {
        // The block always leaves the editor, but its files are deleted only for a new diary; for
        // a diary that has a record, the files are left in place.
        binding.richEditor.removeLayout(layout);

        if (editItem == null) {
            //若果日记不存在
            Observable.just(layout)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.immediate())
                    .subscribe(layout1 -> deleteLayoutFiles(layout1)
                            , throwable -> LogUtils.d("删除失败"));

        }
    }

    private void deleteLayoutFiles(RelativeLayout layout) {
        DataImageView imageView = layout.findViewById(R.id.edit_imageView);
        // Text blocks match no case, so nothing is deleted for them.
        switch (imageView.getEditType()) {
            case IMAGE:
                FileUtils.deleteFile(imageView.getAbsolutePath());
                break;
            case VOICE:
                // Playback is stopped before the voice file goes, since the player may be reading
                // it.
                stopVoicePlayer();
                FileUtils.deleteFile(imageView.getAbsolutePath());
                break;
            case VIDEO:
                String thumbPath = imageView.getVideoPath();
                String vidPath = imageView.getAbsolutePath();
                // Both paths of a video block are deleted: its thumbnail and its media file.
                FileUtils.deleteFile(thumbPath);
                FileUtils.deleteFile(vidPath);
                break;
        }
    }

    private void fetchDiaryDetail() {
        // The detail is requested by server id, with a loading dialog around the request; a
        // failure only shows a toast.
        VideoDiaryNetService.INSTANCE.getDiaryDetailData(editItem.getRijiid())
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<DiaryDetailEntity>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading("获取中");
                    }

                    @Override
                    public void onCompleted() {
                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        ToastUtils.show("获取失败，请重试.");
                    }

                    @Override
                    public void onNext(DiaryDetailEntity detailEntity) {
                        //这里拿到从服务器返回的数据
                        if (detailEntity.getResult().equals("suc")) {
                            EditItem item = detailEntity.getDetail();

                            String dateDay = item.getDate();
                            String time = item.getTime();
                            String week = item.getWeek();

                            String title = item.getTitle();
                            String content = item.getContent();
                            // 使用gson拆分内容
                            List<EditData> editDatas = new ArrayList<>();
                            try {
                                editDatas = GsonUtil.fromJsonList(content, EditData.class);
                            } catch (Exception e) {
                                // 按iOS格式解析
                                LogUtils.d("jsonToArrayList error :" + e.getMessage());
                                List<IosEditData> iosEditDataList = GsonUtil.fromJsonList(content, IosEditData.class);
                                for (int i = 0; i < iosEditDataList.size(); i++) {
                                    IosEditData iosEditData = iosEditDataList.get(i);
                                    EditData editData = new EditData();
                                    editData.setImg("");
                                    editData.setLocalPath("");
                                    editData.setVid(iosEditData.getVid());
                                    editData.setInputStr(iosEditData.getInputStr());
                                    editData.setCellType(iosEditData.getCellType());
                                    editData.setAndroidLocalImageUrl(iosEditData.getAndroidLocalImageUrl());
                                    editData.setTime(iosEditData.getTime());
                                    editData.setAndroidLocalPath(iosEditData.getAndroidLocalPath());
                                    editData.setImageUrl(iosEditData.getImageUrl());
                                    editData.setAliVideoImageUrl(iosEditData.getAliVideoImageUrl());
                                    editDatas.add(editData);
                                }
                            }

                            // The fetched fields are merged into the current item in place, so
                            // loadDiaryItems reads the parsed blocks through getEditDatas.
                            editItem.setDataFlag("1");
                            editItem.setDate(dateDay);
                            editItem.setTime(time);
                            editItem.setWeek(week);
                            editItem.setTitle(title);
                            editItem.setContent(content);
                            editItem.setEditDatas(editDatas);
                            //赋值笔记本
                            editItem.setRijibenid(item.getRijibenid());
                            editItem.setRijibenname(item.getRijibenname());
                            loadDiaryItems(editItem);
                        } else {
                            ToastUtils.show(detailEntity.getMsg());
                        }
                    }
                });
    }

    /**
     * load diary entries
     *
     * @param editItem dairy item
     */
    private void loadDiaryItems(EditItem editItem) {
        // The header is bound first, then each block is emitted one at a time and added on the
        // main thread. The loader is shared by in-memory items and fetched details.
        Observable.just(editItem)
                //in ui thread
                .doOnNext(item -> bindDiaryOnUiThread(item))
                .flatMap(item -> Observable.from(item.getEditDatas()))
                .compose(RxUtils.applyIoToMainSchedulers())
                .subscribe(new Subscriber<EditData>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading("加载中");
                        // onStart runs before any block arrives; clearing first keeps a reload
                        // from adding its blocks a second time.
                        binding.richEditor.clearEditor();
                        binding.richEditor.setFromDetail(true);
                        isLoadingDetail = true;
                    }

                    @Override
                    public void onCompleted() {
                        dismissLoading();
                        binding.richEditor.setFromDetail(false);
                        isLoadingDetail = false;
                        // Only a complete load switches to view mode; onError leaves the mode as
                        // it was but clears the loading flag, so saving is allowed again.
                        binding.richEditor.setEdit(false);
                        binding.richEditor.setDeleteIconVisible(false);
                        binding.titleBar.tvLiulanqi.setVisibility(View.VISIBLE);
                        binding.titleBar.tvAddMore.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        binding.richEditor.setFromDetail(false);
                        isLoadingDetail = false;
                        LogUtils.d("onError : " + e.getMessage());
                        ToastUtils.show("数据加载错误,请重试");

                    }

                    @Override
                    public void onNext(EditData editData) {
                        addEditDataToEditor(editData);
                    }
                });
    }

    /**
     * to add items in ui thread
     *
     * @param editItem
     */
    private void bindDiaryOnUiThread(final EditItem editItem) {
        DiaryEditActivity.this.runOnUiThread(() -> bindItemHeader(editItem));
    }

    /**
     * set diary header
     *
     * @param editItem the edit item
     */
    private void bindItemHeader(final EditItem editItem) {
        // The notebook id, name and title come from the item; the name is fixed to the
        // placeholder.
        binding.richEditor.noteBookId = editItem.getRijibenid();
        binding.richEditor.setNoteName(editItem.getRijibenname());
        binding.richEditor.setNameAndTitle("无标题笔记", editItem.getTitle());
    }

    /**
     * @param editDataItem the edit item
     */
    private void addEditDataToEditor(EditData editDataItem) {
        // Cell types: "0" image, "1" text, "2" video, "3" voice; any other value is skipped. Each
        // media block uses its local file when it exists, else the remote value. A null local path
        // is replaced by a placeholder name, so the file check normally fails; for example, an
        // image with no local path ends up using getImageUrl.
        switch (editDataItem.getCellType()) {
            //图片

            case "0":
                String imgPath = editDataItem.getAndroidLocalImageUrl() == null ?
                        "-noimage.png" : editDataItem.getAndroidLocalImageUrl();
                File imgFile = new File(imgPath);
                String image = imgFile.exists() ? imgPath : editDataItem.getImageUrl();
                binding.richEditor.addImage(image, EditType.IMAGE, binding.richEditor.getMeasuredWidth());
                break;
            //文字

            case "1":
                // Text is appended at the editor's last index, so the blocks keep their stored
                // order.
                binding.richEditor.addText(binding.richEditor.getLastIndex(), editDataItem.getInputStr());
                break;
            //视频

            case "2":
                String videoImage = editDataItem.getAndroidLocalImageUrl() == null ?
                        "-noimage.png" : editDataItem.getAndroidLocalImageUrl();
                String videoPath = editDataItem.getAndroidLocalPath() == null ?
                        "-nopath.mp4" : editDataItem.getAndroidLocalPath();
                File imageFile = new File(videoImage);
                File videoFile = new File(videoPath);
                String imagePath = imageFile.exists() ? videoImage : editDataItem.getImageUrl();
                // The video falls back to its vid, and that remote id is later played as a vidsts
                // source.
                String vidPath = videoFile.exists() ? videoPath : editDataItem.getVid();
                binding.richEditor.addVideo(imagePath, vidPath, EditType.VIDEO, binding.richEditor.getMeasuredWidth());
                break;
            //语音
            case "3":
                String audioPath = editDataItem.getAndroidLocalPath() == null ?
                        "-nopath.aac" : editDataItem.getAndroidLocalPath();
                File audioFile = new File(audioPath);
                String path = audioFile.exists() ? audioPath : editDataItem.getVid();
                // The stored time becomes the voice block's duration label.
                binding.richEditor.addVoice(path, editDataItem.getTime(), EditType.VOICE);
                break;
        }
    }

    /**
     * 确认后删除日记.
     */
    public void confirmDeleteDiary() {
        // Deletion happens only after confirmation; cancel does nothing. Work runs on the io
        // thread, then bus code -6002 carries the item and the screen exits.
        DialogUtils.showConfirmDialog(context, "提示", "确定删除该日记吗？",
                "确定", "取消",
                new DialogUtils.OnDialogConfirmListener() {
                    @Override
                    public void onConfirm(View v) {
                        Observable.just(null)
                                .doOnNext(t -> deleteDiaryData(t))
                                .compose(RxUtils.bindContextLifecycle(DiaryEditActivity.this.context))
                                .compose(RxUtils.applyIoToMainSchedulers())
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
                                    public void onNext(Object o) {
                                        RxBus.getDefault().post(-6002, editItem);
                                        goBack();
                                    }
                                });

                    }
                }, view -> {
                }
        );


    }

    /**
     * 删除本地及服务器上的日记.
     *
     * @param t
     */
    private void deleteDiaryData(Object t) {
        // The pending upload for this timestamp is released and the local record removed; the
        // server is asked to delete only when a server id exists, because a diary never uploaded
        // has no server copy.
        DiaryUploadController.INSTANCE.releaseUploadDiary(editItem.getTimeStamp());
        EditDataItemDbUtils.INSTANCE.deleteOneItem(editItem);
        if (editItem.getRijiid() != null && !editItem.getRijiid().isEmpty()) {
            VideoDiaryNetService.INSTANCE.deleteDiary(editItem.getRijiid());
        }
    }

    /**
     * 压缩选择的图片
     *
     * @return 压缩后的图片文件集合
     */
    private List<File> compressImages(List selectImages) {
        List<File> filesOut = null;
        try {
            // On IOException the method returns null, which the filter in onActivityResult drops,
            // so nothing is inserted.
            filesOut = Luban.with(context).load(selectImages).get();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return filesOut;
    }

    /**
     * 选择图片.
     */
    private void selectImagePermission() {
        // Picking images needs camera and storage permissions; errors from the request are
        // swallowed silently.
        RxPermissionUtils
                .requestPermission(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> handleAlbumPermission(granted), throwable -> {

                });
    }

    private void handleAlbumPermission(Boolean granted) {
        if (granted) {
            // The picker's result returns to onActivityResult under IMAGE_REQUEST.
            KtUtilKt.openMatisse(this, true, 9, IMAGE_REQUEST);
        } else {
            ToastUtils.show("权限被拒绝了，无法打开相册");
        }
    }

    /**
     * 选择视频.
     */
    private void selectVideoPermission() {
        RxPermissionUtils
                .requestPermission(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> handleVideoRecordPermission(granted), throwable -> {

                });
    }

    private void handleVideoRecordPermission(Boolean granted) {
        if (granted) {
            // The recording screen is opened with diary_is_edit "1", and its result comes back
            // under VIDEO_REQUEST.
            KtUtilKt.buildPostcardPath("/diary/pager_video_record")
                    .withString("diary_is_edit", "1")
                    .navigation(this, VIDEO_REQUEST);
        } else {
            ToastUtils.show("权限被拒绝了，无法录制视频");
        }
    }

    private void selectAudioPermission() {
        // Voice recording needs microphone and storage permissions; request errors are ignored.
        RxPermissionUtils.requestPermission(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> handleVoicePermission(granted), throwable -> {

                });
    }

    private void handleVoicePermission(Boolean granted) {
        if (granted) {
            // The keyboard is hidden so that it does not cover the recording dialog.
            AppSystemUtils.hideSoftInput(binding.richEditor);
            showVoiceDialog();
        } else {
            ToastUtils.show("权限被拒绝了，无法录音");
        }
    }

    /**
     * show voice recording dialog.
     */
    private void showVoiceDialog() {
        // The dialog and its callbacks are created once and reused. Later calls only show it
        // again, so voiceState and the recorder state carry over between openings.
        if (voiceDialog == null) {
            voiceDialog = new DiaryVoiceDialog();
            voiceDialog.withHeight(DensityUtils.dipToPx(context, 225)).withCancelable(true);
            voiceDialog.setClickCallback(new DiaryVoiceDialog.VoiceClickCallback() {
                @Override
                public void onSave(View v) {
                    voiceDialog.resetViews();
                    voiceDialog.dismiss();
                    // The new block takes the recorder's current file path and the dialog's
                    // duration text.
                    String path = AudioRecordManager.getInstance().getCurrentFilePath();
                    binding.richEditor.addVoice(path, voiceDialog.getDurationText(), EditType.VOICE);
                }

                @Override
                public void onRecord(View v) {
                    // One button toggles recording. In state 0 it starts, and the state becomes 1
                    // only if the start succeeded. In state 1 it finishes, but only after at least
                    // 3 seconds; at 2 seconds the toast shows and recording continues.
                    switch (voiceState) {
                        case 0://开始
                            if (voiceDialog.startRecording()) {
                                voiceState = 1;
                            }
                            break;
                        case 1: //完成
                            long seconds = voiceDialog.getRecordedSeconds();
                            if (seconds < 3) {
                                ToastUtils.show("录制不能少于3秒");
                                return;
                            }
                            voiceState = 0;
                            voiceDialog.finishRecording();
                            break;
                    }
                }

                @Override
                public void onDelete(View v) {
                    //删除
                    voiceState = 0;
                    voiceDialog.dismiss();
                    voiceDialog.resetViews();
                    voiceDialog.cancelRecording();
                }
            });
            voiceDialog.show(getSupportFragmentManager());
        } else {
            voiceDialog.show(getSupportFragmentManager());
        }


    }

    /**
     * 未保存的新日记退出时删除其本地文件
     */
    private void deleteUnsavedFiles() {
        // Only a new, never-saved diary loses its files. Every block's local image and media file
        // that still exists is deleted on an io thread, which Schedulers.immediate keeps in place.
        if (editItem == null && !isSaveDiary) {
            Observable.from(binding.richEditor.getEditDatas())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.immediate())
                    .subscribe(editData -> {
                        String imagePath = editData.getAndroidLocalImageUrl();
                        String localPath = editData.getAndroidLocalPath();
                        if (imagePath != null && FileUtils.exists(imagePath)) {
                            FileUtils.deleteFile(imagePath);
                        }
                        if (localPath != null && FileUtils.exists(localPath)) {
                            FileUtils.deleteFile(localPath);
                        }
                    });
        }
    }


    /**
     * stop voice player
     */
    public void stopVoicePlayer() {
        // The shared player is stopped and its view destroyed; this runs before another block
        // plays, on pause and before a voice file is deleted.
        AliVideoPlayerManager videoPlayerManager = AliVideoPlayerManager.INSTANCE;
        videoPlayerManager.onStop();
        videoPlayerManager.destroyView();
    }
}
