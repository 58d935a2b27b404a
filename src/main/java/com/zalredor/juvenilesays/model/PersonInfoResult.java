/*
 * Maps the profile reply to a single RowsBean, not a list. It holds identity, personal details and
 * four counts (buzznum, follownum, sharenum, likenum). All of these are strings with getters only,
 * so no outside code can change a built object.
 */
package com.zalredor.juvenilesays.model;

import com.zalredor.juvenilesays.base.BaseModel;

/**
 * Reply of 0122 getUserInfo: the signed-in user's profile and counts.
 */
public class PersonInfoResult extends BaseModel {

    private RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    public static class RowsBean {
        private String id;
        private String userident;
        private String mobile;
        private String nickname;
        private String userimg;
        private String name;
        /**
         * birthday is text, and no format is fixed here; parse it explicitly before any date
         * arithmetic.
         */
        private String birthday;
        /**
         * sex is a raw string code, and its values are not defined in this class.
         */
        private String sex;
        private String sign;
        private String buzznum;
        private String follownum;
        private String sharenum;
        private String likenum;

        public String getId() {
            return id;
        }

        public String getUserident() {
            return userident;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUserimg() {
            return userimg;
        }

        public String getName() {
            return name;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getSex() {
            return sex;
        }

        public String getSign() {
            return sign;
        }

        /**
         * The counts are strings. Integer.parseInt throws NumberFormatException on null or
         * non-numeric text, so guard before parsing; for example "12" gives 12 and "" throws.
         */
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
