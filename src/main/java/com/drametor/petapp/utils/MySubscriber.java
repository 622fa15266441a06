package com.drametor.petapp.utils;

import android.util.Log;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Subscriber that requests everything at once and hands each item to {@link #next(Object)}.
 * Errors are only logged.
 */
public abstract class MySubscriber<T> implements Subscriber<T> {

    @Override
    public void onSubscribe(Subscription s) {
        s.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(T t) {
        next(t);
    }

    public abstract void next(T t);

    @Override
    public void onError(Throwable t) {
        Log.e("MySubscriber", "stream failed", t);
    }

    @Override
    public void onComplete() {
    }
}
