package cn.droidlover.xdroidmvp.event;

import com.blankj.rxbus.RxBus;

/**
 * App event bus: events carry an int tag, callbacks are delivered on the main thread.
 */
public interface IBus {

    void post(IEvent event);

    <T extends IEvent> void subscribe(Object subscriber, RxBus.Callback<T> callback);

    void unregister(Object subscriber);

    interface IEvent {
        int getTag();
    }

    abstract class AbsEvent implements IEvent {
        @Override
        public abstract int getTag();
    }
}
