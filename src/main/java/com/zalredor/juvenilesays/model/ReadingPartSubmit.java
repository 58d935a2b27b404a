/*
 * Holds page, rows, typeId, params and userId as strings fixed by the constructor; with no getters
 * or setters, toString and reflection are the only readers.
 */
package com.zalredor.juvenilesays.model;

public class ReadingPartSubmit {

    @Override
    public String toString() {
        return "ReadingPartSubmit{" +
                "page='" + page + '\'' +
                ", rows='" + rows + '\'' +
                ", typeId='" + typeId + '\'' +
                ", params='" + params + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }

    /**
     * Argument order matches field order; all five are strings, so swapped arguments still
     * compile.
     */
    public ReadingPartSubmit(String page, String rows, String typeId, String params, String userId) {
        this.page = page;
        this.rows = rows;
        this.typeId = typeId;
        this.params = params;
        this.userId = userId;
    }

    private String page;
    private String rows;
    private String typeId;
    private String params;
    private String userId;

}
