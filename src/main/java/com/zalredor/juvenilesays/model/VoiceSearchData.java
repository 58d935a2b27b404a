package com.zalredor.juvenilesays.model;

import java.util.ArrayList;

/**
 * The search history, kept as JSON in the preferences.
 */
public class VoiceSearchData {

    private ArrayList<String> searchList;

    public ArrayList<String> getSearchList() {
        return searchList;
    }

    public void setSearchList(ArrayList<String> searchList) {
        this.searchList = searchList;
    }
}
