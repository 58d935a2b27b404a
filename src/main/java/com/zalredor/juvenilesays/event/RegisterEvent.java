package com.zalredor.juvenilesays.event;

import cn.droidlover.xdroidmvp.event.IBus;

/**
 * 注册Event
 */
public class RegisterEvent extends IBus.AbsEvent {

    @Override
    public int getTag() {
        // Constant, so every instance reports the same tag.
        return 10001;
    }
}
