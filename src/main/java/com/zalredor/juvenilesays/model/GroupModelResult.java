package com.zalredor.juvenilesays.model;

import com.zalredor.juvenilesays.base.BaseModel;

import java.util.List;

/**
 * Reply of 0108 getGrouping: the contest groups. value is the group code ("7" is the team
 * group); checked is selection state of the screen only and is not read from the reply.
 */
public class GroupModelResult extends BaseModel {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String id;
        private String value;
        private String label;
        private String remarks;
        private transient boolean checked;

        public String getId() {
            return id;
        }

        public String getValue() {
            return value;
        }

        public String getLabel() {
            return label;
        }

        public String getRemarks() {
            return remarks;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
