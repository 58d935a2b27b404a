/*
 * Reuses TournamentDdetailsResult.RowsBean for each entry, so list rows and the detail reply share
 * one field set and the same status mapping.
 */
package com.zalredor.juvenilesays.model;

import com.zalredor.juvenilesays.base.BaseModel;

import java.util.List;

/**
 * Reply of 0120 tournamentList: one page of contests.
 */
public class TournameListResult extends BaseModel {

    private List<TournamentDdetailsResult.RowsBean> rows;
    private int total;

    public List<TournamentDdetailsResult.RowsBean> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }
}
