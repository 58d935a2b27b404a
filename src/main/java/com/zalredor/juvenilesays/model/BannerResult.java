package com.zalredor.juvenilesays.model;

import com.zalredor.juvenilesays.base.BaseModel;

import java.util.List;

/**
 * Reply of 0105 getBanner: the home page banners. looptype "1" opens linkurl as a web page,
 * "2" opens the contest whose id is linkurl.
 */
public class BannerResult extends BaseModel {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String imgurl;
        private String looptype;
        private String linkurl;
        private String title;
        private String remarks;

        public String getImgurl() {
            return imgurl;
        }

        public String getLooptype() {
            return looptype;
        }

        public String getLinkurl() {
            return linkurl;
        }

        public String getTitle() {
            return title;
        }

        public String getRemarks() {
            return remarks;
        }
    }
}
