/*
 * Forwards each IBus call unchanged to RxBus's default bus, so all subscribers share that one bus,
 * and unregister needs the same subscriber object that was passed to subscribe.
 */
package cn.droidlover.xdroidmvp.event;

import com.blankj.rxbus.RxBus;

/**
 * IBus on RxBus's default bus.
 */
class RxBusImpl implements IBus {

    @Override
    public void post(IEvent event) {
        RxBus.getDefault().post(event);
    }

    @Override
    public <T extends IEvent> void subscribe(Object subscriber, RxBus.Callback<T> callback) {
        RxBus.getDefault().subscribe(subscriber, callback);
    }

    @Override
    public void unregister(Object subscriber) {
        RxBus.getDefault().unregister(subscriber);
    }
}
