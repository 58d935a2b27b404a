/*
 * Maps another user's public profile to a single RowsBean. Unlike PersonInfoResult it has no
 * mobile, name, birthday or sex fields, but it adds isfollow.
 */
package com.zalredor.juvenilesays.model;

import com.zalredor.juvenilesays.base.BaseModel;

/**
 * Reply of 0132 getWorksData: another user's public profile; isfollow "1" means the
 * signed-in user follows them.
 */
public class WorksResult extends BaseModel {

    private RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    public static class RowsBean {
        private String id;
        /**
         * isfollow is text. Writing "1".equals(isfollow) treats a null value as not following
         * instead of throwing.
         */
        private String isfollow;
        private String userident;
        private String userimg;
        private String nickname;
        private String sign;
        /**
         * buzznum, follownum, sharenum and likenum are strings. Parse them before arithmetic and
         * guard against null, since Integer.parseInt throws NumberFormatException on null.
         */
        private String buzznum;
        private String follownum;
        private String sharenum;
        private String likenum;

        public String getId() {
            return id;
        }

        public String getIsfollow() {
            return isfollow;
        }

        public String getUserident() {
            return userident;
        }

        public String getUserimg() {
            return userimg;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSign() {
            return sign;
        }

        public String getBuzznum() {
            return buzznum;
        }

        public String getFollownum() {
            return follownum;
        }

        public String getSharenum() {
            return sharenum;
        }

        public String getLikenum() {
            return likenum;
        }
    }
}
