package cn.droidlover.xdroidmvp.event;

/**
 * The app's one event bus.
 */
public class BusProvider {

    private static final IBus BUS = new RxBusImpl();

    public static IBus getBus() {
        return BUS;
    }
}
