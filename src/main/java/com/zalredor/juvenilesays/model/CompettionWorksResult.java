package com.zalredor.juvenilesays.model;

import com.zalredor.juvenilesays.base.BaseModel;

import java.util.List;

/**
 * Reply of the work lists (0111, 0121, 0130, 0133): one page of works and the total count.
 */
public class CompettionWorksResult extends BaseModel {

    private List<CompettionWorks> rows;
    private int total;

    public List<CompettionWorks> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }
}
