/*
 * Carries one page of notification rows with the overall total. All row fields, including the date
 * and the type, stay strings.
 */
package com.zalredor.juvenilesays.model;

import com.zalredor.juvenilesays.base.BaseModel;

import java.util.List;

/**
 * Reply of 0134: one page of the user's notifications. type "0" is from the system,
 * "1" from a user.
 */
public class NotificationResult extends BaseModel {

    private List<RowsBean> rows;
    private int total;

    public List<RowsBean> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public static class RowsBean {
        private String id;
        private String imgurl;
        private String title;
        private String content;
        /**
         * createdate is kept as text, and this class enforces no format on it.
         */
        private String createdate;
        /**
         * type is a String, so compare it with equals rather than ==, which tests identity.
         */
        private String type;

        public String getId() {
            return id;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreatedate() {
            return createdate;
        }

        public String getType() {
            return type;
        }
    }
}
