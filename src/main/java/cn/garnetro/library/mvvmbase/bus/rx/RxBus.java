package cn.garnetro.library.mvvmbase.bus.rx;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * <pre>
 *     desc: 使用Rx作为消息总线
 * </pre>
 */
public class RxBus {

    /**
     * volatile lets the double-checked locking in getDefault publish a fully built instance.
     */
    private static volatile RxBus instance;
    /**
     * Serialized so posts from several threads reach subscribers one at a time; PublishSubject
     * replays nothing, so only current subscribers see a post.
     */
    private final Subject<Object, Object> subject = new SerializedSubject<>(PublishSubject.create());

    private RxBus() {
    }

    public static RxBus getDefault() {
        if (null == instance) {
            synchronized (RxBus.class) {
                if (null == instance) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public boolean hasObservers() {
        return subject.hasObservers();
    }

    public void post(int code, Object message) {
        subject.onNext(new RxBusBaseMessage(code, message));
    }

    public void post(Object message) {
        subject.onNext(message);
    }

    public Observable<Object> asObservable() {
        return subject;
    }


    /**
     * Only events posted with a code can match; a null payload never passes isInstance and is dropped.
     */
    public <T> Observable<T> toObservable(final int code, final Class<T> eventType) {
        return subject
                .ofType(RxBusBaseMessage.class)
                .filter(o -> (o.getCode() == code && eventType.isInstance(o.getObject())))
                .map(RxBusBaseMessage::getObject)
                .cast(eventType);
    }

    public <T> Observable<T> observeType(Class<T> eventType) {
        return subject.ofType(eventType);
    }

}
