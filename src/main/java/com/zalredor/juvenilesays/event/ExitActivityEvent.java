/*
 * Bus event whose int tag is fixed at construction and returned unchanged by getTag, so the sender
 * decides which receivers it matches.
 */
package com.zalredor.juvenilesays.event;

import cn.droidlover.xdroidmvp.event.IBus;

/**
 * 退出Activity
 */
public class ExitActivityEvent extends IBus.AbsEvent {
    private int tag;

    public ExitActivityEvent(int tag) {
        this.tag = tag;
    }

    @Override
    public int getTag() {
        return tag;
    }
}
