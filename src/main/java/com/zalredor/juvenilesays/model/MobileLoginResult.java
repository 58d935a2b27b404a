/*
 * Here rows is a single object rather than a list, since a login yields one user.
 * RegisterUserResult inherits this exact shape.
 */
package com.zalredor.juvenilesays.model;

import com.zalredor.juvenilesays.base.BaseModel;

/**
 * Reply of 0102 mobileLogin and 0103 codeLogin: the signed-in user and the session key pfkey.
 */
public class MobileLoginResult extends BaseModel {

    private RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    public static class RowsBean {
        private String userId;
        private String mobile;
        /**
         * pfkey is plain text, and this model carries no expiry or refresh field beside it.
         */
        private String pfkey;
        private String userimg;
        private String nickname;
        private String userident;

        public String getUserId() {
            return userId;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPfkey() {
            return pfkey;
        }

        public String getUserimg() {
            return userimg;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUserident() {
            return userident;
        }
    }
}
