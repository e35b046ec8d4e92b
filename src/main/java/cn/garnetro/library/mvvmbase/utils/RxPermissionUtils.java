/*
 * Wraps the RxPermissions library so that runtime permission requests can be made from anywhere,
 * using the foreground Activity reported by AppManager instead of one passed in. Each method looks
 * up that Activity at call time and builds a fresh RxPermissions for it. The request variants
 * return observables, while the ensure variants return transformers that request the permissions
 * whenever an upstream trigger emits. When no Activity is current, requestEachPermission,
 * requestPermission and ensurePermission answer with a denial without prompting.
 */
package cn.garnetro.library.mvvmbase.utils;

import android.Manifest;
import android.app.Activity;

import androidx.annotation.StringDef;

import cn.garnetro.library.mvvmbase.config.AppManager;

import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

@SuppressWarnings("WeakerAccess, unused")
public class RxPermissionUtils {
    /**
     * Aliases of the platform permission names, listed in ManifestPermission so lint accepts them
     * as arguments.
     */
    public static final String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public static final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;
    public static final String CAMERA = Manifest.permission.CAMERA;
    public static final String READ_CALENDAR = Manifest.permission.READ_CALENDAR;
    public static final String WRITE_CALENDAR = Manifest.permission.WRITE_CALENDAR;
    public static final String WRITE_CONTACTS = Manifest.permission.WRITE_CONTACTS;
    public static final String READ_CONTACTS = Manifest.permission.READ_CONTACTS;
    public static final String READ_PHONE_STATE = Manifest.permission.READ_PHONE_STATE;
    public static final String READ_SMS = Manifest.permission.READ_SMS;
    public static final String CALL_PHONE = Manifest.permission.CALL_PHONE;
    public static final String ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    public static final String ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;

    /**
     * Only static members are meant to be used; the constructor throws even when reached through
     * reflection.
     */
    private RxPermissionUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * This is a source-only StringDef: it lets lint flag arguments outside the listed names and
     * has no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({
            READ_CALENDAR,
            WRITE_CALENDAR,
            CAMERA,
            WRITE_CONTACTS,
            READ_CONTACTS,
            WRITE_EXTERNAL_STORAGE,
            RECORD_AUDIO,
            READ_PHONE_STATE,
            READ_SMS,
            CALL_PHONE,
            ACCESS_FINE_LOCATION,
            ACCESS_COARSE_LOCATION
    })
    private @interface ManifestPermission {

    }

    /**
     * Emits one Permission per requested name, each saying whether that permission was granted.
     */
    public static Observable<Permission> requestEachPermission(@ManifestPermission String... permission) {
        Activity activity = AppManager.INSTANCE.currentActivity();
        if (activity == null) {
            // With no foreground Activity each requested permission is emitted as denied without
            // asking the user.
            return Observable.from(permission).map(new Func1<String, Permission>() {
                @Override
                public Permission call(String name) {
                    return new Permission(name, false);
                }
            }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread());
        }
        RxPermissions rxPermission = new RxPermissions(activity);
        // Both the subscription and the delivery of results run on the Android main thread.
        return rxPermission.requestEach(permission).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits a single Boolean, which is true only if every requested permission is granted.
     */
    public static Observable<Boolean> requestPermission(@ManifestPermission String... permission) {
        Activity activity = AppManager.INSTANCE.currentActivity();
        if (activity == null) {
            // With no current Activity, a single false is emitted without prompting.
            return Observable.just(false).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread());
        }
        RxPermissions rxPermission = new RxPermissions(activity);
        return rxPermission.request(permission).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The returned transformer turns each upstream emission into a request for all the given
     * permissions and emits whether all were granted.
     */
    public static Observable.Transformer<Object, Boolean> ensurePermission(@ManifestPermission String... permission) {
        // With no current Activity every trigger is reported as denied without asking the user.
        Activity activity = AppManager.INSTANCE.currentActivity();
        if (activity == null) {
            return new Observable.Transformer<Object, Boolean>() {
                @Override
                public Observable<Boolean> call(Observable<Object> trigger) {
                    return trigger.map(new Func1<Object, Boolean>() {
                        @Override
                        public Boolean call(Object o) {
                            return false;
                        }
                    });
                }
            };
        }
        RxPermissions rxPermission = new RxPermissions(activity);
        return rxPermission.ensure(permission);
    }

    /**
     * This is the per-permission form of ensurePermission: each upstream emission becomes one
     * Permission result per requested name.
     */
    public static Observable.Transformer<Object, Permission> ensureEachPermission(@ManifestPermission String... permission) {
        RxPermissions rxPermission = new RxPermissions(AppManager.INSTANCE.currentActivity());
        return rxPermission.ensureEach(permission);
    }

}
