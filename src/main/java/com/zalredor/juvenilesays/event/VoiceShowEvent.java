/*
 * Bus event built as getInstance().tag(n). The tag stays 0 until tag is called, and tag returns
 * the same instance so creation and tagging chain into one expression.
 */
package com.zalredor.juvenilesays.event;

import cn.droidlover.xdroidmvp.event.IBus;

public class VoiceShowEvent extends IBus.AbsEvent {
    private int tag;


    @Override
    public int getTag() {
        return tag;
    }

    public VoiceShowEvent tag(int tag){
        this.tag = tag;
        return this;
    }

    public static VoiceShowEvent getInstance(){
        return new VoiceShowEvent();
    }
}
