/*
 * Stand-in for com.blankj.rxbus.RxBus (com.blankj:rxbus, not served): an event bus on RxJava 2
 * with the calls this app makes through cn.droidlover.xdroidmvp.event.
 */
package com.blankj.rxbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Events go to every callback whose type argument the event is an instance of, on the main
 * thread (at once when posted there). No sticky events.
 */
public final class RxBus {

    private static final String TAG = "RxBus";
    private static final RxBus DEFAULT = new RxBus();

    private final Subject<Object> bus = PublishSubject.create().toSerialized();
    private final Map<Object, CompositeDisposable> subscriptions = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private RxBus() {
    }

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        if (event != null) {
            bus.onNext(event);
        }
    }

    public <T> void subscribe(Object subscriber, final Callback<T> callback) {
        final Class<?> type = callback.eventType();
        Disposable disposable = bus.filter(type::isInstance)
                .subscribe(event -> deliver(callback, type.cast(event)),
                        error -> Log.e(TAG, "event delivery failed", error));
        synchronized (subscriptions) {
            CompositeDisposable disposables = subscriptions.get(subscriber);
            if (disposables == null) {
                disposables = new CompositeDisposable();
                subscriptions.put(subscriber, disposables);
            }
            disposables.add(disposable);
        }
    }

    /**
     * Drops every callback of this subscriber.
     */
    public void unregister(Object subscriber) {
        CompositeDisposable disposables;
        synchronized (subscriptions) {
            disposables = subscriptions.remove(subscriber);
        }
        if (disposables != null) {
            disposables.dispose();
        }
    }

    private <T> void deliver(final Callback<T> callback, final Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            onEvent(callback, event);
        } else {
            mainHandler.post(() -> onEvent(callback, event));
        }
    }

    /**
     * A failing callback is logged and stays subscribed.
     */
    @SuppressWarnings("unchecked")
    private <T> void onEvent(Callback<T> callback, Object event) {
        try {
            callback.onEvent((T) event);
        } catch (RuntimeException e) {
            Log.e(TAG, "event callback failed", e);
        }
    }

    /**
     * Receives events of its type argument, taken from the anonymous subclass.
     */
    public abstract static class Callback<T> {

        public abstract void onEvent(T t);

        Class<?> eventType() {
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (argument instanceof ParameterizedType) {
                    argument = ((ParameterizedType) argument).getRawType();
                }
                if (argument instanceof Class) {
                    return (Class<?>) argument;
                }
            }
            return Object.class;
        }
    }
}
