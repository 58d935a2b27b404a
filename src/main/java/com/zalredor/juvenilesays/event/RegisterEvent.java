/*
 * Bus event with no state; getTag always returns TagUtils.EVENT_REGISTER, so every instance
 * matches the same receivers.
 */
package com.zalredor.juvenilesays.event;

import cn.droidlover.xdroidmvp.event.IBus;
import cn.droidlover.xdroidmvp.kit.TagUtils;

/**
 * 注册Event
 */
public class RegisterEvent extends IBus.AbsEvent {

    @Override
    public int getTag() {
        return TagUtils.EVENT_REGISTER;
    }
}
