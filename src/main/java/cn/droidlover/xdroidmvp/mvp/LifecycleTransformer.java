/*
 * Can be applied with compose to either a Flowable or an Observable. Both overloads use takeUntil
 * on the end signal, so the first item from end completes the downstream and disposes the
 * upstream.
 */
package cn.droidlover.xdroidmvp.mvp;

import org.reactivestreams.Publisher;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Ends a stream (cancelling its upstream) once the view that bound it ends.
 */
public class LifecycleTransformer<T> implements FlowableTransformer<T, T>, ObservableTransformer<T, T> {

    private final Observable<?> end;

    /**
     * Package-private, so instances are created only from this package.
     */
    LifecycleTransformer(Observable<?> end) {
        this.end = end;
    }

    @Override
    public Publisher<T> apply(Flowable<T> upstream) {
        // LATEST suits the end signal because only its first item matters.
        return upstream.takeUntil(end.toFlowable(BackpressureStrategy.LATEST));
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.takeUntil(end);
    }
}
