/*
 * Maps the version reply to a single RowsBean that describes one downloadable build.
 */
package com.zalredor.juvenilesays.model;

import com.zalredor.juvenilesays.base.BaseModel;

/**
 * Reply of 0147 getNewVersion and 0637 getPackageVersion: the newest build. code is its
 * versionCode, isforce "1" makes the update compulsory.
 */
public class VersionResult extends BaseModel {

    private RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    public static class RowsBean {
        /**
         * code is a string, so parse it before comparing with the installed versionCode. "42"
         * gives 42, whereas a string comparison puts "10" before "9".
         */
        private String code;
        private String fileurl;
        /**
         * Compare isforce as text; this class names only "1" as the compulsory value.
         */
        private String isforce;
        private String name;
        private String content;

        public String getCode() {
            return code;
        }

        public String getFileurl() {
            return fileurl;
        }

        public String getIsforce() {
            return isforce;
        }

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }
    }
}
