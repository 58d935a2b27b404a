package com.zalredor.juvenilesays.model;

import com.google.gson.annotations.SerializedName;
import com.zalredor.juvenilesays.base.BaseModel;

import java.util.List;

/**
 * Reply of 0109 getMySchedule: the contest the user entered, with its stages.
 * RowsBean is also the row of the region (0143) and stage (0144) pickers, which use id, name and checked;
 * checked is selection state of the screen only.
 */
public class MyScheduleResultModel extends BaseModel {

    private RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    public static class RowsBean {
        private String id;
        private String name;
        private String bgimg;
        private String region;
        private String remarks;
        private List<MatchScheduleListBean> matchScheduleList;
        private transient boolean checked;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getBgimg() {
            return bgimg;
        }

        public String getRegion() {
            return region;
        }

        public String getRemarks() {
            return remarks;
        }

        public List<MatchScheduleListBean> getMatchScheduleList() {
            return matchScheduleList;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        /**
         * One stage of the contest; statusX is the state of this entry in the stage
         * ("0", "1", "2", "10", "11", "12", "21", "22").
         */
        public static class MatchScheduleListBean {
            private String name;
            private String startdate;
            private String logo;
            @SerializedName("status")
            private String statusX;

            public String getName() {
                return name;
            }

            public String getStartdate() {
                return startdate;
            }

            public String getLogo() {
                return logo;
            }

            public String getStatusX() {
                return statusX;
            }
        }
    }
}
