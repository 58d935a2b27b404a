/*
 * Adds one string field, matchstatus, to BaseModel's members, read and written through plain
 * accessors.
 */
package com.zalredor.juvenilesays.model;

import com.zalredor.juvenilesays.base.BaseModel;

/**
 * @describe:使用String 来接收json 返回的结果
 */

public class StringModelResult extends BaseModel {

    private String matchstatus;

    public String getMatchstatus() {
        return matchstatus;
    }

    public void setMatchstatus(String matchstatus) {
        this.matchstatus = matchstatus;
    }
}
