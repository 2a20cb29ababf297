package com.zalravia.common.util.rx;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the RxBus subscriptions of the whole app, so a page can drop its old one before it
 * subscribes again.
 */
public class RxSubscriptions {

    private static CompositeSubscription mSubscriptions = new CompositeSubscription();

    public static boolean isUnsubscribed() {
        return mSubscriptions.isUnsubscribed();
    }

    /**
     * A null subscription is ignored.
     */
    public static void add(Subscription s) {
        if (s != null) {
            if (mSubscriptions.isUnsubscribed()) {
                mSubscriptions = new CompositeSubscription();
            }
            mSubscriptions.add(s);
        }
    }

    /**
     * Unsubscribes s and forgets it; a null subscription is ignored.
     */
    public static void remove(Subscription s) {
        if (s != null) {
            mSubscriptions.remove(s);
        }
    }

    public static void clear() {
        mSubscriptions.clear();
    }

    public static boolean hasSubscriptions() {
        return mSubscriptions.hasSubscriptions();
    }
}
