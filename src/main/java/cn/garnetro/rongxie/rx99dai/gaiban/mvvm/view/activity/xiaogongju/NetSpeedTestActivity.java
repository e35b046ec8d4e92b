/*
 * Measures download speed by downloading a large file through FileDownloader for at most 15
 * seconds, showing the live speed as text and as a rotating needle. initData sets up the
 * downloader and shows the IP, and it shows the operator name once READ_PHONE_STATE is granted.
 * The test button checks connectivity and asks for confirmation before startDownload when the
 * network is not Wi-Fi. A completed, failed or paused download all lead to resetTestState, which
 * resets the UI, reports a bandwidth figure and deletes the file.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.xiaogongju;

import android.Manifest;
import android.annotation.SuppressLint;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Toast;

import cn.garnetro.library.mvvmbase.utils.RxPermissionUtils;
import cn.garnetro.library.mvvmbase.utils.system.NetWorkStateUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityWangsuCeshiBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.utils.uirelated.MdDialogUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import cn.garnetro.library.mvvmbase.net.ServerAddress;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;

public class NetSpeedTestActivity extends BaseBindingActivity<ActivityWangsuCeshiBinding> {
    /**
     * The id returned by start(). It is used to pause the task from the timer and from onDestroy.
     */
    private int downloadTaskId;
    private RotateAnimation rotateAnimation;
    /**
     * Holds the 15-second cutoff timer started in pending.
     */
    private Subscription subscription;
    /**
     * Speed units per degree of needle turn. With 45, the needle reaches its 270° cap at a speed
     * of 12150.
     */
    private float nums = 45;
    /**
     * The needle's current angle, which is also the start of the next animation.
     */
    private float mAngle = 0;

    @SuppressLint("CheckResult")
    @Override
    protected void initData() {

        // The downloader must be set up here before startDownload calls getImpl().
        FileDownloader.setup(this);

        String ip = NetWorkStateUtils.getIpAddress(this);
        if (ip != null) {
            binding.tvIp.setText("IP: " + ip);
        } else {
            binding.tvIp.setText("未获取到ip地址");
        }

        // The permission result goes to showNetworkState; a permission error is ignored.
        RxPermissionUtils
                .requestPermission(Manifest.permission.READ_PHONE_STATE)
                .subscribe((this::showNetworkState),(e)->{

                });
    }

    private void showNetworkState(Boolean aBoolean) {
        if (aBoolean){
            String type = NetWorkStateUtils.getOperatorName(context);
            binding.tvYys.setText(type);
        }
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.btnCesu, 1, () -> {
            // With no connection the test does not start.
            if (!NetWorkStateUtils.isConnected(context)) {
                ToastUtils.show("请链接网络");
                return;
            }
            //检测网络类型
            String type = NetWorkStateUtils.getNetworkType(context);
            // Any network type other than "wifi" asks for confirmation first, and cancelling does
            // nothing.
            if (!type.equals("wifi")) {
                MdDialogUtils.showConfirmDialog(context, "提示", "未链接WIFI,需消耗手机流量，是否继续？", "继续", "取消", true, view -> {

                    startDownload();
                }, (view) -> {

                });
            } else {
                startDownload();
            }


        });
        //返回按钮
        RxViewUtils.setOnClick(binding.ivBack, 1, this::closeActivity);

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wangsu_ceshi;
    }

    private void startDownload() {
        //开始检测
        binding.btnCesu.setText("测速中");
        // The button stays disabled so a second test cannot start while one is running;
        // resetTestState enables it again.
        binding.btnCesu.setEnabled(false);
        binding.tvKuandai.setText("正在检测网络,请稍候");
        // Progress is reported up to 200 times, and the speed value is recalculated at intervals
        // of no less than 300ms.
        downloadTaskId = FileDownloader.getImpl().create(ServerAddress.of("http://storage.360buyimg.com/jdmobile/JDMALL-PC2.apk"))
                .setCallbackProgressTimes(200)
                .setMinIntervalUpdateSpeed(300)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void blockComplete(BaseDownloadTask task) {
                        Logger.d("blockComplete");
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        // A download that finishes within the cutoff ends the test here.
                        resetTestState(task);
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        //重置测试状态
                        resetTestState(task);
                        Toast.makeText(NetSpeedTestActivity.this, "链接失败，请重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // The 15-second timer ends the test by pausing the task, so for large
                        // files this is the usual path to resetTestState.
                        resetTestState(task);
                    }

                    // Starts the cutoff timer when the task is pending, so the 15 seconds include
                    // connecting. bindToLifecycle ends the timer together with the activity.
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        //设置定时器，限制下载时长
                        subscription = Observable.just(null)
                                .delay(15, TimeUnit.SECONDS)
                                .compose(bindToLifecycle())
                                .subscribe(o -> {
                                    cancelDownloadTask(o);

                                });
                    }

                    @Override
                    protected void progress(final BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // The value from task.getSpeed() is treated as KB/s. At 1024 and above it is
                        // shown in MB/s with one decimal, for example 1536 → 1.5MB/S.
                        int speed = task.getSpeed();
                        String str;
                        // Speeds under 1024 are shown as whole KB/s, for example 800 gives
                        // "800KB/S".
                        if (speed >= 1024) {
                            str = Math.round((speed / 1024f) * 10) / 10f + "MB/S";
                        } else {
                            str = Math.round(speed) + "KB/S";
                        }
                        binding.tvSudu.setText(str);

                        // The needle angle is speed/45, capped at 270°. For example, 900 gives
                        // 20°, and 20000 is held at 270°.
                        float tempAngle = speed/nums;
                        tempAngle = tempAngle > 270 ? 270 : tempAngle;
                        //开启动画
                        rotateAnimation = new RotateAnimation(mAngle, tempAngle, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0.2f);
                        rotateAnimation.setDuration(300);
                        rotateAnimation.setRepeatCount(0);
                        rotateAnimation.setFillAfter(true);
                        rotateAnimation.setStartOffset(0);
                        rotateAnimation.setRepeatMode(Animation.REVERSE);
                        binding.ivZhizhen.startAnimation(rotateAnimation);

                        // Saves the angle so the next update animates on from where this one
                        // ended.
                        mAngle = tempAngle;
                    }

                    @Override
                    protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {

                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }
                })
                .start();

    }

    /**
     * Stops the cutoff timer and turns the needle back to 0. It sets the text to 0MB/S and
     * re-enables the button. It then reports bandwidth from the task's last speed and deletes the
     * downloaded file at the task's target path.
     */
    @SuppressLint("SetTextI18n")
    private void resetTestState(BaseDownloadTask task) {
        //重置定时器
        if (subscription != null){
            subscription.unsubscribe();
        }
        //重置动画，表盘指针对到零点
        RotateAnimation rotateAnimation = new RotateAnimation(mAngle, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0.2f);
        rotateAnimation.setDuration(300);
        rotateAnimation.setRepeatCount(0);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setStartOffset(0);
        binding.ivZhizhen.startAnimation(rotateAnimation);
        mAngle = 0;
        //更新网速
        binding.tvSudu.setText("0MB/S");
        //改变状态
        binding.btnCesu.setText("开始测试");
        binding.btnCesu.setEnabled(true);
        //获取当前下载通道的下载速度
        int speed = task.getSpeed();
        // Uses integer arithmetic: speed 2048 gives 2048*8/1024 = 16 "M宽带", and any speed below
        // 128 shows 0.
        binding.tvKuandai.setText("当前网速相当于" + (speed * 8) / 1024 + "M宽带");
        //删除下载的文件
        File file = new File(task.getTargetFilePath());
        file.delete();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pauses any running test and unbinds the downloader service when the activity is
        // destroyed, then stops the timer.
        FileDownloader.getImpl().pause(downloadTaskId);
        FileDownloader.getImpl().unBindService();
        if (subscription != null){
            subscription.unsubscribe();
        }
    }

    /**
     * Ignores its argument. Pausing the task fires the paused callback, which runs resetTestState.
     */
    private void cancelDownloadTask(Object o){
        FileDownloader.getImpl().pause(downloadTaskId);
    }
}
