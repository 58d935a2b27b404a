/*
 * Declares no fields beyond what BaseModel provides and serves only as the host of the nested
 * RowsBean.
 */
package com.zalredor.juvenilesays.model;

import com.zalredor.juvenilesays.base.BaseModel;

/**
 * A work row of the older works list; only the row type is used.
 */
public class MyProductionListResult extends BaseModel {


    public static class RowsBean {
        /**
         * Every field here is a String, counts and rank included. likenum, collectnum, sharenum
         * and rankno need parsing before arithmetic or ordering, and since nothing initializes
         * them, any of them can be null.
         */
        private String userimg;
        /**
         * islike and iscollect are text, so test them with equals on a string literal rather than
         * treating them as booleans.
         */
        private String islike;
        private String iscollect;
        private String nickname;
        private String schedulename;
        private String groupname;
        private String rankno;
        private String subdate;
        private String likenum;
        private String collectnum;
        private String sharenum;

        public String getUserimg() {
            return userimg;
        }

        public String getIslike() {
            return islike;
        }

        public String getIscollect() {
            return iscollect;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSchedulename() {
            return schedulename;
        }

        public String getGroupname() {
            return groupname;
        }

        public String getRankno() {
            return rankno;
        }

        public String getSubdate() {
            return subdate;
        }

        public String getLikenum() {
            return likenum;
        }

        public String getCollectnum() {
            return collectnum;
        }

        public String getSharenum() {
            return sharenum;
        }
    }
}
