package cn.garnetro.library.mvvmbase.utils.rxui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.Subscriptions;

/**
 * 视图事件：防重复点击(间隔内只算第一次)、点击时申请权限、文字变化
 */
public class RxViewUtils {
    /**
     * 不指定间隔时的防重复点击间隔(秒)
     */
    public static final int DEFAULT_SECONDS = 1;

    /**
     * 点击事件流；seconds 秒内的重复点击只发出第一次(0 为不限)
     */
    public static Observable<Void> clicks(View view, int seconds) {
        Observable<Void> clicks = Observable.create(subscriber -> {
            view.setOnClickListener(v -> {
                if (!subscriber.isUnsubscribed()) subscriber.onNext(null);
            });
            subscriber.add(Subscriptions.create(() -> view.setOnClickListener(null)));
        });
        return seconds > 0 ? clicks.throttleFirst(seconds, TimeUnit.SECONDS) : clicks;
    }

    public static Observable<Void> clicks(View view) {
        return clicks(view, DEFAULT_SECONDS);
    }

    /**
     * 点击监听；seconds 秒内的重复点击只回调第一次(0 为不限)
     */
    public static void setOnClick(View view, int seconds, OnViewClick listener) {
        view.setOnClickListener(new View.OnClickListener() {
            private long last;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (seconds > 0 && last != 0 && now - last < seconds * 1000L) return;
                last = now;
                listener.onClick(v);
            }
        });
    }

    public static void setOnClick(View view, int seconds, ViewClicklistener listener) {
        setOnClick(view, seconds, v -> listener.onClick());
    }

    public static void setOnClick(View view, OnViewClick listener) {
        setOnClick(view, DEFAULT_SECONDS, listener);
    }

    public static void setOnClick(View view, ViewClicklistener listener) {
        setOnClick(view, DEFAULT_SECONDS, listener);
    }

    /**
     * 点击时申请权限，结果(是否全部允许)交给 granted
     */
    public static void setOnClickWithPermissions(View view, Action1<Boolean> granted, String... permissions) {
        setOnClick(view, v -> new RxPermissions(activityOf(v)).request(permissions).subscribe(granted, e -> granted.call(false)));
    }

    /**
     * 点击时逐个申请权限，每个权限的结果交给 result
     */
    public static void clicksWithPermission(View view, Action1<Permission> result, String... permissions) {
        setOnClick(view, v -> new RxPermissions(activityOf(v)).requestEach(permissions).subscribe(result, e -> {
        }));
    }

    private static Activity activityOf(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    /**
     * 文字变化，先回调当前的文字；seconds 秒内不再变化时才回调最后的文字(0 为每次变化都回调)
     */
    public static void textChanges(TextView view, int seconds, TextviewTextChangeListener listener) {
        Observable<String> changes = Observable.create(subscriber -> {
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (!subscriber.isUnsubscribed()) subscriber.onNext(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
            view.addTextChangedListener(watcher);
            subscriber.add(Subscriptions.create(() -> view.removeTextChangedListener(watcher)));
            subscriber.onNext(view.getText().toString());
        });
        if (seconds > 0) {
            changes = changes.debounce(seconds, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread());
        }
        changes.subscribe(listener::onTextChanged);
    }

    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }
}
