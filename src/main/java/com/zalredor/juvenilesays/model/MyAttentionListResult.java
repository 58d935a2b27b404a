/*
 * Carries one page of followed users with the overall total. Each row is a flat set of strings
 * with no nested objects.
 */
package com.zalredor.juvenilesays.model;

import com.zalredor.juvenilesays.base.BaseModel;

import java.util.List;

/**
 * Reply of 0129: one page of the users the signed-in user follows.
 */
public class MyAttentionListResult extends BaseModel {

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
        private String userimg;
        private String nickname;
        /**
         * follownum is text, not a number. Parse it before any arithmetic; Integer.parseInt throws
         * NumberFormatException on null or non-numeric text.
         */
        private String follownum;
        private String userident;

        public String getUserId() {
            return userId;
        }

        public String getUserimg() {
            return userimg;
        }

        public String getNickname() {
            return nickname;
        }

        public String getFollownum() {
            return follownum;
        }

        public String getUserident() {
            return userident;
        }
    }
}
