/*
 * Uploads a diary's media items one by one, then saves the diary with the server, reporting
 * progress, failure and completion to a DiaryUploadStatus. start() calls processNext(), which
 * takes items from a queue. Images go to the image upload; video and voice go through compression
 * and an Alibaba VOD upload. Each success callback calls processNext() again, and when the queue
 * is empty the whole list is posted as the diary content. For diary type "2" the items are instead
 * handed to DiaryModel, and a poller waits until every item has a vid before saving. Failed
 * uploads and saves report onError and then call release(), which cancels all work and empties the
 * shared list.
 */
package com.norlaro.module.videodiary.model.dispatch;

import static com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.retry.RetryWithDelay;
import cn.garnetro.library.mvvmbase.kttop.KtUtilKt;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.alibaba.sdk.android.vod.upload.VODSVideoUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClient;
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.SvideoInfo;
import com.alibaba.sdk.android.vod.upload.session.VodHttpClientConfig;
import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.norlaro.module.videodiary.R;
import com.norlaro.module.videodiary.model.DiaryModel;
import com.norlaro.module.videodiary.model.VideoDiaryNetService;
import com.norlaro.module.videodiary.model.pojo.diary.AliTokenEntity;
import com.norlaro.module.videodiary.model.pojo.diary.DiaryImageUploadEntity;
import com.norlaro.module.videodiary.model.pojo.diary.DiarySaveEntity;
import com.bradalio.db.EditData;
import com.bradalio.db.EditItem;
import com.bradalio.util.EditDataItemDbUtils;
import com.bradalio.util.FileUtils;
import com.bradalio.videodiary.videocompression.MediaController;

import java.io.File;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.litepal.LitePalApplication;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/*
 * 日记写入， 图片上传，  音频 图片  媒体上传
 *
 * */
public class DiaryUpdateDispatch {
    /**
     * The full item list, kept for the progress math and sent as the saved diary content. It is
     * the caller's list, not a copy, so release() empties it for the caller too.
     */
    private List<EditData> editDatas;
    private DiaryUploadStatus uploadStatus;
    private String timeStamp;
    /**
     * Created only in start(), for types other than "2", and used only by startAliUpload.
     */
    private VODSVideoUploadClient uploadClient;
    private String rijiId;
    private Subscription saveSubscription;
    private Subscription imageSubscription;
    private Subscription videoSubscription;

    private String rijiType;
    private String itemId, title, rijibenId, rijibenName, totalTime;
    private Context context = LitePalApplication.getContext();
    private Subscription checkSubscription;
    private DiaryModel diaryModel;
    /**
     * Items still waiting, drained from the head by processNext; for type "2" it is cleared in one
     * step.
     */
    private Queue<EditData> pendingQueue;

    /**
     * Number of processNext calls so far, used as the progress numerator.
     */
    private int uploadedCount = 0;

    /**
     * Stores the inputs as given and queues every item in list order; nothing runs until start().
     */
    public DiaryUpdateDispatch(String timeStamp,
                               String rijiid,
                               List<EditData> allDatas,
                               String type, String itemId,
                               String title,
                               String rijibenId, String rijibenName, String totaltime) {
        this.timeStamp = timeStamp;
        this.rijiId = rijiid;
        this.editDatas = allDatas;
        this.rijiType = type;
        this.itemId = itemId;
        this.title =  title;
        this.rijibenId = rijibenId;
        this.rijibenName = rijibenName;
        this.totalTime = totaltime;

        pendingQueue = new LinkedBlockingQueue<>();
        pendingQueue.addAll(allDatas);
    }

    private void processNext() {
        DiaryUploadStatus status = this.uploadStatus;
        if(status != null){
            // The count is read before it is incremented. With 4 items and no failures the calls
            // report 0%, 25%, 50%, 75% and then 100% on the final empty-queue call.
            status.onProgress(uploadedCount++ *100/editDatas.size()+"%");
        }

        if(pendingQueue.isEmpty()){
            // An empty queue means every item has been handled, so the list, now carrying remote
            // urls and vids, is saved. Each retry resubscribes and calls saveDiary again, which
            // rebuilds the request.
            saveSubscription = Observable.just(editDatas).flatMap(diaryDatas -> saveDiary(diaryDatas))
                    .retryWhen(new RetryWithDelay(3, 5))
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.immediate())
                    .subscribe(diarySaveEntity -> onSaveDiaryResult(diarySaveEntity), throwable -> onSaveDiaryError(throwable));
            return;
        }

        // Type "2" uploads nothing here. Each item whose isupload is "0" goes to
        // DiaryModel.uploadRecordFile. The queue is then emptied so that the next processNext
        // saves, and the poller decides when that happens.
        if("2".equals(rijiType)) {
            for (EditData data: pendingQueue){
                if(data != null && "0".equals(data.getIsupload())){
                    saveLocally(data);
                }
            }
            pendingQueue.clear();
            // 等待文件都上传完成之后  保存日记
            waitForAllVideos();
        } else {
            LogUtils.d("queue size : "+pendingQueue.size());
            EditData editData = pendingQueue.poll();
            if(editData == null) return;

            String cellType = editData.getCellType();
            // Unknown cell types still count toward progress, because the recursive call reports
            // before it polls.
            if (cellType.equals("0")) {//图片
                uploadImage(editData);
            } else if(cellType.equals("2") || cellType.equals("3")){//视频或语音
                uploadVideo(editData);
            } else {
                // 其他类型，跳过
                processNext();
            }
        }
    }

    /**
     * A retry re-runs uploadImageFile, which reads the file again. Because observeOn is immediate,
     * the result handlers run on the io thread.
     */
    private void uploadImage(EditData editData) {
        imageSubscription = Observable.just(editData.getAndroidLocalImageUrl())
                .flatMap(localUrl -> uploadImageFile(localUrl))
                .retryWhen(new RetryWithDelay(3, 5))
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.immediate())
                .subscribe(diaryImageUploadEntity -> onImageUploaded(editData, diaryImageUploadEntity), throwable -> onImageUploadError(throwable));
    }

    /**
     * Creates the DiaryModel on first use and stamps the item with this diary's id before handing
     * it over.
     */
    private void saveLocally(EditData editData) {
        if (diaryModel == null) {
            diaryModel = new DiaryModel(KtUtilKt.getApplication());
        }
        editData.setRijiid(rijiId);
        diaryModel.uploadRecordFile(editData);
    }

    private void uploadVideo(EditData editData) {
        String videoId = editData.getVid();
        // An item that already has a vid is skipped, so a video uploaded earlier is not sent
        // twice.
        if(videoId != null && !videoId.isEmpty()){
            processNext();
        } else {
            // For type "2" the video is compressed first; an empty path means compression failed
            // and is reported as an error.
            videoSubscription = Observable.just(editData.getAndroidLocalPath())
                    .map(localMediaUrl -> convertVideoForUpload(editData, localMediaUrl))
                    .filter(new Func1<String, Boolean>() {
                        @Override
                        public Boolean call(String filterPath) {
                            if (filterPath.isEmpty()) {
                                throw new IllegalStateException("convertVideo failed");
                            }
                            return true;
                        }
                    }).zipWith(VideoDiaryNetService.INSTANCE.getAliVideoToken(), (cachePath, aliTokenEntity) -> {
                        aliTokenEntity.setUploadPath(cachePath);
                        return aliTokenEntity;
                    })
                    .retryWhen(new RetryWithDelay(3, 5))
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.immediate())
                    .subscribe(aliTokenEntity -> onAliTokenResult(editData, aliTokenEntity),
                            throwable -> onVideoUploadError(throwable));
        }
    }

    /**
     * Builds the VOD session from the STS credentials and the video path carried by the entity,
     * then starts an upload whose callbacks either continue the chain or end it.
     */
    private void startAliUpload(AliTokenEntity entity, EditData editData) {
        String accessKeyId = entity.getAccessKeyId();
        String accessKeySecret = entity.getAccessKeySecret();
        String securityToken = entity.getSecurityToken();
        String videoPath = entity.getUploadPath();
        String imagePath = editData.getAndroidLocalImageUrl();
        // Voice items have no cover image, so a bundled drawable is written to voice_cache.jpg in
        // the cache directory and used as the cover.
        if(imagePath == null || imagePath.isEmpty()){
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.voice_level_3);
            imagePath = FileUtils.saveBitmap(bitmap, FileUtils.cacheDir + "voice_cache.jpg");

            LogUtils.d(" voice androidLocalImageUrl : "+imagePath);
        }
        VodHttpClientConfig vodHttpClientConfig = new VodHttpClientConfig.Builder()
                .setMaxRetryCount(3)// 分片重试次数
                .setConnectionTimeout(60 * 1000)// 网络连接超时时间
                .setSocketTimeout(60 * 1000)// socket超时时间
                .build();
        SvideoInfo svideoInfo = new SvideoInfo();
        svideoInfo.setTitle(new File(videoPath).getName());// 设置视频标题
        svideoInfo.setDesc("");// 设置视频描述
        svideoInfo.setCateId(1);// 设置视频分类ID
        VodSessionCreateInfo vodSessionCreateInfo = new VodSessionCreateInfo.Builder()
                .setImagePath(imagePath)// 设置视频封面本地路径
                .setVideoPath(videoPath)// 设置本地视频路径
                .setAccessKeyId(accessKeyId)// 设置STS accessKeyId
                .setAccessKeySecret(accessKeySecret)// 设置STS accessKeySecret
                .setSecurityToken(securityToken)// 设置STS token
                .setExpriedTime("3600")// 设置STS 凭证过期时间, 固定设置3600
                .setRequestID(null)// 设置请求ID
                .setIsTranscode(true)// 设置当前上传的视频是否转码
                .setSvideoInfo(svideoInfo)// 设置视频信息
                .setPartSize(1 * 5 * 1024 * 1000)
                .setVodHttpClientConfig(vodHttpClientConfig)// 设置VOD上传的超时相关信息
                .build();
        // Kept for the callback, which compares it with the item's own image url to tell a
        // generated cover from the user's image.
        String coverPath = imagePath;
        uploadClient.uploadWithVideoAndImg(vodSessionCreateInfo, new VODSVideoUploadCallback() {
            @Override
            public void onUploadSucceed(String videoId, String imageUrl) {// 上传成功
                LogUtils.d("onUploadSucceed" + "videoId:" + videoId + "imageUrl" + imageUrl);
                // After upload the video's compressed copy is deleted; for other types only a
                // generated cover is deleted. A video then also uploads its image, and that callback moves
                // on to the next item.
                editData.setVid(videoId);
                if(editData.getCellType().equals("2")){
                    editData.setAliVideoImageUrl(imageUrl);
                    FileUtils.deleteFile(videoPath);
                } else if (!TextUtils.equals(coverPath, editData.getAndroidLocalImageUrl())) {
                    FileUtils.deleteFile(coverPath);
                }

                if (editData.getCellType().equals("2")) {
                    uploadImage(editData);
                } else {
                    processNext();
                }
            }

            @Override
            public void onUploadFailed(String code, String message) {// 上传失败
                LogUtils.d("Ali UploadFailed" + "code" + code + "message" + message);
                DiaryUploadStatus status = uploadStatus;
                // A failed VOD upload ends the whole dispatch: release() cancels and frees the
                // client.
                if(status != null) status.onError(new Throwable("Ali UploadFailed："+message));
                release();
            }

            @Override
            public void onUploadProgress(long uploaded, long total) {// 上传进度
                // Only logged. The progress sent to DiaryUploadStatus counts items, not bytes.
                LogUtils.d(" Ali onUploadProgress" + 100 * uploaded / total);
            }

            @Override
            public void onUploadRetry(String code, String message) {// 上传重试开始
                LogUtils.d("onUploadRetry" + "code" + code + "message" + message);
            }

            @Override
            public void onUploadRetryResume() {// 上传重试结束
                LogUtils.d("onUploadRetryResume");
            }

            @Override
            public void onSTSTokenExpried() {// 上传凭证过期，刷新凭证
                LogUtils.d("onSTSTokenExpried");
                // Fetches new STS credentials and hands them to the running client with the same
                // "3600" expiry. A failure here is only logged and is not reported to
                // uploadStatus.
                VideoDiaryNetService.INSTANCE.getAliVideoToken().subscribe(new Action1<AliTokenEntity>() {
                    @Override
                    public void call(AliTokenEntity aliTokenEntity) {
                        refreshStsToken(aliTokenEntity);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.d("onSTSTokenExpried getAliVideoToken error :" + throwable.getMessage());
                    }
                });
            }

            private void refreshStsToken(AliTokenEntity entity) {
                uploadClient.refreshSTSToken(entity.getAccessKeyId(), entity.getAccessKeySecret(),
                        entity.getSecurityToken(), "3600");
            }
        });
    }

    /**
     * Polls every 3 seconds, at most 180 times (about 9 minutes), until every item has a vid, then
     * saves. If the time runs out, nothing is saved and the callback is told of the error.
     */
    private void waitForAllVideos() {
        checkSubscription = Observable.interval(0, 3, TimeUnit.SECONDS)
                .take(180)
                .subscribeOn(Schedulers.io()).subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // The first tick comes at once because the initial delay is zero. Each
                        // tick stops at the first item without a vid.
                        for (EditData videoData : editDatas) {
                            String vid = videoData.getVid();
                            if (vid == null || vid.isEmpty()) {
                                return;
                            }
                        }
                        // processNext finds the queue empty and starts the save. The subscription
                        // is then cancelled so that no later tick saves a second time.
                        processNext();
                        if (checkSubscription != null) {
                            checkSubscription.unsubscribe();
                            checkSubscription = null;
                        }
                    }
                }, throwable -> LogUtils.d("checkAllRecordFileUpload  error -> " + throwable.getMessage()), () -> {
                    List<EditData> datas = editDatas;
                    if (datas == null) return;
                    for (EditData videoData : datas) {
                        String vid = videoData.getVid();
                        if (vid == null || vid.isEmpty()) {
                            DiaryUploadStatus status = uploadStatus;
                            if (status != null) status.onError(new Throwable("fail : upload timeout"));
                            release();
                            return;
                        }
                    }
                });
    }

    /**
     * The list is sent as JSON text with every double quote backslash-escaped, so {"a":1} becomes
     * {\"a\":1}. A null rijiId is sent as an empty string and stays empty on the field.
     */
    private Observable<DiarySaveEntity> saveDiary(List<EditData> diaryDatas) {
        String strContent = GsonUtil.toJson(diaryDatas);
        LogUtils.d("content -->" + strContent);
        String saveContent = strContent.replace("\"", "\\\"");
        if (rijiId == null) rijiId = "";
        return VideoDiaryNetService.INSTANCE.saveDiary(saveContent, rijiType, rijiId, timeStamp, title,
                rijibenId, rijibenName, totalTime);
    }

    /**
     * Only a result of "suc" counts. The item is stored through saveOrUpdateItem with the server's
     * rijiid (empty if missing) and posted on RxBus under code -6005 before onComplete. Any other
     * result reports the server's msg. Either way the dispatch is released afterwards.
     */
    private void onSaveDiaryResult(DiarySaveEntity diarySaveEntity) {
        if (diarySaveEntity.getResult().equals("suc")) {
            String rijiid = diarySaveEntity.getRijiid();
            if (rijiid == null) rijiid = "";

            EditItem editItem = EditDataItemDbUtils.INSTANCE.saveOrUpdateItem(editDatas, timeStamp, rijiid, rijiType, UserInfoStatusConfig.getAllMoble(), itemId, "1",
                    false, false, rijibenId, rijibenName, title, totalTime);
            LogUtils.d("saveDiary suc ,rijiid -->" + rijiid);
            RxBus.getDefault().post(-6005, editItem);

            DiaryUploadStatus status = uploadStatus;
            if(status != null) status.onComplete();
        } else {
            DiaryUploadStatus status = uploadStatus;
            if(status != null) {
                status.onError(new Throwable("fail saveDiary : " + diarySaveEntity.getMsg()));
                release();
            }
        }
        release();
    }

    private void onSaveDiaryError(Throwable throwable) {
        DiaryUploadStatus status = uploadStatus;
        if(status != null)  status.onError(throwable);

        release();
        LogUtils.d("saveDiary error :" + throwable.getMessage());
    }

    /**
     * Remote URLs are fetched through Glide, blocking this thread until the download ends; if
     * fetching or reading fails, the error is returned.
     */
    private Observable<DiaryImageUploadEntity> uploadImageFile(String imagePath) {
        String base64Str = "";
        // A path that contains "http:" or "https:" anywhere counts as remote. Read failures come
        // back as Observable.error, so the caller's retryWhen sees them as errors.
        if (imagePath.contains("https:") || imagePath.contains("http:")) {
            FutureTarget<File> futureTarget = Glide.with(context).load(imagePath).downloadOnly(SIZE_ORIGINAL, SIZE_ORIGINAL);
            try {
                File target = futureTarget.get();
                base64Str = cn.garnetro.library.mvvmbase.utils.file.FileUtils.encodeToBase64(
                        cn.garnetro.library.mvvmbase.utils.file.FileUtils.readFile(target.getAbsolutePath()));
            } catch (Exception e) {
                return Observable.error(e);
            }
        } else {
            try {
                base64Str = cn.garnetro.library.mvvmbase.utils.file.FileUtils.encodeToBase64(
                        cn.garnetro.library.mvvmbase.utils.file.FileUtils.readFile(imagePath));
            } catch (Exception e) {
                return Observable.error(e);
            }
        }
        return VideoDiaryNetService.INSTANCE.uploadImg(base64Str);
    }

    /**
     * For a video item this is the second step after the VOD upload, so the chain advances only
     * once both the video and its image are up.
     */
    private void onImageUploaded(final EditData editData, DiaryImageUploadEntity diaryImageUploadEntity) {
        if (diaryImageUploadEntity.getResult().equals("suc")) {
            editData.setImageUrl(diaryImageUploadEntity.getUrl());
            processNext();
        } else {
            DiaryUploadStatus status = uploadStatus;
            if(status != null)  status.onError(new Throwable("uploadImage fail : " +
                    diaryImageUploadEntity.getMsg()));
            release();
        }
    }

    private void onImageUploadError(Throwable throwable) {
        DiaryUploadStatus status = uploadStatus;
        if(status != null)  status.onError(throwable);

        release();
        LogUtils.d("saveDiary error :" + throwable.getMessage());
    }

    private void onAliTokenResult(final EditData editData, AliTokenEntity entity) {
        // Any result other than "suc" ends the dispatch without uploading.
        if (entity.getResult().equals("suc")) {
            LogUtils.d("uploadVideoToAliyun startRecord");
            startAliUpload(entity, editData);
        } else {
            DiaryUploadStatus status = uploadStatus;
            if(status != null) status.onError(new Throwable("fail : 获取aliToken失败"));
            release();
        }
    }

    private void onVideoUploadError(Throwable throwable) {
        DiaryUploadStatus status = uploadStatus;
        if(status != null)  status.onError(throwable);
        release();
        LogUtils.d("uploadVideoImgAndFileOrVoiceFile error:" + throwable.getMessage());
    }

    /**
     * Only cell type "2" is compressed, and MediaController is given the original file name first.
     * Voice items pass through with their own path, and startAliUpload deletes only the compressed
     * copy, so the original voice file stays.
     */
    private String convertVideoForUpload(final EditData editData, String url) {
        if (editData.getCellType().equals("2")) {
            File fileOrg = new File(url);
            MediaController.getInstance().setVideoFileName(fileOrg.getName());
            boolean suc = MediaController.getInstance().convertVideo(context, url);
            LogUtils.d("convertVideo suc-->" + suc);
            if (suc) {
                return MediaController.getInstance().getCachedFile().getAbsolutePath();
            } else {
                return "";
            }
        } else {
            return url;
        }
    }

    /**
     * Can run more than once, because each member is cleaned only if it is still set. Afterwards
     * the instance cannot be started again, since pendingQueue is null. Results that arrive later
     * find no uploadStatus to report to.
     */
    public void release(){
        if(editDatas != null) {
            editDatas.clear();
            editDatas = null;
        }

        if(pendingQueue != null){
            pendingQueue.clear();
            pendingQueue = null;
        }

        if(saveSubscription != null){
            saveSubscription.unsubscribe();
            saveSubscription = null;
        }

        if(imageSubscription != null){
            imageSubscription.unsubscribe();
            imageSubscription = null;
        }
        if(videoSubscription != null){
            videoSubscription.unsubscribe();
            videoSubscription = null;
        }
        if(uploadClient != null){
            uploadClient.cancel();
            uploadClient.release();
            uploadClient = null;
        }
        if(checkSubscription != null){
            checkSubscription.unsubscribe();
            checkSubscription = null;
        }

        if(uploadStatus != null) uploadStatus = null;
    }

    /**
     * onProgress receives the item percentage as text such as "50%". onComplete and onError are
     * each followed by release().
     */
    public interface DiaryUploadStatus {
        void onProgress(String progress);

        void onError(Throwable t);

        void onComplete();
    }

    /**
     * Call this before start(), because start() sends the first progress report.
     */
    public void setUploadStatus(DiaryUploadStatus status) {
        this.uploadStatus = status;
    }

    /**
     * Creates and initializes the VOD client for every type except "2", which never reaches
     * startAliUpload. It then handles the first item on the calling thread.
     */
    public void start() {
        if(!"2".equals(rijiType)) {
            /**
             * 阿里视频点播，STS 上传
             */
            uploadClient = new VODSVideoUploadClientImpl(context.getApplicationContext());
            uploadClient.init();
        }
        processNext();
    }
}
