/*
 * Wraps a single poemsId string, set by the constructor and exposed only through toString or
 * reflection.
 */
package com.zalredor.juvenilesays.model;

public class ReadyReadSubmit {

    @Override
    public String toString() {
        return "ReadyReadSubmit{" +
                "poemsId='" + poemsId + '\'' +
                '}';
    }

    public ReadyReadSubmit(String poemsId) {
        this.poemsId = poemsId;
    }

    private String poemsId;
}
