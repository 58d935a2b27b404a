/*
 * Maps one contest to a single RowsBean, with dates, counts and image paths all kept as strings.
 */
package com.zalredor.juvenilesays.model;

import com.google.gson.annotations.SerializedName;
import com.zalredor.juvenilesays.base.BaseModel;

/**
 * Reply of 0116 tournamentDdetails: one contest. statusX is "0" before it starts,
 * "1" while it runs, anything else after; endolldown is the days left; loopimg is "|"-separated image paths.
 */
public class TournamentDdetailsResult extends BaseModel {

    private RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    public static class RowsBean {
        private String id;
        private String name;
        private String sponsor;
        private String startdate;
        private String enrollend;
        /**
         * loopimg packs several paths into one string. String.split takes a regex, so split on
         * "\\|": "a|b" then gives [a, b], while an unescaped "|" splits between every character.
         */
        private String loopimg;
        @SerializedName("status")
        private String statusX;
        /**
         * endolldown is a day count held as text; parse it before any arithmetic.
         */
        private String endolldown;
        private String bgimg;
        /**
         * seenum and enrollnum are counts kept as strings.
         */
        private String seenum;
        private String enrollnum;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSponsor() {
            return sponsor;
        }

        public String getStartdate() {
            return startdate;
        }

        public String getEnrollend() {
            return enrollend;
        }

        public String getLoopimg() {
            return loopimg;
        }

        public String getStatusX() {
            return statusX;
        }

        public String getEndolldown() {
            return endolldown;
        }

        public String getBgimg() {
            return bgimg;
        }

        public String getSeenum() {
            return seenum;
        }

        public String getEnrollnum() {
            return enrollnum;
        }
    }
}
