package com.zalredor.juvenilesays.model;

import com.zalredor.juvenilesays.base.BaseModel;

/**
 * Reply of 0204 getReadModel: the files for reading one poem aloud: background music,
 * model reading and lyrics, each a "|"-separated path.
 */
public class ReadyReadResult extends BaseModel {

    private RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    public static class RowsBean {
        private String id;
        private String bgmurl;
        private String modelurl;
        private String lyricurl;

        public String getId() {
            return id;
        }

        public String getBgmurl() {
            return bgmurl;
        }

        public String getModelurl() {
            return modelurl;
        }

        public String getLyricurl() {
            return lyricurl;
        }
    }
}
