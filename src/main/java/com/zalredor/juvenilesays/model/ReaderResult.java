/*
 * Carries one page of users matched by a name search, plus the overall total. Each row holds only
 * userId, nickname, userident and userimg.
 */
package com.zalredor.juvenilesays.model;

import com.zalredor.juvenilesays.base.BaseModel;

import java.util.List;

/**
 * Reply of 0142 searchReaders: one page of users found by name.
 */
public class ReaderResult extends BaseModel {

    /**
     * Nothing assigns a default list here, so rows may be null; check it before reading.
     */
    private List<RowsBean> rows;
    private int total;

    public List<RowsBean> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public static class RowsBean {
        private String userId;
        private String nickname;
        private String userident;
        private String userimg;

        public String getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUserident() {
            return userident;
        }

        public String getUserimg() {
            return userimg;
        }
    }
}
