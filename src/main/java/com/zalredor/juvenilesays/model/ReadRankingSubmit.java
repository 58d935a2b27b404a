/*
 * Holds page, rows, poemsId and userId as strings set by the constructor; with no getters or
 * setters, only toString or reflection can read them.
 */
package com.zalredor.juvenilesays.model;

public class ReadRankingSubmit {

    /**
     * Quotes each value, so a null prints as null inside quotes.
     */
    @Override
    public String toString() {
        return "ReadRankingSubmit{" +
                "page='" + page + '\'' +
                ", rows='" + rows + '\'' +
                ", poemsId='" + poemsId + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }

    public ReadRankingSubmit(String page, String rows, String poemsId, String userId) {
        this.page = page;
        this.rows = rows;
        this.poemsId = poemsId;
        this.userId = userId;
    }

    private String page;
    private String rows;
    private  String poemsId;
    private String userId;
}
