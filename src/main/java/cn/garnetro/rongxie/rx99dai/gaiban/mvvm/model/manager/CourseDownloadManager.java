/*
 * Downloads lesson files (video or pdf) through FileDownloader and records their state in the
 * LitePal database, as one enum instance. downloadKeShi builds a tagged task and runs it through
 * the shared queue set. The queue's listener marks the lesson "2" when queued and "1" when
 * complete, saves the course to the download list, and posts RxBus events 3201 (state) and 3202
 * (progress). The database writes run on the IO scheduler. The query methods read these rows back
 * by isDownload value or by timeMillis order, and the play history is kept as one row per course.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.config.AppConfig;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.CourseEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.CoursePlayHistoryEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.DownloadProgress;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.KeshiEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.mode.CourseDownloadData;
import cn.garnetro.rongxie.rx99dai.utils.filerelated.FileUtils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.LitePalApplication;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * 课件下载管理器
 */
public enum CourseDownloadManager {
  INSTANCE;

  /**
   * Shared by the queue set and by restartDownload, so both paths post the same events and make
   * the same database writes.
   */
  public FileDownloadListener mDownloadListener;
  public final FileDownloadQueueSet mQueueSet;
  /**
   * Reused for every downloadKeShi call, which clears it first, so it only ever holds the latest
   * lesson's task.
   */
  public final List<BaseDownloadTask> mTasks;

  CourseDownloadManager() {
    // FileDownloader is set up here, once, on first access to INSTANCE, before any task is
    // created.
    FileDownloader.setup(LitePalApplication.getContext());
    mTasks = new ArrayList<>();
    mDownloadListener = new FileDownloadListener() {

      @Override
      protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        ToastUtils.show("已添加到下载队列");
        // Tag 1 is the lesson set in setTasks or restartDownload; saving the file path and "2"
        // here is what lets delDownloadErrorCourse and getIsDownloadingList find it later.
        KeshiEntity keshiEntity = (KeshiEntity) task.getTag(1);
        if (keshiEntity != null) {
          keshiEntity.setVideoURL(task.getPath());
          keshiEntity.setIsDownload("2");
          keshiEntity.save();
          RxBusBaseMessage message = new RxBusBaseMessage(0, task);
          RxBus.getDefault().post(3201, message);
        }
      }

      @Override
      protected void completed(BaseDownloadTask task) {
        KeshiEntity keshiEntity = (KeshiEntity) task.getTag(1);
        // Tag 2 is only set by setTasks, so tasks from restartDownload leave the course list
        // untouched.
        CourseEntity courseData = (CourseEntity) task.getTag(2);
        if (keshiEntity != null) {
          downloadCompleteLogic(keshiEntity);
        }
        if (courseData != null) {
          saveCourseData(courseData);
        }
        // Posted right away, so the database write started above may still be running on the IO
        // thread.
        RxBusBaseMessage message = new RxBusBaseMessage(1, task);
        RxBus.getDefault().post(3201, message);
      }

      @Override
      protected void warn(BaseDownloadTask task) {
      }

      @Override
      protected void error(BaseDownloadTask task, Throwable e) {
        // The lesson row keeps its "2" state, so delDownloadErrorCourse will later remove it and
        // its temp file.
        RxBusBaseMessage message = new RxBusBaseMessage(2, task);
        RxBus.getDefault().post(3201, message);
      }

      @Override
      protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        LogUtils.log("progress-->" + soFarBytes + "<--totalBytes-->" + totalBytes);
        // The untagged value is the lesson's cheShiID string, set on both download paths.
        String tag = (String) task.getTag();
        DownloadProgress downloadProgress = new DownloadProgress(task, tag, soFarBytes, totalBytes);
        RxBusBaseMessage message = new RxBusBaseMessage(0, downloadProgress);
        RxBus.getDefault().post(3202, message);
      }

      @Override
      protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
      }

    };
    mQueueSet = new FileDownloadQueueSet(mDownloadListener);
  }

  /**
   * Returns next unchanged so it can serve as an Rx map step.
   */
  private String markKeshiDownloaded(KeshiEntity keshiEntity, String next) {
    saveDataBase(keshiEntity);
    return next;
  }

  /**
   * After saving, the list is re-read newest first, so the first row seen for each kechengId is
   * kept and any older ones are deleted; e.g. rows for id 7 stamped 200 and 100 keep 200 and
   * delete 100.
   */
  private String deduplicateCourses(CourseEntity courseEntity, String next) {
    courseEntity.setTimeMillis(System.currentTimeMillis());
    courseEntity.save();
    List<CourseEntity> courseList = selectCourseList();
    List<Integer> ids = new ArrayList<>();
    for (int i = 0; i < courseList.size(); i++) {
      CourseEntity entity = courseList.get(i);
      int id = entity.getKechengId();
      if (!ids.contains(id)) {
        ids.add(id);
      } else {
        entity.delete();
      }
    }
    return next;
  }

  /**
   * Deletes at most one earlier history row for the same kechengid, then adds a fresh one, so each
   * course appears once with its latest lesson.
   */
  private String replaceHistoryEntry(KeshiEntity entity, String next) {
    List<CoursePlayHistoryEntity> all =
        LitePal.findAll(CoursePlayHistoryEntity.class);
    if (all.isEmpty()) {
      saveToDataBase(entity);
      return next;
    }
    for (int i = 0; i < all.size(); i++) {
      CoursePlayHistoryEntity historyEntity = all.get(i);
      if (historyEntity.getKechengid().equals(entity.getKechengid())) {
        historyEntity.delete();
        break;
      }
    }
    saveToDataBase(entity);
    return next;
  }

  /**
   * 下载完成之后存到数据库
   */
  private void downloadCompleteLogic(final KeshiEntity keshiEntity) {
    // No observeOn is set, so the log callbacks also run on the IO thread; errors are only logged.
    Observable.just("")
        .map(next -> persistDownloadedKeshi(keshiEntity, next))
        .subscribeOn(Schedulers.io())
        .subscribe(
            aVoid -> LogUtils.log(keshiEntity.getKeshi_name() + "-?->保存数据库成功"),
            throwable -> LogUtils.log("-?->保存数据库失败"));
  }

  /**
   * 保存下载课程到数据库-课程列表数据
   */
  private void saveDataBase(KeshiEntity keshiEntity) {
    keshiEntity.setIsDownload("1");
    // Writes the "1" state to every KeshiEntity row with this cheShiID, not just this object.
    keshiEntity.updateAll("cheShiID =? ", keshiEntity.getCheShiID());
  }

  /**
   * 统计课程目录下的文件大小，存入下载的课程列表数据
   */
  private void saveCourseList(List<CourseDownloadData> mCourseDataList, final KeshiEntity keshiEntity) {
    // Only the .mp4 and .pdf files are summed, but the lesson count takes every file in the
    // folder. Any exception, such as from a folder that can't be listed, is printed, and the
    // course is left out.
    File file = new File(AppConfig.COURSE_DOWNLOAD_DIR + keshiEntity.getKechengid() + File.separator);
    LogUtils.log("路径--》" + file);
    try {
      if (file.exists() && file.isDirectory()) {
        long fileSizes = 0;
        File[] fileList = file.listFiles();
        for (int i = 0; i < fileList.length; i++) {
          File childFile = fileList[i];
          if (childFile.exists()) {
            String name = childFile.getPath();
            if (name.endsWith(".mp4") || name.endsWith(".pdf")) {
              fileSizes += FileUtils.getFileSize(childFile);
            }
          }
        }
        String sizeText = XmDataManager.INSTANCE.formatSize(fileSizes);
        LogUtils.log("路径下文件大小--》" + sizeText);
        //格式化数据 存进bean
        CourseDownloadData mCourseData = new CourseDownloadData();
        mCourseData.setKeChengID(keshiEntity.getKechengid());
        mCourseData.setKeChengName(keshiEntity.getKc_name());
        mCourseData.setKeChengImage(keshiEntity.getKc_fm());
        mCourseData.setSizeCourse(sizeText);
        mCourseData.setKeShiNumber(file.listFiles().length);
        mCourseDataList.add(mCourseData);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 保存到我的下载-课程列表
   */
  public void saveCourseData(final CourseEntity courseEntity) {
    // Runs on the IO thread; the stamp, save and de-duplication happen in one map step.
    Observable.just("")
        .map(next -> saveCourseAndDeduplicate(courseEntity, next))
        .subscribeOn(Schedulers.io())
        .subscribe(aVoid -> LogUtils.log(courseEntity.getName()
                + "-?->保存课程数据库成功"),
            throwable -> LogUtils.log("-?->保存数据库失败"));
  }

  /**
   * 保存播放历史
   */
  public void saveHistory(KeshiEntity keshiEntity) {
    // The delete-then-insert of the history row runs on the IO thread.
    Observable.just("")
        .map(next -> saveHistoryEntry(keshiEntity, next))
        .subscribeOn(Schedulers.io())
        .subscribe(
            aVoid -> LogUtils.log(
                keshiEntity.getKeshi_name() + "-?->保存数据库成功"),
            throwable -> LogUtils.log("-?->保存数据库失败"));
  }

  private void setTasks(KeshiEntity keshiEntity, CourseEntity courseData, String url,
      String taskPath) {
    // Progress is reported at most once per 1000 ms. The plain tag, tag 1 and tag 2 are what the
    // listener reads back in progress, pending and completed.
    BaseDownloadTask baseDownloadTask = FileDownloader.getImpl()
        .create(url)
        .setCallbackProgressMinInterval(1000)
        .setTag(keshiEntity.getCheShiID())
        .setTag(1, keshiEntity)
        .setTag(2, courseData)
        .setPath(taskPath);
    mTasks.add(baseDownloadTask);
  }

  private void saveToDataBase(KeshiEntity keshiEntity) {
    // A new row copies every lesson field; the current timestamp puts it first in getPlayHistory.
    CoursePlayHistoryEntity entity = new CoursePlayHistoryEntity();
    entity.setIsDownload(keshiEntity.getIsDownload());
    entity.setVideoURL(keshiEntity.getVideoURL());
    entity.setKecheng_img(keshiEntity.getKecheng_img());
    entity.setKc_name(keshiEntity.getKc_name());
    entity.setKc_fm(keshiEntity.getKc_fm());
    entity.setKechengid(keshiEntity.getKechengid());
    entity.setZhangjieid(keshiEntity.getZhangjieid());
    entity.setKeshi_number(keshiEntity.getKeshi_number());
    entity.setKeshi_name(keshiEntity.getKeshi_name());
    entity.setVideo_url_A(keshiEntity.getVideo_url_A());
    entity.setVideo_url_B(keshiEntity.getVideo_url_B());
    entity.setVideo_url_C(keshiEntity.getVideo_url_C());
    entity.setTuwen(keshiEntity.getTuwen());
    entity.setShichang(keshiEntity.getShichang());
    entity.setKeshi_type(keshiEntity.getKeshi_type());
    entity.setResult(keshiEntity.getResult());
    entity.setMsg(keshiEntity.getMsg());
    entity.setCheShiID(keshiEntity.getCheShiID());
    entity.setShoucang(keshiEntity.getShoucang());
    entity.setLike(keshiEntity.getLike());
    entity.setNote(keshiEntity.getNote());
    entity.setPage(keshiEntity.getPage());
    entity.setTimeMillis(System.currentTimeMillis());
    entity.save();
  }

  //删除所有未完成下载的课时及其临时文件
  public void delDownloadErrorCourse() {
    // Every "2" row is removed, including lessons that may still be downloading. The temp file
    // path is the stored videoURL plus ".temp".
    List<KeshiEntity> mCourseEntityList = LitePal.
        where("isDownload = ? ", "2")
        .find(KeshiEntity.class);
    for (int i = 0; i < mCourseEntityList.size(); i++) {
      KeshiEntity entity = mCourseEntityList.get(i);
      FileUtils.deleteFile(entity.getVideoURL() + ".temp");
      entity.delete();
    }
  }

  /**
   * 下载课程逻辑
   */
  public void downloadKeShi(KeshiEntity keshiEntity, CourseEntity courseData) {
    // One folder per course, e.g. the download dir plus "12/", with each file named by cheShiID.
    String rootPath = AppConfig.COURSE_DOWNLOAD_DIR + keshiEntity.getKechengid() + File.separator;
    // The video URL takes priority. When it is empty, the pdf URL is used instead. When both are
    // empty, no task is added, and the queue starts with no tasks.
    mTasks.clear();
    if (!keshiEntity.getVideo_url_A()
        .isEmpty()) {
      String taskPath = rootPath + keshiEntity.getCheShiID() + ".mp4";
      setTasks(keshiEntity, courseData, keshiEntity.getVideo_url_A(), taskPath);
    } else if (!keshiEntity.getTuwen()
        .isEmpty()) {
      String taskPath = rootPath + keshiEntity.getCheShiID() + ".pdf";
      setTasks(keshiEntity, courseData, keshiEntity.getTuwen(), taskPath);
    }
    // A failed task is retried once before error fires.
    mQueueSet.setAutoRetryTimes(1);
    //绑定任务
    mQueueSet.downloadSequentially(mTasks);
    //开始执行
    mQueueSet.start();
  }

  // 查询数据库课程数据
  public CourseEntity getCourseData(String kechengID) {
    // The id is compared as a string, and the list is newest first, so the most recent match is
    // returned; null if none. kechengID must not be null.
    List<CourseEntity> courseEntityList = INSTANCE.selectCourseList();
    for (int i = 0; i < courseEntityList.size(); i++) {
      CourseEntity cLickCourseEntity = courseEntityList.get(i);
      if (kechengID.equals(String.valueOf(cLickCourseEntity.getKechengId()))) {
        return cLickCourseEntity;
      }
    }
    return null;
  }

  /**
   * 查询数据库课程下载数据
   */
  public List<CourseEntity> selectCourseList() {
    // Newest first by the timestamp set in deduplicateCourses.
    return LitePal.order("timeMillis DESC")
        .find(CourseEntity.class);
  }

  /**
   * 查询课时数据
   */
  public KeshiEntity selectKeShiEntity(String cheShiID) {
    // Returns null when no row matches.
    return LitePal.where("cheShiID = ? ", cheShiID)
        .findFirst(KeshiEntity.class);
  }

  /**
   * 查询课程课程中视频大小
   */
  public String selectKeShiSize(KeshiEntity keshiEntity) throws Exception {
    // Exceptions from reading the file reach the caller.
    File file = new File(keshiEntity.getVideoURL());
    long fileSizes = FileUtils.getFileSize(file);
    return XmDataManager.INSTANCE.formatSize(fileSizes);
  }

  /**
   * 查询课程下载课程下载数据
   */
  public List<KeshiEntity> selectKeChengList(String keChengID) {
    // Only lessons whose download completed ("1") are returned.
    return LitePal.where("kechengid = ? and isDownload = ? ", keChengID, "1")
        .find(KeshiEntity.class);
  }

  /**
   * 查询已下载的课程列表
   */
  public List<CourseDownloadData> selectDownloadCourseList() {
    List<KeshiEntity> mCourseEntityList = LitePal.
        where("isDownload = ? ", "1")
        .find(KeshiEntity.class);
    //取得下载的课程列表数据
    List<CourseDownloadData> mCourseDataList = new ArrayList<>();
    //用于判重
    HashSet<String> cshoicesSet = new HashSet<>();
    // Null lessons and lessons with a null kechengid are skipped. Only the first lesson seen per
    // course builds its entry, so each course appears once.
    for (int i = 0; i < mCourseEntityList.size(); i++) {
      KeshiEntity keshiEntity = mCourseEntityList.get(i);
      if (keshiEntity != null) {
        String kechengid = keshiEntity.getKechengid();
        if (kechengid != null) {
          if (!cshoicesSet.contains(kechengid)) {
            cshoicesSet.add(kechengid);
            saveCourseList(mCourseDataList, keshiEntity);
          }
        }
      }
    }
    return mCourseDataList;
  }

  /**
   * 查询正在下载的课程
   *
   * @return 课程
   */
  public List<KeshiEntity> getIsDownloadingList() {
    // Lessons that were queued but not yet completed.
    return LitePal.where("isDownload = ? ", "2")
        .find(KeshiEntity.class);
  }

  /**
   * 查询播放历史
   *
   * @return 课程
   */
  public List<CoursePlayHistoryEntity> getPlayHistory() {
    // Newest first by the timestamp set in saveToDataBase.
    return LitePal.order("timeMillis DESC")
        .find(CoursePlayHistoryEntity.class);
  }

  //查询下载状态
  public byte isDownloadingStatus(KeshiEntity bean) {
    // The status lookup is keyed by the video URL and the stored file path.
    return FileDownloader.getImpl()
        .getStatus(bean.getVideo_url_A(), bean.getVideoURL());
  }

  //重新下载
  public void restartDownload(KeshiEntity bean) {
    // Runs outside the queue set and attaches the shared listener directly.
    String videoURL = bean.getVideoURL();
    // 没有保存路径时按课时类型重新生成
    if (videoURL == null || videoURL.isEmpty()) {
      // If both URLs are empty, the path stays the bare course folder.
      videoURL = AppConfig.COURSE_DOWNLOAD_DIR + bean.getKechengid() + File.separator;
      if (!bean.getVideo_url_A().isEmpty()) {
        videoURL = videoURL + bean.getCheShiID() + ".mp4";
      } else if (!bean.getTuwen().isEmpty()) {
        videoURL = videoURL + bean.getCheShiID() + ".pdf";
      }
    }
    // Uses the same video-first, pdf-second choice as downloadKeShi.
    String url = bean.getVideo_url_A().isEmpty() ? bean.getTuwen() : bean.getVideo_url_A();
    // Progress is reported up to 100 times, and no tag 2 is set, so completion updates only the
    // lesson, not the course list.
    FileDownloader.getImpl()
        .create(url)
        .setPath(videoURL)
        .setCallbackProgressTimes(100)
        .setTag(bean.getCheShiID())
        .setTag(1, bean)
        .setListener(mDownloadListener)
        .start();
  }

  /**
   * Public entry used as the map step in saveCourseData; the value passes through unchanged.
   */
  public String saveCourseAndDeduplicate(CourseEntity entity, String value) {
    return deduplicateCourses(entity, value);
  }

  /**
   * Public entry used as the map step in saveHistory.
   */
  public String saveHistoryEntry(KeshiEntity entity, String value) {
    return replaceHistoryEntry(entity, value);
  }

  /**
   * Public entry used as the map step in downloadCompleteLogic.
   */
  public String persistDownloadedKeshi(KeshiEntity entity, String value) {
    return markKeshiDownloaded(entity, value);
  }
}
