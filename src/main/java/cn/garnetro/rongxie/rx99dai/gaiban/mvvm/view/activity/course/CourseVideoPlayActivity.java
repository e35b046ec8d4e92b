/*
 * Shows one course lesson, either as a video area or as a PDF area, above a horizontal list of the
 * course's lessons, with like, download and share buttons. loadData2 runs first: it reads the
 * course and the chosen lesson from the intent, lays out the screen and creates the view model.
 * loadData then fetches lesson pages, the like status and the bus subscriptions. Each lesson's
 * IsDownload string drives its download views: "1" is finished, "2" is in progress, and other
 * values show the plain download icon. Bus messages carrying download tasks tagged with a lesson
 * id keep that flag current, while currentKeshi and cheShiId track the selected lesson for every
 * click handler.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.course;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.config.AppConfig;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.system.NetWorkStateUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.MultiItemTypeAdapter;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityCourseVideoPlayBinding;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.CourseEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.KeshiEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.CourseDownloadManager;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.netservice.CourseNetService;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.course.CourseHorizontalListAdapter;
import cn.garnetro.library.mvvmbase.widget.dialog.LikeIosDialog;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.widget.recyclerview.EndlessRecyclerOnScrollListener;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel.CourseViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.model.UserInfoModel;
import com.norlaro.module.namecard.mindcard.utils.MindCardUtlis;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.thirdlib.utils.UmShareUtils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

/**
 * 课程章节播放界面
 */
public class CourseVideoPlayActivity extends
        BaseBindingActivity<ActivityCourseVideoPlayBinding> {

    /**
     * Course read from the intent. Its id drives lesson paging, its name and learner count fill
     * the header, and its name, description and video url feed the share sheet.
     */
    private CourseEntity course;
    /**
     * Built lazily by setupAdapter when the first non-empty page arrives, so it stays null if no
     * lessons ever load.
     */
    private CourseHorizontalListAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * Next lesson page to request. loadData2 replaces the default with the entry lesson's page
     * when present, and onLoadMore increments it before each further request.
     */
    private int page = 1;
    /**
     * Lessons loaded so far, in page order. This same list instance is handed to the adapter
     * constructor and later grown with addAll before notifyDataSetChanged.
     */
    private List<KeshiEntity> keshiList = new ArrayList<>();
    /**
     * Selected lesson, first from the intent extra "keshiEntity" and then from item clicks.
     * loadData, onResume, openPdf and the download button dereference it directly, so it must be
     * non-null by then.
     */
    private KeshiEntity currentKeshi;
    /**
     * Set once a request returns an empty page and never cleared, which stops onLoadMore from
     * asking for more.
     */
    private boolean listEnd = false;

    /**
     * Created at the end of loadData2; loadKeshiList calls it, so loadData2 has to run before
     * loadData.
     */
    private CourseViewModel viewModel;

    /**
     * Builds the first screen state from the intent before any lesson list or like request is
     * made.
     */
    @Override
    protected void initData() {
        loadData2();
    }

    @Override
    protected void initListener() {
        // Liking requires a logged-in user; otherwise the click goes to the user model's
        // openRouter with this context.
        RxViewUtils.clicks(binding.ivLove, 1)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (UserInfoModel.getInstance().isLoggedIn()) {
                            //已登录 执行点赞操作
                            toggleLike();
                        } else {
                            UserInfoModel.getInstance().openRouter(context);
                        }
                    }
                });

        RxViewUtils.clicks(binding.ivDownload, 1)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {

                        // The stored record looked up by lesson id only decides whether the toast
                        // appears; control falls through to startDownload either way.
                        KeshiEntity entity=CourseDownloadManager.INSTANCE.selectKeShiEntity(currentKeshi.getCheShiID());

                        if (entity!=null&&entity.getIsDownload()!=null){
                            if (entity.getIsDownload().equals("1")){
                                ToastUtils.show("当前视频已下载");
                            }
                        }
                        startDownload(currentKeshi);

                    }
                });

        RxViewUtils.clicks(binding.ivShare, 1)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Shares course-level fields, not the selected lesson, to the four listed
                        // platforms.
                        new UmShareUtils.Builder((Activity) context)
                                .setTitle(course.getName())
                                .setDescription(course.getMiaosu())
                                .setUrl(course.getVideourl())
                                .setImageUrl("")
                                .setPlatforms(new SHARE_MEDIA[]{SHARE_MEDIA.QQ,
                                        SHARE_MEDIA.QZONE,
                                        SHARE_MEDIA.WEIXIN,
                                        SHARE_MEDIA.WEIXIN_CIRCLE})
                                .build().share();
                    }
                });


        RxViewUtils.setOnClick(binding.titleBar.backIcon, this::onBackClick);

        // The more icon opens the downloaded PDF of the current lesson, or shows a wait message if
        // it is not finished.
        RxViewUtils.setOnClick(binding.titleBar.moreIcon, this::openPdf);

    }
    @Override
    protected void releaseResources() {

    }

    @Override
    protected void loadData() {


        // The page request is asynchronous, so the like lookup and bus registration below start
        // without waiting for the list.
        loadKeshiList();
        loadLikeStatus(currentKeshi.getCheShiID());
        registerRxBus();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_video_play;
    }

    private void showSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    private void hideSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(//隐藏导航栏和状态栏
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /**
     * FLAG_FULLSCREEN is set only for ORIENTATION_LANDSCAPE and cleared for any other value.
     * Callers pass landscape for video lessons and portrait for PDF lessons, so the argument
     * selects the layout rather than reflecting the device.
     */
    private void setFullScreen(int orientation) {
        binding.frameLayout.requestLayout();
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            final WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
        } else {
            final WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attrs);
        }
    }

    /**
     * 点赞
     */
    private boolean liked = false;

    /**
     * Lesson id that toggleLike sends and that a bus like-refresh reloads. It is set by loadData2
     * and replaced by every loadLikeStatus call.
     */
    private String cheShiId;

    /**
     * The update is optimistic: flag, icon and toast change before the request. The request sends
     * "1" to like and "0" to unlike, and both the response and any error are discarded. The icon
     * therefore reflects only the local flag until loadLikeStatus runs again.
     */
    private void toggleLike() {
        liked = !liked;
        binding.ivLove.setImageResource(liked ? R.drawable.course_love_shi : R.drawable.course_love_hei3x);
        ToastUtils.show (liked ? "已喜欢" : "取消喜欢");
        CourseNetService.INSTANCE.getKeshiLike(liked ? "1" : "0", cheShiId)
                .compose(bindToLifecycle())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean baseBean) {
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });

    }

    /**
     * Shows the button with the given drawable and hides the progress indicator, the reverse of
     * the in-progress state.
     */
    private void showDownloadIcon(int id) {
        binding.ivDownload.setVisibility(View.VISIBLE);
        binding.ivDownload.setImageResource(id);
        binding.aviDownload.setVisibility(View.GONE);
    }

    /**
     * This reads the flag of the entry at position. "1" shows the finished icon and "2" shows the
     * spinner. Any other value, including a null flag, shows the download icon.
     */
    private void updateDownloadState(int position) {


            KeshiEntity keshiEntity = keshiList.get(position);
            String dbtaskStatus=keshiEntity.getIsDownload();
        // A null flag is mapped to an empty string first, because switching on a null String
        // throws NullPointerException; the empty string then falls to the default case.
        switch (dbtaskStatus == null ? "" : dbtaskStatus){
            case "1":
                showDownloadIcon(R.drawable.ts_xiazaiwancheng);
                keshiEntity.setIsDownload("1");
                break;
            case "2":
                keshiEntity.setIsDownload("2");
                binding.ivDownload.setVisibility(View.GONE);
                binding.aviDownload.setVisibility(View.VISIBLE);
                break;
            default:
                showDownloadIcon(R.drawable.course_download_hei);
                break;

        }



    }

    /**
     * Unlike updateDownloadState, a null or unknown flag changes nothing here, so the icon already
     * chosen earlier in loadData2 is kept.
     */
    private void restoreDownloadState(KeshiEntity entity) {
        if (entity.getIsDownload()!=null){
            switch (entity.getIsDownload()){
                case "1":
                    entity.setIsDownload("1");
                    showDownloadIcon(R.drawable.ts_xiazaiwancheng);
                    break;
                case "2":
                    binding.ivDownload.setVisibility(View.GONE);
                    binding.aviDownload.setVisibility(View.VISIBLE);
                    break;
                default:break;

            }
        }
    }

    /**
     * Requests page `page` of the course's lessons. A non-empty page is appended and shown, while
     * an empty one only sets listEnd; the loading view is hidden on either completion or error.
     */
    private void loadKeshiList(){
        viewModel.loadKeshi(String.valueOf(course.getKechengId()), String.valueOf(page))
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<List<KeshiEntity>>() {
                    @Override
                    public void onCompleted() {
                        binding.progressBar.loadingView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show("获取课程列表失败");
                        binding.progressBar.loadingView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(List<KeshiEntity> keshiEntities) {
                        // An empty first page returns here before setupAdapter, so the list never
                        // gets an adapter or its load-more listener.
                        if (keshiEntities.isEmpty()) {
                            listEnd = true;
                            return;
                        }
                        keshiList.addAll(keshiEntities);
                        setupAdapter();
                    }
                });
    }

    private void loadLikeStatus(String cheShiID) {
        // The id is stored before the login check, so a later toggleLike targets this lesson even
        // when no status request is made.
        cheShiId=cheShiID;
        if (UserInfoModel.getInstance().isLoggedIn()) {
            // The status is requested with type 1; only a "suc" result updates the flag and icon,
            // and a "1" like value means liked.
            CourseNetService.INSTANCE.getCourseOrClassLikeStatus(1, cheShiID)
                    .compose(bindToLifecycle())
                    .subscribe(new Subscriber<BaseBean>() {
                        @Override
                        public void onCompleted() {
                        }
                        @Override
                        public void onError(Throwable e) {
                        }
                        @Override
                        public void onNext(BaseBean baseBean) {
                            if (baseBean.getResult().equals("suc")) {
                                String result = baseBean.getLike();
                                liked = result.equals("1");
                                binding.ivLove.setImageResource(liked ? R.drawable.course_love_shi : R.drawable.course_love_hei3x);
                            }
                        }
                    });
        }
    }

    /**
     * Closes the mobile-data prompt before downloading; the view argument is not used.
     */
    private void downloadAfterConfirm(final KeshiEntity entity,LikeIosDialog dialog, View view) {
        dialog.dismiss();
        downloadKeshi(entity);
    }

    /**
     * The first call builds the adapter, click handling, the horizontal layout manager and the
     * load-more listener. Each later call only refreshes, because keshiList has already grown.
     */
    private void setupAdapter() {
        if (adapter == null) {
            adapter = new CourseHorizontalListAdapter(context, R.layout.layout_item_course_video_play, keshiList);
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Tapping the lesson already selected is ignored, so it does not reload the
                    // layout, restart a download or save history again.
                    if (adapter.getSelectedPosition() == position) {
                        return;
                    }

                    currentKeshi=keshiList.get(position);
                    String dbKeShiTaskStatus=currentKeshi.getIsDownload();
                    if (dbKeShiTaskStatus!=null&&dbKeShiTaskStatus.equals("1")){
                        showDownloadIcon(R.drawable.ts_xiazaiwancheng);
                    }else {
                        showDownloadIcon(R.drawable.course_download_hei);
                    }



                    binding.recyclerView.smoothScrollToPosition(position);
                    adapter.setSelectedPosition(position);
                    adapter.setSelectedPosition(position);


                    KeshiEntity keshiEntity = keshiList.get(position);
                    String video_url_A=keshiEntity.getVideo_url_A();
                    String video_url_B=keshiEntity.getVideo_url_B();
                    String cover=keshiEntity.getKecheng_img();
                    String videoTitle = keshiEntity.getKeshi_name();
                    String dbtaskStatus=keshiEntity.getIsDownload();
                    // A non-empty tuwen marks a PDF lesson; any other lesson uses the video
                    // layout.
                    if (keshiEntity.getTuwen() != null && !keshiEntity.getTuwen().isEmpty()) {
                        binding.videoView.setVisibility(View.GONE);
                        binding.framePdf.setVisibility(View.VISIBLE);
                        binding.pdfProgressbar.setVisibility(View.VISIBLE);

                       // A finished PDF shows its title at once. Otherwise the download starts,
                       // the spinner replaces the button, and the title reads as loading until the
                       // bus reports completion.
                       if (dbtaskStatus!=null&&currentKeshi.getIsDownload().equals("1")) {
                           binding.pdfProgressbar.setVisibility(View.GONE);
                           binding.titleBar.titleText.setText(currentKeshi.getKeshi_name());
                       }else {
                           startDownload(currentKeshi);
                           binding.ivDownload.setVisibility(View.GONE);
                           binding.aviDownload.setVisibility(View.VISIBLE);
                           binding.pdfProgressbar.setVisibility(View.VISIBLE);
                           binding.titleBar.titleText.setText("正在加载中");
                       }

                        setFullScreen(Configuration.ORIENTATION_PORTRAIT);
                    } else {

                        setFullScreen(Configuration.ORIENTATION_LANDSCAPE);
                        binding.pdfProgressbar.setVisibility(View.GONE);
                        binding.videoView.setVisibility(View.VISIBLE);
                        binding.framePdf.setVisibility(View.GONE);
                        String url=currentKeshi.getVideoURL();
                    }

                    //选中一条
                    CourseDownloadManager.INSTANCE.saveHistory(currentKeshi);
                    //更新播放记录
                    CourseDownloadManager.INSTANCE.saveCourseData(course);
                    // Reapplies the button state from this lesson's stored flag after the layout
                    // branch above.
                    updateDownloadState(position);
                    // Refreshes the like icon for the newly selected lesson and makes it the
                    // target of toggleLike.
                    loadLikeStatus(keshiEntity.getCheShiID());

                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setAdapter(adapter);
            // Preselects the entry lesson; scrolling is skipped when it sits at position 0, which
            // is already in view.
            adapter.selectByEntity(currentKeshi);
            int defPosition =adapter.getSelectedPosition();

            if (defPosition != 0) {
                binding.recyclerView.smoothScrollToPosition(defPosition);
            }
            // Added only once, inside the first-build branch. Each load-more bumps page before
            // requesting, for example from 3 to 4, unless listEnd is set.
            binding.recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
                @Override
                public void onLoadMore() {
                    if (listEnd) {
                        return;
                    }
                    page++;
                    loadKeshiList();
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The PDF layout is forced back to portrait whenever the page
        // resumes.
        if (currentKeshi.getTuwen() != null && !currentKeshi.getTuwen().isEmpty()) {
            // The orientation value only toggles FLAG_FULLSCREEN; see setFullScreen.
            setFullScreen(Configuration.ORIENTATION_PORTRAIT);
        }
    }

    private void onBackClick() {
        closeActivity();
    }

    private void openPdf() {

        // The path joins DOWNLOAD_PATH, the course id, two separators, the lesson id and ".pdf".
        // With course "12" and lesson "345" on a "/" system, this yields DOWNLOAD_PATH followed by
        // "12//345.pdf".
        if (currentKeshi.getIsDownload() != null && currentKeshi.getIsDownload().equals("1")) {
            new IntentUtils.Builder(context)
                    .setClass(FullScreenActivity.class)
                    .putExtra("path", AppConfig.DOWNLOAD_PATH + currentKeshi.getKechengid() + File.separator + File.separator + currentKeshi.getCheShiID() + ".pdf")
                    .build()
                    .start(true);
        } else {
            ToastUtils.show("正在加载中，请稍后再试");

        }
    }

    /**
     * Both the first video url and tuwen must be non-null here, since isEmpty is called on each
     * directly.
     */
    private void downloadKeshi(KeshiEntity keshiEntity) {
        String downLoadVideoUrl = keshiEntity.getVideo_url_A();
        String tuwen = keshiEntity.getTuwen();
        // A lesson with neither a video url nor PDF content gets a "not supported" dialog instead
        // of a download.
        if (downLoadVideoUrl.isEmpty() && tuwen.isEmpty()) {
            MindCardUtlis.buildConfirmDialog(context, "此视频不支持下载", "确定").show();
            return;
        }
        CourseDownloadManager.INSTANCE.downloadKeShi(keshiEntity, course);

    }

    /**
     * Gate in front of downloadKeshi. With no network it shows a dialog and stops, on Wi-Fi it
     * downloads at once, and on any other network it asks first.
     */
    private void startDownload(final KeshiEntity entity) {
        if (!NetWorkStateUtils.isNetworkConnected(context)) {
            MindCardUtlis.buildConfirmDialog(context, "当前没网络", "确定").show();
            return;
        }
        if (NetWorkStateUtils.isWifiConnected(context)) {
            downloadKeshi(entity);
        } else {
            // The prompt cannot be dismissed by back or outside taps, so the user must choose
            // download or cancel.
            LikeIosDialog.Builder builder = MindCardUtlis.buildDialogBuilder(context, "当前不是WIFI网络，是否继续下载");
            builder.setPositiveButton("下载", (dialog, view) -> {
                downloadAfterConfirm(entity, dialog, view);
            });
            builder.setNegativeButton("取消", (dialog, view) -> {
                dialog.dismiss();
            });
            Dialog dialog = builder.create();
            dialog.getWindow().setDimAmount(0.5f);
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    /**
     * Lays out the entry lesson in three steps: the download button from its flag, then the PDF or
     * video area, then the course header and starting page.
     */
    private void loadData2() {
        course = getIntent().getParcelableExtra("courseEntity");
        currentKeshi = getIntent().getParcelableExtra("keshiEntity");


        String dbKeShiTaskStatus=currentKeshi.getIsDownload();
        if (dbKeShiTaskStatus!=null&&dbKeShiTaskStatus.equals("1")){
            showDownloadIcon(R.drawable.ts_xiazaiwancheng);
        }else {
            showDownloadIcon(R.drawable.course_download_hei);
        }

        binding.titleBar.moreIcon.setVisibility(View.VISIBLE);
        // A PDF lesson has three sub-cases by flag. "1" is ready, "2" depends on the live task
        // state, and anything else starts a download.
        if (currentKeshi.getTuwen() != null && !currentKeshi.getTuwen().isEmpty()) {

            binding.videoView.setVisibility(View.INVISIBLE);
            binding.framePdf.setVisibility(View.VISIBLE);
            binding.pdfProgressbar.setVisibility(View.VISIBLE);

            if (currentKeshi.getIsDownload()!=null&& currentKeshi.getIsDownload().equals("1")) {

                String path=currentKeshi.getVideoURL();

                binding.pdfProgressbar.setVisibility(View.GONE);
                binding.titleBar.titleText.setText(currentKeshi.getKeshi_name());
            }else if (currentKeshi.getIsDownload()!=null&& currentKeshi.getIsDownload().equals("2")) {

                // Asks the download manager for the live state of this lesson's task.
                byte taskState=CourseDownloadManager.INSTANCE.isDownloadingStatus(currentKeshi);

                // 下载任务未在进行中时显示暂停
                switch (taskState){
                    // The listed codes show the download button with paused text, and any other
                    // code shows the spinner with loading text.
                    case -4:
                    case -2:
                    case 0:
                    case 1:
                        binding.ivDownload.setVisibility(View.VISIBLE);
                        binding.aviDownload.setVisibility(View.GONE);
                        binding.titleBar.titleText.setText("暂停中");
                        break;

                    default:
                        binding.ivDownload.setVisibility(View.GONE);
                        binding.aviDownload.setVisibility(View.VISIBLE);
                        binding.titleBar.titleText.setText("正在加载中");
                        break;

                }


            }
            else{

                // No finished or in-progress record exists, so the spinner and loading title are
                // shown while startDownload runs.
                binding.ivDownload.setVisibility(View.GONE);
                binding.aviDownload.setVisibility(View.VISIBLE);

                binding.pdfProgressbar.setVisibility(View.VISIBLE);
                binding.titleBar.titleText.setText("正在加载中");
                startDownload(currentKeshi);
            }

            setFullScreen(Configuration.ORIENTATION_PORTRAIT);
        } else {

            setFullScreen(Configuration.ORIENTATION_LANDSCAPE);
            binding.videoView.setVisibility(View.VISIBLE);
            binding.framePdf.setVisibility(View.GONE);
            String video_url_A=currentKeshi.getVideo_url_A();
            String video_url_B=currentKeshi.getVideo_url_B();
            String videoTitle = currentKeshi.getKeshi_name();
            binding.pdfProgressbar.setVisibility(View.GONE);


            String cover_img = currentKeshi.getKecheng_img();
            String dbtaskstatus=currentKeshi.getIsDownload();

            String url=currentKeshi.getVideoURL();

        }

        //选中一条
        CourseDownloadManager.INSTANCE.saveHistory(currentKeshi);

        //更新播放记录
        CourseDownloadManager.INSTANCE.saveCourseData(course);
       // Only flags "1" and "2" change the button here; any other value leaves the state set
       // above.
       restoreDownloadState(currentKeshi);
        //课程信息
        String time = currentKeshi.getPage();
        cheShiId=currentKeshi.getCheShiID();

        String name = course.getName();
        String studyCount = course.getAll_number();

        if (time != null) {
            page = Integer.valueOf(time);
        }
        binding.tvCourseTitle.setText(name);
        binding.tvStudyCount.setText(studyCount + "人学过");

        // Created last; loadData relies on it through loadKeshiList.
        viewModel = new CourseViewModel();


    }

    /**
     * Subscribes to two bus channels and registers both subscriptions through addSubscription.
     */
    private void registerRxBus() {
        Subscription subscription = RxBus.getDefault().toObservable(0, Integer.class)
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        // On channel 0, a value of 1 reloads the like state for the lesson in
                        // cheShiId; other values are ignored.
                        if (integer == 1) {
                            loadLikeStatus(cheShiId);
                        }
                    }
                });
        // Channel 3201 carries a code plus a download task whose tag must be a String lesson id,
        // because it is cast directly.
        Subscription rxMessage = RxBus.getDefault().toObservable(3201, RxBusBaseMessage.class)
                .subscribe(new Action1<RxBusBaseMessage>() {
                    @Override
                    public void call(RxBusBaseMessage message) {
                        int state = message.getCode();
                        BaseDownloadTask task = (BaseDownloadTask) message.getObject();
                        String cheshi_id = (String) task.getTag();
                        // Every loaded lesson whose id matches the tag is updated, not just the
                        // selected one.
                        for (int i = 0; i < keshiList.size(); i++) {
                            KeshiEntity keshi = keshiList.get(i);
                            if (keshi.getCheShiID().equals(cheshi_id)) {

                                switch (state) {
                                    // Code 1 marks the lesson finished and, for a PDF lesson,
                                    // clears the progress bar and restores its title.
                                    case 1: //下载完成
                                        keshi.setIsDownload("1");


                                        showDownloadIcon(R.drawable.ts_xiazaiwancheng);
                                        if (currentKeshi.getTuwen() != null && !currentKeshi.getTuwen().isEmpty()) {

                                            binding.pdfProgressbar.setVisibility(View.GONE);
                                            binding.titleBar.titleText.setText(currentKeshi.getKeshi_name());
                                        }

                                        break;
                                    // Code 0 marks the lesson in progress ("2") and shows the
                                    // spinner.
                                    case 0:
                                        keshi.setIsDownload("2");

                                        binding.ivDownload.setVisibility(View.GONE);
                                        binding.aviDownload.setVisibility(View.VISIBLE);
                                        break;
                                    // Code 2 resets the flag to "0" and brings back the plain
                                    // download icon; any other code changes nothing.
                                    case 2:
                                        keshi.setIsDownload("0");

                                        binding.pdfProgressbar.setVisibility(View.GONE);
                                        showDownloadIcon(R.drawable.course_download_hei);


                                        break;
                                }
                            }
                        }
                    }
                });
        addSubscription(subscription);
        addSubscription(rxMessage);
    }
}
