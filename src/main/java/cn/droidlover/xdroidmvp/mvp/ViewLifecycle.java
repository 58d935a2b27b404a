package cn.droidlover.xdroidmvp.mvp;

import io.reactivex.subjects.BehaviorSubject;

/**
 * The end signal of one view's life. After end(), streams bound to it stop at once, including
 * streams bound later; start() begins a new life (a fragment's new view).
 */
class ViewLifecycle {

    private BehaviorSubject<Object> end = BehaviorSubject.create();

    void start() {
        if (end.hasValue()) {
            end = BehaviorSubject.create();
        }
    }

    void end() {
        end.onNext(Boolean.TRUE);
    }

    <T> LifecycleTransformer<T> bind() {
        return new LifecycleTransformer<>(end);
    }
}
