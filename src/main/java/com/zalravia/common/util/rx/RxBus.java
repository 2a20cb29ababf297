package com.zalravia.common.util.rx;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * Process-wide event bus on RxJava 1: postEvent hands an event to every current subscriber of
 * its class; toObservable filters the stream down to one event class.
 */
public class RxBus {

    private static volatile RxBus instance;

    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    private RxBus() {
    }

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    /**
     * Events are not kept: a subscriber sees only events posted after it subscribed.
     */
    public void postEvent(Object event) {
        bus.onNext(event);
    }

    /**
     * Events posted faster than a subscriber takes them, as progress ticks while its main thread
     * is busy, wait in a buffer; without it the subject fails the subscriber, which then hears no
     * more.
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType).onBackpressureBuffer();
    }
}
