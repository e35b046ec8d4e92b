/*
 * Drives the phone's flashlight in a steady mode and a strobe mode, and shows an ad under the
 * controls. The torch and strobe clicks flip flashSwitchOn and strobeMode. The torch itself is set
 * only by applyTorchMode, which writes torchLit to the camera service on API 23 and above, or to a
 * Camera opened in initData on older versions. In strobe mode an Rx interval timer flips torchLit
 * on each tick, and the seek bar sets the tick period. releaseResources sets finishing first, so
 * the torch ends off and the old-API Camera is released.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.xiaogongju;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivitySoudiantongBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.thirdlib.ad.AdCallback;
import cn.garnetro.thirdlib.ad.AdLoadManager;
import cn.garnetro.thirdlib.ad.entity.AdvertisementInfoEntity;
import cn.garnetro.thirdlib.ad.gtd.GtdUtil;
import cn.garnetro.thirdlib.ad.pangle.PangleUtil;

import com.orhanobut.logger.Logger;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.xw.repo.BubbleSeekBar;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

//具有四个图片状态：常亮模式不亮，常亮模式亮，闪烁并且不亮，闪烁并且亮
public class FlashLightActivity extends BaseBindingActivity<ActivitySoudiantongBinding> {

    /**
     * Filled once, on first use in adjustOffsetForDensity, and reused after that.
     */
    private DisplayMetrics displayMetrics;
    /**
     * Only one of cameraManager and camera is set: cameraManager on API 23 and above, camera below
     * that (and it stays null if Camera.open fails).
     */
    private CameraManager cameraManager;
    private Camera camera;

    private Subscription blinkSubscription;
    private Observable<Long> blinkObservable;
    /**
     * The user's switch state. It is kept apart from torchLit, which is whether the light is on
     * right now; in strobe mode the two differ between ticks.
     */
    private boolean flashSwitchOn = false;
    private boolean torchLit = false;
    private boolean strobeMode = false;
    /**
     * Set only by releaseResources. It makes refreshTorch keep the light off and lets
     * applyTorchMode release the old-API Camera.
     */
    private boolean finishing = false;
    /**
     * The strobe period in milliseconds. It starts at 1000, and the seek bar later sets it between
     * 200 and 1000.
     */
    private long blinkInterval = 1000;

    /**
     * Stops any strobe timer, then sets the light to match the switch, or turns it off once
     * finishing is set. onStrobeClick calls it when strobe turns off; the seek bar handler calls
     * it just before restarting the timer.
     */
    private void refreshTorch() {
        if (blinkSubscription != null) {
            blinkSubscription.unsubscribe();
        }
        if (flashSwitchOn && !finishing) {
            torchLit = true;
            applyTorchMode();
        } else {
            torchLit = false;
            applyTorchMode();
        }
    }

    private Subscriber<Long> createBlinkSubscriber(){
        return new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                // Each tick inverts the light. Because the interval starts with zero delay, the
                // first flip happens as soon as strobe starts.
                torchLit = !torchLit;
                applyTorchMode();
            }
        };
    }

    /**
     * In steady mode the light follows the switch at once. In strobe mode only the flag changes,
     * and the running timer keeps driving torchLit.
     */
    private void onTorchClick(View v){
        flashSwitchOn = !flashSwitchOn;
        if (!strobeMode){
            torchLit = flashSwitchOn;
            applyTorchMode();
        }
        // Moves the switch image to match the new flashSwitchOn value.
        adjustOffsetForDensity();
    }

    private void onStrobeClick(View v) {
        strobeMode  = !strobeMode;
        // The strobe button image shows the current mode.
        binding.ivSos.setImageResource(strobeMode ? R.drawable.zhuangtai_2 : R.drawable.zhuangtai_1);
        if (strobeMode){
            startBlink();
        }else{
            refreshTorch();
        }
    }

    /**
     * Requests an ad for this slot. Company id "1" is sent to showPangleAd and "3" to showGtdAd.
     * Any other id, and a load error, leave the container unchanged.
     */
    private void loadAd(){
       AdLoadManager.getInstance().loadAd("指尖查-安卓-信息流", "1", new AdLoadManager.AdLoadResultCallback() {
           @Override
           public void onAdLoaded(AdvertisementInfoEntity data) {
               if ("1".equals(data.getCompanyId())) {
                   showPangleAd(binding.layoutContainer, 0, data);
               } else if ("3".equals(data.getCompanyId())) {
                   showGtdAd(binding.layoutContainer, 0, data);
               }
           }

           @Override
           public void onError() {

           }
       });
    }

    /**
     * The ad width is the screen width minus 45dp, converted back to dp and passed with height 0.
     * For example, a 1080px screen at density 3 gives 1080 - 135 = 945px, which is 315dp. The
     * Float.valueOf(String.valueOf(...)) chain only turns the int into a float.
     */
    private void showGtdAd(final ViewGroup container, int position, AdvertisementInfoEntity info) {
        int widthPx = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context,45);
        int widthDp = DensityUtils.px2dp(context, Float.valueOf(String.valueOf(widthPx)));
        GtdUtil.getInstance().loadNativeExpressAd(Float.valueOf(String.valueOf(widthDp)), 0, info.getAdvertOuterId(), new AdCallback() {
            @Override
            public void onLoaded(@NotNull View adView) {
                // A load is reported as "1", and a failure is reported as "2" with "code :
                // message".
                AdLoadManager.getInstance().reportAdResult(info.getAdvertReturnInfoId(), "1", "");
                // Clears any earlier ad so the container holds at most one ad view.
                if (container.getChildCount() > 0) {
                    container.removeAllViews();
                }
                container.setVisibility(View.VISIBLE);
                container.addView(adView);
            }

            @Override
            public void onError(int code, @NotNull String message) {
                AdLoadManager.getInstance().reportAdResult(info.getAdvertReturnInfoId(), "2", code + " : " + message);
            }


            @Override
            public void onClose() {
                container.removeAllViews();
            }

            @Override
            public void onTimeout() {

            }
        });
    }

    /**
     * Same layout and reporting as showGtdAd, but the ad is loaded through PangleUtil.
     */
    private void showPangleAd(final ViewGroup container, int position, AdvertisementInfoEntity info) {
        int widthPx = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context,45);
        int widthDp = DensityUtils.px2dp(context, Float.valueOf(String.valueOf(widthPx)));
        PangleUtil.getInstance().loadNativeExpressAd(Float.valueOf(String.valueOf(widthDp)), 0, info.getAdvertOuterId(), new AdCallback() {
            @Override
            public void onLoaded(@NotNull View adView) {
                AdLoadManager.getInstance().reportAdResult(info.getAdvertReturnInfoId(), "1", "");
                if (container.getChildCount() > 0) {
                    container.removeAllViews();
                }
                container.setVisibility(View.VISIBLE);
                container.addView(adView);
            }

            @Override
            public void onError(int code, @NotNull String message) {
                AdLoadManager.getInstance().reportAdResult(info.getAdvertReturnInfoId(), "2", code + " : " + message);

            }

            @Override
            public void onClose() {
                container.removeAllViews();
            }

            @Override
            public void onTimeout() {

            }
        });
    }

    /**
     * On API 23 and above, torch mode is set on camera id "0", and a failure shows a toast. Below
     * that, the flash mode on the open Camera is switched between TORCH and OFF, and exceptions
     * there are only logged.
     */
    private void applyTorchMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                cameraManager.setTorchMode("0", torchLit);
            } catch (Exception e) {
                ToastUtils.show("无法打开手电筒，请稍候重试");
                e.printStackTrace();
            }
        } else {
            try {
                if (torchLit) {
                    Camera.Parameters params = camera.getParameters();
                    params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                    camera.setParameters(params);
                } else {
                    Camera.Parameters params = camera.getParameters();
                    params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                    camera.setParameters(params);
                    // When turning off during release, the old-API Camera is freed and nulled, so
                    // it is released only once.
                    if (finishing && null != camera) {
                        camera.release();
                        camera = null;
                    }
                }
            } catch (Exception e) {
                Logger.d("e : " + e.getMessage());
            }
        }
    }

    /**
     * Clears the old observable and subscription first, so only one timer toggles the light at a
     * time.
     */
    private void startBlink(){
        if (blinkObservable != null){
            blinkObservable = null;
        }
        if (blinkSubscription != null){
            blinkSubscription.unsubscribe();
            blinkSubscription = null;
        }
        // Ticks start immediately and repeat every blinkInterval ms. bindUntilEvent(DESTROY) ends
        // the timer when the activity is destroyed.
        blinkObservable =Observable.interval(0,blinkInterval, TimeUnit.MILLISECONDS).compose(this.bindUntilEvent(ActivityEvent.DESTROY));
        blinkSubscription = blinkObservable.subscribe(createBlinkSubscriber());
    }

    // 根据屏幕密度调整开关图片的位移
        public void adjustOffsetForDensity() {
            // When the switch is on, the image slides up by a fixed pixel amount for each density
            // bucket, and it slides back to 0 when off. For example, 420dpi falls in the 480
            // bucket and moves -100. Densities above 640 match no branch, so the image does not
            // move.
            if (displayMetrics == null) {
                displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            }
            int density = displayMetrics.densityDpi;
            if (density <= 240) {
                binding.ivSwitch.animate().translationY(flashSwitchOn ? -40 : 0)
                        .setDuration(300).setStartDelay(0).start();
            } else if (density <= 320) {
                binding.ivSwitch.animate().translationY(flashSwitchOn ? -70 : 0)
                        .setDuration(300).setStartDelay(0).start();
            } else if (density <= 480) {
                binding.ivSwitch.animate().translationY(flashSwitchOn ? -100 : 0)
                        .setDuration(300).setStartDelay(0).start();
            } else if (density <= 640) {
                binding.ivSwitch.animate().translationY(flashSwitchOn ? -130 : 0)
                        .setDuration(300).setStartDelay(0).start();
            }
        }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_soudiantong;
    }

    @Override
    protected void initData() {
        if (Build.VERSION.SDK_INT >= 23) {
            cameraManager = (CameraManager) getApplicationContext().getSystemService(Context.CAMERA_SERVICE);
        } else {
            try {
                camera = Camera.open();
            } catch (Exception e){
                ToastUtils.show("当前设备闪光灯暂时无法使用");
            }
        }
        loadAd();
    }

    @Override
    protected void initView() {
        // The bar runs from 200 to 1000. It starts at progress 0, which is below that minimum.
        binding.seekBar.getConfigBuilder()
                .min(200)
                .max(1000)
                .progress(0)
                .build();
        binding.seekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar seekBar, int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar seekBar, int progress, float progressFloat) {
                Logger.d("progressFloat :"+progress);
                // Inverts the bar so the right end blinks faster. For example, 200 gives a 1000ms
                // period and 1000 gives a 200ms period.
                blinkInterval = (long) Math.abs(1200 - progressFloat);
                // The new period takes effect only by restarting the timer, and only in strobe
                // mode. refreshTorch first stops the old timer and resets the light to the switch
                // state.
                if (strobeMode){
                    refreshTorch();
                    startBlink();
                }
            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar seekBar, int progress, float progressFloat) {

            }
        });
    }

    @Override
    protected void releaseResources() {
        // finishing must be set before applyTorchMode runs so the old-API Camera is released.
        // refreshTorch then stops the strobe timer and, because finishing is set, keeps the light
        // off.
        finishing = true;
        torchLit = false;
        strobeMode = false;
        applyTorchMode();
        refreshTorch();
    }

    @Override
    protected void initListener() {
        // Wires the torch button, the strobe button and back navigation to their handlers.
        RxViewUtils.setOnClick(binding.ivButton,this::onTorchClick);
        RxViewUtils.setOnClick(binding.ivSos,this::onStrobeClick);
        RxViewUtils.setOnClick(binding.ivBack,1,this::closeActivity);
    }

    @Override
    protected void loadData() {

    }
}
