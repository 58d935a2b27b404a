/*
 * Lists the poem categories as id and name pairs, with no total.
 */
package com.zalredor.juvenilesays.model;

import com.zalredor.juvenilesays.base.BaseModel;

import java.util.List;

/**
 * Reply of 0201 getPoetryType: the poem categories.
 */
public class PoetryTypeResult extends BaseModel {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String id;
        private String name;

        public RowsBean() {
        }

        /**
         * This constructor builds a category directly in code, independent of any reply. The
         * no-argument one leaves both fields null.
         */
        public RowsBean(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
