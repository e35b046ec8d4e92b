package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.ui.DialogUtils;

import com.jaeger.library.StatusBarUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * <p>描述：DataBinding 的 Activity 基类</p>
 * 布局由 getLayoutId 给出；创建时依次调用 initStatusBar、initParams、initView、initData、initListener、loadData，
 * 销毁时调用 releaseResources 并取消 addSubscription 加入的订阅。
 */
public abstract class BaseBindingActivity<B extends ViewDataBinding> extends RxAppCompatActivity {
    /** The float bar's tag, and the audio player screen it opens, given by class name. */
    private static final String FLOAT_MUSIC_TAG = "float_music_view";
    private static final String PLAYER_SCREEN = "cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya.XmPlayMusicActivity";
    protected B binding;
    protected Context context;
    protected Activity activity;
    protected Resources resources;
    /** onCreate 收到的状态，重建时不为 null */
    protected Bundle savedInstanceState;
    private CompositeSubscription subscriptions;
    private Dialog loadingDialog;
    private boolean pageDestroyed;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        context = this;
        activity = this;
        resources = getResources();
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setLifecycleOwner(this);
        initStatusBar();
        initParams();
        initView();
        initData();
        initListener();
        loadData();
    }

    @Override
    protected void onDestroy() {
        pageDestroyed = true;
        releaseResources();
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
        hideLoading();
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    /**
     * 状态栏：默认白底深色图标
     */
    protected void initStatusBar() {
        StatusBarUtil.setColor(this, Color.WHITE, 0);
        StatusBarUtil.setLightMode(this);
    }

    /**
     * 界面参数(Intent 里的数据)
     */
    protected void initParams() {
    }

    protected void initView() {
    }

    /**
     * 标题栏(子类有标题栏时设置)
     */
    protected void initHeader() {
    }

    protected void initData() {
    }

    protected void initListener() {
    }

    /**
     * 监听设置好之后加载数据
     */
    protected void loadData() {
    }

    /**
     * 页面销毁时释放资源
     */
    protected void releaseResources() {
    }

    public void showLoading() {
        showLoading("");
    }

    public void showLoading(String message) {
        showLoading(message, true);
    }

    public void showLoading(String message, boolean cancelable) {
        if (isFinishing() || pageDestroyed) return;
        hideLoading();
        loadingDialog = DialogUtils.createCancelableLoadingDialog(this, message == null ? "" : message, cancelable);
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 订阅随页面销毁而取消
     */
    public void addSubscription(Subscription subscription) {
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
        subscriptions.add(subscription);
    }

    public boolean isPageDestroyed() {
        return pageDestroyed;
    }

    /**
     * 显示记忆盒子：页面底部一条显示正在播放的声音，点击打开播放页
     */
    public void showFloatMusicView() {
        PlayableModel sound = XmPlayerManager.getInstance(this).getCurrSound();
        if (!(sound instanceof Track) || isFinishing() || pageDestroyed) return;
        FrameLayout content = findViewById(android.R.id.content);
        TextView bar = content.findViewWithTag(FLOAT_MUSIC_TAG);
        if (bar == null) {
            bar = new TextView(this);
            bar.setTag(FLOAT_MUSIC_TAG);
            bar.setBackgroundColor(0xEE333333);
            bar.setTextColor(Color.WHITE);
            bar.setSingleLine(true);
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            bar.setPadding(padding, padding, padding, padding);
            bar.setOnClickListener(v -> startActivity(new Intent().setClassName(this, PLAYER_SCREEN)));
            content.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            // the player's switch (602, code 2), also when it moves on by itself, names the new track
            addSubscription(RxBus.getDefault().toObservable(602, RxBusBaseMessage.class)
                    .filter(message -> message.getCode() == 2).subscribe(message -> showFloatMusicView()));
        }
        bar.setText("正在播放：" + ((Track) sound).getTrackTitle());
    }

    public void closeActivity() {
        finish();
    }
}
