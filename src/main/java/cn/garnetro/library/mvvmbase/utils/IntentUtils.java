package cn.garnetro.library.mvvmbase.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import cn.garnetro.library.mvvmbase.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 页面跳转：new IntentUtils.Builder(context).setClass(X.class).putExtra(..).build().start(true)
 * <p>start/startActivity/launch 的参数为 true 时带进入/退出动画。</p>
 */
public class IntentUtils {
    private final Context context;
    private final Intent intent;
    private final boolean finishCurrent;

    private IntentUtils(Builder builder) {
        this.context = builder.context;
        this.intent = builder.intent;
        this.finishCurrent = builder.finishCurrent;
    }

    public Intent getIntent() {
        return intent;
    }

    public void start() {
        start(false);
    }

    public void start(boolean anim) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (anim) {
                activity.overridePendingTransition(R.anim.base_anim_enter, R.anim.base_anim_exit);
            }
            if (finishCurrent) {
                activity.finish();
            }
        }
    }

    public void startActivity() {
        start(false);
    }

    public void startActivity(boolean anim) {
        start(anim);
    }

    public void launch() {
        start(false);
    }

    public void launch(boolean anim) {
        start(anim);
    }

    /**
     * 打开页面并关闭当前页面
     */
    public void startActivityAndFinish(boolean anim) {
        start(anim);
        finishActivity();
    }

    /**
     * 以 requestCode 打开页面(需要 Activity)
     */
    public void startActivityForResult(int requestCode) {
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    public void startForResult(int requestCode) {
        startActivityForResult(requestCode);
    }

    /**
     * 关闭当前页面
     */
    public void finishActivity() {
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    public void finish() {
        finishActivity();
    }

    /**
     * 把参数作为结果(RESULT_OK)返回上一页并关闭当前页面
     */
    public void setResultAndFinish() {
        setResultAndFinish(Activity.RESULT_OK);
    }

    /**
     * 把参数作为结果返回上一页(resultCode)并关闭当前页面
     */
    public void setResultAndFinish(int resultCode) {
        Activity activity = (Activity) context;
        activity.setResult(resultCode, intent);
        activity.finish();
    }

    public void finishWithResult() {
        setResultAndFinish();
    }

    public static class Builder {
        private final Context context;
        private final Intent intent = new Intent();
        private boolean finishCurrent;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setClass(Class<?> cls) {
            intent.setClass(context, cls);
            return this;
        }

        public Builder setTargetClass(Class<?> cls) {
            return setClass(cls);
        }

        public Builder setTarget(Class<?> cls) {
            return setClass(cls);
        }

        public Builder target(Class<?> cls) {
            return setClass(cls);
        }

        public Builder toClass(Class<?> cls) {
            return setClass(cls);
        }

        public Builder setTargetActivity(Class<?> cls) {
            return setClass(cls);
        }

        public Builder setAction(String action) {
            intent.setAction(action);
            return this;
        }

        public Builder setData(Uri data) {
            intent.setData(data);
            return this;
        }

        public Builder setFlags(int flags) {
            intent.setFlags(flags);
            return this;
        }

        public Builder addFlags(int flags) {
            intent.addFlags(flags);
            return this;
        }

        /**
         * 打开新页面后关闭当前页面
         */
        public Builder finishCurrent() {
            finishCurrent = true;
            return this;
        }

        public Builder putExtra(String key, String value) {
            intent.putExtra(key, value);
            return this;
        }

        public Builder putExtra(String key, int value) {
            intent.putExtra(key, value);
            return this;
        }

        public Builder putExtra(String key, long value) {
            intent.putExtra(key, value);
            return this;
        }

        public Builder putExtra(String key, double value) {
            intent.putExtra(key, value);
            return this;
        }

        public Builder putExtra(String key, boolean value) {
            intent.putExtra(key, value);
            return this;
        }

        public Builder putExtra(String key, Parcelable value) {
            intent.putExtra(key, value);
            return this;
        }

        public Builder putExtra(String key, Serializable value) {
            intent.putExtra(key, value);
            return this;
        }

        public Builder putString(String key, String value) {
            return putExtra(key, value);
        }

        public Builder putStringExtra(String key, String value) {
            return putExtra(key, value);
        }

        public Builder putInt(String key, int value) {
            return putExtra(key, value);
        }

        public Builder putIntExtra(String key, int value) {
            return putExtra(key, value);
        }

        public Builder putLong(String key, long value) {
            return putExtra(key, value);
        }

        public Builder putDouble(String key, double value) {
            return putExtra(key, value);
        }

        public Builder putBoolean(String key, boolean value) {
            return putExtra(key, value);
        }

        public Builder putBooleanExtra(String key, boolean value) {
            return putExtra(key, value);
        }

        public Builder putParcelable(String key, Parcelable value) {
            return putExtra(key, value);
        }

        public Builder putParcelableExtra(String key, Parcelable value) {
            return putExtra(key, value);
        }

        public Builder putSerializable(String key, Serializable value) {
            return putExtra(key, value);
        }

        public Builder putSerializableExtra(String key, Serializable value) {
            return putExtra(key, value);
        }

        /**
         * 对象参数：Parcelable 或 Serializable
         */
        public Builder putObject(String key, Object value) {
            if (value instanceof Parcelable) {
                intent.putExtra(key, (Parcelable) value);
            } else {
                intent.putExtra(key, (Serializable) value);
            }
            return this;
        }

        public Builder putObjectExtra(String key, Object value) {
            return putObject(key, value);
        }

        public Builder putParcelableArrayList(String key, ArrayList<? extends Parcelable> value) {
            intent.putParcelableArrayListExtra(key, value);
            return this;
        }

        /**
         * 列表参数：元素为 Parcelable 时按 Parcelable 列表，否则按 Serializable
         */
        @SuppressWarnings("unchecked")
        public Builder putList(String key, List<?> value) {
            ArrayList<Object> list = new ArrayList<>(value);
            if (!list.isEmpty() && list.get(0) instanceof Parcelable) {
                intent.putParcelableArrayListExtra(key, (ArrayList<? extends Parcelable>) (ArrayList<?>) list);
            } else {
                intent.putExtra(key, list);
            }
            return this;
        }

        public IntentUtils build() {
            return new IntentUtils(this);
        }
    }
}
