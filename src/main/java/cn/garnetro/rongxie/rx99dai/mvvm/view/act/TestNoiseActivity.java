/*
 * Turns live microphone input into a decibel reading, shown as a number and a rotating needle, and
 * loads one ad into layoutContainer. initData creates the AudioRecord and subscribes a fresh
 * subscriber to a 100 ms interval stream. The subscriber's onStart starts recording, each tick
 * reads the buffer and converts it to decibels, and onNext animates the needle on the main thread
 * from the last angle to the new one. onStop unsubscribes and stops recording, onResume subscribes
 * again, and releaseResources frees the recorder.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.view.act;

import android.graphics.Color;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;

import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActCeZaoyinBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.thirdlib.ad.AdCallback;
import cn.garnetro.thirdlib.ad.AdLoadManager;
import cn.garnetro.thirdlib.ad.entity.AdvertisementInfoEntity;
import cn.garnetro.thirdlib.ad.gtd.GtdUtil;
import cn.garnetro.thirdlib.ad.pangle.PangleUtil;
import cn.garnetro.thirdlib.ad.pangle.SimpleNativeExpressAdListener;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jaeger.library.StatusBarUtil;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 测噪分贝仪
 *
 */
public class TestNoiseActivity extends BaseBindingActivity<ActCeZaoyinBinding> {
    private static final int sampleRate = 8000;// 设置录音的采样率,单位hz
    /**
     * Computed once per class load as the minimum buffer for 8000 Hz, the default input channel
     * and 16-bit PCM; the same count sizes the short buffer and each read.
     */
    private static final int bufferSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT);
    private AudioRecord audioRecord;
    private short[] audioBuffer = new short[bufferSize];
    private RotateAnimation needleAnimation;
    private Subscription subscription;// 订阅发布者
    private Observable<Integer>noiseObservable;

    /**
     * 135 / 55 is about 2.4545 degrees per decibel, so the needle sweeps from -135 at 0 dB,
     * through 0 at 55 dB, to 135 at 110 dB.
     */
    private float degreesPerDecibel = -135 / -55.00f;// 每分贝的度数
    /**
     * Also the sampling period, so each needle swing lasts as long as the gap to the next sample.
     */
    private long animationDuration = 100;// 动画持续时间
    /**
     * Where the last animation ended; the next one starts here so the needle never jumps.
     */
    private float currentAngle = 0;// 当前角度
    private boolean skipFirstSample = true;// 跳过第一次采样数据

    /**
     * 每100毫秒读取一次录音数据并换算为分贝值
     * @return 被观察对象
     */
    private Observable<Integer> createNoiseObservable() {
        // Values arrive on the main thread because onNext updates views.
        return Observable.interval(animationDuration, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .map(this::readNoiseDecibel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Reads the status_bar_height dimension id by reflection on the platform's internal R$dimen
     * class and returns its pixel size. If any step throws, it falls back to 20 dp rounded up,
     * e.g. 60 px at density 3.
     */
    private int getStatusBarHeight() {
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(o).toString());
            return getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
            return (int) Math.ceil(20 * this.getResources().getDisplayMetrics().density);
        }
    }
    /**
     * Mean power is the sum of squares of every buffer entry divided by the number of samples just
     * read; the result is 10·log10 of that, plus 5, truncated to int. Example: samples all ±1000
     * give a mean of 1,000,000, log10 of 6, and a result of 65. An all-zero buffer gives log10(0),
     * negative infinity, which casts to Integer.MIN_VALUE and stays negative after adding 5.
     */
    private Integer readNoiseDecibel(Long tick){
        int read = audioRecord.read(audioBuffer, 0, bufferSize);
        long sum = 0;
        for (short s : audioBuffer) {
            // Each square is at most 32768², 1,073,741,824, which fits in int; the total is
            // accumulated in long.
            sum += (s * s);
        }
        double amplitude = (double) sum / read;
        return (int) (10 * Math.log10(amplitude)) + 5;
    }

    /**
     * 加载模板信息流广告
     *
     */
    private void loadNativeExpressAd() {
        PangleUtil.getInstance().loadNativeExpressAdWithListener(new SimpleNativeExpressAdListener() {
            @Override
            public void onExpressAdLoaded(TTNativeExpressAd ad) {
                binding.layoutContainer.addView(ad.getExpressAdView());
                binding.layoutContainer.setVisibility(View.VISIBLE);
                ad.render();
            }
        });
    }
    private void loadAdvertisement() {
        // Branches on companyId: "1" goes to loadPangleAd, "3" goes to loadGtdAd, and any other
        // value or an error shows no ad.
        AdLoadManager.getInstance().loadAd("指尖查-安卓-信息流", "1", new AdLoadManager.AdLoadResultCallback() {
            @Override
            public void onAdLoaded(AdvertisementInfoEntity advertisementInfoEntity) {
                if("1".equals(advertisementInfoEntity.getCompanyId())){
                    loadPangleAd(binding.layoutContainer, 0, advertisementInfoEntity);
                }else if("3".equals(advertisementInfoEntity.getCompanyId())) {
                    loadGtdAd(binding.layoutContainer, 0, advertisementInfoEntity);
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * 加载广点通广告
     */
    private void loadGtdAd(ViewGroup viewGroup, int defaultImageId, AdvertisementInfoEntity advertisement) {
        // Width is the screen width minus 45 dp, in pixels; height is that same width converted to
        // dp. For example, a 1080 px screen at density 3 gives 945 px and about 315 dp, passed as
        // a float.
        int width = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 45.0F);
        int height = DensityUtils.px2dp(context, Float.valueOf(String.valueOf(width)));

        GtdUtil.getInstance().loadNativeExpressAd(Float.valueOf(String.valueOf(height)), 0.0F, advertisement.getAdvertOuterId(), new AdCallback() {

            @Override
            public void onLoaded(@NotNull View view) {
                // A load reports "1" with an empty message and an error reports "2" with "code :
                // message". The container is emptied first, so a reload replaces the old ad view
                // rather than adding to it.
                AdLoadManager.getInstance().reportAdResult(advertisement.getAdvertReturnInfoId(), "1", "");
                if (viewGroup.getChildCount() > 0) {
                    viewGroup.removeAllViews();
                }
                viewGroup.addView(view);
                viewGroup.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTimeout() {

            }

            @Override
            public void onClose() {
                viewGroup.removeAllViews();
            }

            @Override
            public void onError(int code, @NotNull String message) {
                AdLoadManager.getInstance().reportAdResult(advertisement.getAdvertReturnInfoId(), "2", code + " : " + message);
            }
        });
    }

    /**
     * 加载穿山甲广告
     */
    private void loadPangleAd(ViewGroup viewGroup, int defaultImageId, AdvertisementInfoEntity advertisement) {
        // Same sizing, callbacks and reporting as loadGtdAd, but loaded through PangleUtil.
        int width = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 45.0F);
        int height = DensityUtils.px2dp(context, Float.valueOf(String.valueOf(width)));

        PangleUtil.getInstance().loadNativeExpressAd(Float.valueOf(String.valueOf(height)), 0.0F, advertisement.getAdvertOuterId(), new AdCallback() {

            @Override
            public void onLoaded(@NotNull View view) {
                AdLoadManager.getInstance().reportAdResult(advertisement.getAdvertReturnInfoId(), "1", "");
                if (viewGroup.getChildCount() > 0) {
                    viewGroup.removeAllViews();
                }
                viewGroup.addView(view);
                viewGroup.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTimeout() {

            }

            @Override
            public void onClose() {
                viewGroup.removeAllViews();
            }

            @Override
            public void onError(int code, @NotNull String message) {
                AdLoadManager.getInstance().reportAdResult(advertisement.getAdvertReturnInfoId(), "2", code + " : " + message);
            }
        });
    }
    @Override
    protected int getLayoutId() {
        return R.layout.act_ce_zaoyin;
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);
    }

    /**
     * Built anew for each subscription, because an RxJava 1 Subscriber cannot be reused once it
     * has been unsubscribed.
     */
    public Subscriber<Integer> createNoiseSubscriber(){
        return new Subscriber<Integer>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Integer integer) {
                // 跳过第一次采样值
                if (skipFirstSample){
                    skipFirstSample = false;
                    return;
                }
                // Drops readings of 0 or below, such as those from an all-zero buffer.
                if (integer <= 0) {
                    return;
                }
                binding.tvFenbei.setText(String.valueOf(integer));//设置显示数值
                // Two ranges on one scale. At 30 dB the target is 30 × 2.4545 − 135 ≈ −61.4°; at
                // 70 dB it is (70 − 55) × 2.4545 ≈ 36.8°; from 110 dB up it stays at 135°. Both
                // formulas give 0° at 55 dB.
                if (integer <= 55) {
                    // Rotates about the point at half the pointer view's width and 80% of its
                    // height.
                    needleAnimation = new RotateAnimation(currentAngle,
                            Math.max(integer * degreesPerDecibel - 135,-135), RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                            RotateAnimation.RELATIVE_TO_SELF, 0.80f);
                    currentAngle = Math.max(integer * degreesPerDecibel - 135,-135);//第一个值是开始指针的位置，第二个值是结束时指针的位置。
                } else {
                    float degree = (integer - 55) * degreesPerDecibel;
                    degree = degree >= 135 ? 135 : degree;
                    needleAnimation = new RotateAnimation(currentAngle, degree, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                            RotateAnimation.RELATIVE_TO_SELF, 0.80f);
                    currentAngle = degree;//第一个值是开始指针的位置，第二个值是结束时指针的位置。
                }
                needleAnimation.setDuration(animationDuration);// 设置动画持续时间
                needleAnimation.setRepeatCount(0);// 动画的重复次数
                needleAnimation.setFillAfter(true);// 动画执行完后是否停留在执行完的状态
                needleAnimation.setStartOffset(0);// 执行前的等待时间
                binding.ivPointer.setAnimation(needleAnimation);
                needleAnimation.start();
            }

            @Override
            public void onStart() {
                // Runs when subscribe is called, before the first tick, so recording has started
                // before the first read; a recorder released by releaseResources is recreated
                // here.
                super.onStart();
                if (audioRecord == null){
                    audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
                }
                try {
                    audioRecord.startRecording();// 开始录音
                } catch (Exception e) {
                    ToastUtils.show("内部mic出错，请重试");
                    // If recording cannot start, the stored subscription is cancelled when one is
                    // already set.
                    if (subscription != null){
                        subscription.unsubscribe();
                    }
                }
            }
        };
    }
    /**
     * Activity重新可见时重新订阅定时采样
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Resubscribes only after onStop has cancelled the previous subscription. A null
        // subscription, as left by a failed initData or by releaseResources, means sampling is not
        // restarted.
        if (subscription != null && subscription.isUnsubscribed()){
            subscription = noiseObservable.compose(bindToLifecycle()).subscribe(createNoiseSubscriber());
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
        if (subscription != null){
            subscription.unsubscribe();// 取消订阅
            // Stops the recorder only while it reports recording, leaving it for the next
            // startRecording in onStart.
            if (audioRecord != null && audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                audioRecord.stop();
            }
            skipFirstSample = true;
        }
    }
    /**
     * 释放AudioRecord，取消指针动画，清空订阅引用
     *
     */
    @Override
    protected void releaseResources() {
        // Nulling after release lets a later subscriber's onStart build a new recorder.
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
        if (needleAnimation != null){
            needleAnimation.cancel();
            needleAnimation = null;
        }
        if (subscription != null){
            subscription = null;
        }
    }

    @Override
    protected void initView() {
        getStatusBarHeight();
        binding.titlebarBack2.titleText.setText("测噪音");
        binding.titlebarBack2.titleLayout.setBackgroundColor(Color.TRANSPARENT);
        // the bar is see-through over the dark page: its title is light
        binding.titlebarBack2.titleText.setTextColor(Color.WHITE);
        RxViewUtils.setOnClick(binding.titlebarBack2.backIcon,1,this::closeActivity);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // If the recorder cannot be created, the method returns early. That means no sampling, no
        // subscription for onResume to renew, and no ad load.
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        } catch (Exception e) {
            return;
        }
        // Kept in a field so that onResume can subscribe to the same stream again.
        noiseObservable = createNoiseObservable();
        subscription = noiseObservable.compose(bindToLifecycle()).subscribe(createNoiseSubscriber());
        loadAdvertisement();
    }
}
