/*
 * A Handler that holds its target only through a WeakReference, so queued messages don't keep the
 * target alive. Once the target is collected, every message is dropped. The send helpers enqueue
 * one of three codes, optionally with arg1 and obj. handleMessage routes each code to onFirst,
 * onSecond or onThird, which are empty hooks for subclasses. Other codes are ignored.
 */
package cn.garnetro.library.mvvmbase.bus.handler;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * <pre>
 *     desc: 没有内存泄露的Handler
 * </pre>
 */
public class TaskHandler<T> extends Handler {

    /**
     * 1 << 28 is 268435456, so the three codes are 268435457, 268435458 and 268435459.
     */
    public static final int MSG_FIRST = 1 << 28 | 1;
    public static final int MSG_SECOND = 1 << 28 | 2;
    public static final int MSG_THIRD = 1 << 28 | 3;
    private WeakReference<T> targetRef;

    /**
     * constructor. init targetRef with target
     */
    public TaskHandler(T target) {
        this.targetRef = new WeakReference<>(target);
    }

    public void sendSecond() {
        sendEmptyMessage(MSG_SECOND);
    }

    public void sendFirst() {
        sendEmptyMessage(MSG_FIRST);
    }

    public void sendThird(){
        sendEmptyMessage(MSG_THIRD);
    }

    public void sendSecondDelayed(Object obj, int arg1, long timedelay) {
        Message msg = Message.obtain();
        msg.what = MSG_SECOND;
        msg.arg1 = arg1;
        // Message.obtain returns a cleared message, so obj stays null when null is passed.
        if (obj != null) msg.obj = obj;
        // timedelay is in milliseconds, as sendMessageDelayed expects.
        sendMessageDelayed(msg, timedelay);
    }

    public void sendSecondWithObject(Object obj) {
        Message msg = Message.obtain();
        msg.what = MSG_SECOND;
        msg.arg1 = 0;
        if (obj != null) msg.obj = obj;
        sendMessage(msg);
    }

    @Override
    public void handleMessage(Message msg) {
        T target = targetRef.get();

        if (target == null)
            return;

        switch (msg.what) {
            case MSG_SECOND:
                onSecond(target, msg);
                break;
            case MSG_THIRD:
                onThird(target,msg);
                break;
            case MSG_FIRST:
                onFirst(target, msg);
                break;
            default:
                break;
        }

    }

    /**
     * These hooks run on the handler's looper thread, and only while the target is still
     * reachable. Override them to act on it.
     */
    public void onSecond(T target, Message msg) {

    }

    public void onFirst(T target, Message msg){

    }

    public void onThird(T target,Message msg){

    }

    public void sendSecondWithArg(Object obj, int arg1) {
        Message msg = Message.obtain();
        msg.what = MSG_SECOND;
        msg.arg1 = arg1;
        if (obj != null) msg.obj = obj;
        sendMessage(msg);
    }

    public void sendFirstWithObject(Object obj) {
        Message msg = Message.obtain();
        msg.what = MSG_FIRST;
        msg.arg1 = 0;
        if (obj != null) msg.obj = obj;
        sendMessage(msg);
    }

    public void sendFirstWithArg(Object obj, int arg1) {
        Message msg = Message.obtain();
        msg.what = MSG_FIRST;
        msg.arg1 = arg1;
        if (obj != null) msg.obj = obj;
        sendMessage(msg);
    }
}
