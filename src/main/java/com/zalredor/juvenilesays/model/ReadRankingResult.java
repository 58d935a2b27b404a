package com.zalredor.juvenilesays.model;

import com.zalredor.juvenilesays.base.BaseModel;

/**
 * Reply of 0205 getReadRanking; only the row types are named by the app.
 */
public class ReadRankingResult extends BaseModel {

    public static class RowsBean {

        public static class UsersBean {
        }
    }
}
