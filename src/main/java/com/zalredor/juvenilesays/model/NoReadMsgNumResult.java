package com.zalredor.juvenilesays.model;

import com.zalredor.juvenilesays.base.BaseModel;

/**
 * Reply of 0149: the number of unread system messages.
 */
public class NoReadMsgNumResult extends BaseModel {

    private String num;

    public String getNum() {
        return num;
    }
}
