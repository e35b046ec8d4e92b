/*
 * Keeps one process-wide CompositeSubscription that any caller can add to, remove from or clear,
 * ignoring null subscriptions.
 */
package cn.garnetro.library.mvvmbase.bus.rx;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class RxSubscriptions {

    private static CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    public static void add(Subscription subscription) {
        if (subscription != null)
            mCompositeSubscription.add(subscription);
    }

    public static void clear() {
        mCompositeSubscription.clear();
    }

    public static boolean isUnsubscribed() {
        return mCompositeSubscription.isUnsubscribed();
    }


    public static void remove(Subscription subscription) {
        if (subscription != null)
            mCompositeSubscription.remove(subscription);
    }

    /**
     * Unlike clear, this leaves the shared composite unsubscribed for good, so every later add
     * unsubscribes its subscription at once.
     */
    public static void unsubscribe() {
        mCompositeSubscription.unsubscribe();
    }
}
