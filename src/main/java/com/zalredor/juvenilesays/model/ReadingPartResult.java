/*
 * Carries one page of poems for a category with the overall total. Each row holds title, source,
 * content, an image path and a read count, all as strings.
 */
package com.zalredor.juvenilesays.model;

import com.zalredor.juvenilesays.base.BaseModel;

import java.util.List;

/**
 * Reply of 0202 getPoetrySort: one page of poems of a category.
 */
public class ReadingPartResult extends BaseModel {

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
        private String source;
        private String content;
        private String imgurl;
        /**
         * readnum is a String; parse it before comparing or incrementing. Compared as text, "9"
         * sorts after "10".
         */
        private String readnum;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSource() {
            return source;
        }

        public String getContent() {
            return content;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getReadnum() {
            return readnum;
        }
    }
}
