/*
 * Carries one page of system messages with a total. It also serves rows built on the device
 * through the four-argument constructor, which set only title, linkurl, content and a local image
 * resource.
 */
package com.zalredor.juvenilesays.model;

import com.zalredor.juvenilesays.base.BaseModel;

import java.util.List;

/**
 * Reply of 0150: one page of system messages. localImgRes is the image of a row made
 * on the device and is not read from the reply.
 */
public class SystemMsgListResult extends BaseModel {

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
        private String title;
        private String imgurl;
        private String createdate;
        private String linkurl;
        private String content;
        /**
         * For rows from the reply this stays 0, the int default. Only the four-argument
         * constructor sets it.
         */
        private transient int localImgRes;

        public RowsBean() {
        }

        /**
         * Rows built here leave id, imgurl and createdate null, so any code that reads those
         * fields must handle null.
         */
        public RowsBean(String title, String linkurl, int localImgRes, String content) {
            this.title = title;
            this.linkurl = linkurl;
            this.localImgRes = localImgRes;
            this.content = content;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getCreatedate() {
            return createdate;
        }

        public String getLinkurl() {
            return linkurl;
        }

        public String getContent() {
            return content;
        }

        public int getLocalImgRes() {
            return localImgRes;
        }
    }
}
