package com.drametor.petapp.sql;

/**
 * One entry of the local search history: what was searched and when.
 */
public class SearchHistoryModel {

    /**
     * The searched text.
     */
    private String keyword;
    /**
     * When it was last searched, in milliseconds since the epoch; newest entries are shown first.
     */
    private long time;

    public SearchHistoryModel() {
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
